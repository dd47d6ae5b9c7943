/*
 * Shows a genealogy entry as a FlexibleAdapter row with a level label, a name and a point icon
 * that reflects selection. Items come from a static pool: obtain reuses a released instance with a
 * new model or creates one, and recycle returns an item. The icon is set from adapter.isSelected
 * both in bindViewHolder, for newly bound and recycled views, and in the holder's
 * toggleActivation, for immediate feedback when selection changes.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.Pools;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.TreeTopGenealogyBinding;
import com.misaren.baoku.familytree.model.TreeTopGenealogyModel;
import com.misaren.baselibrary.control.StringUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TreeTopGenealogyItem extends AbstractFlexibleItem<TreeTopGenealogyItem.TopViewHolder>
        implements IHolder<TreeTopGenealogyModel> {

    private TreeTopGenealogyModel model;
    /**
     * Shared by all instances. It keeps up to 50 released items, and SimplePool rejects releasing
     * the same instance twice while it is still pooled.
     */
    private static Pools.Pool<TreeTopGenealogyItem> pool = new Pools.SimplePool<>(50);

    /**
     * A reused item gets only its model replaced, since that is its only state. Callers must stop
     * using an item once it has been passed to recycle.
     */
    public static TreeTopGenealogyItem obtain(TreeTopGenealogyModel model) {
        TreeTopGenealogyItem item = pool.acquire();
        if (item != null) {
            item.setModel(model);
            return item;
        }
        return new TreeTopGenealogyItem(model);
    }

    public static void recycle(TreeTopGenealogyItem item) {
        pool.release(item);
    }

    public TreeTopGenealogyItem(TreeTopGenealogyModel model) {
        this.model = model;
    }

    public void setModel(TreeTopGenealogyModel model) {
        this.model = model;
    }

    @Override
    public TreeTopGenealogyModel getModel() {
        return model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_tree_top_genealogy;
    }

    @Override
    public TopViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TopViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TopViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The 世 suffix is appended to whatever toChineseNumber returns for the level.
        holder.binding.tvShi.setText(StringUtils.toChineseNumber(model.getLevel()) + "世");
        holder.binding.tvName.setText(model.getName());
        // Both icons are set explicitly so that a recycled view never keeps the previous row's
        // selected point.
        if (adapter.isSelected(position)) {
            holder.binding.ivIcon.setImageResource(R.drawable.ft_shape_tree_genealogy_top_point_selected);
        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.ft_shape_tree_genealogy_top_point_unselected);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TopViewHolder extends FlexibleViewHolder {

        private TreeTopGenealogyBinding binding;

        public TopViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        // Switches the point image with the adapter's selection state
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // This is checked after super.toggleActivation, so the icon matches the state that the
            // toggle produced.
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                binding.ivIcon.setImageResource(R.drawable.ft_shape_tree_genealogy_top_point_selected);
            } else {
                binding.ivIcon.setImageResource(R.drawable.ft_shape_tree_genealogy_top_point_unselected);
            }
        }
    }
}
