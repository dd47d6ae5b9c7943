package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ChatBackgroundModel {
    private String file;
    private String resId;
    private String targetUserid;
    private int type;
    private String userid;
    private String uid;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getTargetUserid() {
        return targetUserid;
    }

    public void setTargetUserid(String targetUserid) {
        this.targetUserid = targetUserid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
