/*
 * Lets the user pick which series and plugins of the station passed in the intent under "station"
 * go into a transfer, or mark the whole site for transfer, and then passes the choice on. The
 * station's series and plugins fill two multi-select lists. The toolbar's next label gathers the
 * selected entries into the shared TransferModel and opens SelectSingleFriendActivity with it.
 * loadStationData fills the adapters that iniView creates, so they must exist before it runs. A
 * TransferHolder event whose transfer carries this station's key closes the screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.PluginItem;
import com.misaren.baoku.adapter2.TransferSettingItem;
import com.misaren.baoku.databinding.ActivityBaokuSiteTransferBinding;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baoku.member.model.baoku.TransferModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.SnackbarUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiteTransferActivity extends BaseLibraryActivity<ActivityBaokuSiteTransferBinding>
  implements View.OnClickListener {
  public static final String TAG = "SiteTransferActivity";
  private FlexibleAdapter<AbstractFlexibleItem> seriesAdapter;
  private FlexibleAdapter<AbstractFlexibleItem> pluginAdapter;
  private ActionModeHelper seriesSelectHelper;
  private ActionModeHelper pluginSelectHelper;
  /**
   * Builds up the transfer request: the station key, the whole-site flag toggled in onClick, and
   * the selected plugin and series lists written just before moving on.
   */
  private TransferModel transferModel = new TransferModel();
  private MicroStation station;

  @Override
  public int getLayoutId() {
    return R.layout.activity_baoku_site_transfer;
  }

  @Override
  public void iniIntent(Intent intent) {
    station = (MicroStation) intent.getSerializableExtra("station");
    transferModel.setStarKey(station.get_key());
  }

  @Override
  public void iniView() {
    pluginAdapter = new FlexibleAdapter<>(new ArrayList<>(),
      (FlexibleAdapter.OnItemClickListener) i -> isPluginSelected(i));
    // Mode 2 is FlexibleAdapter's multi-selection mode, so any number of rows in each list can be
    // selected at once.
    pluginSelectHelper = createSelectionHelper(pluginAdapter, 2);
    mBinding.secondList.setAdapter(pluginAdapter);
    mBinding.secondList.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    mBinding.secondList.setBackgroundColor(Color.WHITE);

    seriesAdapter =
      new FlexibleAdapter<>(new ArrayList<>(),
        (FlexibleAdapter.OnItemClickListener) i -> isSeriesSelected(i));
    seriesSelectHelper =
      createSelectionHelper(seriesAdapter, 2);
    mBinding.firstList.setAdapter(seriesAdapter);
    mBinding.firstList.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    mBinding.firstList.setBackgroundColor(Color.WHITE);
  }

  @Override
  public void iniListener() {
    EventBus.getDefault().register(this);
    customToolbar.setHeadLabel(getResources().getString(R.string.common_btn_next), view -> {
      onNextClicked(view);
    });
    mBinding.nameText.setOnClickListener(this);
    mBinding.titleText.setOnClickListener(this);
    mBinding.container.setOnClickListener(this);
  }

  private void onNextClicked(View view) {
    submitSelection();
  }

  @Override
  public void iniData() {
    if (station == null) {
      finish();
    }
    mBinding.dateText.setText(station.getName());
    loadStationData();
  }

  private void submitSelection() {
    List<SeriesModel> channels = getSelectedSeries();
    List<PluginModel> plugIns = getSelectedPlugins();
    // Moves on if at least one series or plugin is selected or the whole-site flag is set; e.g.
    // zero series, zero plugins and the flag off shows the hint and stays here, while the flag on
    // alone is enough.
    if (channels.size() <= 0
      && plugIns.size() <= 0
      && !transferModel.isTransferSite()) {
      SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.transfer_content_hint));
      return;
    }
    transferModel.setStarKey(station.get_key());
    transferModel.setPlugInList(plugIns);
    transferModel.setChannelList(channels);
    IntentBuilder.of(SelectSingleFriendActivity.class).
      putExtra("data", transferModel)
      .start(this);
  }

  private boolean isPluginSelected(int i) {
    // Passes the tap to the helper, which toggles the row's selection in the mode set by
    // createSelectionHelper; its return value becomes the adapter's click result.
    return pluginSelectHelper.onClick(i);
  }

  private boolean isSeriesSelected(int i) {
    return seriesSelectHelper.onClick(i);
  }

  private List<PluginModel> getSelectedPlugins() {
    List<PluginModel> channels = new ArrayList<>();
    if (pluginAdapter.getItemCount() == 0) {
      return channels;
    }
    // The cast relies on every row having been added as a PluginItem by loadStationData; results
    // keep adapter order, e.g. three plugins with rows 0 and 2 selected yield a two-element list
    // of the first and third.
    for (int i = 0; i < pluginAdapter.getItemCount(); i++) {
      PluginModel plugin = ((PluginItem) pluginAdapter.getItem(i)).getPlugin();
      if (pluginAdapter.isSelected(i)) {
        channels.add(plugin);
      }
    }
    return channels;
  }

  private List<SeriesModel> getSelectedSeries() {
    List<SeriesModel> plugIns = new ArrayList<>();
    if (seriesAdapter.getItemCount() == 0) {
      return plugIns;
    }
    for (int i = 0; i < seriesAdapter.getItemCount(); i++) {
      // The cast relies on every row having been added as a TransferSettingItem by
      // loadStationData.
      SeriesModel series = ((TransferSettingItem) seriesAdapter.getItem(i)).getSeries();
      if (seriesAdapter.isSelected(i)) {
        plugIns.add(series);
      }
    }
    return plugIns;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_channel_select_all) {
      selectAllSeries();
    } else if (id == R.id.tv_plug_select_all) {
      selectAllPlugins();
    } else if (id == R.id.ll_site) {
      // Turning the whole-site flag on also selects every series and plugin; turning it off only
      // changes the icon and keeps the current selection.
      if (!transferModel.isTransferSite()) {
        transferModel.setTransferSite(true);
        mBinding.icon.setImageResource(R.drawable.ic_setting_selected);
        selectAllSeries();
        selectAllPlugins();
      } else {
        transferModel.setTransferSite(false);
        mBinding.icon.setImageResource(R.drawable.ic_setting_normal);
      }
    }
  }

  private void selectAllSeries() {
    // Clearing first means each toggle turns a row on, so the loop ends with every row selected;
    // without it, rows already selected would be toggled off.
    seriesAdapter.clearSelection();
    for (int i = 0; i < seriesAdapter.getItemCount(); i++) {
      seriesAdapter.toggleSelection(i);
    }
    // Redraws all rows so their look matches the new selection.
    seriesAdapter.notifyDataSetChanged();
  }

  private void selectAllPlugins() {
    pluginAdapter.clearSelection();
    for (int i = 0; i < pluginAdapter.getItemCount(); i++) {
      pluginAdapter.toggleSelection(i);
    }
    pluginAdapter.notifyDataSetChanged();
  }

  private void loadStationData() {
    List<SeriesModel> series = station.getSeriesInfo();
    // A null or empty list leaves the adapter untouched; otherwise items are appended in the
    // station's order, each series wrapped in a TransferSettingItem.
    if (series != null && series.size() != 0) {
      seriesAdapter.clearSelection();
      for (int i = 0; i < series.size(); i++) {
        TransferSettingItem item = new TransferSettingItem(series.get(i));
        seriesAdapter.addItem(item);
      }
    }
    List<PluginModel> plugins = station.getPluginInfo();
    if (plugins != null && plugins.size() != 0) {
      pluginAdapter.clearSelection();
      for (int i = 0; i < plugins.size(); i++) {
        PluginItem item = new PluginItem(plugins.get(i));
        pluginAdapter.addItem(item);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventEventSiteTransfer(TransferHolder event) {
    String starKey = transferModel.getStarKey();
    // With no station key there is nothing to match, so the event is ignored; otherwise only a
    // transfer carrying the same key closes this screen.
    if (TextUtils.isEmpty(starKey)) {
      return;
    }
    if (starKey.equals(event.getTransfer().getStarKey())) {
      finish();
    }
  }

  // Creates a selection helper for the adapter and puts both into the given selection mode.
  private ActionModeHelper createSelectionHelper(
    FlexibleAdapter<AbstractFlexibleItem> adapter, int mode) {
    if (adapter == null) {
      adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
    }
    ActionModeHelper helper = new ActionModeHelper(adapter, 0);
    helper.withDefaultMode(mode);
    adapter.setMode(mode);
    return helper;
  }
}
