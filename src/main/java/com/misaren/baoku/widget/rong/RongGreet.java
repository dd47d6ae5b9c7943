/*
 * Carries a greeting as custom chat message content. The byte constructor decodes the JSON that
 * encode writes, and writeToParcel with the Parcel constructor moves the same thirteen fields
 * through CREATOR. Both paths must use the same field names, and the parcel pair must also keep
 * one field order. A field added to only one side is lost, or shifts every later parcel read. The
 * MessageTag annotation registers the type under its tag string with the ISCOUNTED flag, and the
 * getters and setters hold the fields in between.
 */
package com.misaren.baoku.widget.rong;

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
 * A greeting shared to a group: the picture with its size, the greeting words and who sent it.
 * The tag must be the same for sender and receiver, or the payload is not decoded as RongGreet.
 */
@MessageTag(value = RongGreet.MESSAGE_TAG_GREET, flag = MessageTag.ISCOUNTED)
public class RongGreet extends MessageContent {
    public static final String MESSAGE_TAG_GREET = "misaren:signin";
    /**
     * The fields below are the payload. Each appears under the same name in encode and in the byte
     * constructor, and at the same place in both parcel methods.
     */
    private String title;
    private String poetry;
    private String name;
    private String key;
    private String avatar;
    private String nickName;
    private String date;
    private String url;
    /**
     * The picture size is kept as ints, so it is 0 when its key was absent, since an int field
     * starts at 0.
     */
    private int height;
    private int width;
    private String share;
    private String checkKey;
    private String address;

    public RongGreet() {
    }

    /**
     * Decodes the JSON written by encode; a missing key leaves its field at the default.
     */
    public RongGreet(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // UTF-8 is always supported by the platform, so the empty catch is not expected to
            // run. If it did, jsonStr would stay null and the early return below would apply.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Empty or unreadable input returns with every field null or 0, giving an empty greeting
        // rather than an exception.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            // A malformed string throws JSONException here, and the catch at the end leaves every
            // field unset. The has and opt calls after it do not throw.
            JSONObject object = new JSONObject(jsonStr);
            // Each has check leaves a key that encode left out at its default. For example, a
            // greeting sent with a null title has no title key, so title stays null here.
            if (object.has("title")) {
                title = object.optString("title");
            }
            if (object.has("poetry")) {
                poetry = object.optString("poetry");
            }
            if (object.has("name")) {
                name = object.optString("name");
            }
            if (object.has("key")) {
                key = object.optString("key");
            }
            if (object.has("avatar")) {
                avatar = object.optString("avatar");
            }
            if (object.has("nickName")) {
                nickName = object.optString("nickName");
            }
            if (object.has("date")) {
                date = object.optString("date");
            }
            if (object.has("url")) {
                url = object.optString("url");
            }
            // optInt turns a numeric string such as "120" into 120, and gives 0 for a value it
            // cannot read as a number.
            if (object.has("height")) {
                height = object.optInt("height");
            }
            if (object.has("width")) {
                width = object.optInt("width");
            }
            if (object.has("share")) {
                share = object.optString("share");
            }
            if (object.has("checkKey")) {
                checkKey = object.optString("checkKey");
            }
            if (object.has("address")) {
                address = object.optString("address");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key rather than storing JSON null, so a
        // field that was never set is simply absent from the output.
        JSONObject object = new JSONObject();
        try {
            object.put("title", title);
            object.put("poetry", poetry);
            object.put("name", name);
            object.put("key", key);
            object.put("avatar", avatar);
            object.put("nickName", nickName);
            object.put("date", date);
            object.put("url", url);
            // The ints are always written, so a receiver gets 0 for a size that was never set.
            object.put("height", height);
            object.put("width", width);
            object.put("share", share);
            object.put("checkKey", checkKey);
            object.put("address", address);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // The bytes are the UTF-8 text of the object, the same encoding the byte constructor
            // reads back.
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RongGreet(Parcel in) {
        // Reads must keep exactly the order of writeToParcel: thirteen values, all strings except
        // the two ints in ninth and tenth place.
        title = ParcelUtils.readFromParcel(in);
        poetry = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        key = ParcelUtils.readFromParcel(in);
        avatar = ParcelUtils.readFromParcel(in);
        nickName = ParcelUtils.readFromParcel(in);
        date = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        height = ParcelUtils.readIntFromParcel(in);
        width = ParcelUtils.readIntFromParcel(in);
        share = ParcelUtils.readFromParcel(in);
        checkKey = ParcelUtils.readFromParcel(in);
        address = ParcelUtils.readFromParcel(in);
    }

    /**
     * CREATOR lets the platform's Parcelable machinery rebuild instances from a parcel and create
     * arrays of this type.
     */
    public static final Creator<RongGreet> CREATOR = new Creator<RongGreet>() {
        @Override
        public RongGreet createFromParcel(Parcel in) {
            return new RongGreet(in);
        }

        @Override
        public RongGreet[] newArray(int size) {
            return new RongGreet[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the read order of the Parcel constructor; changing one without
        // the other misreads every later field.
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, poetry);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, key);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, date);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, height);
        ParcelUtils.writeToParcel(dest, width);
        ParcelUtils.writeToParcel(dest, share);
        ParcelUtils.writeToParcel(dest, checkKey);
        ParcelUtils.writeToParcel(dest, address);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoetry() {
        return poetry;
    }

    public void setPoetry(String poetry) {
        this.poetry = poetry;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getCheckKey() {
        return checkKey;
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }

    public String getAddress() {
        return address;
    }
}
