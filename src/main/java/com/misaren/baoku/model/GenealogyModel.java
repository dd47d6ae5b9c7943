/*
 * Bean for one genealogy record read and written by fastjson: descriptive text fields, open flags,
 * counts, longitude and latitude, attachments, images, an article list and linked persons. Every
 * field is private and reached through a getter and setter pair, and the boolean pairs use the
 * isX/setX form. Field declarations are scattered among the accessors; their position has no
 * effect on behavior. The _key field and its accessors are pinned to the JSON name "_key".
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.PersonsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenealogyModel implements Serializable {
    private String volume;
    private String ownerID;

    /**
     * isOpen and isContentOpen are Strings, while isCatalogOpen, isResourceOpen, isPdfURL and
     * isHasPerson are ints, so each open flag must be compared in its own type.
     */
    private String isOpen;

    /**
     * Kept as a String here, whereas GenealogyDetailModel holds pageNumber as an int; moving a
     * value between the two needs parsing or formatting.
     */
    private String pageNumber;
    private String author;
    private String genealogyName;
    private String generationName;
    private String hall;
    private String hallName;
    private String imgNumber;
    private String isContentOpen; //谱牒内容是否开放
    /**
     * An int, unlike the String isContentOpen just above, even though both are open flags.
     */
    private int isCatalogOpen;   //目录是否开放

    /**
     * An int flag; it has no default other than 0 until set.
     */
    private int isPdfURL;

    public int getIsPdfURL() {
        return isPdfURL;
    }

    public void setIsPdfURL(int isPdfURL) {
        this.isPdfURL = isPdfURL;
    }

    /**
     * collectNum counts collections as an int, while collectTimes further down is a separate
     * String value.
     */
    private int collectNum;
    private int isResourceOpen;   //资料是否开放
    private String orgId;

    private String place;
    private String publish;
    private String status;
    private String surname;
    private String updatePeople;

    private String version;

    private String ancestor;
    private String titleOfSpine;
    private String volumeNumber;

    /**
     * Typed as GenealogyPlaceModel entries, not the AttachModel entries used for attach in
     * GenealogyDetailModel.
     */
    private List<GenealogyPlaceModel> attach;

    private String theme;

    /**
     * lo and la are boxed Doubles, so they stay null until set; unboxing either one into a double
     * while null throws NullPointerException.
     */
    private Double lo; //经度
    private Double la; //纬度

    /**
     * Returns the int isHasPerson, declared further down.
     */
    public int getIsHasPerson() {
        return isHasPerson;
    }

    public void setIsHasPerson(int isHasPerson) {
        this.isHasPerson = isHasPerson;
    }

    private int isHasPerson;

    /**
     * Boolean accessor pair in the isX/setX form; the field itself is declared just below.
     */
    public boolean isHasImage() {
        return isHasImage;
    }

    public void setHasImage(boolean hasImage) {
        isHasImage = hasImage;
    }

    private boolean isHasImage;

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * A String, kept apart from the int collectNum; nothing here keeps the two in step.
     */
    private String collectTimes;

    /**
     * Starts null; callers must check before iterating.
     */
    private List<String> imageArray;

    /**
     * A raw ArrayList, so element types are not checked at compile time and callers must cast each
     * element they read.
     */
    private ArrayList volumeArticleList;

    /**
     * pages is a String here as in GenealogyMainModel, declared just below this pair.
     */
    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    private String pages;
    /**
     * Only the field carries this annotation; the isCollect and setCollect accessors below carry
     * none.
     */
    @JSONField(name = "isCollect")
    private boolean isCollect;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Upper-case field name; its accessors are getGID and setGID.
     */
    private String GID;

    /**
     * Annotated on the field and on both accessors so every route fastjson takes uses the name
     * "_key".
     */
    @JSONField(name = "_key")
    private String _key;

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getGenealogyName() {
        return genealogyName;
    }

    public void setGenealogyName(String genealogyName) {
        this.genealogyName = genealogyName;
    }

    public String getGenerationName() {
        return generationName;
    }

    public void setGenerationName(String generationName) {
        this.generationName = generationName;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getImgNumber() {
        return imgNumber;
    }

    public void setImgNumber(String imgNumber) {
        this.imgNumber = imgNumber;
    }

    public int getIsCatalogOpen() {
        return isCatalogOpen;
    }

    public void setIsCatalogOpen(int isCatalogOpen) {
        this.isCatalogOpen = isCatalogOpen;
    }

    public int getIsResourceOpen() {
        return isResourceOpen;
    }

    public void setIsResourceOpen(int isResourceOpen) {
        this.isResourceOpen = isResourceOpen;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the same raw list, with unchecked element types.
     */
    public ArrayList getVolumeArticleList() {
        return volumeArticleList;
    }

    public void setVolumeArticleList(ArrayList volumeArticleList) {
        this.volumeArticleList = volumeArticleList;
    }

    public String getVolumeNumber() {
        return volumeNumber;
    }

    public void setVolumeNumber(String volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getAncestor() {
        return ancestor;
    }

    public void setAncestor(String ancestor) {
        this.ancestor = ancestor;
    }

    public String getIsContentOpen() {
        return isContentOpen;
    }

    public void setIsContentOpen(String isContentOpen) {
        this.isContentOpen = isContentOpen;
    }

    public String getTitleOfSpine() {
        return titleOfSpine;
    }

    public void setTitleOfSpine(String titleOfSpine) {
        this.titleOfSpine = titleOfSpine;
    }

    public List<GenealogyPlaceModel> getAttach() {
        return attach;
    }

    public void setAttach(List<GenealogyPlaceModel> attach) {
        this.attach = attach;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Returns the boxed value, which may be null when no longitude was set.
     */
    public Double getLo() {
        return lo;
    }

    public void setLo(Double lo) {
        this.lo = lo;
    }

    /**
     * Returns the boxed value, which may be null when no latitude was set.
     */
    public Double getLa() {
        return la;
    }

    public void setLa(Double la) {
        this.la = la;
    }

    public String getCollectTimes() {
        return collectTimes;
    }

    public void setCollectTimes(String collectTimes) {
        this.collectTimes = collectTimes;
    }

    public List<String> getImageArray() {
        return imageArray;
    }

    public void setImageArray(List<String> imageArray) {
        this.imageArray = imageArray;
    }

    /**
     * Setter and getter are declared before the persons field they use; the list starts null.
     */
    public void setPersons(List<PersonsModel> persons) {
        this.persons = persons;
    }

    public List<PersonsModel> getPersons() {
        return persons;
    }

    private List<PersonsModel> persons;

}
