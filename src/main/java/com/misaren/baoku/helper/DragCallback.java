/*
 * On every step of a drag, onMove reorders the backing list and the FlexibleAdapter by the same
 * from and to positions, and sets a flag. clearView runs when the drag ends; it clears the flag
 * and asks the DragListener to save. One gesture therefore causes at most one save, however many
 * steps it had.
 */
package com.misaren.baoku.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * Drag to reorder the cells of a grid (after a long press): the adapter's rows and the data list
 * move together, and the listener saves the new order when the cell is dropped.
 */
public class DragCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void savePluginOrder();
    }

    private final FlexibleAdapter adapter;
    private List<?> data;
    private final DragListener listener;
    private boolean moved;

    public DragCallback(FlexibleAdapter adapter, List<?> data, DragListener listener) {
        this.adapter = adapter;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the list that onMove rotates, so it should be called whenever the adapter's rows
     * are rebuilt from a new list.
     */
    public void setData(List<?> data) {
        this.data = data;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows dragging in all four directions so a cell can move across rows and columns. The
        // swipe flags are 0, so no swipe starts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The list is only rotated when it exists and both positions fall inside it; the adapter
        // is moved in either case.
        if (data != null && from < data.size() && to < data.size()) {
            if (from < to) {
                // Moving from 1 to 3 in [a,b,c,d] rotates [b,c,d] left to [c,d,b], giving
                // [a,c,d,b]: the dragged item lands at 3 and the items between move up one.
                Collections.rotate(data.subList(from, to + 1), -1);
            } else {
                // Moving from 3 to 1 rotates [b,c,d] right to [d,b,c], giving [a,d,b,c].
                Collections.rotate(data.subList(to, from + 1), 1);
            }
        }
        IFlexible item = adapter.getItem(from);
        adapter.removeItem(from);
        adapter.addItem(to, item);
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The flag limits saving to drags that actually moved a cell. A long press released in
        // place reaches clearView without a save.
        if (moved) {
            moved = false;
            listener.savePluginOrder();
        }
    }
}
