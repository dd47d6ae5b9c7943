/*
 * Renders one TreeContactDataModel as an avatar and name row. Binding loads the avatar through
 * UserManager.loadAvatarWithGender, which receives the gender alongside the avatar, and sets the
 * name from getMobileName. TreeContactViewHolder is declared static with a public binding, so
 * ContactActionItem and UserContactItem can build and fill the same holder for the same
 * item_tree_easy_mode_contact layout.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeEasyModeContactBinding;
import com.misaren.baoku.familytree.model.TreeContactDataModel;
import com.misaren.baoku.member.control.UserManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class TreeContactItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeContactItem.TreeContactViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder, Serializable {

    /**
     * Must be non-null when bound, because getAvatar, getGender and getMobileName are called on it
     * directly.
     */
    private TreeContactDataModel contact;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeContactViewHolder holder,
                  int position, List payloads) {
        bindContactViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getContact();
    }

    public TreeContactItem(TreeContactDataModel contact) {
        this.contact = contact;
    }

    public TreeContactViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new TreeContactViewHolder(view, adapter);
    }

    public void bindContactViewHolder(FlexibleAdapter adapter,
                                      TreeContactViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        UserManager.loadAvatarWithGender(context, contact.getAvatar(), contact.getGender(), holder.binding.iconView);
        holder.binding.nameView.setText(contact.getMobileName());

    }

    public TreeContactDataModel getContact() {
        return contact;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_easy_mode_contact;
    }

    /**
     * Because it is static, other items can create it without an enclosing TreeContactItem, as in
     * new TreeContactItem.TreeContactViewHolder(view, adapter). The binding it makes is a
     * TreeEasyModeContactBinding, so every item that uses it must inflate the matching layout.
     */
    static class TreeContactViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        public TreeEasyModeContactBinding binding;

        public TreeContactViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
