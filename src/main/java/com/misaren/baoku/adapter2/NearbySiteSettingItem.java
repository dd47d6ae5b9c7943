/*
 * Draws a settings row whose title comes from the constructor and whose icon reflects the row's
 * selection in the owning FlexibleAdapter. bindViewHolder sets the icon on every bind, and the
 * holder's toggleActivation applies the same rule when activation toggles, so the icon changes
 * without a rebind.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemNearbySiteSettingBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Setting row with a title and an icon whose state follows adapter.isSelected for the row's position.
 */
public class NearbySiteSettingItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<NearbySiteSettingItem.NearbySiteSettingHolder> {

    private String title;

    public NearbySiteSettingItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, itself included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_nearby_site_setting;
    }

    @Override
    public NearbySiteSettingHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NearbySiteSettingHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@android.support.annotation.NonNull FlexibleAdapter adapter,
                  NearbySiteSettingHolder holder, int position, List payloads) {
        // The title is set on every bind because a recycled holder may still show another row's
        // text.
        holder.binding.settingTitle.setText(title);
        // The selected flag and the drawable are both taken from adapter.isSelected(position), so they
        // always agree after a bind.
        holder.binding.settingIcon.setSelected(adapter.isSelected(position));
        holder.binding.settingIcon.setImageResource(adapter.isSelected(position)
                ? R.drawable.ic_setting_selected
                : R.drawable.ic_setting_normal);
    }

    class NearbySiteSettingHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemNearbySiteSettingBinding binding;

        public NearbySiteSettingHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean isSelected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.settingIcon.setSelected(isSelected);
            binding.settingIcon.setImageResource(isSelected
                    ? R.drawable.ic_setting_selected : R.drawable.ic_setting_normal);
        }
    }
}
