/*
 * Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: a built request with
 * its own timeouts, run by execute.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RequestCall {
    private final Request request;
    private final int id;
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public int getId() {
        return id;
    }

    public Call getCall() {
        if (call == null) {
            OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
            if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
                OkHttpClient.Builder builder = client.newBuilder();
                if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
                if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
                if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
                client = builder.build();
            }
            call = client.newCall(request);
        }
        return call;
    }

    public void execute(Callback callback) {
        OkHttpUtils.getInstance().execute(this, callback);
    }
}
