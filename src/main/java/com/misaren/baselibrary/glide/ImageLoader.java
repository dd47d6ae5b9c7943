package com.misaren.baselibrary.glide;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 定制一个适合自己的图片加载方式
 */

public interface ImageLoader<T extends View> extends Serializable {
    /**
     * 创建显示图片的View
     */
    T createView(Context context);

    /**
     * 加载图片
     */
    void display(Context context, Object path, T imageView);
}
