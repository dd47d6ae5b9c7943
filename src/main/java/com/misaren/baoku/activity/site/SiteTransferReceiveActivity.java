/*
 * Shows an incoming transfer request and lets the recipient accept it. The alert passed in the
 * intent under "data" supplies the reference id used to fetch the transfer details from
 * transfer/info. The response is bound on the UI thread and kept in receiveModel, which the
 * receive button needs. For a type 1 transfer, receiving posts the deal request directly and, once
 * that succeeds, broadcasts a TransferHolder and closes; for any other type it opens
 * ReceiveTargetActivity with both models. Any TransferHolder event received while registered also
 * closes this screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.TransferReceiveItem;
import com.misaren.baoku.databinding.SiteTransferReceiveBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.TransferHolder;
import com.misaren.baoku.member.model.baoku.TransferModel;
import com.misaren.baoku.model.DynamicAlertModel;
import com.misaren.baoku.model.TransferReceiveModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiteTransferReceiveActivity extends BaseLibraryActivity<SiteTransferReceiveBinding>
                                      implements View.OnClickListener {

  @Override
  public int getLayoutId() {
    return R.layout.activity_site_transfer_receive;
  }


  private FlexibleAdapter<AbstractFlexibleItem> pluginAdapter;
  private FlexibleAdapter<AbstractFlexibleItem> seriesAdapter;

  private DynamicAlertModel alertModel;
  /**
   * Stays null until transfer/info answers; it is set on the UI thread in bindTransferInfo.
   */
  private TransferReceiveModel receiveModel;


  @Override
  public void iniIntent(Intent intent) {
    alertModel = (DynamicAlertModel) intent.getSerializableExtra("data");
  }

  @Override
  public void iniView() {
    seriesAdapter = new FlexibleAdapter(new ArrayList<>(), this);
    mBinding.channelRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    mBinding.channelRecyclerView.setAdapter(seriesAdapter);

    pluginAdapter = new FlexibleAdapter(new ArrayList<>(), this);
    mBinding.plugRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    mBinding.plugRecyclerView.setAdapter(pluginAdapter);
  }

  @Override
  public void iniListener() {
    EventBus.getDefault().register(this);
    mBinding.cancelButton.setOnClickListener(this);
    mBinding.receiveButton.setOnClickListener(this);
  }

  @Override
  public void iniData() {
    loadTransferInfo();
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_cancel) {

    } else if (id == R.id.tv_receive) {
        // The transfer info has not been loaded (yet)
        if (receiveModel == null) {
          return;
        }
        if (receiveModel.type == 1) {
          dealTransferApply();
        } else {
          IntentBuilder.of(ReceiveTargetActivity.class)
            .putExtra("data", receiveModel)
            .putExtra("datas", alertModel)
            .start(mAct);
        }
    }
  }

  private void dealTransferApply() {
    Map<String, Object> params = new HashMap<>();
    params.put("transferApplyKey", alertModel.getReferenceId());
    params.put("status", 2);
    HttpClient.getInstance().bindLifecycle(this).newBuilder()
      .url("transfer/dealTransferApply")
      .bodyParams(params)
      .post(this, new ObjectCallback<String>(this, String.class) {
      @Override public void onDataReceived(@NonNull String obj) {
        // Posting the event and finishing are moved onto the UI thread.
        runOnUiThread(() -> finishAfterDeal());
      }

      @Override public void onError(int errorCode, String errorMessage) {

      }

      private void finishAfterDeal() {
        TransferModel transfer = new TransferModel();
        // Posts a TransferHolder holding a fresh TransferModel; onEventSiteTransfer below closes
        // on any such event, while SiteTransferActivity closes only if the model's star key
        // matches its own.
        EventBus.getDefault().post(new TransferHolder(transfer));
        SiteTransferReceiveActivity.this.finish();
      }
    });
  }

  private void loadTransferInfo() {
    Map<String, String> params = new HashMap<>();
    // The same reference id identifies the transfer in both this info query and the deal request.
    params.put("transferApplyKey", alertModel.getReferenceId());
    HttpClient.getInstance().bindLifecycle(this).newBuilder().url("transfer/info")
      .queryParams(params)
      .get(this, new ObjectCallback<TransferReceiveModel>(this, TransferReceiveModel.class) {
      @Override
      public void onDataReceived(@NonNull TransferReceiveModel model) {
        // Views and receiveModel are updated on the UI thread, so the receive button sees
        // receiveModel only after this binding has run.
        runOnUiThread(() -> bindTransferInfo(model));
      }

      private void bindTransferInfo(@NonNull TransferReceiveModel model) {
        receiveModel = model;
        mBinding.siteNameText.setText(model.transferStarName);
        mBinding.transferToText.setText(model.transferPeopleName);
        // Only type 2 shows the series and plugin sections, and each stays hidden when its list is
        // null or empty; e.g. a type 2 transfer with two series and no plugins shows only the
        // channel section.
        if (model.type == 2) {
          if (model.transferSeries != null && model.transferSeries.size() != 0) {
            mBinding.channelTipText.setVisibility(View.VISIBLE);
            mBinding.channelRecyclerView.setVisibility(View.VISIBLE);
            bindSeries(model.transferSeries);
          }
          if (model.transferPlugin != null && model.transferPlugin.size() != 0) {
            mBinding.line1.setVisibility(View.VISIBLE);
            mBinding.plugTipText.setVisibility(View.VISIBLE);
            mBinding.plugRecyclerView.setVisibility(View.VISIBLE);
            bindPlugins(model.transferPlugin);
          }
        }
      }
      @Override
      public void onError(int errorCode, String errorMessage) {

      }
    });
  }

  private void bindSeries(List<String> series) {
    // A null or empty list keeps the old rows; otherwise the adapter is cleared first, so a
    // repeated bind replaces rows rather than appending.
    if (series == null || series.size() == 0) {
      return;
    }
    seriesAdapter.clear();
    for (int i = 0; i < series.size(); i++) {
      seriesAdapter.addItem(new TransferReceiveItem(series.get(i)));
    }
  }

  /**
   * Has no null check of its own; the only caller passes a non-empty list.
   */
  private void bindPlugins(List<String> plugins) {
    pluginAdapter.clear();
    for (int i = 0; i < plugins.size(); i++) {
      pluginAdapter.addItem(new TransferReceiveItem(plugins.get(i)));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventSiteTransfer(@NonNull TransferHolder event) {
    thisFinish();
  }
}
