/*
 * Lists coupon records of one type from "puJuan/list", 50 per page, with each record shown as a
 * CouponItem. It subscribes to EventBus and refreshes when a StateHolder event reports success.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;

import com.misaren.baoku.adapter2.CouponItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.model.PiggyRecordModel;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuJuanRecordFragment extends BaseRecyleListFragment {
    /**
     * Possible values for type, sent in the request as "1" or "2".
     */
    public final static int TYPE_FIRST = 1;
    public final static int TYPE_SECOND = 2;

    private int type;

    public static PuJuanRecordFragment newInstance(int type) {
        Bundle b = new Bundle();
        PuJuanRecordFragment fragment = new PuJuanRecordFragment();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle b) {
        type = b.getInt("type");
    }

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        return createItem(((PiggyRecordModel) o));
    }

    @Override
    public void iniPage() {
        super.iniPage();
        perPage = 50;
        // Registration happens during page setup, which makes onPayEvent live from then on.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getUrl() {
        return "puJuan/list";
    }

    public AbstractFlexibleItem createItem(PiggyRecordModel o) {
        return new CouponItem(o);
    }

    @Override
    public Class<PiggyRecordModel> iniClass() {
        return PiggyRecordModel.class;
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        map.put("type", String.valueOf(type));
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder statusHolder){
        if(statusHolder.state == StateHolder.StateType.State_Success){
            autoRefresh();
        }
    }
}
