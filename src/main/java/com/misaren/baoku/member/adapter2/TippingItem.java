/*
 * Wraps one TippingModel as a selectable FlexibleAdapter cell showing its amount after a "¥ "
 * prefix. Selection lives in the adapter: bindViewHolder reads it for the bound position, and the
 * holder's toggleActivation reads it again after the adapter's toggle. On both paths showSelected
 * swaps the background and the view's selected state together.
 */
package com.misaren.baoku.member.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.model.pay.TippingModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One preset tip amount ("¥ 5"); the selected cell shows the selected background.
 */
public class TippingItem extends AbstractFlexibleItem {
    private final TippingModel model;

    public TippingItem(TippingModel model) {
        this.model = model;
    }

    public TippingModel getModel() {
        return model;
    }

    /**
     * Identity equality makes each item a distinct row even if two wrap equal models; hashCode
     * agrees by using the identity hash.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pay_item_tipping;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TippingHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        TippingHolder h = (TippingHolder) holder;
        h.text.setText("¥ " + model.getTipping());
        // A recycled holder may carry another cell's background, so the state is set on every
        // bind, both on and off.
        h.showSelected(adapter.isSelected(position));
    }

    static class TippingHolder extends FlexibleViewHolder {
        final TextView text;

        TippingHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            text = view.findViewById(R.id.tv_tipping);
        }

        void showSelected(boolean selected) {
            text.setBackgroundResource(selected ? R.drawable.ab_bg_tipping_selected : R.drawable.ab_bg_tipping_normal);
            text.setSelected(selected);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Runs after super.toggleActivation so the adapter's selection already reflects the
            // tap when the background is chosen.
            showSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
