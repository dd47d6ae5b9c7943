/*
 * Renders one article as a list card in a FlexibleAdapter list. bindArticle first sorts the
 * article into rich-text, text-only or picture content. It passes that type to bindCover, which
 * chooses between a full-width cover image and text blocks, and to bindStatusIcon, which places an
 * upload or collect badge either over the cover or in the bottom bar. Counters, like state, the
 * selection mark, the date and the creator are filled in between those two calls. Clicks on the
 * counters, the menu and the badges go back to the adapter with the row's current position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleListNewBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class ArticleListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleListItem.ArticleListViewHolder> implements IHolder {

    /**
     * Edge length asked for in the thumbnail URL; Glide then decodes at half of it, so 600
     * requests a 600 thumbnail decoded at 300x300. The constructor always sets it.
     */
    private int imageSize = 0;
    /**
     * Cover height as a fraction of screen width: on a 1080-pixel-wide screen the cover is
     * 1080x648.
     */
    private float imageRatio = 0.6f;

    /**
     * Source of everything bound on the card; getModel returns it as the item's model.
     */
    private ArticleDetailModel article;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleListViewHolder holder, int position, List payloads) {
        bindArticle(adapter, holder, position, payloads);
    }

    @Override
    public ArticleListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getArticle();
    }

    public ArticleListItem(int imageSize, ArticleDetailModel article) {
        this.imageSize = imageSize;
        this.article = article;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_list_new;
    }

    public ArticleListViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new ArticleListViewHolder(view, adapter);
    }

    /**
     * contentType is worked out once here and passed to both bindCover and bindStatusIcon, so the
     * cover layout and the badge position always agree for the same article.
     */
    public void bindArticle(FlexibleAdapter adapter, ArticleListViewHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();
        ArticleItem2.ContentType contentType;
        // Type 9 is rich text whatever its pictures or cover. Otherwise a card is text-only only
        // when the picture count is zero and the cover is null or empty, so a nonzero picture
        // count picks the picture layout even without a cover.
        if (article.getType() == 9) {
            contentType = ArticleItem2.ContentType.RichText;
        } else {
            if (article.getPictureCount() == 0 && TextUtils.isEmpty(article.getCover())) {
                contentType = ArticleItem2.ContentType.TextModel;
            } else {
                contentType = ArticleItem2.ContentType.PicModel;
            }
        }
        //cover
        bindCover(contentType, holder);
        //comment
        int commentNumber = article.getCommentNumber();
        // Counts are written as plain decimal strings; a zero count still shows "0" rather than
        // being hidden.
        holder.binding.articleListBottom.commentText.setText(commentNumber == 0 ? "0" : String.valueOf(commentNumber));
        //view
        int clickNumber = article.getClickNumber();
        holder.binding.articleListBottom.clickText.setText(clickNumber == 0 ? "0" : String.valueOf(clickNumber));
        //like
        int likeNumber = article.getLikeNumber();
        holder.binding.articleListBottom.likeText.setText(likeNumber == 0 ? "0" : String.valueOf(likeNumber));
        // Any value other than 0 shows the filled like icon, drawn to the left of the count.
        if (article.getIslike() == 0) {//not like
            AppConstants.setTextDrawable(context, holder.binding.articleListBottom.likeText, R.drawable.ab_icon_article_like_not, AppConstants.DrawablePosition.Left);
        } else {// like
            AppConstants.setTextDrawable(context, holder.binding.articleListBottom.likeText, R.drawable.ab_icon_article_like, AppConstants.DrawablePosition.Left);
        }
        //选中状态
        holder.binding.selectIcon.setVisibility(article.getSelected() == 1 ? View.VISIBLE : View.GONE);
        //time
        holder.binding.articleListBottom.timeText.setText(DateUtils.formatDayDate(context, article.getCreateTime()));
        //creator
        bindCreator(holder);
        //type icon
        bindStatusIcon(contentType, holder);

    }

    /**
     * Both badge positions are hidden first so a reused holder never keeps the previous article's
     * badge, and at most one is shown afterwards. Rich-text cards get no badge at all.
     */
    private void bindStatusIcon(ArticleItem2.ContentType contentType, ArticleListViewHolder holder) {
        holder.binding.updateStateIcon.setVisibility(View.GONE);
        holder.binding.articleListBottom.updateStateIcon.setVisibility(View.GONE);
        if (contentType == ArticleItem2.ContentType.RichText) {
            return;
        }
        // Own-article case: fromType 21 and a userKey equal to the logged-in user's id. Only here
        // does uploadState matter: 1 shows the uploading badge, 0 the upload badge, and any other
        // value falls back to the collect badge when sourceUserId is set.
        if (article.getFromType() == 21 && TextUtils.equals(article.getUserKey(), UserManager.currentUser.getUserId())) {
            if (article.getUploadState() == 1) {
                // Picture cards put the dark badge over the cover; text cards put the light badge
                // in the bottom bar.
                if (contentType == ArticleItem2.ContentType.PicModel) {
                    holder.binding.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.updateStateIcon.setImageResource(R.drawable.ab_article_uploading_dark);
                } else {
                    holder.binding.articleListBottom.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.articleListBottom.updateStateIcon.setImageResource(R.drawable.ab_article_uploading_light);
                }
            } else if (article.getUploadState() == 0) {
                if (contentType == ArticleItem2.ContentType.PicModel) {
                    holder.binding.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.updateStateIcon.setImageResource(R.drawable.ab_article_upload_dark);
                } else {
                    holder.binding.articleListBottom.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.articleListBottom.updateStateIcon.setImageResource(R.drawable.ab_article_upload_light);
                }
            } else {
                if (!TextUtils.isEmpty(article.getSourceUserId())) {
                    if (contentType == ArticleItem2.ContentType.PicModel) {
                        holder.binding.updateStateIcon.setVisibility(View.VISIBLE);
                        holder.binding.updateStateIcon.setImageResource(R.drawable.ab_article_collect_dark);
                    } else {
                        holder.binding.articleListBottom.updateStateIcon.setVisibility(View.VISIBLE);
                        holder.binding.articleListBottom.updateStateIcon.setImageResource(R.drawable.ab_article_collect_light);
                    }
                }
            }
        } else {
            // Articles from other users or with another fromType can only show the collect badge,
            // and only when a source user id is present.
            if (!TextUtils.isEmpty(article.getSourceUserId())) {
                if (contentType == ArticleItem2.ContentType.PicModel) {
                    holder.binding.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.updateStateIcon.setImageResource(R.drawable.ab_article_collect_dark);
                } else {
                    holder.binding.articleListBottom.updateStateIcon.setVisibility(View.VISIBLE);
                    holder.binding.articleListBottom.updateStateIcon.setImageResource(R.drawable.ab_article_collect_light);
                }
            }
        }
    }

    /**
     * The avatar's pending Glide request is cleared first so a late load meant for a previous
     * article cannot land in this reused view.
     */
    private void bindCreator(ArticleListViewHolder holder) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.articleListBottom.creatorAvatar);
        UserModel creator = article.getCreator();
        // Same own-article test as in bindStatusIcon. Name and avatar are set to GONE, and the
        // publish-state text and icon are loaded into them. Publish 0 pairs ab_article_state1 with
        // the publish-me icon; any other value pairs ab_article_state3 with the relative icon.
        if (article.getFromType() == 21 && TextUtils.equals(article.getUserKey(), UserManager.currentUser.getUserId())) {
            holder.binding.articleListBottom.creatorAvatar.setVisibility(View.GONE);
            holder.binding.articleListBottom.creatorName.setVisibility(View.GONE);
            if (article.getPublish() == 0) {
                holder.binding.articleListBottom.creatorName.setText(R.string.ab_article_state1);
                GlideUtils.getRequestManager(context).load(R.drawable.ab_icon_publish_me).into(holder.binding.articleListBottom.creatorAvatar);
            } else {
                holder.binding.articleListBottom.creatorName.setText(R.string.ab_article_state3);
                GlideUtils.getRequestManager(context).load(R.drawable.ab_icon_publish_relative).into(holder.binding.articleListBottom.creatorAvatar);
            }
        } else if (creator != null) {
            TextView creatorNameView = holder.binding.articleListBottom.creatorName;
            if (article.getFromType() != 21) {
                holder.binding.articleListBottom.creatorName.setVisibility(View.VISIBLE);
                creatorNameView.setText(UserManager.getInstance().getDisplayName(creator));
            } else {
                holder.binding.articleListBottom.creatorName.setVisibility(View.GONE);
            }
            holder.binding.articleListBottom.creatorAvatar.setVisibility(View.VISIBLE);
            UserManager.loadAvatar(context, creator.getAvatar(), holder.binding.articleListBottom.creatorAvatar);
        }
    }

    /**
     * Sizing runs before the branch, so every card type gets a cover sized to screen width by
     * width times imageRatio, even when the cover area is hidden.
     */
    private void bindCover(ArticleItem2.ContentType contentType, ArticleListViewHolder holder) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.coverImage);
        holder.binding.coverImage.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        holder.binding.coverImage.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(context) * imageRatio);
        // Rich-text and text-only cards both hide the cover area and show the title in the bottom
        // bar. They differ only in contentText: rich text always hides it, while text-only shows
        // the memo there when the memo is non-empty.
        if (contentType == ArticleItem2.ContentType.RichText) {
            holder.binding.topLayout.setVisibility(View.GONE);
            holder.binding.articleListBottom.titleText.setVisibility(View.VISIBLE);
            holder.binding.articleListBottom.titleText.setText(article.getTitle());
            holder.binding.contentText.setVisibility(View.GONE);
        } else if (contentType == ArticleItem2.ContentType.TextModel) {
            holder.binding.topLayout.setVisibility(View.GONE);
            holder.binding.articleListBottom.titleText.setVisibility(View.VISIBLE);
            holder.binding.articleListBottom.titleText.setText(article.getTitle());
            if (!TextUtils.isEmpty(article.getMemo())) {
                holder.binding.contentText.setText(article.getMemo());
                holder.binding.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.contentText.setVisibility(View.GONE);
            }
        } else {
            // Picture cards show the cover area and move the title out of the bottom bar into
            // contentText.
            holder.binding.topLayout.setVisibility(View.VISIBLE);
            holder.binding.articleListBottom.titleText.setVisibility(View.GONE);
            // skipMemoryCache keeps covers out of Glide's memory cache. override with one value
            // asks for a square decode of imageSize / 2 on each side, and dontAnimate stops a fade
            // when a recycled view gets a new bitmap.
            GlideUtils.getRequestManager(context).asBitmap()
                    .load(ImageUploader.toThumbnailUrl(article.getCover(), imageSize))
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(imageSize / 2)
                    .into(holder.binding.coverImage);
            // A zero picture count removes the counter badge along with its space.
            if (article.getPictureCount() == 0) {
                holder.binding.photoSumText.setVisibility(View.GONE);
            } else {
                holder.binding.photoSumText.setVisibility(View.VISIBLE);
                holder.binding.photoSumText.setText(String.valueOf(article.getPictureCount()));
            }
            holder.binding.contentText.setText(article.getTitle());
            holder.binding.contentText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Reaches every view of the card through the data-binding object made once in the constructor.
     */
    class ArticleListViewHolder extends FlexibleViewHolder {

        private ArticleListNewBinding binding;

        public ArticleListViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            // One shared listener is attached to the two counters, the more icon and both badge
            // positions. This happens once per holder, so it stays in place across rebinds.
            binding = (ArticleListNewBinding) android.databinding.DataBindingUtil.bind(view);
            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after items move.
            View.OnClickListener listener = v -> dispatchSubClick(adapter, v);
            binding.articleListBottom.likeText.setOnClickListener(listener);
            binding.articleListBottom.commentText.setOnClickListener(listener);
            binding.articleListBottom.moreIcon.setOnClickListener(listener);
            binding.updateStateIcon.setOnClickListener(listener);
            binding.articleListBottom.updateStateIcon.setOnClickListener(listener);
        }

        /**
         * Forwards getFlexibleAdapterPosition() together with the clicked view to the adapter's sub-click listener.
         */
        private void dispatchSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
