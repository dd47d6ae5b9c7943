/*
 * Message content for the io.rong.imlib IM library that carries a title and an int number. encode
 * writes both fields as a UTF-8 JSON object, and the byte[] constructor reads them back. The
 * Parcel constructor and writeToParcel pass the same two fields in a fixed order.
 */
package com.misaren.baoku.model;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = RongPuQuan.MESSAGE_TAG_PUQUAN, flag = 3)
public class RongPuQuan extends MessageContent {
    public static final String MESSAGE_TAG_PUQUAN = "misaren:genealogyCoupon";

    /**
     * 消息内容
     */
    private String title;
    private int number;



    public RongPuQuan (String title, int number) {
        this.title= title;
        this.number = number;
    }

    public RongPuQuan () {
    }


    /**
     * 给消息赋值
     *
     * @param data 收到的消息的Data
     */
    public RongPuQuan (byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // If UTF-8 were unsupported, the exception is swallowed and jsonStr stays null, so the
            // empty check below returns early.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        // On empty or undecodable data, both fields keep their defaults: title null and number 0.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is read only if present, so {"title":"A"} gives title A and leaves number
            // at 0. A malformed payload is logged and leaves both defaults.
            if (jsonObj.has("title"))
                title = jsonObj.optString("title");
            if (jsonObj.has("number"))
                number = jsonObj.optInt("number");


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 此消息的数据，上层会调用此函数把数据内容放入本消息的 Data 字段。
     *
     * @return 消息类的内容。
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json put with a null value removes the key, so a null title is left out and
            // decodes back to null.
            jsonObj.put("title", title);
            jsonObj.put("number", number);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 实现 Android Parcelable 接口

    /**
     * 读取并初始化消息（必须使用）
     */
    protected RongPuQuan (Parcel in) {
        // Reads in the same order writeToParcel writes, title then number. Changing one order
        // without the other scrambles the fields.
        title = in.readString();
        number = in.readInt();
    }

    public static final Creator<RongPuQuan> CREATOR = new Creator<RongPuQuan>() {
        @Override
        public RongPuQuan createFromParcel (Parcel in) {
            return new RongPuQuan(in);
        }

        @Override
        public RongPuQuan[] newArray (int size) {
            return new RongPuQuan[size];
        }
    };

    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * 写入字段内容（必须使用）
     *
     * @param dest dest
     * @param flags flags
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(number);
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public int getNumber () {
        return number;
    }

    public void setNumber (int number) {
        this.number = number;
    }
}
