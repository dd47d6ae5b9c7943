package com.misaren.baoku.member.model.baoku;

/**
 * A station offered for special care, with its index letter and where it was picked from.
 */
public class CareSiteSelectModel extends MicroStation {
    private String firstLetter;
    private int from;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
