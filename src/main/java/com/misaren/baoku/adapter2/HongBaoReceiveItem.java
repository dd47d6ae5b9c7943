/*
 * Shows one receive record from a PacketDetailReceiveModel as a list row, with the receiver's
 * avatar and display name, the receive time and the cash amount followed by a localized unit. The
 * receiver comes from either a GroupMemberModel or a UserModel, depending on which constructor
 * built the item. The holder looks its four views up by id once, and each bind writes the current
 * record into them.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.PacketDetailReceiveModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class HongBaoReceiveItem extends AbstractFlexibleItem {

    private PacketDetailReceiveModel receiveDetail;
    /**
     * Each constructor sets one of groupMember and userMember and leaves the other null;
     * bindReceive picks whichever is set.
     */
    private GroupMemberModel groupMember;
    private UserModel userMember;

    public HongBaoReceiveItem(PacketDetailReceiveModel receiveDetail, GroupMemberModel memberModel) {
        this.receiveDetail = receiveDetail;
        this.groupMember = memberModel;
    }

    public HongBaoReceiveItem(PacketDetailReceiveModel receiveDetail, UserModel memberModel) {
        this.receiveDetail = receiveDetail;
        this.userMember = memberModel;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindReceive(adapter, (ReceiveViewHolder) holder, position, list);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    class ReceiveViewHolder extends FlexibleViewHolder {
        private ImageView avatar;
        private TextView nameText;
        private TextView timeText;
        private TextView moneyText;

        public ReceiveViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Views are found once per holder, so rebinding a recycled holder reuses these
            // references instead of searching the layout again.
            avatar = view.findViewById(R.id.sd_userIcon);
            nameText = view.findViewById(R.id.tv_userName);
            timeText = view.findViewById(R.id.tv_datetime);
            moneyText = view.findViewById(R.id.tv_money);
        }
    }

    public ReceiveViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new ReceiveViewHolder(view, adapter);
    }

    public void bindReceive(FlexibleAdapter adapter, ReceiveViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The UserModel takes precedence; with neither member set, avatar and name keep whatever a
        // previous bind left in this recycled holder.
        if (userMember != null) {
            UserManager.loadUserAvatar(holder.itemView.getContext(), userMember, holder.avatar);
            holder.nameText.setText(UserManager.getInstance().getDisplayName(userMember));
        } else if (groupMember != null) {
            UserManager.loadUserAvatar(holder.itemView.getContext(), groupMember, holder.avatar);
            holder.nameText.setText(UserManager.getInstance().getDisplayName(groupMember));
        }
        long time = receiveDetail.getTime();
        holder.timeText.setText(DateUtils.formatDateTime(time));
        // The unit string is appended directly after the formatted amount, with no separator
        // between them.
        holder.moneyText.setText(NumberFormatUtils.formatDecimal(receiveDetail.getCash()) + context.getString(R.string.saving_box_font_unit));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hong_bao_get_list;
    }
}
