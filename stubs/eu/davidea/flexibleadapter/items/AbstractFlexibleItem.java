// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: base class of the list items, which are enabled and, unless set otherwise, selectable.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    private boolean mDraggable;

    /** Whether the row may be moved by dragging (only where the adapter enables dragging). */
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public boolean isEnabled() {
        return true;
    }

    private boolean mSelectable = true;

    @Override
    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    @Override
    public int getItemViewType() {
        return getLayoutRes();
    }
}
