package com.misaren.baselibrary.control;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public final class ToastUtils {

    /**
     * Show a short toast message
     *
     * @param context context used to show the toast
     * @param msg is toast message that you want to show
     */
    public static void showToast(final Context context, final String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show a short toast message
     *
     * @param context context used to show the toast
     * @param resId is toast message resource id
     */
    public static void showToastRes(final Context context, final @StringRes int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

}
