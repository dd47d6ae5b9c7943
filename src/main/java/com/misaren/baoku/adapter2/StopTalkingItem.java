/*
 * Shows one group member with an avatar and a nickname, plus an action label whose text depends on
 * the member's gag status. Filtering matches on the nickname. The holder wires a click on the
 * label to a sub-click report through the adapter it was created with. That report carries the
 * position at click time.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStopTalkingBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;

import java.util.List;

/**
 * 解禁
 */

public class StopTalkingItem extends AbstractFlexibleItem<StopTalkingItem.StopTalkingViewHolder> implements IFilterable {
    /**
     * Read on every bind and every filter. A replacement set through setGroupMember only shows on
     * the next bind.
     */
    private GroupMemberModel groupMember;

    public StopTalkingItem(GroupMemberModel member) {
        this.groupMember = member;
    }

    public GroupMemberModel getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(GroupMemberModel groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Always false, so no two items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stop_talking;
    }

    /**
     * Case-sensitive substring test on the nickname, so an empty constraint matches every member.
     */
    @Override
    public boolean filter(String constraint) {
        return this.groupMember.getNickName().contains(constraint);
    }

    @Override
    public StopTalkingViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new StopTalkingViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, StopTalkingViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.statusText.setText(this.groupMember.getNickName());
        // Clears any earlier avatar request, so a recycled holder does not keep the previous
        // member's picture when this member has no avatar.
        GlideUtils.getRequestManager(context).clear(holder.binding.firstIcon);
        String icon = groupMember.getAvatar();
        if (!TextUtils.isEmpty(icon)) {
            UserManager.loadAvatarSmall(context, icon, holder.binding.firstIcon);
        }
        // A status of exactly 1 shows the cancel text. Any other value, 0 included, shows the
        // plain stop-talking text.
        if (1 == groupMember.getGagStatus()) {
            holder.binding.titleText.setText(context.getString(R.string.groupmember_stoptalking_cancel));
        } else {
            holder.binding.titleText.setText(context.getString(R.string.groupmember_stoptalking));
        }

    }

    class StopTalkingViewHolder extends FlexibleViewHolder {
        private ItemStopTalkingBinding binding;

        public StopTalkingViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = DataBindingUtil.bind(itemView);
            // Only the label is wired to report sub-clicks.
            this.binding.titleText.setOnClickListener(v -> notifySubClick(adapter, v));
        }

        private void notifySubClick(FlexibleAdapter adapter, View v) {
            // The position is read when the click happens, not when the row was bound, so it stays
            // correct after rows move.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
