/*
 * Lists payment records of one type, 50 per page. The list refreshes itself when an EventBus
 * StatusHolder event reports success.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;

import com.misaren.baoku.adapter2.PiggyRecordItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.event.StatusHolder;
import com.misaren.baoku.model.PiggyRecordModel;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentRecordFragment extends BaseRecyleListFragment {
    /**
     * Possible values for type, which is sent to the server as its decimal string, "1" or "2".
     */
    public final static int TYPE_FIRST = 1;
    public final static int TYPE_SECOND = 2;

    private int type;

    public static PaymentRecordFragment newInstance(int type) {
        Bundle b = new Bundle();
        PaymentRecordFragment fragment = new PaymentRecordFragment();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void iniListener() {
        super.iniListener();
        // The isRegistered check keeps a repeat call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
        // Overrides the base page size with 50 records per request.
        perPage = 50;
    }

    @Override
    public String getUrl() {
        return "payment/list";
    }

    public AbstractFlexibleItem createItem(PiggyRecordModel o) {
        return new PiggyRecordItem(o);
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
    public void onPayEvent(StatusHolder statusHolder){
        if(statusHolder.state == StatusHolder.StatusType.State_Success){
            autoRefresh();
        }
    }
}
