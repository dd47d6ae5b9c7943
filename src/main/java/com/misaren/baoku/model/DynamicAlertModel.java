package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class DynamicAlertModel {
    private String content;
    private long createTime;
    private DynamicAlertUserModel creator;
    private String payloadId;
    private int payloadType;
    private String referenceId;
    private int referenceType;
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

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

}
