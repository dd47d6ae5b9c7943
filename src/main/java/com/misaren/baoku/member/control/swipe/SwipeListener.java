package com.misaren.baoku.member.control.swipe;

import android.support.v7.widget.RecyclerView;

/**
 * An adapter that says which rows may be swiped, and is told when a swiped row is let go.
 */
public interface SwipeListener {
    boolean canSwipe(int position);

    void onSwipeReleased(RecyclerView.ViewHolder holder);
}
