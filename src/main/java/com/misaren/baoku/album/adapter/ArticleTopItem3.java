/*
 * Binds the profile header at the top of a user's article list: nickname, avatar, four counters,
 * signature and a background picture. The counters and signature come from an ArticleTopInfoModel
 * that is set after construction, and they are skipped while it is null. The background is a
 * separate family image when one exists and differs from the avatar; otherwise it is the avatar,
 * loaded small and blurred asynchronously. The holder remembers its pending blur target, so a
 * result arriving after a rebind is dropped. It also turns counter taps into screen launches or an
 * adapter sub-click.
 */
package com.misaren.baoku.album.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.AlbumListActivity;
import com.misaren.baoku.album.activity.FollowedListActivity;
import com.misaren.baoku.album.binding.ArticleListTopItemBinding;
import com.misaren.baoku.album.model.ArticleTopInfoModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ImageUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ArticleTopItem3 extends AbstractFlexibleItem<ArticleTopItem3.ArticleTopViewHolder>  {
    /**
     * Edge size passed to ImageUploader for the avatar thumbnail; half of it is the decode size of
     * the blur source.
     */
    private int imageSize;
    private ArticleTopInfoModel articleTopInfo;
    private UserModel user;

    public ArticleTopItem3(int imageSize, UserModel user) {
        this.imageSize = imageSize;
        this.user = user;
    }

    public ArticleTopInfoModel getArticleTopInfo() {
        return articleTopInfo;
    }

    public void setArticleTopInfo(ArticleTopInfoModel articleTopInfo) {
        this.articleTopInfo = articleTopInfo;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_list_top;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final ArticleTopViewHolder h, int p, List payloads) {
        Context context = h.itemView.getContext();
        h.binding.nickNameText.setText(user.getNickName());
        UserManager.loadUserAvatar(h.itemView.getContext(), user, h.binding.userIcon);
        // Without top info, the counter and signature views keep whatever text they already hold,
        // including text from an earlier bind of a recycled holder.
        if (articleTopInfo != null) {
            h.binding.careNumText.setText(DensityUtils.formatWithCount(context.getString(R.string.ab_artice_followed_title), articleTopInfo.getiCareNumber()));
            h.binding.followsNumText.setText(DensityUtils.formatWithCount(context.getString(R.string.ab_artice_care_fans), articleTopInfo.getiCareBeiNumber()));
            h.binding.publishNumText.setText(DensityUtils.formatWithCount(context.getString(R.string.ab_article_detail_publish), articleTopInfo.getArticlePublishNumber()));
            h.binding.folderNumText.setText(DensityUtils.formatWithCount(context.getString(R.string.ab_article_folder), articleTopInfo.getSeriesNumber()));
            h.binding.signInText.setText(articleTopInfo.getSignature());
        }
        String avatarUrl = user.getAvatar();
        // A null top info counts as having no background image.
        String avatarForBack = articleTopInfo == null ? "" : articleTopInfo.getFamilyBackgroundImage();
        // True when the background image is empty or has the same URL as the avatar; in that case
        // the avatar itself becomes the background.
        boolean ifAvatarbg = TextUtils.isEmpty(avatarForBack) || avatarUrl.equals(avatarForBack);
        final String url = ifAvatarbg ? avatarUrl : avatarForBack;
        // Both the plain load and any pending blur load from a previous bind are cancelled.
        // blurTarget is nulled so that a late blur from that load fails the identity check in
        // setBlurBitmap.
        GlideUtils.with(context).clear(h.binding.backgroundImage);
        if (h.blurTarget != null) {
            GlideUtils.with(context).clear(h.blurTarget);
            h.blurTarget = null;
        }
        if (ifAvatarbg) {
            // without a separate background image the avatar is shown blurred
            final String blurUrl = ImageUploader.toThumbnailUrl(url, imageSize);
            // The avatar thumbnail is decoded at half of imageSize in ARGB_8888 and handed to
            // blurAsync. The returned target is stored on the holder as the marker of the current
            // blur.
            h.blurTarget = GlideUtils.with(context).asBitmap().override(imageSize / 2).format(DecodeFormat.PREFER_ARGB_8888).centerCrop().load(blurUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    ImageUtils.blurAsync(context, 15, resource, (blurBitmap -> showBlur(h, blurBitmap)));
                }

                private void showBlur(ArticleTopViewHolder holder, Bitmap blurBitmap) {
                    // post runs the update on the view's UI thread, whichever thread blurAsync
                    // calls back on.
                    holder.binding.backgroundImage.post(() -> setBlurBitmap(holder, blurBitmap));
                }

                private void setBlurBitmap(ArticleTopViewHolder holder, Bitmap blurBitmap) {
                    // Drops the bitmap when the holder has since been rebound or cleared, so a
                    // slow blur cannot replace a newer background.
                    if (holder.blurTarget != this) {
                        return;
                    }
                    holder.binding.backgroundImage.setImageBitmap(blurBitmap);
                }
            });
        } else {
            // A distinct family image is shown as is, center-cropped, without blurring.
            GlideUtils.with(context).load(url).centerCrop().into(h.binding.backgroundImage);
        }
    }

    @Override
    public ArticleTopViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleTopViewHolder(view, adapter);
    }


    /**
     * Not static: the click handlers read user, at click time, from the item that created this
     * holder.
     */
    class ArticleTopViewHolder extends FlexibleViewHolder {
        private ArticleListTopItemBinding binding;
        /**
         * The blur target of the latest bind, or null; setBlurBitmap compares it by identity.
         */
        private SimpleTarget<Bitmap> blurTarget;

        public ArticleTopViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The cast requires the item to be inflated with an Activity context; any other
            // context throws ClassCastException here.
            Activity context = (Activity) itemView.getContext();
            this.binding = DataBindingUtil.bind(view);
            binding.focusText.setVisibility(View.GONE);
            // One listener serves all four clickable views, and onCountClick tells them apart by
            // view id.
            View.OnClickListener listener = view1 -> onCountClick(context, adapter, view1);
            binding.careNumText.setOnClickListener(listener);
            binding.followsNumText.setOnClickListener(listener);
            binding.folderNumText.setOnClickListener(listener);
            binding.signInText.setOnClickListener(listener);
        }

        private void onCountClick(Activity context, FlexibleAdapter adapter, View view) {
            // Each counter id opens its own screen for the user's id; the two FollowedListActivity
            // launches differ only in the dataType extra.
            if (view.getId() == R.id.tvCareNum) {
                IntentBuilder.of(FollowedListActivity.class)
                        .putExtra("targetUid", user.getUserId())
                        .putExtra("dataType", 2)
                        .start(context);
            } else if (view.getId() == R.id.tvFollowsNum) {
                IntentBuilder.of(FollowedListActivity.class)
                        .putExtra("targetUid", user.getUserId())
                        .putExtra("dataType", 1)
                        .start(context);
            } else if (view.getId() == R.id.tvFolderNum) {
                IntentBuilder.of(AlbumListActivity.class)

                        .putExtra("tag_id", user.getUserId())
                        .start(context);
            } else if (view.getId() == R.id.tvSignIn) {
                // The signature tap is not handled here; it is passed on as a sub-click with this
                // holder's adapter position.
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            }
        }
    }
}
