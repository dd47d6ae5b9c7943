/*
 * Shows one picture of a rich-content article as an entry in a navigation strip. The adapter's
 * selected position gets a white background and every other entry a transparent one. The
 * background is set both in bindPicture and in toggleActivation, so a selection change shows
 * without a rebind.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class ArticleNavigationItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleNavigationItem.NavigationViewHolder> {

    private ArticleRichContentModel richContent;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, NavigationViewHolder holder, int position, List payloads) {
        bindPicture(adapter, holder, position, payloads);
    }

    @Override
    public NavigationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ArticleNavigationItem(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    public void setRichContent(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_photo_navgation_item;
    }

    public NavigationViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new NavigationViewHolder(view, adapter);
    }

    public void bindPicture(FlexibleAdapter adapter, NavigationViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The fixed query suffix asks the image host for an auto-oriented 500x500 WebP thumbnail.
        // dontTransform leaves scaling to the ImageView's own settings.
        String url = ImageUploader.appendSuffix(richContent.getThumbnailUrl(), "?imageMogr2/auto-orient/thumbnail/500x500/format/webp");
        GlideUtils.getRequestManager(context).load(url).dontTransform().into(holder.pictureView);
        // Selection is read for the bind position, using the same colours toggleActivation applies
        // later.
        holder.rootView.setBackgroundColor(adapter.isSelected(position) ? Color.WHITE : Color.TRANSPARENT);

    }

    /**
     * Identity comparison only, so two items wrapping the same content still count as different.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    class NavigationViewHolder extends FlexibleViewHolder {

        private View rootView;
        private ImageView pictureView;

        public NavigationViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            // Views are looked up once per holder, not on every bind.
            rootView = view.findViewById(R.id.rl_root);
            pictureView = (ImageView) view.findViewById(R.id.iv_picture);
        }

        /**
         * The base behaviour runs first. The background then follows isSelected for the holder's
         * current position, matching the colours bindPicture uses.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // highlight the selected position
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                rootView.setBackgroundColor(Color.WHITE);
            } else {
                rootView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
