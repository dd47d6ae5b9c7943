package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AccountModel {
    private double balance;
    private String userId;

    public double getBalance() {
        return balance;
    }

    public String getUserId() {
        return userId;
    }

}
