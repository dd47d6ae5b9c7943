/*
 * Sends wish requests through HttpClient, one static method per call with no state kept. Each
 * method builds or forwards a parameter map, picks one of seven fixed paths and a verb, and hands
 * the caller's BaseCallback straight through.
 */
package com.misaren.baoku.member.control;

import android.content.Context;

import com.misaren.baselibrary.base.BaseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrappers that send fixed relative paths through HttpClient. GET calls send query
 * params, and POST and PUT calls send a body map.
 */
public class WishApi {
    private static final String wishesPath = "home/wishes";
    private static final String wishTypePath = "home/wishType";
    private static final String wishDetailPath = "home/wishes/detail";
    private static final String wishCardPath = "home/wishes/card";
    private static final String wishFundPath = "home/wishes/fund";
    private static final String wishCommentPath = "home/wishEvent/comment";
    private static final String wishListPath = "home/wishEvent/list";

    /**
     * Passes the caller's map through as given; the three wishes-path methods differ only in verb
     * and map type.
     */
    public static void getWishes(Context context, Map<String, String> params, BaseCallback callback) {
        HttpClient.getInstance().request().url(wishesPath).params(params).get(context, callback);
    }

    public static void postWishes(Context context, Map<String, Object> params, BaseCallback callback) {
        HttpClient.getInstance().request().url(wishesPath).body(params).post(context, callback);
    }

    public static void putWishes(Context context, Map<String, Object> params, BaseCallback callback) {
        HttpClient.getInstance().request().url(wishesPath).body(params).put(context, callback);
    }

    public static void getWishTypes(Context context, Map<String, String> params, BaseCallback callback) {
        HttpClient.getInstance().request().url(wishTypePath).params(params).get(context, callback);
    }

    /**
     * Sent with put(), not post(), carrying key and comment in the body.
     */
    public static void postWishCard(Context context, String key, String comment, BaseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("comment", comment);
        HttpClient.getInstance().request().url(wishCardPath).body(params).put(context, callback);
    }

    public static void postWishFund(Context context, String key, String comment, double fund, BaseCallback callback) {
        // A fund of zero or less never reaches the network: the callback gets onError with code -1
        // and a null message, and the method returns. For example, fund 0.0 stops here, while 0.01
        // goes out as a Double in the body.
        if (fund <= 0) {
            callback.onError(-1, null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("comment", comment);
        params.put("fund", fund);
        HttpClient.getInstance().request().url(wishFundPath).body(params).post(context, callback);
    }

    /**
     * The key travels as a query parameter here, whereas the card, fund and comment calls put it
     * in the body.
     */
    public static void getWishDetail(Context context, String key, BaseCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        HttpClient.getInstance().request().url(wishDetailPath).params(params).get(context, callback);
    }

    public static void postWishComment(Context context, String key, String comment, BaseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("comment", comment);
        HttpClient.getInstance().request().url(wishCommentPath).body(params).post(context, callback);
    }

    /**
     * page is sent as text under curPage, with perPage fixed at "10"; page 3, for instance, is
     * sent as curPage "3" and perPage "10".
     */
    public static void getWishList(Context context, String key, int page, BaseCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("curPage", String.valueOf(page));
        params.put("perPage", "10");
        HttpClient.getInstance().request().url(wishListPath).params(params).get(context, callback);
    }

}
