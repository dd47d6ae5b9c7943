/*
 * Carries one alarm as the server sends it: an id, a title, two int flags, and nested bell, repeat
 * and time objects, each read and written through plain accessors.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ClockDetailAlarmModel implements Serializable {
    /**
     * fastjson builds each nested object from its JSON object by the setter's parameter type; when
     * the key is absent the field stays null, so readers must check it before reading the nested
     * values.
     */
    private ClockDetailAlarmBellModel bell;
    private String id;
    /**
     * isOpen and shock stay ints as sent, not booleans; an absent key leaves 0.
     */
    private int isOpen;
    private ClockDetailAlarmRepeatModel repeat;
    private int shock;
    private ClockDetailAlarmTimeModel time;
    private String title;

    public ClockDetailAlarmBellModel getBell() {
        return bell;
    }

    public void setBell(ClockDetailAlarmBellModel bell) {
        this.bell = bell;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public ClockDetailAlarmRepeatModel getRepeat() {
        return repeat;
    }

    public void setRepeat(ClockDetailAlarmRepeatModel repeat) {
        this.repeat = repeat;
    }

    public int getShock() {
        return shock;
    }

    public void setShock(int shock) {
        this.shock = shock;
    }

    public ClockDetailAlarmTimeModel getTime() {
        return time;
    }

    public void setTime(ClockDetailAlarmTimeModel time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
