/*
 * Shows one article as a row in a FlexibleAdapter search list. The adapter takes the layout from
 * getLayoutRes and builds the holder through createViewHolder, which hands off to newHolder. It
 * then calls bindViewHolder, which casts the holder and fills title, creator nickname, description
 * and avatar in bindItem from the article given at construction. getModel exposes the same article
 * through IHolder.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSearchArticleBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ArticleSearchItem extends AbstractFlexibleItem implements IHolder {

    private ArticleDetailModel article;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds because createViewHolder only produces ArticleSearchViewHolder for this
        // item. Passing any other holder type throws ClassCastException.
        bindItem(adapter, (ArticleSearchViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    /**
     * 获取实例
     *
     * @return Object
     */
    @Override
    public Object getModel() {
        return getArticle();
    }

    /**
     * 构造
     */
    public ArticleSearchItem(ArticleDetailModel article) {
        this.article = article;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, ArticleSearchViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(article.getTitle());
        // A missing creator shows an empty nickname and skips the avatar load, so the avatar view
        // is cleared instead.
        holder.binding.tvNick.setText(article.getCreator() != null ? article.getCreator().getName() : "");
        holder.binding.tvDescription.setText(article.getDescript());
        // An empty or null description hides the view with GONE, so the row collapses instead of
        // leaving a blank line. Setting VISIBLE in the other case matters when a recycled holder
        // was hidden for an earlier row.
        holder.binding.tvDescription.setVisibility(TextUtils.isEmpty(article.getDescript()) ? View.GONE : View.VISIBLE);
        if (article.getCreator() != null) {
            UserManager.loadAvatarSmall(context, article.getCreator().getAvatar(), holder.binding.ivAvatar);
        } else {
            holder.binding.ivAvatar.setImageDrawable(null);
        }
    }

    public ArticleSearchViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new ArticleSearchViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_article;
    }

    class ArticleSearchViewHolder extends FlexibleViewHolder {

        private ItemSearchArticleBinding binding;

        public ArticleSearchViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // DataBindingUtil.bind returns the generated binding for item_search_article. bindItem
            // reaches every view through this binding, so the layout must be a data binding
            // layout.
            binding = DataBindingUtil.bind(view);
        }
    }
}
