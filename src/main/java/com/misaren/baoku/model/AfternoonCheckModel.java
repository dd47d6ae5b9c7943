/*
 * Holds a group's afternoon check-in totals, this user's rank and the per-person check-in details.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class AfternoonCheckModel implements Serializable {

    public GroupInfo groupInfo;
    public int totalNum;//应到总签到人数
    public int sortNum;//签到的排名
    public List<CheckDetailModel> afternoonCheckDetail;

    public AfternoonCheckModel(){}

}
