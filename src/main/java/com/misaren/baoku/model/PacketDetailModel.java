package com.misaren.baoku.model;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PacketDetailModel {
    private double amount;
    private int count;
    private String fromUserKey;
    private int isReceived;
    private List<PacketDetailReceiveModel> receive;
    private int remain;
    private int status;

    public double getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getFromUserKey() {
        return fromUserKey;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public List<PacketDetailReceiveModel> getReceive() {
        return receive;
    }

    public int getRemain() {
        return remain;
    }

    public int getStatus() {
        return status;
    }

}
