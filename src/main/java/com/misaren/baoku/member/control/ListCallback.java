/*
 * Parses a JSON array from the response into a list of itemClass objects and delivers it to the
 * subclass, reporting a server error when parsing fails.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.ICareHttpApiCallBack;
import com.misaren.baselibrary.base.NetCallback;

import java.util.List;

public  abstract class ListCallback<T> extends ICareHttpApiCallBack {

    private Class<T> itemClass;


    private ListCallback(Context context) {
        super(context);
    }

    public ListCallback(Context context, Class<T> itemClass) {
        super(context);
        this.itemClass = itemClass;
    }


    public abstract void onResponse(@NonNull List<T> dataList);

    /**
     * Only objectString is parsed; responseStr is ignored.
     */
    @Override
    public void onResponse(String responseStr, String objectString) {
        // An empty or null objectString ends here, and neither a list nor an error is delivered.
        if (TextUtils.isEmpty(objectString)){
            return;
        }
        List<T> dataList = null;
        try {
            // fastjson exceptions are swallowed, which leaves dataList null for the error branch.
            dataList = JSON.parseArray(objectString, itemClass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataList != null) {
            onResponse(dataList);
        } else {
            onError(NetCallback.ERROR_SERVER, mContext.getString(R.string.net_server_fail));
        }
    }

}
