/*
 * Callback for OkHttpUtils requests that returns the raw response body and turns failures into
 * numeric codes and localized messages. parseNetworkResponse runs first: it returns the body for
 * HTTP 200, and otherwise reports the error itself and sets skipped so onResponse stays silent.
 * onResponse hands non-empty data to the subclass's Response on an IO-pool thread. Toasts and
 * closing the progress dialog are always posted to a main-looper handler. When a LifecycleOwner is
 * set and destroyed, or a call was cancelled, no error is reported.
 */
package com.misaren.baselibrary.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Description:okhttputils的callback回调,实现解析
 */
public abstract class NetCallback extends Callback<byte[]> {

    //服务器错误异常
    public static final int ERROR_SERVER = -199;

    protected Context mContext;
    /**
     * False by default, so errors reach the subclass only through onError, with no toast.
     */
    protected Boolean showErrorToast = false;
    /**
     * Bound to the main looper, so toasts and dialog closing run on the main thread whatever
     * thread the callback runs on.
     */
    protected Handler handler;

    /**
     * Optional. When set and in the DESTROYED state, parsing and error reporting are skipped.
     */
    protected LifecycleOwner owner;
    protected ProgressDialogHandler progressDialog;
    private boolean skipped; // parseNetworkResponse returned null: the owner was destroyed, or the error was already reported

    protected NetCallback(Context context) {
        this.mContext = context;
        handler = new Handler(Looper.getMainLooper());
    }

    public void setShowErrorToast(Boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    //加载进度条处理器，在解析数据前调用，会在解析完毕之后关闭进度条
    public void setDialog(ProgressDialogHandler progressDialog) {
        this.progressDialog = progressDialog;
    }

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    public abstract void onResponse(String request, String json);

    @Override
    public void onError(Call call, Exception e, int id) {
        int resultCode;
        String message = "";
        if (null != progressDialog) {
            // The dialog is closed first, so it also closes when the rest is skipped for a
            // destroyed owner or a cancelled call.
            handler.post(() -> progressDialog.closeProgressDialog());
        }
        if (owner != null
                && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Cancelled calls, for example those cancelled by tag when an activity is destroyed,
        // produce no error callback.
        if (call.isCanceled()) {
            return;
        }

        // Order matters because ConnectException is a SocketException. A refused connection
        // therefore gets -101 and never reaches the -102 branch.
        if (e instanceof UnknownHostException) {
            resultCode = -100;
            // An unknown host while a network is connected is reported as a connection failure,
            // and as "no network" otherwise.
            if (NetworkHelper.isNetworkConnected(mContext))
                message = mContext.getString(R.string.net_connect_fail);
            else message = mContext.getString(R.string.net_no_net);
        } else if (e instanceof ConnectException) {
            resultCode = -101;
            message = mContext.getString(R.string.net_connect_fail);
        } else if (e instanceof SocketException) {
            resultCode = -102;
            message = mContext.getString(R.string.net_socket_fail);
        } else if (e instanceof SocketTimeoutException) {
            resultCode = -103;
            message = mContext.getString(R.string.net_socket_time_out);
        } else if (e instanceof FileNotFoundException) {
            resultCode = -104;
            message = mContext.getString(R.string.net_not_found_fail);
        } else {
            // Any other exception maps to ERROR_SERVER (-199) with the generic server-failure
            // message.
            resultCode = ERROR_SERVER;
            message = mContext.getString(R.string.net_server_fail);
        }

        if (showErrorToast) {
            String finalMessage = message;
            handler.post(() -> ToastUtils.showToast(mContext, finalMessage));
        }
        // The subclass is notified on the thread that called this onError, after any toast has
        // been posted.
        onError(resultCode, message);
    }

    //请求失败回调，返回错误码和错误信息
    public abstract void onError(int errorCode, String error);

    @Override
    public byte[] parseNetworkResponse(Response response, int id) throws IOException {

        // For a destroyed owner the body is not read. null is returned with skipped set, so
        // onResponse reports nothing.
        if (owner != null
                && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            skipped = true;
            return null;
        }

        // For a non-200 reply, the HTTP status becomes the error code passed to onError, for
        // example 404.
        int errorCode = response.code();
        String errorMsg;
        ResponseBody body = response.body();
        if (null != body) {
            // The whole body is read into memory before the status is checked.
            byte[] responseData = body.bytes();
            // Only exactly 200 succeeds. A 201 or 204 goes to the error path, and so does a 200
            // with no body, reported with code 200.
            if (errorCode == 200) {
                return responseData;
            }
        }
        errorMsg = mContext.getString(R.string.net_server_fail);
        if (showErrorToast) {
            handler.post(() -> ToastUtils.showToast(mContext, errorMsg));
        }

        if (null != progressDialog) {
            handler.post(() -> progressDialog.closeProgressDialog());
        }
        onError(errorCode, errorMsg);
        // Marks the null result as already reported, so onResponse does not send a second error.
        skipped = true;
        return null;
    }

    @Override
    public void onResponse(byte[] decryptData, int id) {
        // A null body that was neither skipped nor reported, and any non-null body, continue to
        // the IO pool.
        if (decryptData == null && skipped) {
            return; // the body of a destroyed owner was skipped (a page that is added again since counts too), or the error was already reported: nothing to report
        }
        // Runs off the calling thread, so Response and the onError below may run on an IO-pool
        // thread.
        ExecutorManager.getInstance().getIoPool().execute(() -> {
            // An empty array, such as a 200 with an empty body, is reported as ERROR_SERVER
            // instead of going to Response.
            if (null != decryptData && decryptData.length > 0) {
                Response(decryptData);
            } else {
                if (showErrorToast) {
                    handler.post(() -> ToastUtils.showToastRes(
                            mContext, R.string.net_server_fail));
                }
                if (null != mContext)
                    onError(ERROR_SERVER,
                            mContext.getString(R.string.net_server_fail));
            }

            // The dialog is closed only after Response or onError returns.
            if (null != progressDialog) {
                handler.post(() -> progressDialog.closeProgressDialog());
            }
        });
    }

    /**
     * Receives the successful body on an IO-pool thread and must post any UI work to the main
     * thread itself.
     */
    public abstract void Response(@NonNull byte[] param);
}
