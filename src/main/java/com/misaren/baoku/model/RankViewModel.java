/*
 * Groups four ranking lists as public fields: steps, morningCheck and afternoonCheck, plus
 * birthday, which holds CheckDetailModel entries directly.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class RankViewModel implements Serializable {

    public List<StepsCheckModel> steps;
    public List<MorningCheckModel> morningCheck;
    public List<AfternoonCheckModel> afternoonCheck;
    public List<CheckDetailModel> birthday;
}
