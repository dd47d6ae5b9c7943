package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

/**
 * Public fields without accessors. All four start null and are read and written directly.
 */
public class MySeriesModel implements Serializable {
    public String starKey;
    public String seriesKey;
    public String starName;
    public String seriesName;
}
