/*
 * Renders one TreeGuideModel as a picture with its name. On bind, the picture is either a bundled
 * drawable, when the cover string is null or zero-length, or a Glide load of that cover. The name
 * is then set, and the picture height is derived from the screen width. The fields cover and name
 * are read directly from the model.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.TreeGuideBinding;
import com.misaren.baoku.model.TreeGuideModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Guide card for one TreeGuideModel: a cover picture over its name. getModel() returns the model.
 */
public class TreeGuideItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TreeGuideItem.TreeGuideViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Must be non-null, because cover and name are read straight from it on every bind.
     */
    private TreeGuideModel guide;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TreeGuideViewHolder holder,
                  int position, List payloads) {
        bindTreeGuideViewHolder(adapter, holder, position, payloads);
    }

    @Override
    public Object getModel() {
        return getGuide();
    }

    public TreeGuideItem(TreeGuideModel guide) {
        this.guide = guide;
    }

    public TreeGuideModel getGuide() {
        return guide;
    }

    public TreeGuideViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TreeGuideViewHolder(view, adapter);
    }

    public void bindTreeGuideViewHolder(FlexibleAdapter adapter,
                                        TreeGuideViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one gives the
        // fallback drawable without asking Glide.
        if (TextUtils.isEmpty(guide.cover)) {
            holder.binding.picView.setImageResource(R.drawable.ic_family_tree_cover);
        } else {
            GlideUtils.getRequestManager(context).load(guide.cover).into(holder.binding.picView);
        }
        holder.binding.nameView.setText(guide.name);
        // The height is half of the screen width less 30 raw pixels. On a 1080 px screen that is
        // (1080 - 30) / 2 = 525 px. The 30 is not scaled by density, and the view's width is left
        // to the layout.
        holder.binding.picView.getLayoutParams().height = (
                ScreenUtils.getScreenWidth(context) - 30) / 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tree_guide;
    }

    class TreeGuideViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        TreeGuideBinding binding;

        public TreeGuideViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
