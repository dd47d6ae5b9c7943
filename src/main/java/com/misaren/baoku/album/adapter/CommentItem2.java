/*
 * Shows a comment's avatar as a small image in an article detail list and exposes the CommentModel
 * through IHolder's getModel. bindViewHolder fills only the holder's data-bound image view, either
 * from a bundled resource or through UserManager.
 */
package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleDetailLikeBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CommentModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHolder;

public class CommentItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CommentItem2.CommentViewHolder>
        implements IHolder<CommentModel> {


    private CommentModel comment;

    public CommentItem2(CommentModel comment) {
        this.comment = comment;

    }

    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    @Override
    public CommentModel getModel() {
        return comment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_detail_like;
    }

    @Override
    public CommentViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CommentViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CommentViewHolder holder,
                  int position, List payloads) {
        // A positive resId shows that drawable directly; zero or a negative value falls back to
        // UserManager.loadAvatar, which gets the comment's etc value and the image view.
        if (comment.getResId() > 0) {
            holder.binding.image.setImageResource(comment.getResId());
        } else {
            UserManager.loadAvatar(holder.itemView.getContext(), comment.getEtc(),
                    holder.binding.image);
        }
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    class CommentViewHolder extends FlexibleViewHolder {


        /**
         * Generated binding for the shared detail-like layout, created once per holder; its image
         * view is the only view this item fills.
         */
        private ArticleDetailLikeBinding binding;

        public CommentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
