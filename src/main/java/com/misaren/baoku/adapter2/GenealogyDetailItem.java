/*
 * Shows up to two ancestors side by side in one list row. The constructor takes both models, and
 * either may be null. For each non-null model, bindAncestorHolder fills the matching half of the
 * row; for each null one, it hides that half. Each half shows a name line formatted from the
 * ancestor's level and name, plus a profile line that falls back to a fixed string when the
 * profile is empty.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemGenealogyDetailBinding;
import com.misaren.baoku.model.AncestorListModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyDetailItem extends AbstractFlexibleItem {

    private AncestorListModel firstAncestor;
    private AncestorListModel secondAncestor;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindAncestorHolder(adapter, (GenealogyDetailHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    /**
     * A null for either argument leaves that half of the row blank but still laid out.
     */
    public GenealogyDetailItem(AncestorListModel firstAncestor, AncestorListModel secondAncestor) {
        this.firstAncestor = firstAncestor;
        this.secondAncestor = secondAncestor;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_detail;
    }

    public GenealogyDetailHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyDetailHolder(view, adapter);
    }

    public void bindAncestorHolder(FlexibleAdapter adapter,
                                   GenealogyDetailHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Each branch sets visibility both ways because holders are recycled. A row last bound
        // with two ancestors must hide its second half again when it is rebound with only one.
        if (secondAncestor != null) {
            holder.binding.secondAncestorView.setVisibility(View.VISIBLE);
            holder.binding.secondAncestorPanel.setVisibility(View.VISIBLE);
            // The format string receives the level first and the name second.
            holder.binding.tvSecondAncestorName.setText(context.getString(R.string.tx_relation_shi, secondAncestor.getLevel(), secondAncestor.getName()));
            // An empty or null profile shows the tree_user_info_no string instead of a blank line.
            holder.binding.tvSecondAncestorProfile.setText(TextUtils.isEmpty(secondAncestor.getProfile()) ?
                    context.getString(R.string.tree_user_info_no) : secondAncestor.getProfile());
        } else {
            // INVISIBLE rather than GONE, so the empty half keeps its space and the other half
            // stays in its column.
            holder.binding.secondAncestorView.setVisibility(View.INVISIBLE);
            holder.binding.secondAncestorPanel.setVisibility(View.INVISIBLE);
        }
        if (firstAncestor != null) {
            holder.binding.firstAncestorView.setVisibility(View.VISIBLE);
            holder.binding.firstAncestorPanel.setVisibility(View.VISIBLE);
            holder.binding.tvFirstAncestorName.setText(context.getString(R.string.tx_relation_shi, firstAncestor.getLevel(), firstAncestor.getName()));
            holder.binding.tvFirstAncestorProfile.setText(TextUtils.isEmpty(firstAncestor.getProfile()) ?
                    context.getString(R.string.tree_user_info_no) : firstAncestor.getProfile());
        } else {
            holder.binding.firstAncestorPanel.setVisibility(View.INVISIBLE);
            holder.binding.firstAncestorView.setVisibility(View.INVISIBLE);
        }
    }

    class GenealogyDetailHolder extends FlexibleViewHolder {

        private ItemGenealogyDetailBinding binding;

        public GenealogyDetailHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

    }

}
