/*
 * Lists the articles of one series from the "album" endpoint. The series is read from the article
 * passed in the "data" argument, and each article is wrapped in an ArticleListItem. Tapping a row
 * opens ArticleDetailNewActivity with a fixed fromType of 21.
 */
package com.misaren.baoku.album.list;

import android.os.Bundle;

import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.adapter.ArticleListItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

public class SeriesArticleListFragment extends BaseRecyleListFragment<ArticleDetailModel> {

    private ArticleDetailModel detailModel;
    private int columnCount;

    @Override
    public AbstractFlexibleItem getItem(ArticleDetailModel articleDetailModel) {
        return createItem(articleDetailModel);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        // getRequestMap reads this model's series, so the "data" argument must carry an article
        // with a series.
        detailModel = (ArticleDetailModel) bundle.getSerializable("data");
    }

    @Override
    public void iniEmptyView() {
    }

    @Override
    public void iniData() {
        super.iniData();
        columnCount = ScreenUtils.getScreenWidth(getContext());
    }

    public AbstractFlexibleItem createItem(ArticleDetailModel model) {
        return new ArticleListItem(columnCount, model);
    }

    @Override
    public Class<ArticleDetailModel> iniClass() {
        return ArticleDetailModel.class;
    }

    @Override
    public String getUrl() {

        return "album";
    }

    @Override
    public Map<String, String> getRequestMap() {
        // The base paging parameters are kept, and the series key plus type "10" are added.
        Map<String, String> params = super.getRequestMap();
        params.put("seriesKey", detailModel.getSeries().get_key());
        params.put("type", "10");
        return params;
    }

    @Override
    public boolean onItemClick(int pos) {

        AbstractFlexibleItem item = adapter.getItem(pos);
        if (item == null) {
            return false;
        }
        item = adapter.getItem(pos);

        if (item == null) {
            return false;
        }
        // Only ArticleListItem rows open the detail screen.
        if (!(item instanceof ArticleListItem)) {
            return false;
        }
        ArticleDetailModel detailModel = ((ArticleListItem) item).getArticle();

        IntentBuilder.of(ArticleDetailNewActivity.class)
                .putExtra("data", detailModel)
                .putExtra(ArticleFeedFragment.KEY_FROM_TYPE, 21)
                .start(this);
        // Returning false leaves the adapter's selection state unchanged.
        return false;
    }
}
