/*
 * One draggable editing row for a single content block of an article. Depending on the article
 * detail's isSimple flag, it shows either a compact icon row or a full row with a thumbnail,
 * editable memo text and an insert menu. The item owns the block model and the text listener, and
 * bindItem fills the view holder from them. The holder sends text edits to the listener and button
 * taps to adapter.g, both tagged with the row's current adapter position. Video and image
 * thumbnails load through loadThumbnail, which shows the block's color, if it has one, until the
 * picture arrives.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.callback.PageListener;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

public class ArticleEditItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<
        ArticleEditItem.EditViewHolder> implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Shared article-level model; only its isSimple flag is read here, and that flag decides which
     * of the two layouts each bind shows.
     */
    private ArticleDetailModel articleDetail;
    /**
     * The block this row edits; getModel also returns it, and setRichContent can replace it before
     * the next bind.
     */
    private ArticleRichContentModel richContent;
    /**
     * May be null, in which case text edits are not reported.
     */
    private PageListener textListener;

    @Override
    public EditViewHolder createViewHolder(View view,
                            eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                  EditViewHolder holder,
                  int position,
                  List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    public ArticleEditItem(ArticleDetailModel detail,
                           ArticleRichContentModel richContent,
                           PageListener textListener) {
        this.articleDetail = detail;
        this.richContent = richContent;
        this.textListener = textListener;
        // Dragging is switched on per item; the holder makes orderIcon the drag handle, so a drag
        // starts from that icon.
        this.setDraggable(true);
    }

    public ArticleRichContentModel getRichContent() {
        return richContent;
    }

    public void setRichContent(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    @Override
    public Object getModel() {
        return richContent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_edit_video;
    }

    public EditViewHolder newViewHolder(View view,
                                        eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new EditViewHolder(view, adapter);
    }

    /**
     * Clears any earlier request on the view first, so a recycled row does not show the picture of
     * its previous block. It then paints the block's color as a placeholder background. The color
     * is expected without a leading #; for example "FFAA00" becomes "#FFAA00" for
     * Color.parseColor.
     */
    private void loadThumbnail(Context context, String url, String color,
                               final ImageView imageView) {
        // 加载略缩图
        GlideUtils.getRequestManager(context).clear(imageView);
        if (!TextUtils.isEmpty(color)) {
            imageView.setBackgroundColor(
                    Color.parseColor("#" + color));
        }
        GlideUtils.getRequestManager(context)
                .load(url)
                .dontTransform()
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    // Removes the placeholder color once the picture is ready; returning false
                    // lets Glide still put the drawable into the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model
                            , com.bumptech.glide.request.target.Target<Drawable> target
                            , com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        ViewCompat.setBackground(imageView,
                                null);
                        return false;
                    }

                    // On failure the color background stays as the visible placeholder; returning
                    // false leaves the failure to Glide's normal handling.
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model
                            , com.bumptech.glide.request.target.Target<Drawable> target,
                                     boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Each branch sets the visibility of both layouts and clears the image view, because holders
     * are reused and would otherwise keep the state of the block bound before.
     */
    public void bindItem(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         EditViewHolder holder,
                         int position, List payloads) {
        // Any value other than 1 falls through to the full layout.
        if (articleDetail.getIsSimple() == 1) { // 精简状态
            holder.layoutSimple.setVisibility(View.VISIBLE);
            holder.layoutFull.setVisibility(View.GONE);
            holder.photoSimple.setVisibility(View.VISIBLE);
            holder.deleteSimple.setVisibility(View.VISIBLE);

            // Drops both the old background and any pending Glide request before the picture is
            // chosen, so a late thumbnail load cannot overwrite an icon set below.
            ViewCompat.setBackground(holder.photoSimple, null);
            GlideUtils.getRequestManager(holder.itemView.getContext()).clear(holder.photoSimple);
            // A meta type other than the four checked leaves the compact picture cleared and
            // empty.
            if ("header".equals(richContent.getMetaType())) {
                holder.photoSimple.setImageResource(R.drawable
                        .ab_ic_article_edit_type_head);
            } else if ("html".equals(richContent.getMetaType())) {
                holder.photoSimple.setImageResource(R.drawable
                        .ab_ic_article_edit_type_p);
            } else if ("video".equals(richContent.getMetaType())) {
                String thumbnailUrl = richContent.getThumbnailUrl();
                String loadUrl = TextUtils.isEmpty(thumbnailUrl)
                        || thumbnailUrl.startsWith("http")
                        ? ImageUploader.appendSuffix(thumbnailUrl,
                        "?imageMogr2/auto-orient/thumbnail/200x200/format/webp") : "file://" + thumbnailUrl;
                // 加载略缩图
                loadThumbnail(holder.itemView.getContext(), loadUrl,
                        richContent.getColor(), holder.photoSimple);
            } else if ("image".equals(richContent.getMetaType())) {
                String url = richContent.getUrl();
                // For images the test uses getUrl. The remote case loads getThumbnailUrl with the
                // suffix, while the local case loads the file at getUrl.
                String loadUrl = TextUtils.isEmpty(url)
                        || url.startsWith("http") ? ImageUploader.appendSuffix
                        (richContent.getThumbnailUrl(),
                                "?imageMogr2/auto-orient/thumbnail/200x200/format/webp") :
                        "file://" + url;
                // 加载略缩图
                loadThumbnail(holder.itemView.getContext(), loadUrl,
                        richContent.getColor(), holder.photoSimple);
            }
        } else {
            holder.layoutSimple.setVisibility(View.GONE);
            holder.layoutFull.setVisibility(View.VISIBLE);
            // The insert menu is reset to closed on each bind, so an open menu does not carry over
            // to a reused row.
            holder.menuOpen.setVisibility(View.VISIBLE);
            holder.layoutAddFun.setVisibility(View.GONE);
            // Setting the text fires the holder's TextWatcher, so binding also reports the memo to
            // textListener.
            holder.textFull.setText(richContent.getMemo());
            holder.deleteFull.setVisibility(View.VISIBLE);

            ViewCompat.setBackground(holder.photoFull, null);
            GlideUtils.getRequestManager(holder.itemView.getContext()).clear(holder.photoFull);
            if ("header".equals(richContent.getMetaType())) {
                // playFull is shown only for video blocks; each branch sets it because a reused
                // row may still be showing it.
                holder.playFull.setVisibility(View.GONE);
                holder.photoFull.setImageResource(R.drawable
                        .ab_ic_article_edit_type_head);
            } else if ("html".equals(richContent.getMetaType())) {
                holder.playFull.setVisibility(View.GONE);
                holder.photoFull.setImageResource(R.drawable
                        .ab_ic_article_edit_type_p);
            } else if ("video".equals(richContent.getMetaType())) {
                holder.playFull.setVisibility(View.VISIBLE);
                String thumbnailUrl = richContent.getThumbnailUrl();
                String loadUrl = TextUtils.isEmpty(thumbnailUrl)
                        || thumbnailUrl.startsWith("http")
                        ? ImageUploader.appendSuffix(thumbnailUrl,
                        "?imageMogr2/auto-orient/thumbnail/200x200/format/webp") : "file://" + thumbnailUrl;
                // 加载略缩图
                loadThumbnail(holder.itemView.getContext(), loadUrl,
                        richContent.getColor(), holder.photoFull);
            } else if ("image".equals(richContent.getMetaType())) {
                holder.playFull.setVisibility(View.GONE);
                String url = richContent.getUrl();
                String loadUrl = TextUtils.isEmpty(url)
                        || url.startsWith("http") ? ImageUploader.appendSuffix
                        (richContent.getThumbnailUrl(),
                                "?imageMogr2/auto-orient/thumbnail/200x200/format/webp") :
                        "file://" + url;
                // 加载略缩图
                loadThumbnail(holder.itemView.getContext(), loadUrl,
                        richContent.getColor(), holder.photoFull);
            }

            // Header memos are capped at 50 characters and all others at 2000. The filter is
            // replaced on each bind, so the limit follows the block type of a reused row.
            if ("header".equals(richContent.getMetaType())) {
                holder.textFull.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(50)});
            } else {
                holder.textFull.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(2000)});
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    class EditViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        /**
         * Compact layout views, shown when isSimple is 1.
         */
        private RelativeLayout layoutSimple;
        private ImageView photoSimple;
        private ImageView deleteSimple;

        /**
         * Full layout views; after a click, menuOpen and layoutAddFun are never both visible.
         */
        private RelativeLayout layoutFull;
        private ImageView menuOpen, menuClose, addTitle, addVideo, addText,
                addPic, orderIcon;              // 菜单项
        private RelativeLayout layoutAddFun;  // 菜单内容
        private ImageView photoFull;
        private ImageView deleteFull, playFull;
        private EditText textFull;

        public EditViewHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            layoutSimple = (RelativeLayout) view.findViewById(R.id.layoutSimple);
            photoSimple = (ImageView) view.findViewById(R.id.iv_photo_simple);
            deleteSimple = (ImageView) view.findViewById(R.id.iv_delete_simple);

            layoutFull = (RelativeLayout) view.findViewById(R.id.layoutFull);
            menuOpen = (ImageView) view.findViewById(R.id.ivMenuOpen);
            menuClose = (ImageView) view.findViewById(R.id.ivMenuClose);
            addTitle = (ImageView) view.findViewById(R.id.ivAddTitle);
            addVideo = (ImageView) view.findViewById(R.id.ivAddVideo);
            addText = (ImageView) view.findViewById(R.id.ivAddText);
            addPic = (ImageView) view.findViewById(R.id.ivAddPic);
            orderIcon = (ImageView) view.findViewById(R.id.ivOrdeR);
            layoutAddFun = (RelativeLayout) view.findViewById(R.id.layoutAddFun);

            photoFull = (ImageView) view.findViewById(R.id.iv_photo_full);
            deleteFull = (ImageView) view.findViewById(R.id.iv_delete_full);
            playFull = (ImageView) view.findViewById(R.id.iv_play_full);
            textFull = (EditText) view.findViewById(R.id.tv_text_full);
            // orderIcon is the only drag handle, matching setDraggable in the item constructor.
            setDragHandleView(orderIcon);
            textFull.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Reports the full text after every change, together with getFlexibleAdapterPosition(), and only when a
                // listener was given.
                @Override
                public void afterTextChanged(Editable s) {
                    if (textListener != null) {
                        textListener.onPageChanged(getFlexibleAdapterPosition(), s.toString());
                    }
                }
            });

            // One listener serves all twelve clickable views; handleClick tells them apart by view
            // id.
            View.OnClickListener listener = v -> handleClick(adapter, v);

            deleteSimple.setOnClickListener(listener);
            photoSimple.setOnClickListener(listener);
            menuOpen.setOnClickListener(listener);
            menuClose.setOnClickListener(listener);
            addTitle.setOnClickListener(listener);
            addVideo.setOnClickListener(listener);
            addText.setOnClickListener(listener);
            addPic.setOnClickListener(listener);
            deleteFull.setOnClickListener(listener);
            playFull.setOnClickListener(listener);
            textFull.setOnClickListener(listener);
            photoFull.setOnClickListener(listener);
        }

        /**
         * The position is read when the tap happens, so it follows drags and inserts. Insert
         * buttons close the menu and then forward the tap. Delete, play, text and photo taps are
         * forwarded as they are. The two menu icons only toggle the menu locally and reach no
         * listener, and an id not listed does nothing.
         */
        private void handleClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            int id = view.getId();
            if (id == R.id.ivAddTitle || id == R.id.ivAddVideo || id == R.id.ivAddText
                    || id == R.id.ivAddPic) {
                menuOpen.setVisibility(View.VISIBLE);
                layoutAddFun.setVisibility(View.GONE);
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.iv_delete_full || id == R.id.iv_play_full
                    || id == R.id.tv_text_full || id == R.id.iv_photo_full) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.ivMenuClose) {
                menuOpen.setVisibility(View.VISIBLE);
                layoutAddFun.setVisibility(View.GONE);
            } else if (id == R.id.ivMenuOpen) {
                menuOpen.setVisibility(View.GONE);
                layoutAddFun.setVisibility(View.VISIBLE);
            } else if (id == R.id.iv_photo_simple || id == R.id.iv_delete_simple) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            }
        }
    }

}
