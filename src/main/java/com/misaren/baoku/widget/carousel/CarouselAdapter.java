package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Adapter;

/**
 * Base of the carousel: a ViewGroup whose children come from an adapter. It keeps the item count,
 * the first shown position and the current and next selection.
 */
public abstract class CarouselAdapter<T extends Adapter> extends ViewGroup {

    public static final int INVALID_POSITION = -1;
    public static final long INVALID_ROW_ID = Long.MIN_VALUE;

    /** Adapter position of the first child. */
    int firstPosition = 0;
    int selectedPosition = INVALID_POSITION;
    long selectedRowId = INVALID_ROW_ID;
    int nextSelectedPosition = INVALID_POSITION;
    long nextSelectedRowId = INVALID_ROW_ID;
    int itemCount;
    /** Set when the adapter's data changed and cleared once the change is handled. */
    boolean dataChanged;
    boolean needSync = false;
    boolean inLayout = false;
    private int oldSelectedPosition = INVALID_POSITION;
    private long oldSelectedRowId = INVALID_ROW_ID;

    public CarouselAdapter(Context context) {
        super(context);
    }

    public CarouselAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public int getCount() {
        return itemCount;
    }

    public int getSelectedItemPosition() {
        return nextSelectedPosition;
    }

    public View getSelectedView() {
        if (itemCount > 0 && selectedPosition >= 0) {
            return getChildAt(selectedPosition - firstPosition);
        }
        return null;
    }

    /**
     * Adapter position of the item that holds the view, or INVALID_POSITION.
     */
    public int positionForView(View view) {
        View child = view;
        ViewParent parent;
        while ((parent = child.getParent()) != this) {
            if (!(parent instanceof View)) {
                return INVALID_POSITION;
            }
            child = (View) parent;
        }
        int index = indexOfChild(child);
        return index < 0 ? INVALID_POSITION : firstPosition + index;
    }

    public long itemIdAtPosition(int position) {
        T adapter = getAdapter();
        return (adapter == null || position < 0 || position >= adapter.getCount())
                ? INVALID_ROW_ID : adapter.getItemId(position);
    }

    protected void setSelectedPositionInt(int position) {
        selectedPosition = position;
        selectedRowId = itemIdAtPosition(position);
    }

    protected void setNextSelectedPositionInt(int position) {
        nextSelectedPosition = position;
        nextSelectedRowId = itemIdAtPosition(position);
    }

    /**
     * Announces a selection that differs from the one announced last.
     */
    void checkSelectionChanged() {
        if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            oldSelectedPosition = selectedPosition;
            oldSelectedRowId = selectedRowId;
        }
    }

    /**
     * Takes the new item count and keeps the selection inside it.
     */
    void handleDataChanged() {
        T adapter = getAdapter();
        itemCount = adapter == null ? 0 : adapter.getCount();
        dataChanged = false;
        if (itemCount > 0) {
            int position = Math.min(Math.max(nextSelectedPosition, 0), itemCount - 1);
            setNextSelectedPositionInt(position);
            setSelectedPositionInt(position);
        } else {
            setNextSelectedPositionInt(INVALID_POSITION);
            setSelectedPositionInt(INVALID_POSITION);
        }
        checkSelectionChanged();
    }

    /**
     * Menu information for the item whose context menu is shown.
     */
    public static class ItemContextMenuInfo implements ContextMenu.ContextMenuInfo {
        public View targetView;
        public int position;
        public long id;

        public ItemContextMenuInfo(View targetView, int position, long id) {
            this.targetView = targetView;
            this.position = position;
            this.id = id;
        }
    }
}
