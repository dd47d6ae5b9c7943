/*
 * Shows a GreetCiModel name as a selectable text row. Its selected state mirrors the adapter's
 * selection on bind and again whenever the holder toggles activation, so a tap updates the
 * highlight without a rebind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetCiBinding;
import com.misaren.baoku.model.GreetCiModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GreetCiItem extends AbstractFlexibleItem<GreetCiItem.GreetCiViewHolder>
        implements IHolder<GreetCiModel> {

    private GreetCiModel greetCi;

    public GreetCiItem(GreetCiModel greetCi) {
        this.greetCi = greetCi;
    }

    @Override
    public GreetCiViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GreetCiViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GreetCiViewHolder holder, int position, List payloads) {
        holder.binding.greetCiText.setText(greetCi.name);
        // Setting the state on each bind keeps a recycled view from showing another item's
        // selection.
        holder.binding.greetCiText.setSelected(adapter.isSelected(position));
    }

    @Override
    public GreetCiModel getModel() {
        return this.greetCi;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_greet_ci;
    }

    class GreetCiViewHolder extends FlexibleViewHolder {
        private GreetCiBinding binding;

        public GreetCiViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * Runs the base toggle first, then copies the adapter's selection for this position onto
         * the text view.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            binding.greetCiText.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
