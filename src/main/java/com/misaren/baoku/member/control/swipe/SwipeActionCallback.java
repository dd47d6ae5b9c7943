/*
 * Lets rows slide open to the left without being dismissed. The listener decides per position
 * whether a row can move. Drawing is clamped to actionWidth, and the swipe threshold is so high
 * that a row is never swiped away. When the helper is done with a row, clearView resets it and
 * then tells the listener.
 */
package com.misaren.baoku.member.control.swipe;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swiping a row to the left uncovers its action buttons (at most actionWidth pixels); rows the
 * adapter does not allow stay put.
 */
public class SwipeActionCallback extends ItemTouchHelper.Callback {
    private final SwipeListener listener;
    private final int actionWidth;

    public SwipeActionCallback(SwipeListener listener, int actionWidth) {
        this.listener = listener;
        this.actionWidth = actionWidth;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the row cannot be swiped at all.
        return listener.canSwipe(viewHolder.getAdapterPosition())
                ? makeMovementFlags(0, ItemTouchHelper.LEFT) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be reordered through this callback.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // With Float.MAX_VALUE no distance counts as a full swipe, so onSwiped is not reached and
        // a released row settles back.
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // dX is negative toward the left; with actionWidth 200, a dX of -350 is drawn as -200.
        float x = Math.max(dX, -actionWidth);
        super.onChildDraw(c, recyclerView, viewHolder, x, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the base reset, so the listener sees the row back in place.
        listener.onSwipeReleased(viewHolder);
    }
}
