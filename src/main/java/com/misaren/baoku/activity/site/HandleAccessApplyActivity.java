/*
 * Shows another user's request to view either a series or a plugin, and lets the current user
 * grant it or leave the screen. The intent's fromType picks the branch. iniData fetches the
 * request details for the key passed as "data", keeps them in model, and binds avatar, name,
 * highlighted item name and a tip line on the UI thread. Agree posts the applicant's key plus the
 * series or plugin key read from model, so it relies on the load having filled model. A successful
 * agree closes the screen, and cancel closes it without any request.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HandleAccessApplyBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.HandleAccessApplyModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HandleAccessApplyActivity extends BaseLibraryActivity<HandleAccessApplyBinding> implements View.OnClickListener {

    /**
     * Request key from the "data" extra; it is sent as applySeeSeriesKey or applySeePluginKey
     * depending on fromType.
     */
    private String dataKey;
    // 0: series access apply, otherwise plugin access apply
    private int fromType = 0;
    /**
     * Null until a load callback succeeds; the agree methods read the creator and the series or
     * plugin key from it.
     */
    private HandleAccessApplyModel model;

    @Override
    public void iniIntent(Intent data) {
        dataKey = data.getStringExtra("data");
        // A missing extra yields 0, so the series branch is taken.
        fromType = data.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_access_apply;
    }

    @Override
    public void iniView() {
        customToolbar.setBackVisibility(View.VISIBLE);
    }

    @Override
    public void iniListener() {
        mBinding.cancelText.setOnClickListener(this);
        mBinding.agreeText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Any nonzero fromType goes to the plugin branch, the same split used by onClick.
        if (fromType == 0) {
            loadSeriesApply();
        } else {
            loadPluginApply();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Views are matched by reference to the binding fields rather than by id.
        if (view == mBinding.cancelText) {
            finish();
        } else if (view == mBinding.agreeText) {
            if (fromType == 0) {
                agreeSeriesAccess();
            } else {
                agreePluginAccess();
            }
        }
    }

    private void loadPluginApply() {
        Map<String, String> filter = new HashMap<>();
        filter.put("applySeePluginKey", dataKey);
        // The callback parses the response into HandleAccessApplyModel; the request is bound to
        // this activity through bindLifecycle.
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).prepare().url("plugin/applySeePluginInfo").params(filter)
                .get(this, new ObjectCallback<HandleAccessApplyModel>(this, HandleAccessApplyModel.class) {
                    @Override
                    public void onDataReceived(@NonNull HandleAccessApplyModel modelData) {
                        model = modelData;
                        // Binding touches views, so it is posted to the UI thread after model is
                        // stored.
                        runOnUiThread(() -> bindPluginView());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure model stays null; after AppConstants.DELAY_TIME the progress
                        // dialog is closed and a "no user info" toast is shown.
                        handler.postDelayed(() -> showNoUserInfo(), AppConstants.DELAY_TIME);
                    }
                });
    }

    private void showNoUserInfo() {
        // Closed here by hand because the failed request was bound to the progress dialog.
        closeProgressDialog();
        ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
    }

    private void loadSeriesApply() {
        Map<String, String> filter = new HashMap<>();
        filter.put("applySeeSeriesKey", dataKey);
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).prepare().url("series/applySeeSeriesInfo").params(filter)
                .get(this, new ObjectCallback<HandleAccessApplyModel>(this, HandleAccessApplyModel.class) {
                    @Override
                    public void onDataReceived(@NonNull HandleAccessApplyModel modelData) {
                        model = modelData;
                        runOnUiThread(() -> bindSeriesView());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        handler.postDelayed(() -> showNoUserInfo(), AppConstants.DELAY_TIME);
                    }
                });
    }

    private void bindSeriesView() {
        UserManager.loadAvatarSmall(this, model.getCreator().getAvatar(), mBinding.avatar);
        mBinding.siteNameText.setText(model.getCreator().getName());
        // Html.fromHtml turns the font tag into a span, so only the series name, inside quotes, is
        // drawn in #4F8EF2.
        String content = "申请访问频道\"<font color=\"#4F8EF2\">" + model.getSeriesName() + "</font>\"";
        mBinding.contentText.setText(Html.fromHtml(content));
        // With 12 articles and a site named A, the tip reads that the channel holds 12 stories
        // from micro-site "A".
        String tip = "该频道共" + model.getArticleNumber() + "篇故事，来自微站\"" + model.getStarName() + "\"";
        mBinding.tipText.setText(tip);
    }

    private void bindPluginView() {
        UserManager.loadAvatarSmall(this, model.getCreator().getAvatar(), mBinding.avatar);
        mBinding.siteNameText.setText(model.getCreator().getName());
        String content = "申请访问插件\"<font color=\"#4F8EF2\">" + model.getPluginName() + "</font>\"";
        mBinding.contentText.setText(Html.fromHtml(content));
        // Unlike the series tip, the plugin tip has no count, only the site name.
        String tip = "该插件来自微站\"" + model.getStarName() + "\"";
        mBinding.tipText.setText(tip);
    }

    private void agreeSeriesAccess() {
        Map<String, Object> filter = new HashMap<>();
        // The applicant is the creator in the loaded model; that user is the one granted access.
        filter.put("targetUKey", model.getCreator().get_key());
        filter.put("seriesKey", model.getSeriesKey());
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).prepare().url("series/agreeSeeSeries").body(filter)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String modelData) {
                        // The screen closes only after the server accepts the grant.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }

                    // A failed grant leaves the screen open with no message.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void agreePluginAccess() {
        Map<String, Object> filter = new HashMap<>();
        filter.put("targetUKey", model.getCreator().get_key());
        filter.put("pluginKey", model.getPluginKey());
        HttpClient.getInstance().bindLifecycle(this).bindProgress(this).prepare().url("plugin/agreeSeePlugin").body(filter)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String modelData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
