/*
 * Lists the stations returned by "star/myAndCareStarAlbumList" as SubscribeArticleItem rows, 50
 * per page. Each time a page is added to the list, the next page is requested as a LoadMore until
 * curPage reaches 4, so one load chains several requests. The RecyclerView uses a smooth-scrolling
 * linear layout with fixed size and the default item animator.
 */
package com.misaren.baoku.fragment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;

import com.misaren.baoku.adapter2.SubscribeArticleItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;

public class MyStarAlbumListFragment extends BaseRecyleListFragment {

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public AbstractFlexibleItem getItem(Object obj) {
        MicroStation station = (MicroStation) obj;
        return createItem(station);
    }

    @Override
    public void iniRecyclerView() {
        // The layout manager is kept in the shared linearLayoutManager field as well as set on the
        // RecyclerView.
        linearLayoutManager = new SmoothScrollLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public AbstractFlexibleItem createItem(MicroStation station) {
        return new SubscribeArticleItem(station);
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Set after super.iniPage so this page size replaces whatever the base class set.
        perPage = 50;
    }

    @Override
    public boolean onItemClick(int position) {
        return super.onItemClick(position);
    }

    @Override
    public Class<MicroStation> iniClass() {
        return MicroStation.class;
    }

    @Override
    protected void addToListView(ListActions.LoadType loadType, @NonNull List list) {
        super.addToListView(loadType, list);
        // keep loading further pages until page 4 is reached
        if (curPage < 4) {
            curPage++;
            getDataFromNet(ListActions.LoadType.LoadMore);
        }
    }

    @Override
    public String getUrl() {
        return "star/myAndCareStarAlbumList";
    }
}
