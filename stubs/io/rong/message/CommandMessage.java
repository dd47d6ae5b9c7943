/*
 * Stand-in for RongCloud IMLib (io.rong.message.CommandMessage), which no registry serves: a
 * command (name and data) for the receiving app; it is delivered but neither stored nor shown.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends JsonContent {
    private String name;
    private String data;

    private CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public CommandMessage(byte[] bytes) {
        super(bytes);
    }

    public static CommandMessage obtain(String name, String data) {
        return new CommandMessage(name, data);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    void read(JSONObject json) throws JSONException {
        name = json.optString("name");
        data = json.optString("data");
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("name", name).put("data", data);
    }
}
