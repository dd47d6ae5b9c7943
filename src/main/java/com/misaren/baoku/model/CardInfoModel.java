/*
 * A user model that also carries a card credit and a nested profile. toUserModel copies the
 * profile's fields onto the inherited user fields.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.UserModel;

public class CardInfoModel extends UserModel {
    private int cardCredit;
    private UserModel profile;

    /**
     * Copies fourteen profile fields, from avatar to interest, onto this object; the user id and
     * cardCredit are not touched. A null profile leaves everything as it was.
     */
    public void toUserModel(){
        if(profile != null){
            super.setAvatar(profile.getAvatar());
            super.setAvatarList(profile.getAvatarList());
            super.setNickName(profile.getNickName());
            super.setMobile(profile.getMobile());
            super.setEmail(profile.getEmail());
            super.setGender(profile.getGender());
            super.setBirthAddress(profile.getBirthAddress());
            super.setResidence(profile.getResidence());
            super.setAddress(profile.getAddress());
            super.setBirthday(profile.getBirthday());
            super.setLunarBirthday(profile.getLunarBirthday());
            super.setEducation(profile.getEducation());
            super.setWorkExperience(profile.getWorkExperience());
            super.setInterest(profile.getInterest());
        }
    }

    public int getCardCredit() {
        return cardCredit;
    }

    public void setCardCredit(int cardCredit) {
        this.cardCredit = cardCredit;
    }

    public UserModel getProfile() {
        return profile;
    }

    public void setProfile(UserModel profile) {
        this.profile = profile;
    }
}
