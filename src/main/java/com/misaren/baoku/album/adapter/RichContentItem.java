/*
 * Renders one rich-content entry of an article: a memo text styled by metaType and, for images and
 * videos, a picture sized from the screen width and the entry's aspect ratio. Items come from a
 * static pool of up to 30 through obtain and go back through recycle; obtain puts the new model
 * into a pooled item or builds a new one. The holder wraps its layout in a data binding object
 * that bindViewHolder reads on each bind.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pools;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemDetailPicBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class RichContentItem extends AbstractFlexibleItem<RichContentItem.PicItemViewHolder>
        implements IHolder {

    private ArticleRichContentModel model;
    /**
     * Both sizes are recomputed on every bind and only hold the last bound values.
     */
    private int screenWidth = 0;
    private int imageHeight = 0;
    // reuses released item instances
    private static Pools.SynchronizedPool<RichContentItem> pool = new Pools.SynchronizedPool<>(30);

    /**
     * A pooled item gets the new model set; with the pool empty a new item is built.
     */
    public static RichContentItem obtain(ArticleRichContentModel model){
        RichContentItem itemPic = pool.acquire();
        if(itemPic != null){
            itemPic.setModel(model);
        }else{
            itemPic = new RichContentItem(model);
        }
        return itemPic;
    }

    public void recycle(){
        // If the pool already holds 30 items, this instance is not kept.
        pool.release(this);
    }

    public RichContentItem(ArticleRichContentModel model) {
        super();
        this.model = model;
    }

    public void setModel(ArticleRichContentModel model) {
        this.model = model;
    }

    public ArticleRichContentModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_detail_pic;
    }

    @Override
    public RichContentItem.PicItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PicItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PicItemViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Resetting the three optional views first keeps a reused holder from showing the previous
        // entry's memo, picture or play icon.
        holder.binding.picLayout.setVisibility(View.GONE);
        holder.binding.memo.setVisibility(View.GONE);
        holder.binding.play.setVisibility(View.GONE);
        screenWidth = ScreenUtils.getScreenWidth(context);
        if (!TextUtils.isEmpty(model.getMemo())) {
            holder.binding.memo.setText(model.getMemo());
            holder.binding.memo.setVisibility(View.VISIBLE);
            // Header entries use text_size_h and text_dark_color; any other metaType with a memo
            // uses text_size_m and text_dark_hint_color.
            holder.binding.memo.setTextSize(TypedValue.COMPLEX_UNIT_PX, "header".equals(model.getMetaType()) ? context.getResources().getDimension(R.dimen.text_size_h) : context.getResources().getDimension(R.dimen.text_size_m));
            holder.binding.memo.setTextColor(ContextCompat.getColor(context, "header".equals(model.getMetaType()) ? R.color.text_dark_color : R.color.text_dark_hint_color));
        }
        if ("image".equals(model.getMetaType()) || "video".equals(model.getMetaType())) {
            holder.binding.picLayout.setVisibility(View.VISIBLE);
            SizeModel sizeModel = model.getSize();
            // Height defaults to the screen width, a square, and becomes width times height/width
            // when both sizes are present and positive. Example: screen 1080 and size 800 by 600
            // give ratio 0.75 and height 810.
            imageHeight = screenWidth;
            if (sizeModel != null
                    && !TextUtils.isEmpty(sizeModel.getWidth())
                    && !TextUtils.isEmpty(sizeModel.getHeight())
                    && Float.valueOf(sizeModel.getWidth()) > 0
                    && Float.valueOf(sizeModel.getHeight()) > 0) {
                float ratio = Float.valueOf(sizeModel.getHeight()) / Float.valueOf(sizeModel.getWidth());
                imageHeight = (int) (ratio * screenWidth);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.binding.videoBg.getLayoutParams();
            // Only the videoBg height changes here; the width stays as the layout sets it.
            lp.height = imageHeight;
            String imgUrl = model.getUrl();
            if ("image".equals(model.getMetaType())) {
                holder.binding.picLayout.setVisibility(View.VISIBLE);
                // Images are fetched as thumbnails limited to the screen width and computed
                // height.
                imgUrl = ImageUploader.toThumbnailUrlWithLimit(context, imgUrl, screenWidth, imageHeight);
            } else if ("video".equals(model.getMetaType())) {
                holder.binding.play.setVisibility(View.VISIBLE);
                holder.binding.picLayout.setVisibility(View.VISIBLE);
                String thumb = model.getThumbnailUrl();
                // frame thumbnails are used as they are; a video without one shows no picture
                if (thumb != null && !thumb.contains("vframe")) {
                    thumb = ImageUploader.toThumbnailUrlWithLimit(context, thumb, screenWidth, imageHeight);
                }
                imgUrl = thumb;
            }
            loadImage(context, imgUrl, holder.binding.videoBg, screenWidth, imageHeight);
        }
    }

    private void loadImage(Context context, String cloudUrl, ImageView imageView, int screenWidth, int imageHeight) {
        // Clearing first drops any earlier request on this reused view. The override decodes at
        // half the computed size, so 1080 by 810 is requested as 540 by 405, and the memory cache
        // is skipped.
        GlideUtils.getRequestManager(context).clear(imageView);
        GlideUtils.getRequestManager(context).load(cloudUrl)
                .dontAnimate().skipMemoryCache(true)
                .override(screenWidth / 2, imageHeight / 2)
                .into(imageView);
    }

    class PicItemViewHolder extends FlexibleViewHolder {
        private ItemDetailPicBinding binding;

        public PicItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding class must match the ab_item_detail_pic layout returned by getLayoutRes().
            binding = DataBindingUtil.bind(view);

        }
    }
}
