/*
 * Snaps a horizontal RecyclerView so that, after a drag or fling, the chosen item's leading edge
 * lines up with the list's start padding. findSnapView picks the first visible item if at least
 * half of it is shown, otherwise the next one. findTargetSnapPosition turns fling velocity into a
 * whole number of items using the average on-screen item width, capped at one screenful. The
 * smooth scroller built here calls calculateDistanceToFinalSnap again once the target view is laid
 * out, so both paths measure distance the same way. The RecyclerView reference and the cached
 * OrientationHelper are shared by all of these methods.
 */
package com.misaren.baoku.widget;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.View;

public class CenterSnapHelper extends SnapHelper {

    /**
     * Kept from attachToRecyclerView so the snap scroller can get a Context and the current
     * LayoutManager.
     */
    private RecyclerView recyclerView;
    /**
     * Created lazily from the first LayoutManager seen and reused afterwards, even if a different
     * LayoutManager is passed later.
     */
    private OrientationHelper horizontalHelper;
    /**
     * Scroll speed for snapping. It is divided by the screen density in calculateSpeedPerPixel, so
     * a larger value gives a slower snap.
     */
    private static final float MILLISECONDS_PER_INCH = 40f;
    /**
     * Fallback average item size, and the float factor that keeps the division in
     * getAverageChildSize from truncating.
     */
    private static final float MIN_ITEM_RATIO = 1.0f;

    //==============================================================================================
    // METHOD OVERRIDE
    //==============================================================================================

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Must be stored before super runs, because the base class can create the snap scroller
        // during attach, and that scroller reads this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Only the x offset is ever set; y stays 0, so snapping never moves the list vertically.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceFromStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    /**
     * A positive result means the view starts to the right of the padded start, so scrolling by it
     * brings the view's leading edge to the start. For example, a view starting at 120 with
     * padding 20 gives 100.
     */
    private int distanceFromStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Returns null for LayoutManagers that cannot give a scroll direction, which matches the check
     * in findTargetSnapPosition.
     */
    @Override
    @Nullable
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {

            // Replaces the default target-found handling so the final position is the snap
            // position rather than just making the view visible.
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] snapDistances = calculateDistanceToFinalSnap(
                        recyclerView.getLayoutManager(),
                        targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The duration comes from the larger absolute offset. Zero distance gives zero
                // time, so no update is issued and the scroller's current action stays as it is.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            // Returns milliseconds per pixel. For example, 40 / 480 dpi is about 0.083 ms, so a
            // 360 px snap takes roughly 30 ms before deceleration scaling.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Returning NO_POSITION means no fling target is reported to the base SnapHelper.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                      int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The base position is the current snap view, not the first visible child, so the jump is
        // counted from the item that would snap now.
        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }
        // Gives how many items fit in one width, for example 1080 / 360 = 3. A fling can move at
        // most this many items. The division uses integers, and the current view's width must be
        // non-zero.
        final int distanceUntilSnapPoint = layoutManager.getWidth()
                / getHorizontalHelper(layoutManager).getDecoratedMeasurement(currentView);

        int deltaJump = 0;
        if (layoutManager.canScrollHorizontally()) {
            // Estimated fling distance divided by the average item width. The sign follows
            // velocityX.
            deltaJump = getSnapOffsetItems(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);

            if (deltaJump > distanceUntilSnapPoint) {
                deltaJump = distanceUntilSnapPoint;
            }
            if (deltaJump < -distanceUntilSnapPoint) {
                deltaJump = -distanceUntilSnapPoint;
            }
            // A negative x in the vector toward the last item means positions grow leftward, such
            // as in a reversed layout. The jump is flipped so that it still moves toward the fling
            // direction.
            if (vectorForEnd.x < 0) {
                deltaJump = -deltaJump;
            }
        }
        // A fling too weak to cross a whole item gives 0 and reports no target.
        if (deltaJump == 0) { return RecyclerView.NO_POSITION;}
        int targetPosition = currentPosition + deltaJump;

        // Clamp into 0..itemCount-1. For example, position 8 of 10 plus a jump of 3 gives 11,
        // which becomes 9.
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }
        return targetPosition;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    }

    //==============================================================================================
     // METHODS PRIVATE
    // ==============================================================================================

    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        // Only a LinearLayoutManager can give a snap view. Any other LayoutManager gets null, so
        // no snapping happens.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild    = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstChild == RecyclerView.NO_POSITION) {
                return null;
            }
            // When the last item is fully visible, there is no snap view. This leaves the end of
            // the list where it is instead of pulling it back to the start.
            int lastChild = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastChild == layoutManager.getItemCount() - 1) {
                return null;
            }
            View child        = layoutManager.findViewByPosition(firstChild);
            // The first visible child wins if at least half of it is on screen. For example, a
            // width of 360 with an end at 200 (≥ 180) keeps it; an end at 100 moves on to the next
            // position.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            }
            //If we are here, Then next view is the target snap view.
            return layoutManager.findViewByPosition(firstChild + 1);
        }
        return null;
    }

    /**
     * Floor for positive and ceil for negative both round toward zero. For example, 1000 / 360
     * gives 2, and -1000 / 360 gives -2. Only partial items are dropped.
     */
    private int getSnapOffsetItems(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        // Uses the base SnapHelper's estimate of how far this velocity would fling. Only the x
        // component is read below.
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = getAverageChildSize(layoutManager, helper);
        if (distancePerChild <= 0) {
            return 0;
        }
        int distance = distances[0];
        int delta;
        if (distance > 0) {
            delta = (int) Math.floor(distance / distancePerChild);
        } else {
            delta = (int) Math.ceil(distance / distancePerChild);
        }
        return delta;
    }

    /**
     * Average width is the span from the lowest-positioned child to the highest-positioned child,
     * divided by the count of positions. For example, positions 4..7 spanning 0..1440 give 1440 /
     * 4 = 360.
     */
    private float getAverageChildSize(RecyclerView.LayoutManager layoutManager,
                                      OrientationHelper helper) {
        View minChild = null;
        View maxChild = null;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return MIN_ITEM_RATIO;
        }
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int adapterPosition = layoutManager.getPosition(child);
            // Children without an adapter position, such as those being removed, would distort the
            // span.
            if (adapterPosition == RecyclerView.NO_POSITION) continue; // adapter position is undefined... skip this view
            if (adapterPosition < minPos) {
                minPos = adapterPosition;
                minChild = child;
            }
            if (adapterPosition > maxPos) {
                maxPos = adapterPosition;
                maxChild = child;
            }
        }
        if (minChild == null || maxChild == null) {
            return MIN_ITEM_RATIO;
        }
        // Min and max are needed because in a reversed layout the lowest position may sit on the
        // right.
        int start = Math.min(helper.getDecoratedStart(minChild), helper.getDecoratedStart(maxChild));
        int end = Math.max(helper.getDecoratedEnd(minChild), helper.getDecoratedEnd(maxChild));
        int diff = end - start;
        if (diff == 0) {
            return MIN_ITEM_RATIO;
        }
        // total size of children / total count of items
        return (MIN_ITEM_RATIO * diff) / ((maxPos - minPos) + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
