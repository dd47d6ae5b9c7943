/*
 * Lists album articles in a grid, either for one genealogy or for the culture site. Whether a
 * GenealogyDetailModel arrives in the arguments decides the endpoint, which key is sent, and
 * whether a scrollable header showing that genealogy is added. Tapping an article opens its detail
 * screen.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GenealogyTopInfoItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.adapter.ArticleListItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.model.GenealogyDetailModel;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import java.util.Map;

public class GenealogyAlbumFragment extends BaseRecyleListFragment {
    private GenealogyDetailModel genealogy;
    private String orgKey;
    private String genealogyKey;
    private GenealogyTopInfoItem headerItem;
    /**
     * Column count read from the screen in iniBundle and passed to each ArticleListItem.
     */
    private int spanCount = 0;

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        return createItem(((ArticleDetailModel) o));
    }

    @Override
    public void iniBundle(Bundle b) {
        genealogy = (GenealogyDetailModel) b.getSerializable("genealogyDetail");
        orgKey = b.getString("orgKey");
        genealogyKey = b.getString("gcKey");
        if (genealogy != null) {
            // When a genealogy model is supplied, its key replaces any "gcKey" argument.
            genealogyKey = genealogy.genealogyKey;
        }
        spanCount = ScreenUtils.getColumnCount(getContext());
    }

    @Override
    public String getUrl() {
        // A genealogy model selects the genealogy album endpoint. Without one the culture-site
        // album is requested.
        return genealogy != null ? "myGenealogy/genealogyDescendantAlbum" : "culturesite/relativeAlbum";
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // Empty or null keys are left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(genealogyKey)) {
            map.put("genealogyKey", genealogyKey);
        }
        if(!TextUtils.isEmpty(orgKey)) {
            map.put("ciTangKey", orgKey);
        }
        return map;
    }

    @Override
    public void iniEmptyView() {
    }

    public AbstractFlexibleItem createItem(ArticleDetailModel o) {
        return new ArticleListItem(spanCount, o);
    }

    @Override
    public void iniView(View v) {
        super.iniView(v);
        recyclerView.addItemDecoration(new FlexibleItemDecoration(getContext()).withDivider(R.drawable.transparent_divider));
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Paging starts at page 1 with 10 items per page, overriding the base defaults.
        curPage = 1;
        perPage = 10;
    }

    @Override
    public void iniHead() {
        super.iniHead();
        if (genealogy != null) {
            // The header item is created once and reused if iniHead runs again. No header is added
            // when there is no genealogy.
            if (headerItem == null) {
                headerItem = new GenealogyTopInfoItem(genealogy);
            }
            adapter.addScrollableHeader(headerItem);
        }
    }

    @Override
    public Class<ArticleDetailModel> iniClass() {
        return ArticleDetailModel.class;
    }

    @Override
    public boolean onItemClick(int position) {
        // Only ArticleListItem rows with a non-null article open the detail screen. The fromType
        // and targetUKey extras are passed as empty strings, and false is always returned.
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if(item instanceof ArticleListItem){
            ArticleDetailModel article = ((ArticleListItem) item).getArticle();
            if(article != null){
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("data", article)
                        .putExtra("fromType", "")
                        .putExtra("targetUKey", "")
                        .start(this);
            }
        }
        return false;
    }
}
