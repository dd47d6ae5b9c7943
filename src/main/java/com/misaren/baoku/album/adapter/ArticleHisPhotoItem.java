/*
 * Draws one ArticleDetailModel as a photo card half the screen wide, with a title and an optional
 * upload badge. bindHolder first sorts the article into rich text, text-only or picture content.
 * It then sizes the image view from the model's width and height and loads either a fixed
 * rich-text drawable or the cover thumbnail. The badge is shown only for the current user's own
 * picture articles in certain upload states. The nested holder forwards badge taps to the adapter
 * with the holder's current position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.HistoryPhotoBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleHisPhotoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Can be replaced through setModel; the next bind reads the new value.
     */
    private ArticleDetailModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (ArticleHisPhotoHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ArticleHisPhotoItem(ArticleDetailModel model) {
        this.model = model;
    }

    public void setModel(ArticleDetailModel model) {
        this.model = model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_his_photo;
    }

    public ArticleHisPhotoHolder createHolder(View view, FlexibleAdapter adapter) {

        return new ArticleHisPhotoHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, ArticleHisPhotoHolder holder, int position, List list) {
        final Context context = holder.itemView.getContext();

        ArticleItem2.ContentType contentType;
        // Type 9 always maps to rich text. Otherwise an article with no pictures and no cover
        // counts as text, and any picture count or cover makes it a picture article.
        if (model.getType() == 9) {
            contentType = ArticleItem2.ContentType.RichText;
        } else {
            if (model.getPictureCount() == 0 && TextUtils.isEmpty(model.getCover())) {
                contentType = ArticleItem2.ContentType.TextModel;
            } else {
                contentType = ArticleItem2.ContentType.PicModel;
            }
        }


        // The cast requires the image view's parent in this layout to be a FrameLayout.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.ivPhoto.getLayoutParams();

        // An aspect-based height needs both dimensions present and non-zero, which also keeps the
        // division below off zero. Otherwise the height falls back to half the screen width.
        if (model.getSize() != null && !TextUtils.isEmpty(model.getSize().getWidth()) && !TextUtils.isEmpty(model.getSize().getHeight()) && Float.valueOf(model.getSize().getWidth()) != 0 && Float.valueOf(model.getSize().getHeight()) != 0) {
            final float width = Float.valueOf(model.getSize().getWidth());
            final float height = Float.valueOf(model.getSize().getHeight());
            // The height is scaled to a column half the screen wide and capped at that same
            // half-width. On a 1080 px screen a size of 800x600 gives 600*1080/2/800 = 405. A size
            // of 800x1600 gives 1080, which is over 540, so 540 is used.
            final int picHeight = (int) (height * ScreenUtils.getScreenWidth(context) / 2.0F / width);
            if (picHeight > ScreenUtils.getScreenWidth(context) / 2) {
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.5);
            } else {
                layoutParams.height = picHeight;
            }
        } else {
            layoutParams.height = ScreenUtils.getScreenWidth(context) / 2;
        }


        // Rich-text items show a fixed drawable instead of a cover. Both branches override the
        // load size to half the screen width to match the column.
        if (contentType == ArticleItem2.ContentType.RichText) {
            GlideUtils.getRequestManager(context).load(R.drawable.bg_photo_staggered_rich_text).override(ScreenUtils.getScreenWidth(context) / 2).into(holder.binding.ivPhoto);
        } else {
            GlideUtils.getRequestManager(context).load(ImageUploader.toThumbnailUrl(model.getCover(), ScreenUtils.getScreenWidth(context))).override(ScreenUtils.getScreenWidth(context) / 2).into(holder.binding.ivPhoto);
        }
        holder.binding.tvContent.setText(model.getTitle());

        // The badge is hidden first, so a recycled holder never keeps an earlier item's badge;
        // only the branches below show it again.
        holder.binding.ivUpdate.setVisibility(View.GONE);

        // The badge needs fromType 21 and a userKey equal to the current user's id. Upload states
        // 1 and 0 pick different icons, and any other state leaves it hidden. Text and rich-text
        // articles never show it.
        if (model.getFromType() == 21 && TextUtils.equals(model.getUserKey(), UserManager.currentUser.getUserId())) {//当前用户创建的Article
            if (model.getUploadState() == 1) {//正在上传
                if (contentType == ArticleItem2.ContentType.PicModel) {
                    holder.binding.ivUpdate.setVisibility(View.VISIBLE);
                    holder.binding.ivUpdate.setImageResource(R.drawable.ab_article_uploading_dark);
                }
            } else if (model.getUploadState() == 0) {//未上传
                if (contentType == ArticleItem2.ContentType.PicModel) {
                    holder.binding.ivUpdate.setVisibility(View.VISIBLE);
                    holder.binding.ivUpdate.setImageResource(R.drawable.ab_article_upload_dark);
                }
            }
        }

    }


    public ArticleDetailModel getModel() {
        return model;
    }


    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ArticleHisPhotoHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        HistoryPhotoBinding binding;

        public ArticleHisPhotoHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (HistoryPhotoBinding) android.databinding.DataBindingUtil.bind(view);
            // Only the upload badge is wired for sub-clicks.
            View.OnClickListener onClickListener = view1 -> dispatchSubClick(adapter, view1);
            binding.ivUpdate.setOnClickListener(onClickListener);
        }

        private void dispatchSubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
