/*
 * Serializable holder for two lists of AncestorListModel, one under myAncestor and one under
 * targetAncestor. Both stay null until their setters run.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

/**
 * 相同的ancestor
 */
public class SameAncestor implements Serializable {

	private List<AncestorListModel> myAncestor;
	private List<AncestorListModel> targetAncestor;
	public List<AncestorListModel> getMyAncestor() {
		return myAncestor;
	}
	public void setMyAncestor(List<AncestorListModel> myAncestor) {
		this.myAncestor = myAncestor;
	}
	public List<AncestorListModel> getTargetAncestor() {
		return targetAncestor;
	}
	public void setTargetAncestor(List<AncestorListModel> targetAncestor) {
		this.targetAncestor = targetAncestor;
	}

}
