package com.misaren.baoku.member.model.pay;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TippingModel implements Serializable {

    private int tipping;

    public TippingModel(int amount) {
        this.tipping = amount;
    }

    public int getTipping() {
        return tipping;
    }

    public TippingModel() {
    }

}
