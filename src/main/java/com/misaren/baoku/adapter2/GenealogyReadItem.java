package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.l;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.f.f;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.p;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyReadBigBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;
import eu.davidea.flexibleadapter.b.j;

/**
 * Item that shows one image by URL; nothing is shown until setImageCount gives a count of at least
 * 1.
 */
public class GenealogyReadItem extends c_2<GenealogyReadItem.GenealogyReadViewHolder> implements j {
    private String imageUrl;
    private int imageSize;
    private int imageCount;

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public GenealogyReadItem(String url, int size) {
        this.imageUrl = url;
        this.imageSize = size;
    }

    @Override
    public int b() {
        return R.layout.item_genealogy_read_big;
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Object c() {
        return getImageUrl();
    }

    @Override
    public GenealogyReadViewHolder b(View view,
                 FlexibleAdapter adapter) {
        return new GenealogyReadViewHolder(view, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, final GenealogyReadViewHolder holder, int position,
                               List payload) {
        Context context = holder.itemView.getContext();
        // imageCount starts at 0, so both the photo and the progress bar stay hidden and no load
        // starts until a positive count is set.
        if (imageCount < 1) {
            holder.binding.photoView.setVisibility(View.GONE);
            holder.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        holder.binding.photoView.setVisibility(View.VISIBLE);
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        // Paths not starting with "http" or "file" get the image host prefix. The result is stored
        // back into imageUrl, so later binds see the prefixed form and do not prefix it again.
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")
                && !imageUrl.startsWith("file")) {
            imageUrl = "http://images.example/" + imageUrl;
        }
        // URLs that already contain "imageMogr2" are kept as they are. Any other URL is replaced
        // by the thumbnail URL for imageSize.
        if (!imageUrl.contains("imageMogr2")) {
            imageUrl = ImageUploader.toThumbnailUrl(imageUrl, imageSize);
        }
        GlideUtils.getRequestManager(context)
                .c(imageUrl)
                .b(new f<Drawable>() {
                    @Override
                    public boolean a(@Nullable p e, Object model,
                                     com.bumptech.glide.f.a.n<Drawable> target, boolean isFirstResource) {
                        // The progress bar is hidden in this callback and in the one below, so it
                        // never stays visible once the request ends.
                        holder.binding.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean a(Drawable resource, Object model,
                                     com.bumptech.glide.f.a.n<Drawable> target,
                                     a_2 dataSource, boolean isFirstResource) {
                        holder.binding.progressBar.setVisibility(View.GONE);
                        holder.binding.photoView.a(2.0f, 0, 0, true);
                        return false;
                    }
                })
                .e(imageSize, ScreenUtils.getScreenHeight(context))
                .a(holder.binding.photoView);
    }

    class GenealogyReadViewHolder extends d {
        private GenealogyReadBigBinding binding;

        public GenealogyReadViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = l.a(view);
            binding.photoView.setOnClickListener(v -> onSubClick(v));
        }

        private void onSubClick(View v) {
            d.g.onItemSubClick(h(), v);
        }
    }
}
