package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SponsorMoneyModel {

    private String name;
    private int amount;

    public SponsorMoneyModel(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public SponsorMoneyModel() {
    }

}
