/*
 * Draws a radar screen: three faint rings and a sweep-gradient disc that turns around the view's
 * center. start() posts a runnable that every 10 ms adds 2° to the angle, rebuilds the rotation
 * matrix and requests a redraw. onDraw applies that matrix only to the sweep disc. A SoundPool
 * clip plays when the angle first reaches 45° and again on each full turn. stop() removes the
 * pending tick, and detaching also releases the sound pool.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baselibrary.control.ScreenUtils;

public class RadarScanView extends View {

    /**
     * 圆环的画笔
     */
    private Paint ringPaint;
    private int ringColor = Color.parseColor("#F2F4F4");
    /**
     * 扇面的画笔
     */
    private Paint sweepPaint;
    private int sweepColor = Color.parseColor("#99a2a2a2");
    private int gridColor = Color.parseColor("#50aaaaaa");

    /**
     * 扇面扫过的角度
     */
    private int sweepAngle;
    private int defaultWidth;

    private int defaultHeight;

    /**
     * 圆环圆心坐标X
     */
    private int centerX;

    /**
     * 圆环圆心坐标Y
     */
    private int centerY;

    /**
     * 绘制扇面的过程中使用
     */
    private Matrix rotationMatrix;

    private SoundPool soundPool;
    private int soundId;
    /**
     * True until the first 45° sound and never set back, so later sounds come only from full
     * turns.
     */
    private boolean soundPending = true;

    private Handler handler = new Handler();

    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // At 2° per 10 ms a full turn takes 180 ticks, about 1.8 s plus scheduling delays; the
            // first sound comes on tick 23, at 46°.
            sweepAngle += 2;//每次扇面扫过角度增加2度
            //首次扫过45度时播放音效
            if (soundPending && sweepAngle >= 45) {
                playSound();
                soundPending = false;
            }
            //扇面扫过一圈之后，播放音效，角度归零
            if (sweepAngle >= 360) {
                // Steps of 2 from 0 land exactly on 360, so the angle returns to 0.
                sweepAngle %= 360;
                playSound();
            }
            //matrix的设置必须在invalidate()之前
                //通过修改扇面扫过的角度，绘制动态的扫描效果
                rotationMatrix = new Matrix();
                // A fresh matrix each tick holds only this one rotation about the center, so
                // rotations do not add up across frames.
                rotationMatrix.postRotate(sweepAngle, centerX, centerY);
            postInvalidate();
            handler.postDelayed(scanRunnable, 10);//10毫秒绘制一次
        }
    };

    public RadarScanView(Context context) {
        super(context);
        init(null, context);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        //使用自定义属性的方式实现各种颜色可配置
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView);
            ringColor = a.getColor(R.styleable.RadarScanView_rsv_ringColor, ringColor);
            sweepColor = a.getColor(R.styleable.RadarScanView_rsv_sweepColor, sweepColor);
            gridColor = a.getColor(R.styleable.RadarScanView_rsv_gridColor, gridColor);
            a.recycle();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(10);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        }
        // SoundPool loads asynchronously, so a play call before loading finishes may produce no
        // sound.
        soundId = soundPool.load(context, R.raw.radar, 2);

        initPaints();
        defaultWidth = ScreenUtils.getScreenWidth(context);
        defaultHeight = ScreenUtils.getScreenHeight(context);
        rotationMatrix = new Matrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center follows the measured size, while the radii in onDraw come from the screen
        // width.
        centerX = w / 2;
        centerY = h / 2;
    }

    public void start() {
        handler.post(scanRunnable);
    }

    public void stop() {
        // The angle is kept, so start() resumes from where the sweep stopped.
        handler.removeCallbacks(scanRunnable);
    }

    private void playSound() {
        if (null != soundPool) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    private void releaseSound() {
        if (null != soundPool) {
            soundPool.release();
        }
    }


    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        // setAlpha must follow setColor, which resets alpha; the rings are drawn at alpha 25 of
        // 255.
        ringPaint.setAlpha(25);

        sweepPaint = new Paint();
        sweepPaint.setColor(sweepColor);
        sweepPaint.setAntiAlias(true);
    }

    /**
     * 默认大小是屏幕宽高,动态设置
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);

        //定义宽(默认大小)
        int width = defaultWidth;
        // EXACTLY uses the given size, AT_MOST caps the screen size by it, and UNSPECIFIED keeps
        // the screen size; e.g. a 1080 px wide screen with AT_MOST 900 gives 900.
        if (specModeW == MeasureSpec.EXACTLY) {//match_parent , accurate
            width = specSizeW;
        } else {
            if (specModeW == MeasureSpec.AT_MOST) {//wrap_content
                width = Math.min(width, specSizeW);
            }
        }
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeH = MeasureSpec.getSize(heightMeasureSpec);
        //定义高(默认大小)
        int height = defaultHeight;
        if (specModeH == MeasureSpec.EXACTLY) {//match_parent , accurate
            height = specSizeH;
        } else {
            if (specModeH == MeasureSpec.AT_MOST) {//wrap_content
                height = Math.min(height, specSizeH);
            }
        }

        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the screen width, not the view width: 1080 px gives 972, so the
        // ring radii are 108, 162 and 324 and the sweep disc's radius is 486.
        double d = defaultWidth * 0.9;
        float radius = (float) d;
        canvas.drawCircle(centerX, centerY, radius / 9, ringPaint);
        canvas.drawCircle(centerX, centerY, radius / 6, ringPaint);
        canvas.drawCircle(centerX, centerY, radius / 3, ringPaint);
        // The gradient runs from transparent at 0° to opaque blue around the circle; the shader
        // supplies the colors, so sweepColor only contributes its alpha.
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, 0, Color.parseColor("#FF286CBB"));
        sweepPaint.setShader(sweepGradient);
        // Concatenated after the rings are drawn, so only the sweep disc turns.
        canvas.concat(rotationMatrix);
        canvas.drawCircle(centerX, centerY, radius / 2, sweepPaint);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        releaseSound();
    }
}
