/*
 * Implements the HTTP transport behind ApiRequest on top of OkHttpUtils. Each request's URL is
 * built from one of several base addresses chosen by its path. The user token is added to GET
 * params or to the JSON body, and also sent as a cookie. The call then runs with the request's
 * timeout on the given callback. GET goes through getRequest, while POST, PUT and DELETE share
 * request(), which turns the body into JSON. The handler is one shared instance that keeps no
 * per-request state.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.misaren.baselibrary.callback.HttpCallHandler;
import com.misaren.baselibrary.control.ApiRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class HttpClient implements HttpCallHandler {
    private static HttpClient instance;

    /**
     * Creates the shared handler on first use, but returns a new RequestBuilder bound to it on
     * every call, so builders are never shared between requests.
     */
    public static synchronized ApiRequest.RequestBuilder getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return new ApiRequest.RequestBuilder(instance);
    }

    public static ApiRequest.RequestBuilder newRequest() {
        return getInstance();
    }

    /**
     * Base selection: an empty path uses quoteUrl, a person path uses personApiUrl, "token" or
     * "one.json" uses poemUrl, and anything else uses baseUrl.
     */
    private String buildUrl(Context context, String aPath, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(ApiPaths.baseUrl).buildUpon();
        if (TextUtils.isEmpty(aPath)) {
            builder = Uri.parse(ApiPaths.quoteUrl).buildUpon();
        } else if (isPersonPath(aPath)) {
            builder = Uri.parse(ApiPaths.personApiUrl).buildUpon();
        } else if (isSpecialPath(aPath)) {
            builder = Uri.parse(ApiPaths.poemUrl).buildUpon();
        }
        // A path containing "$" overrides that choice when baseUrl contains "sgbh": that segment
        // is dropped from baseUrl and "$/" is dropped from the path.
        if (aPath.contains("$") && ApiPaths.baseUrl.contains("sgbh")) {
            builder = Uri.parse(ApiPaths.baseUrl.replace("sgbh/", "")).buildUpon();
            aPath = aPath.replace("$/", "");
        }
        builder.appendEncodedPath(aPath);
        // Ordered params are appended as path segments
        if (params != null && params instanceof LinkedHashMap) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendEncodedPath(entry.getValue());
            }
        }

        return builder.build().toString();
    }

    private String toJson(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }

    @Override
    public void getRequest(Context context, ApiRequest request, Callback callback) {
        Map<String, String> params = request.params;
        if (params == null) {
            params = new HashMap<String, String>();
        }

        GetBuilder builder = OkHttpUtils.get();
        // The URL is built before the token is added to params, so the token never becomes a path
        // segment; when request.params is non-null, that same map gains the token.
        String url = buildUrl(context, request.url , params);

        if (!TextUtils.isEmpty(UserManager.getToken())) {
            params.put("token", UserManager.getToken());
        }
        builder.params(params);

        builder.url(url).tag(context);
        // "one.json" requests skip the token cookie and instead forward any X-User-Token value
        // found in the params as a header of that name.
        if (!"one.json".equals(request.url)) {
            if (!TextUtils.isEmpty(UserManager.getToken())) {
                builder.addHeader("Cookie", "token=" + UserManager.getToken());
            }
        } else {
            if (!TextUtils.isEmpty(params.get("X-User-Token"))) {
                builder.addHeader("X-User-Token", params.get("X-User-Token"));
            }
        }

        // The same timeout value is used for read, write and connect.
        builder.build()
                .readTimeOut(request.timeout)
                .writeTimeOut(request.timeout)
                .connTimeOut(request.timeout)
                .execute(callback);
    }

    @Override
    public void postRequest(Context context, ApiRequest request, Callback callback) {
        request(context, request, 1, callback);
    }

    @Override
    public void putRequest(Context context, ApiRequest request, Callback callback) {
        // PUT requests are sent as PATCH.
        request(context, request, 2, callback);
    }

    @Override
    public void deleteRequest(Context context, ApiRequest request, Callback callback) {
        request(context, request, 3, callback);
    }

    // type: 1 = POST, 2 = PATCH, 3 = DELETE
    private void request(Context context, ApiRequest request, int type, Callback callback) {
        Map<String, Object> body = request.body;
        if (body == null) {
            body = new HashMap<String, Object>();
        }
        // The token goes into the body map before serialization; when request.body is non-null,
        // that map itself gains the token.
        if (!TextUtils.isEmpty(UserManager.getToken())) {
            body.put("token", UserManager.getToken());
        }
        String strURL = buildUrl(context, request.url, request.params);

        String json = toJson(body);

        OkHttpRequestBuilder builder = null;
        if (type == 1) {
            builder = OkHttpUtils
                    .postString()
                    .mediaType(MediaType.parse("application/json;charset=UTF-8"))
                    .content(json);
        } else if (type == 2) {
            builder = OkHttpUtils
                    .patch()
                    .requestBody(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
        } else if (type == 3) {
            builder = OkHttpUtils
                    .delete()
                    .requestBody(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
        }
        // Unlike GET, every body request sends the token cookie whenever a token exists, whatever
        // the path.
        if (!TextUtils.isEmpty(UserManager.getToken())) {
            builder.addHeader("Cookie", "token=" + UserManager.getToken());
        }
        builder.url(strURL)
                .build()
                .readTimeOut(request.timeout)
                .writeTimeOut(request.timeout)
                .connTimeOut(request.timeout)
                .execute(callback);
    }

    /**
     * Exact, case-sensitive match against five fixed paths.
     */
    private boolean isPersonPath(String aPath) {
        return (("getHumanGraph".equals(aPath) ||
                "searchPersonByName".equals(aPath)) ||
                ("Person/Collection".equals(aPath)) ||
                ("User/Collections".equals(aPath)) ||
                ("Person/UnCollection".equals(aPath))
        ) ? true : false;
    }

    private boolean isSpecialPath(String aPath) {
        return (("token".equals(aPath) ||
                ("one.json".equals(aPath)))) ? true : false;
    }
}
