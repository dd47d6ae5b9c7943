/*
 * Shows one collected FavouriteModel as a FlexibleAdapter row with the creator's avatar and
 * nickname, the collect date and a thumbnail. createViewHolder builds a FavouriteViewHolder
 * through data binding, and bindViewHolder casts it back for bindData. thumbSize is fixed at
 * construction; it picks the thumbnail URL size and, halved, the size Glide loads the image at.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FavouriteItemBinding;
import com.misaren.baoku.album.model.FavouriteModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

public class FavouriteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    private FavouriteModel favourite;
    /**
     * Edge length passed to ImageUploader.toThumbnailUrl; the Glide request is overridden to half
     * of it with integer division, e.g. 300 asks for a 300 thumbnail and loads it at 150, and 301
     * also loads at 150.
     */
    private int thumbSize;

    public FavouriteItem(int thumbSize, FavouriteModel favourite) {
        this.thumbSize = thumbSize;
        this.favourite = favourite;
    }

    public FavouriteModel getFavourite() {
        return favourite;
    }

    /**
     * Replaces the model; the row shows it only on its next bind.
     */
    public void setFavourite(FavouriteModel favourite) {
        this.favourite = favourite;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_favourite;
    }

    public FavouriteViewHolder newViewHolder(
            View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FavouriteViewHolder(view, adapter);
    }

    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, FavouriteViewHolder holder,
                         int position, List payloads) {
        Context context = holder.itemView.getContext();
        CreatorUserModel sourceCreator = favourite.getSourceCreator();
        // With no source creator, avatar and nickname are cleared on this bind.
        if (sourceCreator != null) {
            UserManager.loadUserAvatar(context, sourceCreator, holder.binding.ivHead);
            holder.binding.tvNick.setText(sourceCreator.getName());
        } else {
            GlideUtils.getRequestManager(context).clear(holder.binding.ivHead);
            holder.binding.ivHead.setImageDrawable(null);
            holder.binding.tvNick.setText(null);
        }
        holder.binding.tvTime.setText(
                DateUtils.formatDayDate(context, favourite.getCollectTime()));
        // Clears any earlier load on the picture first, so a recycled row shows no old image when
        // the new url is empty.
        GlideUtils.getRequestManager(context).clear(holder.binding.ivPic);
        String url = favourite.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // dontAnimate turns off Glide's transition, and override(thumbSize / 2) sets the size
            // the image is loaded at.
            GlideUtils.getRequestManager(context)
                    .load(ImageUploader.toThumbnailUrl(url, thumbSize))
                    .override(thumbSize / 2)
                    .dontAnimate()
                    .into(holder.binding.ivPic);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Gives false for every object, itself included.
        return false;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (FavouriteViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    /**
     * Holds the generated binding for ab_item_favourite, made once per inflated view.
     */
    class FavouriteViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        FavouriteItemBinding binding;

        public FavouriteViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FavouriteItemBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
