/*
 * Pages a list of article details in a view pager, building a new ArticleDetailView for each page
 * from the activity, the article at that position and the shared presenter. Pages are added to and
 * removed from the container directly. setPrimaryItem remembers the page the pager treats as
 * current, so callers can reach it through getCurrentView.
 */
package com.misaren.baoku.album.pager;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.view.ArticleDetailView;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.List;

public class ArticleDetailPagerAdapter extends PagerAdapter {
    private List<ArticleDetailModel> articles;
    private InsDynDetailActivity activity;
    private ArticlePresenter presenter;
    /**
     * Set by setPrimaryItem; null until the pager has called it once.
     */
    private ArticleDetailView currentView;

    public ArticleDetailPagerAdapter(List<ArticleDetailModel> articles, InsDynDetailActivity activity, ArticlePresenter presenter) {
        this.articles = articles;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // Reads the list it was given, so callers that change that list must tell the pager with
        // notifyDataSetChanged.
        return articles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ArticleDetailView view = new ArticleDetailView(activity, articles.get(position), presenter);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentView = (ArticleDetailView) object;
    }

    public ArticleDetailView getCurrentView() {
        return currentView;
    }
}
