package com.misaren.baoku.member.model.pay;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PaySelectModel {
    private double balance;
    private String name;
    private String resId;
    private int type;

    public PaySelectModel(String name, int resId, int type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }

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

    public String getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

}
