/*
 * Static shortcuts to the generated GlideApp entry that return the GlideRequests for a Context, a
 * support Fragment or a View. with(Context) repeats getRequestManager(Context).
 */
package com.misaren.baselibrary.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Entry to the generated Glide API (GlideApp) for contexts, fragments and views.
 */
public class GlideUtils {

    public static GlideRequests getRequestManager(Context context) {
        return GlideApp.with(context);
    }

    public static GlideRequests getRequestManager(Fragment fragment) {
        return GlideApp.with(fragment);
    }

    public static GlideRequests getRequestManagerFromView(View view) {
        return GlideApp.with(view);
    }

    public static GlideRequests with(Context context) {
        return GlideApp.with(context);
    }
}
