/*
 * Serializable public-field holder for sortNum, totalNum, a GroupInfo and a list of
 * CheckDetailModel entries.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class StepsCheckModel implements Serializable {

    public int sortNum;
    public int totalNum;
    public GroupInfo groupInfo;
    public List<CheckDetailModel> stepsDetail;

}
