package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateHeadBinding;

import java.util.List;

import eu.davidea.flexibleadapter.c_2;

/**
 * Static header row. The layout needs no data, so bindItem does nothing.
 */
public class CreateHeadItem extends eu.davidea.flexibleadapter.b.c_2 {

    @Override
    public boolean equals(Object o) {
        // Always true, so this item compares equal to any object, null and other item types
        // included.
        return true;
    }

    @Override
    public int b() {
        return R.layout.item_site_create_head;
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return createViewHolder(view, adapter);
    }

    public CreateHeadViewHolder createViewHolder(View view, c_2 adapter) {
        return new CreateHeadViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        CreateHeadViewHolder viewHolder = (CreateHeadViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(c_2 adapter, CreateHeadViewHolder holder, int position, List payloads) {
    }

    class CreateHeadViewHolder extends eu.davidea.a.d {
        private CreateHeadBinding binding;

        CreateHeadViewHolder(View view, c_2 adapter) {
            super(view, adapter);
            binding = l.a(view);
        }
    }

}
