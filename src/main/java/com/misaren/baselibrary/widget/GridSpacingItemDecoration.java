package com.misaren.baselibrary.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid: spacing pixels between columns and rows, and on the
 * outer edges too when includeEdge; includeTop adds the gap above the first row as well.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    protected int spanCount;
    protected int spacing;
    protected boolean includeEdge;
    protected boolean includeTop;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (position < spanCount) {
            outRect.top = includeTop ? spacing : 0;
        } else {
            outRect.top = includeEdge ? 0 : spacing;
        }
        if (includeEdge) {
            outRect.bottom = spacing;
        }
    }
}
