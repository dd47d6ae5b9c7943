/*
 * Adapts a FootPrintModel to a map cluster item, taking its position from the model's la and lo
 * values and its icon from a fixed sign layout.
 */
package com.misaren.baoku.map;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.R;
import com.misaren.baoku.model.FootPrintModel;

public class FootPrintClusterItem2 implements ClusterItem {
    private FootPrintModel footPrint;
    private Context context;

    public FootPrintClusterItem2(Context context, FootPrintModel footPrint) {
        this.context = context;
        this.footPrint = footPrint;
    }

    public FootPrintModel getFootPrint() {
        return footPrint;
    }

    public void setFootPrint(FootPrintModel footPrint) {
        this.footPrint = footPrint;
    }

    @Override
    public LatLng getPosition() {
        return new LatLng(footPrint.getLa(),footPrint.getLo());
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Inflates a new view on each call, so every marker gets its own snapshot of the same sign
        // layout, and the icon does not depend on the footprint's data.
        View view = View.inflate(context, R.layout.item_map_foot_print_sign, null);
        return BitmapDescriptorFactory.fromView(view);
    }
}
