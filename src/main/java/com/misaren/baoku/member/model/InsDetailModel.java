/*
 * Holds one institution profile from the server: text fields for contacts, names and images, int
 * counts and flags, a locale, a nested user, a list of ArticleDetailModel entries and two donation
 * lists with totals. fastjson fills most fields through the setters, the four donation fields
 * directly because they are public, and _key through accessors whose JSON name is pinned by
 * @JSONField.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;
import java.io.Serializable;
import com.misaren.baoku.member.model.baoku.InstitutionUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class InsDetailModel implements Serializable {
    private String address;
    private int attendNum;
    private int authentication;
    private String background;
    private String createPeople;
    /**
     * Built by fastjson from a JSON array; stays null, not empty, when the key is absent.
     */
    private List<ArticleDetailModel> cultures;
    private String email;
    private String idcard;
    private String info;
    /**
     * isFriend, role, authentication and updateState are kept as ints as sent; absent keys leave
     * 0, so 0 cannot be told apart from a missing value.
     */
    private int isFriend;
    private String license;
    /**
     * locale and user are nested objects, left null when their keys are absent.
     */
    private LocaleModel locale;
    private String logo;
    private String memo;
    private String mobile;
    private String orgName;
    private String orgType;
    private String person;
    private int role;
    private int updateState;
    private InstitutionUserModel user;
    private String _key;
    /**
     * A boolean read through isFollow, the bean form fastjson accepts for booleans, and written
     * through setFollow.
     */
    private boolean follow;
    /**
     * These four fields are public and have no accessors, so code reads and writes them directly
     * and fastjson maps them by field name.
     */
    public List<DonateModel> donateOrg;
    /**
     * The totals are boxed Double, unlike the primitive fields, so a missing total is null rather
     * than 0.0; unboxing it without a check throws NullPointerException.
     */
    public Double donateOrgTotalAmount;
    public List<DonateModel> donatePerson;
    public Double donatePersonTotalAmount;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAttendNum() {
        return attendNum;
    }

    public int getAuthentication() {
        return authentication;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCreatePeople() {
        return createPeople;
    }

    public List<ArticleDetailModel> getCultures() {
        return cultures;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public LocaleModel getLocale() {
        return locale;
    }

    public void setLocale(LocaleModel locale) {
        this.locale = locale;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public int getRole() {
        return role;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public InstitutionUserModel getUser() {
        return user;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setUser(InstitutionUserModel user) {
        this.user = user;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setAttendNum(int attendNum) {
        this.attendNum = attendNum;
    }

    public void setCultures(List<ArticleDetailModel> cultures) {
        this.cultures = cultures;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }
}
