/*
 * Bonus kinds whose string form is a numeric code.
 */
package com.misaren.baoku.model;

public enum BonusType {
    SINGLE ("1"),
    AVERAGE ("2"),
    GRAB ("3");
    BonusType(String symbol){
        this.symbol=symbol;
    }
    private String symbol;

    /**
     * Returns the code, not the constant name: GRAB.toString() gives "3".
     */
    @Override
    public String toString() {
        return symbol;
    }
}
