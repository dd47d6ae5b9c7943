/*
 * Builds a floating menu from the arc_menu layout, where touching the control area rotates the
 * hint image and toggles the arc layout holding the items. Items come in through addItem, which
 * puts each one in the arc layout and wraps its click listener. A click grows and fades the
 * clicked item, shrinks and fades the rest, turns the hint back and then calls the caller's
 * listener. When the clicked item's animation ends, every item animation is cleared and the arc
 * layout is switched with false.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;

/**
 * 圆形环绕按钮
 */
public class ArcMenu extends RelativeLayout {

    /**
     * 圆形环绕布局
     */
    private ArcLayout arcLayout;
    /**
     * 按钮提示
     */
    private ImageView controlHint;

    /**
     * 初始化
     */
    public ArcMenu(Context context) {
        super(context);
        initView(context);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Runs after initView because it writes to arcLayout; the one-argument constructor skips
        // it, so the arc and child size stay at the arc layout's own values.
        readAttributes(attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.arc_menu, this);
        arcLayout = findViewById(R.id.item_layout);
        ViewGroup controlLayout = findViewById(R.id.control_layout);
        controlLayout.setClickable(true);
        controlLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // The direction is chosen from isExpanded before switchState runs, so it
                    // reflects the state being left: expanded rotates the hint from 45 to 0
                    // degrees, collapsed from 0 to 45.
                    Animation animation = createHintAnimation(arcLayout.isExpanded());
                    controlHint.startAnimation(animation);
                    arcLayout.switchState(true);
                }
                // Returning false leaves the touch unconsumed, so the clickable control layout
                // still gets its normal handling.
                return false;
            }});
        controlHint = (ImageView)findViewById(R.id.control_hint);
    }

    private void readAttributes(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ArcLayout,
                    0, 0);

            // The defaults give a 90-degree arc from 270 to 360 degrees.
            float fromDegrees = a.getFloat(R.styleable.ArcLayout_arc_fromDegrees, 270.0F);
            float toDegrees = a.getFloat(R.styleable.ArcLayout_arc_toDegrees, 360.0F);
            arcLayout.setArc(fromDegrees, toDegrees);

            // The layout's current child size is the fallback when arc_childSize is not set.
            int defaultChildSize = arcLayout.getChildSize();
            int childSize = a.getDimensionPixelSize(R.styleable.ArcLayout_arc_childSize, defaultChildSize);
            arcLayout.setChildSize(childSize);

            // Recycling comes after every value has been read, because the TypedArray must not be
            // used afterwards.
            a.recycle();
        }
    }

    /**
     * 添加按钮
     * @param item 图标
     * @param listener 事件
     */
    public void addItem(View item, View.OnClickListener listener) {
        arcLayout.addView(item);
        item.setOnClickListener(wrapClickListener(listener));
    }

    private View.OnClickListener wrapClickListener(final View.OnClickListener listener) {
        // Each item gets its own wrapper, which keeps that item's caller listener and routes the
        // click through the shared animation logic.
        return view -> onItemClicked(listener, view);
    }

    private void onItemClicked(final View.OnClickListener listener, final View itemView) {
        // The clicked item runs 400 ms, longer than the 300 ms given to the others, so when its
        // end callback fires the other items have normally finished too; only this animation
        // triggers the reset.
        final Animation clickedAnimation = attachAnimation(itemView, true, 400);

        clickedAnimation.setAnimationListener(new Animation.AnimationListener() {

            private void resetAnimations() {
                ArcMenu.this.resetItemAnimations();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting with no delay runs the reset after the current animation callback has
                // returned, not inside it.
                postDelayed(() -> resetAnimations(), 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });

        int itemCount = arcLayout.getChildCount();
        for(int i = 0; i < itemCount; i++) {
            View item = arcLayout.getChildAt(i);
            // The clicked item already has its grow animation and is skipped here so it is not
            // replaced.
            if(itemView != item) {
                attachAnimation(item, false, 300);
            }
        }
        // setAnimation only schedules the animations, and this redraw is what starts them.
        arcLayout.invalidate();

        // Passing true always rotates the hint from 45 back to 0 degrees, whatever the arc
        // layout's state.
        Animation hintAnimation = createHintAnimation(true);
        controlHint.startAnimation(hintAnimation);

        if(listener != null) {
            // The caller's listener runs at once, while the animations are still playing; a null
            // listener still gets the animations.
            listener.onClick(itemView);
        }
    }

    private Animation attachAnimation(View view, boolean clicked, long duration) {
        Animation animation = createItemAnimation(duration, clicked);
        view.setAnimation(animation);
        return animation;
    }

    /**
     * Clearing is needed because the item animations keep their end state, which is scaled and
     * fully transparent, until they are removed.
     */
    private void resetItemAnimations() {
        int itemCount = arcLayout.getChildCount();
        for(int i = 0; i < itemCount; i++) {
            final View item = arcLayout.getChildAt(i);
            item.clearAnimation();
        }
        arcLayout.switchState(false);
    }

    /**
     * Clicked items scale about their centre from 1 to 2, others from 1 to 0, and both fade from
     * opaque to transparent. The set shares one decelerating interpolator over the given duration.
     */
    private static Animation createItemAnimation(long duration, boolean clicked) {

        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation;
        if(clicked) {
            scaleAnimation = new ScaleAnimation(1, 2f, 1, 2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            scaleAnimation = new ScaleAnimation(1, 0f, 1, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(duration);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillAfter(true);

        return animationSet;
    }

    /**
     * Rotates the hint about its centre by 45 degrees over 100 ms and holds the final angle, so
     * the next rotation starts from where this one stopped.
     */
    private static Animation createHintAnimation(boolean expanded) {
        RotateAnimation animation;
        if(expanded) {
            animation = new RotateAnimation(45, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(0, 45,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setStartOffset(0);
        animation.setDuration(100);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);
        return animation;
    }
}
