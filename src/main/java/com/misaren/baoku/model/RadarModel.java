/*
 * Extends UserModel with the raw radar fields _key, userKey and a nested profile. toUserModel
 * copies these into the parent's id, avatar, nick name and gender, so callers should call it after
 * the fields are filled and before reading the parent's values.
 */
package com.misaren.baoku.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

public class RadarModel extends UserModel {
    @JSONField(name = "_key")
    private String _key;
    private String userKey;
    private RadarProfileModel userProfile;

    /**
     * Sets the id from userKey first and then from _key, so _key wins when both are non-empty. For
     * example, userKey "a" with _key "b" leaves the id as "b". TextUtils.isEmpty skips null or
     * empty keys, and if both are empty the id is left as it was. The profile values are copied
     * only when userProfile is non-null.
     */
    public void toUserModel() {
        if (!TextUtils.isEmpty(userKey)) {
            super.setUserId(userKey);
        }
        if (!TextUtils.isEmpty(_key)) {
            super.setUserId(_key);
        }

        if (null!=userProfile) {
            super.setAvatar(userProfile.getAvatar());
            super.setNickName(userProfile.getName());
            super.setGender(userProfile.getGender());
        }

    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public RadarProfileModel getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(RadarProfileModel userProfile) {
        this.userProfile = userProfile;
    }
}
