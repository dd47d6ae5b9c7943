/*
 * Holds one user entry of an admin user list: a record key, an active flag, a balance and a nested
 * profile. toUserModel lifts profile data into the inherited user fields.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

public class AdminUserManagerListModel extends UserModel {
    /**
     * Maps the JSON property "_key" onto this field.
     */
    @JSONField(name = "_key")
    private String _key;
    private int active;
    private UserModel profile;
    private double balance;

    /**
     * Copies nickname, avatar and address from profile and uses _key as the user id; does nothing
     * when profile is null.
     */
    public void toUserModel(){
        if(profile != null){
            super.setNickName(profile.getNickName());
            super.setAvatar(profile.getAvatar());
            super.setAddress(profile.getAddress());
            super.setUserId(_key);
        }
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public UserModel getProfile() {
        return profile;
    }

    public void setProfile(UserModel profile) {
        this.profile = profile;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
