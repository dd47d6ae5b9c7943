/*
 * Runs the first guide page's entrance animation. The indicator images are measured first, and the
 * top bar and both leaves are positioned from the screen width and WelcomeActivity.dotHeight. Then
 * all seven images are hidden and their animations are started. The leaves then follow cubic
 * Bézier paths while rotating and fading in, moved frame by frame through PointUpdateListener. The
 * calls in iniData must keep their order, because startAnimations reads the half sizes and the
 * leafRight margin that measureIndicators fills in.
 */
package com.misaren.baoku.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.WelcomeActivity;
import com.misaren.baoku.animation.BezierEvaluator;
import com.misaren.baoku.member.base.BaseFragment;

public class FirstGuideFragment extends BaseFragment {
    private RelativeLayout topLayout;
    /**
     * wdImage1 to wdImage3 are faded in one after another in startAnimations, and the two leaves
     * are moved along curves in animatePath.
     */
    private ImageView indicatorLeft, indicatorRight, wdImage1, wdImage2, wdImage3, leafLeft, leafRight;
    private DisplayMetrics displayMetrics;
    /**
     * Half widths and heights in screen pixels, set in measureIndicators and used as offsets for
     * the indicator slides and the leaf curves.
     */
    private int rightIndicatorHalfWidth;
    private int leftIndicatorHalfWidth;
    private int smallIndicatorHalfHeight;
    private int smallIndicatorHalfWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_guide;
    }

    @Override
    public void iniBundle(Bundle b) {

    }

    @Override
    public void iniView(View v) {
        topLayout = v.findViewById(R.id.ll_top);
        indicatorLeft = v.findViewById(R.id.iv_indicator1_left);
        indicatorRight = v.findViewById(R.id.iv_indicator1_right);
        wdImage1 = v.findViewById(R.id.iv_wd_1);
        wdImage2 = v.findViewById(R.id.iv_wd_2);
        wdImage3 = v.findViewById(R.id.iv_wd_3);
        leafLeft = v.findViewById(R.id.iv_leaf_left);
        leafRight = v.findViewById(R.id.iv_leaf_right);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // Measuring must come first, since the animations and the leafRight start point are built
        // from the values it stores.
        measureIndicators();
        hideViews();
        startAnimations();
    }

    /**
     * Reads bitmap sizes from the drawables and turns them into pixel half sizes. It also sets the
     * layout margins for the top bar and both leaves.
     */
    private void measureIndicators() {
        displayMetrics = getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled in, so no bitmap is held
        // in memory. The same options object is reused for all three decodes.
        options.inJustDecodeBounds = true;
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        rp.topMargin = WelcomeActivity.dotHeight * 3 / 4;
        // The top bar gets equal top and bottom margins of three quarters of dotHeight, so a
        // dotHeight of 40 gives 30 on each side.
        rp.bottomMargin = rp.topMargin;
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator1_left, options);
        // Each half size is the decoded width times the density, halved and truncated. For
        // example, an outWidth of 30 at density 3.0 gives 45.
        leftIndicatorHalfWidth = (int) (options.outWidth * displayMetrics.density / 2);
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator1_right, options);
        rightIndicatorHalfWidth = (int) (options.outWidth * displayMetrics.density / 2);
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator1_small, options);
        smallIndicatorHalfWidth = (int) (options.outWidth * displayMetrics.density / 2);
        smallIndicatorHalfHeight = (int) (options.outHeight * displayMetrics.density / 2);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) leafLeft.getLayoutParams();
        lp.leftMargin = displayMetrics.widthPixels / 8;
        lp.topMargin = (int) (WelcomeActivity.dotHeight * 1.25);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) leafRight.getLayoutParams();
        // Places leafRight so it hangs off the right edge by half the small indicator's width, and
        // lifts it above the top by half its height. With a width of 1080 and a half width of 20,
        // leftMargin becomes 1060.
        lp2.leftMargin = displayMetrics.widthPixels - smallIndicatorHalfWidth;
        lp2.topMargin = -smallIndicatorHalfHeight;
    }

    public void startAnimations() {
        AnimatorHelper.animateAlpha(500, 500, indicatorLeft);
        AnimatorHelper.animateAlpha(500, 500, indicatorRight);
        // The left indicator slides from half its width off the left edge to 30dp in. The right
        // indicator slides from the right screen edge to 40dp short of it, less its own half
        // width.
        AnimatorHelper.translateX(500, 500, indicatorLeft, -leftIndicatorHalfWidth, DensityUtils.dpToPx(getContext(), 30));
        AnimatorHelper.translateX(500, 500, indicatorRight, displayMetrics.widthPixels,
                displayMetrics.widthPixels - rightIndicatorHalfWidth - DensityUtils.dpToPx(getContext(), 40));
        // The first argument grows by 250 from wdImage3 to wdImage1, so the three images come in
        // staggered, with wdImage3 first.
        AnimatorHelper.fadeAndTranslateX(0, wdImage3);
        AnimatorHelper.fadeAndTranslateX(250, wdImage2);
        AnimatorHelper.fadeAndTranslateX(500, wdImage1);

        // The start point reuses the leftMargin set in measureIndicators, so this curve depends on
        // that call having run.
        PointF leafPoint = new PointF(((RelativeLayout.LayoutParams) leafRight.getLayoutParams()).leftMargin, -smallIndicatorHalfHeight);
        //控制点Control Point 1
        PointF c1 = new PointF(leftIndicatorHalfWidth,
                (float) (WelcomeActivity.dotHeight * 2.2));
        //控制点Control Point 2
        PointF c2 = new PointF(leftIndicatorHalfWidth + ((int) leafPoint.x - leftIndicatorHalfWidth) * 2 / 3,
                WelcomeActivity.dotHeight);
        //终点Destination Point
        PointF target = new PointF(leftIndicatorHalfWidth + ((int) leafPoint.x - leftIndicatorHalfWidth) / 3,
                WelcomeActivity.dotHeight * 2);

        animatePath(leafRight, leafPoint, c1, c2, target,
                0, 30f, -30, 30, 0);
        // The left leaf's curve ends 30dp above y. Its second control point sits at x 0, so the
        // path bends toward the left edge.
        float y = (float) (WelcomeActivity.dotHeight * 2.5 + WelcomeActivity.selectedDotHeight * 2 / 3);
        leafPoint = new PointF(((RelativeLayout.LayoutParams) leafLeft.getLayoutParams()).leftMargin, (float) (WelcomeActivity.dotHeight * 1.25));
        //控制点Control Point 1
        c1 = new PointF(DensityUtils.dpToPx(getContext(),50f), y);
        //控制点Control Point 2
        c2 = new PointF(DensityUtils.dpToPx(getContext(),0f),
                (float) (WelcomeActivity.dotHeight * 2.5));
        //终点Destination Point
        target = new PointF(DensityUtils.dpToPx(getContext(),5f), y - DensityUtils.dpToPx(getContext(), 30));
        animatePath(leafLeft, leafPoint, c1, c2, target,
                0, 30f, -30, 30, 0);
    }

    public void hideViews() {
        // Every animated view starts fully transparent, so nothing shows before its fade begins.
        wdImage1.setAlpha(0);
        wdImage2.setAlpha(0);
        wdImage3.setAlpha(0);
        leafRight.setAlpha(0);
        leafLeft.setAlpha(0);
        indicatorLeft.setAlpha(0);
        indicatorRight.setAlpha(0);
    }

    /**
     * Builds three animators that run at the same time after a 500 ms delay. The Bézier position
     * lasts 2500 ms, the rotation through the given angles lasts 2500 ms, and the fade from 0 to 1
     * lasts 1000 ms. The accelerate-decelerate interpolator set on the AnimatorSet applies to all
     * three children.
     */
    public static void animatePath(final View tagView, PointF leafPoint,
                             PointF c1, PointF c2, PointF target, float...rotations) {
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(c1, c2), leafPoint, target);
        animator.setTarget(tagView);
        animator.setDuration(2500);
        animator.addUpdateListener(new PointUpdateListener(tagView));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tagView, View.ALPHA, 0.0f, 1.0f);  //透明度
        alphaAnimator.setDuration(1000);
        // The angles are keyframes spread evenly over the duration. Passing 0, 30, -30, 30, 0
        // makes the view swing back and forth and end level.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(tagView, View.ROTATION, rotations);
        rotationAnimator.setDuration(2500);
        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnimator).with(rotationAnimator).with(animator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setStartDelay(500);
        set.start();
    }

    /**
     * Moves the view to each point the Bézier animator produces. It sets absolute X and Y, which
     * replaces the position the layout margins gave the view.
     */
    public static class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        View view;

        public PointUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            ViewCompat.setX(view, pointF.x);
            ViewCompat.setY(view, pointF.y);
        }
    }
}
