package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemWeekTextBinding;

import java.util.List;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.c_2;

/**
 * A single text row whose icon visibility follows adapter.y for its position.
 */
public class WeekTextItem extends eu.davidea.flexibleadapter.b.c_2<WeekTextItem.WeekTextHolder> {

    private String text;

    public WeekTextItem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public WeekTextHolder b(View view, c_2 adapter) {
        return new WeekTextHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, WeekTextHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.binding.tvText.setText(text);
        if (adapter.y(position)) {
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the text does not shift between states.
            holder.binding.ivIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int b() {
        return R.layout.item_week_text;
    }

    class WeekTextHolder extends d {

        private ItemWeekTextBinding binding;

        public WeekTextHolder(View view, c_2 adapter) {
            super(view, adapter);
            binding = l.a(view);
        }

        @Override
        public void a() {
            super.a();

            // The same visibility rule as in the item's bind, applied again from the holder's a()
            // override so both paths agree.
            if (d.y(h())) {
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
