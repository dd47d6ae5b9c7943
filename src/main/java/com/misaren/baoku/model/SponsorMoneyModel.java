/*
 * Pairs a name with a double money; the two-argument constructor sets both, and the empty one
 * leaves name null and money 0.0 for the setters to fill.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SponsorMoneyModel implements Serializable {

    private String name;
    private double money;

    public SponsorMoneyModel(String name, double money) {
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public SponsorMoneyModel() {
    }

    public double getMoney() {
        return money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
