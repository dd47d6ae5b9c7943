package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.AlbumResources.Id;
import com.misaren.baoku.album.AlbumResources.Layout;

import java.util.List;

import eu.davidea.flexibleadapter.c_2;

/**
 * Row holding one report reason title, with a marker shown or hidden on each bind.
 */
public class ReportListItem extends eu.davidea.flexibleadapter.b.c_2<ReportListItem.ViewHolder> {
    private String title;

    public ReportListItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int b() {
        return Layout.ab_item_report_list;
    }

    @Override
    public ViewHolder b(View view, c_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, ViewHolder holder, int position, List payloads) {
        // A null title shows as empty text.
        holder.titleView.setText(title);
        if (adapter.y(position)) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends eu.davidea.a.d {
        private TextView titleView;
        private ImageView selectedView;

        public ViewHolder(View view, c_2 adapter) {
            super(view, adapter);
            titleView = (TextView) view.findViewById(Id.tvTip);
            selectedView = (ImageView) view.findViewById(Id.ivSelected);
        }

        /**
         * Runs after super.a() and sets the marker from d.y(h()), the same rule bind uses.
         */
        @Override
        public void a() {
            super.a();
            if (d.y(h())) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
    }
}
