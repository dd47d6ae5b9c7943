/*
 * Holds an account's balance, income and outcome, a free-to-pay switch with its fee cap, and a pin
 * value, all as plain fields with no checks or conversions. Each getter returns what the matching
 * setter last stored. A field never set reads as 0, or as null for userId.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AccountModel implements Serializable {
    /**
     * Amounts are doubles, so sums can carry binary rounding and should be formatted before
     * display.
     */
    private double balance;
    private String userId;
    private double income;
    private double outcome;
    /**
     * Kept as raw ints, so any value in the data passes through unchanged. Nothing here limits
     * their range.
     */
    private int isFreeToPayOpen;
    private double maxFreeToPayFee;
    private int pin;

    public double getBalance() {
        return balance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getOutcome() {
        return outcome;
    }

    public void setOutcome(double outcome) {
        this.outcome = outcome;
    }

    public int getIsFreeToPayOpen() {
        return isFreeToPayOpen;
    }

    public void setIsFreeToPayOpen(int isFreeToPayOpen) {
        this.isFreeToPayOpen = isFreeToPayOpen;
    }

    public double getMaxFreeToPayFee() {
        return maxFreeToPayFee;
    }

    public void setMaxFreeToPayFee(double maxFreeToPayFee) {
        this.maxFreeToPayFee = maxFreeToPayFee;
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }
}
