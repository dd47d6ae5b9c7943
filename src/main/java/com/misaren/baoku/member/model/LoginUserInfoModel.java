/*
 * Carries the member data the server returns at login and folds it into the inherited UserModel
 * fields. After JSON parsing fills _key and profile, toUserModel copies them onto this object so
 * it can be passed wherever a UserModel is expected.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baselibrary.control.DensityUtils;

public class LoginUserInfoModel extends UserModel {

    /**
     * 登陆时服务器返回的成员信息
     */

    @JSONField(name = "_key")
    private String _key;
    private int hasReceivePuJuan;
    private double realLocLa;
    private double realLocLo;
    private UserModel profile;
    private IsHasGenealogyModel isHasGenealogy;// 家谱中心数据

    /**
     * Sets the user id from _key first, so the id is applied even when profile is absent. With a
     * null profile the method stops there, and every other inherited field keeps its current
     * value.
     */
    public void toUserModel() {
        super.setUserId(_key);
        if (profile == null) {
            return;
        }
        super.setNickName(profile.getNickName());
        super.setSlogan(profile.getSlogan());
        super.setGender(profile.getGender());
        super.setAvatar(profile.getAvatar());
        super.setAvatarList(profile.getAvatarList());
        // Avatars is derived only when the list has at least one entry. For a null or empty list
        // the previous avatars value stays as it was, even though avatarList was just overwritten
        // on the line above.
        if (profile.getAvatarList() != null && profile.getAvatarList().size() > 0) {
            super.setAvatars(DensityUtils.convertAvatarList(profile.getAvatarList()));
        }
        super.setEmail(profile.getEmail());
        super.setAddress(profile.getAddress());
        super.setResidence(profile.getResidence());
        super.setBirthAddress(profile.getBirthAddress());
        super.setBirthday(profile.getBirthday());
        super.setLunarBirthday(profile.getLunarBirthday());
        super.setWorkExperience(profile.getWorkExperience());
        super.setEducation(profile.getEducation());
        super.setInterest(profile.getInterest());
        super.setBlood(profile.getBlood());
        super.setFatherSource(profile.getFatherSource());
        super.setMotherSource(profile.getMotherSource());
        super.setLo(profile.getLo());
        super.setLa(profile.getLa());
    }


    public int getHasReceivePuJuan() {
        return hasReceivePuJuan;
    }

    public void setHasReceivePuJuan(int hasReceivePuJuan) {
        this.hasReceivePuJuan = hasReceivePuJuan;
    }

    public UserModel getProfile() {
        return profile;
    }

    public void setProfile(UserModel profile) {
        this.profile = profile;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }


    public IsHasGenealogyModel getIsHasGenealogy() {
        return isHasGenealogy;
    }

    public void setIsHasGenealogy(IsHasGenealogyModel isHasGenealogy) {
        this.isHasGenealogy = isHasGenealogy;
    }
}
