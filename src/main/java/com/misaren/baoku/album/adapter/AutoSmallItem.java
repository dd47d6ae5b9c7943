/*
 * Binds one cell of the small preview strip: a picture, or the thumbnail of a video, loaded
 * center-cropped at a fixed width. Before Glide loads the URL, a suffix asking for a 200x200 webp
 * thumbnail is appended to it.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AutoSmallPlayItemBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AutoSmallItem extends AbstractFlexibleItem<AutoSmallItem.AutoSmallViewHolder> implements IHolder<ArticleRichContentModel> {
    private ArticleRichContentModel richContent;

    public AutoSmallItem(ArticleRichContentModel richContent) {
        this.richContent = richContent;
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
        return R.layout.ab_item_auto_small_play;
    }

    @Override
    public AutoSmallViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AutoSmallViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final AutoSmallViewHolder h, int p, List payloads) {
        Context context = h.itemView.getContext();
        // The width is a quarter of the screen plus 1 dp, e.g. 270 px plus 1 dp on a 1080 px
        // screen. It is set on the layout params on every bind, before the load.
        h.binding.picImage.getLayoutParams().width = (ScreenUtils.getScreenWidth(context) / 4 + DensityUtils.dp2px(context, 1));
        String pathUrl = richContent.getUrl();
        // Videos use their thumbnail URL, and any other type uses its own URL.
        if ("video".equals(richContent.getMetaType())) {
            pathUrl = richContent.getThumbnailUrl();
        }
        // The same suffix is applied to both kinds of URL.
        pathUrl = ImageUploader.appendSuffix(pathUrl, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        GlideUtils.with(context).load(pathUrl).centerCrop().into(h.binding.picImage);
    }

    /**
     * Keeps the layout's data binding for bindViewHolder.
     */
    class AutoSmallViewHolder extends FlexibleViewHolder {
        private AutoSmallPlayItemBinding binding;

        public AutoSmallViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
