/*
 * Shows the institutions of one kind and lets a tap open an institution's details. The kind comes
 * from the Bundle given to iniBundle under DiscoveryManagerFragment.KIND_KEY and is sent as the
 * "kind" parameter. getDataFromNet requests getUrl with getRequestMap, parses the response's "org"
 * array into InsModel objects and passes them to addToListView, and getItem wraps each model in an
 * InsItem row. A tap opens InstitutionInfoActivity with the row's model. While registered with
 * EventBus, a LabelIndexHolder event updates the status of the matching row in place.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.InstitutionInfoActivity;
import com.misaren.baoku.adapter2.InsItem;
import com.misaren.baoku.event.LabelIndexHolder;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.model.InsModel;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机构列表
 */
public class InstitutionListFragment extends
        BaseRecyleListFragment {
    /**
     * Bundle.getInt returns 0 for a missing key, so a Bundle without KIND_KEY leaves the kind at
     * 0.
     */
    private int kind = 0;

    @Override
    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(Object article) {
        return createItem((InsModel) article);
    }

    public static InstitutionListFragment newInstance() {
        Bundle bundle = new Bundle();
        InstitutionListFragment fragment = new InstitutionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        // Receives 1, 2 or 3 as set by DiscoveryManagerFragment.
        kind = savedInstanceState.getInt(DiscoveryManagerFragment.KIND_KEY);
    }

    @Override
    public void iniListener() {
        super.iniListener();
        // The isRegistered check stops a second iniListener call from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onItemClick(int position) {
        // A null row or one that is not an InsItem opens nothing, and every path returns false.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (null == item) {
            return false;
        }
        if (!(item instanceof InsItem)) {
            return false;
        }
        InsModel model = ((InsItem) item).getModel();
        if (null != model) {
            Intent intent = new Intent(getContext(), InstitutionInfoActivity.class);
            // The details screen receives the model under "data" and a fromType of 1.
            intent.putExtra("data", model);
            intent.putExtra("fromType", 1);
            startActivity(intent);
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Sub-clicks have no effect here; reading the id changes nothing.
        view.getId();
        return false;
    }

    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem createItem(InsModel insModel) {
        return new InsItem(insModel);
    }

    @Override
    public void iniEmptyView() {
        super.iniEmptyView();
        // Text and image shown when the list comes back empty.
        listEmptyView.setEmptyText(R.string.tree_user_info_no);
        listEmptyView.setEmptyImageResource(R.drawable.ic_discovery_empty_ins);
    }

    @Override
    public Class<InsModel> iniClass() {
        return InsModel.class;
    }

    @Override
    public Map<String, String> getRequestMap() {
        // Adds the kind to the base parameters, so the waiting page sends kind=3.
        Map<String, String> params = super.getRequestMap();
        params.put("kind", String.valueOf(kind));
        return params;
    }

    @Override
    protected void getDataFromNet(final ListActions.LoadType loadType) {
        HttpClient.getInstance().newBuilder().bindLifecycle(this).url(getUrl())
                .params(getRequestMap())
                .request(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // Stops the refresh only after AppConstants.DELAY_MS, posted through
                        // handler.
                        handler.postDelayed(this::cancelAfterError, AppConstants.DELAY_MS);
                    }

                    private void cancelAfterError() {
                        InstitutionListFragment.this.cancelRefresh(loadType);
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // A JSONException leaves items as the empty list, which still reaches
                        // addToListView. Only a null result from parseArray cancels the refresh
                        // instead.
                        List<InsModel> items = new ArrayList<>();
                        JSONObject object = JSON.parseObject(data);
                        String json = object.getString("org");
                        try {
                            items = JSONArray.parseArray(json, InsModel.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (items == null) {
                            // Posted to handler with no delay, so cancelRefresh runs as a separate
                            // handler task.
                            handler.post(this::cancelAfterEmpty);
                        } else {
                            InstitutionListFragment.this.addToListView(loadType, items);
                        }
                    }

                    private void cancelAfterEmpty() {
                        InstitutionListFragment.this.cancelRefresh(loadType);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAuditIns(LabelIndexHolder holder) {
        // Events with an empty label cannot match a row and are ignored.
        if (TextUtils.isEmpty(holder.getLabel())) {
            return;
        }

        // Items that are not an InsItem are skipped. Only the first row whose key matches is
        // updated.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(i);
            if (null == item) {
                continue;
            }
            if (!(item instanceof InsItem)) {
                continue;
            }
            InsModel ins = ((InsItem) item).getModel();
            // The event's label is compared with the row's key, and its index becomes the new
            // status; only that row is redrawn.
            if (TextUtils.equals(ins.get_key(), holder.getLabel())) {
                ins.setStatus(holder.getIndex());
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public String getUrl() {
        // Relative endpoint path used by getDataFromNet.
        return "culturesite/organization/admin";
    }
}
