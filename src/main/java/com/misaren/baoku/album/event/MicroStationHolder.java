/*
 * Wraps one MicroStation in a public, mutable field.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.baoku.MicroStation;

public class MicroStationHolder {

    public MicroStation microStation;

    public MicroStationHolder(MicroStation microStation) {
        this.microStation = microStation;
    }
}
