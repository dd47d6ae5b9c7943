/*
 * Searches "star/searchStar" using searchTitle as searchCondition and shows each MicroStation
 * result as a ContentSearchSiteItem. The adapter runs in a selectable mode, and taps go to the
 * action-mode helper. confirmSelection returns the first selected site to the calling activity as
 * its result and finishes it, while refreshData reloads the list with the current title.
 */
package com.misaren.baoku.album.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.misaren.baoku.album.adapter.ContentSearchSiteItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;
import java.util.Map;

public class StarSearchFragment extends BaseRecyleListFragment<MicroStation> {

    /**
     * Set from the "search_title" argument or from setSearchTitle, and read on each request.
     */
    private String searchTitle;

    @Override
    public AbstractFlexibleItem getItem(MicroStation site) {
        return createItem(site);
    }

    public void setSearchTitle(String str) {
        this.searchTitle = str;
    }

    public AbstractFlexibleItem createItem(MicroStation site) {
        return new ContentSearchSiteItem(site);
    }

    @Override
    public Class iniClass() {
        return MicroStation.class;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        searchTitle = bundle.getString("search_title");
    }

    @Override
    public String getUrl() {
        return "star/searchStar";
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> params = super.getRequestMap();
        params.put("searchCondition", searchTitle);
        return params;
    }

    @Override
    public void iniListener() {
        // Mode 1 is FlexibleAdapter's single-selection mode, and it is set before the base class
        // installs its listeners.
        adapter.setMode(1);
        super.iniListener();
    }

    @Override
    public boolean onItemClick(int pos) {
        AbstractFlexibleItem item = adapter.getItem(pos);
        if (item instanceof ContentSearchSiteItem) {
            // The action-mode helper toggles selection for the tapped row, and its answer is
            // returned to the adapter.
            return mActionModeHelper.onClick(pos);
        }
        return false;
    }

    public void refreshData() {
        // Reloads through the base class, so a title changed with setSearchTitle takes effect.
        autoRefresh();
    }

    public void clearSelection() {
        // Removes every item from the adapter, not only the selection marks.
        adapter.clear();
    }

    public void confirmSelection() {
        int count = adapter.getSelectedItemCount();
        // When nothing is selected, a toast is shown and no result is set.
        if (count == 0) {
            ToastUtils.showToast(getContext(), "请选择微站");
            return;
        }
        List<Integer> list = adapter.getSelectedPositions();
        // Only the first selected position is used.
        AbstractFlexibleItem item = adapter.getItem(list.get(0));
        if (item instanceof ContentSearchSiteItem) {
            ContentSearchSiteItem contentSearchSiteItem = (ContentSearchSiteItem) item;
            MicroStation site = contentSearchSiteItem.getSite();
            // The activity's own launch intent is reused as the result, with the site under
            // "siteDetailData", and then the activity finishes with RESULT_OK.
            Intent intent = getActivity().getIntent();
            intent.putExtra("siteDetailData", site);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

}
