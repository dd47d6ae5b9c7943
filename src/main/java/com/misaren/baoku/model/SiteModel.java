/*
 * Serializable bean grouping a MicroStation, a list of SeriesModel, a UserModel and two boolean
 * flags, editRight and isCareStar, each with plain accessors.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.MicroStation;

import java.io.Serializable;
import java.util.List;

public class SiteModel implements Serializable {

	private MicroStation starInfo;
	private List<SeriesModel> seriesInfo;
	private UserModel userInfo;
	/**
	 * Both booleans default to false when nothing sets them.
	 */
	private boolean editRight;
	private boolean isCareStar;

	public MicroStation getStarInfo() {
		return starInfo;
	}
	public void setStarInfo(MicroStation starInfo) {
		this.starInfo = starInfo;
	}
	public List<SeriesModel> getSeriesInfo() {
		return seriesInfo;
	}
	public void setSeriesInfo(List<SeriesModel> seriesInfo) {
		this.seriesInfo = seriesInfo;
	}
	public UserModel getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(UserModel userInfo) {
		this.userInfo = userInfo;
	}

	public boolean isEditRight() {
		return editRight;
	}

	public void setEditRight(boolean editRight) {
		this.editRight = editRight;
	}

	public boolean isCareStar() {
		return isCareStar;
	}

	/**
	 * Named setCareStar to pair with the getter isCareStar, so JavaBeans-style tools see a
	 * property called careStar, not isCareStar.
	 */
	public void setCareStar(boolean careStar) {
		isCareStar = careStar;
	}
}
