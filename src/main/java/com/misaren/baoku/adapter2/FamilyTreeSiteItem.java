package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RelateFamilyTreeSiteBinding2;
import com.misaren.baoku.model.RelateFamilyTreeSiteModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.widget.RoundedCornersTransform;

import java.util.List;

/**
 * List row for one RelateFamilyTreeSiteModel. The item only holds the model and renders it into a
 * FamilyTreeSiteViewHolder.
 */
public class FamilyTreeSiteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem
        implements eu.davidea.flexibleadapter.items.IFilterable {

    private RelateFamilyTreeSiteModel model;

    public FamilyTreeSiteItem(RelateFamilyTreeSiteModel model) {
        this.model = model;
    }

    public RelateFamilyTreeSiteModel getModel() {
        return model;
    }

    public void setModel(RelateFamilyTreeSiteModel model) {
        this.model = model;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public FamilyTreeSiteViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FamilyTreeSiteViewHolder(view, adapter);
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
    public int getLayoutRes() {
        return R.layout.item_relate_family_tree_site;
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
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (FamilyTreeSiteViewHolder) holder, position, payloads);
    }

    public FamilyTreeSiteViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FamilyTreeSiteViewHolder(view, adapter);
    }

    /**
     * Called when a filter is performed on items of the adapter.
     *
     * @param constraint query to match
     * @return true if the item matches the filter, false otherwise
     */
    @Override
    public boolean filter(String constraint) {
        // A null model never matches. Otherwise this is a case-sensitive substring test on the
        // name, so an empty constraint matches every name.
        return model != null && model.getName().contains(constraint);
    }



    /**
     * This method assumes the model is set. Unlike the filter above, it has no null check on the
     * model.
     */
    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, FamilyTreeSiteViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.nameText.setText(model.getName());
        // The logo is loaded with ic_default_site passed as the drawable, and all four corners are
        // rounded with radius 15.0.
        GlideUtils.getRequestManager(context)
                .load(model.getLogo())
                .placeholder(R.drawable.ic_default_site)
                .dontAnimate()
                .transform(new RoundedCornersTransform(15.0F, RoundedCornersTransform.CornerType.ALL))//圆角
                .into(holder.binding.iconImage);

        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // marker. INVISIBLE keeps the marker's space, so the name does not shift.
        if (adapter.isSelected(position)) {
            holder.binding.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectImage.setVisibility(View.INVISIBLE);
        }
    }

    class FamilyTreeSiteViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private RelateFamilyTreeSiteBinding2 binding;

        public FamilyTreeSiteViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // The marker starts visible and stays that way until the first bind decides it.
            binding.selectImage.setVisibility(View.VISIBLE);

        }

        // Refreshes the selection marker when the selection state of this item changes.
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // This uses the same test as bindContent, so a refresh and a full bind show the same
            // state. Keep the two in step.
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.selectImage.setVisibility(View.VISIBLE);
            } else {
                binding.selectImage.setVisibility(View.INVISIBLE);
            }
        }
    }

}
