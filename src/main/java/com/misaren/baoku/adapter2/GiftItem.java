/*
 * Shows one gift as a rounded thumbnail in a selectable FlexibleAdapter list. The image address is
 * GiftListItemModel.getUrl, prefixed with a CDN base and followed by an image-processing query.
 * The image's selected state follows the adapter's selection, both on bind and when the holder
 * toggles activation.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GiftItemBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.GiftListItemModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GiftItem extends AbstractFlexibleItem<GiftItem.GiftItemViewHolder>
        implements IHolder<GiftListItemModel>, Serializable {

    private GiftListItemModel giftItem;

    public void setGiftItem(GiftListItemModel giftItem) {
        this.giftItem = giftItem;
    }

    @Override
    public GiftListItemModel getModel() {
        return giftItem;
    }

    public GiftItem(GiftListItemModel giftItem) {
        this.giftItem = giftItem;
    }

    @Override
    public GiftItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GiftItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GiftItemViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        // ImageUploader.appendSuffix adds the processing query to the full address, and
        // RoundedCornersTransformation gets radius 5 and margin 0.
        GlideUtils.with(context)
                .load(ImageUploader.appendSuffix("http://cdn.images.example/" + giftItem.getUrl(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                .transform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(context, 5, 0))
                .into(holder.binding.giftImage);
        // Setting this on every bind stops a recycled view from keeping the selected look of the
        // item it showed before.
        holder.binding.giftImage.setSelected(adapter.isSelected(position));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_gift_item;
    }

    class GiftItemViewHolder extends FlexibleViewHolder {
        private GiftItemBinding binding;

        public GiftItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * After the base class toggles activation, this re-reads the selection for the current
         * adapter position, so the image matches it without a full rebind.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            boolean selected = mAdapter.isSelected(getFlexibleAdapterPosition());
            binding.giftImage.setSelected(selected);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

}
