/*
 * Wraps one footprint model as an item for the Baidu map clustering library, giving it a position
 * and its own marker icon. The position is read from the model's latitude and longitude on each
 * call. The icon is built by inflating a small layout and turning that view into a bitmap
 * descriptor. The stored Context is used for inflation, density conversion and resources.
 */
package com.misaren.baoku.map;

import android.content.Context;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.R;
import com.misaren.baoku.model.FootPrintModel;
import com.misaren.baselibrary.control.DensityUtils;

public class FootPrintClusterItem implements ClusterItem {

    private FootPrintModel footPrint;
    private Context context;
    public FootPrintClusterItem(Context context, FootPrintModel footPrint) {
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
        // A new LatLng is built on every call, so a model swapped in through setFootPrint moves
        // the item at the next call.
        return new LatLng(footPrint.getLa(), footPrint.getLo());
    }

    /**
     * 类型为2时以本地图片作圆形头像, 否则使用默认标记图标
     */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // A fresh view is inflated on each call, so size changes made for one item never carry
        // over to another.
        View itemView = View.inflate(context, R.layout.item_map_foot_print_sign, null);
        ImageView headView = (ImageView) itemView.findViewById(R.id.ivHead);
        // This cast requires ivHead's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
        if (footPrint.getType() == 2) {
            layoutParams.height = DensityUtils.dp2px(context, 55f);
            layoutParams.width = DensityUtils.dp2px(context, 55f);
            headView.setLayoutParams(layoutParams);
            String path = footPrint.getLocalPath();
            RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                    path);
            // getBitmap is null when the file at the local path cannot be decoded; the plain
            // marker is then shown at the 55dp size.
            if (bitmapDrawable.getBitmap() != null) {
                bitmapDrawable.setCircular(true);
                // The radius is half the shorter side, e.g. a 120x80 bitmap gets 40.
                bitmapDrawable.setCornerRadius(
                        Math.min(bitmapDrawable.getBitmap().getWidth(), bitmapDrawable.getBitmap().getHeight()) / 2);
                headView.setImageDrawable(bitmapDrawable);
            } else {
                headView.setImageResource(R.drawable.ic_genealogy_marker);
            }
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            headView.setLayoutParams(layoutParams);
            headView.setImageResource(R.drawable.ic_genealogy_marker);
        }
        return BitmapDescriptorFactory.fromView(itemView);
    }
}
