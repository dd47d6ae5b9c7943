/*
 * A RelativeLayout that follows rightward finger drags by scrolling its content. When the finger
 * lifts, it either animates the content off the right edge and notifies a listener, or springs
 * back. Scroll offsets are negative while the content is shifted right. The Scroller is started on
 * release and then stepped frame by frame through computeScroll until it finishes.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlideLayout extends RelativeLayout {

    private Scroller scroller;
    /**
     * screenWidth is the release threshold and finish distance. lastX is tracked per move event to
     * get the step for scrollBy. downX decides drag direction and slop.
     */
    private int screenWidth, downX, downY, lastX, touchSlop;
    /**
     * shouldFinish must be set before the scroll animation ends, because computeScroll reads it to
     * decide whether to notify.
     */
    private boolean shouldFinish, isDragging;
    private OnSlideFinishListener slideListener;

    public SlideLayout(@NonNull Context context) {
        this(context, null);
        this.init(context);
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    //==============================================================================================
    // METHODS PRIVATE
    //==============================================================================================

    private void init(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    //==============================================================================================
    // METHODS OVERRIDE
    //==============================================================================================

    @Override
    public void computeScroll() {
        // Called on each redraw. It moves to the Scroller's current point and posts another frame
        // until the animation ends.
        if (scroller.computeScrollOffset()) {
            this.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // The listener fires only on the frame where the finish animation completes, not after
            // a spring back.
            if (scroller.isFinished()) {
                if (slideListener != null && shouldFinish) {
                    slideListener.onSlideFinished();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the drag steady while the layout itself is
                // scrolling.
                lastX = downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // Moving right gives a negative step. scrollBy then lowers scrollX, which shifts
                // the content right.
                int deltaX = lastX - moveX;
                lastX = moveX;
                // 防止手指微微滑动Activity就回滑
                if ((Math.abs(moveX - downX)) > touchSlop) {
                    isDragging = true;
                }
                // Content follows the finger only while it is right of where it went down and past
                // the slop. Leftward movement is ignored.
                if ((moveX - downX) >= 0 && isDragging) {
                    this.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // Past half the screen, it finishes. For example, with width 1080, a scrollX of
                // -600 (≤ -540) slides out, and -300 springs back.
                if (getScrollX() <= -screenWidth / 2) {
                    shouldFinish = true;
                    scrollToFinish();
                } else {
                    scrollBack();
                    shouldFinish = false;
                }
                break;
            default:
                break;
        }
        // Claims every event so the layout keeps receiving the whole gesture.
        return true;
    }

    //==============================================================================================
    // METHODS PUBLIC
    //==============================================================================================

    public void setOnSildingFinishListener(OnSlideFinishListener slideFinishListener) {
        this.slideListener = slideFinishListener;
    }

    //==============================================================================================
    // METHODS PRIVATE
    //==============================================================================================

    private void scrollToFinish() {
        // Continuing the example, scrollX -600 gives dx 480, so the scroll goes from -600 by -479
        // to -1079 over 480 ms. It stops one pixel short of a full screen width.
        int dx = screenWidth + getScrollX();
        scroller.startScroll(getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
        postInvalidate();
    }

    private void scrollBack() {
        int dx = getScrollX();
        // Scrolls back to 0. For example, from -300 it moves by +300 over 300 ms, so the duration
        // grows with distance.
        scroller.startScroll(getScrollX(), 0, -dx, 0, Math.abs(dx));
        postInvalidate();
    }

    //==============================================================================================
    // INTERFACE
    //==============================================================================================

    public interface OnSlideFinishListener {
        void onSlideFinished();
    }
}
