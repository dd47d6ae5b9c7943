/*
 * Lists the plugins attached to one site in a four-column grid and lets the user reorder them by
 * long-press dragging. A drag that changes the order sends the new key order to
 * "star/setPluginOrder". On success it broadcasts a PluginInfo event tagged with this activity's
 * TAG; on error it reloads the server's order. The activity also subscribes to PluginInfo. It
 * reloads when another screen reports a change for the same site and ignores its own broadcasts by
 * their tag. A toolbar icon opens plugin search, and a plugin row's delete callback opens that
 * plugin's settings screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.PluginManagerBinding;
import com.misaren.baoku.member.adapter.PluginAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.drag.DragSortCallback;
import com.misaren.baoku.member.control.drag.GestureTouchListener;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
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

public class PlugInManagerActivity extends BaseActivity<PluginManagerBinding> implements View.OnClickListener {

    /**
     * Sent as the event description on a successful save, so onEventPluginChanged can recognise
     * and skip this activity's own events.
     */
    public static final String TAG = "PlugInManagerActivity";
    private MicroStation site;

    private PluginAdapter pluginAdapter;
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void iniIntent(Intent intent) {
        // The launching intent must carry a MicroStation under "siteDetailData". Loading, saving,
        // navigation and event filtering all call site.get_key() on it.
        site = (MicroStation) intent.getSerializableExtra("siteDetailData");
    }

    @Override
    public void iniView() {
        showLoading();
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 4); // 4 columns
        mBinding.recyclerViewInclude.recyclerView.setLayoutManager(layoutManager);

        // Gaps are a sixteenth of the screen width. For example, a 1080 px wide screen gives 67 px
        // gaps between the four columns.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, ScreenUtils.getScreenWidth(this) / 16, true, false);
        mBinding.recyclerViewInclude.recyclerView.addItemDecoration(itemDecoration);

        pluginAdapter = new PluginAdapter(this, new ArrayList<>());
        mBinding.recyclerViewInclude.recyclerView.setAdapter(pluginAdapter);

        // Create an ItemTouchHelper for drag-to-reorder and attach it to the RecyclerView
        itemTouchHelper = new ItemTouchHelper(new DragSortCallback(pluginAdapter));
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerViewInclude.recyclerView);

        // Start dragging an item on long press
        mBinding.recyclerViewInclude.recyclerView.addOnItemTouchListener(new GestureTouchListener(mBinding.recyclerViewInclude.recyclerView) {
            @Override
            public void onItemLongPressed(RecyclerView.ViewHolder vh) {
                // Dragging starts only from a long press. ItemTouchHelper then drives the move
                // through DragSortCallback.
                itemTouchHelper.startDrag(vh);
            }
        });
    }

    private void showLoading() {
        setColorSchemeResources(mBinding.recyclerViewInclude.swipeRefreshLayout);
        // Pull-to-refresh is disabled; the layout is used only as a loading spinner. It stays on
        // until the first load succeeds or fails.
        mBinding.recyclerViewInclude.swipeRefreshLayout.setEnabled(false);
        mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        loadPlugins();
    }

    private void loadPlugins() {
        Map<String, String> param = new HashMap<>();
        param.put("starKey", site.get_key());
        HttpClient.getInstance().request().bindLifecycle(this)
                .url("plugin/myQuoteList")
                .params(param)
                .get(this, new ListCallback<PluginModel>(this, PluginModel.class) {
                    @Override
                    public void onResponse(@NonNull List<PluginModel> list) {
                        runOnUiThread(() -> applyPlugins(list));
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        runOnUiThread(() -> mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    private void applyPlugins(@NonNull List<PluginModel> plugins) {
        showPlugins(plugins);
    }

    /**
     * A null or empty result is replaced by an empty list, so the adapter never gets null. Either
     * way the whole grid is redrawn and the spinner stopped.
     */
    private void showPlugins(List<PluginModel> plugins) {
        if (plugins == null || plugins.size() == 0) {
            pluginAdapter.setPlugins(new ArrayList<>(), itemListener);
        } else {
            pluginAdapter.setPlugins(plugins, itemListener);
        }
        pluginAdapter.notifyDataSetChanged();
        mBinding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text1:
                IntentBuilder.of(SearchPlunInActivity.class).
                        putExtra("siteKEY", site.get_key()).
                        putExtra("site_inheritedMode", site.getInheritedMode()).start(this);
                break;
        }
    }

    /**
     * Created as a field initializer, so it already exists when showPlugins passes it to the
     * adapter.
     */
    PluginAdapter.ChangeListener itemListener = new PluginAdapter.ChangeListener() {
        @Override
        public void onItemDeleted(int position) {
            // The position indexes the adapter's current plugin list, which after a drag reflects
            // the new order.
            PluginModel plugin = (PluginModel) pluginAdapter.getPlugins().get(position);
            IntentBuilder.of(PluginSettingActvity.class).
                    putExtra("plugin", plugin).
                    putExtra("siteKEY", site.get_key()).
                    putExtra("site_inheritedMode", site.getInheritedMode()).start(PlugInManagerActivity.this);
        }

        @Override
        public void onOrderChanged() {
            // Collects keys in the adapter's current order. For example, dragging b ahead of a in
            // [a, b, c] sends [b, a, c]. An empty list sends nothing.
            List<PluginModel> plugins = pluginAdapter.getPlugins();
            if (plugins == null || plugins.size() == 0)
                return;
            List<String> keys = new ArrayList<>();
            for (PluginModel p : plugins) {
                keys.add(p.get_key());
            }

            savePluginOrder(keys);
        }
    };

    public void savePluginOrder(List<String> keys) {
        // Unlike loadPlugins, this posts a body in which pluginOrder is a list, hence the
        // Object-valued map.
        Map<String, Object> map = new HashMap<>();
        map.put("starKey", site.get_key());
        map.put("pluginOrder", keys);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request().url("star/setPluginOrder")
                .bodyParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String res) {
                        // The site key and TAG let other screens refresh for this site while this
                        // activity's own subscriber ignores the event.
                        EventBus.getDefault().post(new PluginInfo(site.get_key(), TAG));
                        runOnUiThread(() -> onSaveDone());
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        // A failed save reloads the list, so the grid again shows the order the
                        // server holds, not the unsaved drag.
                        runOnUiThread(() -> loadPlugins());
                    }
                });
    }

    private void onSaveDone() {
    }

    /**
     * Runs on the main thread. The event's name carries the site key, and its description carries
     * the sender's tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPluginChanged(@NonNull PluginInfo info) {
        String keyFromEvent = info.getName(); // site key
        // Events without a key, for another site, or posted by this activity itself are dropped.
        // Only the rest trigger a reload.
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty((CharSequence) keyFromEvent))
            return;
        if (!site.get_key().equals(keyFromEvent))
            return;
        String tag = info.getDescription();
        if (TAG.equals(tag))
            return;
        loadPlugins();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plugin_manager;
    }
}
