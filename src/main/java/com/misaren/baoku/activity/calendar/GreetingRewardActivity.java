/*
 * Shows the reward cash records for a single day in two separate lists, each a RecyclerView with
 * its own FlexibleAdapter. The day arrives as a long in the intent extra "data". It is formatted
 * as yyyy-MM-dd and sent as "dateStr" on a GET request, and the parsed model is rendered through
 * the base activity's handler. Each list and its header views are made visible only when its part
 * of the response has entries. Both adapters report to one empty-view callback.
 */
package com.misaren.baoku.activity.calendar;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GreetingRewardItem;
import com.misaren.baoku.databinding.ActivityGreetingRewardBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.model.GreetingCashListModel;
import com.misaren.baoku.model.GreetingCashModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetingRewardActivity extends BaseActivity<ActivityGreetingRewardBinding>
        implements FlexibleAdapter.OnUpdateListener {

    private List<AbstractFlexibleItem> beiAnswerItems = new ArrayList<>();
    private List<AbstractFlexibleItem> answerItems = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> beiAnswerAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> answerAdapter;
    /**
     * Defaults to 0 when the intent has no "data" extra, and that value is still formatted and
     * requested.
     */
    private long date;
    private GreetingCashListModel cashList;

    @Override
    public void iniIntent(Intent intent) {
        date = intent.getLongExtra("data", 0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_greeting_reward;
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(this, mBinding.rvOther);
        // Passing this as listener routes the adapter's size updates to onUpdateEmptyView.
        beiAnswerAdapter = new FlexibleAdapter<>(beiAnswerItems, this);
        mBinding.rvOther.setAdapter(beiAnswerAdapter);

        RecyclerViewUtils.setupDefault(this, mBinding.rvMe);
        answerAdapter = new FlexibleAdapter<>(answerItems, this);
        mBinding.rvMe.setAdapter(answerAdapter);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        loadCashOfDate(date);
    }



    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.listEmptyView.setEmptyImageResource(R.drawable.icon_greeting_reward_empty);
            mBinding.listEmptyView.setEmptyText(R.string.list_greeting_rewards_empty);
        }
    }

    public void loadCashOfDate(long date) {
        Map<String, String> params = new HashMap<>();
        params.put("dateStr", DateUtils.formatDate(date, "yyyy-MM-dd"));
        HttpClient.getInstance()
                .url("puJuan/someDayCheckPuJuanCash")
                .params(params)
                .get(mAct, new ObjectCallback<GreetingCashListModel>(mAct, GreetingCashListModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull  final GreetingCashListModel models) {
                        // Rendering is posted through the handler rather than done inside the
                        // callback.
                        handler.post(() -> showCashList(models));
                    }
                });
    }

    private void showCashList(@NonNull GreetingCashListModel model) {
        cashList = model;
        // A null or empty part leaves its section at whatever visibility the layout gives it,
        // since nothing is hidden here.
        if (cashList.beiAnswerCash != null && cashList.beiAnswerCash.size() > 0) {
            showBeiAnswerCash(model.beiAnswerCash);
            mBinding.tvGreetingMeTip.setVisibility(View.VISIBLE);
            mBinding.vOther.setVisibility(View.VISIBLE);
            mBinding.rvOther.setVisibility(View.VISIBLE);
        }

        if (cashList.answerCash != null && cashList.answerCash.size() > 0) {
            mBinding.vMe.setVisibility(View.VISIBLE);
            showAnswerCash(model.answerCash);
            mBinding.tvMeGreeting.setVisibility(View.VISIBLE);
            mBinding.rvMe.setVisibility(View.VISIBLE);
        }
    }

    private void showBeiAnswerCash(List<GreetingCashModel> models) {
        // Clearing first means a later load replaces the items instead of appending to them. The
        // same list is then handed back to the adapter.
        beiAnswerItems.clear();
        for (int i = 0; i < models.size(); i++) {
            beiAnswerItems.add(new GreetingRewardItem(models.get(i)));
        }
        beiAnswerAdapter.updateDataSet(beiAnswerItems);
    }

    private void showAnswerCash(List<GreetingCashModel> models) {
        // Does the same rebuild as showBeiAnswerCash, for the second list.
        answerItems.clear();
        for (int i = 0; i < models.size(); i++) {
            answerItems.add(new GreetingRewardItem(models.get(i)));
        }
        answerAdapter.updateDataSet(answerItems);
    }
}
