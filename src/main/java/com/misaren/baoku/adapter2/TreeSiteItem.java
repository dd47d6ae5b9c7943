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
 * Site row for one MicroStation with logo, name and an arrow. c() returns the site.
 */
public class TreeSiteItem extends eu.davidea.flexibleadapter.b.c_2<TreeSiteItem.TreeSiteViewHolder>
        implements eu.davidea.flexibleadapter.b.g, eu.davidea.flexibleadapter.b.j {

    private MicroStation site;

    @Override
    public TreeSiteViewHolder b(View view, FlexibleAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, TreeSiteViewHolder holder,
                  int position, List payloads) {
        bindTreeSiteViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object c() {
        return getSite();
    }

    public TreeSiteItem(MicroStation site) {
        this.site = site;
    }

    /**
     * Case-sensitive substring test on the site name. An empty s matches every site, and a null
     * name throws NullPointerException.
     */
    @Override
    public boolean a(String s) {
        return site.getName().contains(s);
    }

    public TreeSiteViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TreeSiteViewHolder(view, adapter);
    }

    public void bindTreeSiteViewHolder(FlexibleAdapter adapter,
                                       TreeSiteViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).c(site.getLogo()).a(holder.binding.ivPic);
        holder.binding.tvName.setText(site.getName());
        // Arrow visibility follows adapter.y for this position. The holder's a() applies the same
        // rule, so change both together.
        if (adapter.y(position)) {
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivArrow.setVisibility(View.GONE);
        }
    }

    public MicroStation getSite() {
        return site;
    }

    @Override
    public int b() {
        return R.layout.item_tree_site;
    }

    class TreeSiteViewHolder extends eu.davidea.a.d {
        ItemTreeSiteBinding binding;

        public TreeSiteViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.l.a(view);
        }

        /**
         * Runs super.a() first, then re-applies the arrow rule from bindTreeSiteViewHolder using
         * d.y(h()). Keep the two rules identical.
         */
        @Override
        public void a() {
            super.a();
            if (d.y(h())) {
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
