/*
 * Serializable bean for a comment: its "_key", author, type, content, timestamps and the target's
 * user key, name, content and comment key, plus a LikeEtc holder. The "_key" JSON name is pinned
 * on the field and on both accessors, so fastjson reads and writes the key under that exact name.
 * The constructors fill different subsets of fields; anything a constructor skips stays null or 0
 * until a setter runs.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.baoku.LikeEtc;

import java.io.Serializable;

public class CommentModel implements Serializable {

    public CommentModel() {
    }

    /**
     * Builds a comment that carries only resId; every other field keeps its default.
     */
    public CommentModel(int resId) {
        this.resId = resId;
    }

    /**
     * etc has no initializer, so it is always null here and a new LikeEtc is always created. The
     * user key ends up both in userKey and in etc's userId, and the avatar is kept only in etc.
     */
    public CommentModel(String userKey, String avatar) {
        this.userKey = userKey;
        if(etc == null) {
            etc = new LikeEtc();
        }
        etc.setUserId(userKey);
        etc.setAvatar(avatar);
    }

    /**
     * The key parameter goes into _key. No parameter feeds resId or targetCommentKey, so they stay
     * 0 and null. etc is stored exactly as passed, including null.
     */
    public CommentModel(String key, String userKey, String type, String content, long createTime, long updateTime, String targetUkey, String targetName, String targetContent, LikeEtc etc) {
        this._key = key;
        this.userKey = userKey;
        this.type = type;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.targetUkey = targetUkey;
        this.targetName = targetName;
        this.targetContent = targetContent;
        this.etc = etc;
    }

    /**
     * Set only by the resId constructor or setResId; otherwise it is 0.
     */
    private int resId;

    private String type;
    @JSONField(name = "_key")
    private String _key;
    private String userKey;
    private String content;
    private long createTime;
    private long updateTime;
    private String targetUkey;
    private String targetName;
    private String targetContent;
    /**
     * No constructor takes this value; only setTargetCommentKey fills it.
     */
    private String targetCommentKey;
    private LikeEtc etc;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTargetUkey() {
        return targetUkey;
    }

    public void setTargetUkey(String targetUkey) {
        this.targetUkey = targetUkey;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public LikeEtc getEtc() {
        return etc;
    }

    public void setEtc(LikeEtc etc) {
        this.etc = etc;
    }

    public String getTargetContent() {
        return targetContent;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public String getTargetCommentKey() {
        return targetCommentKey;
    }

    public void setTargetCommentKey(String targetCommentKey) {
        this.targetCommentKey = targetCommentKey;
    }
}
