/*
 * Draws a ripple effect: a central grey disc with an icon, circled by rings that grow outward and
 * fade. Construction sizes everything from the screen width and starts one batch of three
 * staggered waves. start() then repeats a batch every 4000 ms through the handler until the view
 * is detached. Each wave is an AnimatedDot whose ValueAnimator triggers a redraw on every frame.
 * onDraw reads each dot's current value, draws its ring and drops the dot once the value reaches
 * its limit.
 */
package com.misaren.baoku.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.misaren.baoku.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 涟漪view
 */
public class DiffuseView extends View {

    private static final long WAVE_DURATION = 2000;
    /**
     * Both values are replaced in init from the screen width; on a 1080 px wide screen radius
     * becomes 180 and maxRadius 216.
     */
    private float radius = 150;
    private Integer maxRadius = 255;
    private int size;

    private float density;
    private Paint paint;
    private List<AnimatedDot> dots = new ArrayList<>();
    private Bitmap icon;
    private boolean looping;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The view is always square, one screen width per side, whatever measure specs the parent
    // passes.
    setMeasuredDimension(size, size);
  }

  private void init() {
    //得到手机屏幕的信息
        DisplayMetrics metric = getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        size = width;
        maxRadius = width / 5;
        radius  = width / 6;

        density = getResources().getDisplayMetrics().density;

        paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.ic_earphone);
        // The icon's side is a third of radius, e.g. 60 px when radius is 180, which matches the
        // radius/6 offset in drawCenter that centers it.
        icon = Bitmap.createScaledBitmap(src, (int) radius / 3, (int) radius / 3, true);

        // Wave i starts after i*500 ms and stops 8*i*density px short of maxRadius, so later waves
        // stay smaller; with density 3 and maxRadius 216 the ranges are 0–216, 0–192 and 0–168.
        for (int i = 0; i < 3; i++) {
            startWave(i * 500, i * 8 * density, i);
        }
    }

    Handler handler = new Handler();
    Runnable loopRunnable = new Runnable() {

        @Override
        public void run() {
            for (int i = 0; i < 3; i++) {
                startWave(i * 500, i * 8 * density, i);
            }
            handler.postDelayed(this, 4000);
        }
    };

    @Override
    public void onDraw(Canvas canvas) {

        Iterator<AnimatedDot> it = dots.iterator();
        while (it.hasNext()) {
            AnimatedDot dot = it.next();
            float value = (float) dot.getAnimator().getAnimatedValue();
            // Fades linearly with distance: value 108 of a 216 limit gives alpha 0.5 and a = 127.
            float alpha = (dot.getMaxDistance() - value) / dot.getMaxDistance();
            int a = (int) (alpha * 255);
            if (value < dot.getMaxDistance()) {
                paint.setColor(Color.parseColor("#bdbdbd"));
                paint.setAlpha(a);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius + value, paint);

                // setColor also resets the paint's alpha to this color's opaque value, so the fade
                // applies only to the outer ring. This darker disc, smaller by 2*density plus
                // order*density, covers the middle of it and leaves a fading rim.
                paint.setColor(Color.parseColor("#4d4d4d"));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - density * 2 + value - dot.getDelay() * density, paint);
            } else {
                // A dot whose animator has reached its end value is cancelled and removed through
                // the iterator, which allows removal while looping without a
                // ConcurrentModificationException.
                dot.getAnimator().cancel();
                it.remove();
            }
        }
        drawCenter(canvas);
    }

    private void drawCenter(Canvas canvas) {
        float left = getWidth() / 2 - radius / 6;
        float top = getHeight() / 2 - radius / 6;
        paint.setColor(Color.parseColor("#bdbdbd"));
        // This lighter full-radius disc shows only as a rim one density-pixel wide around the
        // darker disc drawn over it.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        paint.setColor(Color.parseColor("#6d6d6d"));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - density, paint);
        canvas.drawBitmap(icon, left, top, paint);
    }


    private void startWave(long delay, float maxDistance, int order) {
        AnimatedDot dot = new AnimatedDot();
        dot.setMaxDistance(maxRadius - maxDistance);
        dot.setDelay(order);
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius - maxDistance);
        animator.setDuration(WAVE_DURATION);
        animator.setStartDelay(delay);
        animator.setInterpolator(new LinearInterpolator());
        dot.setAnimator(animator);
        dots.add(dot);
        animator.start();
        // Each animation frame calls postInvalidate, which is what drives onDraw while waves are
        // running.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

  private class AnimatedDot {
    float maxDistance;
    int delay;
    ValueAnimator animator;

    public float getDelay() {
      return delay;
    }

    public void setDelay(int delay) {
      this.delay = delay;
    }

    public float getMaxDistance() {
      return maxDistance;
    }

    public void setMaxDistance(float maxDistance) {
      this.maxDistance = maxDistance;
    }

    public ValueAnimator getAnimator() {
      return animator;
    }

    public void setAnimator(ValueAnimator animator) {
      this.animator = animator;
    }
  }

  public void start(){
    looping = true;
    // The first repeated batch comes 4000 ms after this call; the batch from init is already
    // running.
    handler.postDelayed(loopRunnable,4000);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (looping) {
      // Removing first keeps at most one pending loop callback after a re-attach.
      handler.removeCallbacks(loopRunnable);
      handler.postDelayed(loopRunnable, 4000);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops new batches while detached; looping stays true, so a later attach resumes them.
    handler.removeCallbacks(loopRunnable);
    super.onDetachedFromWindow();
  }
}
