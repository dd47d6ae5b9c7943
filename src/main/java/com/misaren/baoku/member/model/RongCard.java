/*
 * Defines a custom RongCloud message that carries a card between two members: sender and recipient
 * ids and names, the sender's head path, time, remarks, title, text, icon, an activity id, a share
 * link, a key and an organization key. The card travels in two forms. encode writes the fields as
 * a UTF-8 JSON object, and the byte[] constructor reads the same keys back. writeToParcel and the
 * Parcel constructor copy the same fourteen strings for Android IPC. Each pair must keep matching
 * keys or a matching order, or fields arrive empty or shifted.
 */
package com.misaren.baoku.member.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string identifies this type in transport, so sender and receiver must both register this
 * class with the same value. The ISCOUNTED flag asks the library to count the message.
 */
@MessageTag(value = RongCard.MESSAGE_TAG_CARD, flag = MessageTag.ISCOUNTED)
public class RongCard extends MessageContent {
    public static final String MESSAGE_TAG_CARD = "misaren:actvity";

    private String from_member_id;
    private String from_member_name;
    private String to_member_id;
    private String to_member_name;
    /**
     * Fields initialized to "" still hold "" after decoding a payload that lacks their key. Fields
     * with no initializer stay null in that case.
     */
    private String icon_path = "";
    private String time;
    private String remarks = "";
    private String strTitie;
    private String strText = "";
    private String actvity_id = "";
    private String shareUrl = "";
    private String key = "";
    private String orgkey = "";
    private String from_member_head_path;

    /**
     * Leaves every field at its initializer; fill the fields with setters before sending.
     */
    public RongCard() {

    }

    /**
     * The arguments start with the head path, unlike the parcel order, which starts with
     * from_member_id. All fourteen are Strings, so a swapped argument still compiles, and callers
     * must follow this exact order.
     */
    public RongCard(String from_member_head_path, String from_member_id, String from_member_name, String to_member_id, String to_member_name, String time, String remarks, String strTitie, String strText, String icon_path, String actvity_id, String shareUrl, String key, String orgkey) {
        super();
        this.from_member_head_path = from_member_head_path;
        this.from_member_id = from_member_id;
        this.from_member_name = from_member_name;
        this.to_member_id = to_member_id;
        this.to_member_name = to_member_name;
        this.time = time;
        this.icon_path = icon_path;
        this.remarks = remarks;
        this.strTitie = strTitie;
        this.strText = strText;
        this.actvity_id = actvity_id;
        this.shareUrl = shareUrl;
        this.key = key;
        this.orgkey = orgkey;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parcelled instances through this static field, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RongCard> CREATOR = new Parcelable.Creator<RongCard>() {
        @Override
        public RongCard createFromParcel(Parcel source) {
            return new RongCard(source);
        }

        @Override
        public RongCard[] newArray(int size) {
            return new RongCard[size];
        }
    };

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A parcel holds no field
     * names, so moving one read shifts every later field.
     */
    protected RongCard(Parcel in) {
        this.from_member_id = in.readString();
        this.from_member_name = in.readString();
        this.to_member_id = in.readString();
        this.to_member_name = in.readString();
        this.remarks = in.readString();
        this.icon_path = in.readString();
        this.from_member_head_path = in.readString();
        this.time = in.readString();
        this.strTitie = in.readString();
        this.strText = in.readString();
        this.actvity_id = in.readString();
        this.shareUrl = in.readString();
        this.key = in.readString();
        this.orgkey = in.readString();
    }


    /**
     * Builds a card from the bytes that encode produced. A decoding failure or empty text leaves
     * all fields at their initial values rather than throwing.
     */
    public RongCard(byte[] data) {
        super(data);

        JSONObject jsonObject;
        String json = null;
        try {
            // If UTF-8 were rejected, json would stay null and the isEmpty check below would
            // return early.
            json = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(json))
            return;

        // Only the parse can throw here, because has and optString do not. On malformed text every
        // field keeps its initial value.
        try {
            jsonObject = new JSONObject(json);

            // Each key is checked with has, so a missing key leaves the field's initializer in
            // place instead of optString's empty-string fallback. For example, a payload without
            // strTitie leaves it null, not "".
            if (jsonObject.has("fromMemberId")) {
                this.from_member_id = jsonObject.optString("fromMemberId");
            }
            if (jsonObject.has("toMemberId")) {
                this.to_member_id = jsonObject.optString("toMemberId");
            }
            if (jsonObject.has("remarks")) {
                this.remarks = jsonObject.optString("remarks");
            }
            if (jsonObject.has("iconPath")) {
                this.icon_path = jsonObject.optString("iconPath");
            }
            if (jsonObject.has("fromMemberName")) {
                this.from_member_name = jsonObject.optString("fromMemberName");
            }
            if (jsonObject.has("toMemberName")) {
                this.to_member_name = jsonObject.optString("toMemberName");
            }
            if (jsonObject.has("fromMemberHeadPath")) {
                this.from_member_head_path = jsonObject.optString("fromMemberHeadPath");
            }
            if (jsonObject.has("time")) {
                this.time = jsonObject.optString("time");
            }
            if (jsonObject.has("strTitie")) {
                this.strTitie = jsonObject.optString("strTitie");
            }
            if (jsonObject.has("strText")) {
                this.strText = jsonObject.optString("strText");
            }
            if (jsonObject.has("actvity_id")) {
                this.actvity_id = jsonObject.optString("actvity_id");
            }
            if (jsonObject.has("shareUrl")) {
                this.shareUrl = jsonObject.optString("shareUrl");
            }
            if (jsonObject.has("key")) {
                this.key = jsonObject.optString("key");
            }
            if (jsonObject.has("orgkey")) {
                this.orgkey = jsonObject.optString("orgkey");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes under the same keys the byte[] constructor reads. JSONObject.put with a null
     * value removes the key, so a null field is omitted. With from_member_head_path null, that key
     * is absent and the decoded card keeps null; a null strText decodes to "" from its
     * initializer.
     */
    @Override
    public byte[] encode() {
        JSONObject rongJSON = new JSONObject();

        try {
            rongJSON.put("fromMemberId", from_member_id);
            rongJSON.put("toMemberId", to_member_id);
            rongJSON.put("remarks", remarks);
            rongJSON.put("iconPath", icon_path);
            rongJSON.put("fromMemberName", from_member_name);
            rongJSON.put("toMemberName", to_member_name);
            rongJSON.put("fromMemberHeadPath", from_member_head_path);
            rongJSON.put("time", time);
            rongJSON.put("strTitie", strTitie);
            rongJSON.put("strText", strText);
            rongJSON.put("actvity_id", actvity_id);
            rongJSON.put("shareUrl", shareUrl);
            rongJSON.put("key", key);
            rongJSON.put("orgkey", orgkey);

        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and neither can occur with
            // these string fields; the object built so far is still encoded below.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return rongJSON.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding is unsupported.
        return null;
    }

    /**
     * The order must stay identical to the Parcel constructor: sender id and name, recipient id
     * and name, remarks, icon, head path, time, title, text, activity id, share link, key, orgkey.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from_member_id);
        dest.writeString(from_member_name);
        dest.writeString(to_member_id);
        dest.writeString(to_member_name);
        dest.writeString(remarks);
        dest.writeString(icon_path);
        dest.writeString(from_member_head_path);
        dest.writeString(time);
        dest.writeString(strTitie);
        dest.writeString(strText);
        dest.writeString(actvity_id);
        dest.writeString(shareUrl);
        dest.writeString(key);
        dest.writeString(orgkey);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFrom_member_head_path() {
        return from_member_head_path;
    }

    public void setFrom_member_head_path(String from_member_head_path) {
        this.from_member_head_path = from_member_head_path;
    }

    public String getFrom_member_id() {
        return from_member_id;
    }

    public void setFrom_member_id(String from_member_id) {
        this.from_member_id = from_member_id;
    }

    public String getFrom_member_name() {
        return from_member_name;
    }

    public void setFrom_member_name(String from_member_name) {
        this.from_member_name = from_member_name;
    }

    public String getTo_member_id() {
        return to_member_id;
    }

    public void setTo_member_id(String to_member_id) {
        this.to_member_id = to_member_id;
    }

    public String getTo_member_name() {
        return to_member_name;
    }

    public void setTo_member_name(String to_member_name) {
        this.to_member_name = to_member_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getStrTitie() {
        return strTitie;
    }

    public void setStrTitie(String strTitie) {
        this.strTitie = strTitie;
    }

    public String getStrText() {
        return strText;
    }

    public void setStrText(String strText) {
        this.strText = strText;
    }

    public String getActvity_id() {
        return actvity_id;
    }

    public void setActvity_id(String actvity_id) {
        this.actvity_id = actvity_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOrgkey() {
        return orgkey;
    }

    public void setOrgkey(String orgkey) {
        this.orgkey = orgkey;
    }
}
