/*
 * Builds the profile header at the top of an article list: nickname, avatar, follow state, counts
 * and signature of one user. bindHolder reads the user set through the constructor or setUser, and
 * the counts set through setArticleTopInfo. With no user it leaves the row untouched, and with no
 * info it fills only the name and avatar. Whether the user is the signed-in one in
 * UserManager.currentUser picks between the own-profile and the visitor layout. ArticleTopHolder
 * wires one listener to seven text views: three open list screens directly and the rest are
 * forwarded to the adapter.
 */
package com.misaren.baoku.album.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.FollowedListActivity;
import com.misaren.baoku.album.activity.NewAlbumListActivity;
import com.misaren.baoku.album.binding.ArticleListTopItemBinding;
import com.misaren.baoku.album.model.ArticleTopInfoModel;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class ArticleTopItem extends AbstractFlexibleItem {

    private UserModel user;
    /**
     * Null until setArticleTopInfo is called. While it is null, bindHolder skips every count and
     * the signature, so the info must be set before a bind for them to show.
     */
    private ArticleTopInfoModel articleTopInfo;

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (ArticleTopHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ArticleTopItem(UserModel user) {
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
    public int getLayoutRes() {
        return R.layout.ab_item_article_list_top;
    }

    public void bindHolder(FlexibleAdapter adapter, final ArticleTopHolder holder, int position, List list) {
        Context context = holder.itemView.getContext();
        // With no user the recycled row keeps whatever a previous bind wrote into it.
        if (user == null) {
            return;
        }
        holder.binding.nickNameText.setText(user.getNickName());
        UserManager.loadUserAvatar(holder.itemView.getContext(), user, holder.binding.userIcon);
        if(articleTopInfo != null){
            // isMyAlbum decides both the follow button and which count texts appear. For the
            // signed-in user the follow button is hidden and the edit count with its separator is
            // shown; for anyone else it is the reverse.
            boolean isMyAlbum = user.getUserId().equals(UserManager.currentUser.getUserId());
            if (isMyAlbum) {
                holder.binding.focusText.setVisibility(View.GONE);
            } else {
                holder.binding.focusText.setVisibility(View.VISIBLE);
                //是否关注 1 已经关注
                if (articleTopInfo.getIsCare() == 1) {
                    holder.binding.focusText.setText(context.getString(R.string.ab_artice_followed_status));
                } else {
                    holder.binding.focusText.setText(context.getString(R.string.ab_artice_followed_title));
                }
            }

            // Each count is a localized format string filled with one number from articleTopInfo
            // through DensityUtils.format.
            holder.binding.folderNumText.setText(DensityUtils.format(context.getString(R.string.ab_article_folder), articleTopInfo.getSeriesNumber()));
            holder.binding.careNumText.setText(DensityUtils.format(context.getString(R.string.ab_artice_followed_title), articleTopInfo.getiCareNumber()));
            holder.binding.followsNumText.setText(DensityUtils.format(context.getString(R.string.ab_artice_care_fans), articleTopInfo.getiCareBeiNumber()));

            // Visibility is set in both branches because holders are reused. A row first bound for
            // the own profile would otherwise keep the edit count when rebound for another user.
            if (isMyAlbum) {
                holder.binding.publishNumText.setText(DensityUtils.format(context.getString(R.string.ab_article_list_my), articleTopInfo.getArticlePublishNumber()));
                holder.binding.editNumText.setVisibility(View.VISIBLE);
                holder.binding.editLineText.setVisibility(View.VISIBLE);
                holder.binding.editNumText.setText(DensityUtils.format(context.getString(R.string.ab_my_edited), articleTopInfo.getAlbumShareOrCoopNumber()));
            } else {
                holder.binding.editNumText.setVisibility(View.GONE);
                holder.binding.editLineText.setVisibility(View.GONE);
                holder.binding.publishNumText.setText(DensityUtils.format(context.getString(R.string.ab_article_detail_publish), articleTopInfo.getArticlePublishNumber()));
            }

            holder.binding.signInText.setText(articleTopInfo.getSignature());

            String signName = articleTopInfo.getSignature();
            // A null or empty signature leaves the text as set above and shows a hint instead. The
            // own profile and other users get different hint strings.
            if (!TextUtils.isEmpty(signName)) {
                holder.binding.signInText.setText(signName);
            } else {
                if (isMyAlbum) {
                    holder.binding.signInText.setHint(context.getString(R.string.ab_article_sign_tip));
                } else {
                    holder.binding.signInText.setHint(context.getString(R.string.ab_article_sign_tip2));
                }
            }
        }
    }

    public ArticleTopHolder createHolder(View view, FlexibleAdapter adapter) {
        return new ArticleTopHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ArticleTopHolder extends FlexibleViewHolder {

        private ArticleListTopItemBinding binding;

        public ArticleTopHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            // The cast assumes the list was inflated with an Activity context. The activity is
            // captured once so the click lambda can start screens from it.
            final Activity context = (Activity) itemView.getContext();
            binding = DataBindingUtil.bind(view);
            // One listener serves all seven views, and handleClick tells them apart by view id.
            View.OnClickListener onClickListener = v -> ArticleTopHolder.this.handleClick(context, adapter, v);
            binding.careNumText.setOnClickListener(onClickListener);
            binding.followsNumText.setOnClickListener(onClickListener);
            binding.folderNumText.setOnClickListener(onClickListener);
            binding.signInText.setOnClickListener(onClickListener);
            binding.focusText.setOnClickListener(onClickListener);
            binding.publishNumText.setOnClickListener(onClickListener);
            binding.editNumText.setOnClickListener(onClickListener);
        }


        /**
         * user here is the field of the ArticleTopItem that created this holder, read when the
         * click happens rather than at bind time.
         */
        private void handleClick(Activity activity, FlexibleAdapter adapter, View v) {
            if (v.getId() == R.id.tvCareNum) {
                // Care and follower counts open the same FollowedListActivity for this user, told
                // apart only by dataType 2 or 1. The folder count opens NewAlbumListActivity with
                // the same id under targetUKey.
                IntentBuilder.of(FollowedListActivity.class)
                        .putExtra("targetUid", user.getUserId())
                        .putExtra("dataType", 2)
                        .start(activity);
            } else if (v.getId() == R.id.tvFollowsNum) {
                IntentBuilder.of(FollowedListActivity.class)
                        .putExtra("targetUid", user.getUserId())
                        .putExtra("dataType", 1)
                        .start(activity);
            } else if (v.getId() == R.id.tvFolderNum) {
                IntentBuilder.of(NewAlbumListActivity.class)
                        .putExtra("targetUKey", user.getUserId())
                        .start(activity);
            } else if (v.getId() == R.id.tvSignIn) {
                // The remaining views are forwarded to adapter.g.onItemSubClick with getFlexibleAdapterPosition() and the
                // view, and the receiver decides what they do.
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            } else if (v.getId() == R.id.tvEditNum) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            } else if (v.getId() == R.id.tvFocus) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            } else if (v.getId() == R.id.tvPublishNum) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            } else if (v.getId() == R.id.tvEditNum) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            }
        }

    }
}
