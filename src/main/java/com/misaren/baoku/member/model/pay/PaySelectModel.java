/*
 * Describes one payment choice: a name, a resource id, an int type and a balance.
 */
package com.misaren.baoku.member.model.pay;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PaySelectModel implements Serializable {
    private double balance;
    private String name;
    private int resId;
    private int type;

    /**
     * Sets only name, resId and type, so balance stays 0.0 until setBalance is called.
     */
    public PaySelectModel(String name, int resId, int type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }

    /**
     * No-argument form for filling every field through the setters; until then name is null and
     * the numbers are zero.
     */
    public PaySelectModel() {
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
