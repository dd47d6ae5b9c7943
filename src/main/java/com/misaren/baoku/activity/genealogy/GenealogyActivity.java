/*
 * Lists the user's collected genealogies page by page from "myGenealogy/getMyCollectGenealogy",
 * below a search header row. A search panel slides over a mask view. refreshData and onLoadMore
 * set refreshMode and currentPage, and loadCollections sends them. The callbacks then replace or
 * append rows, or roll back a failed load-more. Tapping a collected row opens its detail screen,
 * and taps inside the header open a web page or a routed screen. A GenealogyHolder event with a
 * non-empty name triggers a reload from page 1.
 */
package com.misaren.baoku.activity.genealogy;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.adapter2.GenealogyCollectItem;
import com.misaren.baoku.adapter2.GenealogySearchHeaderItem;
import com.misaren.baoku.databinding.GenealogyBinding;
import com.misaren.baoku.event.GenealogyHolder;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogySearchModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.DensityUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenealogyActivity extends
        BaseLibraryActivity<GenealogyBinding>
        implements View.OnClickListener, FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Milliseconds used both for appending a load-more page and for delaying the keyboard.
     */
    private final static long DELAY = 500;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private GenealogySearchHeaderItem headerItem;
    /**
     * Distance the search panel slides. It stays 0 until the posted measurement runs after the
     * first layout.
     */
    private int headerHeight;
    private LoadType refreshMode = LoadType.Refresh;
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public void iniIntent(Intent intent) {
    }

    private void measureHeaderHeight() {
        headerHeight = mBinding.listBinding.container.getHeight();
    }

    @Override
    public void iniView() {
        // Posting defers the read until the container has been laid out; reading getHeight
        // directly here would give 0.
        mBinding.listBinding.container.post(() -> measureHeaderHeight());
        RecyclerViewUtils.setupDefault(this, mBinding.toolbarBinding.recyclerView);
        mBinding.toolbarBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.toolbarBinding.recyclerView.setFocusableInTouchMode(false);
        // Passing this registers the activity for the adapter listener interfaces it implements,
        // such as item clicks and updates.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        headerItem = new GenealogySearchHeaderItem();
        // Added as a scrollable header, so it scrolls with the list above the collected rows.
        adapter.addScrollableHeader(headerItem);
        mBinding.toolbarBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.emptyView.setOnClickListener(this);
        mBinding.listBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search button opens the search screen with a snapshot of the panel's inputs and then
        // hides the panel. A tap on the mask only hides it.
        if (id == R.id.btn_search) {
            IntentBuilder
                    .of(GenealogySearchActivity.class)
                    .putExtra("data", buildSearchModel())
                    .start(this);
            hideSearchPanel();
        } else if (id == R.id.v_mask) {
            hideSearchPanel();
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Only collected rows open a detail screen; taps on the header row are ignored here.
        if (item instanceof GenealogyCollectItem) {
            GenealogyModel genealogy = ((GenealogyCollectItem) item).getGenealogy();
            IntentBuilder
                    .of(GenealogyDetailActivity.class)
                    .putExtra("data", genealogy)
                    .start(mAct);
        }
        // Returning false leaves the adapter's selection state unchanged.
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Sub-clicks are handled only for views inside the search header; the view id picks the
        // destination.
        if (item instanceof GenealogySearchHeaderItem) {
            int id = view.getId();
            if (id == R.id.tv_family_name) {
                IntentBuilder
                        .of(WebActivity.class)
                        .putExtra("url", "http://g.example/surnameData")
                        .start(this);
            } else if (id == R.id.tv_ancestral) {
                ARouter
                        .getInstance()
                        .build("/baoku/activity/DiscoveryActivity")
                        .withInt("fromType", 3)
                        .navigation();
            } else if (id == R.id.tv_xungen) {
                ARouter
                        .getInstance()
                        .build("/baoku/activity/RootExplorationActivity")
                        .navigation();
            }
        }
        return false;
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // With pageSize 10, a last position below 10 ends loading without a request. Otherwise the
        // field is advanced, because the parameter shadows it, and the next page is fetched.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
        } else {
            refreshMode = LoadType.LoadMore;
            this.currentPage++;
            loadCollections();
        }
    }

    @Override
    public void iniData() {
        refreshData();
    }

    private void refreshData() {
        // Resetting to page 1 and Refresh mode makes the response replace the whole list instead
        // of appending.
        currentPage = 1;
        refreshMode = LoadType.Refresh;
        loadCollections();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy;
    }

    @Override
    public void noMoreLoad(int newItemsNum) {

    }

    @Override
    public void onUpdateEmptyView(int size) {
    }

    private void loadCollections() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(currentPage));
        params.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance()
                .bindLifecycle(this)
                .newRequest()
                .url("myGenealogy/getMyCollectGenealogy")
                .params(params)
                .execute(this, new ListCallback(this, GenealogyModel.class) {

                    @Override
                    public void onResponse(@NonNull List list) {
                        // Results are delivered on the UI thread before they touch the adapter.
                        runOnUiThread(() -> showResult(list));
                    }

                    private void showResult(@NonNull List list) {
                        showCollections(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> restoreListState());
                    }

                    private void restoreListState() {
                        // A failed refresh leaves the list as it is. A failed load-more closes the
                        // progress row and undoes the page increment, so the same page is asked
                        // for again.
                        if (refreshMode == LoadType.Refresh) {
                        } else if (refreshMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            currentPage--;
                        }

                    }
                });
    }

    private void showCollections(List<GenealogyModel> collects) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        GenealogyCollectItem item;
        for (GenealogyModel model : collects) {
            // Every row from this endpoint is one of the user's collections, so each model is
            // marked collected before it is wrapped.
            model.setCollect(true);
            item = new GenealogyCollectItem(model);
            items.add(item);
        }
        // Refresh replaces all rows; load-more appends them after DELAY.
        if (refreshMode == LoadType.Refresh)
            adapter.updateDataSet(items);
        else if (refreshMode == LoadType.LoadMore)
            adapter.onLoadMoreComplete(items, DELAY);
    }

    private GenealogySearchModel buildSearchModel() {
        // The seven panel inputs are passed in order from first to seventh, as their current text.
        GenealogySearchModel search = new GenealogySearchModel(
                mBinding.listBinding.inputOne.getText().toString(),
                mBinding.listBinding.inputTwo.getText().toString(),
                mBinding.listBinding.inputThree.getText().toString(),
                mBinding.listBinding.inputFour.getText().toString(),
                mBinding.listBinding.inputFive.getText().toString(),
                mBinding.listBinding.inputSix.getText().toString(),
                mBinding.listBinding.inputSeven.getText().toString()
        );
        // The collection flag is set to 1 on the model before it is handed to the search screen.
        search.setCollection(1);
        return search;
    }

    private void scheduleSearchHide() {
        // After DELAY ms, shows the keyboard focused on the seventh input.
        handler.postDelayed(() -> {
            showKeyboard();
        }, DELAY);
    }

    private void showKeyboard() {
        DensityUtils.showKeyboard(this, mBinding.listBinding.inputSeven);
    }

    private void showSearchPanel() {
        if (mBinding.listBinding.container.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.emptyView.setVisibility(View.VISIBLE);
        AnimatorHelper.animateAlpha(300,
                0, mBinding.emptyView);

        mBinding.listBinding.container.setVisibility(View.VISIBLE);
        AnimatorHelper.translateY(300,
                0, mBinding.listBinding.container, -headerHeight, 0);
    }

    private void hideSearchPanel() {
        // Returns early if the panel is already gone. Otherwise the mask fades to 0 and the panel
        // slides from 0 to -headerHeight over 300 ms; the end listeners then make both invisible.
        if (mBinding.listBinding.container.getVisibility() == View.GONE) {
            return;
        }
        AnimatorHelper.animateAlphaWithListener(300, 0,
                animation -> hideMaskOnEnd(animation), mBinding.emptyView);
        AnimatorHelper.translateYWithListener(300, 0,
                animation -> hideHeaderOnEnd(animation),
                mBinding.listBinding.container, 0, -headerHeight);
        scheduleSearchHide();
    }

    // Hides the mask once its fade-out animation reaches the end value.
    private void hideMaskOnEnd(ValueAnimator animation) {
        // getAnimatedValue returns a boxed Float, so equals matches only the exact final 0f frame.
        if (animation.getAnimatedValue().equals(0f)) {
            mBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    // Hides the search panel once it has slid fully out of view.
    private void hideHeaderOnEnd(ValueAnimator animation) {
        // headerHeight is cast to float so the boxed Float comparison can match; for example, a
        // 200 px header finishes at -200f.
        if (animation.getAnimatedValue().equals((float) -headerHeight)) {
            mBinding.listBinding.container.setVisibility(View.INVISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollect(GenealogyHolder holder) {
        if (!TextUtils.isEmpty(holder.getName())) {
            refreshData();
        }
    }
}
