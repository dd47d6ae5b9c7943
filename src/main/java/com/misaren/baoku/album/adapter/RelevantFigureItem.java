/*
 * Shows one related figure from a RelationListModel as a name, a rounded avatar and a select icon.
 * The icon follows the adapter's selection both when the row is bound and when the holder's
 * toggleActivation runs. getModel exposes the relation through IHolder so callers can read the
 * chosen figures from the adapter's items.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.RelevantFiguresBinding;
import com.misaren.baoku.album.model.RelationListModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.widget.RoundedCornersTransform;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class RelevantFigureItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RelevantFigureItem.ViewHolder>
        implements IHolder {
    /**
     * Must be non-null; bind reads its name and avatar without checks.
     */
    private RelationListModel relation;

    public RelevantFigureItem(RelationListModel relation) {
        this.relation = relation;
    }

    public RelationListModel getRelation() {
        return relation;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_relevant_figures;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Name shown as given; a null name leaves the label empty.
        holder.binding.tvUserNikname.setText(relation.getName());
        // The avatar has a square placeholder and no fade, and is cropped with a 15.0F corner
        // radius on all four corners by RoundedCornersTransform.
        GlideUtils.getRequestManager(context).load(relation.getAvatar())
                .placeholder(R.drawable.ic_default_square_avatar)
                .dontAnimate()
                .transform(new RoundedCornersTransform(15.0F, RoundedCornersTransform.CornerType.ALL))
                .into(holder.binding.sdUserIcon);
        // The icon follows adapter.isSelected(position) on every bind so that recycled rows do not keep
        // another row's state.
        if (adapter.isSelected(position)) {
            holder.binding.selectIv.setImageResource(R.drawable.ab_ic_figure_selected);
        } else {
            holder.binding.selectIv.setImageResource(R.drawable.ab_ic_figure_select_not);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public Object getModel() {
        // IHolder access to the wrapped relation.
        return getRelation();
    }

    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private RelevantFiguresBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is made once per holder and reused for every item bound to it.
            binding = (RelevantFiguresBinding) android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Repeats the icon choice from bind, reading mAdapter.isSelected(getFlexibleAdapterPosition()) after super.toggleActivation(). Keep both places
         * using the same pair of drawables.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.selectIv.setImageResource(R.drawable.ab_ic_figure_selected);
            } else {
                binding.selectIv.setImageResource(R.drawable.ab_ic_figure_select_not);
            }
        }
    }
}
