/*
 * Serializable bean with a key, name and avatar, two lists of SitePayDetailModel (seriesInfo and
 * pluginInfo), an int totalNumber and a payValid flag.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class SitePayModel implements Serializable {
    /**
     * The accessors keep the underscore, as get_key and set_key, so bean-based mappers use the
     * property name _key.
     */
    private String _key;
	private String name;
	private List<SitePayDetailModel> seriesInfo;
	private List<SitePayDetailModel> pluginInfo;
	/**
	 * totalNumber is a separate int that defaults to 0; nothing here derives it from the two
	 * lists.
	 */
	private int totalNumber;
	private String avatar;
	private boolean payValid;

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
	public int getTotalNumber() {
		return totalNumber;
	}
	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}
	public List<SitePayDetailModel> getSeriesInfo() {
		return seriesInfo;
	}
	public void setSeriesInfo(List<SitePayDetailModel> seriesInfo) {
		this.seriesInfo = seriesInfo;
	}
	public List<SitePayDetailModel> getPluginInfo() {
		return pluginInfo;
	}
	public void setPluginInfo(List<SitePayDetailModel> pluginInfo) {
		this.pluginInfo = pluginInfo;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public boolean isPayValid() {
		return payValid;
	}
	public void setPayValid(boolean payValid) {
		this.payValid = payValid;
	}
}
