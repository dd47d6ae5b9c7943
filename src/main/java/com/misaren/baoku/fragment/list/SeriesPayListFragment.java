/*
 * Lists the payment records of one series. The series comes from the "selected_channel"
 * Serializable in the Bundle given to iniBundle, and its key is sent as seriesKey to
 * "series/seriesPayList". getItem wraps each SitePayModel in a SubscribeItem row. Item clicks
 * return false for every row. The fragment also registers with EventBus for SiteCareConfig events,
 * whose handler returns without acting in both of its branches.
 */
package com.misaren.baoku.fragment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.misaren.baoku.adapter2.SubscribeItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.model.SitePayModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 频道交易记录
 */
public class SeriesPayListFragment extends BaseRecyleListFragment {


    /**
     * Read in iniBundle; getRequestMap calls get_key on it, so it must be set before any request
     * is built.
     */
    private SeriesModel series;

    @Override
    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(Object object) {
        return createItem((SitePayModel) object);
    }

    @Override
    public void iniListener() {
        super.iniListener();
        // The isRegistered guard keeps repeated iniListener calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem createItem(SitePayModel model) {
        return new SubscribeItem(model);
    }

    @Override
    public Class<SitePayModel> iniClass() {
        return SitePayModel.class;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        series = (SeriesModel) savedInstanceState.getSerializable("selected_channel");
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> params = super.getRequestMap();
        // Ties every request to the chosen series by its key.
        params.put("seriesKey", series.get_key());
        return params;
    }

    @Override
    public String getUrl() {
        return "series/seriesPayList";
    }

    @Override
    public boolean onItemClick(int position) {
        if (!(adapter.getItem(position) instanceof SubscribeItem)) {
            return false;
        }
        return false;
    }

    @Subscribe
    public void onEventCareSiteChanged(@NonNull SiteCareConfig event) {
        if (TextUtils.isEmpty(event.getName())) {
            return;
        }
    }
}
