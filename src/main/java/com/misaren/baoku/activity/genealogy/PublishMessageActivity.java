/*
 * Collects a search post's title, surname, area, bonus, contact details and a linked article, then
 * sends them to the "rootwanted" endpoint, as a POST for a new post or a PUT for an edit.
 * iniIntent fixes the mode by whether a RootExplorModel extra arrived, and iniData then fills and
 * locks the form in edit mode. The linked article is picked in NewArticleEditActivity and comes
 * back as an EventBus ArticleWrapper event, which replaces articleDetail and the info value sent
 * to the server. The tv_text1 click runs validateInput before either submit, and the EventBus
 * registration made in iniListener is removed in onDestroy.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.ExplorHolder;
import com.misaren.baoku.databinding.ActivityPublishMessageBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PhoneValidator;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.SelectAreaDialog;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布寻亲贴
 */
@Route(path = "/baoku/activity/PublishMessageActivity")
public class PublishMessageActivity extends BaseActivity<ActivityPublishMessageBinding> implements View.OnClickListener {


    /**
     * 发布
     */
    public static final int MODE_PUBLISH = 0;
    /**
     * 编辑
     */
    public static final int MODE_EDIT = 1;
    /**
     * The post being edited; null means a new post is being published.
     */
    private RootExplorModel rootModel;
    private int editMode;
    /**
     * Starts as an empty LocaleModel for new posts; setArea writes the chosen name and code into
     * whichever instance this holds.
     */
    private LocaleModel locale = new LocaleModel();
    /**
     * Server value for the linked article, taken from the edited post or from the upload event,
     * and sent as "info" by both submits.
     */
    private String info;
    private ArticleDetailModel articleDetail;


    /**
     * Puts no extras on the intent, so the screen always opens in publish mode; the caller gets
     * RESULT_OK only after a successful POST.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PublishMessageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void iniIntent(Intent intent) {
        rootModel = (RootExplorModel) intent.getSerializableExtra("rootModel");
        articleDetail = (ArticleDetailModel) intent.getSerializableExtra("articleDetailModel");
        // The mode depends only on rootModel; articleDetail may be present or absent in either
        // mode.
        editMode = rootModel == null ? MODE_PUBLISH : MODE_EDIT;
        if (rootModel != null) {
            // Holds the edited post's own locale object, so area changes made later write into
            // rootModel as well.
            locale = rootModel.getPublishMsg().getLocale();
        }
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvDeclare.setOnClickListener(this);
        mBinding.tvClue.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        customToolbar.setHeadLabel(getString(R.string.tv_sure), this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void iniData() {
        // populateViews may finish the activity when the edited post has no publish data.
        if (editMode == MODE_EDIT) {
            populateViews();
        }
        customToolbar.setTitle(getString(editMode == MODE_PUBLISH ? R.string.tx_publish_msg
                : R.string.tx_msg_edit));
    }

    /**
     * 编辑
     */
    private void populateViews() {
        if (rootModel == null || rootModel.getPublishMsg() == null) {
            thisFinish();
            return;
        }
        PublishMsgModel publishMsg = rootModel.getPublishMsg();
        info = publishMsg.getInfo();
        mBinding.etTitle.setText(publishMsg.getTitle());
        mBinding.etSurname.setText(publishMsg.getSurname());
        mBinding.tvArea.setText(publishMsg.getLocale().getName());
        // The bonus double is shown through String.valueOf, so a bonus of 50 appears as "50.0",
        // which still parses in validateInput.
        mBinding.etReward.setText(String.valueOf(publishMsg.getBonus()));
        mBinding.etPhone.setText(publishMsg.getTel());
        mBinding.etEmail.setText(publishMsg.getEmail());
        mBinding.etQq.setText(publishMsg.getQQ());
        mBinding.etWx.setText(publishMsg.getWeixin());

        // The extra reward row is shown only in edit mode; getBonus adds its value to the base
        // reward.
        mBinding.llRewardMore.setVisibility(View.VISIBLE);
        mBinding.lineRewardMore.setVisibility(View.VISIBLE);
        mBinding.tvClue.setText(R.string.tx_has_edit);
        // Title, surname and area are locked in edit mode, and submitEdit does not send them.
        setEditable(mBinding.etTitle, false);
        setEditable(mBinding.etSurname, false);
        mBinding.tvArea.setClickable(false);
        // Pre-checking the rule box lets an edit pass the first check in validateInput without
        // user action.
        mBinding.ckRule.setChecked(true);
        if (articleDetail != null) {
            // A passed article's title replaces the placeholder clue text, which matters because
            // validateInput needs this text to be non-empty.
            mBinding.tvClue.setText(articleDetail.getTitle());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                showAreaDialog();
                break;
            case R.id.tv_declare:
                DisclaimerDeclarationActivity.start(mAct);
                break;
            case R.id.tv_clue:
                // fromType 8 here is the same value onEvenArticleUploadChanged requires before it
                // accepts an uploaded article.
                IntentBuilder.of(NewArticleEditActivity.class)
                        .putExtra("fromType", 8)
                        .putExtra("data", articleDetail).start(mAct);
                break;
            case R.id.tv_text1:
                // Both modes go through the same validation; submission is skipped on the first
                // failure.
                if (!validateInput()) return;
                if (editMode == MODE_PUBLISH) {
                    submitNew();
                } else {
                    submitEdit();
                }
                break;
        }
    }

    /**
     * 选择区域
     */
    private void showAreaDialog() {
        SelectAreaDialog dialog = SelectAreaDialog.newInstance();
        // The callback stores the area name and code in locale and shows the name, which
        // validateInput later checks for emptiness.
        dialog.setListener((area, code) -> setArea(area, code));
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    private void setArea(String area, String code) {
        locale.setName(area);
        locale.setCode(code);
        mBinding.tvArea.setText(area);
    }

    /**
     * 提交验证
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each showing its own toast.
        if (!mBinding.ckRule.isChecked()) {
            ToastUtils.showToastRes(this, R.string.tx_rule_select);
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_title);
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etSurname.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_surname);
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvArea.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_area);
            return false;
        }
        // parseDouble throws NumberFormatException on an empty field too, so a blank reward is
        // rejected here.
        try {
            Double.parseDouble(mBinding.etReward.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToastRes(this, R.string.tx_input_bonus);
            return false;
        }

        // The extra reward is optional; when present it must parse and be at least zero, so "0"
        // passes and "-1" is rejected.
        if (!TextUtils.isEmpty(mBinding.etRewardMore.getText().toString())) {
            double d;
            try {
                d = Double.parseDouble(mBinding.etRewardMore.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToastRes(this, R.string.tx_bonus_more_bigger_zero);
                return false;
            }
            if (d < 0) {
                ToastUtils.showToastRes(this, R.string.tx_bonus_more_bigger_zero);
                return false;
            }
        }

        // In edit mode this text was already set in populateViews, so this check only stops a new
        // post with no clue text.
        if (TextUtils.isEmpty(mBinding.tvClue.getText().toString())) {
            ToastUtils.showToastRes(this, R.string.tx_input_clue);
            return false;
        }


        // The number is validated with the "+86" code; on failure the field is cleared so the user
        // must retype it.
        if (!PhoneValidator.validate(this,
                mBinding.etPhone.getText().toString(), "+86")) {
            mBinding.etPhone.setText("");
            return false;
        }

        String chkEmail = mBinding.etEmail.getText().toString();
        // A failing email also clears its field after the toast.
        if (!StringUtils.isEmail(chkEmail)) {
            ToastUtils.showToast(PublishMessageActivity.this,
                    getString(R.string.hint_email_check));
            mBinding.etEmail.setText("");
            return false;
        }
        return true;
    }


    /**
     * All three flags are switched together so the field can be neither typed into nor focused by
     * touch.
     */
    private void setEditable(EditText editText, boolean flag) {
        editText.setFocusable(flag);
        editText.setEnabled(flag);
        editText.setFocusableInTouchMode(flag);
    }

    /**
     * 获取赏金
     */
    private double getBonus() {
        // Depends on validateInput having passed, since Double.valueOf throws on text that does
        // not parse; reward "100" with extra "20.5" gives 120.5, and an empty extra gives 100.0.
        String reward = mBinding.etReward.getText().toString();
        String moreReward = mBinding.etRewardMore.getText().toString();
        double bonus;
        if (!TextUtils.isEmpty(moreReward)) {
            bonus = Double.valueOf(reward) + Double.valueOf(moreReward);
        } else {
            bonus = Double.valueOf(reward);
        }
        return bonus;
    }

    /**
     * 提交新建请求
     */
    private void submitNew() {
        Map<String, Object> params = new HashMap<>();
        params.put("bonus", getBonus());
        params.put("surname", mBinding.etSurname.getText().toString());
        params.put("tel", mBinding.etPhone.getText().toString());
        // Coordinates come from the current user and are passed through roundCoordinate before
        // sending.
        params.put("lo", LocationLiveData.roundCoordinate(UserManager.currentUser.getLo()));
        params.put("la", LocationLiveData.roundCoordinate(UserManager.currentUser.getLa()));
        params.put("info", info);
        // The LocaleModel object itself goes into the params; how it is encoded is left to
        // HttpClient.
        params.put("locale", locale);
        params.put("title", mBinding.etTitle.getText().toString());
        params.put("email", mBinding.etEmail.getText().toString());
        params.put("QQ", mBinding.etQq.getText().toString());
        params.put("weixin", mBinding.etWx.getText().toString());
        // Sent here as the int 1, while submitEdit sends the string "1".
        params.put("status", 1);

        HttpClient
                .getInstance()
                .lifecycle(this)
                .progress(this)
                .build()
                .url("rootwanted")
                .params(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Finishing is posted with runOnUiThread so setResult and finish run on
                        // the main thread whatever thread delivers the callback.
                        runOnUiThread(this::finishWithResult);
                    }

                    private void finishWithResult() {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });

    }


    /**
     * 提交编辑请求
     */
    private void submitEdit() {
        Map<String, Object> params = new HashMap<>();
        // The post is identified by its key; an edit sends only key, bonus, info, status and
        // contact fields.
        params.put("key", rootModel.getPublishMsg().get_key());
        params.put("bonus", getBonus());
        params.put("info", info);
        params.put("status", String.valueOf(1));
        params.put("email", mBinding.etEmail.getText().toString());
        params.put("QQ", mBinding.etQq.getText().toString());
        params.put("weixin", mBinding.etWx.getText().toString());
        params.put("tel", mBinding.etPhone.getText().toString());

        HttpClient
                .getInstance()
                .build()
                .lifecycle(this)
                .progress(this)
                .url("rootwanted")
                .params(params)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // The same main-thread hop as in submitNew before touching the activity
                        // and the model.
                        runOnUiThread(this::finishAndRefresh);
                    }

                    private void finishAndRefresh() {
                        thisFinish();
                        // thisFinish is called first but the rest of this method still runs; the
                        // recomputed bonus is written into the shared model before ExplorHolder
                        // carries it to subscribers.
                        rootModel.getPublishMsg().setBonus(getBonus());
                        EventBus.getDefault().post(new ExplorHolder(rootModel));
                    }
                });


    }


    /**
     * Runs on the main thread for every ArticleWrapper posted while the screen is registered, and
     * filters down to the article this form is linking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper event) {
        ArticleDetailModel currentArticle = event.article;
        // 上传成功的不是 寻根 文章，不处理
        if (currentArticle.getFromType() != 8) {
            return;
        }

        // 文章未上传成功，不处理
        if (currentArticle.getUploadState() != 2) {
            return;
        }

        // With an article already linked, only events for the same key are accepted; with none
        // linked, the first qualifying event is adopted.
        if (this.articleDetail != null) {
            // ID相同才处理
            if (!TextUtils.equals(this.articleDetail.get_key(), event.article.get_key())) {
                return;
            }
        }

        // 发布新文 | 修改旧文，重新选择一篇新文都更新 articleDetail 和 info
        if (this.articleDetail == null) {
            this.articleDetail = event.article;
            // A newly linked article supplies info through getLatestArticleId.
            this.info = articleDetail.getLatestArticleId();
        } else {
            this.articleDetail = event.article;
            // When an existing link is refreshed, info is read from the article's nested publish
            // data instead.
            this.info = articleDetail.getRootExplorModel().getPublishMsg().getInfo();
        }

        this.mBinding.tvClue.setText(articleDetail.getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_message;
    }


}
