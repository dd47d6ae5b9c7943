/*
 * Renders one MicroStation as a selectable row in a FlexibleAdapter list, with its logo loaded
 * through Glide and its name in the text view. Because the item is IFilterable, the adapter's
 * filtering can ask filter() whether the site name contains the query. Selection state lives in
 * the adapter. Both the bind and the holder's toggleActivation read that state to show or hide the
 * arrow.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemTreeSiteBinding;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Site row for one MicroStation with logo, name and an arrow. getModel() returns the site.
 */
public class TreeSiteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeSiteItem.TreeSiteViewHolder>
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Must be non-null, because getName and getLogo are called on it without checks, in filter as
     * well as in bind.
     */
    private MicroStation site;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeSiteViewHolder holder,
                  int position, List payloads) {
        bindTreeSiteViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getSite();
    }

    public TreeSiteItem(MicroStation site) {
        this.site = site;
    }

    @Override
    public boolean filter(String s) {
        // This is a case-sensitive substring test. For a site named "Family Hall", the query
        // "Hall" matches and "hall" does not, and an empty query matches any site. A null site
        // name or a null query throws NullPointerException.
        return site.getName().contains(s);
    }

    public TreeSiteViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TreeSiteViewHolder(view, adapter);
    }

    public void bindTreeSiteViewHolder(FlexibleAdapter adapter,
                                       TreeSiteViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Glide cancels any earlier request on ivPic when into() is called. This means a recycled
        // row does not end up showing the previous site's logo.
        GlideUtils.getRequestManager(context).load(site.getLogo()).into(holder.binding.ivPic);
        holder.binding.tvName.setText(site.getName());
        // Arrow visibility follows adapter.isSelected for this position. The holder's toggleActivation() applies the same
        // rule, so change both together.
        if (adapter.isSelected(position)) {
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivArrow.setVisibility(View.GONE);
        }
    }

    public MicroStation getSite() {
        return site;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_site;
    }

    class TreeSiteViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        ItemTreeSiteBinding binding;

        public TreeSiteViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        /**
         * Runs super.toggleActivation() first, then re-applies the arrow rule from bindTreeSiteViewHolder using
         * mAdapter.isSelected(getFlexibleAdapterPosition()). Keep the two rules identical.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                binding.ivArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
