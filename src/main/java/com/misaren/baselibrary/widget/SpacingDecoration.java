package com.misaren.baselibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the cells of a grid of spanCount columns; the item count set by the list keeps
 * the last row without a bottom gap.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private int itemCount;

    public SpacingDecoration(Context context, int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        int lastRowStart = itemCount - ((itemCount - 1) % spanCount) - 1;
        outRect.bottom = itemCount > 0 && position >= lastRowStart ? 0 : spacing;
    }
}
