package com.misaren.baselibrary.widget;

import android.content.Context;

/**
 * Grid gaps given as a column count and a gap (pixels, or a dimension resource, or 4dp).
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, false, false);
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        super(spanCount, spacing, includeEdge, includeTop);
    }

    public GridSpacingDecoration(Context context, int spanCount) {
        super(spanCount, (int) (4 * context.getResources().getDisplayMetrics().density), false, false);
    }

    public GridSpacingDecoration(Context context, int spanCount, int spacingRes) {
        super(spanCount, context.getResources().getDimensionPixelSize(spacingRes), false, false);
    }
}
