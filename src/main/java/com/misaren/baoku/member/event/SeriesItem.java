/*
 * Holds a title, a SeriesModel, an int kind and a remark string. The KIND_0 to KIND_4 constants
 * are the named values of kind.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.SeriesModel;

public class SeriesItem {
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    private String title;
    private SeriesModel series;
    /**
     * Defaults to 0, equal to KIND_0, but the only constructor overwrites it.
     */
    private int kind = 0;
    /**
     * Starts as an empty string, so getRemark returns non-null until setRemark is given null.
     */
    private String remark = "";

    public SeriesItem(String title, SeriesModel model, int kind) {
        this.title = title;
        this.series = model;
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SeriesModel getSeries() {
        return series;
    }

    public void setSeries(SeriesModel series) {
        this.series = series;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
