/*
 * Extends UserModel with a userKey string and an int resId; the constructors fill either the
 * resource id alone or the key plus avatar.
 */
package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.UserModel;

public class ArticleDetailLikeModel extends UserModel {

    private String userKey;
    private int resId;

    public ArticleDetailLikeModel() {
    }

    public ArticleDetailLikeModel(int resId) {
        this.resId = resId;
    }

    /**
     * Stores the key both here and as the inherited user id, so getUserKey and the parent's user
     * id agree from the start.
     */
    public ArticleDetailLikeModel(String userKey, String avatar) {
        this.userKey = userKey;
        super.setUserId(userKey);
        super.setAvatar(avatar);
    }

    /**
     * Copies userKey into the inherited user id; setUserKey alone does not touch the parent, so
     * call this after it.
     */
    public void toUserModel() {
        super.setUserId(userKey);
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
