package com.misaren.baselibrary.base;

import android.content.Context;

/**
 * A server callback that receives the raw answer text (onResponse) or the error (onError).
 */
public abstract class BaseCallback extends NetCallback {

    protected BaseCallback(Context context) {
        super(context);
    }
}
