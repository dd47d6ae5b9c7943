/*
 * Displays one image of a list inside a FlexibleAdapter, loading it through Glide and showing a
 * progress bar until the load ends. bindViewHolder normalises the URL and writes it back to the
 * item, so after the first bind getModel returns the rewritten form. A click on the photo is
 * passed back to the adapter as a sub-item click, together with the holder's position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyReadBigBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

public class GenealogyReadItem extends AbstractFlexibleItem<GenealogyReadItem.GenealogyReadViewHolder> implements IHolder {
    private String imageUrl;
    /**
     * Used as the thumbnail size and as the target width in the Glide override; the target height
     * is the screen height.
     */
    private int imageSize;
    /**
     * Defaults to 0. Any value below 1 hides the photo and the progress bar, so setImageCount must
     * be called with at least 1 before anything is loaded.
     */
    private int imageCount;

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public GenealogyReadItem(String url, int size) {
        this.imageUrl = url;
        this.imageSize = size;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_read_big;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for every argument, so no two items ever compare equal.
        return false;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Object getModel() {
        return getImageUrl();
    }

    @Override
    public GenealogyReadViewHolder createViewHolder(View view,
                 FlexibleAdapter adapter) {
        return new GenealogyReadViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final GenealogyReadViewHolder holder, int position,
                               List payload) {
        Context context = holder.itemView.getContext();
        if (imageCount < 1) {
            holder.binding.photoView.setVisibility(View.GONE);
            holder.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        holder.binding.photoView.setVisibility(View.VISIBLE);
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        // A URL that starts with neither "http" nor "file" is treated as a path and gets the fixed
        // host prefix. The field is overwritten, so a later bind sees an http URL and does not
        // prefix it again.
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")
                && !imageUrl.startsWith("file")) {
            imageUrl = "http://images.example/" + imageUrl;
        }
        // A URL that already contains "imageMogr2" is loaded unchanged. Any other non-null URL
        // goes through toThumbnailUrl with imageSize, and the result replaces the field.
        if (imageUrl != null && !imageUrl.contains("imageMogr2")) {
            imageUrl = ImageUploader.toThumbnailUrl(imageUrl, imageSize);
        }
        GlideUtils.getRequestManager(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBar.setVisibility(View.GONE);
                        // Only the progress bar is hidden here. Returning false lets Glide go on
                        // with its normal failure handling for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                     com.bumptech.glide.request.target.Target<Drawable> target,
                                     DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBar.setVisibility(View.GONE);
                        // Once the image is ready, the photo view is scaled to 2 with its focal
                        // point at (0,0), animated.
                        holder.binding.photoView.setScale(2.0f, 0, 0, true);
                        // Returning false lets Glide set the drawable into photoView as usual.
                        return false;
                    }
                })
                .override(imageSize, ScreenUtils.getScreenHeight(context))
                .into(holder.binding.photoView);
    }

    class GenealogyReadViewHolder extends FlexibleViewHolder {
        private GenealogyReadBigBinding binding;

        public GenealogyReadViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Each photo click reports the holder's current adapter position, not the position it
            // had at bind time.
            binding.photoView.setOnClickListener(v -> onSubClick(v));
        }

        private void onSubClick(View v) {
            mAdapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
