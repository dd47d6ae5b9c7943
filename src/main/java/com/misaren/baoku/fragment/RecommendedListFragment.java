/*
 * Shows a linear list of recommended entries from the "album" endpoint through the base list
 * fragment, which calls back here for request parameters, the model class, item creation and
 * post-processing of each result page. The fromType bundle value chooses which series key the
 * request carries. dealWithResultList links each model to the time of the one before it. Taps open
 * either a web page carrying share data or an article screen, depending on the model's type.
 */
package com.misaren.baoku.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.adapter2.RecommendedItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.model.RecommendedModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;
import java.util.Map;

public class RecommendedListFragment extends BaseRecyleListFragment {
    /**
     * Stays -1 until iniBundle runs; iniBundle then stores 0 when the bundle has no fromType,
     * which still selects the first series key.
     */
    private int fromType = -1;

    @Override
    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(Object t) {
        return createItem((RecommendedModel) t);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt("fromType", 0);
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    @Override
    public void iniRecyclerView() {
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        // Leaves 50dp of empty space below the last row, converted to pixels for the screen
        // density.
        recyclerView.setPadding(0, 0, 0, DensityUtils.dip2px(getContext(), 50.0F));
    }

    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem createItem(RecommendedModel tree) {
        return new RecommendedItem(tree);
    }

    @Override
    public void iniEmptyView() {
        listEmptyView.setEmptyText(R.string.tree_user_info_no);
    }

    @Override
    public Class<RecommendedModel> iniClass() {
        return RecommendedModel.class;
    }

    @Override
    public boolean onItemSubClick(int position, View subView) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof RecommendedItem) {
            RecommendedModel mTree = ((RecommendedItem) item).getRecommended();
            // Type 9 opens a web page built from the model key, type 6 opens the article screen,
            // and other types do nothing; the method returns false in every case.
            if (mTree.getType() == 9) {
                openRecommended(mTree);
            } else if (mTree.getType() == 6) // article
            {
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", mTree.get_key())
                        .putExtra("fromType", 20)
                        .start(this);
            }
        }
        return false;
    }

    private void openRecommended(RecommendedModel mTree) {
        // The same built link is both the page to load and the link to share, and the key is also
        // passed on as tag_id.
        String url = buildShareUrl(mTree.get_key());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url)
                .withString("title", mTree.getTitle())
                .withString("share_title", mTree.getTitle())
                .withString("share_desc", mTree.getDescript())
                .withString("share_icon", mTree.getCover())
                .withString("share_url", url)
                .withString("tag_id", mTree.get_key())
                .navigation();
    }

    private String buildShareUrl(String mBannerKey) {
        Uri uri = Uri.parse("https://share.example/");
        Uri.Builder builder = uri.buildUpon();
        // appendQueryParameter encodes the key, so a key containing spaces or & still yields a
        // single key parameter.
        builder.appendQueryParameter("key", mBannerKey);
        return builder.build().toString();
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // Only fromType 0 to 3 add a seriesKey; any other value, including the initial -1, sends
        // just the base parameters plus type 20.
        switch (fromType) {
            case 0:
                map.put("seriesKey", "422837595");
                break;
            case 1:
                map.put("seriesKey", "422839652");
                break;
            case 2:
                map.put("seriesKey", "422838045");
                break;
            case 3:
                map.put("seriesKey", "422839044");
                break;
        }
        map.put("type", "20");
        return map;
    }

    @Override
    public void dealWithResultList(List list) {
        // Each model's time_pre receives the time of the model before it, and the first model uses
        // its own time: times [t0, t1, t2] give time_pre [t0, t0, t1]. Null or empty pages are
        // left alone.
        if (list == null || list.size() == 0) {
        } else {
            ((RecommendedModel) list.get(0)).setTime_pre(((RecommendedModel) list.get(0)).getTime());
            for (int ii = 1; ii < list.size(); ii++) {
                ((RecommendedModel) list.get(ii)).setTime_pre(((RecommendedModel) list.get(ii - 1)).getTime());
            }
        }
    }

    @Override
    public String getUrl() {
        return "album";
    }
}
