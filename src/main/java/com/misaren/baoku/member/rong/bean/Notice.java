/*
 * Defines a small custom chat message carrying a content string, an int doType and a detail
 * string. encode turns the three into a JSON object and the byte-array constructor reads the same
 * keys back, setting only those present. writeToParcel and the protected Parcel constructor copy
 * them with plain Parcel calls in the order content, doType, detail, and that order must stay the
 * same on both sides.
 */
package com.misaren.baoku.member.rong.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = Notice.MESSAGE_TAG_NOTICE, flag = 3)
public class Notice extends MessageContent {

    public static final String MESSAGE_TAG_NOTICE = "misaren:notice";

    /**
     * Public int constants; doType is stored exactly as given and is not checked against them.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    private String content;
    private int doType;
    private String detail;

    public Notice(String content, int doType, String detail) {
        this.content = content;
        this.doType = doType;
        this.detail = detail;
    }

    public Notice() {
    }

    /**
     * Malformed JSON throws before any key is read, leaving content and detail null and doType 0.
     * A doType that is present but not numeric also reads as 0.
     */
    public Notice(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (TextUtils.isEmpty(jsonStr)) {
            // 解析错误
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("content")) {
                content = object.optString("content");
            }
            if (object.has("doType")) {
                doType = object.optInt("doType");
            }
            if (object.has("detail")) {
                detail = object.optString("detail");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // A null content or detail is dropped from the JSON because put removes a key given null;
        // doType is an int and is written on every call.
        JSONObject object = new JSONObject();

        try {
            object.put("content", content);
            object.put("doType", doType);
            object.put("detail", detail);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Must match the read order in the Parcel constructor below.
        parcel.writeString(content);
        parcel.writeInt(doType);
        parcel.writeString(detail);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDoType() {
        return doType;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Notice> CREATOR = new Parcelable.Creator<Notice>() {

        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    protected Notice(Parcel parcel) {
        content = parcel.readString();
        doType = parcel.readInt();
        detail = parcel.readString();
    }
}
