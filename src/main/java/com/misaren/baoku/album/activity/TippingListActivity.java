/*
 * Lists the rewards given to one album and links to TippingActivity for giving a new one. The
 * album key comes from the article in the intent. loadRewards posts that key to the server, and
 * the response is turned into RewardItem rows on the main thread, replacing the whole list.
 * Pull-to-refresh and an AccountModel event on EventBus for the current user both run the same
 * request again.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.RewardItem;
import com.misaren.baoku.album.binding.TippingListBinding;
import com.misaren.baoku.album.model.RewardModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.control.NetworkHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @title 打赏
 */
public class TippingListActivity extends BaseActivity<TippingListBinding>
        implements View.OnClickListener {
    /**
     * Required extra: iniIntent reads its key at once, and the fun button passes the article on to
     * TippingActivity.
     */
    private ArticleDetailModel article;
    /**
     * Copied from the article once and sent as albumKey on every request.
     */
    private String albumKey;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        albumKey = article.get_key();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_tipping_list;
    }

    @Override
    public void iniView() {
        setupList();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadRewards);
        mBinding.tvFun.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The spinner is turned on by hand for the first load; the callback turns it off on both
        // success and error.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadRewards();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fun) {
            TippingActivity.start(mAct, article);
        }
    }

    private void loadRewards() {
        // The parameter map comes from NetworkHelper and carries only albumKey.
        Map<String, String> params = NetworkHelper.acquireStringMap();
        params.put("albumKey", albumKey);
        HttpClient.getInstance()
                .build()
                .bindLifecycle(this)
                .url("payment/albumRewardList")
                .params(params)
                .enqueue(this,
                        new ListCallback<RewardModel>(this, RewardModel.class) {
                            @Override
                            public void onError(int code, String errMsg) {
                                // An error only stops the spinner and leaves the rows already
                                // shown.
                                runOnUiThread(this::stopRefreshing);
                            }

                            private void stopRefreshing() {
                                mBinding.swipeRefreshLayout
                                        .setRefreshing(false);
                            }

                            @Override
                            public void onResponse(
                                    @NonNull List<RewardModel> datas) {
                                // Rows are built on the main thread because views change there.
                                runOnUiThread(() -> handleRewards(datas));
                            }

                            private void handleRewards(
                                    @NonNull List<RewardModel> datas) {
                                // Any result stops the spinner and replaces the list, an empty one too.
                                mBinding.swipeRefreshLayout.setRefreshing(false);
                                showRewards(datas);
                            }
                        });
    }

    private void showRewards(List<RewardModel> data) {
        List<AbstractFlexibleItem> rewardItems = new ArrayList<>();
        for (RewardModel model : data) {
            // Each model is converted with toUserModel before it is wrapped in a row.
            model.toUserModel();
            rewardItems.add(new RewardItem(model));
        }
        // Replaces rows rather than appending, since the request sends no page number.
        adapter.updateDataSet(rewardItems);
    }

    private void setupList() {
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.swipeRefreshLayout.setEnabled(true);
        adapter = new FlexibleAdapter<>(
                new ArrayList<>(), this);
        mBinding.recyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel accountModel) {
        // Rewards are reloaded only when the event's user id matches the signed-in user.
        if (TextUtils.equals(accountModel.getUserId(),
                UserManager.currentUser.getUserId())) {
            loadRewards();
        }
    }

    public static final String KEY_ARTICLE_ID = "articleId";
}
