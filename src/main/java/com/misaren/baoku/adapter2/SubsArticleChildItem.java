/*
 * Shows one article of a site as a row with a cover picture and a title. The item keeps an
 * ArticleDetailModel and binds its cover through the image request manager and its title into the
 * name view. It exposes the same model through getArticle and through the IHolder getModel method.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSubsArticleChildBinding;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

/**
 * 微站文档
 */

public class SubsArticleChildItem extends AbstractFlexibleItem<SubsArticleChildItem.SubsArticleChildViewHolder>
        implements IHolder {
    /**
     * Supplies the cover and title, and is handed back by getArticle and getModel() when a row is tapped.
     */
    private ArticleDetailModel article;

    public SubsArticleChildItem(ArticleDetailModel article) {
        this.article = article;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    /**
     * Always false, so no two items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_subs_article_child;
    }

    @Override
    public SubsArticleChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SubsArticleChildViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SubsArticleChildViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Clearing drops the request left on a recycled holder's view before the new cover is
        // requested.
        GlideUtils.getRequestManager(context).clear(holder.binding.picView);
        GlideUtils.getRequestManager(context).load(article.getCover()).into(holder.binding.picView);
        holder.binding.nameView.setText(this.article.getTitle());
    }

    @Override
    public Object getModel() {
        return this.getArticle();
    }

    class SubsArticleChildViewHolder extends FlexibleViewHolder {
        private ItemSubsArticleChildBinding binding;

        public SubsArticleChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
