/*
 * Wraps one CommentModel as a FlexibleAdapter list row that inflates ab_item_comment_list. The
 * adapter calls createViewHolder, which goes through newViewHolder to build a CommentViewHolder
 * that looks up its views once. bindViewHolder casts the recycled holder back to CommentViewHolder
 * and hands it to bindData, which fills it from the comment. getModel returns the same comment for
 * IHolder lookups.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

/**
 * One comment row in a list. getModel() hands back the wrapped CommentModel.
 */
public class CommentItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Set only in the constructor and read on every bind, so it must be non-null by the time
     * bindData runs.
     */
    private CommentModel comment;

    public CommentModel getComment() {
        return comment;
    }

    public CommentItem(CommentModel comment) {
        this.comment = comment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_comment_list;
    }

    public CommentViewHolder newViewHolder(
            View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new CommentViewHolder(view, adapter);
    }


    /**
     * Rewrites the row's views from this comment on each bind, because the holder may have been
     * showing another comment before.
     */
    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, CommentViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        LikeEtc etc = comment.getEtc();
        // With no LikeEtc, the avatar and name views are not touched on this bind.
        if (etc != null) {
            UserManager.loadUserAvatar(context, etc, holder.avatar);
            holder.userName.setText(etc.getName());
        }
        holder.content.setText(comment.getContent());
        holder.time.setText(DateUtils.formatDayDate(context, comment.getCreateTime()));
        // Hidden first so a recycled holder does not keep an earlier comment's quoted target; it
        // is shown again only in the branch below.
        holder.targetLayout.setVisibility(View.GONE);
        // Either field alone is enough to show the quoted block; e.g. a target ukey with an empty
        // target name still shows the block, with an empty name.
        if (!TextUtils.isEmpty(comment.getTargetUkey()) || !TextUtils.isEmpty(comment.getTargetName())) {
            holder.targetLayout.setVisibility(View.VISIBLE);
            holder.targetName.setText(comment.getTargetName());
            holder.targetContent.setText(comment.getTargetContent());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Gives false for every object, itself included.
        return false;
    }

    /**
     * Caches the seven views of ab_item_comment_list, found once per inflated row, so bindData
     * does no view lookups.
     */
    class CommentViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ImageView avatar;
        private TextView userName;
        private TextView content;
        private TextView time;
        private TextView targetName;
        private TextView targetContent;
        private RelativeLayout targetLayout;

        public CommentViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            avatar = (ImageView) view.findViewById(R.id.sd_userIcon);
            userName = (TextView) view.findViewById(R.id.tv_userName);
            content = (TextView) view.findViewById(R.id.tv_comment);
            time = (TextView) view.findViewById(R.id.tv_time);
            targetName = (TextView) view.findViewById(R.id.tv_re_name);
            targetContent = (TextView) view.findViewById(R.id.tv_re_comment);
            targetLayout = (RelativeLayout) view.findViewById(R.id.layout_re);
        }

    }

    @Override
    public Object getModel() {
        return getComment();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast relies on the holder having come from createViewHolder, which builds a
        // CommentViewHolder.
        bindData(adapter, (CommentViewHolder) holder, position, payloads);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }
}
