/*
 * Pairs a drawable resource id with a name for one picker cell; either may stay unset.
 */
package com.nordelin.library;

public class FaceItem {
	private int resId;
	private String name;
	
	public int getResId() {
		return resId;
	}
	public void setResId(int resId) {
		this.resId = resId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
