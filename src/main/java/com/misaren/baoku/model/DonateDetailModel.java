/*
 * Holds one donation record: key, name, logo, time and amount, with plain getters and setters and
 * no checks.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class DonateDetailModel implements Serializable {
    private String donateKey;
    private String donateName;
    private String donateLogo;
    /**
     * Stored as a raw long; this class does no conversion.
     */
    private long time;
    /**
     * A double, so sums of amounts can pick up binary rounding error.
     */
    private double amount;

    public String getDonateKey() {
        return donateKey;
    }

    public void setDonateKey(String donateKey) {
        this.donateKey = donateKey;
    }

    public String getDonateName() {
        return donateName;
    }

    public void setDonateName(String donateName) {
        this.donateName = donateName;
    }

    public String getDonateLogo() {
        return donateLogo;
    }

    public void setDonateLogo(String donateLogo) {
        this.donateLogo = donateLogo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
