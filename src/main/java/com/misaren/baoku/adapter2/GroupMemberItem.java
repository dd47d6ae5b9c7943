/*
 * Renders one GroupMemberModel as a member-management row with name, avatar, role label and an
 * add-friend button, and filters by nickname through IFilterable. The mode field decides, when the
 * holder is created, whether the delete, role and arrow controls appear and get listeners. Each
 * bind resets the avatar, the add-friend button and any leftover horizontal scroll, so recycled
 * views carry no state from another member. Every button forwards its view and the row's adapter
 * position to adapter.g.onItemSubClick, which can tell the buttons apart by the view.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSiteUserManagerBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class GroupMemberItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IFilterable {
    /**
     * Read in the holder constructor. Modes 1 and 3 show the extra controls, and any other value
     * hides them.
     */
    private int mode;
    private GroupMemberModel memberModel;

    public GroupMemberItem(GroupMemberModel memberModel) {
        this.memberModel = memberModel;
    }

    @Override
    public boolean filter(String keyword) {
        // Case-sensitive substring match on the nickname; an empty keyword matches every member.
        return memberModel.getNickName().contains(keyword);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public GroupMemberModel getMemberModel() {
        return memberModel;
    }

    public void setMemberModel(GroupMemberModel memberModel) {
        this.memberModel = memberModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_user_manager;
    }

    public GroupMemberViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GroupMemberViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        GroupMemberViewHolder viewHolder = (GroupMemberViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, GroupMemberViewHolder holder, int position, List payloads) {
        Context ctx = holder.itemView.getContext();
        String name = memberModel.getNickName();
        holder.binding.tvUserNikname.setText(name);
        // The avatar is cleared before any load so a recycled row never keeps another member's
        // picture. With an empty avatar it stays blank.
        GlideUtils.getRequestManager(ctx).clear(holder.binding.sdUserIcon);
        String avatar = memberModel.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            UserManager.loadAvatarSmall(ctx, avatar, holder.binding.sdUserIcon);
        }
        holder.binding.tvAddFriend.setVisibility(View.GONE);
        // The button shows only for members who are neither the current user nor already a friend.
        // UserManager.currentUser must be set before binding.
        if (!UserManager.currentUser.getUserId().equals(memberModel.getUserId())
                && !memberModel.isFriend()) {
            holder.binding.tvAddFriend.setVisibility(View.VISIBLE);
        }
        // reset a row left swiped open by a recycled view
        if (holder.itemView.getScrollX() >= com.zaaach.toprightmenu.Utils.dp2px(ctx, 56.0F)) {
            holder.itemView.scrollTo(0, 0);
        }
        bindRole(holder);
    }

    /**
     * Uses the same code table as ChannelItem: 1 to 5 give the root, admin, editor, author and
     * member labels, and other codes blank the text.
     */
    private void bindRole(GroupMemberViewHolder holder) {
        Context ctx = holder.itemView.getContext();
        int role = memberModel.getRole();
        if (1 == role) {
            holder.binding.tvRole.setText(ctx.getString(R.string.channel_role_root));
        } else if (2 == role) {
            holder.binding.tvRole.setText(ctx.getString(R.string.channel_role_admin));
        } else if (3 == role) {
            holder.binding.tvRole.setText(ctx.getString(R.string.channel_role_editor));
        } else if (4 == role) {
            holder.binding.tvRole.setText(ctx.getString(R.string.channel_role_author));
        } else if (5 == role) {
            holder.binding.tvRole.setText(ctx.getString(R.string.channel_role_member));
        } else {
            holder.binding.tvRole.setText("");
        }
    }

    class GroupMemberViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemSiteUserManagerBinding binding;

        public GroupMemberViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);

            binding.llDelete.setVisibility(View.GONE);
            binding.tvRole.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.GONE);
            // As an inner class, the holder reads mode from the item whose createViewHolder built
            // it, at construction time. A later setMode, or binding this holder to another item,
            // does not change which controls exist.
            if (mode == 1 || mode == 3) {
                binding.llDelete.setVisibility(View.VISIBLE);
                binding.tvRole.setVisibility(View.VISIBLE);
                binding.arrow.setVisibility(View.VISIBLE);
                binding.llDelete.setOnClickListener(v -> onEditClick(adapter, v));
                binding.tvRole.setOnClickListener(v -> onRemoveClick(adapter, v));
            }
            // Wired in every mode; its visibility is decided on each bind in bindItem.
            binding.tvAddFriend.setOnClickListener(v -> onItemClick(adapter, v));
        }

        private void onEditClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onRemoveClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onItemClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }

}
