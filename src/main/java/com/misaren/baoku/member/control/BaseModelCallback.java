/*
 * Turns a raw response body into a BaseNetModel<T> with fastjson and hands it to the subclass, or
 * reports a server error when the body cannot be parsed into a model.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.misaren.baoku.member.base.BaseNetModel;
import com.misaren.baoku.member.base.ICareHttpApiCallBack;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.NetCallback;

public abstract class BaseModelCallback<T> extends ICareHttpApiCallBack {

    /**
     * Carries the full generic type, so fastjson can build the T inside BaseNetModel; a plain
     * Class object would lose that type argument to erasure.
     */
    private TypeReference<BaseNetModel<T>> modelType;


    private BaseModelCallback(Context context) {
        super(context);
    }

    public BaseModelCallback(Context context, TypeReference<BaseNetModel<T>> modelType) {
        super(context);
        this.modelType = modelType;
    }

    public abstract void onModelReceived(@NonNull BaseNetModel<T> model);

    @Override
    public void onResponse(String responseStr, String tag) {

        BaseNetModel<T> model = null;
        try {
            // A JSONException is swallowed here, which leaves model null so the error branch below
            // runs instead.
            model = JSON.parseObject(responseStr, modelType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (model != null) {
            onModelReceived(model);
        } else {
            onError(NetCallback.ERROR_SERVER, mContext.getString(R.string.net_server_fail));
        }
    }

}
