/*
 * Shows a plain text heading as a FlexibleAdapter row, with the title string itself serving as the
 * item's model. createViewHolder binds the title layout through data binding, and bindViewHolder
 * writes the current title into it.
 */
package com.misaren.baoku.familytree.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.TitleTreeListItemBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TitleItem extends AbstractFlexibleItem<TitleItem.TitleViewHolder> implements IHolder<String> {

    private String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A new title shows only after the row is bound again, because nothing here notifies the
     * adapter.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_title_tree_list;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TitleViewHolder holder, int position, List payloads) {
        // The text is written on every bind, so a recycled holder never keeps another row's
        // heading.
        holder.binding.tvTitle.setText(title);
    }

    @Override
    public TitleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TitleViewHolder(view, adapter);
    }

    @Override
    public String getModel() {
        // The title string itself is the item's model, so getModel and getTitle return the same
        // value.
        return title;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TitleViewHolder extends FlexibleViewHolder {

        private TitleTreeListItemBinding binding;

        public TitleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
