/*
 * Serializable record of one like: who liked, when, and a LikeEtc with that user's display data.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

public class LikeModel implements Serializable {
    private String userKey;
    /**
     * A long with no unit enforced here; it is 0 until set.
     */
    private long createTime;
    /**
     * Null until set, in which case callers reading display data from it must check first.
     */
    private LikeEtc etc;


    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public LikeEtc getEtc() {
        return etc;
    }

    public void setEtc(LikeEtc etc) {
        this.etc = etc;
    }
}
