/*
 * Static helpers that start animations on a view: one plays a tween animation resource, and the
 * rest build property animators. Most of them funnel into animateAlphaRepeat or animateProperty.
 * Those apply the duration, delay, repeat settings, an optional update listener and a linear
 * interpolator by default, then start the animator at once. Nothing is kept between calls: each
 * call creates and starts a fresh animator and gives the caller no handle to it.
 */
package com.misaren.baselibrary.control;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AnimRes;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

/**
 * Animator 辅助类
 */
public class AnimatorHelper {
    /**
     * Duration in milliseconds that fadeAndTranslateX uses for both of its animations.
     */
    public static final long DEFAULT_DURATION = 500;

    //--------------------------补间动画--------------------------------
    //Tweened Animation (View Animation Framework)

    /**
     * 使用补间动画来播放
     *
     * @param relatedView View
     * @param animResId   int
     * @param context     Context
     */
    public static void playAnimationRes(final View relatedView, @AnimRes int animResId, Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, animResId);
        relatedView.setAnimation(animation);
        animation.start();
    }

    /**
     * Fades in and slides along X with the same duration and delay, so both start and end
     * together. Example: fadeAndTranslateX(200, v, 100f, 0f) waits 200 ms, then over 500 ms fades
     * v from 0 to 1 while moving it from 100 px to 0.
     */
    public static void fadeAndTranslateX(long startDelay, View alphaView, float... values) {
        AnimatorHelper.animateAlpha(AnimatorHelper.DEFAULT_DURATION, startDelay, alphaView, new float[]{});
        AnimatorHelper.translateX(AnimatorHelper.DEFAULT_DURATION, startDelay, alphaView, values);
    }


    public static void animateAlphaRepeat(int repeatCount, int repeatMode, long duration, long startDelay, ValueAnimator.AnimatorUpdateListener animUpdateListener,
                                   View alphaView, float... values) {
        // Callers that pass no values (fadeAndTranslateX, the guide pages) mean a fade in.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(alphaView, View.ALPHA, values.length == 0 ? new float[]{0f, 1f} : values);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setStartDelay(startDelay);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // The repeat count is the number of extra plays. The mode (restart or reverse) is set only
        // when there is a repeat, so one-shot callers can pass any mode. Example: count 2 with
        // REVERSE plays 0→1, 1→0, 0→1.
        alphaAnimation.setRepeatCount(repeatCount);
        if (repeatCount > 0) {
            alphaAnimation.setRepeatMode(repeatMode);
        }
        if (null != animUpdateListener) {
            alphaAnimation.addUpdateListener(animUpdateListener);
        }
        alphaAnimation.start();
    }

    public static void animateAlphaWithListener(long duration, long startDelay, ValueAnimator.AnimatorUpdateListener animUpdateListener,
                                         View alphaView, float... values) {
        animateAlphaRepeat(0, 0, duration, startDelay, animUpdateListener, alphaView, values);
    }

    public static void animateAlpha(long duration, long startDelay, View alphaView, float... values) {
        animateAlphaRepeat(0, 0, duration, startDelay, null, alphaView, values);
    }


    /**
     * @param interpolator      可以NULL
     * @param animUpdateListener null 可以
     */
    public static void animateProperty(Property property,
                                       TimeInterpolator interpolator, int repeatCount, int repeatMode,
                                       long duration, long startDelay, ValueAnimator.AnimatorUpdateListener animUpdateListener,
                                       View targetView, float... values) {
        if (values.length == 0) {
            return; // nothing to move to: fadeAndTranslateX without offsets only fades
        }
        // With one value, the animator runs from the property's current value to that value; with
        // two or more, the values are keyframes spread evenly over the duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, property, values);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(repeatCount);
        if (repeatCount > 0) {
            animator.setRepeatMode(repeatMode);
        }
        if (null != animUpdateListener) {
            animator.addUpdateListener(animUpdateListener);
        }
        // A null interpolator becomes linear here; an animator left alone would use the
        // accelerate-decelerate default.
        animator.setInterpolator(interpolator == null ? new LinearInterpolator() : interpolator);
        animator.start();
    }

    public static void translateX(long duration, long startDelay, View targetView, float... values) {
        animateProperty(View.TRANSLATION_X, null, 0, 0, duration, startDelay, null, targetView, values);
    }


    public static void translateY(long duration, long startDelay, View targetView, float... values) {
        animateProperty(View.TRANSLATION_Y, null, 0, 0, duration, startDelay, null, targetView, values);
    }

    public static void translateYWithListener(long duration, long startDelay,
                                       ValueAnimator.AnimatorUpdateListener animUpdateListener, View targetView, float... values) {
        animateProperty(View.TRANSLATION_Y, null, 0, 0, duration, startDelay, animUpdateListener, targetView, values);
    }

    public static void rotate(long duration, long startDelay, View targetView, float... values) {
        // Names the property by string, so the animator reaches the view's rotation by reflection.
        // Values are in degrees, and no interpolator is set.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(targetView, "rotation", values);
        rotation.setStartDelay(startDelay);
        rotation.setDuration(duration);
        rotation.start();
    }

    public static void animatePropertySimple(Property property, View targetView, long duration, long startDelay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, property, values);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    /**
     * Two animators with the same values, delay and duration keep X and Y scale equal throughout.
     * Example: scale(300, 0, v, 0f, 1f) grows v from nothing to normal size.
     */
    public static void scale(long duration, long startDelay, View targetView, float... values) {
        animatePropertySimple(View.SCALE_X, targetView, duration, startDelay, values);
        animatePropertySimple(View.SCALE_Y, targetView, duration, startDelay, values);
    }

}
