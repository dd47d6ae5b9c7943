package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AccountQuanModel {
    private double balance;

    public double getBalance() {
        return balance;
    }

}
