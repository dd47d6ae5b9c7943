/*
 * Shows one image stretched to fill a BasePanel. After the base constructor inflates the panel
 * layout, initImageView adds a full-size ImageView to panelView, and setImageResId replaces the
 * image it displays.
 */
package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImagePanel extends BasePanel {
    private ImageView imageView;

    public ImagePanel(Context context) {
        this(context, null);
    }

    public ImagePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run after super(), because panelView is set in the BasePanel constructor.
        initImageView();
    }

    public void setImageResId(int resId) {
        imageView.setImageResource(resId);
    }

    private void initImageView() {
        this.imageView = new ImageView(this.getContext());
        // FIT_XY stretches the drawable to the panel's size without keeping its aspect ratio.
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.imageView.setLayoutParams(params);
        this.panelView.addView(this.imageView);
    }
}
