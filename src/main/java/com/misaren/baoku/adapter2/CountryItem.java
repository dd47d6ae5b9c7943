/*
 * Row for one country in a sectioned country-code picker. It shows the CountryCodeModel's name and
 * code and links to the CountryHeadItem that groups it. The library reaches that link through
 * getHeader and setHeader, which wrap the typed headItem field. Rows are filtered by a
 * case-sensitive substring check on the country name.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemCountrySelectBinding;
import com.misaren.baoku.model.CountryCodeModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

public class CountryItem extends AbstractFlexibleItem<CountryItem.CountryViewHolder>
        implements IFilterable, IHolder<CountryCodeModel>, ISectionable {
    private CountryCodeModel countryModel;
    /**
     * Header this row is grouped under, as set by the constructor or later by setHeader.
     */
    private CountryHeadItem headItem;

    public CountryItem(CountryCodeModel countryModel, CountryHeadItem headItem) {
        this.countryModel = countryModel;
        this.headItem = headItem;
    }

    public CountryCodeModel getCountryModel() {
        return countryModel;
    }

    @Override
    public boolean filter(String constraint) {
        // Matches when the country name contains the constraint. Case matters, and an empty
        // constraint matches every row.
        return this.countryModel.getName().contains(constraint);
    }

    public CountryHeadItem getHeadItem() {
        return headItem;
    }

    public void setHeadItem(CountryHeadItem headItem) {
        this.headItem = headItem;
    }

    /**
     * Yields false for any argument, including this item.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_country_select;
    }

    @Override
    public CountryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class CountryViewHolder extends FlexibleViewHolder {
        private ItemCountrySelectBinding binding;

        public CountryViewHolder(View view, FlexibleAdapter adapter) {
            // No sticky flag is passed, so this is an ordinary list row.
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    public CountryViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new CountryViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CountryViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    public void bindDetails(FlexibleAdapter adapter, CountryViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(countryModel.getName());
        // Concatenating with an empty string turns the code into text. If getCode returns an int,
        // passing it straight to setText would be read as a string resource id instead.
        holder.binding.tvCode.setText("" + countryModel.getCode());
    }

    @Override
    public CountryCodeModel getModel() {
        return getCountryModel();
    }

    @Override
    public IHeader getHeader() {
        return getHeadItem();
    }

    @Override
    public void setHeader(IHeader header) {
        // Only a CountryHeadItem can be stored. Any other IHeader throws ClassCastException, and
        // null clears the link.
        setHeadItem((CountryHeadItem) header);
    }
}
