/*
 * Renders a UserModel in the shared contact row. It reuses TreeContactItem.TreeContactViewHolder
 * and the item_tree_easy_mode_contact layout, so the holder's binding matches. Bind loads the
 * avatar with the user's gender through UserManager and shows the nickname, where TreeContactItem
 * shows the mobile name.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class UserContactItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeContactItem.TreeContactViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder, Serializable {

    /**
     * Must be non-null at bind time, because its avatar, gender and nickname are read without
     * checks. getModel returns it.
     */
    private UserModel user;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeContactItem.TreeContactViewHolder holder,
                  int position, List payloads) {
        bindContactViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getUser();
    }

    public UserContactItem(UserModel user) {
        this.user = user;
    }

    public TreeContactItem.TreeContactViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        // Builds TreeContactItem's static holder directly. The layout from getLayoutRes must stay
        // item_tree_easy_mode_contact for that binding to fit.
        return new TreeContactItem.TreeContactViewHolder(view, adapter);
    }

    public void bindContactViewHolder(FlexibleAdapter adapter,
                                      TreeContactItem.TreeContactViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        UserManager.loadAvatarWithGender(context, user.getAvatar(), user.getGender(), holder.binding.iconView);
        holder.binding.nameView.setText(user.getNickName());
    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_easy_mode_contact;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
