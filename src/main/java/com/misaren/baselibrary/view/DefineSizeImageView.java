/*
 * An AppCompatImageView that sizes itself to height = width × ratio. The ratio comes from the
 * DefineSize ratio attribute (default 1) or from setRatio. If only the width is exact, the height
 * is derived from it. If only the height is exact, the width is derived from it. Both results are
 * forced EXACTLY before the image measures. A ratio of 0 leaves the specs alone.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.misaren.baselibrary.R;

public class DefineSizeImageView extends android.support.v7.widget.AppCompatImageView {
    private float ratio;

    public DefineSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefineSize);
        // 1 is used when the attribute is absent, which makes the view square.
        ratio = a.getFloat(R.styleable.DefineSize_ratio, 1f);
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
            // Worked example: a width of 200 and a ratio of 1.5 give a height of 300. The (int)
            // cast truncates.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.EXACTLY);
        } else if (withMode != MeasureSpec.EXACTLY
                && heightMode == MeasureSpec.EXACTLY && ratio != 0.f) {
            //宽度不精确，高度精确
            widthSize = (int) (height / ratio);
            // Worked example: a height of 300 and a ratio of 1.5 give a width of 200.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Has no effect until the view is next measured.
        this.ratio = ratio;
    }
}
