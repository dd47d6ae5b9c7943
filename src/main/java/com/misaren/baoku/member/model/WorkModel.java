/*
 * Holds one work-history entry as fastjson maps it. Company, industry, place and position are kept
 * as text, and the start and end times as long values with no conversion in this class.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WorkModel implements Serializable {
    private String company;
    /**
     * Stays 0 when the JSON has no endtime key, because a long field starts at zero and fastjson
     * leaves an absent key untouched. Code reading it therefore cannot tell a missing time from a
     * time that is really zero; starttime below behaves the same way.
     */
    private long endtime;
    private String industry;
    private String place;
    private String position;
    private long starttime;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

}
