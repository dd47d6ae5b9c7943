/*
 * The header row of an article detail: series name, title, author name and avatar, date, read
 * count and a published marker, all read from the ArticleDetailModel given through setDetail. The
 * adapter's bind calls go through bindItem, which hides or clears each view whose data is missing,
 * so a reused row does not keep older values. Avatar taps are the row's only output.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.HeaderArticleDetailBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

/**
 * 文章详情的header，包含标题、用户信息、阅读量
 */

public class ArticleHeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<
        ArticleHeaderItem.HeaderViewHolder> implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Null until setDetail is called; while it is null, bindItem returns without touching the
     * views.
     */
    private ArticleDetailModel detail;

    @Override
    public HeaderViewHolder createViewHolder(View view,
                              eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                  HeaderViewHolder holder,
                  int position,
                  List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    /**
     * Must be set before binding, after which the adapter has to be told to rebind.
     */
    public void setDetail(ArticleDetailModel detail) {
        this.detail = detail;
    }

    @Override
    public Object getModel() {
        return getDetail();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_header_article_detail;
    }

    public void bindItem(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         HeaderViewHolder holder,
                         int position, List payloads) {
        Context context = holder.itemView.getContext();
        if (detail == null) {
            return;
        }
        SeriesModel series = detail.getSeries();
        // The series row appears only when a series exists and its name is non-empty.
        if (series != null && !TextUtils.isEmpty(detail.getSeries().getName())) {
            holder.binding.folderView.setVisibility(View.VISIBLE);
            holder.binding.folderView.setText(detail.getSeries().getName());
        } else {
            holder.binding.folderView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(detail.getTitle())) {
            holder.binding.titleView.setVisibility(View.GONE);
        } else {
            holder.binding.titleView.setVisibility(View.VISIBLE);
            holder.binding.titleView.setText(detail.getTitle());
        }
        CreatorUserModel creator = detail.getCreator();
        // Name and avatar are both cleared when there is no creator, so a recycled header does not
        // show the previous author.
        if (creator == null) {
            holder.binding.nameView.setText("");
            holder.binding.userIconView.setImageDrawable(null);
        } else {
            holder.binding.nameView.setText(creator.getName());
            UserManager.loadAvatar(context, creator, holder.binding.userIconView);
        }
        // The date shown is normally the creation time; for fromType 11 a non-zero getTime
        // replaces it. For example, fromType 11 with time 0 keeps createTime, while fromType 11
        // with a non-zero time shows that time.
        long createTime = detail.getCreateTime();
        long time = detail.getTime();
        if (detail.getFromType() == 11 && time != 0) {
            createTime = time;
        }
        holder.binding.dateView.setText(DateUtils.formatDate(createTime, "yyyy-MM-dd"));
        int clickNumber = detail.getClickNumber();
        // A read count of zero leaves the field empty instead of showing 0.
        if (clickNumber != 0) {
            holder.binding.readNumView.setText(String.valueOf(clickNumber));
        } else {
            holder.binding.readNumView.setText("");
        }
        // Hidden by default; only an article with a root explore model can show it, and then it
        // shows whenever the publish status is not 1.
        holder.binding.exploreOkIcon.setVisibility(View.GONE);
        RootExplorModel rootExplorModel = detail.getRootExplorModel();
        if (rootExplorModel != null) {
            PublishMsgModel publishMsg = rootExplorModel.getPublishMsg();
            holder.binding.exploreOkIcon.setVisibility(publishMsg.getStatus()
                    == 1 ? View.GONE
                    : View.VISIBLE);
        }
    }


    /**
     * Called from createViewHolder; overriding it swaps the holder type for every header row.
     */
    public HeaderViewHolder newViewHolder(View view,
                                          eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    public ArticleDetailModel getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class HeaderViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private HeaderArticleDetailBinding binding;

        /**
         * Only the avatar view is clickable; its taps are handed to adapter.g together with getFlexibleAdapterPosition().
         */
        public HeaderViewHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);

            View.OnClickListener listener = v -> handleClick(adapter, v);
            binding.userIconView.setOnClickListener(listener);
        }

        /**
         * Reads the position at tap time, so it stays right if rows are inserted or removed above
         * the header.
         */
        private void handleClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

}
