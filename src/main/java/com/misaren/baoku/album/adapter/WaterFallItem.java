/*
 * Builds one article card for a two-column grid in a FlexibleAdapter list. When bound, it sets the
 * title, then the creator's name and avatar, then the series label. Next it draws the cover, sized
 * to half the screen width while keeping the article's aspect ratio, and finally applies the
 * colour scheme chosen by colorStyle. WaterFallHolder forwards taps on the root, cover and card to
 * the adapter's sub-click callback, together with the row's position. getModel hands the article
 * to the adapter through IHolder.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemBaokuWaterFallBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

/**
 * Grid card for one article. Its content is bound unless the article has a series whose showStyle is not 2.
 */
public class WaterFallItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {

    private ArticleDetailModel article;
    /**
     * A value of 1 selects color_838383 text on a color_2B2115 card in applyColors; any other
     * value selects a white card with color_222222 title and color_999999 labels.
     */
    private int colorStyle = 1;

    public WaterFallItem(ArticleDetailModel article) {
        this.article = article;
    }

    public void setColorStyle(int colorStyle) {
        this.colorStyle = colorStyle;
    }

    public ArticleDetailModel getArticle() {
        return this.article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_baoku_water_fall;
    }

    public WaterFallHolder newHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new WaterFallHolder(view, adapter);
    }

    public void bindHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, WaterFallHolder holder, int position, List
            payloads) {
        if (article.getSeries() != null && article.getSeries().getShowStyle() != 2) {
            return;
        }
        holder.binding.tvTitle.setText(article.getTitle());
        bindCreator(holder);
        bindSeries(holder);
        bindCover(holder);
        applyColors(holder);
    }

    private void applyColors(WaterFallHolder holder) {
        Context context = holder.itemView.getContext();
        if (colorStyle == 1) {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color
                    .color_838383));
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color
                    .color_838383));
            holder.binding.tvSeries.setTextColor(ContextCompat.getColor(context, R.color
                    .color_838383));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color
                    .color_2B2115));
        } else {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color
                    .color_222222));
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color
                    .color_999999));
            holder.binding.tvSeries.setTextColor(ContextCompat.getColor(context, R.color
                    .color_999999));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color
                    .white));
        }
    }

    private void bindSeries(WaterFallHolder holder) {
        if (article.getSeries() == null) {
            holder.binding.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvSeries.setVisibility(View.VISIBLE);
            holder.binding.tvSeries.setText(article.getSeries().getName());
        }
    }

    private void bindCover(WaterFallHolder holder) {
        String url = article.getCover();
        // TextUtils.isEmpty also treats a null URL as empty, so cards without a cover hide the
        // image entirely.
        if (TextUtils.isEmpty(url)) {
            holder.binding.coverWater.setVisibility(View.GONE);
        } else {
            holder.binding.coverWater.setVisibility(View.VISIBLE);
            Context context = holder.itemView.getContext();
            // Clears the pending Glide request so a recycled card cannot receive an earlier
            // article's cover.
            GlideUtils.getRequestManager(context).clear(holder.binding.coverWater);
            SizeModel size = getCoverSize(context);
            // getCoverSize never returns null, so this block always runs.
            if (size != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder
                        .binding.coverWater
                        .getLayoutParams();
                // Height keeps the article's aspect ratio at the fixed column width. Example: a
                // 1080-px screen with padding_h 30 gives a width of 540 − 30 = 510, and a size of
                // 800 by 1200 gives 510 × 1200 / 800 = 765 px. The int cast truncates any
                // fraction.
                int width = getCoverWidth(context);
                int height = (int) (width * Float.valueOf(size.getHeight()) / Float.valueOf(size
                        .getWidth()));
                params.width = width;
                params.height = height;
                holder.binding.coverWater.setLayoutParams(params);
            }
            // error() shows the edit-cover drawable when the load fails, and skipMemoryCache(true)
            // keeps these bitmaps out of Glide's memory cache.
            GlideUtils.getRequestManager(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(url)
                    .error(R.drawable.ab_article_edit_cover)
                    .skipMemoryCache(true)
                    .into(holder.binding.coverWater);
        }
    }


    // 宽高缺失或小于1时，用封面默认宽度代替
    private SizeModel getCoverSize(Context context) {
        // Empty or below-1 dimensions become the column width, which makes the cover square.
        // Non-empty values must parse as numbers, or parseDouble throws.
        SizeModel size = article.getSize();
        if (size == null) {
            size = new SizeModel();
        }
        if (TextUtils.isEmpty(size.getWidth()) || Double.parseDouble(size.getWidth()) < 1) {
            size.setWidth(getCoverWidth(context) + "");
        }
        if (TextUtils.isEmpty(size.getHeight()) || Double.parseDouble(size.getHeight()) < 1) {
            size.setHeight(getCoverWidth(context) + "");
        }
        return size;
    }

    private int getCoverWidth(Context context) {
        // Half the screen minus one padding_h. Integer division drops an odd pixel, e.g. 1081 / 2
        // = 540.
        return (ScreenUtils.getScreenWidth(context) / 2) - context.getResources()
                .getDimensionPixelSize(R.dimen.padding_h);
    }

    private void bindCreator(WaterFallHolder holder) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.avatarWater);
        CreatorUserModel user = article.getCreator();
        holder.binding.tvName.setText(UserManager.getInstance().getDisplayName(user));
        UserManager.loadUserAvatar(context, user, holder.binding.avatarWater);
    }

    class WaterFallHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemBaokuWaterFallBinding binding;

        public WaterFallHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // One listener serves the root, cover and card, passing the tapped view and the
            // position read at click time.
            View.OnClickListener listener = clickedView -> handleClick(adapter, clickedView);
            binding.root.setOnClickListener(listener);
            binding.coverWater.setOnClickListener(listener);
            binding.cardView.setOnClickListener(listener);
        }

        private void handleClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder,
                  int position, List payloads) {
        // The cast relies on createViewHolder, which builds a WaterFallHolder for this item.
        bindHolder(adapter, (WaterFallHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getArticle();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
