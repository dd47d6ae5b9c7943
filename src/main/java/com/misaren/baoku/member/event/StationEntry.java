/*
 * Pairs a MicroStation with an int type whose named values are TYPE_0 to TYPE_3.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.baoku.MicroStation;

public class StationEntry {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    private MicroStation station;
    /**
     * Defaults to 0, equal to TYPE_0.
     */
    private int type = 0;

    public StationEntry(int type, MicroStation station) {
        this.type = type;
        this.station = station;
    }

    /**
     * Leaves type at its default 0 (TYPE_0).
     */
    public StationEntry(MicroStation station) {
        this.station = station;
    }

    public MicroStation getStation() {
        return station;
    }

    public void setStation(MicroStation station) {
        this.station = station;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
