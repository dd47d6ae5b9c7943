/*
 * Wraps FlexibleAdapter as a SwipeListener that keeps swiping switched off: canSwipe is false for
 * every position and a release does nothing. The constructors pass their arguments straight to
 * FlexibleAdapter.
 */
package com.misaren.baoku.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.misaren.baoku.member.control.swipe.SwipeListener;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class ItemTouchFlexibleAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements SwipeListener {


    public ItemTouchFlexibleAdapter(@Nullable final List<AbstractFlexibleItem> items) {
        super(items);
    }

    public ItemTouchFlexibleAdapter(@Nullable final List<AbstractFlexibleItem> items, @Nullable final Object listeners) {
        super(items, listeners);
    }

    public ItemTouchFlexibleAdapter(@Nullable final List<AbstractFlexibleItem> items, @Nullable final Object listeners, final boolean stableIds) {
        super(items, listeners, stableIds);
    }

    @Override
    public void onSwipeReleased(RecyclerView.ViewHolder releaseHolder) {

    }

    /**
     * Returns false for every position; a subclass can override this to allow swiping per row.
     */
    @Override
    public boolean canSwipe(int position) {
        return false;
    }
}
