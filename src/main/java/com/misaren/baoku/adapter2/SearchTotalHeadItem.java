/*
 * Shows a header row with the total count of search results. The count is held in the item and is
 * zero until setTotalCount is called. It appears on the next bind, formatted into
 * tx_search_total_count.
 */
package com.misaren.baoku.adapter2;

import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SearchTotalHeadItem extends AbstractFlexibleItem<SearchTotalHeadItem.SearchTotalHeadViewHolder> {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public SearchTotalHeadViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SearchTotalHeadViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SearchTotalHeadViewHolder holder, int position, List payloads) {
        // The count is turned into a string first, so the resource receives it as text.
        holder.totalCountView.setText(holder.itemView.getContext()
                .getString(R.string.tx_search_total_count, String.valueOf(totalCount)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_result_head;
    }

    class SearchTotalHeadViewHolder extends FlexibleViewHolder {
        private TextView totalCountView;

        public SearchTotalHeadViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The view is looked up once by id here, instead of through a data binding class.
            totalCountView = view.findViewById(R.id.tv_total_count);
        }

    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
