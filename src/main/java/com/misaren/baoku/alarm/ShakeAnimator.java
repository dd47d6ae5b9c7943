package com.misaren.baoku.alarm;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The hand-shaking animation: the view rocks left and right a few times.
 */
public class ShakeAnimator {

    public static ObjectAnimator createAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -25f, 25f, -25f, 25f, -15f, 15f, 0f);
        animator.setDuration(1000);
        return animator;
    }
}
