/*
 * Pairs a series with an integer state in public fields. The constructor sets both, so the
 * STATE_DEFAULT initializer only names the default value.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.SeriesModel;

public class SeriesSelection {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;

    public SeriesModel series;
    /**
     * Any int is accepted here, not only the three STATE_ constants.
     */
    public int state = STATE_DEFAULT;

    public SeriesSelection(SeriesModel series, int state) {
        this.series = series;
        this.state = state;
    }

}
