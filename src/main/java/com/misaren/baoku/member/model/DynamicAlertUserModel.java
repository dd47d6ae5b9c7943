package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The user named by a dynamic alert, as the server sends a member (_key and profile); call
 * toUserModel() to copy the profile into the user fields.
 */
public class DynamicAlertUserModel extends UserModel {
    private String userName;
    private String _key;
    private UserModel profile;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Copies the server's _key and profile into the inherited UserModel fields that the avatar
     * and name loaders read. Without a profile only the user id is set.
     */
    public void toUserModel() {
        setUserId(_key);
        if (profile == null) {
            return;
        }
        setNickName(profile.getNickName());
        setAvatar(profile.getAvatar());
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public UserModel getProfile() {
        return profile;
    }

    public void setProfile(UserModel profile) {
        this.profile = profile;
    }
}
