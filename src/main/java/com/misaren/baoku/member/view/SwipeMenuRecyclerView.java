/*
 * Lets each row of a vertical list be dragged sideways to show content wider than the list, and
 * closes the open row when another row is swiped. dispatchTouchEvent sees every event first. It
 * records the down point, and on the first move past 50 px it decides whether the gesture opens a
 * row, closes one or scrolls the list. On release it animates the row fully open or shut.
 * onInterceptTouchEvent and onTouchEvent then read the flags it set for that same event, and
 * onTouchEvent moves the row while the finger moves. offset, activePosition and maxOffset are
 * shared by all of these, and a row is moved by writing offset into its left padding.
 */
package com.misaren.baoku.member.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * Kept for getScreenWidth and dpToPx, which need resources and the window service.
     */
    private Context context;
    private LinearLayoutManager layoutManager;

    // 触摸事件
    private float downX;
    /**
     * Together with downX, this is the point every move delta is measured from; resetTouchState
     * sets both back to 0.
     */
    private float downY;

    // 滑动部分有关参数

    // 当前展开 item 的偏移量 X
    public int offset = 0;

    // 是否在拖动（水平滑动）
    public boolean isDragging = false;

    // 是否是侧滑关闭动作
    private boolean isClosing = false;

    // 是否是侧滑展开动作
    private boolean isOpening = false;

    // 是否是垂直滚动
    private boolean isVerticalScrolling = false;

    // 滑动位移的限制值
    private int maxOffset;

    // 展开菜单的item position
    private int activePosition = RecyclerView.NO_POSITION;

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The manager is kept in a field because findTouchedPosition asks it for the visible
        // range; a manager set later from outside would not replace this field.
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        this.context = context;

        // The vertical-scroll flag is cleared only when scrolling fully stops, so a fling keeps
        // the list intercepting touches until it comes to rest.
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE)
                    isVerticalScrolling = false;
            }
        });

    }

    /**
     * Handles moves only after dispatchTouchEvent has classified the gesture: a vertical scroll
     * goes to RecyclerView, and a horizontal drag updates the active row's offset instead of
     * scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if(e.getAction() == MotionEvent.ACTION_MOVE){
            int offsetX = (int) (e.getX() - downX);
            int offsetY = (int) (e.getY() - downY);

            // Moves within 50 px of the down point on both axes are ignored, the same threshold
            // dispatchTouchEvent uses to classify.
            if(Math.abs(offsetY) < 50 && Math.abs(offsetX) < 50)
                return false;
            else if(isVerticalScrolling)
                return super.onTouchEvent(e);
            else{
                // 更新偏移量
                if(isDragging && isOpening){
                    // While opening, the horizontal travel is the offset itself: a drag of −100 px
                    // gives offset −100, which updateOffset then clamps.
                    offset = offsetX;
                    updateOffset();
                }
                if(isDragging && isClosing){
                    // While closing, travel is counted from fully open: with maxOffset 220, a drag
                    // of +80 px gives −220 + 80 = −140.
                    offset = -maxOffset+offsetX;
                    updateOffset();
                }
                return false;
            }

        } else if(isDragging){
            // Once a drag has started, up and other non-move events are kept from RecyclerView's
            // own handling.
            return false;
        }
        else
            return super.onTouchEvent(e);
    }

    // 更新菜单滑动时的偏移量
    private void updateOffset(){
        // Clamps offset to the range [−maxOffset, 0] before writing it into the active row's view.
        if(offset > 0)
            offset = 0;
        if(offset < -maxOffset)
            offset = -maxOffset;
        if(activePosition != RecyclerView.NO_POSITION)
            setViewOffset(findViewHolderForAdapterPosition(activePosition).itemView, offset);
    }

    /**
     * Stealing events while dragging or scrolling keeps the row's children from getting the moves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 拖动或垂直滚动时拦截事件（按下的时候不拦截）
        if (isDragging || isVerticalScrolling)
            return true;
        else
            return super.onInterceptTouchEvent(e);
    }

    /**
     * super.dispatchTouchEvent is called last, so the flags set here are already in place when
     * onInterceptTouchEvent and onTouchEvent see the same event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // 按下时获取 downX 与 downY 的值
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        // 移动时执行侧滑逻辑
        else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            int offsetX = (int) (e.getX() - downX);
            int offsetY = (int) (e.getY() - downY);

            // 非垂直移动
            if(!isDragging && !isVerticalScrolling && Math.abs(offsetX) > 50){
                // Only the first move past 50 px horizontally picks the gesture; later moves skip
                // this block because isDragging stays true until resetTouchState.
                isDragging = true;
                // 菜单已打开，向右滑动关闭
                if (offsetX > 0 && offset < 0) {
                    isClosing = true;
                    isOpening = false;
                }
                // 菜单未打开
                else if (offsetX < 0 && offset == 0) {
                    int touchedPosition = findTouchedPosition(e);
                    if (touchedPosition != RecyclerView.NO_POSITION) {
                        // 记录展开的 item 和滑动限制值
                        activePosition = touchedPosition;
                        // The part of the row wider than the list is the reachable travel; for
                        // example, a 1300 px row in a 1080 px list gives maxOffset 220.
                        maxOffset = findViewHolderForAdapterPosition(activePosition).itemView.getWidth() - getWidth();
                        isClosing = false;
                        isOpening = true;
                    }
                }
                // 菜单已打开
                else if (offsetX < 0 && offset < 0) {
                    int touchedPosition = findTouchedPosition(e);
                    // animateClose runs before activePosition and maxOffset are replaced, so it
                    // closes the previously open row using that row's own width.
                    if (touchedPosition != RecyclerView.NO_POSITION && touchedPosition != activePosition) {
                        // 关闭已存在 item 的菜单栏
                        animateClose();

                        // 记录展开的 item 和滑动限制值
                        activePosition = touchedPosition;
                        maxOffset = findViewHolderForAdapterPosition(activePosition).itemView.getWidth() - getWidth();
                        isClosing = false;
                        isOpening = true;
                    }
                } else {
                    // Other combinations, such as a right drag with nothing open, still set
                    // isDragging, so the list neither scrolls nor moves a row for the rest of the
                    // gesture.
                    isClosing = false;
                    isOpening = false;
                }
            } else if(!isVerticalScrolling && !isDragging && Math.abs(offsetY) > 50){
                // Vertical scrolling wins only while no horizontal gesture has been chosen; it
                // snaps any open row shut at once.
                isVerticalScrolling = true;
                resetActiveItem();
            }
            System.out.println(isVerticalScrolling + " " + isDragging + " " + isOpening + " " + isClosing + " " + offset + " " + offsetX + " " + offsetY);
        }
        // 松手后根据偏移量自动展开或关闭
        else {
            // Any action other than down or move, such as up or cancel, ends up here. With
            // maxOffset 220 the close threshold is −440/3 = −146, so a row released at −160 snaps
            // back open and one at −100 snaps shut.
            if(isClosing){
                if (offset > -maxOffset * 2 / 3) {
                    animateOffset(offset, 0);
                } else {
                    animateOffset(offset, -maxOffset);
                }
            }

            if(isOpening) {
                // With maxOffset 220, −220/3 = −73: a row released at −80 snaps open, and one at
                // −50 returns to 0.
                if (offset < -maxOffset / 3) {
                    animateOffset(offset, -maxOffset);
                } else {
                    animateOffset(offset, 0);
                }
            } else {
                // Also reached after a close release, since isOpening is false then, so the touch
                // flags clear while the close animation runs.
                resetTouchState();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Duration is one millisecond per 3 px of travel: from −220 to 0 takes 73 ms. Each frame moves
     * the row and keeps offset in step.
     */
    private void animateOffset(int startOffset, int endOffset){
        ValueAnimator animator = ValueAnimator.ofInt(startOffset, endOffset);
        animator.setDuration(Math.abs(endOffset - startOffset)/3);
        // The view is looked up once, so every frame moves the row that was active when the
        // animation began.
        final View itemView = findViewHolderForAdapterPosition(activePosition).itemView;

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(activePosition != RecyclerView.NO_POSITION) {
                    setViewOffset(itemView, (int) animation.getAnimatedValue());
                    offset = (int) animation.getAnimatedValue();
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a full close forgets the active row; a full open keeps activePosition so a
                // later right drag can close it.
                if(endOffset == 0){
                    resetTouchState();
                    activePosition = RecyclerView.NO_POSITION;
                } else {
                    resetTouchState();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animator.start();
    }

    /**
     * Animates only the active row's padding from −maxOffset back to 0, with the animator's
     * default duration; offset and activePosition are left for the caller to set.
     */
    public void animateClose(){
        final View itemView = findViewHolderForAdapterPosition(activePosition).itemView;
        if(itemView != null){
            ValueAnimator animator = ValueAnimator.ofInt(-maxOffset, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setViewOffset(itemView, (int) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    // 判断点中的item
    private int findTouchedPosition(MotionEvent e){
        // Compares raw screen coordinates, because getLocationOnScreen reports screen positions
        // while getX and getY are relative to this view; it returns the first visible row
        // containing the touch, or NO_POSITION.
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();

        for(int i = firstPos; i <= lastPos; i++){
            View itemView = findViewHolderForAdapterPosition(i).itemView;
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);
            if(e.getRawY() >= location[1] &&
                    e.getRawY() < location[1] + itemView.getHeight()  &&
                    e.getRawX() >= location[0] &&
                    e.getRawX() < location[0] + itemView.getWidth()
            ){
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * Clears only the gesture flags and the down point; offset and activePosition survive, so an
     * open row stays open.
     */
    private void resetTouchState(){
        isDragging = false;
        downX = 0;
        downY = 0;
        isClosing = false;
        isOpening = false;
    }

    /**
     * Used when vertical scrolling starts; when no holder is found for activePosition,
     * activePosition and offset keep their values.
     */
    public void resetActiveItem(){
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(activePosition);
        // 初始时会为 null，先加判断防闪退
        if(holder != null){
            View activeItem = holder.itemView;
            activePosition = RecyclerView.NO_POSITION;
            offset = 0;
            activeItem.setPadding(0, activeItem.getPaddingTop(), activeItem.getPaddingRight(), activeItem.getPaddingBottom());
        }
    }

    /**
     * Width in pixels of the default display, from the window manager's metrics.
     */
    public int getScreenWidth(){
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dpToPx(int value){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(value * density + 0.5F);
    }

    /**
     * Only the left padding changes; top, right and bottom are kept.
     */
    private void setViewOffset(View view, int offset){
        view.setPadding(offset, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
