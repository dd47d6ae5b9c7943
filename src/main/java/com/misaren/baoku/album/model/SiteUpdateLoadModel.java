/*
 * Extends UpdateLoadModel with a MicroStation and a CoverModel, so one object carries a station
 * and its cover alongside the inherited upload state. Both fields are plain references, null until
 * set.
 */
package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.MicroStation;

public class SiteUpdateLoadModel extends UpdateLoadModel {

    private MicroStation station;
    private CoverModel coverModel;

    public MicroStation getStation() {
        return station;
    }

    public void setStation(MicroStation station) {
        this.station = station;
    }

    public CoverModel getCoverModel() {
        return coverModel;
    }

    public void setCoverModel(CoverModel coverModel) {
        this.coverModel = coverModel;
    }
}
