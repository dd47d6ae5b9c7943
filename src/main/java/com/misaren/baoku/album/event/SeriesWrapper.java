/*
 * Wraps one SeriesModel in a public, mutable field.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.SeriesModel;

public class SeriesWrapper {

    public SeriesModel series;

    public SeriesWrapper(SeriesModel series) {
        this.series = series;
    }
}
