/*
 * Lists the sites linked to one series, either in delivery mode (fromType 0) or in subscribe mode
 * (any other fromType), and lets the user switch each linked series on or off. The series and the
 * mode come from the launching intent. After a short delay the list is fetched from
 * series/distributeList or series/subscribeList, wrapped as SeriesDeliveryItem rows and handed to
 * a FlexibleAdapter. Arrow taps expand one row at a time. Child taps post to series/distribute and
 * patch that child's status from the reply. A site picked in ChannelSearchSiteActivity is inserted
 * at the top if its key is not listed yet.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.SeriesDeliveryItem;
import com.misaren.baoku.album.binding.ContentDeliveryBinding;
import com.misaren.baoku.album.model.SeriesDeliveryModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:投递内容列表
 */

public class ContentDeliveryActivity extends BaseLibraryActivity<ContentDeliveryBinding> implements View.OnClickListener,
        FlexibleAdapter.OnItemSubClickListener {
    private RecyclerView recyclerView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Adapter index of the row that is expanded or whose child was last tapped, with -1 meaning
     * none. The accordion logic in onItemSubClick and the child click handlers both use it.
     */
    private int selectedPosition = -1;
    /**
     * Holds the last loaded list, which is the very list the callback received. It is used to skip
     * sites that are already shown when a picked site comes back.
     */
    private List<SeriesDeliveryModel> deliveryList = new ArrayList<>();
    private SeriesModel series;
    private String siteKey;
    public static final int REQUEST_CODE_SITE = 1001;
    private int fromType = 0; //来源类型 0-投递内容 1-订阅我
    private int selectedSubPosition = -1;

    @Override
    public void iniIntent(Intent intent) {
        // series must be present, because both loaders and both request builders read its key.
        series = (SeriesModel) intent.getSerializableExtra("data");
        siteKey = intent.getStringExtra("siteKEY");
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_content_delivery;
    }

    @Override
    public void iniView() {
        if (fromType == 0) {
            customToolbar.setTitle(getString(R.string.ab_content_delivery_title));
            mBinding.icon.setImageResource(R.drawable.ab_icon_delivery_head);
        } else {
            customToolbar.setTitle(getString(R.string.ab_content_subscribe));
            mBinding.icon.setImageResource(R.drawable.ab_icon_subscriber_head);
        }
        customToolbar.setRight2Icon(R.drawable.ab_icon_relative_add, this);
        RecyclerViewUtils.setupDefault(this, mBinding.includedLayout.recyclerView);
        setColorSchemeResources(mBinding.includedLayout.swipeRefreshLayout);
        mBinding.includedLayout.swipeRefreshLayout.setEnabled(true);
        // Passing this as the listener object lets FlexibleAdapter route sub-view clicks to
        // onItemSubClick.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.includedLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * position is an action code reported by the row, not an adapter index. In delivery mode codes
     * 0 and 4 send selectType 1, and codes 1 and 2 send 2. In subscribe mode codes 0 and 1 send 1,
     * and codes 2 and 4 send 2. Any other code, such as 3, only records the positions. Example: in
     * delivery mode, code 4 on child 2 of row 0 delivers to the third series of that row with
     * selectType 1.
     */
    SeriesDeliveryItem.ChildClickListener itemListener = new SeriesDeliveryItem.ChildClickListener() {
        @Override
        public void onChildPrimaryClick(int position, int parentPosition, int childPosition) {
            // These are recorded before the request so that updateDistribution can capture which
            // child to patch when the reply arrives.
            selectedPosition = parentPosition;
            selectedSubPosition = childPosition;
            if (fromType == 0) {
                switch (position) {
                    case 0:
                    case 4:
                        distributeSeries(parentPosition, childPosition, 1);
                        break;
                    case 1:
                    case 2:
                        distributeSeries(parentPosition, childPosition, 2);
                        break;
                }
            } else {  //订阅列表
                switch (position) {
                    case 0:
                    case 1:
                        subscribeSeries(parentPosition, childPosition, 1);
                        break;
                    case 4:
                    case 2:
                        subscribeSeries(parentPosition, childPosition, 2);
                        break;
                }
            }
        }

        @Override
        public void onChildActionClick(int position, int parentPosition, int childPosition) {
            selectedPosition = parentPosition;
            selectedSubPosition = childPosition;
            if (fromType == 0) {
                distributeSeries(parentPosition, childPosition, 2);
            }
        }
    };

    @Override
    public void iniListener() {
        // A pull gesture already shows the spinner, so refreshList only reloads, whereas
        // startRefresh turns the spinner on itself.
        mBinding.includedLayout.swipeRefreshLayout.setOnRefreshListener(ContentDeliveryActivity.this::refreshList);
    }

    private void refreshList() {
        loadSeries();
    }

    @Override
    public void iniData() {
        // The first load is posted on the refresh layout after AppConstants.REFRESH_DELAY, rather
        // than run inline.
        mBinding.includedLayout.swipeRefreshLayout.postDelayed(ContentDeliveryActivity.this::startRefresh, AppConstants.REFRESH_DELAY);
    }

    private void startRefresh() {
        mBinding.includedLayout.swipeRefreshLayout.setRefreshing(true);
        loadSeries();
    }

    private void loadSeries() { //载入投递内容列表
        if (fromType == 0) {
            loadDistributeList();
        } else {
            loadSubscribeList();
        }
    }

    // 加载投递列表
    private void loadDistributeList() {
        Map<String, String> params = new HashMap<>();
        params.put("seriesKey", series.get_key());
        HttpClient.getInstance().request().bindLifecycle((LifecycleOwner) this).url("series/distributeList")
                .params(params)
                .get(this, new ListCallback<SeriesDeliveryModel>(this, SeriesDeliveryModel.class) {
                    @Override
                    public void onResponse(@NonNull List<SeriesDeliveryModel> list) {
                        // A null list only resets the cached list, and the rows already shown stay
                        // as they are.
                        if (list == null) {
                            deliveryList = new ArrayList<>();
                            return;
                        }
                        // The callback may run off the UI thread, so the adapter update is posted
                        // with runOnUiThread.
                        deliveryList = list;
                        runOnUiThread(() -> handleList(list));
                    }

                    private void handleList(@NonNull List<SeriesDeliveryModel> list) {
                        showSeries(list);
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The request's callback has already shown the error.
                        runOnUiThread(() -> mBinding.includedLayout.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    // 加载订阅列表
    private void loadSubscribeList() {
        Map<String, String> params = new HashMap<>();
        params.put("seriesKey", series.get_key());
        HttpClient.getInstance().request().bindLifecycle((LifecycleOwner) this).url("series/subscribeList")
                .params(params)
                .get(this, new ListCallback<SeriesDeliveryModel>(this, SeriesDeliveryModel.class) {
                    @Override
                    public void onResponse(@NonNull List<SeriesDeliveryModel> list) {
                        if (list == null) {
                            deliveryList = new ArrayList<>();
                            return;
                        }
                        deliveryList = list;
                        runOnUiThread(() -> handleList(list));
                    }

                    private void handleList(@NonNull List<SeriesDeliveryModel> list) {
                        showSeries(list);
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The request's callback has already shown the error.
                        runOnUiThread(() -> mBinding.includedLayout.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    //适配器加载数据
    private void showSeries(List<SeriesDeliveryModel> list) {
        // Every row gets the same type code: 1 in delivery mode and 4 in subscribe mode.
        // onActivityResult uses the same codes for the rows it inserts.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int type;
            if (fromType == 0) {
                type = 1;
            } else {
                type = 4;
            }
            SeriesDeliveryItem item = new SeriesDeliveryItem(list.get(i), type, itemListener);
            items.add(item);
        }
        adapter.updateDataSet(items);
        // Stopping the spinner here covers both the delayed first load and pull-to-refresh.
        mBinding.includedLayout.swipeRefreshLayout.setRefreshing(false);
    }

    //投递
    private void distributeSeries(int selectedPosition, int selectedSubPosition, int selectType) {
        // The row is read from the adapter at the recorded parent index. The child index must be
        // below the size of that row's series list, or nothing is sent. Delivery sends this series
        // as the source and the tapped series as the target, with disOrSubType 1.
        final SeriesDeliveryItem parentDelivery = (SeriesDeliveryItem) adapter.getItem(selectedPosition);
        List<SeriesModel> seriesList = parentDelivery.getDelivery().getSeriesInfo();
        if (seriesList != null && selectedSubPosition < seriesList.size()) {
            SeriesModel target = seriesList.get(selectedSubPosition);
            updateDistribution(1, series.get_key(), target.get_key(), selectType);
        }
    }

    //订阅
    private void subscribeSeries(int selectedPosition, int selectedSubPosition, int selectType) {
        // Subscribing reverses the roles: the tapped series is the source and this series is the
        // target, with disOrSubType 4.
        final SeriesDeliveryItem parentSubscribe = (SeriesDeliveryItem) adapter.getItem(selectedPosition);
        List<SeriesModel> seriesList = parentSubscribe.getDelivery().getSeriesInfo();
        if (seriesList != null && selectedSubPosition < seriesList.size()) {
            SeriesModel target = seriesList.get(selectedSubPosition);
            updateDistribution(4, target.get_key(), series.get_key(), selectType);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_text1) {
            // The picked site comes back in onActivityResult under REQUEST_CODE_SITE.
            IntentBuilder.of(ChannelSearchSiteActivity.class).startForResult(this, REQUEST_CODE_SITE);
        }
    }

    @Override
    public boolean onItemSubClick(int position, View subView) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Keeps at most one row expanded. Example: row 2 is open (selectedPosition 2) and the
        // arrow on row 5 is tapped. Row 5 is selected and opened, row 2 is toggled closed, and
        // selectedPosition becomes 5. A second tap on row 5 deselects it. Since 5 equals
        // selectedPosition, no other row is touched, and selectedPosition resets to -1.
        if (subView.getId() == R.id.tv_arrow) { //折叠与弹起
            adapter.toggleSelection(position);
            toggleSubList(position);
            if (selectedPosition != position && selectedPosition >= 0) {
                //原来展开了其它的项，收起来
                adapter.toggleSelection(selectedPosition);
                toggleSubList(selectedPosition);
            }
            //如果以前的展开了就复位，否则就记下当前的位置
            if (!adapter.isSelected(position)) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }

        } else if (subView.getId() == R.id.iv_pic) {

        }
        return false;
    }

    //折叠与弹起
    private void toggleSubList(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) mBinding.includedLayout.recyclerView.getLayoutManager();
        // Layout children are indexed from the first visible row, so the adapter position is
        // shifted: with row 3 first on screen, position 5 is child 2. A row scrolled off screen
        // yields null, and its nested list is left as it is.
        View view = lm.getChildAt(position - lm.findFirstVisibleItemPosition());
        if (view != null) {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            int currentVisibility = recyclerView.getVisibility();
            // Flips the nested list between VISIBLE and GONE, and INVISIBLE counts as hidden, so
            // it becomes VISIBLE.
            int visibility = (currentVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE;
            recyclerView.setVisibility(visibility);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SITE && data != null) {
            MicroStation site = (MicroStation) data.getSerializableExtra("siteDetailData");
            if (site == null) {
                return;
            }

            // Sites are compared by key against the cached list, and a match leaves everything
            // unchanged.
            boolean notCur = true;
            for (SeriesDeliveryModel item : deliveryList) {
                if (site.get_key().equals(item.get_key())) {
                    notCur = false;
                    break;
                }
            }

            if (notCur) {
                SeriesDeliveryModel seriesDelivery = new SeriesDeliveryModel();
                seriesDelivery.set_key(site.get_key());
                seriesDelivery.setLogo(site.getLogo());
                seriesDelivery.setName(site.getName());
                seriesDelivery.setSeriesInfo(site.getSeriesInfo());

                int subType = 1;
                if (fromType == 0) {//投递
                    subType = 1;
                } else {//订阅
                    subType = 4;
                }

                // The new row takes the mode's type code and is shown first, while the cached list
                // gets it appended at the end. In this class that list serves only the key check
                // above.
                SeriesDeliveryItem item = new SeriesDeliveryItem(seriesDelivery, subType, itemListener);
                adapter.addItem(0, item);
                deliveryList.add(seriesDelivery);
            }
        }
    }

    /**
     * 系列在站内投递与订阅
     *
     * @param disOrSubType    投递或订阅类型
     * @param sourceSeriesKey 源系列key
     * @param targetSeriesKey 投递或订阅系列key
     */

    public void updateDistribution(int disOrSubType, String sourceSeriesKey, String targetSeriesKey, int selectType) {
        Map<String, Object> params = new HashMap<>();
        // disOrSubType is 1 when called from distributeSeries and 4 when called from
        // subscribeSeries, and selectType goes out as selectOrNot. The keys arrive in the source
        // and target order that the caller chose.
        params.put("disOrSubType", disOrSubType);
        params.put("sourceSeriesKey", sourceSeriesKey);
        params.put("targetSeriesKey", targetSeriesKey);
        params.put("selectOrNot", selectType);
        final int parentPosition = selectedPosition;
        final int childPosition = selectedSubPosition;

        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).withProgress((ProgressDialogHandler) this).request()
                .url("series/distribute")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> applyDistributeResult(data));
                    }

                    private void applyDistributeResult(@NonNull String data) {
                        // The reply is parsed as an integer status for the child at
                        // selectedSubPosition in the row at selectedPosition. Both are read when
                        // the request was sent, not when the reply arrives.
                        SeriesDeliveryItem delivery = (SeriesDeliveryItem) adapter.getItem(parentPosition);
                        delivery.updateChildStatus(childPosition, Integer.valueOf(data));
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }
}
