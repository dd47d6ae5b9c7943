/*
 * Serializable pair of lists, one of FilerTreeModel and one of FilerGroupModel. Both start null,
 * and the setters keep the caller's list reference, so later changes to that list show through the
 * getters.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;
import java.util.List;

public class FilerRangeModel implements Serializable {
    private List<FilerTreeModel> ftArray;
    private List<FilerGroupModel> groupArray;

    public List<FilerTreeModel> getFtArray() {
        return ftArray;
    }

    public void setFtArray(List<FilerTreeModel> ftArray) {
        this.ftArray = ftArray;
    }

    public List<FilerGroupModel> getGroupArray() {
        return groupArray;
    }

    public void setGroupArray(List<FilerGroupModel> groupArray) {
        this.groupArray = groupArray;
    }
}
