/*
 * Pairs a list position with a SeriesModel in two public fields.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.SeriesModel;

public class SeriesEntry {
    public int position;
    public SeriesModel series;

    public SeriesEntry(int position, SeriesModel series) {
        this.position = position;
        this.series = series;
    }
}
