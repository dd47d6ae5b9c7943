/*
 * Base response handler for the JSON API. It parses the raw body, reads statusCode, msg and the
 * payload, and records the offset between the device clock and the server clock. A status of "200"
 * goes to onResponse with the whole body and the payload. Any other status, or a body that is not
 * JSON, goes to onError, optionally after a toast. Codes 701 and 601 also post an Unlogin session
 * event on EventBus.
 */
package com.misaren.baoku.member.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.BaseCallback;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.session.UserSession;
import com.misaren.baselibrary.base.NetCallback;

import org.greenrobot.eventbus.EventBus;

public abstract class ICareHttpApiCallBack extends BaseCallback {

    /**
     * Status codes that, besides the error, post an Unlogin UserSession event.
     */
    public static final String ERROR_TOKEN_OVERDATA = "701";
    public static final String ERROR_ACCOUNT_DISABLED = "601";
    private static final String KEY_STATUS_CODE = "statusCode";
    private static final String KEY_MSG = "msg";
    private static final String KEY_DATA = "data";
    private static final String KEY_RESULT = "result";
    private static final String KEY_SERVERTIME = "serverTime";

    protected ICareHttpApiCallBack(Context ctx) {
        super(ctx);
    }

    @Override
    public void Response(@NonNull byte[] result) {
        // Bytes are decoded with the platform default charset.
        String object = new String(result);
        JSONObject jsonObject = null;
        String statusCode = null;
        String data = null;
        String msg = null;
        try {
            jsonObject = JSONObject.parseObject(object);
            if (jsonObject == null) {
                throw new JSONException("empty response body");
            }
            if (jsonObject.containsKey(KEY_STATUS_CODE)) {
                statusCode = jsonObject.getString(KEY_STATUS_CODE);
            }
            if (jsonObject.containsKey(KEY_MSG)) {
                msg = jsonObject.getString(KEY_MSG);
            }
            // The payload comes from "result", else from "data"; if neither key exists, the whole
            // body is passed as the payload.
            if (jsonObject.containsKey(KEY_RESULT)) {
                data = jsonObject.getString(KEY_RESULT);
            } else if (jsonObject.containsKey(KEY_DATA)) {
                data = jsonObject.getString(KEY_DATA);
            } else {
                data = object;
            }

            if (jsonObject.containsKey(KEY_SERVERTIME)) {//在这里获取并去记录系统时间差
                long serverTime = jsonObject.getLong(KEY_SERVERTIME);
                long currentTime = System.currentTimeMillis();
                // For example, a local time of 1000500 and a serverTime of 1000000 store 500.
                DateUtils.appStartTime = currentTime - serverTime;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            //非json数据应可能导致异常
            if (showErrorToast) {
                handler.post(() -> ToastUtils.showToastRes(mContext, R.string.net_server_fail));
            }
            // A body that is not JSON reports code NetCallback.ERROR_SERVER with the server-failure text.
            onError(NetCallback.ERROR_SERVER, mContext.getString(R.string.net_server_fail));
            return;
        } finally {
            // Runs on both the success and the JSON-error paths, after every field has been copied
            // into local strings.
            if (jsonObject != null) {
                jsonObject.clear();
            }
        }

        // Only the exact string "200" counts as success. A missing statusCode stays null, and
        // parseStatusCode turns it into NetCallback.ERROR_SERVER.
        if (TextUtils.equals("200", statusCode)) {
            onResponse(object, data);
        } else {
            if (showErrorToast) {
                // An effectively final copy is needed so the lambda can capture msg.
                String finalMsg = msg;
                handler.post(() -> ToastUtils.showToast(mContext, finalMsg));
            }
            if (ERROR_TOKEN_OVERDATA.equals(statusCode) || ERROR_ACCOUNT_DISABLED.equals(statusCode)) {
                EventBus.getDefault().post(new UserSession(UserSession.LoginState.Unlogin));
            }
            onError(parseStatusCode(statusCode), msg);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException on null and on non-numeric text, so both map
     * to ERROR_SERVER.
     */
    private static int parseStatusCode(String statusCode) {
        try {
            return Integer.parseInt(statusCode);
        } catch (NumberFormatException e) {
            return NetCallback.ERROR_SERVER;
        }
    }
}
