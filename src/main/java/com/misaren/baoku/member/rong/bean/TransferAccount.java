/*
 * Models a custom chat message for a transfer, carrying a pay type, sender and receiver ids and
 * names, an amount, remarks, display fields, a status and a transfer id. encode writes them into
 * one JSON object, and the byte-array constructor reads the same keys back, leaving absent keys
 * untouched. writeToParcel and the Parcel constructor copy them with plain Parcel calls in one
 * shared order, with the pay type as its ordinal or -1 when null. Unlike Bonus, remarks has no
 * initializer, so a missing remarks key decodes to null rather than "".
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

/**
 * Registers the class under the transfer tag, so received messages with that tag map to this type
 * and are built through the byte-array constructor.
 */
@MessageTag(value = TransferAccount.MESSAGE_TAG_TRANSFER, flag = 3)
public class TransferAccount extends MessageContent {
    public final static String MESSAGE_TAG_TRANSFER = "misaren:transfer";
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
    private String remarks;
    private String icon_path;
    private String from_member_name;
    private String to_member_name;
    private String from_member_head_path;
    private String time;
    /**
     * 交易描述
     */
    private String record_name;
    private String status;
    private String transfer_id;

    /**
     * Sets only the transfer id, status, amount, remarks and sender name; every other field stays
     * null, so encode leaves those keys out.
     */
    public TransferAccount(String transferId, String status, String value, String remarks, String fromMemberName) {
        this.remarks = remarks;
        this.bonus_value = value;
        this.from_member_name = fromMemberName;
        this.transfer_id = transferId;
        this.status = status;
    }

    public TransferAccount( ) {
    }

    /**
     * Decodes the JSON bytes passed in by the messaging library. Malformed JSON throws in the
     * JSONObject constructor before any key is read, so every field stays null; otherwise only
     * keys that are present overwrite fields.
     */
    public TransferAccount(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(jsonStr)) {
            // 解析错误
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            // The integer code goes through fromCode, so an unknown code becomes MISAREN and a
            // non-numeric value reads as 0.
            if (object.has("payType")) {
                int payTypeCode = object.optInt("payType");
                pay_type = PayType.fromCode(payTypeCode);
            }
            // Reading only present keys keeps optString's "" fallback from replacing fields whose
            // keys are absent.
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
            // Note the snake_case key, unlike the camelCase keys above; encode uses the same
            // spelling.
            if (object.has("transfer_id")) {
                transfer_id = object.optString("transfer_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // Null fields disappear from the output because put removes a key given null. A message
        // holding only status and transfer_id therefore encodes to just those two keys.
        JSONObject object = new JSONObject();

        try {
            // Writes the ordinal as the code, which fromCode maps back; for example MISAREN goes
            // out as 2 and decodes as MISAREN.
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
            object.put("transfer_id", transfer_id);
        } catch (JSONException e) {
            // Logged and not rethrown, so keys put before the failure are still encoded.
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
        // Writes -1 for a null pay type, else the ordinal; the string writes that follow must stay
        // in the same order as the reads in the Parcel constructor.
        parcel.writeInt(pay_type == null ? -1 : pay_type.ordinal());
        parcel.writeString(from_member_id);
        parcel.writeString(from_member_name);
        parcel.writeString(to_member_id);
        parcel.writeString(to_member_name);
        parcel.writeString(bonus_value);
        parcel.writeString(remarks);
        parcel.writeString(icon_path);
        parcel.writeString(from_member_head_path);
        parcel.writeString(time);
        parcel.writeString(record_name);
        parcel.writeString(status);
        parcel.writeString(transfer_id);
    }

    public PayType getPay_type() {
        return pay_type;
    }

    /**
     * Null is accepted; encode then omits payType and the parcel carries -1.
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


    public String getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(String transfer_id) {
        this.transfer_id = transfer_id;
    }

    /**
     * Parcelable entry point; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<TransferAccount> CREATOR = new Parcelable.Creator<TransferAccount>() {

        @Override
        public TransferAccount createFromParcel(Parcel source) {
            return new TransferAccount(source);
        }

        @Override
        public TransferAccount[] newArray(int size) {
            return new TransferAccount[size];
        }
    };

    /**
     * Mirrors writeToParcel: -1 restores a null pay type, and any other code indexes
     * PayType.values() directly, so 1 gives WECHAT. The strings follow in the written order.
     */
    public TransferAccount(Parcel parcel) {
        int payTypeCode = parcel.readInt();
        pay_type = payTypeCode == -1 ? null : PayType.values()[payTypeCode];
        from_member_id = parcel.readString();
        from_member_name = parcel.readString();
        to_member_id = parcel.readString();
        to_member_name = parcel.readString();
        bonus_value = parcel.readString();
        remarks = parcel.readString();
        icon_path = parcel.readString();
        from_member_head_path = parcel.readString();
        time = parcel.readString();
        record_name = parcel.readString();
        status = parcel.readString();
        transfer_id = parcel.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
