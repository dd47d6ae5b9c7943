package com.misaren.baoku.adapter2;

import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.binding.SeeRightBinding;
import com.misaren.baoku.album.model.TimeSelectModel;

import java.util.List;

import eu.davidea.flexibleadapter.c_2;

/**
 * Row for a TimeSelectModel with a title chosen by type and a check mark.
 */
public class TimeSelectItem extends eu.davidea.flexibleadapter.b.c_2<TimeSelectItem.TimeSelectViewHolder>
        implements eu.davidea.flexibleadapter.b.j {
    private TimeSelectModel model;

    public TimeSelectItem(TimeSelectModel model) {
        this.model = model;
    }

    public TimeSelectModel getModel() {
        return model;
    }

    @Override
    public TimeSelectViewHolder b(View view, c_2 adapter) {
        return new TimeSelectViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, TimeSelectViewHolder holder,
                  int position, List payloads) {
        // Types other than 1 and 2 set no title, so the row keeps whatever text it had before.
        if (model.getType() == 1) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_manage_mode1));
        } else if (model.getType() == 2) {
            holder.binding.tvTitle.setText(holder.itemView.getContext().getString(R.string.site_create_manage_mode2));
        }
        // ivSelected is visible exactly when adapter.y(position) is true. The holder's a() applies
        // the same rule through d.y(h()), so both must change together.
        holder.binding.ivSelected.setVisibility(adapter.y(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int b() {
        return R.layout.ab_item_see_right;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TimeSelectViewHolder extends eu.davidea.a.d {
        private SeeRightBinding binding;

        public TimeSelectViewHolder(View view, final c_2 adapter) {
            super(view, adapter);
            binding = (SeeRightBinding) android.databinding.l.a(view);
        }

        @Override
        public void a() {
            super.a();
            binding.ivSelected.setVisibility(d.y(h()) ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public Object c() {
        // c() returns the model itself, the same value getModel() gives.
        return getModel();
    }
}
