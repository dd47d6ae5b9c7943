/*
 * Renders one article as a larger dated card. bindItem decides between text-only and picture
 * content, and it uses fromType to show or hide the source bar, the source icon and the select
 * mark. It then fills in the cover, counters, like state, a split date and the creator. Unlike the
 * list card, there is no rich-text case and no upload badge, and the creator avatar is never
 * hidden here. Taps on the source icon, the bottom bar, the avatar and the whole card reach the
 * adapter's onItemSubClick with the current position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleSuperItemBinding;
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

public class ArticleSuperItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleSuperItem.SuperViewHolder> implements IHolder{
    /**
     * Thumbnail edge length used in the cover URL; the decode size is half of it.
     */
    private int imageSize = 0;
    /**
     * Cover height factor: a screen 1080 pixels wide gives a cover 648 pixels high.
     */
    private float imageRatio = 0.6f;

    /**
     * Read by every bind step; getModel exposes it as the item's model.
     */
    private ArticleDetailModel article;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SuperViewHolder holder, int position, List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    @Override
    public SuperViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getArticle();
    }

    public ArticleSuperItem(int imageSize, ArticleDetailModel article) {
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
        return R.layout.ab_item_article_super;
    }

    public SuperViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new SuperViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter adapter, SuperViewHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();
        // The dark background is set again on every bind of the shared bottom section.
        holder.binding.includedLayout.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.item_dark_background_color));
        ArticleItem2.ContentType contentType;
        // Text-only needs both zero pictures and a null or empty cover. Anything else is a picture
        // card, including an article of type 9.
        if(article.getPictureCount() == 0 && TextUtils.isEmpty(article.getCover())){
            contentType = ArticleItem2.ContentType.TextModel;
        }else{
            contentType = ArticleItem2.ContentType.PicModel;
        }
        // All three are hidden first so a reused holder never keeps them from an earlier article.
        // A fromType of 12 is the only value that shows them.
        holder.binding.includedLayout.bottomBar.setVisibility(View.GONE );
        holder.binding.includedLayout.sourceIcon.setVisibility(View.GONE );
        holder.binding.selectIcon.setVisibility(View.GONE );
        if(article.getFromType() == 12){
            holder.binding.includedLayout.bottomBar.setVisibility(View.VISIBLE );
            holder.binding.includedLayout.sourceIcon.setVisibility(View.VISIBLE );
            holder.binding.selectIcon.setVisibility(View.VISIBLE );
        }

        //cover
        bindCover(contentType, holder);
        //comment
        int commentNumber = article.getCommentNumber();
        // Zero is written as "0", so the counter never disappears.
        holder.binding.includedLayout.commentText.setText(commentNumber == 0?"0":String.valueOf(commentNumber));
        //view
        int clickNumber = article.getClickNumber();
        holder.binding.includedLayout.clickText.setText(clickNumber == 0?"0":String.valueOf(clickNumber));
        //like
        int likeNumber = article.getLikeNumber();
        holder.binding.includedLayout.likeText.setText(likeNumber == 0?"0":String.valueOf(likeNumber));
        // 0 shows the outline like icon; every other value shows the filled one.
        if(article.getIslike() == 0){//not like
            AppConstants.setTextDrawable(context ,holder.binding.includedLayout.likeText, R.drawable.ab_icon_article_like_not, AppConstants.DrawablePosition.Left);
        }else{// like
            AppConstants.setTextDrawable(context ,holder.binding.includedLayout.likeText, R.drawable.ab_icon_article_like, AppConstants.DrawablePosition.Left);
        }

        //time
        holder.binding.dayText.setText(DateUtils.getDayOfMonth(article.getCreateTime()) + "日");
        // The creation time is shown three ways: the day of month with the suffix 日 set just
        // above, the year-month here, and a short relative time below.
        holder.binding.yearText.setText(DateUtils.getYearMonth(article.getCreateTime()));
        holder.binding.timeText.setText(DateUtils.formatTimeAgoShort(context, article.getCreateTime()));
        //creator
        bindCreator(holder);

    }

    /**
     * The pending avatar request is cleared before a new one. With a null creator the avatar stays
     * cleared, and the name keeps its earlier text and visibility.
     */
    private void bindCreator(SuperViewHolder holder) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.includedLayout.creatorAvatar);
        UserModel creator = article.getCreator();
        if (creator != null) {
            TextView creatorNameView = holder.binding.includedLayout.creatorName;
            // fromType 21 hides the name, but the avatar is still loaded.
            if(article.getFromType() != 21){
                holder.binding.includedLayout.creatorName.setVisibility(View.VISIBLE);
                creatorNameView.setText(UserManager.getInstance().getDisplayName(creator));
            }else {
                holder.binding.includedLayout.creatorName.setVisibility(View.GONE);
            }
            UserManager.loadAvatar(context, creator.getAvatar(), holder.binding.includedLayout.creatorAvatar);
        }
    }

    /**
     * The cover is sized before the branch for both card types: screen width by width times
     * imageRatio.
     */
    private void bindCover(ArticleItem2.ContentType contentType, SuperViewHolder holder) {
        Context context = holder.itemView.getContext();
        GlideUtils.getRequestManager(context).clear(holder.binding.coverImage);
        holder.binding.coverImage.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        holder.binding.coverImage.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(context) * imageRatio);
        // Text-only cards hide the cover area, show the title in the included layout, and show the
        // memo in contentText only when it is non-empty.
        if (contentType == ArticleItem2.ContentType.TextModel) {
            holder.binding.topRelativeLayout.setVisibility(View.GONE);
            holder.binding.includedLayout.titleText.setVisibility(View.VISIBLE);
            holder.binding.includedLayout.titleText.setText(article.getTitle());
            if(!TextUtils.isEmpty(article.getMemo())){
                holder.binding.contentText.setText(article.getMemo());
                holder.binding.contentText.setVisibility(View.VISIBLE);
            }else{
                holder.binding.contentText.setVisibility(View.GONE);
            }
        } else {
            holder.binding.topRelativeLayout.setVisibility(View.VISIBLE);
            holder.binding.includedLayout.titleText.setVisibility(View.GONE);
            // Same decode as the list card: bitmap only, no memory cache, a square decode of
            // imageSize / 2 and no fade.
            GlideUtils.getRequestManager(context).asBitmap()
                    .load(ImageUploader.toThumbnailUrl(article.getCover(), imageSize))
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(imageSize / 2)
                    .into(holder.binding.coverImage);
            // INVISIBLE rather than GONE keeps the counter's space in the cover area when the
            // count is zero.
            if(article.getPictureCount() == 0){
                holder.binding.photoSumText.setVisibility(View.INVISIBLE);
            }else{
                holder.binding.photoSumText.setVisibility(View.VISIBLE);
                holder.binding.photoSumText.setText(String.valueOf(article.getPictureCount()));
            }
            // On picture cards the title moves into contentText, which is always shown.
            holder.binding.contentText.setText(article.getTitle());
            holder.binding.contentText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class SuperViewHolder extends FlexibleViewHolder {

        /**
         * Data-binding object; includedLayout holds the bottom section with the counters and
         * creator.
         */
        private ArticleSuperItemBinding binding;

        public SuperViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ArticleSuperItemBinding) android.databinding.DataBindingUtil.bind(view);
            // One listener serves four views, including cardRoot, so a tap on the card body is
            // also reported through onItemSubClick.
            View.OnClickListener listener = v -> dispatchSubClick(adapter, v);
            binding.includedLayout.sourceIcon.setOnClickListener(listener);
            binding.includedLayout.bottomBar.setOnClickListener(listener);
            binding.includedLayout.creatorAvatar.setOnClickListener(listener);
            binding.cardRoot.setOnClickListener(listener);
        }

        /**
         * The adapter position is read at click time, so a moved item reports where it is now.
         */
        private void dispatchSubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
