/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.widget.AsyncImageView), which no registry serves: an
 * ImageView that shows a placeholder and loads a picture from an address (through Glide).
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(String url, int defaultResId) {
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        }
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = defaultResId == 0 ? new RequestOptions() : RequestOptions.placeholderOf(defaultResId);
            Glide.with(getContext().getApplicationContext()).load(url).apply(options).into(this);
        }
    }
}
