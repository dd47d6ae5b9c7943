package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SitePayDetailModel {
    private long endDate;
    private String name;
    private int payType;

    public long getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

}
