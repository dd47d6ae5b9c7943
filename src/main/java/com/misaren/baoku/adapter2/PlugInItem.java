/*
 * A FlexibleAdapter row whose model is fixed at construction. When the adapter needs a row it
 * calls createViewHolder, and the holder attaches its generated binding to the inflated view once,
 * for reuse across later binds.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPlugInBinding;
import com.misaren.baoku.model.CountryCodeModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

/**
 * Row that holds a CountryCodeModel and exposes it through getData and getModel(). Its layout is
 * item_plug_in.
 */
public class PlugInItem extends AbstractFlexibleItem<PlugInItem.PlugInHolder> implements IHolder {
    private CountryCodeModel data;

    public CountryCodeModel getData() {
        return data;
    }

    /**
     * Implements the IHolder accessor and returns the same object as getData.
     */
    @Override
    public Object getModel() {
        return getData();
    }

    public PlugInItem(CountryCodeModel data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_plug_in;
    }

    @Override
    public PlugInHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PlugInHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PlugInHolder holder, int position, List payloads) {
    }

    /**
     * Returns false for every argument, so no row compares equal to another or to itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class PlugInHolder extends FlexibleViewHolder {
        private ItemPlugInBinding binding;

        public PlugInHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            // DataBindingUtil.bind attaches the generated ItemPlugInBinding to the inflated view
            // once per holder.
            binding = DataBindingUtil.bind(view);
        }
    }
}
