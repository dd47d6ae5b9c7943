package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.binding.SeeRightBinding;
import com.misaren.baoku.album.model.TimeSelectModel;

import java.util.List;

/**
 * Choice row for a TimeSelectModel. The model's type picks the title.
 */
public class SeeRightItem extends eu.davidea.flexibleadapter.b.c_2
        implements eu.davidea.flexibleadapter.b.j {

    private TimeSelectModel model;

    public SeeRightItem(TimeSelectModel model) {
        this.model = model;
    }

    public TimeSelectModel getModel() {
        return model;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public SeeRightViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new SeeRightViewHolder(view, adapter);
    }

    /**
     * @return the model held by this item
     */
    @Override
    public Object c() {
        return getModel();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Layout Resource.
     *
     * @return The layout resource id
     */
    @Override
    public int b() {
        return R.layout.ab_item_see_right;
    }

    /**
     * Binds this item to the given holder.
     *
     * @param adapter  The adapter holding this item
     * @param holder   The holder to bind data to
     * @param position The position of the item in the adapter
     * @param payloads List of partial changes
     */
    @Override
    public void a(
            eu.davidea.flexibleadapter.c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (SeeRightViewHolder) holder, position, payloads);
    }

    public SeeRightViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new SeeRightViewHolder(view, adapter);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.c_2 adapter, SeeRightViewHolder holder, int position, List payloads) {
        int type = model.getType();
        // Types 1 and 2 each have their own string. Any other type leaves tvTitle unchanged.
        if (type == 1) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_right_mode1));
        } else if (type == 2) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_right_mode2));
        }
        // GONE is used here rather than INVISIBLE, so an unselected row gives up the marker's
        // space. The holder refresh below follows the same rule.
        holder.binding.ivSelected.setVisibility(adapter.y(position) ? View.VISIBLE : View.GONE);
    }

    class SeeRightViewHolder extends eu.davidea.a.d {

        private SeeRightBinding binding;

        public SeeRightViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            binding = (SeeRightBinding) android.databinding.l.a(view);
        }

        // Refreshes the selection marker when the selection state of this item changes.
        @Override
        public void a() {
            super.a();
            // Same condition and visibility values as bindContent. Keep both in step, or a refresh
            // and a rebind will show different states.
            binding.ivSelected.setVisibility(d.y(h()) ? View.VISIBLE : View.GONE);
        }
    }

}
