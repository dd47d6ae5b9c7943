/*
 * Serializable bean carrying a key, a name and a target-series flag, with plain accessors and no
 * logic.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

public class DistributeApplyDetailModel implements Serializable {
    private String _key;
    private String name;
    /**
     * JavaBean naming turns this field into the property targetSeries, without the is prefix.
     */
    private boolean isTargetSeries;


    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTargetSeries() {
        return isTargetSeries;
    }

    public void setTargetSeries(boolean targetSeries) {
        isTargetSeries = targetSeries;
    }
}
