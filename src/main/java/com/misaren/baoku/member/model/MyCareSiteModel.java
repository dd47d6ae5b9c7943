/*
 * Holds one followed organization: its identity (_key, ownerKey), display fields, its series list
 * and several flags. It is a plain Serializable bean in which no method derives one field from
 * another, and each setter simply replaces its value.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. Any Size or SeriesModel object held here
 * must therefore itself be Serializable, or writing this object fails with
 * NotSerializableException.
 */
public class MyCareSiteModel implements Serializable {
    private String _key;// 机构key
    private boolean open;//机构是否开通
    private String ownerKey;// 所有者
    /**
     * Null until set. The getter returns this same list, so changes made through it alter this
     * object.
     */
    private List<SeriesModel> seriesInfo;
    private boolean isCareSeries; //是否是关注的系列

    private String name;
    private String cover;
    private String logo;
    private String icon;
    private String memo;
    private Size size;
    /**
     * The accessors are isMyStar and setMyStar, so bean tools that pair them see a property named
     * myStar; isMainStar and isCareSeries follow the same pattern.
     */
    private boolean isMyStar;
    /**
     * Defaults to 1 when nothing sets another value.
     */
    private int type = 1;
    private boolean isMainStar;

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerKey() {
        return ownerKey;
    }

    public void setOwnerKey(String ownerKey) {
        this.ownerKey = ownerKey;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public boolean isMyStar() {
        return isMyStar;
    }

    public void setMyStar(boolean myStar) {
        isMyStar = myStar;
    }

    public List<SeriesModel> getSeriesInfo() {
        return seriesInfo;
    }

    public void setSeriesInfo(List<SeriesModel> seriesInfo) {
        this.seriesInfo = seriesInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMainStar() {
        return isMainStar;
    }

    public void setMainStar(boolean mainStar) {
        isMainStar = mainStar;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isCareSeries() {
        return isCareSeries;
    }

    public void setCareSeries(boolean careSeries) {
        isCareSeries = careSeries;
    }
}
