/*
 * Renders one NearbyModel as a row with a thumbnail loaded through Glide, the site name and a
 * distance label. bindViewHolder reads the model's public logo, name and dis fields directly, and
 * formatDistance turns the dis string into meters or kilometers. getModel hands the same model
 * back to code holding only the item.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemNearbySiteBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.NearbyModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class NearbySiteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<NearbySiteItem.NearbySiteHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    private NearbyModel nearby;

    public NearbySiteItem(NearbyModel nearby) {
        this.nearby = nearby;
    }

    @Override
    public Object getModel() {
        return getNearby();
    }

    public NearbyModel getNearby() {
        return nearby;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_nearby_site;
    }

    @Override
    public NearbySiteHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NearbySiteHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@android.support.annotation.NonNull FlexibleAdapter
                          adapter, NearbySiteHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.ivPic);
        // The logo URL gets a fixed suffix through ImageUploader.appendSuffix before loading;
        // ic_default_banner shows while the image loads and dontAnimate skips the fade-in.
        GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(nearby.logo,
                "?imageMogr2/auto-orient/thumbnail/500x500/format/webp")).dontAnimate().placeholder(R.drawable
                .ic_default_banner).into(holder.binding.ivPic);
        holder.binding.tvName.setText(nearby.name);
        holder.binding.tvDistance.setText(formatDistance(nearby.dis));
    }

    /**
     * 格式化距离
     */
    private String formatDistance(String distance) {
        // Null or empty input yields "0m". Values of 1000 and up are divided by 1000 and shown in
        // km, smaller ones in m, always with two decimals: "1234.5" gives 1.2345, formatted
        // "1.23km", and "850" gives "850.00m". A non-numeric string makes Double.valueOf throw
        // NumberFormatException.
        String strDistance = "0m";
        if (!TextUtils.isEmpty(distance)) {
            DecimalFormat df = new DecimalFormat("0.00");
            Double dis = Double.valueOf(distance);
            if (dis >= 1000) {
                strDistance = df.format(dis / 1000) + "km";
            } else {
                strDistance = df.format(dis) + "m";
            }
        }
        return strDistance;
    }

    /**
     * Formats value with any DecimalFormat pattern, for example ("0.0", 2.46) gives "2.5".
     */
    public static String formatNumber(String formate, double value) {
        DecimalFormat df = new DecimalFormat(formate);
        return df.format(value);
    }

    class NearbySiteHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemNearbySiteBinding binding;

        public NearbySiteHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
