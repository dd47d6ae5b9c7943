package com.misaren.baoku.adapter2;

import android.databinding.l;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemInsCkBinding;
import com.misaren.baoku.model.InsTypeModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;

import java.util.List;

/**
 * Selectable row for an institution type, with a tab icon showing whether it is selected.
 */
public class InsTypeItem extends c_2<InsTypeItem.InsTypeHolder> {
    private InsTypeModel data;

    public InsTypeModel getData() {
        return data;
    }

    public void setData(InsTypeModel data) {
        this.data = data;
    }

    public InsTypeItem(InsTypeModel data) {
        this.data = data;
    }

    @Override
    public int b() {
        return R.layout.item_ins_ck;
    }

    @Override
    public InsTypeHolder b(View view, FlexibleAdapter adapter) {
        return new InsTypeHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, InsTypeHolder holder, int position, List payloads) {
        if (null != data) {
            holder.binding.tvInsName.setText(data.getName());
            // The icon comes from adapter.y(position) and switches between the selected and normal
            // collection drawables.
            holder.binding.ivTab.setImageResource(adapter.y(position) ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class InsTypeHolder extends d {
        private ItemInsCkBinding binding;

        public InsTypeHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = l.a(view);
        }

        /**
         * Sets the icon again from the same selected or normal pair used in binding, so it stays
         * in step with the selection state outside a full bind.
         */
        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            binding.ivTab.setImageResource(isSelected ? R.drawable.ft_collection_selected : R.drawable.ft_collection_normal);
        }
    }
}
