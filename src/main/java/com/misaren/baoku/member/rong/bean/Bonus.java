/*
 * Models a custom chat message whose payload is a flat set of sender, receiver, amount, packet,
 * status and executor fields, mostly strings plus an int days, a double balance and a PayType. The
 * fields travel in two formats that must track the same field list: encode writes one JSON object
 * and the byte-array constructor reads the same keys back, leaving any absent key at its default.
 * writeToParcel and the Parcel constructor separately copy every field in one fixed order through
 * ParcelUtils. In both formats the pay type is carried as its ordinal; the parcel uses -1 when it
 * is null.
 */
package com.misaren.baoku.member.rong.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the class with the messaging library under the tag string, so incoming messages with
 * that tag map to this type and are rebuilt through the byte-array constructor.
 */
@MessageTag(value = Bonus.MESSAGE_TAG_BONUS, flag = 3)
public class Bonus extends MessageContent {

    /**
     * Referenced by the annotation above; changing it changes which received messages are decoded
     * as this class.
     */
    public static final String MESSAGE_TAG_BONUS = "misaren:bonus";
    /**
     * 交易类型
     * 0支付宝,1微信,2平台
     */
    private PayType pay_type;
    /**
     * 发送者Id
     */
    private String from_member_id;
    /**
     * 接收者Id
     */
    private String to_member_id;
    /**
     * 金额
     */
    private String bonus_value;
    /**
     * 交易备注
     */
    private String remarks = "";
    private String icon_path;
    private String from_member_name;
    private String to_member_name;
    private String from_member_head_path;
    private String time;

    private String record_name;
    private String status;

    /**
     * Starts as an empty string rather than null, like remarks, so a no-argument instance or a
     * decoded message without a pr_type key yields "" for both.
     */
    private String pr_type = "";
    private String money;
    private String red_packet_id;
    private String num;

    private String is_received;
    private String cur_user_received;
    private String receive_time;    //领取时间
    private String type;
    private String wishes_id;
    private String executor_name;
    private String executor_id;
    private String executor_avatar;

    /**
     * Primitive fields: when their keys are missing they stay 0 and 0.0, and encode writes days on
     * every call because an int can never be null.
     */
    private int days;
    private double balance;

    /**
     * Builds an outgoing message with only the packet id, remark, amount and pr_type set. Pay type
     * and the other object fields stay null, so encode leaves their keys out, while days and
     * balance go out as 0 and 0.0.
     */
    public Bonus(String packetId, String remarks, String value, String type) {
        this.remarks = remarks;
        this.bonus_value = value;
        this.pr_type = type;
        this.red_packet_id = packetId;
    }

    /**
     * Decodes the JSON bytes passed in by the messaging library. Field initializers run right
     * after super(data), so remarks and pr_type already hold "" when parsing starts. Malformed
     * JSON throws inside the JSONObject constructor before any key is read, so in that case every
     * field keeps its default.
     */
    public Bonus(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            // Read as UTF-8 to match encode. Every Java platform must support UTF-8, so the catch
            // does not fire in practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (TextUtils.isEmpty(jsonStr)) {
            // 解析错误
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            // payType is read as an integer code. fromCode maps any code outside 0..2 to MISAREN,
            // and a non-numeric value reads as 0.
            if (object.has("payType")) {
                int payTypeCode = object.optInt("payType");
                pay_type = PayType.fromCode(payTypeCode);
            }
            // Each key is read only when present. A missing key therefore leaves the field at its
            // current value instead of overwriting it with optString's empty-string fallback.
            if (object.has("fromMemberId")) {
                from_member_id = object.optString("fromMemberId");
            }
            if (object.has("toMemberId")) {
                to_member_id = object.optString("toMemberId");
            }
            if (object.has("bonusValue")) {
                bonus_value = object.optString("bonusValue");
            }
            if (object.has("remarks")) {
                remarks = object.optString("remarks");
            }
            if (object.has("iconPath")) {
                icon_path = object.optString("iconPath");
            }
            if (object.has("fromMemberName")) {
                from_member_name = object.optString("fromMemberName");
            }
            if (object.has("toMemberName")) {
                to_member_name = object.optString("toMemberName");
            }
            if (object.has("fromMemberHeadPath")) {
                from_member_head_path = object.optString("fromMemberHeadPath");
            }
            if (object.has("time")) {
                time = object.optString("time");
            }
            if (object.has("recordName")) {
                record_name = object.optString("recordName");
            }
            if (object.has("status")) {
                status = object.optString("status");
            }
            if (object.has("pr_type")) {
                pr_type = object.optString("pr_type");
            }
            if (object.has("red_packet_id")) {
                red_packet_id = object.optString("red_packet_id");
            }
            if (object.has("money")) {
                money = object.optString("money");
            }
            if (object.has("is_received")) {
                is_received = object.optString("is_received");
            }
            if (object.has("num")) {
                num = object.optString("num");
            }
            if (object.has("cur_user_received")) {
                cur_user_received = object.optString("cur_user_received");
            }
            if (object.has("receive_time")) {
                receive_time = object.optString("receive_time");
            }
            if (object.has("type")) {
                type = object.optString("type");
            }
            if (object.has("wishes_id")) {
                wishes_id = object.optString("wishes_id");
            }
            if (object.has("executor_name")) {
                executor_name = object.optString("executor_name");
            }
            if (object.has("executor_id")) {
                executor_id = object.optString("executor_id");
            }
            if (object.has("executor_avatar")) {
                executor_avatar = object.optString("executor_avatar");
            }
            // optInt coerces numeric strings, so "days":"7" gives 7, and a non-numeric value gives
            // 0.
            if (object.has("days")) {
                days = object.optInt("days");
            }
            // A present but non-numeric balance reads as NaN, and encode cannot write NaN back.
            if (object.has("balance")) {
                balance = object.optDouble("balance");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Bonus() {
    }

    @Override
    public byte[] encode() {
        // Uses the same keys the byte-array constructor reads. JSONObject.put removes the key when
        // given null, so null fields are left out of the output. After decoding they come back
        // null, or "" for remarks and pr_type.
        JSONObject object = new JSONObject();

        try {
            // The ordinal serves as the code. The constants are declared in the order 0, 1, 2 that
            // fromCode expects, so WECHAT is written as 1 and fromCode(1) returns WECHAT;
            // reordering the enum would change every written code.
            object.put("payType", pay_type == null ? null : pay_type.ordinal());
            object.put("fromMemberId", from_member_id);
            object.put("toMemberId", to_member_id);
            object.put("bonusValue", bonus_value);
            object.put("remarks", remarks);
            object.put("iconPath", icon_path);
            object.put("fromMemberName", from_member_name);
            object.put("toMemberName", to_member_name);
            object.put("fromMemberHeadPath", from_member_head_path);
            object.put("time", time);
            object.put("recordName", record_name);
            object.put("status", status);
            object.put("pr_type", pr_type);
            object.put("red_packet_id", red_packet_id);
            object.put("money", money);
            object.put("is_received", is_received);
            object.put("num", num);
            object.put("cur_user_received", cur_user_received);
            object.put("receive_time", receive_time);
            object.put("type", type);
            object.put("wishes_id", wishes_id);
            object.put("executor_name", executor_name);
            object.put("executor_id", executor_id);
            object.put("executor_avatar", executor_avatar);
            object.put("days", days);
            // put throws JSONException for NaN or infinite doubles. Because balance is the last
            // key put, that case loses only this key, and the catch below still lets the bytes be
            // returned.
            object.put("balance", balance);
        } catch (JSONException e) {
            // Logged and not rethrown, so every key put before the failure stays in the object.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 conversion throws.
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Writes the parcel layout: the pay type as an int (-1 for null), then the strings, days
        // and balance. The order must match the reads in the Parcel constructor exactly, so adding
        // or moving a field needs the same change in both places.
        ParcelUtils.writeToParcel(parcel, pay_type == null ? -1 : pay_type.ordinal());
        ParcelUtils.writeToParcel(parcel, from_member_id);
        ParcelUtils.writeToParcel(parcel, from_member_name);
        ParcelUtils.writeToParcel(parcel, to_member_id);
        ParcelUtils.writeToParcel(parcel, to_member_name);
        ParcelUtils.writeToParcel(parcel, bonus_value);
        ParcelUtils.writeToParcel(parcel, remarks);
        ParcelUtils.writeToParcel(parcel, icon_path);
        ParcelUtils.writeToParcel(parcel, from_member_head_path);
        ParcelUtils.writeToParcel(parcel, time);
        ParcelUtils.writeToParcel(parcel, record_name);
        ParcelUtils.writeToParcel(parcel, status);
        ParcelUtils.writeToParcel(parcel, pr_type);
        ParcelUtils.writeToParcel(parcel, money);
        ParcelUtils.writeToParcel(parcel, red_packet_id);
        ParcelUtils.writeToParcel(parcel, num);
        ParcelUtils.writeToParcel(parcel, is_received);
        ParcelUtils.writeToParcel(parcel, cur_user_received);
        ParcelUtils.writeToParcel(parcel, receive_time);
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, wishes_id);
        ParcelUtils.writeToParcel(parcel, executor_name);
        ParcelUtils.writeToParcel(parcel, executor_id);
        ParcelUtils.writeToParcel(parcel, executor_avatar);
        ParcelUtils.writeToParcel(parcel, days);
        ParcelUtils.writeToParcel(parcel, balance);
    }

    public PayType getPay_type() {
        return pay_type;
    }

    /**
     * Null is accepted; encode then omits payType and writeToParcel writes -1.
     */
    public void setPay_type(PayType pay_type) {
        this.pay_type = pay_type;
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

    public String getBonus_value() {
        return bonus_value;
    }

    public void setBonus_value(String bonus_value) {
        this.bonus_value = bonus_value;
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

    public String getFrom_member_head_path() {
        return from_member_head_path;
    }

    public void setFrom_member_head_path(String from_member_head_path) {
        this.from_member_head_path = from_member_head_path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getPr_type() {
        return pr_type;
    }

    public void setPr_type(String pr_type) {
        this.pr_type = pr_type;
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    public String getRed_packet_id() {
        return red_packet_id;
    }

    public void setRed_packet_id(String red_packet_id) {
        this.red_packet_id = red_packet_id;
    }


    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }


    public String getIs_received() {
        return is_received;
    }

    public void setIs_received(String is_received) {
        this.is_received = is_received;
    }

    public String getCur_user_received() {
        return cur_user_received;
    }

    public void setCur_user_received(String cur_user_received) {
        this.cur_user_received = cur_user_received;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getWishes_id() {
        return wishes_id;
    }

    public void setWishes_id(String wishes_id) {
        this.wishes_id = wishes_id;
    }


    public String getExecutor_name() {
        return executor_name;
    }

    public void setExecutor_name(String executor_name) {
        this.executor_name = executor_name;
    }


    public String getExecutor_id() {
        return executor_id;
    }

    public void setExecutor_id(String executor_id) {
        this.executor_id = executor_id;
    }


    public String getExecutor_avatar() {
        return executor_avatar;
    }

    public void setExecutor_avatar(String executor_avatar) {
        this.executor_avatar = executor_avatar;
    }


    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Parcelable entry point; createFromParcel delegates to the Parcel constructor, which must
     * read what writeToParcel wrote.
     */
    public static final Parcelable.Creator<Bonus> CREATOR = new Parcelable.Creator<Bonus>() {

        @Override
        public Bonus createFromParcel(Parcel source) {
            return new Bonus(source);
        }

        @Override
        public Bonus[] newArray(int size) {
            return new Bonus[size];
        }
    };

    /**
     * Reads fields back in writeToParcel's order. A code of -1 restores a null pay type; any other
     * value indexes PayType.values() directly instead of going through fromCode, so 2 gives
     * MISAREN. days and balance come last, matching the writer.
     */
    public Bonus(Parcel parcel) {
        int payTypeCode = ParcelUtils.readIntFromParcel(parcel);
        pay_type = payTypeCode == -1 ? null : PayType.values()[payTypeCode];
        from_member_id = ParcelUtils.readFromParcel(parcel);
        from_member_name = ParcelUtils.readFromParcel(parcel);
        to_member_id = ParcelUtils.readFromParcel(parcel);
        to_member_name = ParcelUtils.readFromParcel(parcel);
        bonus_value = ParcelUtils.readFromParcel(parcel);
        remarks = ParcelUtils.readFromParcel(parcel);
        icon_path = ParcelUtils.readFromParcel(parcel);
        from_member_head_path = ParcelUtils.readFromParcel(parcel);
        time = ParcelUtils.readFromParcel(parcel);
        record_name = ParcelUtils.readFromParcel(parcel);
        status = ParcelUtils.readFromParcel(parcel);
        pr_type = ParcelUtils.readFromParcel(parcel);
        money = ParcelUtils.readFromParcel(parcel);
        red_packet_id = ParcelUtils.readFromParcel(parcel);
        num = ParcelUtils.readFromParcel(parcel);
        is_received = ParcelUtils.readFromParcel(parcel);
        cur_user_received = ParcelUtils.readFromParcel(parcel);
        receive_time = ParcelUtils.readFromParcel(parcel);
        type = ParcelUtils.readFromParcel(parcel);
        wishes_id = ParcelUtils.readFromParcel(parcel);
        executor_name = ParcelUtils.readFromParcel(parcel);
        executor_id = ParcelUtils.readFromParcel(parcel);
        executor_avatar = ParcelUtils.readFromParcel(parcel);
        days = ParcelUtils.readIntFromParcel(parcel);
        balance = ParcelUtils.readDoubleFromParcel(parcel);
    }

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
