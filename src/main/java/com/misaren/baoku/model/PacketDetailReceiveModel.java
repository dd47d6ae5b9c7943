package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PacketDetailReceiveModel implements Serializable {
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

    public void setKey(String key) {
        this.key = key;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
