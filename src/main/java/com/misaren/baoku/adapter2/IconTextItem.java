/*
 * Row that pairs a string resource id with a drawable resource id and draws them into
 * item_main_fragment through data binding. The ids are set at construction or through the setters,
 * and bindViewHolder reads them straight from the fields on every bind. The holder only binds the
 * layout and adds no click handling.
 */
package com.misaren.baoku.adapter2;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMainFragmentBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class IconTextItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<IconTextItem.IconTextViewHolder> {
    /**
     * Both fields hold resource ids, not text or images; setText(int) and setImageResource resolve
     * them on each bind.
     */
    private int textRes;
    private int iconRes;

    public IconTextItem(@StringRes int text, @DrawableRes int icon) {
        this.textRes = text;
        this.iconRes = icon;
    }

    public int getTextRes() {
        return textRes;
    }

    /**
     * Changes only the field, so a row already on screen keeps the old text until the adapter
     * binds it again.
     */
    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public IconTextViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new IconTextViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, IconTextViewHolder holder, int position, List payloads) {
        // The views are filled only when adapter.getItem(position) is an IconTextItem. Otherwise the
        // bind changes nothing and the recycled views keep their old content.
        if (adapter.getItem(position) instanceof IconTextItem) {
            holder.binding.ivPic.setImageResource(iconRes);
            holder.binding.tvName.setText(textRes);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_fragment;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class IconTextViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemMainFragmentBinding binding;

        public IconTextViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
