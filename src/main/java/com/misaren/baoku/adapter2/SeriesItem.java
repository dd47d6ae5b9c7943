package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.QuoteSiteChildBinding;
import com.misaren.baoku.member.model.SeriesModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;
import eu.davidea.flexibleadapter.b.j;

import java.util.List;

/**
 * Child row for one series inside a micro station's nested list. c() returns the wrapped
 * SeriesModel.
 */
public class SeriesItem extends c_2<SeriesItem.SeriesHolder>
        implements j {

    private SeriesModel model;

    public SeriesItem(SeriesModel model) {
        this.model = model;
    }

    @Override
    public Object c() {
        return getModel();
    }

    @Override
    public SeriesItem.SeriesHolder b(View view, FlexibleAdapter adapter) {
        return new SeriesItem.SeriesHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_quote_site_child;
    }

    @Override
    public void a(FlexibleAdapter adapter, SeriesItem.SeriesHolder holder, int position, List payloads) {
        holder.binding.nameText.setText(model.getName());
        // The arrow uses GONE when adapter.y(position) is false, matching the holder refresh
        // below.
        holder.binding.arrowImage.setVisibility(adapter.y(position) ? View.VISIBLE : View.GONE);
    }

    public SeriesModel getModel() {
        return model;
    }

    class SeriesHolder extends d {

        private QuoteSiteChildBinding binding;

        public SeriesHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = (QuoteSiteChildBinding) l.a(itemView);
        }

        @Override
        public void a() {
            super.a();
            // Refreshes only the arrow from d.y(h()), so the name text is not rebound.
            boolean isSelected = d.y(h());
            binding.arrowImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
