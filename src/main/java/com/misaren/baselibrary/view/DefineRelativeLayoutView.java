/*
 * A RelativeLayout that keeps height equal to width times ratio. The ratio comes from the
 * DefineSize ratio attribute, default 1, or from setRatio. When exactly one dimension is measured
 * EXACTLY, the other is derived from it and forced EXACTLY. Otherwise, or when ratio is 0, the
 * specs pass through unchanged.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.R;

public class DefineRelativeLayoutView extends RelativeLayout {
    /**
     * Height divided by width; 0 turns the adjustment off.
     */
    private float ratio;

    public DefineRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefineSize);
        ratio = a.getFloat(R.styleable.DefineSize_ratio, 1f);
        // Recycling the TypedArray after the read returns it to the pool.
        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int withMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 判断组件是否是精确大小
        if (withMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY
                && ratio != 0.f) {
            //宽度精确，高度不精确
            height = (int) (widthSize * ratio);
            // Worked example: a width of 300 and a ratio of 0.5 give a height of 150.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.EXACTLY);
        } else if (withMode != MeasureSpec.EXACTLY
                && heightMode == MeasureSpec.EXACTLY && ratio != 0.f) {
            //宽度不精确，高度精确
            widthSize = (int) (height / ratio);
            // Worked example: a height of 200 and a ratio of 0.5 give a width of 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize,
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // No layout is requested here, so the new ratio only takes effect on the next measure
        // pass.
        this.ratio = ratio;
    }
}
