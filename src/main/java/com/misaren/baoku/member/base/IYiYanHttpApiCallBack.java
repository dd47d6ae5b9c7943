/*
 * A NetCallback whose string-response, byte-array and error overrides are all empty, so any result
 * delivered to it is dropped without effect.
 */
package com.misaren.baoku.member.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.misaren.baselibrary.base.NetCallback;

public class IYiYanHttpApiCallBack extends NetCallback {

    public IYiYanHttpApiCallBack(Context context) {
        super(context);
    }

    @Override
    public void onResponse(String response, String requestTag) {}

    @Override
    public void Response(@NonNull byte[] response) {

    }

    @Override
    public void onError(int errCode, String errMsg) {}
}
