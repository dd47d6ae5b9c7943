/*
 * Shows one category name as a row of a FlexibleAdapter list. The adapter calls createViewHolder,
 * which builds an AlbumCategoryHolder that looks up the name text, top spacer and divider once.
 * bindViewHolder then casts the holder back to that type and bindHolder fills it. Only the row at
 * position 0 keeps the spacer and divider visible, so the list shows them once at its top.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.R;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class AlbumCategoryItem extends AbstractFlexibleItem {

    private String categoryName;

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        // The cast holds because createViewHolder of this item returns the AlbumCategoryHolder
        // built by createHolder. A holder of another type passed here would throw
        // ClassCastException.
        bindHolder(adapter, (AlbumCategoryHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public AlbumCategoryItem(String name) {
        this.categoryName = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_album_categroy_select;
    }

    public AlbumCategoryHolder createHolder(View view, FlexibleAdapter adapter) {
        return new AlbumCategoryHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, final AlbumCategoryHolder holder, int position, List list) {
        // Rows after the first hide the top spacer and the divider. Position 0 shows them.
        if (position != 0) {
            holder.topView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        }
        holder.categoryText.setText(categoryName);
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, so no two instances of this item compare equal.
        return false;
    }

    class AlbumCategoryHolder extends FlexibleViewHolder {

        private TextView categoryText;
        private View topView;
        private View lineView;

        public AlbumCategoryHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            categoryText = (TextView) view.findViewById(R.id.tv_categroy_name);
            topView = view.findViewById(R.id.v_top);
            lineView = view.findViewById(R.id.v_line);
        }

    }
}
