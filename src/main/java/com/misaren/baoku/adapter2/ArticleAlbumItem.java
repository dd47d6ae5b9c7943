/*
 * Renders an ArticleDetailModel as one grid cell in a FlexibleAdapter list. bindViewHolder
 * delegates to bindAlbumViewHolder, which sizes the cell to a quarter of the screen width less its
 * gaps and hides the page label. It then loads either a fixed drawable for type 9 articles or the
 * article cover through Glide. Every bind rewrites the sizes, so a recycled view always picks up
 * the current values.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FamilyAlbumBinding;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * One album cell for an ArticleDetailModel. getModel() hands back that model, and the cell is sized from
 * the screen width on every bind.
 */
public class ArticleAlbumItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleAlbumItem.ArticleAlbumViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * The article this cell draws. It is set only in the constructor and read on every bind, so
     * its type and cover are read fresh each time.
     */
    private ArticleDetailModel article;

    /**
     * Spacing in pixels from R.dimen.padding_m. It is refreshed on each bind from the holder's
     * context rather than cached at construction.
     */
    private int padding;

    @Override
    public Object getModel() {
        return getArticle();
    }

    public ArticleAlbumItem(ArticleDetailModel article) {
        this.article = article;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_family_album;
    }

    public ArticleAlbumViewHolder createViewHolder(
            View view, FlexibleAdapter adapter) {
        return new ArticleAlbumViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleAlbumViewHolder holder, int position, List payloads) {
        bindAlbumViewHolder(adapter, holder, position, payloads);
    }

    public void bindAlbumViewHolder(FlexibleAdapter adapter, final ArticleAlbumViewHolder holder,
                                    int position, List payloads) {
        Context context = holder.itemView.getContext();
        padding = context.getResources().getDimensionPixelOffset(R.dimen.padding_m);
        // Four cells share the screen width with five gaps. For example, a 1080 px screen with 24
        // px padding gives (1080 - 120) / 4 = 240 px, and integer division drops any remainder.
        holder.binding.ivPic.getLayoutParams().width = (ScreenUtils.getScreenWidth(context)- padding*5)/4;
        // The root gets the same width as the picture, so the cell and its image line up.
        holder.binding.getRoot().getLayoutParams().width = (ScreenUtils.getScreenWidth(context)- padding*5)/4;
        holder.binding.tvPage.setVisibility(View.GONE);
        // type 9 shows a fixed rich-text placeholder instead of the cover
        if (article.getType() == 9) {
            GlideUtils.getRequestManager(context).load(R.drawable.bg_photo_staggered_rich_text)
                    .dontAnimate().into(holder.binding.ivPic);
        } else {
            // dontAnimate turns off Glide's fade-in. The listener hides the progress bar on
            // success and on failure alike. Both callbacks return false, so Glide still hands the
            // drawable or the error result to ivPic.
            GlideUtils.getRequestManagerFromView(holder.binding.ivPic)
                    .load(article.getCover()).dontAnimate().listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivPic);
        }
    }


    class ArticleAlbumViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private FamilyAlbumBinding binding;

        public ArticleAlbumViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is made once, when the holder is created, and reused on every later bind
            // of a recycled view.
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
