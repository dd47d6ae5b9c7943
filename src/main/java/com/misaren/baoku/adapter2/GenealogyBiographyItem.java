/*
 * Shows one famous person's name as a list row with two clickable actions. createViewHolder builds
 * the holder, which binds the layout and wires both actions once. bindViewHolder casts the holder
 * and sets the name from the model given at construction. Clicks are not handled here; they are
 * passed back through the adapter with the row position and the clicked view.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemGenealogyBiographyBinding;
import com.misaren.baoku.model.GenealogyFamousModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

public class GenealogyBiographyItem extends AbstractFlexibleItem implements IHolder {

    /**
     * Returned by getModel. bindFamousHolder reads its pName, so it must be non-null by the time
     * the row is bound.
     */
    private GenealogyFamousModel famous;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindFamousHolder(adapter, (GenealogyBiographyHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getFamous();
    }

    public GenealogyBiographyItem(GenealogyFamousModel famous) {
        this.famous = famous;
    }

    public GenealogyFamousModel getFamous() {
        return famous;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_biography;
    }

    public GenealogyBiographyHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyBiographyHolder(view, adapter);
    }

    public void bindFamousHolder(FlexibleAdapter adapter,
                                  GenealogyBiographyHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(famous.pName);
    }

    class GenealogyBiographyHolder extends FlexibleViewHolder {
        private ItemGenealogyBiographyBinding binding;

        public GenealogyBiographyHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);

            // Listeners are set once per holder, not per bind, so a recycled holder reports
            // whichever row it currently shows.
            binding.primaryAction.setOnClickListener(v -> onPrimarySubClick(adapter, v));
            binding.secondaryAction.setOnClickListener(v -> onSecondarySubClick(adapter, v));
        }

        private void onPrimarySubClick(FlexibleAdapter adapter, View v) {
            // Both actions make the same call, so the receiver can tell them apart only by the
            // view passed. The position is read when the click happens, not when the holder was
            // made.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onSecondarySubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
