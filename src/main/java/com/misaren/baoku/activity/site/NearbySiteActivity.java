/*
 * Shows a list of nearby sites fetched from the "star/nearBy" endpoint, filtered by a type and a
 * gender choice picked in a slide-down settings panel. iniView wires three FlexibleAdapters: one
 * for the site list and one each for the gender and type single-choice lists. iniData makes the
 * first request and fills the filter lists. Every filter click, and every pull-to-refresh, resets
 * to a refresh load. Results come back through ListCallback and are applied on the UI thread.
 * Clicking the toolbar label or the mask toggles the panel with paired slide and fade animations,
 * sized by the panel's measured height.
 */
package com.misaren.baoku.activity.site;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.NearbySiteItem;
import com.misaren.baoku.adapter2.NearbySiteSettingItem;
import com.misaren.baoku.databinding.NearbySiteBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.model.NearbyModel;
import com.misaren.baoku.model.NearbySiteSettingModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.widget.LineItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbySiteActivity extends BaseLibraryActivity<NearbySiteBinding> implements
        View.OnClickListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {

    /**
     * Decides what a response does. Refresh replaces the whole list and stops the swipe spinner;
     * LoadMore appends through the adapter's load-more completion.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    private FlexibleAdapter<AbstractFlexibleItem> siteAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> typeAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> genderAdapter;
    private ActionModeHelper genderHelper;
    private ActionModeHelper typeHelper;
    /**
     * Height of the filter panel, captured after the first layout. It is the travel distance of
     * both slide animations.
     */
    private float contentHeight;

    /**
     * Paging counter. refreshData resets it to 1, and a failed LoadMore steps it back by one.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * One-based filter codes sent with every request. They start at 1 to match the first row of
     * each list, which loadFilterOptions preselects.
     */
    private int nearByType = 1;
    private int nearByGender = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_site;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        mBinding.recyclerLayout.swipeRefreshLayout.setEnabled(true);
        siteAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.addItemDecoration(new LineItemDecoration(this, R.dimen.padding_h, 0));
        mBinding.recyclerLayout.recyclerView.setAdapter(siteAdapter);

        // Clicks on this list go to onGenderSelected rather than to the activity's own
        // onItemClick, which serves only the site list.
        genderAdapter = new FlexibleAdapter<>(new ArrayList<>(), (FlexibleAdapter.OnItemClickListener) position -> onGenderSelected(position));
        mBinding.siteSettingDialog.genderRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.siteSettingDialog.genderRecyclerView.setAdapter(genderAdapter);
        // Combined with the SINGLE mode below, at most one gender row stays selected at a time;
        // the type list is set up the same way.
        genderHelper = new ActionModeHelper(genderAdapter, 0);
        genderHelper.withDefaultMode(1);
        genderAdapter.setMode(SelectableAdapter.Mode.SINGLE);


        typeAdapter = new FlexibleAdapter<>(new ArrayList<>(), (FlexibleAdapter.OnItemClickListener) position -> onTypeSelected(position));
        mBinding.siteSettingDialog.typeRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.siteSettingDialog.typeRecyclerView.setAdapter(typeAdapter);
        typeHelper = new ActionModeHelper(typeAdapter, 0);
        typeHelper.withDefaultMode(1);
        typeAdapter.setMode(SelectableAdapter.Mode.SINGLE);
    }

    /**
     * Converts the zero-based row to the one-based code and reloads at once: row 0 gives code 1,
     * row 2 gives code 3. The helper's onClick result is then returned as the click listener's
     * result.
     */
    private boolean onGenderSelected(int position) {
        nearByGender = position + 1;
        // The request goes out before the helper updates the row selection, but it already carries
        // the new code.
        refreshData();
        return genderHelper.onClick(position);
    }

    /**
     * Same as gender: row 1 gives nearByType 2, and the list is reloaded from page 1.
     */
    private boolean onTypeSelected(int position) {
        nearByType = position + 1;
        refreshData();
        return typeHelper.onClick(position);
    }

    @Override
    public void iniListener() {
        mBinding.toolbar.setHeadLabel(getString(R.string.main_me_setting), this);
        mBinding.mask.setOnClickListener(this);
        // Pull-to-refresh always reloads from page 1 with the current filters.
        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh() {
        refreshData();
    }

    @Override
    public void iniData() {
        refreshData();
        loadFilterOptions();
        // Posted so it runs after the panel has been laid out. Measured any earlier, the height
        // would still be 0 and both slides would move the panel nowhere.
        mBinding.siteSettingDialog.getRoot().post(() -> measureContentHeight());

    }

    private void measureContentHeight() {
        contentHeight = mBinding.siteSettingDialog.getRoot().getHeight();
    }

    @Override
    public void onClick(View v) {
        // A click on the view with id tv_text1 or on the mask opens the panel when it is hidden
        // and closes it when it is shown.
        switch (v.getId()) {
            case R.id.tv_text1:
                toggleFilterPanel();
                break;
            case R.id.mask:
                toggleFilterPanel();
                break;
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = siteAdapter.getItem(position);
        if (item instanceof NearbySiteItem) {
            NearbyModel nearby = ((NearbySiteItem) item).getNearby();
            IntentBuilder.of(MySiteActivity.class)
                    .putExtra("siteKEY", nearby._key)
                    .start(mAct);
        }
        return false;
    }

    private void showNearby(List<NearbyModel> nearbys) {
        // Wraps each model in a NearbySiteItem, keeping the response order. An empty response
        // gives an empty list, which clears the adapter on refresh.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (NearbyModel nearby : nearbys) {
            items.add(new NearbySiteItem(nearby));
        }
        if (refreshMode == ListActions.LoadType.Refresh) {
            siteAdapter.updateDataSet(items);
            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            // Appends the new page after a 500 ms delay.
            siteAdapter.onLoadMoreComplete(items, 500L);
        }
    }

    private void loadFilterOptions() {
        // Builds three gender options and two type options and adds them to their adapters in list
        // order. Row position is what the selection handlers turn into codes.
        List<NearbySiteSettingModel> genders = new ArrayList<>();
        List<NearbySiteSettingModel> types = new ArrayList<>();
        genders.add(new NearbySiteSettingModel("男", 0));
        genders.add(new NearbySiteSettingModel("女", 0));
        genders.add(new NearbySiteSettingModel("不限", 0));

        types.add(new NearbySiteSettingModel("微站", 1));
        types.add(new NearbySiteSettingModel("用户", 1));
        genderAdapter.clear();
        for (int index = 0; index < genders.size(); index++) {
            genderAdapter.addItem(new NearbySiteSettingItem(genders.get(index).getName()));
        }
        // Preselects row 0 in each list, so the visible choice matches the starting code 1.
        // notifyItemChanged redraws that row with its selected look.
        genderAdapter.toggleSelection(0);
        genderAdapter.notifyItemChanged(0);
        typeAdapter.clear();
        for (int index = 0; index < types.size(); index++) {
            typeAdapter.addItem(new NearbySiteSettingItem(types.get(index).getName()));
        }
        typeAdapter.toggleSelection(0);
        typeAdapter.notifyItemChanged(0);

    }

    /**
     * Every filter change and refresh goes through here, so a new filter always starts again from
     * page 1 in Refresh mode.
     */
    private void refreshData() {
        page = 1;
        refreshMode = ListActions.LoadType.Refresh;
        loadNearby();
    }

    /**
     * Both filters are sent as strings. For example, the defaults send nearByType=1 and
     * nearByGender=1.
     */
    private void loadNearby() {
        Map<String, String> param = new HashMap<>();
        param.put("nearByType", String.valueOf(nearByType));
        param.put("nearByGender", String.valueOf(nearByGender));
        HttpClient.getInstance().bindLifecycle(this).request()
                .url("star/nearBy")
                .params(param)
                .get(this, new ListCallback<NearbyModel>(this, NearbyModel.class) {
                    @Override
                    public void onResponse(@NonNull List<NearbyModel> list) {
                        // Both callbacks hand their work to runOnUiThread, so the adapter and the
                        // spinner are only touched on the main thread, whichever thread the
                        // callback runs on.
                        runOnUiThread(() -> applyData(list));
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        runOnUiThread(() -> resetLoadingState());
                    }
                });
    }

    /**
     * On failure, a refresh just stops the spinner and keeps the current list. A load-more ends
     * the adapter's loading state with no items and steps page back by one.
     */
    private void resetLoadingState() {
        if (refreshMode == ListActions.LoadType.Refresh) {
            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            siteAdapter.onLoadMoreComplete(null);
            page--;
        }
    }

    private void applyData(@NonNull List<NearbyModel> list) {
        showNearby(list);
    }

    private void toggleFilterPanel() {
        // The panel's visibility is the only open/closed state. Opening sets it to VISIBLE before
        // sliding, and closing clears it only when the slide reaches its end.
        boolean visible = mBinding.siteSettingDialog.getRoot().getVisibility() == View.VISIBLE;
        if (visible) {
            // Closing slides from contentHeight back to 0, at the animator's default duration,
            // while the mask fades out over 500 ms. Each animator hides its own view when it ends.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBinding.siteSettingDialog.getRoot(), "translationY", contentHeight, 0);
            animator1.addUpdateListener((ValueAnimator animation) -> onSlideAnimationUpdate(animation));
            animator1.start();

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBinding.mask, "alpha", 1.0f, 0.0F);
            animator2.setDuration(500);
            animator2.addUpdateListener((ValueAnimator animation) -> onFadeAnimationUpdate(animation));
            animator2.start();
        } else {
            // The mask and the panel must be made visible before their animations start, otherwise
            // the fade-in and the slide would run on views that cannot be seen.
            mBinding.mask.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimatorFade = ObjectAnimator.ofFloat(mBinding.mask, "alpha", 0.0F, 1.0F);
            objectAnimatorFade.start();
            mBinding.siteSettingDialog.getRoot().setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.siteSettingDialog.getRoot(), "translationY", 0, contentHeight);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    private void onSlideAnimationUpdate(ValueAnimator animation) {
        // The animated value is a boxed Float compared by exact equality. It matches only when a
        // frame lands exactly on 0, the closing slide's end.
        if (animation.getAnimatedValue().equals(0.0F)) {
            mBinding.siteSettingDialog.getRoot().setVisibility(View.GONE);
        }
    }

    private void onFadeAnimationUpdate(ValueAnimator animation) {
        // Like the slide check, this hides the mask only on the frame where the fade-out reaches
        // alpha 0.
        if (animation.getAnimatedValue().equals(0.0F)) {
            mBinding.mask.setVisibility(View.GONE);
        }
    }
}
