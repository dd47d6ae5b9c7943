/*
 * Holds group info, a list of CheckDetailModel entries and two int counts, totalNum and sortNum,
 * as public fields.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class MorningCheckModel implements Serializable {
    public GroupInfo groupInfo;
    public List<CheckDetailModel> morningCheckDetail;
    public int totalNum;
    public int sortNum;

}
