/*
 * Turns a response into a T. Plain text goes straight through when T can hold a String; otherwise
 * fastjson parses a JSON object, and a failure is reported as a server error.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.member.base.ICareHttpApiCallBack;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.NetCallback;

public  abstract class ObjectCallback<T> extends ICareHttpApiCallBack{
    private Class<T> dataClass;


    private ObjectCallback(Context context) {
        super(context);
    }

    public ObjectCallback(Context context, Class<T> dataClass) {
        super(context);
        this.dataClass = dataClass;
    }

    public abstract void onDataReceived(@NonNull T data);

    @Override
    public void onResponse(String responseStr, String objectString) {
        // A non-empty objectString takes precedence over the full response body.
        if (!TextUtils.isEmpty(objectString)) {
            responseStr = objectString;
        }
        T data = null;
        // Non-JSON responses are passed through as plain text when T accepts a String
        if (!responseStr.startsWith("{") && dataClass.isAssignableFrom(String.class)){
            onDataReceived((T) responseStr);
            return;
        }
        try {
            // Parse failures are swallowed so the null check below reports them.
            data = JSON.parseObject(responseStr, dataClass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data != null) {
            onDataReceived(data);
        } else {
            onError(NetCallback.ERROR_SERVER, mContext.getString(R.string.net_server_fail));
        }
    }

}
