/*
 * Holds one subscription entry exchanged with the server. The entry carries an amount, a type and
 * a subscribe type, a memo, a name, the key of the series or plugin it concerns, and a start key.
 * fastjson builds it through the no-argument constructor and the setters, while app code can fill
 * most fields at once through the six-argument constructor.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SubcribeChannelOrPlunInModel implements Serializable {
    private double amount;
    private String memo;
    private String name;
    private String seriesOrPluginKey;
    private String startKey;
    private int subscribeType;
    private int type;

    /**
     * The arguments come in a different order from the fields (amount, subscribeType, memo,
     * seriesOrPluginKey, name, type), so callers must match them by position with care; startKey
     * is not among them and stays null until setStartKey is called.
     */
    public SubcribeChannelOrPlunInModel(double amount, int subscribeType, String memo,
                                        String seriesOrPluginKey, String name, int type) {
        this.amount = amount;
        this.subscribeType = subscribeType;
        this.memo = memo;
        this.seriesOrPluginKey = seriesOrPluginKey;
        this.name = name;
        this.type = type;
    }

    /**
     * The no-argument form lets fastjson create an empty instance and then fill it through the
     * setters; the fields keep their Java defaults (0 or null) for any key the JSON lacks.
     */
    public SubcribeChannelOrPlunInModel() {
    }

    public double getAmount() {
        return amount;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeriesOrPluginKey() {
        return seriesOrPluginKey;
    }

    public void setSeriesOrPluginKey(String seriesOrPluginKey) {
        this.seriesOrPluginKey = seriesOrPluginKey;
    }

    public String getStartKey() {
        return startKey;
    }

    public void setStartKey(String startKey) {
        this.startKey = startKey;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
