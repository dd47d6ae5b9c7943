/*
 * Lets the user report an article by choosing a reason from a list and adding optional text.
 * Reasons come from a string array resource; each is wrapped in a ReportListItem inside a
 * FlexibleAdapter, with an ActionModeHelper tracking the activated row. The first row is activated
 * at start. Submitting posts the article id, the trimmed text and the reason's 1-based index to
 * the complaint endpoint, and a successful reply shows a toast and closes the screen.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ReportListItem;
import com.misaren.baoku.album.binding.ActivityReportBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    public static final String EXTRA_ARTICLE_ID = "articleId";
    private String articleId;

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;

    @Override
    public void iniIntent(Intent intent) {
        articleId = intent.getStringExtra(EXTRA_ARTICLE_ID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_report;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.ab_artice_complaint_title));
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        adapter.setMode(1);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);

        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        setReasons(getResources().getStringArray(R.array.ab_jubao_res_array));
        // Activates the first reason so getActivatedPosition has a row to report even if the user
        // never taps one.
        selectionHelper.toggleSelection(0);
    }

    private void setReasons(String[] reasons) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (String reason : reasons) {
            items.add(new ReportListItem(reason));
        }
        adapter.updateDataSet(items);
    }

    private void submitComplaint() {
        String content = mBinding.editText.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("key", articleId);
        params.put("complaintContent", content);
        // Reason codes start at 1: the first row in the array is sent as 1 and the third as 3.
        params.put("complaintReason", selectionHelper.getActivatedPosition() + 1);

        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .build()
                .setPath("complaint")
                .setParams(params)
                .postRequest(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(this::finishAfterComplaint);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    private void finishAfterComplaint() {
                        ToastUtils.showToastRes(ReportActivity.this, R.string.ab_artice_complaint_success);
                        thisFinish();
                    }
                });
    }

    @Override
    public boolean onItemClick(int position) {
        // A null item, or one that is not a ReportListItem, is not consumed. Reason rows pass the
        // click to the helper, whose result says whether it was handled.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        } else if (item instanceof ReportListItem) {
            return selectionHelper.onClick(position);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is given this listener, so every click here submits.
        submitComplaint();
    }
}
