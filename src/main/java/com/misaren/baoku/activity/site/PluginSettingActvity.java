/*
 * Lets the user edit one plugin's access and paid-subscription settings for a site, then save them
 * to the server or delete the plugin. The plugin, site key and inherited mode come from the
 * launching intent, and the plugin is then fetched again from plugin/pluginDetail and drawn into
 * the layout. Text and number edits go through InputActivity, and its results write both the label
 * and the in-memory PluginModel. The access dialog changes publish and subscribePay directly. A
 * successful save or delete posts a PluginInfo for the site before closing, and the EventBus
 * subscriber reloads on PluginInfo from other senders for the same site.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.PluginSettingBinding;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog2.CommonSimpleSelectDialog;
import com.misaren.baoku.member.event.PluginInfo;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 插件配置
 */
public class PluginSettingActvity
        extends BaseActivity<PluginSettingBinding>
        implements View.OnClickListener, CommonDialog.OnCommonClickListener {
    /**
     * Also used as the description of every PluginInfo this screen posts, so onEventPluginChanged
     * can recognise its own events and skip them.
     */
    public static final String TAG = "PluginSettingActvity";
    /**
     * Working copy of the plugin: set from the intent, replaced by the server copy on load,
     * changed by each edit, and read by saveToServer.
     */
    private PluginModel plugin;
    /**
     * Sent as starKey on save, and used as the name of posted PluginInfo events and as the filter
     * for incoming ones.
     */
    private String siteKey;
    /**
     * Access labels from open_answer_list; a publish value n is shown as entry n - 1, and the last
     * entry stands for member payment in the selection dialog.
     */
    private String[] answerOptions;
    /**
     * 模式, 继承: 1
     */
    private int inheritedMode = 1;
    /**
     * These request codes tell onActivityResult which InputActivity result it is handling.
     */
    private static final int REQUEST_ANNUAL_FEE = 1005;
    private static final int REQUEST_MONTHLY_FEE = 1006;
    private static final int REQUEST_LIFELONG_FEE = 1007;
    private static final int REQUEST_TRY_DAYS = 1008;
    public static final int REQUEST_ANSWER = 1003;
    public static final int REQUEST_QUESTION = 1004;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plugin_setting;
    }

    @Override
    public void iniIntent(Intent intent) {
        plugin = (PluginModel) intent.getSerializableExtra("plugin");
        siteKey = intent.getStringExtra("siteKEY");
        // Falls back to 1 when the extra is missing, and iniView then hides the manager and
        // payment-subscriber rows.
        inheritedMode = intent.getIntExtra("site_inheritedMode", 1);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.plugin_setting));
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), this::onSaveClick);
        if (inheritedMode == 1) { // 继承
            mBinding.bllManager.setVisibility(View.GONE);
            mBinding.bllPaymentSubscriber.setVisibility(View.GONE);
        } else {
            // Any mode other than 1 shows both rows.
            mBinding.bllManager.setVisibility(View.VISIBLE);
            mBinding.bllPaymentSubscriber.setVisibility(View.VISIBLE);
        }
    }

    private void onSaveClick(final View v) {
        trySave();
    }

    @Override
    public void iniListener() {
        // This registration is what lets onEventPluginChanged receive PluginInfo posts on the main
        // thread.
        EventBus.getDefault().register(this);
        mBinding.llOpen.setOnClickListener(this);
        mBinding.bllPaymentSubscriber.setOnClickListener(this);
        mBinding.delete.setOnClickListener(this);
        mBinding.tvOpenAsk.setOnClickListener(this);
        mBinding.tvOpenAnswer.setOnClickListener(this);
        mBinding.tvMonthly.setOnClickListener(this);
        mBinding.tvAnnual.setOnClickListener(this);
        mBinding.tvLifelong.setOnClickListener(this);
        mBinding.llFreeTry.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Must be filled before showPluginInfo indexes into it with publish - 1.
        answerOptions = getResources().getStringArray(R.array.open_answer_list);
        loadPluginDetail();
    }

    private void loadPluginDetail() {
        Map<String, String> params = new HashMap<>();
        // Relies on plugin already being set from the intent's "plugin" extra.
        params.put("pluginKey", plugin.get_key());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("plugin/pluginDetail")
                .queryParams(params)
                .get(this, new ObjectCallback<PluginModel>(this, PluginModel.class) {
                    @Override
                    public void onError(int resultCode, String errorMsg) {
                        // After waiting AppConstants.DEFAULT_DELAY_MILLIS, closes the progress
                        // dialog and shows plugin_not_exist; the fields are not redrawn from the
                        // server.
                        handler.postDelayed(() -> showLoadError(), AppConstants.DEFAULT_DELAY_MILLIS);
                    }

                    private void showLoadError() {
                        PluginSettingActvity.this.closeProgressDialog();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.plugin_not_exist));
                    }

                    @Override
                    public void onDataReceived(@NonNull PluginModel data) {
                        // The server copy replaces plugin on the UI thread before redrawing, so
                        // later edits and the save work on that copy.
                        runOnUiThread(() -> setPluginAndRefresh(data));
                    }

                    private void setPluginAndRefresh(@NonNull final PluginModel data) {
                        plugin = data;
                        showPluginInfo();
                    }
                });
    }

    private void showPluginInfo() {
        GlideUtils.getRequestManager(this).load(plugin.getIcon())
                .into(mBinding.ivIconType);
        mBinding.tvName.setText(plugin.getPluginName());
        mBinding.tvManager.setText(getString(R.string.site_create_user_number, plugin.getIntimateGroupMemberNum()));
        mBinding.tvPaymentSubscriber.setText(getString(R.string.site_create_user_number, plugin.getSubscribeGroupMemberNum()));
        // publish is 1-based: publish 3 shows answerOptions[2], so it must lie between 1 and the
        // array length.
        mBinding.tvOpen.setText(answerOptions[plugin.getPublish() - 1]);
        mBinding.tvFreeTry.setText(getString(R.string.free_try_day_num, plugin.getTryDayNumber()));
        showQuestionAnswer();
        if (plugin.isSubscribePay()) {
            mBinding.llPayMemberDetail.setVisibility(View.VISIBLE);
            // While subscription payment is on, the access label shows answerOptions[5], whatever
            // publish holds.
            mBinding.tvOpen.setText(answerOptions[5]);
            // Fees are turned into text by string concatenation; a double fee of 0 is shown as
            // "0.0".
            mBinding.tvMonthly.setText(getString(R.string.subscribe_money_month, plugin.getMonthlyFee() + ""));
            mBinding.tvAnnual.setText(getString(R.string.subscribe_money_year, plugin.getAnnualFee() + ""));
            mBinding.tvLifelong.setText(getString(R.string.subscribe_money_life_long, plugin.getLifelongFee() + ""));
        } else {
            mBinding.llPayMemberDetail.setVisibility(View.GONE);
        }
        // 权限判断
        mBinding.delete.setVisibility(View.GONE);
        if (plugin.getRole() == 1) {
            mBinding.delete.setVisibility(View.VISIBLE);
        }
    }

    private void showQuestionAnswer() {
        // The question and answer block appears only for publish 3 without subscription payment;
        // publish 3 with subscribePay true keeps it hidden.
        mBinding.clOpenAnswer.setVisibility(
                plugin.getPublish() == 3 && !plugin.isSubscribePay() ? View.VISIBLE : View.GONE);
        mBinding.tvOpenAsk.setText(plugin.getQuestion());
        mBinding.tvOpenAnswer.setText(plugin.getAnswer());
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The delete view is matched by identity and the other views by id.
        if (v == mBinding.delete) {
            // When isValidPayUser is true, only an information dialog is shown and no delete
            // request is sent.
            if (plugin.isValidPayUser()) { // 已被订阅, 不可删除
                showSubscribedDeleteDialog();
            } else {
                showDeleteConfirmDialog(plugin);
            }
        } else if (R.id.bll_payment_subscriber == id) {
            // no action
        } else if (R.id.ll_open == id) {
            showOpenSelectDialog();
        } else if (id == R.id.tv_open_ask) {
            // The question and answer editors open with the current text, and their results return
            // under REQUEST_QUESTION and REQUEST_ANSWER.
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_ask))
                    .putExtra("data", plugin.getQuestion())
                    .startForResult(this, REQUEST_QUESTION);
        } else if (id == R.id.tv_open_answer) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_answer))
                    .putExtra("data", plugin.getAnswer())
                    .startForResult(this, REQUEST_ANSWER);
        } else if (id == R.id.tv_monthly) {
            // Signed decimals are accepted here. parseFee turns unparsable text into 0, and
            // validateInput refuses a negative fee.
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_monthly))
                    .putExtra("data", String.valueOf(plugin.getMonthlyFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED |
                            InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .startForResult(this, REQUEST_MONTHLY_FEE);
        } else if (id == R.id.tv_annual) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_annual))
                    .putExtra("data", String.valueOf(plugin.getAnnualFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED |
                            InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .startForResult(this, REQUEST_ANNUAL_FEE);
        } else if (id == R.id.tv_lifelong) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_lifelong))
                    .putExtra("data", String.valueOf(plugin.getLifelongFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED |
                            InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .startForResult(this, REQUEST_LIFELONG_FEE);
        } else if (id == R.id.ll_free_try) {
            // Plain number input with no sign or decimal point; the result is parsed as an int in
            // onActivityResult.
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.free_try_day))
                    .putExtra("data", plugin.getTryDayNumber() + "")
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER)
                    .startForResult(this, REQUEST_TRY_DAYS);
        }
    }

    private void showSubscribedDeleteDialog() {
        // The listener is this activity, whose onCommon body is empty, so the dialog only informs.
        CommonDialog confirmDialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", "删除提示")
                .putArgument("dialog_content", "此插件已被订阅，不可删除。")
                .putArgument("dialog_show_canclable", true)
                .build();
        confirmDialog.setCommonClickListener(this);
        confirmDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * 删除插件确认弹框
     */
    private void showDeleteConfirmDialog(final PluginModel plugin) {
        // Only onConfirm sends a request; cancelling does nothing.
        CommonConfirmDialogFragment confirmDialog =
                CommonConfirmDialogFragment.newInstance(null, "确定要删除频道吗");
        confirmDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                showProgressDialog();
                final Map<String, Object> params = new HashMap<>();
                // The plugin key goes in the body of a DELETE to plugin/quote.
                params.put("key", plugin.get_key());

                HttpClient.getInstance()
                        .bindLifecycle(PluginSettingActvity.this)
                        .withProgress(PluginSettingActvity.this)
                        .request()
                        .url("plugin/quote")
                        .bodyParams(params)
                        .delete(PluginSettingActvity.this, new ObjectCallback<String>(PluginSettingActvity.this,
                                String.class) {
                            @Override
                            public void onDataReceived(@NonNull String data) {
                                // On success, other screens for this site are told to reload, and
                                // then this screen closes; the empty onError leaves it open with
                                // no message.
                                PluginInfo info = new PluginInfo(siteKey, TAG);
                                EventBus.getDefault().post(info);
                                runOnUiThread(PluginSettingActvity.this::thisFinish);
                            }

                            @Override
                            public void onError(int resultCode, String errorMsg) {

                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * 访问
     */
    private void showOpenSelectDialog() {
        // One row per access option in the same order, so the dialog position equals the
        // answerOptions index.
        final List<CommonSimpleSelectDialogModel> datas = new ArrayList<>();
        for (int i = 0; i < answerOptions.length; i++) {
            datas.add(new CommonSimpleSelectDialogModel(answerOptions[i]));
        }
        CommonSimpleSelectDialog selectDialog =
                (CommonSimpleSelectDialog) FragmentBuilder.create(CommonSimpleSelectDialog.class)
                        .putArgument("datas", (Serializable) datas)
                        .putArgument("title", getString(R.string.site_create_open))
                        .build();
        selectDialog.setListener(position -> onOpenTypeSelected(datas, position));
        selectDialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    /**
     * 选中访问类型
     */
    private void onOpenTypeSelected(List<CommonSimpleSelectDialogModel> datas, int position) {
        // While subscription payment is on, position 1 is refused with a hint and nothing else
        // changes.
        if (position == 1 && plugin.isSubscribePay()) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_payment_subs_with_private));
            return;
        }
        mBinding.tvOpen.setText(datas.get(position).getName());
        // With six options, position 2 sets publish 3 and turns payment off, while position 5
        // turns payment on and keeps the old publish value.
        if (position != answerOptions.length - 1) {
            plugin.setPublish(position + 1); // index  （position + 1）
            plugin.setSubscribePay(false);
            mBinding.llPayMemberDetail.setVisibility(View.GONE);
        } else { // 会员付费
            plugin.setSubscribePay(true); // 会员付费
            mBinding.clOpenAnswer.setVisibility(View.GONE);
            mBinding.llPayMemberDetail.setVisibility(View.VISIBLE);
        }
        // Recomputes question and answer visibility from the new publish and payment state.
        showQuestionAnswer();
    }

    private void trySave() {
        // Nothing is copied or sent unless validation passes.
        if (validateInput()) {
            readQuestionAnswerInput();
            saveToServer();
        }
    }

    private void readQuestionAnswerInput() {
        String intro = mBinding.tvName.getText().toString().trim(); // 插件名称
        final String ask = mBinding.tvOpenAsk.getText().toString().trim(); // 问题
        // Empty labels do not clear the question or answer already held in the model.
        if (!TextUtils.isEmpty(ask)) {
            plugin.setQuestion(ask);
        }

        final String answer = mBinding.tvOpenAnswer.getText().toString().trim(); // 答案
        if (!TextUtils.isEmpty(answer)) {
            plugin.setAnswer(answer);
        }
    }

    private boolean validateInput() {
        // With publish 3, the question and answer labels must be non-empty after trimming, so "  "
        // counts as missing.
        if (plugin.getPublish() == 3) {
            if (TextUtils.isEmpty(mBinding.tvOpenAsk.getText().toString().trim())) {
                ToastUtils.showToast(this, getString(R.string.ab_hint_input_ask));
                return false;
            }
            if (TextUtils.isEmpty(mBinding.tvOpenAnswer.getText().toString().trim())) {
                ToastUtils.showToast(this, getString(R.string.ab_hint_input_answer));
                return false;
            }
        }
        if (plugin.isSubscribePay()) { // 简单的检查有一项 > 0
            // At least one fee must be above 0 and none below. Monthly 0, annual 0 and lifelong 9.9
            // passes; all 0 or any negative fails.
            if (plugin.getAnnualFee() < 0 || plugin.getLifelongFee() < 0 || plugin.getMonthlyFee() < 0
                    || plugin.getAnnualFee() <= 0 && plugin.getLifelongFee() <= 0 && plugin.getMonthlyFee() <= 0) {
                ToastUtils.showToast(this, getString(R.string.ab_hint_member_pay));
                return false;
            }
        }
        return true;
    }

    private void saveToServer() {
        final Map<String, Object> params = new HashMap<>();
        params.put("starKey", siteKey);
        params.put("key", plugin.get_key());
        params.put("groupArray", plugin.getGroupArray());
        params.put("tryDayNumber", plugin.getTryDayNumber());
        final int publish = plugin.getPublish();
        params.put("publish", publish);
        // Only publish 3 sends the stored question and answer; every other mode sends empty
        // strings.
        if (publish == 3) {
            params.put("question", plugin.getQuestion());
            params.put("answer", plugin.getAnswer());
        } else {
            params.put("question", "");
            params.put("answer", "");
        }

        final boolean pay = plugin.isSubscribePay();
        params.put("subscribePay", pay);
        // Fees are sent only while subscription payment is on.
        if (pay) {
            params.put("monthlyFee", plugin.getMonthlyFee());
            params.put("annualFee", plugin.getAnnualFee());
            params.put("lifelongFee", plugin.getLifelongFee());
        }
        params.put("intimateGroupVisible", plugin.isIntimateGroupVisible());
        params.put("subscribeGroupVisible", plugin.isSubscribeGroupVisible());
        params.put("fansGroupVisible", plugin.isFansGroupVisible());
        // Success posts PluginInfo on the UI thread and closes the screen; the empty onError keeps
        // the screen open.
        HttpClient.getInstance().request()
                .bindLifecycle(this)
                .withProgress(this)
                .url("plugin/quote")
                .bodyParams(params)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> showSavedResult());
                    }

                    private void showSavedResult() {
                        PluginInfo info = new PluginInfo(siteKey, TAG);
                        EventBus.getDefault().post(info);
                        PluginSettingActvity.this.finish();
                    }

                    @Override
                    public void onError(int resultCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onCommon(int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result under 1001 changes only the name label, not the model.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            final String value = data.getStringExtra("data");
            mBinding.tvName.setText(value);
        } else if (requestCode == REQUEST_ANNUAL_FEE && resultCode == RESULT_OK) {
            // The label shows the returned text as it is, while the model gets parseFee's value;
            // "abc" is shown but stored as 0.
            final String fee = data.getStringExtra("data");
            mBinding.tvAnnual.setText(getString(R.string.subscribe_money_year, fee));
            plugin.setAnnualFee(parseFee(fee));
        } else if (requestCode == REQUEST_MONTHLY_FEE && resultCode == RESULT_OK) {
            final String fee = data.getStringExtra("data");
            mBinding.tvMonthly.setText(getString(R.string.subscribe_money_month, fee));
            plugin.setMonthlyFee(parseFee(fee));
        } else if (requestCode == REQUEST_LIFELONG_FEE && resultCode == RESULT_OK) {
            final String fee = data.getStringExtra("data");
            mBinding.tvLifelong.setText(getString(R.string.subscribe_money_life_long, fee));
            plugin.setLifelongFee(parseFee(fee));
        } else if (requestCode == REQUEST_QUESTION && resultCode == RESULT_OK) {
            final String value = data.getStringExtra("data");
            plugin.setQuestion(value);
            mBinding.tvOpenAsk.setText(value);
        } else if (requestCode == REQUEST_ANSWER && resultCode == RESULT_OK) {
            final String value = data.getStringExtra("data");
            plugin.setAnswer(value);
            mBinding.tvOpenAnswer.setText(value);
        } else if (requestCode == REQUEST_TRY_DAYS && resultCode == RESULT_OK) { // 试用周期
            // Empty or non-integer input leaves the trial days unchanged: "7" sets 7, while "7.5"
            // is ignored.
            final String value = data.getStringExtra("data");
            if (TextUtils.isEmpty(value)) {
                return;
            }
            final int day;
            try {
                day = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                return;
            }
            plugin.setTryDayNumber(day);
            mBinding.tvFreeTry.setText(getString(R.string.free_try_day_num, day));
        }
    }

    /**
     * Examples: "12.5" gives 12.5, "-3" gives -3.0, which validateInput rejects, and empty or null
     * text gives 0.
     */
    private double parseFee(String fee) {
        if (!TextUtils.isEmpty(fee)) {
            try {
                return Double.valueOf(fee);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPluginChanged(@NonNull PluginInfo info) {
        // The event name holds a site key; events with an empty name or for another site are
        // ignored.
        final String k = info.getName();
        if (TextUtils.isEmpty(k)) {
            return;
        }
        if (!siteKey.equals(k)) {
            return;
        }
        final String source = info.getDescription();
        if (TAG.equals(source)) { // 自己发出的, 不需要刷新自己
            return;
        }
        // The reload replaces plugin and redraws every field, so edits not yet saved are
        // overwritten.
        loadPluginDetail();
    }
}
