/*
 * Holds one packet's totals and status with its list of PacketDetailReceiveModel entries, each
 * filled from one element of the response's receive array.
 */
package com.misaren.baoku.model;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class PacketDetailModel implements Serializable {
    private double amount;
    /**
     * count, isReceived, remain and status are ints that read as 0 when absent; no code here keeps
     * remain within count.
     */
    private int count;
    private String fromUserKey;
    private int isReceived;
    /**
     * Null when the response has no receive array and empty when it sends one with no entries; the
     * setter stores the list it is given, not a copy.
     */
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

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFromUserKey(String fromUserKey) {
        this.fromUserKey = fromUserKey;
    }

    public void setReceive(List<PacketDetailReceiveModel> receive) {
        this.receive = receive;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
