/*
 * Stand-in for RongCloud IMLib (io.rong.message.TextMessage), which no registry serves: a text,
 * with an extra string and the users it mentions.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends JsonContent {
    private String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        super(data);
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    @Override
    void read(JSONObject json) throws JSONException {
        content = json.optString("content");
        extra = json.has("extra") ? json.getString("extra") : null;
        JSONObject mentioned = json.optJSONObject("mentionedInfo");
        if (mentioned != null) {
            List<String> ids = new ArrayList<>();
            JSONArray array = mentioned.getJSONArray("userIdList");
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
            setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.valueOf(mentioned.getString("type")),
                    ids, mentioned.optString("mentionedContent", null)));
        }
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("content", content);
        MentionedInfo info = getMentionedInfo();
        if (info != null) {
            // The mention type goes out as the enum name, as "PART"; RongCloud sends its integer
            // value instead.
            json.put("mentionedInfo", new JSONObject().put("type", info.getType().name())
                    .put("userIdList", new JSONArray(info.getMentionedUserIdList()))
                    .putOpt("mentionedContent", info.getMentionedContent()));
        }
    }
}
