/*
 * Wraps one FirendApply as a row in a friend request list, and IHolder's getModel exposes the
 * wrapped request to adapter code. bindViewHolder uses the request status to choose between an
 * accept button and an added label. It fills the name, avatar and message from the request's
 * relation info. The holder looks up its views once and reports accept button taps to the adapter
 * as sub-item clicks, using the row's current position.
 */
package com.misaren.baoku.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.FirendApply;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class FriendApplyItem extends AbstractFlexibleItem<FriendApplyItem.FriendApplyHolder>
        implements IHolder {

    private FirendApply friendApply;

    public FriendApplyItem(FirendApply firendApply) {
        friendApply = firendApply;
    }

    public FirendApply getFriendApply() {
        return friendApply;
    }

    @Override
    public Object getModel() {
        return getFriendApply();
    }

    @Override
    public FriendApplyItem.FriendApplyHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FriendApplyHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_new_firend_list;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FriendApplyHolder holder, int position, List payloads) {

        // Both views are hidden first because holders are recycled, and then exactly one of them
        // is shown, so a row reused from another status keeps no stale button. INVISIBLE keeps
        // their layout space, so the row's width does not change between the two states.
        holder.addedView.setVisibility(View.INVISIBLE);
        holder.acceptButton.setVisibility(View.INVISIBLE);
        // Status 1 shows the accept button, and any other status value shows the added label.
        if (friendApply.getStatus() == 1) {
            holder.acceptButton.setVisibility(View.VISIBLE);
        } else {
            holder.addedView.setVisibility(View.VISIBLE);
        }

        // Tags the row view with this item, so code that has only the view can reach the item and
        // its request through getTag().
        holder.itemView.setTag(this);
        UserModel relationInfo = friendApply.getRelationInfo();
        // With no relation info, the name, avatar and content text are cleared.
        if (relationInfo != null) {
            holder.nicknameView.setText(relationInfo.getNickName());
            UserManager.loadUserAvatar(
                    holder.itemView.getContext(),
                    relationInfo,
                    holder.avatarView
            );
            // The message is the nickname followed directly by the main_msg_require_content
            // string, with no separator added here.
            holder.contentView.setText(relationInfo.getNickName() +
                    holder.itemView.getResources().getString(R.string.main_msg_require_content));
        } else {
            holder.nicknameView.setText(null);
            holder.avatarView.setImageDrawable(null);
            holder.contentView.setText(null);
        }
    }

    class FriendApplyHolder extends FlexibleViewHolder {

        private TextView nicknameView;
        private ImageView avatarView;
        private TextView contentView;
        private Button acceptButton;
        private TextView addedView;

        public FriendApplyHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nicknameView = view.findViewById(R.id.tv_userNikname);
            avatarView = view.findViewById(R.id.sd_userIcon);
            contentView = view.findViewById(R.id.tv_content);
            acceptButton = view.findViewById(R.id.btn_accept);
            addedView = view.findViewById(R.id.tvAdded);

            // Set once per holder rather than on each bind, so getFlexibleAdapterPosition() is called at click time instead
            // of being captured during a bind.
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }
            });
        }
    }
}
