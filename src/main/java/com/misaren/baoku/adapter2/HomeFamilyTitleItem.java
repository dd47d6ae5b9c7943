/*
 * Shows a section header in the home list. bindViewHolder copies the HomeTitleModel's title into
 * ivTitle and its drawable id into ivPic. The model comes only from the constructor and is
 * returned by both getData and getModel.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.model.HomeTitleModel;
import com.misaren.baoku.databinding.ItemHomeFamilyTitleBinding;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class HomeFamilyTitleItem extends AbstractFlexibleItem<HomeFamilyTitleItem.HomeFamilyTitleHolder> implements IHolder {


    private HomeTitleModel data;

    public HomeTitleModel getData() {
        return data;
    }

    @Override
    public Object getModel() {
        return getData();
    }

    public HomeFamilyTitleItem(HomeTitleModel data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_family_title;
    }

    @Override
    public HomeFamilyTitleHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HomeFamilyTitleHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HomeFamilyTitleHolder holder, int position, List payloads) {
        // data is read without a check here, so the item must be constructed with a non-null
        // model.
        holder.binding.ivTitle.setText(data.getTitle());
        // getResId must be a drawable resource id, because it goes straight to setImageResource.
        holder.binding.ivPic.setImageResource(data.getResId());
    }

    /**
     * Returns false for every argument, so no header compares equal to another.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class HomeFamilyTitleHolder extends FlexibleViewHolder {
        private ItemHomeFamilyTitleBinding binding;

        public HomeFamilyTitleHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
