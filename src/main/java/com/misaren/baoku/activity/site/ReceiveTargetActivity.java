/*
 * Lets the user pick one of their own stations as the target of a transfer and confirm it.
 * Stations are loaded in a single request and shown in a single-select list, with the first one
 * preselected. The confirm label sends a transfer-apply decision built from the selected station's
 * key and the alert model's reference id. On success it posts a TransferHolder carrying that
 * station key on the event bus and closes. selectedStation is shared by the list taps, the load
 * result and the confirm request, and it stays null until a load succeeds or a station is tapped.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.adapter.StationItem;
import com.misaren.baoku.databinding.ReceiveTargetBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.TransferModel;
import com.misaren.baoku.model.DynamicAlertModel;
import com.misaren.baoku.model.TransferReceiveModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveTargetActivity extends BaseActivity<ReceiveTargetBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    private TransferReceiveModel receiveModel;
    /**
     * Read from the "datas" extra; dealTransferApply dereferences it, so the extra must be present
     * by the time a station is confirmed.
     */
    private DynamicAlertModel alertModel;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Tracks the chosen station for the request body; set by showStations to the first loaded
     * station and replaced by each tapped StationItem.
     */
    private MicroStation selectedStation;
    private ActionModeHelper selectionHelper;

    @Override
    public void iniIntent(Intent intent) {
        this.receiveModel = (TransferReceiveModel) intent.getSerializableExtra("data");
        this.alertModel = (DynamicAlertModel) intent.getSerializableExtra("datas");
    }

    @Override
    public void iniView() {
        // Starts empty with this activity as the item-click listener; showStations fills it once
        // the request returns.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView);
        // Single mode keeps at most one station highlighted, matching the single selectedStation
        // field.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // The toolbar label routes to onClick, which ignores the view id, so any click delivered
        // there submits the selected station.
        customToolbar.setHeadLabel(getString(R.string.tv_sure), this);
    }

    @Override
    public void onClick(View v) {
        dealTransferApply();
    }

    @Override
    public boolean onItemClick(int position) {
        // Only StationItem rows change selectedStation; the selection helper decides the highlight
        // and the return value.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof StationItem) {
            selectedStation = ((StationItem) item).getStation();
        }
        return selectionHelper.onClick(position);
    }

    @Override
    public void iniData() {
        loadStations();
    }

    private List<SeriesItem> buildSeriesItems() {
        List<SeriesItem> list = new ArrayList<>();
        // Only type 2 models produce items, one per transferSeries entry, each tagged "series";
        // any other type gives an empty list.
        if (receiveModel.type == 2) {
            for (int i = 0; i < receiveModel.transferSeries.size(); i++) {
                list.add(new SeriesItem("series", receiveModel.transferSeries.get(i)));
            }
        }
        return list;
    }

    private void dealTransferApply() {
        // Nothing is sent until a station is known, so tapping confirm before the list loads does
        // nothing.
        if (selectedStation == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("starKey", selectedStation.get_key());
        map.put("transferApplyKey", alertModel.getReferenceId());
        map.put("status", 2);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("transfer/dealTransferApply")
                .body(map)
                .requestObject(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String id) {
                        // runOnUiThread runs the closing step on the main thread, immediately if
                        // already there, before the event is posted and the screen finishes.
                        runOnUiThread(this::finishTransfer);
                    }

                    private void finishTransfer() {
                        TransferModel model = new TransferModel();
                        // Reads selectedStation when the reply arrives, so a station tapped while
                        // the request was pending is the one reported.
                        model.setStarKey(selectedStation.get_key());
                        EventBus.getDefault().post(new TransferHolder(model));
                        ReceiveTargetActivity.this.finish();
                    }

                    // Errors leave the screen open and the selection unchanged, so confirm can be
                    // pressed again.
                    @Override
                    public void onError(int error, String msg) {
                    }
                });
    }

    private void loadStations() {
        Map<String, String> map = new HashMap<>();
        // Only page 1 with 200 per page is requested, so at most 200 stations are listed.
        map.put("curPage", "1");
        map.put("perPage", "200");
        HttpClient.getInstance()
                .bindLifecycle(this)
                .request()
                .url("star/myList")
                .params(map)
                .requestList(this, new ListCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onResponse(@NonNull List<MicroStation> stations) {
                        runOnUiThread(() -> showStations(stations));
                    }

                    private void showStations(@NonNull List<MicroStation> stations) {
                        // Qualified with the outer instance because an unqualified call here would
                        // resolve to this same inner method and recurse.
                        ReceiveTargetActivity.this.showStations(stations);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void showStations(List<MicroStation> stations) {
        // An empty or null result leaves the current list and selection as they were.
        if (stations == null || stations.size() == 0) {
            return;
        }
        // Clearing first keeps a repeated load from appending duplicate rows.
        adapter.clear();
        for (int i = 0; i < stations.size(); i++) {
            adapter.addItem(new StationItem(stations.get(i)));
        }
        // Preselecting index 0 both in the field and in the helper lets confirm work without a
        // tap; for stations A and B, A is highlighted and its key is sent.
        selectedStation = stations.get(0);
        selectionHelper.onClick(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_target;
    }

    /**
     * Pairs a type tag with a series value; buildSeriesItems creates these with the tag "series".
     */
    private class SeriesItem {
        public String type, value;
        public SeriesItem(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }
}
