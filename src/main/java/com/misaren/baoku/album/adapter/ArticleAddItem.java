/*
 * A list row with one add button, shown at the end of an article. The adapter's createViewHolder
 * and bindViewHolder calls forward to newViewHolder and to bindItem, which is empty, so the row
 * shows only its fixed layout and keeps no state. Clicks leave through the holder, not through the
 * item.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleAddBinding;

import java.util.List;

/**
 * 文章最后的添加模块
 */

public class ArticleAddItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<
        ArticleAddItem.AddViewHolder> {

    /**
     * Goes through newViewHolder, so a subclass can override that public method to supply a
     * different holder.
     */
    @Override
    public AddViewHolder createViewHolder(View view,
                           eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                  AddViewHolder holder,
                  int position,
                  List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    public ArticleAddItem() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_add;
    }

    public AddViewHolder newViewHolder(View view,
                                       eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new AddViewHolder(view, adapter);
    }

    /**
     * Left empty because the layout has nothing per item to fill, so a reused row needs no reset.
     */
    public void bindItem(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         AddViewHolder holder,
                         int position, List payloads) {
    }

    @Override
    public boolean equals(Object o) {
        return true;
    }

    /**
     * The only interactive view is binding.ivAdd; taps on it are handed to adapter.g with getFlexibleAdapterPosition(), and
     * the row itself changes nothing.
     */
    class AddViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ArticleAddBinding binding;

        AddViewHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            View.OnClickListener listener = v -> handleClick(adapter, v);
            binding.ivAdd.setOnClickListener(listener);
        }

        private void handleClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after rows move.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

}
