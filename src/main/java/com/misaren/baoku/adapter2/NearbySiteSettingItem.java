package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemNearbySiteSettingBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Setting row with a title and an icon whose state follows adapter.y for the row's position.
 */
public class NearbySiteSettingItem extends eu.davidea.flexibleadapter.b.c_2<NearbySiteSettingItem.NearbySiteSettingHolder> {

    private String title;

    public NearbySiteSettingItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_nearby_site_setting;
    }

    @Override
    public NearbySiteSettingHolder b(View view, FlexibleAdapter adapter) {
        return new NearbySiteSettingHolder(view, adapter);
    }

    @Override
    public void a(@android.support.annotation.NonNull FlexibleAdapter adapter,
                  NearbySiteSettingHolder holder, int position, List payloads) {
        holder.binding.settingTitle.setText(title);
        // The selected flag and the drawable are both taken from adapter.y(position), so they
        // always agree after a bind.
        holder.binding.settingIcon.setSelected(adapter.y(position));
        holder.binding.settingIcon.setImageResource(adapter.y(position)
                ? R.drawable.ic_setting_selected
                : R.drawable.ic_setting_normal);
    }

    class NearbySiteSettingHolder extends eu.davidea.a.d {

        private ItemNearbySiteSettingBinding binding;

        public NearbySiteSettingHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void a() {
            super.a();
            boolean isSelected = d.y(h());
            binding.settingIcon.setImageResource(isSelected
                    ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
