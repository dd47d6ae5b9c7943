package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPlugInBinding;
import com.misaren.baoku.model.CountryCodeModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;
import eu.davidea.flexibleadapter.b.j;

import java.util.List;

/**
 * Row that holds a CountryCodeModel and exposes it through getData and c(). Its layout is
 * item_plug_in.
 */
public class PlugInItem extends c_2<PlugInItem.PlugInHolder> implements j {
    private CountryCodeModel data;

    public CountryCodeModel getData() {
        return data;
    }

    @Override
    public Object c() {
        return getData();
    }

    public PlugInItem(CountryCodeModel data) {
        this.data = data;
    }

    @Override
    public int b() {
        return R.layout.item_plug_in;
    }

    @Override
    public PlugInHolder b(View view, FlexibleAdapter adapter) {
        return new PlugInHolder(view, adapter);
    }

    /**
     * Binding writes nothing to the view, so the model has no visible effect on the row.
     */
    @Override
    public void a(FlexibleAdapter adapter, PlugInHolder holder, int position, List payloads) {
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class PlugInHolder extends d {
        private ItemPlugInBinding binding;

        public PlugInHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = l.a(view);
        }
    }
}
