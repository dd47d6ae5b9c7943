/*
 * Wraps one WorkModel as a FlexibleAdapter item backed by the ft_item_tree_user_album layout. Its
 * binding class comes from the familytree.databinding package rather than the app's own.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.databinding.TreeUserAlbumBinding;
import com.misaren.baoku.member.model.WorkModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Row for one WorkModel, inflated from ft_item_tree_user_album. getModel() returns the work.
 */
public class TreeUserAlbumItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeUserAlbumItem.TreeUserAlbumViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Set once in the constructor. getModel and getWork both return this same reference.
     */
    private WorkModel work;


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeUserAlbumViewHolder holder,
                  int position, List payloads) {
        bindTreeUserAlbumViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getWork();
    }

    public TreeUserAlbumItem(WorkModel work) {
        this.work = work;
    }

    public void bindTreeUserAlbumViewHolder(FlexibleAdapter adapter,
                                            TreeUserAlbumViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
    }

    public TreeUserAlbumViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new TreeUserAlbumViewHolder(view, adapter);
    }

    public WorkModel getWork() {
        return work;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_tree_user_album;
    }

    /**
     * This is an inner class, so each holder keeps a reference to the item instance that created
     * it. The binding is made once per inflated view.
     */
    class TreeUserAlbumViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private TreeUserAlbumBinding binding;

        public TreeUserAlbumViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
