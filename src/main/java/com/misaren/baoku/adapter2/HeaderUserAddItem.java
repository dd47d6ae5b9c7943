/*
 * Shows an avatar and nickname at the top of a user-add list, taken from either a UserModel or a
 * RoleManagerModel. Both are set through setters after construction. bindHeaderUserAddViewHolder
 * prefers the user, falls back to the role manager, and loads the avatar through the matching
 * UserManager method. The setters only assign fields, so a value set after binding shows once the
 * item is bound again.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HeaderUserAddBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.RoleManagerModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Header that shows either a user or a role manager. getModel() returns only the user, so it is null when
 * only a role manager was set.
 */
public class HeaderUserAddItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<HeaderUserAddItem.HeaderUserAddViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Read only when user is null. getModel never returns it.
     */
    private RoleManagerModel roleManager;
    private UserModel user;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderUserAddViewHolder holder,
                  int position, List payloads) {
        bindHeaderUserAddViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getUser();
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setRoleManager(RoleManagerModel roleManager) {
        this.roleManager = roleManager;
    }

    public HeaderUserAddViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new HeaderUserAddViewHolder(view, adapter);
    }

    public void bindHeaderUserAddViewHolder(FlexibleAdapter adapter,
                                            HeaderUserAddViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The user wins when both are set. When neither is set, nothing is written, so a recycled
        // holder keeps the previous avatar and nickname.
        if (user != null) {
            UserManager.loadUserAvatar(context, user, holder.binding.ivHead);
            holder.binding.tvNick.setText(user.getNickName());
        } else if (roleManager != null) {
            UserManager.loadRoleManagerAvatar(context, roleManager, holder.binding.ivHead);
            holder.binding.tvNick.setText(roleManager.getNickName());
        }

    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_user_add;
    }

    /**
     * This is an inner class, so each holder keeps a reference to the item that created it.
     */
    class HeaderUserAddViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private HeaderUserAddBinding binding;

        public HeaderUserAddViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
