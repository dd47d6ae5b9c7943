/*
 * A vertical layout, centred, that builds its own ImageView and TextView in code. The setters pass
 * their values straight to those two views. inflateLayout swaps them for any layout, after which
 * the imageView and textView fields still point to the removed views and the setters no longer
 * change anything on screen.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of an empty list: an image above a line of text.
 */
public class EmptyView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stacks the children vertically and centres them in both directions.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Added first, so the image sits above the text.
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setEmptyImageVisibility(int visibility) {
        imageView.setVisibility(visibility);
    }

    public void setEmptyText(int resId) {
        textView.setText(resId);
    }

    public void setEmptyText(CharSequence text) {
        textView.setText(text);
    }

    public void setEmptyTextVisibility(int visibility) {
        textView.setVisibility(visibility);
    }

    /**
     * Replaces the image and the text with the given layout and returns its binding.
     */
    public ViewDataBinding inflateLayout(@LayoutRes int layoutId) {
        // Removes the image and the text so that only the inflated layout is shown.
        removeAllViews();
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, true);
    }
}
