package com.misaren.baselibrary.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baselibrary.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The row with a spinner that the list shows at its end while the next page loads (the
 * endless-scroll progress item of FlexibleAdapter).
 */
public class LoadingMoreItem extends AbstractFlexibleItem {

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_loading_more;
    }

    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FlexibleViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    }
}
