/*
 * Holds a name, payType, an int subscribeType and an endDate, all passed through unchanged.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SitePayDetailModel implements Serializable {
    /**
     * endDate is kept as a string; nothing here parses or compares it as a date.
     */
    private String endDate;
    private String name;
    private String payType;

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Declared among the getters but an ordinary field; it reads as 0 when absent.
     */
    private int subscribeType;

    public int getSubscribeType() {
        return subscribeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }
}
