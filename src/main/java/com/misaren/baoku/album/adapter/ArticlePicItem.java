/*
 * Binds one picture or video cover of an article into a full-width cell whose height follows the
 * content's aspect ratio. The load URL is either a local path turned into a file URL or a
 * size-limited URL from ImageUploader. Glide loads it into playImage and, with a small-thumbnail
 * suffix, into coverImage. A progress view covers the load, and a pause icon appears once a video
 * cover has loaded. Only the cell at adapter position 0 shows the article header with title,
 * picture count and date.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AutoplayPicItemBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Calendar;
import java.util.List;

public class ArticlePicItem extends AbstractFlexibleItem<ArticlePicItem.ArticlePicViewHolder> implements IHolder<ArticleRichContentModel> {
    private ArticleRichContentModel richContent;
    private ArticleDetailModel articleDetail;
    /**
     * Measured on the first bind and reused by later binds of this item; zero means not yet
     * measured.
     */
    private int screenWidth = 0;
    /**
     * Recomputed on every bind from screenWidth and the content size.
     */
    private int itemHeight = 0;

    public ArticlePicItem(ArticleRichContentModel richContent, ArticleDetailModel articleDetail) {
        this.richContent = richContent;
        this.articleDetail = articleDetail;
    }

    public ArticleRichContentModel getRichContent() {
        return richContent;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public ArticleRichContentModel getModel() {
        return getRichContent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_autoplay_pic;
    }

    @Override
    public ArticlePicViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticlePicViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final ArticlePicViewHolder h, int p, List payloads) {
        Context context = h.itemView.getContext();

        SizeModel sizeModel = richContent.getSize();
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(context);
        }
        // Defaults to a square cell and is replaced only when both dimensions are present and
        // positive, which also keeps a zero width out of the division. The height is screenWidth *
        // height / width: a 1600x1200 picture on a 1080 px screen gives 0.75 * 1080 = 810.
        itemHeight = screenWidth;
        if (sizeModel != null && sizeModel.getWidth() != null && sizeModel.getHeight() != null
                && Float.valueOf(sizeModel.getWidth()) > 0
                && Float.valueOf(sizeModel.getHeight()) > 0) {
            itemHeight = (int) ((Float.valueOf(sizeModel.getHeight()) / (Float.valueOf(sizeModel.getWidth())) * screenWidth));
        }
        String tempUrl;
        // Videos are shown by their thumbnail, every other type by its own URL.
        if ("video".equals(richContent.getMetaType())) {
            tempUrl = richContent.getThumbnailUrl();
        } else {
            tempUrl = richContent.getUrl();
        }
        String url;
        // A non-empty value without an http prefix is taken as a local path and loaded as a file
        // URL. Otherwise ImageUploader builds a URL from richContent.getUrl(), limited to
        // screenWidth by itemHeight.
        if (!TextUtils.isEmpty(tempUrl) && !tempUrl.startsWith("http")) {
            url = "file://" + tempUrl;
        } else {
            url = ImageUploader.toThumbnailUrlWithLimit(context, richContent.getUrl(), screenWidth, itemHeight);
        }
        // The holder may be recycled from a video cell, so the pause icon is reset and the
        // progress view shown before the new load starts.
        h.binding.pauseImage.setVisibility(View.GONE);
        h.binding.loadingProgress.setVisibility(View.VISIBLE);
        // Clearing the view's earlier request keeps a load started by a previous bind from landing
        // in it.
        GlideUtils.with(context).clear(h.binding.playImage);
        // Decodes at half the slot size; 1080x720 becomes 540x360. Progress hides on success
        // and on failure. Both callbacks return false, so Glide still updates
        // the target itself.
        GlideUtils.with(context).load(url).centerCrop().override(screenWidth / 2, itemHeight / 2).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                h.binding.loadingProgress.setVisibility(View.GONE);
                // The pause icon marks a loaded video cover; it stays hidden for pictures and
                // after a failed load.
                if ("video".equals(richContent.getMetaType())) {
                    h.binding.pauseImage.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                h.binding.loadingProgress.setVisibility(View.GONE);
                return false;
            }
        }).into(h.binding.playImage);
        // coverImage gets the same URL with a suffix asking for a 5x5 webp thumbnail.
        GlideUtils.with(context).clear(h.binding.coverImage);
        GlideUtils.with(context).load(ImageUploader.appendSuffix(url, "?imageMogr2/auto-orient/thumbnail/5x5/format/webp")).into(h.binding.coverImage);
        h.binding.timeText.setText(richContent.getMemo());
        // Only the first position carries the article header, so every other cell hides
        // rootLayout. A recycled holder that lands on position 0 has it made visible again.
        if (p != 0) {
            h.binding.rootLayout.setVisibility(View.GONE);
        } else {
            h.binding.rootLayout.setVisibility(View.VISIBLE);
            h.binding.sizeText.setText(articleDetail.getTitle());
            h.binding.titleText.setText("" + articleDetail.getPictureCount());
            // A zero time falls back to the create time; if that is also zero, the date line is a
            // single space.
            long time = articleDetail.getTime();
            if (time == 0) {
                time = articleDetail.getCreateTime();
            }
            long timeMillis = DateUtils.asMillis(time);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeMillis);
            // Calendar.MONTH is zero-based, so January is passed as 0.
            String monthName = DateUtils.getSolarMonthName(context, cal.get(Calendar.MONTH));
            String dayOrdinal = DateUtils.formatDayOrdinal(context, cal.get(Calendar.DAY_OF_MONTH));
            if (time == 0) {
                h.binding.durationText.setText(" ");
            } else {
                // Year, month name and day ordinal, separated by tabs.
                h.binding.durationText.setText(cal.get(Calendar.YEAR) + "\t" + monthName + "\t" + dayOrdinal);
            }
        }
    }

    /**
     * Holds the data binding of the inflated layout; all view access in bindViewHolder goes
     * through it.
     */
    class ArticlePicViewHolder extends FlexibleViewHolder {
        private AutoplayPicItemBinding binding;

        public ArticlePicViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
