/*
 * Part of the stand-in for RongCloud IMLib (io.rong.message), which no registry serves: the
 * library's built-in contents travel as JSON; this base parses and parcels those bytes.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

abstract class JsonContent extends MessageContent {
    static final Charset UTF8 = Charset.forName("UTF-8");
    protected String extra;

    JsonContent() {
    }

    /** Reads the fields of a content from its JSON bytes. */
    JsonContent(byte[] data) {
        super(data);
        try {
            read(new JSONObject(new String(data, UTF8)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JSON message content", e);
        }
    }

    abstract void read(JSONObject json) throws JSONException;

    abstract void write(JSONObject json) throws JSONException;

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            write(json);
            json.putOpt("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(UTF8);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
