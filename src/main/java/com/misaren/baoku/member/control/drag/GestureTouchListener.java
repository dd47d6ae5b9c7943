/*
 * Feeds every touch the RecyclerView passes to it into a GestureDetector. When a long press lands
 * on a row, it hands that row's ViewHolder to the subclass's onItemLongPressed. No event is
 * claimed, so taps and scrolling still reach the list and its rows.
 */
package com.misaren.baoku.member.control.drag;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a long press on a row of the list (used to start dragging it).
 */
public abstract class GestureTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector detector;

    public GestureTouchListener(final RecyclerView recyclerView) {
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A long press in a gap between rows finds no child and is ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongPressed(recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public abstract void onItemLongPressed(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        // Returning false leaves the gesture with the list; the detector has already seen the
        // event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
