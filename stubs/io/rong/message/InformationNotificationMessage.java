/*
 * Stand-in for RongCloud IMLib (io.rong.message.InformationNotificationMessage), which no registry
 * serves: a grey notice line in a conversation, not counted as unread.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends JsonContent {
    private String message;

    private InformationNotificationMessage(String message) {
        this.message = message;
    }

    public InformationNotificationMessage(byte[] data) {
        super(data);
    }

    public static InformationNotificationMessage obtain(String message) {
        return new InformationNotificationMessage(message);
    }

    public String getMessage() {
        return message;
    }

    @Override
    void read(JSONObject json) throws JSONException {
        message = json.optString("message");
        extra = json.has("extra") ? json.getString("extra") : null;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("message", message);
    }
}
