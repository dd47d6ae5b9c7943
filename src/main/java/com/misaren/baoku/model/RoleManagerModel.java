/*
 * Adds to UserModel's fields a member's notes, orgId, origKey and two unchecked ints, origin and
 * role, plus a key held in _Key.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

/**
 * A member of an organisation with its role there; the user fields come from UserModel.
 */
public class RoleManagerModel extends UserModel {
    private String notes;
    private String orgId;
    private String origKey;
    private int origin;
    /**
     * origin and role read as 0 when absent; no allowed values are enforced here.
     */
    private int role;
    private String _Key;

    public String getNotes() {
        return notes;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrigKey() {
        return origKey;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * The annotation maps the JSON name _key, with a lower-case k, to the _Key field in both
     * directions; without it the name would come from get_Key.
     */
    @JSONField(name = "_key")
    public String get_Key() {
        return _Key;
    }

    @JSONField(name = "_key")
    public void set_Key(String key) {
        this._Key = key;
    }

    public void setOrigKey(String origKey) {
        this.origKey = origKey;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
