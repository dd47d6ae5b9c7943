/*
 * Serializable bean of five strings (checkKey, hasCheckNum, getPuJuanNum, groupKey and groupName),
 * each with a plain getter and setter.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class SignInResultModel implements Serializable {

    private String checkKey;

    /**
     * hasCheckNum and getPuJuanNum are stored as strings, not numbers, so they must be parsed
     * before any arithmetic.
     */
    private String hasCheckNum;

    private String getPuJuanNum;

    private String groupKey;

    private String groupName;

    public String getGroupName () {
        return groupName;
    }

    public void setGroupName (String groupName) {
        this.groupName = groupName;
    }

    public String getCheckKey () {
        return checkKey;
    }

    public void setCheckKey (String checkKey) {
        this.checkKey = checkKey;
    }

    /**
     * This is the bean getter for the field getPuJuanNum, hence the doubled get prefix.
     */
    public String getGetPuJuanNum () {
        return getPuJuanNum;
    }

    public void setGetPuJuanNum (String getPuJuanNum) {
        this.getPuJuanNum = getPuJuanNum;
    }

    public String getGroupKey () {
        return groupKey;
    }

    public void setGroupKey (String groupKey) {
        this.groupKey = groupKey;
    }

    public String getHasCheckNum () {
        return hasCheckNum;
    }

    public void setHasCheckNum (String hasCheckNum) {
        this.hasCheckNum = hasCheckNum;
    }
}
