package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * Carousel base that takes its items from a SpinnerAdapter, keeps the laid out item views for
 * reuse, and finds the item under a point. Subclasses place the items in layoutItems.
 */
public abstract class CarouselSpinner extends CarouselAdapter<SpinnerAdapter> {

    private SpinnerAdapter adapter;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            itemCount = adapter.getCount();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            itemCount = 0;
            requestLayout();
        }
    };
    final RecycleBin recycler = new RecycleBin();

    public CarouselSpinner(Context context) {
        super(context);
    }

    public CarouselSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Places the items with the next selection at the front.
     */
    protected abstract void layoutItems(int delta, boolean animate);

    @Override
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        resetList();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            itemCount = adapter.getCount();
            int position = itemCount > 0 ? 0 : INVALID_POSITION;
            setSelectedPositionInt(position);
            setNextSelectedPositionInt(position);
            checkSelectionChanged();
        }
        requestLayout();
    }

    /**
     * Drops every item view and the selection.
     */
    void resetList() {
        dataChanged = false;
        needSync = false;
        removeAllViewsInLayout();
        recycler.clear();
        setSelectedPositionInt(INVALID_POSITION);
        setNextSelectedPositionInt(INVALID_POSITION);
        invalidate();
    }

    /**
     * Keeps the current children for reuse by the next layout, by adapter position.
     */
    void recycleAllViews() {
        for (int i = 0; i < getChildCount(); i++) {
            recycler.put(firstPosition + i, getChildAt(i));
        }
    }

    void setSelectionInternal(int position, boolean animate) {
        if (position != selectedPosition) {
            int delta = position - selectedPosition;
            setNextSelectedPositionInt(position);
            layoutItems(delta, animate);
        }
    }

    /**
     * Adapter position of the front-most item drawn under the point, or INVALID_POSITION.
     */
    public int positionAtPoint(int x, int y) {
        int found = INVALID_POSITION;
        float frontDepth = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && contains(child, x, y)) {
                float depth = child instanceof CarouselItem ? ((CarouselItem) child).getDepth() : 0;
                if (depth < frontDepth) {
                    frontDepth = depth;
                    found = firstPosition + i;
                }
            }
        }
        return found;
    }

    /**
     * 1 when the point lies on the selected item, else 0.
     */
    public int hitTest(int x, int y) {
        View selected = getSelectedView();
        return selected != null && contains(selected, x, y) ? 1 : 0;
    }

    /**
     * Tests the point against the child where it is drawn, through the matrix a CarouselItem is
     * drawn with.
     */
    private boolean contains(View child, int x, int y) {
        float[] point = {x, y};
        if (child instanceof CarouselItem && ((CarouselItem) child).getItemMatrix() != null) {
            Matrix inverse = new Matrix();
            if (!((CarouselItem) child).getItemMatrix().invert(inverse)) {
                return false;
            }
            inverse.mapPoints(point);
        } else {
            point[0] -= child.getLeft();
            point[1] -= child.getTop();
        }
        return point[0] >= 0 && point[0] < child.getWidth() && point[1] >= 0 && point[1] < child.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The item views are measured here, so that layoutItems finds their sizes.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            if (child != null) {
                child.measure(childSpec, childSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The subclass lays the items out itself, in layoutItems.
    }

    /**
     * Item views kept between layouts, by adapter position.
     */
    static class RecycleBin {
        private final SparseArray<View> scrap = new SparseArray<>();

        void put(int position, View view) {
            scrap.put(position, view);
        }

        /**
         * Takes the view out of the bin; null when none is kept for the position.
         */
        View get(int position) {
            View view = scrap.get(position);
            if (view != null) {
                scrap.remove(position);
            }
            return view;
        }

        void clear() {
            scrap.clear();
        }
    }
}
