/*
 * Stand-in for com.youth.banner:banner 1.x (not served; only the different 2.x API is): creates
 * and fills the view of one banner page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
