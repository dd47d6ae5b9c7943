/*
 * Shows one organisation type choice with an icon, a title taken from a TimeSelectModel, and a
 * check mark tied to the adapter's selection state. The icon depends only on the row's position.
 * The check mark is set on bind and refreshed whenever the holder toggles activation, so a
 * selection change shows without a rebind. Through IHolder, the wrapped model is exposed by
 * getModel.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.databinding.ItemSiteTypeSelectBinding;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

/**
 * 组织分类的选择器
 */

public class SiteTypeSelectItem extends AbstractFlexibleItem<SiteTypeSelectItem.SiteTypeSelectViewHolder>
        implements IHolder {
    /**
     * Shown by its title and handed out by getModel().
     */
    private TimeSelectModel timeSelectModel;

    public SiteTypeSelectItem(TimeSelectModel timeSelectModel) {
        this.timeSelectModel = timeSelectModel;
    }

    /**
     * Always false, so items never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_type_select;
    }

    public TimeSelectModel getModel() {
        return timeSelectModel;
    }

    @Override
    public SiteTypeSelectViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SiteTypeSelectViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SiteTypeSelectViewHolder holder, int position, List payloads) {
        // Row 0 gets the common-site icon and every other row gets the family-tree icon. For
        // example, rows 1 and 2 both show ic_site_family_tree.
        if (0 == position) {
            holder.binding.ivIconType.setImageResource(R.drawable.ic_site_common);
        } else {
            holder.binding.ivIconType.setImageResource(R.drawable.ic_site_family_tree);
        }
        holder.binding.tvTitle.setText(this.timeSelectModel.getTitle());
        // The check mark is visible only while the adapter marks this position as selected.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    class SiteTypeSelectViewHolder extends FlexibleViewHolder {
        private ItemSiteTypeSelectBinding binding;

        public SiteTypeSelectViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }
}
