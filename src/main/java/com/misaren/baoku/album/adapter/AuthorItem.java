/*
 * Shows a person row with an avatar, a name and one line of detail, fed by either a
 * ResultInfoModel or a LikeModel. A non-null resultInfo always wins, and its creator supplies name
 * and avatar while the detail line shows the formatted article count. Otherwise the like's etc
 * data supplies name and avatar, and the detail line shows the like's date.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.model.ResultInfoModel;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baoku.member.model.baoku.LikeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class AuthorItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AuthorItem.AuthorViewHolder> {

    /**
     * Takes precedence over like whenever it is non-null.
     */
    private ResultInfoModel resultInfo;
    /**
     * Consulted only when resultInfo is null.
     */
    private LikeModel like;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuthorItem.AuthorViewHolder holder, int position, List payloads) {
        bindAuthor(adapter, holder, position, payloads);
    }

    @Override
    public AuthorItem.AuthorViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ResultInfoModel getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfoModel resultInfo) {
        this.resultInfo = resultInfo;
    }

    public LikeModel getLike() {
        return like;
    }

    public void setLike(LikeModel like) {
        this.like = like;
    }

    public AuthorItem(ResultInfoModel resultInfo, LikeModel like) {
        this.resultInfo = resultInfo;
        this.like = like;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_persion;
    }

    public AuthorViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new AuthorViewHolder(view, adapter);
    }

    /**
     * Name, avatar and detail text are cleared first, so a reused holder shows blanks rather than
     * an earlier person when data is missing.
     */
    public void bindAuthor(FlexibleAdapter adapter, AuthorViewHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();
        holder.nameView.setText("");
        GlideUtils.getRequestManager(context).clear(holder.avatarView);
        holder.articleCountView.setText("");
        // A non-null resultInfo with a null creator leaves the row blank and never falls back to
        // the like.
        if (resultInfo != null) {
            CreatorUserModel creator = resultInfo.getCreator();
            if (creator != null) {
                holder.nameView.setText(creator.getName());
                UserManager.loadUserAvatar(context, creator, holder.avatarView);
                String articleNumberFormatString = holder.itemView.getContext().getString(R.string.ab_article);
                // The ab_article string serves as a format pattern, with the published-article
                // count as its argument.
                holder.articleCountView.setText(DensityUtils.format(articleNumberFormatString, resultInfo.getArticlePublishNumber()));
            }
        } else {
            // The like path needs both the like and its etc; if either is null, the row stays
            // blank.
            if (like != null) {
                LikeEtc etc = like.getEtc();
                if (etc != null) {
                    holder.nameView.setText(etc.getName());
                    UserManager.loadEtcAvatar(context, etc, holder.avatarView);
                    // articleCountView holds the like's date here, not a count.
                    holder.articleCountView.setText(DateUtils.formatDayDate(holder.itemView.getContext(), like.getCreateTime()));
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class AuthorViewHolder extends FlexibleViewHolder {

        private TextView nameView;
        private ImageView avatarView;
        /**
         * Holds either the article count or a date, depending on which source is bound.
         */
        private TextView articleCountView;

        public AuthorViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = (TextView) view.findViewById(R.id.tvUserNikname);
            avatarView = (ImageView) view.findViewById(R.id.sd_userIcon);
            articleCountView = (TextView) view.findViewById(R.id.tvArticleNum);
        }

    }
}
