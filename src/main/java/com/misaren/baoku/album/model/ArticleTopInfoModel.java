/*
 * ORMLite-mapped table caching a user's header info: follow counts, publish and series counts,
 * signature, care flag, background image and share/cooperation count, tagged with targetUid. Only
 * fields carrying @DatabaseField become columns. The two boolean flags live in memory and in Java
 * serialization only.
 */
package com.misaren.baoku.album.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ArticleTopInfoModel")
public class ArticleTopInfoModel implements Serializable {

    /**
     * 查看用户朋友圈首页顶部排版个人信息
     */

    @DatabaseField
    private int iCareNumber;
    @DatabaseField
    private int iCareBeiNumber;
    @DatabaseField
    private int articlePublishNumber;
    @DatabaseField
    private int seriesNumber;
    @DatabaseField
    private String signature;
    @DatabaseField
    private int isCare;
    @DatabaseField
    private String familyBackgroundImage;
    @DatabaseField
    private int albumShareOrCoopNumber; // 分享合作数量


    /**
     * COLUMN_TARGET_UID gives query code a single constant for this column's name. Changing the
     * string changes the column name, so rows stored under the old name no longer line up.
     */
    public static final String COLUMN_TARGET_UID = "targetUid";
    @DatabaseField(columnName = COLUMN_TARGET_UID)
    private String targetUid;

    private boolean hasBgImage = false;
    private boolean hasNumbers = false;

    public int getAlbumShareOrCoopNumber() {
        return albumShareOrCoopNumber;
    }

    public void setAlbumShareOrCoopNumber(int albumShareOrCoopNumber) {
        this.albumShareOrCoopNumber = albumShareOrCoopNumber;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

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

    public int getSeriesNumber() {
        return seriesNumber;
    }

    public void setSeriesNumber(int seriesNumber) {
        this.seriesNumber = seriesNumber;
    }

    public int getArticlePublishNumber() {
        return articlePublishNumber;
    }

    public void setArticlePublishNumber(int articlePublishNumber) {
        this.articlePublishNumber = articlePublishNumber;
    }

    public int getIsCare() {
        return isCare;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }

    public String getFamilyBackgroundImage() {
        return familyBackgroundImage;
    }

    public void setFamilyBackgroundImage(String familyBackgroundImage) {
        this.familyBackgroundImage = familyBackgroundImage;
    }
}
