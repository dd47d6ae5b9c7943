/*
 * Serializable holder for a person's header info: follow counts, publish and series counts,
 * signature, a care flag and the target uid. It has the same fields as ArticleTopInfoModel, but
 * none of them are mapped to a database here. Every field starts at the Java default (zero, null
 * or false) until its setter runs.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;

public class ArticlePersonInfoModel implements Serializable {

    /**
     * 查看用户朋友圈首页顶部排版个人信息
     */
    private int iCareNumber;
    private int iCareBeiNumber;
    private int articlePublishNumber;
    private int seriesNumber;
    private String signature;
    /**
     * isCare is an int rather than a boolean; no value meanings are defined in this class.
     */
    private int isCare;

    /**
     * COLUMN_TARGET_UID only names the targetUid field here; this class has no ORM mapping that
     * uses it.
     */
    public static final String COLUMN_TARGET_UID = "targetUid";
    private String targetUid;

    /**
     * Both flags are ordinary non-transient fields, so default Java serialization writes them
     * along with the counts.
     */
    private boolean hasBgImage = false;
    private boolean hasNumbers = false;

    public int getiCareNumber() {
        return iCareNumber;
    }

    public void setiCareNumber(int iCareNumber) {
        this.iCareNumber = iCareNumber;
    }

    public int getiCareBeiNumber() {
        return iCareBeiNumber;
    }

    public void setiCareBeiNumber(int iCareBeiNumber) {
        this.iCareBeiNumber = iCareBeiNumber;
    }

    public int getArticlePublishNumber() {
        return articlePublishNumber;
    }

    public void setArticlePublishNumber(int articlePublishNumber) {
        this.articlePublishNumber = articlePublishNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsCare() {
        return isCare;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public boolean isHasBgImage() {
        return hasBgImage;
    }

    public void setHasBgImage(boolean hasBgImage) {
        this.hasBgImage = hasBgImage;
    }

    public boolean isHasNumbers() {
        return hasNumbers;
    }

    public void setHasNumbers(boolean hasNumbers) {
        this.hasNumbers = hasNumbers;
    }

    public int getSeriesNumber() {
        return seriesNumber;
    }

    public void setSeriesNumber(int seriesNumber) {
        this.seriesNumber = seriesNumber;
    }
}
