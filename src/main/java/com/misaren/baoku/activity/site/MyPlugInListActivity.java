/*
 * Shows the plugins a micro-site quotes in a four-column grid, and lets the user reorder them by
 * drag, open one plugin's settings, or go add another. loadPlugins fetches the list for the site
 * from the intent. showPlugins wraps each plugin in SiteQuotePluginItem and hands the raw list to
 * DragCallback. It uses the adapter and dragCallback that initViews creates. The DragListener hook
 * savePluginOrder collects keys in grid order and PATCHes them. Success broadcasts a PluginInfo
 * tagged with TAG, and this screen's own subscriber ignores that tag but reloads for other senders
 * about the same site.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.SiteQuotePluginItem;
import com.misaren.baoku.databinding.ActivityMyPluginListBinding;
import com.misaren.baoku.helper.DragCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPlugInListActivity extends BaseLibraryActivity<ActivityMyPluginListBinding>
        implements View.OnClickListener, DragCallback.DragListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Also used as the event description that marks broadcasts sent by this screen.
     */
    public static final String TAG = "MyPlugInListActivity";

    /**加载模式*/
    private LoadType
            refreshMode = LoadType.Refresh;

    //微站
    private MicroStation site;

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private SmoothScrollGridLayoutManager layoutManager;
    /**
     * Created with an empty list; each load passes it the fresh plugin list through setData.
     */
    private DragCallback dragCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_plugin_list;
    }

    @Override
    public void iniIntent(Intent data) {
        // Every request, extra and event filter here reads site.get_key(), so this extra must be
        // present.
        site = (MicroStation) data.getSerializableExtra("siteDetailData");
    }

    @Override
    public void iniView() {
        initViews();
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
        // Registration lets onEventPluginChanged receive PluginInfo posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        loadPlugins();
    }

    private void loadPlugins() {
        Map<String, String> filter = new HashMap<>();
        filter.put("starKey", site.get_key());
        // Unlike the order upload, this fetch binds no progress dialog.
        HttpClient.getInstance().prepare().bindLifecycle(this).url("plugin/myQuoteList").params(filter)
                .get(this, new ListCallback<PluginModel>(this, PluginModel.class) {
                    @Override
                    public void onResponse(@NonNull List<PluginModel> plugins) {
                        runOnUiThread(() -> showPlugins(plugins));
                    }

                    // A failed fetch leaves the grid as it was.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_text1) {//添加
            // Passes the site key and inherited mode so the search screen can add a plugin to this
            // site.
            IntentBuilder.of(SearchPlunInActivity.class)
                    .putExtra("siteKEY", site.get_key())
                    .putExtra("site_inheritedMode", site.getInheritedMode())
                    .start(this);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof SiteQuotePluginItem) {
            PluginModel plugin = ((SiteQuotePluginItem) item).getPlugin();
            // Sends the tapped plugin with the site key and inherited mode, expecting a result
            // under request code 1028.
            IntentBuilder.of(PluginSettingActvity.class)
                    .putExtra("plugin", plugin)
                    .putExtra("siteKEY", site.get_key())
                    .putExtra("site_inheritedMode", site.getInheritedMode())
                    .startForResult(this, 1028);
        }
        return false;
    }

    private void showPlugins(List<PluginModel> items) {
        // DragCallback gets the same list, in the same order, as the items built below.
        dragCallback.setData(items);
        List<AbstractFlexibleItem> mItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SiteQuotePluginItem item = new SiteQuotePluginItem(items.get(i));
            item.setTextMode(1);
            mItems.add(item);
        }
        // Refresh replaces the whole data set and stops the swipe spinner; LoadMore appends the
        // items with a 500 ms delay.
        if (refreshMode == LoadType.Refresh) {
            adapter.updateDataSet(mItems);
            mBinding.includedLayout.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == LoadType.LoadMore)
            adapter.onLoadMoreComplete(mItems, 500);
    }

    private void initViews() {
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);

        int spanCount = 4;
        layoutManager = new SmoothScrollGridLayoutManager(this, spanCount);
        mBinding.includedLayout.recyclerView.setLayoutManager(layoutManager);
        // Integer division, so a 1080 px wide screen gives 67 px of spacing.
        int spacing = ScreenUtils.getScreenWidth(this) / 16;
        GridSpacingDecoration spaceDecoration = new GridSpacingDecoration(spanCount, spacing, true, false);
        mBinding.includedLayout.recyclerView.addItemDecoration(spaceDecoration);
        //Inject adapter in the recycler view
        mBinding.includedLayout.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the grid does not take part in a parent's nested
        // scroll.
        mBinding.includedLayout.recyclerView.setNestedScrollingEnabled(false);

        List<PluginModel> data = new ArrayList<>();
        // Attaching the ItemTouchHelper routes drag gestures on the grid through DragCallback,
        // which reports back to this activity.
        dragCallback = new DragCallback(adapter, data, this);
        ItemTouchHelper helper = new ItemTouchHelper(dragCallback);
        helper.attachToRecyclerView(mBinding.includedLayout.recyclerView);
    }

    @Override
    public void savePluginOrder() {
        List<String> orders = new ArrayList<>();
        // Walks the adapter in display order; if any item is not a SiteQuotePluginItem, the method
        // returns and nothing is uploaded, so a partial order is never sent.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof SiteQuotePluginItem) {
                PluginModel model = ((SiteQuotePluginItem) item).getPlugin();
                orders.add(model.get_key());
            } else {
                return;
            }
        }
        uploadPluginOrder(orders);
    }

    public void uploadPluginOrder(List<String> orders) {
        Map<String, Object> filter = new HashMap<>();
        filter.put("starKey", site.get_key());
        // Plugin keys in display order, index 0 first.
        filter.put("pluginOrder", orders);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).prepare().url("star/setPluginOrder").body(filter)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String modelData) {
                        //广播刷新
                        EventBus.getDefault().post(new PluginInfo(site.get_key(), TAG));
                        runOnUiThread(()-> {

                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The grid shows the server's order again.
                        runOnUiThread(() -> loadPlugins());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPluginChanged(@NonNull PluginInfo info) {
        // The name carries the site key and the description carries the sender's tag.
        String key = info.getName();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Events for other sites are ignored.
        if (!site.get_key().equals(key)) {
            return;
        }
        // This screen's own broadcast is skipped because the grid already shows that order; any
        // other sender triggers a reload.
        if (TAG.equals(info.getDescription())) {
            return;
        }
        loadPlugins();
    }
}
