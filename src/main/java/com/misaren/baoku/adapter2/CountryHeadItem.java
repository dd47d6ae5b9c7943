/*
 * Section-header row for a country-code list, wrapping one CountryCodeModel and showing its
 * getFirstLetter value. It reuses the contact header layout and binding, so both header kinds look
 * the same. Two headers are equal when their first letters match. Filtering checks the country
 * name rather than the letter.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemContactHeadListBinding;
import com.misaren.baoku.model.CountryCodeModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class CountryHeadItem extends AbstractFlexibleItem<CountryHeadItem.CountryHeadViewHolder>
        implements IFilterable, IHeader, IHolder<CountryCodeModel> {
    private CountryCodeModel countryModel;

    public CountryHeadItem(CountryCodeModel countryModel) {
        this.countryModel = countryModel;
    }

    /**
     * Equality depends only on getFirstLetter. Two null letters count as equal, and a
     * non-CountryHeadItem argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CountryHeadItem) {
            CountryHeadItem inItem = (CountryHeadItem) o;
            return TextUtils.equals(this.countryModel.getFirstLetter(), inItem.getCountryModel().getFirstLetter());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        // Shares item_contact_head_list with ContactHeadItem, which is why the holder uses
        // ItemContactHeadListBinding.
        return R.layout.item_contact_head_list;
    }

    @Override
    public CountryHeadViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class CountryHeadViewHolder extends FlexibleViewHolder {
        private ItemContactHeadListBinding binding;

        public CountryHeadViewHolder(View view, FlexibleAdapter adapter) {
            // true turns on the library's sticky-header option for this holder.
            super(view, adapter, true);
            binding = DataBindingUtil.bind(view);
        }
    }

    public CountryHeadViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new CountryHeadViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CountryHeadViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    @Override
    public CountryCodeModel getModel() {
        // Returns the same CountryCodeModel object given to the constructor.
        return getCountryModel();
    }

    public void bindDetails(FlexibleAdapter adapter, CountryHeadViewHolder holder, int position, List payloads) {
        // Only the first letter is drawn. Position and payloads are not used.
        holder.binding.tvName.setText(countryModel.getFirstLetter());
    }

    public CountryCodeModel getCountryModel() {
        return countryModel;
    }

    @Override
    public boolean filter(String constraint) {
        // Case-sensitive substring match on the full country name. An empty constraint matches
        // every header.
        return this.countryModel.getName().contains(constraint);
    }
}
