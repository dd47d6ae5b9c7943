/*
 * Pairs an option name with an int resource id, both behind getters and setters.
 */
package com.misaren.baoku.model;

public class RelativeOptModel {

    private String optName;
    /**
     * Stays 0 until set, and 0 is never a valid Android resource id.
     */
    private int optResId;

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public int getOptResId() {
        return optResId;
    }

    public void setOptResId(int optResId) {
        this.optResId = optResId;
    }
}
