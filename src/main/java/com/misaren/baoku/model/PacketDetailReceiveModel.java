package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PacketDetailReceiveModel {
    private double cash;
    private String key;
    private long time;

    public double getCash() {
        return cash;
    }

    public String getKey() {
        return key;
    }

    public long getTime() {
        return time;
    }

}
