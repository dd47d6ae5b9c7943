/*
 * Shows a place as a list row with its name, address and phone. Each of the three lines is hidden
 * when its value is empty; otherwise it is shown with its text, the address and phone behind fixed
 * label prefixes. The model comes from the constructor and can be replaced through setPlace before
 * the next bind.
 */
package com.misaren.baoku.adapter2;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.model.GenealogyPlaceModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyPlaceItem extends AbstractFlexibleItem {

    private GenealogyPlaceModel place;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindPlaceHolder(adapter, (GenealogyPlaceHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public GenealogyPlaceModel getPlace() {
        return place;
    }

    public void setPlace(GenealogyPlaceModel place) {
        this.place = place;
    }

    public GenealogyPlaceItem(GenealogyPlaceModel place) {
        this.place = place;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_list;
    }

    public GenealogyPlaceHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyPlaceHolder(view, adapter);
    }

    public void bindPlaceHolder(FlexibleAdapter adapter,
                                       GenealogyPlaceHolder holder, int position, List payloads) {
        // setFlags adds UNDERLINE_TEXT_FLAG to the paint's existing flags. It runs on
        // every bind, so recycled rows keep the underline.
        holder.placeView.getPaint().setFlags(holder.placeView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each line sets its visibility in both branches, so a recycled row that last showed a
        // phone hides it when the new place has none.
        if (TextUtils.isEmpty(place.getName())) {
            // GONE rather than INVISIBLE, so an empty line takes no space and the lines below move
            // up.
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(place.getName());
        }

        if (TextUtils.isEmpty(place.getAddress())) {
            holder.placeView.setVisibility(View.GONE);
        } else {
            holder.placeView.setVisibility(View.VISIBLE);
            // The label is added only when there is an address, so an empty value never shows a
            // lone label.
            holder.placeView.setText("地址：" + place.getAddress());
        }

        if (TextUtils.isEmpty(place.getTel())) {
            holder.phoneView.setVisibility(View.GONE);
        } else {
            holder.phoneView.setVisibility(View.VISIBLE);
            holder.phoneView.setText("电话：" + place.getTel());
        }
    }

    class GenealogyPlaceHolder extends FlexibleViewHolder {
        private ImageView identificationImage;
        private TextView titleView;
        private TextView subtitleView;
        private TextView placeView;
        private TextView phoneView;

        /**
         * Views are looked up once per holder and kept, so binds need no lookups.
         */
        public GenealogyPlaceHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            identificationImage = view.findViewById(R.id.iv_identification);
            titleView = view.findViewById(R.id.tv_title);
            subtitleView = view.findViewById(R.id.tv_subtitle);
            placeView = view.findViewById(R.id.tv_place);
            phoneView = view.findViewById(R.id.tv_phone);
        }
    }

}
