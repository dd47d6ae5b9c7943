package com.misaren.baoku.member.model.pay;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TippingModel implements Serializable {

    private int amount;

    public TippingModel(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public TippingModel() {
    }

}
