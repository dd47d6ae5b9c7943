/*
 * Row that shows a title chosen by a TimeSelectModel's type and a check icon that tracks the
 * adapter's selection state. bindViewHolder sets both from the model and
 * adapter.isSelected(position). The holder's toggleActivation updates only the icon, so selection
 * changes show without a rebind. The layout is bound through SeeRightBinding.
 */
package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.binding.SeeRightBinding;
import com.misaren.baoku.album.model.TimeSelectModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class TimeSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TimeSelectItem.TimeSelectViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {
    private TimeSelectModel model;

    /**
     * The model is fixed here; the class has no setter, so an item keeps the model it was created
     * with.
     */
    public TimeSelectItem(TimeSelectModel model) {
        this.model = model;
    }

    public TimeSelectModel getModel() {
        return model;
    }

    @Override
    public TimeSelectViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TimeSelectViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TimeSelectViewHolder holder,
                  int position, List payloads) {
        // Type 1 and type 2 each pick a title string. Any other type leaves tvTitle untouched, so
        // a recycled holder keeps the previous row's title.
        if (model.getType() == 1) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_manage_mode1));
        } else if (model.getType() == 2) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_manage_mode2));
        }
        // ivSelected is visible exactly when adapter.isSelected(position) is true. The holder's toggleActivation() applies
        // the same rule through mAdapter.isSelected(getFlexibleAdapterPosition()), so both must change together.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_see_right;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TimeSelectViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private SeeRightBinding binding;

        public TimeSelectViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            // The base call runs first; the icon visibility below is then read from the adapter's
            // selection state at this moment.
            super.toggleActivation();
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }


}
