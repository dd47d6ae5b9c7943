/*
 * Carries an article share as instant-messaging message content, moved in two forms: encode and
 * the byte[] constructor turn the six fields into UTF-8 JSON and back, while writeToParcel and the
 * Parcel constructor move them through an Android Parcel. Each pair must read what the other
 * writes, key for key and in the same order. The ISCOUNTED flag on @MessageTag marks the message
 * as stored and counted.
 */
package com.misaren.baoku.member.model;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An article (or a tree, type 1) shared into a chat: its key, picture, title, summary and the
 * domain its web page lives on. The tag must be the same for sender and receiver.
 */
@MessageTag(value = RongArticle.MESSAGE_TAG_ARTICLE, flag = MessageTag.ISCOUNTED)
public class RongArticle extends MessageContent {
    public static final String MESSAGE_TAG_ARTICLE = "misaren:article";
    private String article_id;
    private String image_url;
    private String title;
    private String content;
    private String domain;
    private int type;

    public RongArticle() {
    }

    /**
     * Decodes the JSON written by encode; a missing key leaves its field at the default.
     */
    public RongArticle(byte[] data) {
        super(data);
        String jsonStr = null;
        // The charset-name String constructor throws a checked exception; if it fails, jsonStr
        // stays null and the empty check below returns with every field at its default.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            // Each has() check leaves a field at its default when its key is absent, e.g. a
            // payload holding only title sets title and leaves type at 0.
            if (object.has("article_id")) {
                article_id = object.optString("article_id");
            }
            if (object.has("image_url")) {
                image_url = object.optString("image_url");
            }
            if (object.has("title")) {
                title = object.optString("title");
            }
            if (object.has("content")) {
                content = object.optString("content");
            }
            if (object.has("domain")) {
                domain = object.optString("domain");
            }
            if (object.has("type")) {
                type = object.optInt("type");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // put with a null value removes the key instead of writing it, so a null title is
            // simply left out and decodes back to null.
            object.put("article_id", article_id);
            object.put("image_url", image_url);
            object.put("title", title);
            object.put("content", content);
            object.put("domain", domain);
            object.put("type", type);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 conversion fails; callers then get null instead of bytes.
        return null;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RongArticle(Parcel in) {
        article_id = ParcelUtils.readFromParcel(in);
        image_url = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        domain = ParcelUtils.readFromParcel(in);
        // type uses the int overload, matching writeToParcel; swapping any two reads shifts every
        // later value.
        type = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Android rebuilds parcelled objects through this public static field named CREATOR.
     */
    public static final Creator<RongArticle> CREATOR = new Creator<RongArticle>() {
        @Override
        public RongArticle createFromParcel(Parcel in) {
            return new RongArticle(in);
        }

        @Override
        public RongArticle[] newArray(int size) {
            return new RongArticle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is what the Parcel constructor reads back, so a new field must go in at the
        // same place in both.
        ParcelUtils.writeToParcel(dest, article_id);
        ParcelUtils.writeToParcel(dest, image_url);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, domain);
        ParcelUtils.writeToParcel(dest, type);
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
