/*
 * Stores one chat background setting, which ORMLite keeps as a row of the ChatBackgroundModel
 * table and fastjson fills from server data through the setters; a file string, a resource id and
 * an int type sit beside the two user ids.
 */
package com.misaren.baoku.member.model;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
@DatabaseTable(tableName = "ChatBackgroundModel")
public class ChatBackgroundModel implements Serializable {
    @DatabaseField
    private String file;
    @DatabaseField
    private int resId;
    @DatabaseField
    private String targetUserid;
    @DatabaseField
    private int type;
    @DatabaseField
    private String userid;
    /**
     * id = true makes uid the primary key, so records with the same uid map to one row; with only
     * a setter, fastjson can read uid from JSON but leaves it out when writing this object.
     */
    @DatabaseField(id = true)
    private String uid;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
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
