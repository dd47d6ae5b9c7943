/*
 * Shows a list of wrapped views on a virtual ring and rotates the ring by touch. Views added
 * through addView, addChildView or addChildLayout go into a list that ItemAdapter shares.
 * layoutItems gives each item an angle, placeItem turns that angle into position, depth scale and
 * alpha, and getChildStaticTransformation turns those into each child's draw matrix. Drags rotate
 * the ring by clamped distances, while flings and taps on side items run FlingRunnable, which
 * steps CarouselScroller each frame and feeds the movement to rotateItems. When motion stops,
 * snapToNearest turns the nearest item to 0 degrees and reports it as selected. Taps on the
 * selected item go to its content first, and a tap the item does not consume calls the listener
 * and the item's click listener.
 */
package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;

import com.misaren.baoku.R;
import com.misaren.baselibrary.control.MediaPlayerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarouselView extends CarouselSpinner implements GestureDetector.OnGestureListener {
    /**
     * Only one fling chain runs at a time, because flingBy and startFling remove any posted run
     * before posting again.
     */
    private FlingRunnable flingRunner = new FlingRunnable();
    private List<CarouselItem> items;
    private GestureDetector gestureDetector;
    private CarouselView.CarouselScrollListener scrollListener;
    /**
     * Recomputed from screen density by getViewCoefficient and read on every placeItem and
     * computeMatrix call.
     */
    private Coefficient viewCoefficient;
    /**
     * Child at the selected index, set by updateFocus; snapToNearest does nothing while it is
     * null.
     */
    private View focusedView;
    /**
     * Child under the last down event; it keeps its previous value when that point hit no item.
     */
    private View touchedView;
    private View.OnClickListener defaultListener;
    private CarouselAdapter.ItemContextMenuInfo contextMenuInfo;
    private CarouselView.ItemAdapter adapter;
    private int lastPosition;
    /**
     * Adapter position under the last down event; a negative value (no item) makes onLongPress
     * return early.
     */
    private int touchedPosition;
    /**
     * Width of the slot the ring is centered in; it stays 100 until layoutItems measures it.
     */
    private int itemWidth;
    /**
     * When true, draw() paints every child again from its drawing cache, using the stored item
     * matrix.
     */
    private boolean drawingPanelsEnabled;
    /**
     * Cleared by handleTouchEnd on each touch event. While it is false, layoutItem keeps the
     * current angles instead of the layout ones, so a layout pass during a gesture does not jump
     * the ring.
     */
    private boolean transformEnabled;
    /**
     * Set by onSingleTapUp for a tap on the selected item that hitTest accepts. onTouchEvent
     * consumes it after the up event if the item itself did not handle that event.
     */
    private boolean pendingClick;
    /**
     * Set by onFling so that handleTouchEnd skips snapping at the end of that touch; the fling
     * snaps when it finishes.
     */
    private boolean flinging;
    /**
     * Turned off by a mostly vertical drag of more than 150 px, which stops feeding the gesture
     * detector until a release without a fling.
     */
    private boolean gestureEnabled;
    /**
     * Reset at the start of each fling frame; a true value after rotateItems ends the fling early.
     */
    private boolean interrupted;
    /**
     * Supplies the offset, duration, fling limit and spacing values, and the index that
     * restorePosition reads through getMode.
     */
    private CarouselConfig config;
    {
        itemWidth = 100;
        drawingPanelsEnabled = false;
        transformEnabled = true;
        flinging = false;
        // No-op click listener given to items added without one, so performItemClick can always
        // call a listener.
        defaultListener = new View.OnClickListener() {
            public void onClick(View v) {
            }
        };
    }

    /**
     * horizontalFactor spreads items sideways in computeMatrix; verticalFactor scales the ring's
     * vertical offset in placeItem.
     */
    private static class Coefficient {
        private final float horizontalFactor;
        private final float verticalFactor;

        private Coefficient(float initValue, float horizontalFactor, float verticalFactor) {
            this.horizontalFactor = horizontalFactor;
            this.verticalFactor = verticalFactor;
        }
    }

    private class FlingRunnable implements Runnable {
        private CarouselScroller scroller = new CarouselScroller();
        private float lastOffset;

        private FlingRunnable() {
        }

        private void cancelFling() {
            removeCallbacks(this);
        }

        /**
         * Starts a fling from a gesture velocity, first capped by clampScrollPerItem. A zero
         * velocity leaves any running motion untouched.
         */
        private void flingBy(float initDelta) {
            if (initDelta == 0.0F) {
                return;
            }

            float realDelta = clampScrollPerItem(initDelta);
            cancelFling();
            lastOffset = 0.0F;
            scroller.startFling(realDelta);
            post(this);
        }

        /**
         * Scrolls by a fixed angle, used to bring an item to 0 degrees. The offset is negated for
         * the scroller, and snapToNearest and updateItemRotation use the same sign convention.
         * Moves under 1 degree are ignored.
         */
        private void startFling(float offset) {
            if (Math.abs(offset) < 1.0F) {
                return;
            }
            cancelFling();
            lastOffset = 0.0F;
            scroller.startScroll(0.0F, -offset, config.getFlingLimit());
            post(this);
        }

        /**
         * Removes the pending frame first, so run() cannot fire again after the stop.
         */
        private void stopFling(boolean needSnap) {
            removeCallbacks(this);
            finishFling(needSnap);
        }

        /**
         * Marking the scroller finished is what lets snapIfIdle and setSelection act again.
         */
        private void finishFling(boolean needSnap) {
            scroller.setFinished(true);
            if (needSnap) {
                snapToNearest();
            }
        }

        /**
         * Runs one animation frame. The scroller's movement since the last frame (lastOffset minus
         * the new position) is applied to the ring, and the runnable reposts itself until the
         * scroller reports no more motion, then snaps. With no children it just finishes.
         */
        public void run() {
            invalidateChildren();
            if (getChildCount() == 0) {
                finishFling(true);
                return;
            } else {
                interrupted = false;
                boolean more = scroller.update();
                float newOffset = scroller.getCurrentPosition();
                float delta = lastOffset - newOffset;
                rotateItems(delta);
                if (more && !interrupted) {
                    lastOffset = newOffset;
                    post(this);
                } else {
                    lastOffset = 0.0F;
                    finishFling(true);
                }
            }
        }
    }

    public CarouselView(Context context) {
        this(context, null, 0);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the configuration from XML attributes. It must exist before initView, because
     * restorePosition reads it.
     */
    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        config = new CarouselConfig(getContext(), attrs);
        initView();
    }

    /**
     * Builds the carousel in code from a ready configuration instead of XML attributes.
     */
    public CarouselView(Context context, CarouselConfig config) {
        super(context);
        this.config = config;
        initView();
    }

    /**
     * Drawing order and static transformations are turned on so that getChildDrawingOrder and
     * getChildStaticTransformation get called. The adapter is still empty here, so restorePosition
     * selects 0 until refreshAdapter runs.
     */
    private void initView() {
        setChildrenDrawingOrderEnabled(true);
        viewCoefficient = getViewCoefficient();
        gestureDetector = new GestureDetector(getContext(), this);
        gestureEnabled = true;
        setStaticTransformationsEnabled(true);
        initAdapter();
        restorePosition();
    }

    /**
     * The order of steps matters: the detector and handleTouchEnd see the event before
     * dispatchToSelected, which shifts the event's location into the selected item's coordinates
     * in place. Events reach the item only while the position under the down event is the selected
     * one. True is returned for every event so the rest of the gesture keeps coming here.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchedPosition = positionAt(event);
        }

        if (gestureEnabled) {
            gestureDetector.onTouchEvent(event);
        }

        handleTouchEnd(event);
        invalidateChildren();
        if (getSelectedItemPosition() == touchedPosition) {
            if (dispatchToSelected(event)) {
                pendingClick = false;
                return true;
            } else if (pendingClick) {
                performItemClick();
            }
        }
        return true;
    }

    public void setCarouselScrollListener(CarouselView.CarouselScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Halts any fling without snapping, so a drag continues from the current angles.
     */
    public boolean onDown(MotionEvent e) {
        flingRunner.stopFling(false);
        touchedPosition = positionAt(e);
        return true;
    }

    /**
     * The velocity is cut to an int first, so speeds below 1 px/s start nothing.
     */
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        MediaPlayerUtils.getInstance().playSound(getContext(), R.raw.move);
        flinging = true;
        flingRunner.flingBy((int)velocityX);
        return true;
    }

    /**
     * Uses the position and view stored by the last down event; touches that hit no item show no
     * menu.
     */
    public void onLongPress(MotionEvent event) {
        if (touchedPosition < 0) {
            return;
        }
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        long id = itemIdAtPosition(touchedPosition);
        showContextMenuFor(touchedView, touchedPosition, id);
    }

    /**
     * A mostly horizontal drag cancels the press in the selected item, keeps the parent from
     * taking the gesture, and rotates by distanceX capped by clampScroll. A mostly vertical drag
     * over 150 px instead hands the gesture back by disabling the detector.
     */
    public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        float disY = endEvent.getY() - startEvent.getY();
        if (Math.abs(endEvent.getX() - startEvent.getX()) > Math.abs(disY)) {
            gestureEnabled = true;
            // A copy is sent because dispatchToSelected moves its location; it is recycled after
            // use, as obtain requires.
            MotionEvent cancel = cancelEvent(startEvent);
            dispatchToSelected(cancel);
            cancel.recycle();
            getParent().requestDisallowInterceptTouchEvent(true);
            rotateItems((float) clampScroll(distanceX));
        } else if (Math.abs(disY) > 150.0F) {
            gestureEnabled = false;
        }
        return true;
    }

    public void onShowPress(MotionEvent event) {
    }

    /**
     * A tap on the selected item only marks a click, which onTouchEvent acts on. A tap on another
     * item rotates that item to the front when no fling runs.
     */
    public boolean onSingleTapUp(MotionEvent event) {
        if (getSelectedItemPosition() == touchedPosition) {
            if (hitTest((int)event.getX(), (int)event.getY()) != 0) {
                pendingClick = true;
                return true;
            }
        } else {
            setSelection(event);
        }
        return false;
    }

    public void dispatchSetSelected(boolean selected) {
    }

    /**
     * Hands keys to this view's own key callbacks, with no dispatcher state, instead of the
     * ViewGroup route to a focused child.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return event.dispatch(this, null, null);
    }

    /**
     * Works only while pressed and with a selection; the child index is the position minus
     * firstPosition.
     */
    public boolean showContextMenu() {
        if (isPressed() && selectedPosition >= 0) {
            return showContextMenuFor(getChildAt(selectedPosition - firstPosition), selectedPosition, selectedRowId);
        } else {
            return false;
        }
    }

    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }

    /**
     * Children are not added to the ViewGroup here. Each one is wrapped by addItem and listed, and
     * it appears after refreshAdapter.
     */
    public void addView(View child) {
        if (child == null) {
            throw new NullPointerException("Child view cannot be null.");
        } else {
            addChildView(child, defaultListener);
        }
    }

    /**
     * Both arguments must be non-null.
     */
    public void addChildView(View child, View.OnClickListener listener) {
        if (child != null && listener != null) {
            addItem(child, listener);
        } else {
            throw new NullPointerException("Child view cannot be null.");
        }
    }

    /**
     * Inflates the layout without a parent; a layout id of -1 is rejected.
     */
    public void addChildLayout(int layoutId) {
        if (-1 != layoutId) {
            addChildView(LayoutInflater.from(this.getContext()).inflate(layoutId, null), defaultListener);
        } else {
            throw new IllegalArgumentException("Child view cannot be null.");
        }
    }

    public boolean showContextMenuForChild(View originalView) {
        int longPressPosition = positionForView(originalView);
        if (longPressPosition < 0) {
            return false;
        } else {
            long longPressId = adapter.getItemId(longPressPosition);
            return showContextMenuFor(originalView, longPressPosition, longPressId);
        }
    }

    /**
     * The second argument to setSelectionInternal is true only when animation is asked for and the
     * position is among the attached children. For example, with first 0 and 5 children, positions
     * 0 to 4 qualify.
     */
    public void scrollToItem(int position, boolean animate) {
        boolean isVisiblePosition = firstPosition <= position && (position <= firstPosition + getChildCount() - 1);
        if (animate) {
            setSelectionInternal(position, isVisiblePosition);
        } else {
            setSelectionInternal(position, false);
        }

    }

    /**
     * Setting the same adapter again makes the spinner lay out all items anew, from the configured
     * start index, which the items added since construction now hold.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
        setAdapter(adapter);
        restorePosition();
    }

    /**
     * Rotates the ring the short way until this item reaches 0 degrees. An item at 270 gets toMove
     * 90 and one at 90 gets -90. Items already at 0, and positions with no item, do nothing.
     */
    public void updateItemRotation(int position) {
        CarouselItem child = (CarouselItem)getAdapter().getView(position, null, null);
        if (child == null) {
            return;
        }
        float delta = child.getItemRotation();
        if (delta == 0.0F) {
            return;
        }
        float toMove = delta > 180.0F ? 360.0F - delta : -delta;
        flingRunner.startFling(toMove);
    }

    /**
     * The scroll indicator counts items: with 5 items and selection 2, the thumb spans one fifth,
     * starting two fifths in.
     */
    protected int computeHorizontalScrollExtent() {
        return 1;
    }

    protected int computeHorizontalScrollOffset() {
        return selectedPosition;
    }

    protected int computeHorizontalScrollRange() {
        return itemCount;
    }

    /**
     * Full relayout: the pending selection is applied, then every adapter item is placed at its
     * angle. itemWidth is the measured width, or twice the first item's width if that is smaller;
     * for example, 1080 and 300 give 600. With 4 items and selection 1, delta is 90 and the items
     * land at 270, 0, 90 and 180 degrees.
     */
    protected void layoutItems(int position, boolean animate) {
        if (dataChanged) {
            handleDataChanged();
        }

        if (getCount() == 0) {
            resetList();
        } else {
            if (nextSelectedPosition >= 0) {
                setSelectedPositionInt(nextSelectedPosition);
            }

            recycleAllViews();
            itemWidth = this.getMeasuredWidth();
            CarouselItem child = (CarouselItem)getAdapter().getView(0, null, null);
            if (child.getWidth() > 0) {
                itemWidth = Math.min(this.getMeasuredWidth(), 2 * child.getWidth());
            }

            // Spread the items evenly around the circle, the selected one at 0 degrees
            float delta = 360.0F / (float)getAdapter().getCount();
            float zeroOffset = selectedPosition * delta;

            for(int i 
                = 0; i < getAdapter().getCount(); ++i) {
                float offset = (float)i * delta - zeroOffset;
                if (offset < 0.0F) {
                    offset += 360.0F;
                }

                obtainItem(i, offset);
            }

            // Items came straight from the recycler or the adapter, so leftover recycled views are
            // dropped.
            recycler.clear();
            setNextSelectedPositionInt(selectedPosition);
            checkSelectionChanged();
            needSync = false;
            updateFocus();
        }
    }

    /**
     * inLayout is true only for the duration of layoutItems.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        inLayout = true;
        layoutItems(0, false);
        inLayout = false;
    }

    /**
     * Keeps the next-selected position equal to the selected one and moves focus to the new item.
     */
    protected void setSelectedPositionInt(int position) {
        super.setSelectedPositionInt(position);
        super.setNextSelectedPositionInt(position);
        updateFocus();
    }

    public void refreshCoefficient() {
        viewCoefficient = getViewCoefficient();
        invalidate();
    }

    /**
     * Fills the transformation's matrix and keeps a copy on the item. Returning true makes the
     * framework apply the matrix when drawing the child.
     */
    protected boolean getChildStaticTransformation(View child, Transformation transformation) {
        CarouselItem imageView = (CarouselItem)child;
        Matrix newMatrix = computeMatrix(imageView, transformation);
        applyMatrix(imageView, newMatrix);
        return true;
    }

    /**
     * While a fling is running, the fling snaps by itself when it ends.
     */
    private void snapIfIdle() {
        if (flingRunner.scroller.isFinished()) {
            snapToNearest();
        }

    }

    /**
     * Finds the item whose angle is nearest 0 in either direction, then either rotates toward it
     * or, within 1 degree, commits it. For example, at 30 degrees diff is 30 and startFling(-30)
     * turns back; at 350 diff is -10 and startFling(10) turns forward. A commit sets the
     * selection, tells the listener and redraws.
     */
    private void snapToNearest() {
        if (getChildCount() == 0) {
            return;
        } else if (focusedView != null) {
            int nearestIndex = 0;
            float minAngle = 180.0F;

            for(int i = 0; i < getAdapter().getCount(); ++i) {
                CarouselItem v = (CarouselItem)getAdapter().getView(i, null, null);
                float angle = v.getItemRotation();
                if (angle > 180.0F) {
                    angle = 360.0F - angle;
                }

                if (angle < minAngle) {
                    nearestIndex = i;
                    minAngle = angle;
                }
            }

            CarouselItem nearestView = (CarouselItem)getAdapter().getView(nearestIndex, null, null);
            float diff = nearestView.getItemRotation();
            if (diff > 180.0F) {
                diff = 360.0F - diff;
                diff = -diff;
            }

            if (Math.abs(diff) > 1.0F) {
                flingRunner.startFling(-diff);
            } else {
                int newSelected = nearestView.getPosition();
                setSelectedPositionInt(newSelected);
                if (scrollListener != null) {
                    scrollListener.onItemSelected(newSelected);
                }

                refreshLayout();
            }
        }
    }

    /**
     * Adds the item without requesting another layout if it has no parent, and lays it out at the
     * origin; its place on screen comes only from the item matrix. The angle is stored only while
     * transformEnabled is true.
     */
    private void layoutItem(CarouselItem child, int position, float offsetFromZero) {
        if (child.getParent() == null) {
            addViewInLayout(child, -1, generateDefaultLayoutParams());
        }

        child.setSelected(position == selectedPosition);
        int w = 0;
        int h = 0;
        if (inLayout) {
            w = child.getMeasuredWidth();
            h = child.getMeasuredHeight();
        } else {
            w = child.getMeasuredWidth();
            h = child.getMeasuredHeight();
        }

        child.measure(w, h);
        child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        if (transformEnabled) {
            child.setItemRotation(offsetFromZero);
            placeItem(child, offsetFromZero);
        }

    }

    /**
     * Adds delta to every item's angle and wraps it into 0 to 360, so 350 + 20 becomes 10 and -30
     * becomes 330. Each item is then repositioned, and the new selection is the item nearest 0
     * degrees in either direction. A later item replaces the pick only when it is strictly nearer
     * than both the first item and the current pick, so ties keep the lower index.
     */
    private void rotateItems(float delta) {
        if (getChildCount() == 0) {
            return;
        } else {
            int newSelectdIndex = selectedPosition;
            // Sentinel meaning that no item has been checked yet.
            float minAngle = 2.14748365E9F;

            for(int i = 0; i < getAdapter().getCount(); ++i) {
                CarouselItem v = (CarouselItem)getAdapter().getView(i, null, null);
                float offset = v.getItemRotation();

                offset += delta;
                for(; offset > 360.0F; offset -= 360.0F) {
                }

                while(offset < 0.0F) {
                    offset += 360.0F;
                }

                v.setItemRotation(offset);
                placeItem(v, offset);
                if (minAngle == 2.14748365E9F) {
                    minAngle = Math.min(offset, 360.0F - offset);
                    newSelectdIndex = i;
                } else {
                    float angle = Math.min(offset, 360.0F - offset);
                    float selectedAngle = ((CarouselItem)getAdapter().getView(newSelectdIndex, null, null)).getItemRotation();
                    selectedAngle = Math.min(selectedAngle, 360.0F - selectedAngle);
                    if (angle < minAngle && angle < selectedAngle) {
                        newSelectdIndex = i;
                    }
                }
            }

            setSelectedPositionInt(newSelectdIndex);
            recycler.clear();
            invalidate();
        }
    }

    private void refreshLayout() {
        checkSelectionChanged();
        invalidate();
    }

    /**
     * Ignored while a fling or snap is running.
     */
    private void setSelection(final MotionEvent event) {
        if (flingRunner.scroller.isFinished()) {
            if (getSelectedItemPosition() != touchedPosition) {
                updateItemRotation(touchedPosition);
            }
        }

    }

    /**
     * touchedView is updated only when the point hits an item.
     */
    private int positionAt(MotionEvent e) {
        int position = positionAtPoint((int)e.getX(), (int)e.getY());
        if (position >= 0) {
            touchedView = this.getChildAt(position - firstPosition);
        }

        return position;
    }

    /**
     * If no child sits at the selected index, focusedView becomes null and the old item keeps its
     * selected state. The new item takes focus only while the carousel holds focus.
     */
    private void updateFocus() {
        View oldFocus = focusedView;
        focusedView = getChildAt(selectedPosition - firstPosition);
        if (focusedView == null) {
            return;
        } else {
            focusedView.setSelected(true);
            focusedView.setFocusable(true);
            if (hasFocus()) {
                focusedView.requestFocus();
            }

            if (oldFocus != null && oldFocus != focusedView) {
                oldFocus.setSelected(false);
                oldFocus.setFocusable(false);
            }
        }
    }

    /**
     * Caps one scroll step to config.getOffset() in either direction, truncated to an int. With an
     * offset of 20, 35.7 becomes 20 and -3.6 becomes -3.
     */
    private int clampScroll(float unclampScroll) {
        if (unclampScroll > 0.0F) {
            return (int)Math.min(unclampScroll, config.getOffset());
        } else {
            return (int)Math.max(unclampScroll, -config.getOffset());
        }
    }

    /**
     * Caps a fling velocity to config.getDuration() divided by the item count; with 3000 and 6
     * items, 1200 becomes 500. Returns 0 when there are no items, and flingBy ignores that value.
     */
    private int clampScrollPerItem(float unclampValue) {
        if (getCount() == 0) {
            return 0;
        } else {
            if (unclampValue > 0.0F) {
                return (int)Math.min(unclampValue, config.getDuration() / getCount());
            } else {
                return (int)Math.max(unclampValue, -config.getDuration() / getCount());
            }
        }
    }

    /**
     * The item's enabled flag is true only for this dispatch. Returns false when there are no
     * items or no selected view.
     */
    private boolean dispatchToSelected(MotionEvent event) {
        if (itemCount == 0) {
            return false;
        } else {
            boolean handled = false;
            CarouselItem child = (CarouselItem)getSelectedView();
            if (child == null) {
                return false;
            } else {
                child.setEnabledFlag(true);
                int densityDpi = getResources().getDisplayMetrics().densityDpi;
                // Map the event into the selected item's coordinates; tvdpi screens use the absolute vertical offset
                if (213 == densityDpi) {
                    event.setLocation(event.getX() - (float)((int)child.getItemScaleX()), event.getY() - Math.abs(child.getItemScaleY()));
                } else {
                    event.setLocation(event.getX() - (float)((int)child.getItemScaleX()), event.getY() - child.getItemScaleY());
                }

                handled = child.dispatchTouchEvent(event);
                child.setEnabledFlag(false);
                return handled;
            }
        }
    }

    /**
     * Scales the item about its top left by its depth scale (alphaBase, set by placeItem). It then
     * shifts the item by ox to recenter it (width 200 at 0.6 gives 40). Finally it pushes the item
     * sideways in proportion to its center's distance from the view's center, times
     * horizontalFactor.
     */
    private final Matrix computeMatrix(CarouselItem image, Transformation transformation) {
        float alphaBase = image.getAlphaBase();
        float ox = image.getWidth() / 2.0F * (1.0F - alphaBase);
        float half = this.getWidth() / 2.0F;
        float dx = ox + (image.getItemScaleX() + image.getWidth() / 2 - half) * viewCoefficient.horizontalFactor;
        Matrix matrix = transformation.getMatrix();
        matrix.setTranslate(image.getItemScaleX() + dx, image.getItemScaleY());
        matrix.preScale(alphaBase, alphaBase);
        return matrix;
    }

    // Places the item on an ellipse according to its angle (in degrees) and scales it by depth
    private void placeItem(CarouselItem child, float angle) {
        // Worked example with view width 1080, itemWidth 600 and child width 300: centerX is 240
        // and rx is 150. At 0 degrees x is 390 (centered) and depth is -150. At 90 degrees x is
        // 240 with scale about 0.43, and at 270 x is 540. At 180 degrees depth is 150 and scale is
        // 0.4.
        int centerX = (this.getWidth() - itemWidth) / 2;
        int maxWidth = itemWidth - child.getWidth();
        float radian = (float)Math.toRadians((double)angle);
        float rx = (float)(maxWidth / 2);
        float baseScale = computeScale(radian);
        float dx = (float)((double)(1.0F - (float)Math.sin((double)radian)) * (double)rx);
        float dy = rx * -((float)Math.cos((double)radian));
        // Vertical placement: centered, shifted by depth times verticalFactor, and raised by a
        // quarter of the height times the shrink (1 - scale).
        float sy = (float)((this.getHeight() - child.getHeight()) / 2) + dy * viewCoefficient.verticalFactor - (float)(child.getHeight() / 4) * (1.0F - baseScale);
        child.setItemScaleX(dx + (float)centerX);
        child.setItemScaleY(sy);
        child.setDepth(dy);
        child.setAlphaBase(baseScale);
        child.applyDepthAlpha(angle, config.getSpacing());
    }

    /**
     * Computes 1 minus 0.8·sin(angle/2), floored at 0.4: 1 at 0 degrees, about 0.43 at 90 and 270,
     * and 0.4 near 180.
     */
    private float computeScale(float radian) {
        return Math.max(0.4F, 1.0F - Math.min(1.0F, 0.8F * (float)Math.sin((double)(radian / 2.0F))));
    }

    /**
     * horizontalFactor is 0.4 at 240 dpi and grows with density, for example 0.8 at 480 dpi.
     */
    private Coefficient getViewCoefficient() {
        float scale = (float)getResources().getDisplayMetrics().densityDpi / 240.0F;
        return new Coefficient(0.0F, 0.4F * scale, CarouselConstants.CARD_OFFSET);
    }

    /**
     * Stores the info for getContextMenuInfo, then asks the parent chain to show a menu, with the
     * carousel as the child.
     */
    private boolean showContextMenuFor(View originalView, int longPressPosition, long longPressId) {
        contextMenuInfo = new CarouselAdapter.ItemContextMenuInfo(originalView, longPressPosition, longPressId);
        boolean handled = super.showContextMenuForChild(this);
        if (handled) {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }

        return handled;
    }

    /**
     * Takes the recycled view for the position if the data is unchanged, otherwise the adapter's
     * view. The item's own stored position is used, which addItem makes equal to its list index.
     */
    private void obtainItem(int position, float offsetFromZero) {
        if (!dataChanged) {
            CarouselItem child = (CarouselItem)recycler.get(position);
            if (child != null) {
                layoutItem(child, child.getPosition(), offsetFromZero);
            } else {
                child = (CarouselItem)adapter.getView(position, null, this);
                layoutItem(child, child.getPosition(), offsetFromZero);
            }
        } else {
            CarouselItem child = (CarouselItem)adapter.getView(position, null, this);
            layoutItem(child, child.getPosition(), offsetFromZero);
        }

    }

    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.LayoutParams(p);
    }

    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.LayoutParams;
    }

    // Draws the items back to front: each call returns the next item in sort order not drawn yet
    protected int getChildDrawingOrder(int childCount, int i) {
        ArrayList<CarouselItem> sortedViews = new ArrayList<>();
        int selectedIndex = 0;

        for(int position = 0; position < childCount; ++position) {
            CarouselItem child = (CarouselItem)getAdapter().getView(position, null, null);
            if (i == 0) {
                child.setSelectedFlag(false);
            }

            sortedViews.add((CarouselItem)getAdapter().getView(position, null, null));
        }

        Collections.sort(sortedViews);

        for (CarouselItem v : sortedViews) {
            if (!v.isSelectedFlag()) {
                v.setSelectedFlag(true);
                selectedIndex = v.getPosition();
                break;
            }
        }

        return selectedIndex;
    }

    /**
     * The list is shared with the adapter, so addItem changes the adapter's count at once; the
     * spinner sees the change after refreshAdapter.
     */
    private void initAdapter() {
        items = new ArrayList<>();
        adapter = new CarouselView.ItemAdapter(items);
        setAdapter(adapter);
    }

    /**
     * Notifies the listener first, then the item's own listener; touchedPosition must be a valid
     * index here.
     */
    private void performItemClick() {
        if (scrollListener != null) {
            scrollListener.onItemClicked(touchedPosition);
        }

        items.get(touchedPosition).getOnItemClickListener().onClick(getSelectedView());
        pendingClick = false;
    }

    /**
     * Copies the event with its action set to ACTION_CANCEL (3).
     */
    private MotionEvent cancelEvent(MotionEvent event) {
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        cancelEvent.setAction(3);
        return cancelEvent;
    }

    /**
     * getMode is taken as the start index when it lies inside 0..count-1, otherwise 0 is used.
     * With 5 items, a value of 2 starts at 2 and a value of 7 starts at 0.
     */
    private void restorePosition() {
        if (config.getMode() >= 0 && config.getMode() < adapter.getCount()) {
            setNextSelectedPositionInt(config.getMode());
        } else {
            setNextSelectedPositionInt(0);
        }

    }

    /**
     * Item transforms change without a layout pass, so each child is redrawn explicitly.
     */
    private void invalidateChildren() {
        for(int i = 0; i < getChildCount(); ++i) {
            this.getChildAt(i).invalidate();
        }

    }

    /**
     * Any event turns transforms off. On release or cancel without a fling, gestures come back,
     * the ring snaps if idle and transforms turn on again. After a fling only the flag is cleared,
     * and transforms stay off until a later plain release.
     */
    private void handleTouchEnd(MotionEvent event) {
        transformEnabled = false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (!flinging) {
                gestureEnabled = true;
                snapIfIdle();
                transformEnabled = true;
            } else {
                flinging = false;
            }

            MediaPlayerUtils.getInstance().playSound(getContext(), R.raw.move);
        }

    }

    /**
     * Positions are the list index at insertion (0, 1, 2 ...). The item starts with its enabled
     * flag off, so only dispatchToSelected turns it on.
     */
    private void addItem(View child, View.OnClickListener listener) {
        CarouselItem panel = new CarouselItem(getContext(), child);
        panel.setPosition(items.size());
        panel.setEnabledFlag(false);
        panel.setOnItemClickListener(listener);
        items.add(panel);
    }

    /**
     * Stores a copy, since the transformation's matrix is refilled for every child; an empty
     * matrix stands in if the getter returns null.
     */
    private final void applyMatrix(CarouselItem image, Matrix matrix) {
        image.setItemMatrix(new Matrix(matrix));
        Matrix mirror = image.getItemMatrix();
        if (mirror == null) {
            mirror = new Matrix();
        }

        image.setItemMatrix(mirror);
    }

    /**
     * The child at the selected index is drawn last, so it lies on top.
     */
    private void drawPanels(Canvas canvas) {
        int count = this.getChildCount();

        for(int i = 0; i < count; ++i) {
            View view = this.getChildAt(i);
            if (i != this.getSelectedItemPosition()) {
                drawChild(canvas, view);
            }
        }

        View selectedChild = this.getChildAt(this.getSelectedItemPosition());
        if (selectedChild != null) {
            drawChild(canvas, selectedChild);
        }

    }

    /**
     * Draws the child's cached bitmap through its stored item matrix, with alpha scaled from 0..1
     * to 0..255 (0.5 gives 127).
     */
    private void drawChild(Canvas canvas, View child) {
        child.setDrawingCacheEnabled(true);
        Bitmap bitmap = child.getDrawingCache();
        Paint paint = new Paint();
        CarouselItem panel = (CarouselItem)child;
        paint.setAlpha((int)(panel.getAlpha() * 255.0F));
        canvas.drawBitmap(bitmap, panel.getItemMatrix(), paint);
        child.setDrawingCacheEnabled(false);
    }

    /**
     * When on, the children turn invisible, so only the copies drawn in draw() show.
     */
    private void setCarouselDrawingPanelsEnabled(boolean enableDraw) {
        drawingPanelsEnabled = enableDraw;

        for(int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            child.setVisibility(enableDraw ? View.INVISIBLE : View.VISIBLE);
            child.invalidate();
        }

    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawingPanelsEnabled) {
            drawPanels(canvas);
        }

    }

    /**
     * Passes focus on to the current item.
     */
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus && focusedView != null) {
            focusedView.requestFocus(direction);
        }

    }

    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    /**
     * onItemSelected fires when a snap commits a selection; onItemClicked fires just before the
     * item's own click listener.
     */
    public interface CarouselScrollListener {
        void onItemSelected(int position);

        void onItemClicked(int position);
    }

    /**
     * Hands out the stored items themselves and ignores convertView for valid indexes. An invalid
     * index returns convertView, which every call here passes as null.
     */
    private class ItemAdapter extends BaseAdapter {
        private List<CarouselItem> items;

        public ItemAdapter(List<CarouselItem> items) {
            this.items = items;
        }

        public int getCount() {
            return items != null ? items.size() : 0;
        }

        public CarouselItem getItemAt(int position) {
            return items != null ? items.get(position) : null;
        }

        public Object getItem(int position) {
            return getItemAt(position);
        }

        /**
         * The id is the item's stored position, or 0 for an empty list.
         */
        public long getItemId(int position) {
            return items != null && items.size() != 0 ? items.get(position).getPosition() : 0L;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return items != null && isValidIndex(items, position) ? items.get(position) : convertView;
        }

        private boolean isValidIndex(List<CarouselItem> items, int position) {
            return position >= 0 && position < items.size();
        }
    }
}
