package com.misaren.baoku.member.model;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ClockDetailAlarmRepeatModel implements Serializable {
    private List<Integer> custom;
    private int type;

    public List<Integer> getCustom() {
        return custom;
    }

    public void setCustom(List<Integer> custom) {
        this.custom = custom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
