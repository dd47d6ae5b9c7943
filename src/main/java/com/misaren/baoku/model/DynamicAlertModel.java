/*
 * Holds one alert about a dynamic: its text, a creation time, the creator as a nested
 * DynamicAlertUserModel, a payload id and int type, a reference id and int type, an int status,
 * and a key stored under the JSON name "_key". All fields are plain getter and setter pairs.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.DynamicAlertUserModel;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class DynamicAlertModel implements Serializable {
    private String content;
    /**
     * A long stored as the server sends it, with no conversion here.
     */
    private long createTime;
    /**
     * A nested model that fastjson fills from the matching JSON object; it is null until set.
     */
    private DynamicAlertUserModel creator;
    private String payloadId;
    private int payloadType;
    private String referenceId;
    private int referenceType;
    /**
     * Defaults to 0 until the server or setStatus provides a value.
     */
    private int status;
    private String _key;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public DynamicAlertUserModel getCreator() {
        return creator;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public int getPayloadType() {
        return payloadType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Fixes the JSON property name as "_key" instead of leaving it to be derived from the method
     * name.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public void setCreator(DynamicAlertUserModel creator) {
        this.creator = creator;
    }

    public void setPayloadType(int payloadType) {
        this.payloadType = payloadType;
    }

    public void setPayloadId(String payloadId) {
        this.payloadId = payloadId;
    }

    /**
     * Must match the getter's name, so that parsing and writing use the same property.
     */
    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
