package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.databinding.ItemSiteTypeSelectBinding;
import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;
import eu.davidea.flexibleadapter.b.j;

import java.util.List;

/**
 * 组织分类的选择器
 */

public class SiteTypeSelectItem extends c_2<SiteTypeSelectItem.SiteTypeSelectViewHolder>
        implements j {
    /**
     * Shown by its title and handed out by both getModel and c().
     */
    private TimeSelectModel timeSelectModel;

    public SiteTypeSelectItem(TimeSelectModel timeSelectModel) {
        this.timeSelectModel = timeSelectModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_site_type_select;
    }

    public TimeSelectModel getModel() {
        return timeSelectModel;
    }

    @Override
    public SiteTypeSelectViewHolder b(View view, FlexibleAdapter adapter) {
        return new SiteTypeSelectViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, SiteTypeSelectViewHolder holder, int position, List payloads) {
        // The icon depends only on position. Row 0 gets the common-site icon and every other row
        // the family-tree icon, so the order of the models decides which icon each type shows.
        if (0 == position) {
            holder.binding.ivIconType.setImageResource(R.drawable.ic_site_common);
        } else {
            holder.binding.ivIconType.setImageResource(R.drawable.ic_site_family_tree);
        }
        holder.binding.tvTitle.setText(this.timeSelectModel.getTitle());
        holder.binding.ivSelected.setVisibility(adapter.y(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object c() {
        // Returns the same object as getModel().
        return this.getModel();
    }

    class SiteTypeSelectViewHolder extends d {
        private ItemSiteTypeSelectBinding binding;

        public SiteTypeSelectViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void a() {
            // The parent's handling runs first. Then the tick is shown or hidden from the same
            // check that bind uses, without a full rebind.
            super.a();
            binding.ivSelected.setVisibility(d.y(h()) ? View.VISIBLE : View.GONE);
        }
    }
}
