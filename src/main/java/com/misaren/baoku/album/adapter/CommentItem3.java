/*
 * One comment in an article's comment list, built from a CommentModel that is passed to the
 * constructor and returned by getModel. bindItem fills in the commenter's avatar and name, the
 * comment text and a date string from DateUtils.formatDayDate. It also opens a quoted-reply block
 * when the comment targets another user. The holder keeps only the data binding, and no clicks are
 * wired here.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleDetailCommentListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

/**
 * 文章详情的评论列表项
 */

public class CommentItem3 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<
        CommentItem3.CommentViewHolder> implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Fixed at construction and has no setter, so a changed comment needs a new item.
     */
    private CommentModel comment;

    @Override
    public CommentViewHolder createViewHolder(View view,
                               eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                  CommentViewHolder holder,
                  int position,
                  List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    public CommentItem3(CommentModel comment) {
        this.comment = comment;
    }

    @Override
    public Object getModel() {
        return getComment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_detail_comment_list;
    }

    public CommentViewHolder newViewHolder(View view,
                                           eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new CommentViewHolder(view, adapter);
    }

    public void bindItem(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         CommentViewHolder holder,
                         int position, List payloads) {
        Context context = holder.itemView.getContext();
        LikeEtc etc = comment.getEtc();
        // Avatar and name are set only when etc exists; otherwise those views are not touched.
        if (etc != null) {
            UserManager.loadAvatar(context, etc, holder.binding.ivHead);
            holder.binding.tvName.setText(etc.getName());
        }
        holder.binding.tvComment.setText(comment.getContent());
        holder.binding.tvDatetime.setText(DateUtils.formatDayDate(context,
                comment.getCreateTime()));

        // Hidden first, then shown only if there is a target, which resets a reused row on each
        // bind.
        holder.binding.layoutRe.setVisibility(View.GONE);
        // Either a target ukey or a target name is enough. For example, a non-empty ukey with an
        // empty name still shows the block, with an empty name text.
        if (!TextUtils.isEmpty(comment.getTargetUkey()) ||
                !TextUtils.isEmpty(comment
                        .getTargetName())) {
            holder.binding.layoutRe.setVisibility(View.VISIBLE);
            holder.binding.tvReName.setText(comment.getTargetName());
            holder.binding.tvReComment.setText(comment.getTargetContent());
        }
    }

    public CommentModel getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class CommentViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ArticleDetailCommentListBinding binding;

        /**
         * The binding is created once per holder and reused for every comment the holder displays.
         */
        public CommentViewHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

}
