/*
 * Draws a fixed action entry, chosen by an integer type, into the contact row layout shared with
 * the contact items. It reuses TreeContactItem.TreeContactViewHolder and its public binding, so it
 * must inflate the same item_tree_easy_mode_contact layout that the holder's binding expects.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Action row drawn in the same contact layout and holder as TreeContactItem. It has no getModel(), unlike
 * the other contact items.
 */
public class ContactActionItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeContactItem.TreeContactViewHolder> {

    /**
     * A value of 1 shows the ft_get_contact icon and text, and 2 shows the ft_get_bind pair.
     * setType changes the value, but the row only updates on the next bind.
     */
    private int type;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeContactItem.TreeContactViewHolder holder,
                  int position, List payloads) {
        bindContactActionViewHolder(adapter, holder, position, payloads);
    }

    public ContactActionItem(int  type) {
        this.type = type;
    }

    public TreeContactItem.TreeContactViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new TreeContactItem.TreeContactViewHolder(view, adapter);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void bindContactActionViewHolder(FlexibleAdapter adapter, TreeContactItem.TreeContactViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        // Any other value sets neither view, so a recycled holder keeps its previous icon and
        // name.
        if (type == 1) {
            holder.binding.iconView.setImageResource(R.drawable.ft_get_contact);
            holder.binding.nameView.setText(R.string.ft_get_contact);
        } else if (type == 2) {
            holder.binding.iconView.setImageResource(R.drawable.ft_get_bind);
            holder.binding.nameView.setText(R.string.ft_get_bind);
        }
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
