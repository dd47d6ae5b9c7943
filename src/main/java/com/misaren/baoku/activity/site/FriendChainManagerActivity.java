/*
 * Manages the friend links of one site, shown as a four-column grid that the user can reorder by
 * drag. The site comes in as a serialized MicroStation, and every request keys on its _key.
 * "friendChain/myQuoteList" fills the adapter. A long press starts a drag through ItemTouchHelper.
 * When the adapter reports a new order, the keys are sent to "star/setFriendChainOrder", and if
 * that fails the list is reloaded from the server. EventBus ChainInfo events for the same site,
 * such as those posted by the settings screen after a save or delete, cause a reload.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.PluginManagerBinding;
import com.misaren.baoku.member.adapter.FriendChainAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.drag.DragSortCallback;
import com.misaren.baoku.member.control.drag.GestureTouchListener;
import com.misaren.baoku.member.event.ChainInfo;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.widget.GridSpacingItemDecoration;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendChainManagerActivity extends BaseActivity<PluginManagerBinding> implements View.OnClickListener {
    /**
     * Sent as the source of the PluginInfo posted after a successful order save. The ChainInfo
     * handler also compares event values against it and drops a match.
     */
    public static final String EVENT_SOURCE = "PlugInManagerActivity";
    private FriendChainAdapter adapter;
    private MicroStation site;
    private ItemTouchHelper touchHelper;

    @Override
    public void iniIntent(Intent intent) {
        // Must be present: loadFriendChains, saveOrder, onClick and the event handler all
        // dereference site.
        site = (MicroStation) intent.getSerializableExtra("siteDetailData");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.site_friend_chain));

        setRefreshLoading();
        // 4 columns. The decoration below also receives 4 so the spacing matches the column count.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 4);
        mBinding.recyclerViewInclude.recyclerView.setLayoutManager(layoutManager);
        // The spacing is screen width divided by 16 with integer division. For example, a 1080 px
        // screen gives 67 px.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, ScreenUtils.getScreenWidth(this) / 16, true, false);
        mBinding.recyclerViewInclude.recyclerView.addItemDecoration(itemDecoration);

        adapter = new FriendChainAdapter(this, new ArrayList<>());
        mBinding.recyclerViewInclude.recyclerView.setAdapter(adapter);
        touchHelper = new ItemTouchHelper(new DragSortCallback(adapter));
        touchHelper.attachToRecyclerView(mBinding.recyclerViewInclude.recyclerView);

        // Drags start only from a long press reported by GestureTouchListener.
        mBinding.recyclerViewInclude.recyclerView.addOnItemTouchListener(new GestureTouchListener(mBinding.recyclerViewInclude.recyclerView) {
            @Override
            public void onItemLongPressed(RecyclerView.ViewHolder vh) {
                touchHelper.startDrag(vh);
            }
        });

    }

    private void setRefreshLoading() {
        setColorSchemeResources(mBinding.recyclerViewInclude.swipeRefreshLayout);
        // Pull to refresh is disabled, but the spinner is shown until loading ends.
        // showFriendChains or onError then turns it off.
        mBinding.recyclerViewInclude.swipeRefreshLayout.setEnabled(false);
        mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);

        // EventBus rejects a second registration of the same subscriber, so the registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        loadFriendChains();
    }

    private void loadFriendChains() {
        Map<String, String> map = new HashMap<>();
        map.put("starKey", site.get_key());
        HttpClient.getInstance().newRequest()
                .bindLifecycle(this)
                .url("friendChain/myQuoteList")
                .params(map)
                .get(this, new ListCallback<FriendChainModel>(this, FriendChainModel.class) {
                    @Override
                    public void onResponse(@NonNull List<FriendChainModel> list) {
                        // The adapter is changed only on the UI thread, because onResponse may run
                        // elsewhere.
                        runOnUiThread(() -> applyFriendChains(list));
                    }

                    private void applyFriendChains(@NonNull List<FriendChainModel> list) {
                        showFriendChains(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the spinner is stopped and the adapter keeps whatever it held
                        // before.
                        runOnUiThread(() -> mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    private void showFriendChains(List<FriendChainModel> list) {
        // A null or empty result still resets the adapter with a new empty list, which clears old
        // items.
        if (list != null && list.size() != 0) {
            // adapterListener is passed on each reset, so clicks and order changes keep reaching
            // this activity.
            adapter.setFriendChains(list, adapterListener);
        } else {
            adapter.setFriendChains(new ArrayList<>(), adapterListener);
        }
        adapter.notifyDataSetChanged();
        mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            IntentBuilder.of(SearchFriendChainActivity.class)
                    .putExtra("siteKEY", site.get_key())
                    .putExtra("site_ROLE", site.getRole())
                    .putExtra("site_inheritedMode", site.getInheritedMode())
                    .start(this);
        }
    }

    public void saveOrder(List<String> keys) {
        Map<String, Object> map = new HashMap<>();
        map.put("starKey", site.get_key());
        // The body carries the full key list, in display order, for the server to store as the new
        // order.
        map.put("friendChainOrder", keys);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).newRequest()
                .url("star/setFriendChainOrder")
                .body(map).post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        EventBus.getDefault().post(new PluginInfo(site.get_key(), EVENT_SOURCE));
                        runOnUiThread(this::onSaveFinished);
                    }

                    private void onSaveFinished() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Reloads from the server so the grid matches the stored order again after
                        // a failed save.
                        runOnUiThread(() -> loadFriendChains());
                    }
                });
    }

    /**
     * A field initializer, so the listener exists from construction, before iniView or any load
     * uses it.
     */
    FriendChainAdapter.ChangeListener adapterListener = new FriendChainAdapter.ChangeListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes the adapter's current list, which already reflects any drag.
            FriendChainModel model = adapter.getFriendChains().get(position);
            IntentBuilder.of(FriendChainSettingNewActvity.class)
                    .putExtra("FriendChain", model)
                    .putExtra("siteKEY", site.get_key())
                    .putExtra("site_ROLE", site.getRole())
                    .start(FriendChainManagerActivity.this);
        }

        @Override
        public void onOrderChanged() {
            // Example: after dragging C in front of A, the list [A, B, C] becomes [C, A, B], and
            // the keys are sent in that order. An empty or null list sends nothing.
            List<FriendChainModel> friendChainWallModels = adapter.getFriendChains();
            if (friendChainWallModels == null || friendChainWallModels.size() == 0) {
                return;
            }
            List<String> keys = new ArrayList<>();
            for (FriendChainModel model : friendChainWallModels) {
                keys.add(model.get_key());
            }
            saveOrder(keys);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFriendChainChanged(@NonNull final ChainInfo event) {
        String siteKey = event.getKey();
        // Events with no key, or with a key for another site, are ignored.
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) siteKey)) {
            return;
        }
        if (!site.get_key().equals(siteKey)) {
            return;
        }

        // ignore events this screen posted itself
        if (EVENT_SOURCE.equals(event.getValue())) {
            return;
        }
        loadFriendChains();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plugin_manager;
    }
}
