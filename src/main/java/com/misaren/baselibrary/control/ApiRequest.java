/*
 * Collects one HTTP call and dispatches it. A RequestBuilder, wrapped around an HttpCallHandler,
 * fills a shared ApiRequest through chained steps, many of which are aliases of url, params, body,
 * timeout, get/post or the binding steps. A sending method then passes the bound lifecycle owner,
 * error-toast flag and progress handler to the NetCallback, may show the progress dialog, and
 * calls the handler's method for the chosen verb. Bindings survive reset(), which replaces only
 * the request, the chosen verb and the raw params. Values must be set before sending, since send
 * reads the request at that moment.
 */
package com.misaren.baselibrary.control;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.misaren.baselibrary.base.NetCallback;
import com.misaren.baselibrary.callback.HttpCallHandler;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One server request: relative url, query params, JSON body and timeout. A RequestBuilder fills
 * it and hands it, with the callback, to the HttpCallHandler (the app's HttpClient) for the verb.
 * The callers name the builder steps in several ways; each name below is one of those steps.
 */
public class ApiRequest {
    /**
     * Timeout every new ApiRequest starts with, including one made by reset(). timeout() overrides
     * it per request.
     */
    public static final long DEFAULT_TIMEOUT = 15000L;

    public String url;
    /**
     * String form of the params: each value goes through String.valueOf, or to JSON for a
     * Collection. It is null when params(null) was called or when params were never set.
     */
    public Map<String, String> params;
    /**
     * A HashMap copy of the body. For a non-GET verb, send also fills it from the params when it
     * is still null.
     */
    public Map<String, Object> body;
    public long timeout = DEFAULT_TIMEOUT;

    public static class RequestBuilder {
        /**
         * Verb codes for method and send. The value -1 means no verb was chosen, so send falls
         * back to the body rule.
         */
        private static final int GET = 0, POST = 1, PUT = 2, DELETE = 3;

        private final HttpCallHandler handler;
        /**
         * Replaced by reset(). send passes this same object to the handler and may write its body
         * field.
         */
        private ApiRequest request = new ApiRequest();
        private LifecycleOwner owner;
        private ProgressDialogHandler progress;
        private boolean showLoading;
        /** On unless quiet() is called: a refused request shows the server's message. */
        private boolean showErrorToast = true;
        /**
         * Set by get() or post(). A verb passed by a sending method overrides it, and -1 lets
         * execute() and its aliases decide.
         */
        private int method = -1;
        /** The params as given, so that a body built from them keeps lists and objects as JSON. */
        private Map<String, ?> rawParams;

        public RequestBuilder(HttpCallHandler handler) {
            this.handler = handler;
        }

        /** Starts a new request on the same bindings. */
        public RequestBuilder reset() {
            // The owner, progress handler, showLoading and showErrorToast are kept, so a builder
            // reused for a second call stays bound. Only the request, the verb and the raw params
            // start over.
            request = new ApiRequest();
            method = -1;
            rawParams = null;
            return this;
        }

        // ---- lifecycle, progress and flags ----
        public RequestBuilder bindLifecycle(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public RequestBuilder lifecycle(LifecycleOwner owner) { return bindLifecycle(owner); }
        public RequestBuilder withLifecycle(LifecycleOwner owner) { return bindLifecycle(owner); }
        public RequestBuilder setLifecycle(LifecycleOwner owner) { return bindLifecycle(owner); }

        /** Binds a host that may be a lifecycle owner, a progress handler or both. */
        public RequestBuilder bind(Object host) {
            // Both checks run, so a host implementing both interfaces binds as owner and progress
            // at once. Any other object leaves both unchanged.
            if (host instanceof LifecycleOwner) owner = (LifecycleOwner) host;
            if (host instanceof ProgressDialogHandler) progress = (ProgressDialogHandler) host;
            return this;
        }

        public RequestBuilder bindView(Object host) { return bind(host); }
        public RequestBuilder bindHost(Object host) { return bind(host); }
        public RequestBuilder from(Object host) { return bind(host); }
        public RequestBuilder with(Object host) { return bind(host); }

        public RequestBuilder bindProgress(ProgressDialogHandler progress) {
            this.progress = progress;
            return this;
        }

        public RequestBuilder bindProgressHandler(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder bindLoading(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder dialogHandler(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder progress(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder progressHandler(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder setProgressHandler(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder withProgress(ProgressDialogHandler p) { return bindProgress(p); }
        public RequestBuilder withProgressHandler(ProgressDialogHandler p) { return bindProgress(p); }
        /**
         * Unlike the other progress aliases, this one also turns on showLoading.
         */
        public RequestBuilder loadingView(ProgressDialogHandler p) { return showProgress(p); }

        public RequestBuilder showProgress(ProgressDialogHandler p) {
            // showLoading only takes effect when a progress handler is bound at send time.
            showLoading = true;
            return bindProgress(p);
        }

        /** Shows the bound progress dialog while the request runs. */
        public RequestBuilder showLoading() {
            showLoading = true;
            return this;
        }

        public RequestBuilder showProgress() { return showLoading(); }

        public RequestBuilder showErrorToast() {
            // Only needed to undo an earlier quiet(), since the flag starts true.
            showErrorToast = true;
            return this;
        }

        public RequestBuilder quiet() {
            showErrorToast = false;
            return this;
        }

        /** Steps that only open the request: the token and the JSON body are always sent. */
        public RequestBuilder newRequest() { return this; }
        public RequestBuilder request() { return this; }
        public RequestBuilder build() { return this; }
        public RequestBuilder buildRequest() { return this; }
        public RequestBuilder builder() { return this; }
        public RequestBuilder newBuilder() { return this; }
        public RequestBuilder client() { return this; }
        public RequestBuilder create() { return this; }
        public RequestBuilder createRequest() { return this; }
        public RequestBuilder prepare() { return this; }
        public RequestBuilder api() { return this; }
        public RequestBuilder json() { return this; }
        public RequestBuilder apply() { return this; }
        public RequestBuilder withDefaults() { return this; }
        public RequestBuilder withToken() { return this; }

        /**
         * Fixes the verb without sending. The get(Context, NetCallback) overload below is the one
         * that sends.
         */
        public RequestBuilder get() {
            method = GET;
            return this;
        }

        public RequestBuilder post() {
            method = POST;
            return this;
        }

        /** A POST with this JSON body. */
        public RequestBuilder post(Map<String, ?> body) {
            // post() sets the verb, and body() stores a HashMap copy of the map, so later changes
            // to the caller's map are not sent.
            return post().body(body);
        }

        // ---- url, params, body, timeout ----
        public RequestBuilder url(String url) {
            request.url = url;
            return this;
        }

        public RequestBuilder setUrl(String url) { return url(url); }
        public RequestBuilder path(String url) { return url(url); }
        public RequestBuilder setPath(String url) { return url(url); }
        public RequestBuilder setApi(String url) { return url(url); }
        public RequestBuilder target(String url) { return url(url); }
        public RequestBuilder to(String url) { return url(url); }
        public RequestBuilder isPersonPath(String url) { return url(url); }

        /** Query parameters (a list as JSON); a LinkedHashMap is sent as ordered path segments by HttpClient. */
        public RequestBuilder params(Map<String, ?> params) {
            if (params == null) {
                request.params = null;
                return this;
            }
            // The target map mirrors the source kind. A LinkedHashMap keeps key order and marks
            // the params for the path form. Any other map becomes a HashMap, which send may turn
            // into the body.
            Map<String, String> map = params instanceof LinkedHashMap
                    ? new LinkedHashMap<String, String>() : new HashMap<String, String>();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Example: {page: 2, ids: [3, 4], q: null} gives page -> "2", ids -> "[3,4]"
                // through fastjson, and q -> null.
                map.put(e.getKey(), e.getValue() == null ? null : e.getValue() instanceof java.util.Collection
                        ? com.alibaba.fastjson.JSON.toJSONString(e.getValue()) : String.valueOf(e.getValue()));
            }
            request.params = map;
            // The original map is kept so that a body built from it in send holds the list itself
            // rather than its JSON text. params(null) leaves an earlier rawParams in place, but
            // send ignores it then because request.params is null.
            rawParams = params;
            return this;
        }

        public RequestBuilder setParams(Map<String, ?> p) { return params(p); }
        public RequestBuilder queryParams(Map<String, ?> p) { return params(p); }
        public RequestBuilder setQueryParams(Map<String, ?> p) { return params(p); }
        public RequestBuilder query(Map<String, ?> p) { return params(p); }
        public RequestBuilder queries(Map<String, ?> p) { return params(p); }
        public RequestBuilder urlParams(Map<String, ?> p) { return params(p); }
        public RequestBuilder getParams(Map<String, ?> p) { return params(p); }
        /** Its callers (group by key, today's check-in state) read with GET: the map is the query. */
        public RequestBuilder toJson(Map<String, ?> p) { return params(p); }

        /** The JSON body of a POST, PATCH or DELETE. */
        public RequestBuilder body(Map<String, ?> body) {
            // The copy decouples the body from the caller's map. Null clears the body, which lets
            // the params become the body again in send.
            request.body = body == null ? null : new HashMap<String, Object>(body);
            return this;
        }

        public RequestBuilder setBody(Map<String, ?> b) { return body(b); }
        public RequestBuilder bodyParams(Map<String, ?> b) { return body(b); }
        public RequestBuilder setBodyParams(Map<String, ?> b) { return body(b); }
        public RequestBuilder postParams(Map<String, ?> b) { return body(b); }
        public RequestBuilder objectParams(Map<String, ?> b) { return body(b); }

        public RequestBuilder timeout(long timeout) {
            request.timeout = timeout;
            return this;
        }

        public RequestBuilder setTimeout(long timeout) { return timeout(timeout); }

        // ---- sending ----
        public void get(Context context, NetCallback callback) { send(context, callback, GET); }
        public void getRequest(Context context, NetCallback callback) { send(context, callback, GET); }
        public void fetch(Context context, NetCallback callback) { send(context, callback, GET); }

        public void post(Context context, NetCallback callback) { send(context, callback, POST); }
        public void postRequest(Context context, NetCallback callback) { send(context, callback, POST); }
        public void queuePost(Context context, NetCallback callback) { send(context, callback, POST); }
        public void executeWithBody(Context context, NetCallback callback) { send(context, callback, POST); }

        public void put(Context context, NetCallback callback) { send(context, callback, PUT); }
        /**
         * patch has no verb of its own and goes out through putRequest.
         */
        public void patch(Context context, NetCallback callback) { send(context, callback, PUT); }

        public void delete(Context context, NetCallback callback) { send(context, callback, DELETE); }
        public void deleteRequest(Context context, NetCallback callback) { send(context, callback, DELETE); }

        /** Sends with the verb chosen by get()/post(), else POST when a body is set, else GET. */
        public void execute(Context context, NetCallback callback) { send(context, callback, -1); }
        public void request(Context context, NetCallback callback) { send(context, callback, -1); }
        public void enqueue(Context context, NetCallback callback) { send(context, callback, -1); }
        public void enqueueList(Context context, NetCallback callback) { send(context, callback, -1); }
        public void enqueueObject(Context context, NetCallback callback) { send(context, callback, -1); }
        public void requestList(Context context, NetCallback callback) { send(context, callback, -1); }
        public void requestObject(Context context, NetCallback callback) { send(context, callback, -1); }
        public void queue(Context context, NetCallback callback) { send(context, callback, -1); }
        public void submit(Context context, NetCallback callback) { send(context, callback, -1); }
        public void send(Context context, NetCallback callback) { send(context, callback, -1); }

        private void send(Context context, NetCallback callback, int verb) {
            if (verb < 0) {
                // Example: body(m) with no get() or post() sends a POST. get() followed by body(m)
                // sends a GET with the body still set. With nothing set, the request goes out as a
                // GET.
                verb = method >= 0 ? method : (request.body != null ? POST : GET);
            }
            ApiRequest r = request;
            // request.params stays set as well, so the handler receives both the params and the
            // body. Because r is the shared request, a body made here remains after sending, and a
            // second send without reset() reuses it.
            if (verb != GET && r.body == null && r.params != null
                    && !(r.params instanceof LinkedHashMap)) {
                // A POST, PUT or DELETE sends its values in the JSON body.
                r.body = new HashMap<String, Object>(rawParams != null ? rawParams : r.params);
            }
            // With a null callback none of the bindings are passed on. These steps are skipped
            // rather than failing.
            if (callback != null) {
                callback.setOwner(owner);
                callback.setShowErrorToast(showErrorToast);
                if (progress != null) {
                    // The dialog handler is handed to the callback whenever one is bound, even
                    // when showLoading is off.
                    callback.setDialog(progress);
                }
            }
            if (progress != null && showLoading) {
                // The dialog is shown before the handler is called, so it is already up when the
                // request starts.
                progress.showProgressDialog();
            }
            switch (verb) {
                case POST:
                    handler.postRequest(context, r, callback);
                    break;
                case PUT:
                    handler.putRequest(context, r, callback);
                    break;
                case DELETE:
                    handler.deleteRequest(context, r, callback);
                    break;
                default:
                    handler.getRequest(context, r, callback);
                    break;
            }
        }
    }
}
