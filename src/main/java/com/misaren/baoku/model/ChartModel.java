/*
 * One chart point pairing a day with a voucher value.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class ChartModel implements Serializable {
    public int day;
    public int voucher;

    public ChartModel(int day, int voucher) {
        this.day = day;
        this.voucher = voucher;
    }
}
