/*
 * Contract for sending GET, POST, PUT and DELETE requests described by an ApiRequest. Each call
 * also takes a Context, and its response goes to the given Callback.
 */
package com.misaren.baselibrary.callback;

import android.content.Context;

import com.misaren.baselibrary.control.ApiRequest;
import com.zhy.http.okhttp.callback.Callback;

/**
 * okhttp 回调接口
 */
public interface HttpCallHandler {
    void getRequest(final Context context, ApiRequest apiRequest, Callback callback);

    void postRequest(final Context context, ApiRequest apiRequest, Callback callback);

    void putRequest(final Context context, ApiRequest apiRequest, Callback callback);

    void deleteRequest(final Context context, ApiRequest apiRequest, Callback callback);
}
