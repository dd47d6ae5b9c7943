/*
 * Serializable record of a delivery from a source series to a target series, with status meant to
 * hold one of the four Status_ codes.
 */
package com.misaren.baoku.album.model;

import java.io.Serializable;

public class SeriesDeliveryOrgData implements Serializable {

    /**
     * 配送中
     */
    public static final int Status_Delivery = 1;
    /**
     * 对方同意
     */
    public static final int Status_Agree = 2;
    /**
     * 对方拒绝
     */
    public static final int Status_Refuse = 3;
    /**
     * 新的分配，刚订阅
     */
    public static final int Status_Subscribe = 4;

    /**
     * Nothing checks status against the constants; the default 0 matches none of them, so an unset
     * record has no named state.
     */
    private int status;
    private String sourceSeries;
    private String targetSeries;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSourceSeries() {
        return sourceSeries;
    }

    public void setSourceSeries(String sourceSeries) {
        this.sourceSeries = sourceSeries;
    }

    public String getTargetSeries() {
        return targetSeries;
    }

    public void setTargetSeries(String targetSeries) {
        this.targetSeries = targetSeries;
    }
}
