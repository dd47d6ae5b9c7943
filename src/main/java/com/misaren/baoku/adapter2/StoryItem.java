/*
 * Binds one ArticleDetailModel into a story row: title, series name, time, author avatar and
 * nickname, upload status labels and a cover image. bindViewHolder derives the draft and upload
 * labels from getUploadState, and the holder's upload tap updates those labels at once and then
 * reports the tap through adapter.g with the row position. getModel exposes the article to code
 * that holds only the item.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemStoryListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class StoryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<StoryItem.StoryHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {

    private ArticleDetailModel article;
    private int mode = 0;

    public StoryItem(ArticleDetailModel article, int mode) {
        this.article = article;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_story_list;
    }

    @Override
    public StoryHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new StoryHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@NonNull FlexibleAdapter adapter, StoryHolder holder, int position,
                  List payloads) {
        // A null article returns before any view is touched, so a recycled holder keeps whatever
        // the previous bind wrote.
        if (null == article) {
            return;
        }
        Context context = holder.itemView.getContext();
        holder.binding.titleView.setText(article.getTitle());
        // The series name is set only when the series exists and its name is non-empty. Otherwise
        // channelView is cleared.
        if (null != article.getSeries() && !TextUtils.isEmpty(article.getSeries().getName())) {
            holder.binding.channelView.setText(article.getSeries().getName());
        } else {
            holder.binding.channelView.setText(null);
        }
        holder.binding.timeView.setText(DateUtils.formatDateTime(article.getTime()));

        CreatorUserModel user = article.getCreator();
        // The avatar is cleared before the user check, so a row without a creator shows no
        // leftover avatar from an earlier bind.
        GlideUtils.getRequestManager(context).clear(holder.binding.avatarView);
        if (null != user) {
            UserManager.loadAvatarSmall(context, user.getAvatar(),
                    holder.binding.avatarView);
            holder.binding.nickView.setText(user.getName());
        } else {
            holder.binding.nickView.setText(null);
        }

        // Both labels start hidden; state 1 shows only the uploading text, state 0 shows the draft
        // label plus upload_soon, and any other state, for example 2, leaves both hidden.
        holder.binding.draftView.setVisibility(View.GONE);
        holder.binding.uploadView.setVisibility(View.GONE);
        int state = article.getUploadState();
        if (state == 1) {
            holder.binding.draftView.setVisibility(View.GONE);
            holder.binding.uploadView.setVisibility(View.VISIBLE);
            holder.binding.uploadView.setText(context.getString(R.string
                    .uploading));
        } else if (state == 0) {
            holder.binding.draftView.setVisibility(View.VISIBLE);
            holder.binding.uploadView.setVisibility(View.VISIBLE);
            holder.binding.uploadView.setText(context.getString(R.string
                    .upload_soon));
        }
        // Clearing first stops an older cover request for this reused view from replacing the new
        // one.
        GlideUtils.getRequestManager(context).clear(holder.binding.picView);
        GlideUtils.getRequestManager(context).load(article.getCover()).into(holder.binding.picView);
    }

    @Override
    public Object getModel() {
        return getArticle();
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    class StoryHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemStoryListBinding binding;

        public StoryHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            binding.uploadView.setOnClickListener(v -> onUploadClick(adapter, v));
        }

        private void onUploadClick(FlexibleAdapter adapter, View v) {
            // The labels change before adapter.g is notified so the row shows uploading at once;
            // the next bind resets them from getUploadState, whatever the handler did.
            binding.uploadView.setText(v.getContext().getString(R.string
                    .uploading));
            binding.draftView.setVisibility(View.GONE);
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
