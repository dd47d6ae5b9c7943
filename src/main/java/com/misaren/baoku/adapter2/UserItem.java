/*
 * Row for one UserModel in a user list. It shows the display name and avatar, an optional action
 * button whose label depends on actionType, and a selection marker driven by memberMode and the
 * adapter's selection. Button taps go to the adapter as sub-clicks with the row's position. The
 * marker is drawn in bindDetails and redrawn in toggleActivation, so a selection change shows
 * without a full rebind. Filtering is a case-sensitive substring check on the nickname.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStrangerListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.viewholders.FlexibleViewHolder;

public class UserItem extends AbstractFlexibleItem<UserItem.UserViewHolder> implements IFilterable {
    /**
     * 0 shows the add-friend button and 1 the invite button. The default 99 matches neither, so
     * the button stays hidden.
     */
    private int actionType = 99;
    /**
     * -1 picks the unmodifiable marker image and the default 0 the selector image. Other values
     * set no image.
     */
    private int memberMode = 0;
    private UserModel userModel;

    public UserItem(UserModel userModel) {
        this.userModel = userModel;
    }

    /**
     * Only this constructor sets actionType. The one-argument form keeps 99.
     */
    public UserItem(UserModel userModel, int actionType) {
        this.actionType = actionType;
        this.userModel = userModel;
    }

    public void setMemberMode(int memberMode) {
        this.memberMode = memberMode;
    }

    public int getMemberMode() {
        return memberMode;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        // Replaces the model. The row shows it at the next bind.
        this.userModel = userModel;
    }

    @Override
    public boolean equals(Object o) {
        // Every comparison yields false, even with this item.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stranger_list;
    }

    @Override
    public UserViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class UserViewHolder extends FlexibleViewHolder {
        private ItemStrangerListBinding binding;

        public UserViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The listener is set once per holder and captures the adapter given at construction.
            binding.applyButton.setOnClickListener(v -> handleSubClick(adapter, v));
        }

        private void handleSubClick(FlexibleAdapter adapter, View v) {
            // Reports the row's flexible position and the tapped button.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // setSelected changes the view's selected state, which a state-list drawable can draw
            // differently. Visibility follows selection exactly as at the end of bindDetails.
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.selectView.setSelected(true);
                binding.selectView.setVisibility(View.VISIBLE);
            } else {
                binding.selectView.setSelected(false);
                binding.selectView.setVisibility(View.GONE);
            }
        }
    }

    public UserViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new UserViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, UserViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    @Override
    public boolean filter(String constraint) {
        // A null model never matches. Otherwise the nickname must contain the constraint,
        // case-sensitive.
        return userModel != null && userModel.getNickName().contains(constraint);
    }

    public void bindDetails(FlexibleAdapter adapter, UserViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Holders are recycled, so the marker and button are first reset to GONE. Only the rules
        // below can show them again.
        holder.binding.selectView.setVisibility(View.GONE);
        holder.binding.applyButton.setVisibility(View.GONE);
        // The name comes from UserManager.getDisplayName rather than the raw nickname. A null
        // model leaves the recycled text and avatar as they were.
        if (userModel != null) {
            holder.binding.nicknameView.setText(UserManager.getInstance().getDisplayName(userModel));
            UserManager.loadUserAvatar(holder.itemView.getContext(), userModel, holder.binding.userIconView);
        } else if (userModel != null) {
            holder.binding.nicknameView.setText(userModel.getNickName());
            UserManager.loadUserAvatar(context, userModel, holder.binding.userIconView);
        }
        // Example: actionType 1 shows the button labelled with main_relative_btn_invite, while 99
        // leaves it GONE from the reset above.
        if (actionType == 0) {
            holder.binding.applyButton.setVisibility(View.VISIBLE);
            holder.binding.applyButton.setText(context.getString(R.string.tx_add_firend));
        } else if (actionType == 1) {
            holder.binding.applyButton.setVisibility(View.VISIBLE);
            holder.binding.applyButton.setText(context.getString(R.string.main_relative_btn_invite));
        }

        // Only the marker image chosen here lasts. Any other memberMode keeps whatever image the
        // recycled view had.
        if (memberMode == -1) {
            holder.binding.selectView.setVisibility(View.VISIBLE);
            holder.binding.selectView.setImageResource(R.drawable.bg_group_member_unmodify);
        } else if (memberMode == 0) {
            holder.binding.selectView.setVisibility(View.VISIBLE);
            holder.binding.selectView.setImageResource(R.drawable.selector_group_member);
        }
        // This block always sets the marker's visibility last, so it overrides the mode branches.
        // For example, memberMode 0 with adapter.isSelected(position) false ends GONE.
        if (adapter.isSelected(position)) {
            holder.binding.selectView.setSelected(true);
            holder.binding.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectView.setSelected(false);
            holder.binding.selectView.setVisibility(View.GONE);
        }
    }
}
