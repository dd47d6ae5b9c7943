/*
 * Shows one line of text with a marker image that is visible only while the row is selected in the
 * adapter. bind and toggleActivation apply the same rule, one on rebinds and the other on in-place
 * toggles. Unlike the other rows, it looks its views up with findViewById and does not implement
 * IHolder.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ReportListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ReportListItem.ViewHolder> {
    /**
     * Can be changed with setTitle; the new text shows after the row is rebound.
     */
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
    public int getLayoutRes() {
        return R.layout.ab_item_report_list;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.titleView.setText(title);
        // GONE rather than INVISIBLE, so an unselected row gives up the marker's space.
        if (adapter.isSelected(position)) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private TextView titleView;
        private ImageView selectedView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The views are looked up once per holder, so bind only sets values on them.
            titleView = (TextView) view.findViewById(R.id.tvTip);
            selectedView = (ImageView) view.findViewById(R.id.ivSelected);
        }

        /**
         * Runs after super.toggleActivation() and sets the marker from mAdapter.isSelected(getFlexibleAdapterPosition()), the same rule bind uses.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
    }
}
