/*
 * Edits an existing channel (a SeriesModel) of a site, or builds a new one. The shared series
 * field is filled either by initNewSeries or by the series/seriesDetail response, and every
 * control writes straight back into it. Text and number values come back from InputActivity
 * through onActivityResult under fixed request codes, while dialogs and switches change the model
 * in place. Saving validates the model, then posts it when it has no key or puts it when it has
 * one. Delete and set-as-default call their own endpoints, and each success posts a SeriesItem on
 * EventBus and finishes. The activity also subscribes to EventBus for logo upload results and for
 * other screens' changes to the same series.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.album.binding.ActivityChannelSettingBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog.SelectAreaDialog;
import com.misaren.baoku.member.dialog2.CommonSimpleSelectDialog;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.Size;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.NumberParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道设置
 */
public class ChannelSettingActvity extends BaseActivity<ActivityChannelSettingBinding> implements View.OnClickListener {

    /**
     * Stored as the remark on every SeriesItem this screen posts, so the SeriesItem subscriber at
     * the bottom can recognise its own events and skip them.
     */
    public static final  String TAG = "ChannelSettingActvity";
    /**
     * Uid given to the logo upload; the upload subscriber accepts a success event only when it
     * carries this uid, so other uploads cannot set the logo.
     */
    private static final String UPLOAD_UID_LOGO = "Upload_Uid_Logo";

    /**
     * Request codes passed to startForResult; onActivityResult branches on them to decide which
     * field of series gets the returned "data" string.
     */
    private static final int REQUEST_CODE_ANNUAL_FEE = 1005;
    private static final int REQUEST_CODE_MONTHLY_FEE = 1006;
    private static final int REQUEST_CODE_LIFELONG_FEE = 1007;
    private static final int REQUEST_CODE_COLLECTION_AMOUNT = 1008;
    public static final  int REQUEST_CODE_QUESTION = 1004;
    public static final  int REQUEST_CODE_ANSWER = 1003;
    private static final int REQUEST_CODE_MAX_PICTURE_NUM = 1009;
    private static final int REQUEST_CODE_MAX_POST_NUM = 1010;

    private static final int REQUEST_CODE_1011 = 1011;
    private static final int REQUEST_CODE_1012 = 1012;

    /**
     * Site passed in the "station" extra; it may be null. It supplies the fallback site key and
     * the inherited mode that hides rows in iniView.
     */
    private MicroStation station;
    /**
     * Model every control reads and writes. loadSeriesDetail replaces it with the server copy, so
     * a reload drops any unsaved local edits.
     */
    private SeriesModel series;
    /**
     * Labels of the publish modes. A picked index i becomes publish i + 1, and the last index
     * means paid subscription instead.
     */
    private String[] openAnswerOptions;
    /**
     * Labels of the show styles; style values 1 and 2 map to indexes 0 and 1.
     */
    private String[] showStyleOptions;
    /**
     * Last deadline taken from the picker, in milliseconds since the epoch; 0 means none has been
     * picked yet.
     */
    private long deadLine = 0;
    /**
     * Keeps the last picked area name and code; the request bodies take the address from series,
     * not from here.
     */
    private LocaleModel locale = new LocaleModel();
    /**
     * Local path of the picked logo image. series.logo is set only later, from the path reported
     * by a successful upload.
     */
    private String logoPath;
    /**
     * Site key sent as starKey and carried in the posted SeriesItem events.
     */
    private String siteKey;

    /**
     * A "siteKEY" extra takes precedence; the station's own key is used only when that extra is
     * empty and a station was passed. A missing "data" extra leaves series null, which iniView and
     * iniData treat as creating a new channel.
     */
    @Override
    public void iniIntent(Intent intent) {
        station = (MicroStation) intent.getSerializableExtra("station");
        series = (SeriesModel) intent.getSerializableExtra("data");

        siteKey = intent.getStringExtra("siteKEY");
        if (TextUtils.isEmpty(siteKey) && station != null) {
            siteKey = station.get_key();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_channel_setting;
    }

    /**
     * The title depends on whether a series arrived with the intent. The save label in the toolbar
     * uses this activity as its click listener, so it is dispatched by onClick like the form
     * controls.
     */
    @Override
    public void iniView() {
        String title;
        if (series != null) {
            title = getString(R.string.baoku_channel_setting);
        } else {
            title = getString(R.string.site_create_channel_set);
        }
        customToolbar.setTitle(title);
        String save = getString(R.string.ab_album_save);
        customToolbar.setHeadLabel(save, this);

        // With no station, or an inherited mode other than 1, all rows stay visible; mode 1 hides
        // three groups, each made of a label, a row and a container.
        if (station == null || station.getInheritedMode() != 1) return;
        mBinding.textThirteen.setVisibility(View.GONE);
        mBinding.rowSort.setVisibility(View.GONE);
        mBinding.containerOne.setVisibility(View.GONE);

        mBinding.textTwentyThree.setVisibility(View.GONE);
        mBinding.rowFilter.setVisibility(View.GONE);
        mBinding.containerTwo.setVisibility(View.GONE);

        mBinding.textEight.setVisibility(View.GONE);
        mBinding.rowClear.setVisibility(View.GONE);
        mBinding.containerThree.setVisibility(View.GONE);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);

        mBinding.textSeventeen.setOnClickListener(this);
        mBinding.textNineteen.setOnClickListener(this);
        mBinding.textTwentyOne.setOnClickListener(this);
        mBinding.textTwenty.setOnClickListener(this);
        mBinding.textTwelve.setOnClickListener(this);
        mBinding.textTwentySeven.setOnClickListener(this);
        mBinding.rowBackup.setOnClickListener(this);
        mBinding.textFourteen.setOnClickListener(this);

        mBinding.textSixteen.setOnClickListener(this);
        mBinding.textOne.setOnClickListener(this);
        mBinding.textEleven.setOnClickListener(this);
        mBinding.textFifteen.setOnClickListener(this);
        mBinding.textNine.setOnClickListener(this);
        mBinding.textTen.setOnClickListener(this);
        mBinding.textTwentyEight.setOnClickListener(this);

        mBinding.textTwo.setOnClickListener(this);
        mBinding.textTwentyFour.setOnClickListener(this);
        mBinding.textSix.setOnClickListener(this);
        mBinding.textSeven.setOnClickListener(this);

        // Switches use a click listener instead of a checked-change listener. A CompoundButton
        // toggles before it calls the click listener, so onClick reads the new state.
        mBinding.switchOne.setOnClickListener(this);
        mBinding.switchTwo.setOnClickListener(this);
        mBinding.switchThree.setOnClickListener(this);
        mBinding.switchFour.setOnClickListener(this);
        mBinding.switchFive.setOnClickListener(this);
        mBinding.switchSix.setOnClickListener(this);
        mBinding.switchSeven.setOnClickListener(this);
        mBinding.switchEight.setOnClickListener(this);

        mBinding.rowAccount.setOnClickListener(this);
        mBinding.rowNotify.setOnClickListener(this);
    }

    /**
     * Both option arrays must be loaded before refreshViews, because it indexes into them. An
     * existing series is rendered only after the server replies, while a new one is built and
     * rendered right away.
     */
    @Override
    public void iniData() {
        openAnswerOptions = getResources().getStringArray(R.array.open_answer_list);
        showStyleOptions = getResources().getStringArray(R.array.show_style);
        if (series != null) {
            loadSeriesDetail();
        } else {
            initNewSeries();
            refreshViews();
        }
    }

    /**
     * Only RESULT_OK results are applied, so a cancelled editor leaves both the view and the model
     * unchanged. Each branch updates its text view and the matching field of series, and the next
     * save reads that field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) return;
        // 1001 is the name editor; onClick starts it with this literal code rather than a named
        // constant.
        if (requestCode == 1001) {
            String value = data.getStringExtra("data");
            mBinding.textSeventeen.setText(value);
            series.setName(value);
        }  else if (requestCode == REQUEST_CODE_ANNUAL_FEE) {
            // Fees are parsed as doubles. For example, "12.5" returned for the annual fee shows
            // through subscribe_money_year with "12.5" and sets annualFee to 12.5.
            String value = data.getStringExtra("data");
            mBinding.textOne.setText(getString(R.string.subscribe_money_year, value));
            double money = NumberParser.parseDouble(value);
            series.setAnnualFee(money);
        } else if (requestCode == REQUEST_CODE_MONTHLY_FEE) {
            String value = data.getStringExtra("data");
            mBinding.textSixteen.setText(getString(R.string.subscribe_money_month, value));
            double money = NumberParser.parseDouble(value);
            series.setMonthlyFee(money);
        } else if (requestCode == REQUEST_CODE_LIFELONG_FEE) {
            String value = data.getStringExtra("data");
            mBinding.textEleven.setText(getString(R.string.subscribe_money_life_long, value));
            double money = NumberParser.parseDouble(value);
            series.setLifelongFee(money);
        } else if (requestCode == REQUEST_CODE_COLLECTION_AMOUNT) {
            String value = data.getStringExtra("data");
            mBinding.textTen.setText(getString(R.string.pay_tx_pay_yuan, value));
            double money = NumberParser.parseDouble(value);
            series.setCollectionAmount(money);
        } else if (requestCode == REQUEST_CODE_QUESTION) {
            String ask = data.getStringExtra("data");
            series.setQuestion(ask);
            mBinding.textTwentyOne.setText(ask);
        } else if (requestCode == REQUEST_CODE_ANSWER) {
            String answer = data.getStringExtra("data");
            series.setAnswer(answer);
            mBinding.textTwenty.setText(answer);
        } else if (requestCode == REQUEST_CODE_MAX_POST_NUM) {
            // Counts are parsed as ints, while the raw string is shown unchanged in the view.
            String num = data.getStringExtra("data");
            series.setMaxPostNum(NumberParser.parseInt(num));
            mBinding.textTwo.setText(num);
        } else if (requestCode == REQUEST_CODE_MAX_PICTURE_NUM) {
            String num = data.getStringExtra("data");
            series.setMaxPictureNum(NumberParser.parseInt(num));
            mBinding.textTwentyFour.setText(num);
        }
    }

    /**
     * Dispatches on the clicked view's id. Editors go through InputActivity for a result, manager
     * screens open through ARouter routes, and switches copy their state into series.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Nothing is sent unless validateInput passes. An empty key means the channel does not
        // exist on the server yet, so it is created with a post; otherwise it is updated with a
        // put.
        if (id == R.id.tv_text1) {
            if (!validateInput()) {
                return;
            }
            if (TextUtils.isEmpty(series.get_key())) {
                createSeries();
            } else {
                updateSeries();
            }
        } else if (id == R.id.tv_name) {
            // The name editor is limited to 11 characters through input_max.
            String title = getString(R.string.baoku_channel_setting_name);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", series.getName())
                    .putExtra("input_max", 11)
                    .startForResult(this, 1001);
        } else if (id == R.id.tv_open) {
            showPublishTypeDialog();
        } else if (id == R.id.tv_open_ask) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_ask))
                    .putExtra("data", series.getQuestion())
                    .startForResult(this, REQUEST_CODE_QUESTION);
        } else if (id == R.id.tv_open_answer) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_answer))
                    .putExtra("data", series.getAnswer())
                    .startForResult(this, REQUEST_CODE_ANSWER);
        } else if (id == R.id.tv_location) {
            showAreaDialog();
        } else if (id == R.id.tv_show_style) {
            showShowStyleDialog();
        } else if (id == R.id.bll_logo) {
            pickLogo();
        } else if (id == R.id.tv_manager) {
            // The same member manager route serves two rows; fromType 3 here and fromType 2 for
            // free subscribers tell it which list to show.
            ARouter.getInstance()
                    .build("/baoku/activity/SiteMmberManagerActivity")
                    .withSerializable("selected_channel", series)
                    .withInt("fromType", 3)
                    .navigation();
        } else if (id == R.id.tv_monthly) {
            String title = getString(R.string.ab_monthly);
            // Fee editors accept signed decimals, so a negative fee can be typed; validateInput
            // rejects negative fees when paid subscription is on.
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", String.valueOf(series.getMonthlyFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)
                    .startForResult(this, REQUEST_CODE_MONTHLY_FEE);
        } else if (id == R.id.tv_annual) {
            String title = getString(R.string.ab_annual);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", String.valueOf(series.getAnnualFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)
                    .startForResult(this, REQUEST_CODE_ANNUAL_FEE);
        } else if (id == R.id.tv_lifelong) {
            String title = getString(R.string.ab_lifelong);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", String.valueOf(series.getLifelongFee()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)
                    .startForResult(this, REQUEST_CODE_LIFELONG_FEE);
        } else if (id == R.id.tv_member) {
            ARouter.getInstance()
                    .build("/baoku/activity/SeriesSubscribeManagerActivity")
                    .withSerializable("selected_channel", series)
                    .withString("siteKEY", siteKey)
                    .navigation();
        } else if (id == R.id.tv_free_subscribers) {
            ARouter.getInstance()
                    .build("/baoku/activity/SiteMmberManagerActivity")
                    .withSerializable("selected_channel", series)
                    .withInt("fromType", 2)
                    .navigation();
        } else if (id == R.id.tv_gather_money) {
            // The current amount is pre-filled truncated to an int, so 9.9 is offered as "9".
            String title = getString(R.string.ab_money_setting);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)
                    .putExtra("data", "" + (int) series.getCollectionAmount())
                    .startForResult(this, REQUEST_CODE_COLLECTION_AMOUNT);
        } else if (id == R.id.tv_time) {
            showDeadlinePicker();
        } else if (id == R.id.tv_article_num) {
            String title = getString(R.string.baoku_channel_upload_article);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", String.valueOf(series.getMaxPostNum()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER)
                    .startForResult(this, REQUEST_CODE_MAX_POST_NUM);
        } else if (id == R.id.tv_pic_num) {
            String title = getString(R.string.baoku_channel_upload_pic);
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", title)
                    .putExtra("data", String.valueOf(series.getMaxPictureNum()))
                    .putExtra("input_type", InputType.TYPE_CLASS_NUMBER)
                    .startForResult(this, REQUEST_CODE_MAX_PICTURE_NUM);
        } else if (id == R.id.tv_default_channel) {
            showSpecialSeriesDialog();
        } else if (id == R.id.tv_delete) {
            // A series with valid paying users cannot be deleted here; only an informational
            // dialog with no delete action is shown.
            if (series.isValidPayUser()) {
                showPaymentDeleteDialog();
                return;
            }
            showDeleteConfirmDialog();
        } else if (id == R.id.sc_manage_group) {
            // Each switch branch copies the switch's new checked state into the matching flag of
            // series; nothing is sent until save.
            series.setIntimateGroupVisible(mBinding.switchTwo.isChecked());
        } else if (id == R.id.sc_member_group) {
            series.setSubscribeGroupVisible(mBinding.switchThree.isChecked());
        } else if (id == R.id.sc_subs_group) {
            series.setFansGroupVisible(mBinding.switchSix.isChecked());
        } else if (id == R.id.sc_quote) {
            series.setAllowQuote(mBinding.switchFour.isChecked());
        } else if (id == R.id.sc_gather) {
            // Collection also shows or hides the share row and its spacer, keeping them in line
            // with the flag.
            series.setAllowCollection(mBinding.switchOne.isChecked());
            mBinding.rowShare.setVisibility(series.isAllowCollection() ? View.VISIBLE : View.GONE);
            mBinding.spacer.setVisibility(series.isAllowCollection() ? View.VISIBLE : View.GONE);
        } else if (id == R.id.sc_upload) {
            // Public upload shows or hides the block with deadline, post count, picture count and
            // immediate display.
            series.setAllowPublicUpload(mBinding.switchSeven.isChecked());
            mBinding.containerFour.setVisibility(series.isAllowPublicUpload() ? View.VISIBLE : View.GONE);
        } else if (id == R.id.sc_video) {
            series.setAllowUploadVideo(mBinding.switchEight.isChecked());
        } else if (id == R.id.sc_soon) {
            series.setShowImmediately(mBinding.switchFive.isChecked());
        } else if (id == R.id.bll_content_delivery) {
            // Both rows open ContentDeliveryActivity with the same series and site; fromType 0
            // here and 1 below select delivery or subscription content.
            IntentBuilder.of(ContentDeliveryActivity.class)
                    .putExtra("data", series)
                    .putExtra("fromType", 0)
                    .putExtra("siteKEY", siteKey)
                    .start(this);
        } else if (id == R.id.bll_content_subscribe) {
            IntentBuilder.of(ContentDeliveryActivity.class)
                    .putExtra("data", series)
                    .putExtra("fromType", 1)
                    .putExtra("siteKEY", siteKey)
                    .start(this);
        }
    }

    /**
     * Fetches the series by its key with a progress dialog bound to this activity's lifecycle. It
     * needs series to be non-null with a key; it runs from iniData and again whenever another
     * screen changes the same series.
     */
    private void loadSeriesDetail() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("seriesKey", series.get_key());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).withProgressHandler((ProgressDialogHandler) this).showProgress()
                .url("series/seriesDetail")
                .params(parameters)
                .get(this, new ObjectCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int statusCode, String errorMessage) {
                        // On failure, after AppConstants.DELAY_TIME, the progress dialog is closed
                        // and a not-found snackbar appears; series keeps its previous value.
                        handler.postDelayed(this::showSeriesNotFound, AppConstants.DELAY_TIME);
                    }

                    private void showSeriesNotFound() {
                        ChannelSettingActvity.this.closeProgressDialog();
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), "该频道不存在！");
                    }

                    @Override
                    public void onDataReceived(@NonNull SeriesModel object) {
                        // The model is swapped and re-rendered on the UI thread, because
                        // refreshViews touches views.
                        runOnUiThread(() -> applySeries(object));
                    }

                    private void applySeries(@NonNull SeriesModel remote) {
                        series = remote;
                        refreshViews();
                    }
                });
    }

    /**
     * Builds the create body from series and posts it to the series endpoint. Optional groups are
     * sent only when their switch is on: question and answer for publish mode 3, the three fees
     * for paid subscription, the amount for collection, and the upload limits for public upload.
     */
    public void createSeries() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("starKey", siteKey);
        parameters.put("name", series.getName());
        parameters.put("publish", series.getPublish());
        // type is always 3 for channels saved from this screen, both on create and on update.
        parameters.put("type", 3);
        if (series.getPublish() == 3) {
            parameters.put("question", series.getQuestion());
            parameters.put("answer", series.getAnswer());
        }
        parameters.put("address", series.getAddress());
        // Display keys are read from the checkboxes at send time rather than from
        // series.showSetting.
        parameters.put("showSetting", getShowSettingList());
        parameters.put("showStyle", series.getShowStyle());

        // Unlike updateSeries, the logo and its size are sent even when no logo has been uploaded.
        parameters.put("logo", series.getLogo());
        parameters.put("logoSize", series.getLogoSize());
        parameters.put("intimateGroupVisible", series.isIntimateGroupVisible());

        parameters.put("subscribePay", series.isSubscribePay());
        if (series.isSubscribePay()) {
            parameters.put("monthlyFee", series.getMonthlyFee());
            parameters.put("annualFee", series.getAnnualFee());
            parameters.put("lifelongFee", series.getLifelongFee());
        }
        parameters.put("subscribeGroupVisible", series.isSubscribeGroupVisible());

        parameters.put("allowQuote", series.isAllowQuote());
        parameters.put("allowCollection", series.isAllowCollection());
        if (series.isAllowCollection()) {
            parameters.put("collectionAmount", series.getCollectionAmount());
        }
        parameters.put("allowPublicUpload", series.isAllowPublicUpload());
        if (series.isAllowPublicUpload()) {
            parameters.put("deadLine", series.getDeadLine());
            parameters.put("maxPostNum", series.getMaxPostNum());
            parameters.put("maxPictureNum", series.getMaxPictureNum());

            parameters.put("allowUploadVideo", series.isAllowUploadVideo());
            parameters.put("showImmediately", series.getShowImmediately());
        }
        parameters.put("showPictureParam", series.isShowPictureParam());
        parameters.put("groupArray", series.getGroupArray());

        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).withProgressHandler((ProgressDialogHandler) this).showProgress()
                .url("series")
                .body(parameters)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String object) {
                        runOnUiThread(this::notifySaved);
                    }

                    private void notifySaved() {
                        // The event key prefers the station's own key and falls back to siteKey;
                        // update, delete and default posts use siteKey directly. Action code 0
                        // marks a creation.
                        String stationKey = station != null ? station.get_key() : siteKey;
                        EventBus.getDefault().post(new SeriesItem(stationKey, series, 0));
                        finish();
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {

                    }
                });
    }

    /**
     * Same body as createSeries plus the series key, sent with a put. It differs in two places:
     * question and answer are always present, and the logo fields are sent only when a logo
     * exists.
     */
    private void updateSeries() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("starKey", siteKey);
        parameters.put("key", series.get_key());
        parameters.put("name", series.getName());
        parameters.put("publish", series.getPublish());
        parameters.put("type", 3);
        if (series.getPublish() == 3) {
            parameters.put("question", series.getQuestion());
            parameters.put("answer", series.getAnswer());
        } else {
            // Outside publish mode 3, empty strings are sent for question and answer instead of
            // leaving the fields out.
            parameters.put("question", "");
            parameters.put("answer", "");
        }
        parameters.put("address", series.getAddress());
        parameters.put("showSetting", getShowSettingList());
        parameters.put("showStyle", series.getShowStyle());

        // With no logo uploaded, the logo and logoSize fields are left out, so the update does not
        // send an empty logo.
        if (!TextUtils.isEmpty(series.getLogo())) {
            parameters.put("logo", series.getLogo());
            parameters.put("logoSize", series.getLogoSize());
        }
        parameters.put("intimateGroupVisible", series.isIntimateGroupVisible());
        parameters.put("subscribePay", series.isSubscribePay());
        if (series.isSubscribePay()) {
            parameters.put("monthlyFee", series.getMonthlyFee());
            parameters.put("annualFee", series.getAnnualFee());
            parameters.put("lifelongFee", series.getLifelongFee());
        }
        parameters.put("subscribeGroupVisible", series.isSubscribeGroupVisible());
        parameters.put("allowQuote", series.isAllowQuote());
        parameters.put("allowCollection", series.isAllowCollection());
        if (series.isAllowCollection()) {
            parameters.put("collectionAmount", series.getCollectionAmount());
        }
        parameters.put("allowPublicUpload", series.isAllowPublicUpload());
        if (series.isAllowPublicUpload()) {
            parameters.put("deadLine", series.getDeadLine());
            parameters.put("maxPostNum", series.getMaxPostNum());
            parameters.put("maxPictureNum", series.getMaxPictureNum());
            parameters.put("allowUploadVideo", series.isAllowUploadVideo());
            parameters.put("showImmediately", series.getShowImmediately());
        }
        parameters.put("showPictureParam", series.isShowPictureParam());
        parameters.put("groupArray", series.getGroupArray());

        HttpClient.getInstance().showProgress().bindLifecycle((LifecycleOwner) this).withProgressHandler((ProgressDialogHandler) this)
                .url("series")
                .body(parameters)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int statusCode, String errorMessage) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String object) {
                        // Group data is refreshed before the update event is posted, because the
                        // group visibility flags may have changed.
                        GroupManager.getInstance().refreshGroups(ChannelSettingActvity.this);
                        runOnUiThread(this::notifyUpdated);
                    }

                    private void notifyUpdated() {
                        // Action code 1 marks an update; the TAG remark makes this screen's own
                        // subscriber skip the event.
                        SeriesItem item = new SeriesItem(siteKey, series, 1);
                        item.setRemark(ChannelSettingActvity.TAG);
                        EventBus.getDefault().post(item);
                        finish();
                    }
                });
    }

    /**
     * Deletes the series by key, then posts a SeriesItem with action code 2 and finishes. Only
     * showDeleteConfirmDialog leads here, after the confirm button.
     */
    private void deleteSeries() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("key", series.get_key());
        HttpClient.getInstance().showProgress().bindLifecycle((LifecycleOwner) this).withProgressHandler((ProgressDialogHandler) this)
                .url("series")
                .body(parameters)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String object) {
                        runOnUiThread(this::notifyDeleted);
                    }

                    private void notifyDeleted() {
                        SeriesItem item = new SeriesItem(siteKey, series, 2);
                        item.setRemark(ChannelSettingActvity.TAG);
                        EventBus.getDefault().post(item);
                        finish();
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {

                    }
                });
    }

    /**
     * Marks this series as the site's default channel through series/special. Success is announced
     * with the same update code 1 as a normal save.
     */
    private void setSpecialSeries() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("seriesKey", series.get_key());
        HttpClient.getInstance().showProgress().bindLifecycle((LifecycleOwner) this).withProgressHandler((ProgressDialogHandler) this)
                .url("series/special")
                .body(parameters)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String object) {
                        runOnUiThread(this::notifySpecialSet);
                    }

                    private void notifySpecialSet() {
                        SeriesItem item = new SeriesItem(siteKey, series, 1);
                        item.setRemark(ChannelSettingActvity.TAG);
                        EventBus.getDefault().post(item);
                        finish();
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {

                    }
                });
    }

    /**
     * The dialog names the series in its text; what happens next depends on which button id
     * reaches onDeleteConfirmed.
     */
    private void showDeleteConfirmDialog() {
        CommonDialog commonDialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.ab_tips))
                .putArgument("dialog_content", getString(R.string.ab_content_delete_series, series.getName()))
                .build();
        commonDialog.setCommonClickListener(this::onDeleteConfirmed);
        commonDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    @SuppressWarnings("unused")
    private void onDeleteConfirmed(int tag) {
        // The listener receives the clicked view id; any id other than the confirm button closes
        // without deleting.
        if (tag == R.id.tv_sure) {
            deleteSeries();
        }
    }

    private void showSpecialSeriesDialog() {
        CommonDialog commonDialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.ab_tips))
                .putArgument("dialog_content", getString(R.string.ab_content_special_series, series.getName()))
                .build();
        commonDialog.setCommonClickListener(this::onSpecialConfirmed);
        commonDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    @SuppressWarnings("unused")
    private void onSpecialConfirmed(int tag) {
        // Same confirm-only rule as deletion: only the confirm button id starts the request.
        if (tag == R.id.tv_sure) {
            setSpecialSeries();
        }
    }

    /**
     * Offers every publish mode label as a choice; the list is captured by the listener so the
     * label of the picked row can be shown.
     */
    private void showPublishTypeDialog() {
        List<CommonSimpleSelectDialogModel> list = new ArrayList<>();
        for (int i = 0; i < openAnswerOptions.length; i++) {
            list.add(new CommonSimpleSelectDialogModel(openAnswerOptions[i]));
        }

        CommonSimpleSelectDialog dialog =
                FragmentBuilder.create(CommonSimpleSelectDialog.class)
                        .putArgument("datas", (Serializable) list)
                        .putArgument("title", getString(R.string.site_create_open))
                        .build();
        dialog.setListener(position -> onPublishTypeSelected(list, position));
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    private void onPublishTypeSelected(List<CommonSimpleSelectDialogModel> list, int position) {
        // Switching a paid channel to the option at index 1 is refused with a hint, and the model
        // and label stay as they were.
        if (position == 1 && series.isSubscribePay()) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_payment_subs_with_private));
            return;
        }
        mBinding.textNineteen.setText(list.get(position).getName());
        // A non-last option sets publish to position + 1 and turns paid subscription off. For
        // example, index 2 gives publish 3, the question-and-answer mode that validateInput
        // checks. The last option only turns paid subscription on and leaves publish unchanged.
        if (position != openAnswerOptions.length - 1) {
            series.setPublish(position + 1);
            series.setSubscribePay(false);
            mBinding.panelFour.setVisibility(View.GONE);
        } else {
            series.setSubscribePay(true);
            mBinding.panelTwo.setVisibility(View.GONE);
            mBinding.panelFour.setVisibility(View.VISIBLE);
        }
        updateQuestionAnswerViews();
    }

    /**
     * Only the first two style labels are offered, matching show style values 1 and 2.
     */
    private void showShowStyleDialog() {
        List<CommonSimpleSelectDialogModel> list = new ArrayList<>();
        list.add(new CommonSimpleSelectDialogModel(showStyleOptions[0]));
        list.add(new CommonSimpleSelectDialogModel(showStyleOptions[1]));

        CommonSimpleSelectDialog dialog =
                FragmentBuilder.create(CommonSimpleSelectDialog.class)
                        .putArgument("datas", (Serializable) list)
                        .putArgument("title", getString(R.string.ab_show_style))
                        .build();
        dialog.setListener(position -> onShowStyleSelected(list, position));
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    /**
     * Position 0 gives style 1 and position 1 gives style 2.
     */
    private void onShowStyleSelected(List<CommonSimpleSelectDialogModel> list, int position) {
        series.setShowStyle(position + 1);
        mBinding.textTwentySeven.setText(list.get(position).getName());

        if (series.getShowStyle() == 2) {
            // The list returned by getShowSetting is cleared in place, so style 2 saves with no
            // display keys.
            series.getShowSetting().clear();
            // 选择了摘要/原文形式展示后，选择了以下内容将自动取消选择
            mBinding.panelThree.setVisibility(View.GONE);
            mBinding.hintText.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.checkTwo.setChecked(false);
            mBinding.checkFive.setChecked(false);
            mBinding.checkOne.setChecked(false);
            mBinding.checkThree.setChecked(false);
            mBinding.checkFour.setChecked(false);
        } else {
            // Returning to style 1 rechecks all five boxes and rebuilds showSetting from them, so
            // any subset chosen earlier is not restored.
            mBinding.panelThree.setVisibility(View.VISIBLE);
            mBinding.hintText.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.VISIBLE);
            mBinding.checkTwo.setChecked(true);
            mBinding.checkFive.setChecked(true);
            mBinding.checkOne.setChecked(true);
            mBinding.checkThree.setChecked(true);
            mBinding.checkFour.setChecked(true);
            series.setShowSetting(getShowSettingList());
        }
    }

    /**
     * Starts at the saved deadline, or at the current time when none is set (0), and offers year
     * to hour.
     */
    private void showDeadlinePicker() {
        Date dateSelected = new Date();
        dateSelected.setTime(series.getDeadLine() == 0 ? System.currentTimeMillis() : series.getDeadLine());
        //控件
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_TO_HOUR);
        pvTime.setTitle(getString(R.string.dialog_select_date_title));
        //控制时间范围
        Calendar calendar = new GregorianCalendar(2100, 11, 31);
        Calendar start = new GregorianCalendar(1990, 11, 31);
        pvTime.setTimeRange(start.getTimeInMillis(), calendar.getTimeInMillis());
        // Captured when the picker opens, and used later as the lower bound for the selection.
        Date now = new Date();
        pvTime.setTime(dateSelected);
        pvTime.show();
        pvTime.setOnTimeSelectListener(dateStop -> onDeadlineSelected(now, dateStop));
    }

    /**
     * A time earlier than the opening moment is rejected: the field is clamped to that moment, but
     * series and the text stay unchanged. For example, picking yesterday keeps the old deadline
     * and shows the hint.
     */
    private void onDeadlineSelected(Date now, Date dateStop) {
        deadLine = dateStop.getTime();
        if (deadLine < now.getTime()) {
            // 到期时间不能小于当前时间
            deadLine = now.getTime();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_article_less_than_current));
        } else {
            mBinding.textTwentyEight.setText(DateUtils.formatDate(deadLine, "yyyy-MM-dd HH:mm:ss"));
            series.setDeadLine(deadLine);
        }
    }

    private void showAreaDialog() {
        SelectAreaDialog dialog = SelectAreaDialog.newInstance();
        dialog.setListener(this::onAreaSelected);
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    /**
     * The picked name becomes the series address shown and sent on save; the code stays only in
     * locale.
     */
    private void onAreaSelected(String name, String code) {
        locale.setName(name);
        locale.setCode(code);
        mBinding.textTwelve.setText(name);
        series.setAddress(name);
    }

    /**
     * No click listener is set, so this dialog only informs and never deletes.
     */
    private void showPaymentDeleteDialog() {
        CommonDialog commonDialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.ab_tips))
                .putArgument("dialog_content", getString(R.string.ab_hint_dialog_payment_delete))
                .putArgument("dialog_show_canclable", true)
                .build();
        commonDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * Renders the whole model into the form and makes the scroll container visible; it runs after
     * a new model is built and after each server load.
     */
    private void refreshViews() {
        mBinding.scrollContainer.setVisibility(View.VISIBLE);

        mBinding.textSeventeen.setText(series.getName());

        // Owners (role 1) and unsaved channels see the member row and the publish label; for other
        // roles that label is not set here.
        boolean inCreateMode = series.getRole() == 1 || TextUtils.isEmpty(series.get_key());
        mBinding.rowMember.setVisibility(inCreateMode ? View.VISIBLE : View.GONE);
        if (inCreateMode) {
            // Publish values are 1-based indexes into openAnswerOptions, so publish 3 shows the
            // label at index 2.
            mBinding.textNineteen.setText(openAnswerOptions[series.getPublish() - 1]);
            updateQuestionAnswerViews();
        }

        mBinding.textFour.setText(getString(R.string.ab_series_subscribe_series_count, series.getSubscribeNumber()));
        mBinding.textThree.setText(getString(R.string.ab_series_delivery_site_count, series.getDistributeNumber()));

        List<String> showSetting = series.getShowSetting();
        mBinding.checkTwo.setChecked(showSetting.contains("authorAvatar"));
        mBinding.checkOne.setChecked(showSetting.contains("author"));
        mBinding.checkFive.setChecked(showSetting.contains("title"));

        mBinding.checkThree.setChecked(showSetting.contains("like"));
        mBinding.checkFour.setChecked(showSetting.contains("clickNumber"));

        mBinding.textTwelve.setText(series.getAddress());

        mBinding.textFourteen.setText(getString(R.string.site_create_user_number, series.getIntimateGroupMemberNum()));
        mBinding.switchTwo.setChecked(series.isIntimateGroupVisible());

        // For a paid channel the publish label is replaced with the label at index 5 and the fee
        // panel is shown.
        if (series.isSubscribePay()) {
            mBinding.panelFour.setVisibility(View.VISIBLE);
            mBinding.textNineteen.setText(openAnswerOptions[5]);
        } else {
            mBinding.panelFour.setVisibility(View.GONE);
        }
        mBinding.textFifteen.setText(getString(R.string.site_create_user_number, series.getSubscribeGroupMemberNum()));
        mBinding.textSixteen.setText(getString(R.string.subscribe_money_month, "" + series.getMonthlyFee()));
        mBinding.textOne.setText(getString(R.string.subscribe_money_year, "" + series.getAnnualFee()));
        mBinding.textEleven.setText(getString(R.string.subscribe_money_life_long, "" + series.getLifelongFee()));

        // Show style 1 shows the display options panel, its hint and divider; style 2 hides them.
        mBinding.textTwentySeven.setText(showStyleOptions[series.getShowStyle() - 1]);
        if (series.getShowStyle() == 1) {
            mBinding.panelThree.setVisibility(View.VISIBLE);
            mBinding.hintText.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.VISIBLE);
        } else {
            mBinding.panelThree.setVisibility(View.GONE);
            mBinding.hintText.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
        }

        GlideUtils.getRequestManager(this)
                .load(series.getLogo())
                .placeholder(R.drawable.ic_default_site)
                .into(mBinding.avatarImage);
        mBinding.textSeven.setText(getString(R.string.site_create_user_number, series.getFansGroupMemberNum()));
        mBinding.switchSix.setChecked(series.isFansGroupVisible());
        mBinding.switchFour.setChecked(series.isAllowQuote());
        mBinding.switchOne.setChecked(series.isAllowCollection());
        // The pattern "0" drops decimals for display, so 12.6 shows as 13 under standard decimal
        // rounding.
        String amount = NumberFormatUtils.formatWithPattern("0", series.getCollectionAmount());
        mBinding.textTen.setText(getString(R.string.pay_tx_pay_yuan, amount));
        if (series.isAllowCollection()) {
            mBinding.rowShare.setVisibility(View.VISIBLE);
            mBinding.spacer.setVisibility(View.VISIBLE);
        } else {
            mBinding.rowShare.setVisibility(View.GONE);
            mBinding.spacer.setVisibility(View.GONE);
        }
        mBinding.switchSeven.setChecked(series.isAllowPublicUpload());
        // Deadline, limits and immediate display are filled only when public upload is on;
        // otherwise the block is hidden and keeps its old text.
        if (series.isAllowPublicUpload()) {
            mBinding.containerFour.setVisibility(View.VISIBLE);
            mBinding.textTwentyEight.setText(DateUtils.formatDateTime(series.getDeadLine()));
            mBinding.textTwo.setText(String.valueOf(series.getMaxPostNum()));
            mBinding.textTwentyFour.setText(String.valueOf(series.getMaxPictureNum()));
            mBinding.switchFive.setChecked(series.getShowImmediately());
        } else {
            mBinding.containerFour.setVisibility(View.GONE);
        }

        // special 1 marks the current default channel: the button is greyed, relabelled and
        // disabled, so it cannot be set again.
        if (series.getSpecial() == 1) {
            mBinding.textSix.setText(getString(R.string.ab_special_series));
            mBinding.textSix.setTextColor(Color.parseColor("#C4C4C4"));
            mBinding.textSix.setEnabled(false);
            mBinding.textSix.setClickable(false);
        } else {
            mBinding.textSix.setText(getString(R.string.ab_setting_default_channel));
            mBinding.textSix.setTextColor(ContextCompat.getColor(mAct, R.color.text_dark_hint_color));
            mBinding.textSix.setEnabled(true);
            mBinding.textSix.setClickable(true);
        }
    }

    /**
     * Maps the five checkboxes to their display keys in a fixed order; refreshViews reads the same
     * keys back. It returns an empty list when nothing is checked.
     */
    private List<String> getShowSettingList() {
        List<String> list = new ArrayList<>();
        if (mBinding.checkOne.isChecked()) {
            list.add("author");
        }
        if (mBinding.checkThree.isChecked()) {
            list.add("like");
        }
        if (mBinding.checkFour.isChecked()) {
            list.add("clickNumber");
        }
        if (mBinding.checkFive.isChecked()) {
            list.add("title");
        }
        if (mBinding.checkTwo.isChecked()) {
            list.add("authorAvatar");
        }
        return list;
    }

    /**
     * The question and answer panel shows only for publish mode 3 without paid subscription; the
     * texts and the address are refreshed from the model either way.
     */
    private void updateQuestionAnswerViews() {
        mBinding.panelTwo.setVisibility(series.getPublish() == 3 && !series.isSubscribePay() ? View.VISIBLE : View.GONE);
        mBinding.textTwentyOne.setText(series.getQuestion());
        mBinding.textTwenty.setText(series.getAnswer());
        mBinding.textTwelve.setText(series.getAddress());
    }

    /**
     * Opens a single-image picker. On a result it stores the path and crop size, previews the
     * local file, then starts the upload that later sets series.logo.
     */
    private void pickLogo() {
        cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable callback =
                new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent>() {
            @Override
            protected void onEvent(cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent result) throws Exception {
                ImageCropBean bean = result.getResult();
                logoPath = bean.getOriginalPath();
                mBinding.avatarImage.setVisibility(View.VISIBLE);
                Size size = GalleryHelper.getCropSize(bean);
                series.setLogoSize(size);
                GlideUtils.getRequestManager(mAct).load(logoPath).into(mBinding.avatarImage);
                uploadLogo();
            }
        };
        GalleryHelper.openSingleImage(mAct, callback);
    }

    /**
     * Sends a one-item upload tagged with UPLOAD_UID_LOGO and no compression. The progress dialog
     * opened here is closed by onEventUpdateLoadModel on failure or on this uid's success.
     */
    private void uploadLogo() {
        List<UpdateLoadModel> list = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        model.setUid(UPLOAD_UID_LOGO);
        model.setFile(logoPath);
        model.setNeedCompressor(false);
        list.add(model);
        showProgressDialog();

        ImageUploader.getInstance(this).uploadAll(list);
    }

    /**
     * Checks run in order, and the first failure shows its snackbar and returns false. Name is
     * always required; question and answer only for publish mode 3.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(series.getName())) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.site_create_name_tip));
            return false;
        }
        if (series.getPublish() == 3) {
            if (TextUtils.isEmpty(series.getQuestion())) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_input_ask));
                return false;
            }
            if (TextUtils.isEmpty(series.getAnswer())) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_input_answer));
                return false;
            }
        }
        if (series.isAllowPublicUpload() && series.getDeadLine() == 0) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_deadtime));
            return false;
        }
        // Paid subscription needs no negative fee and at least one non-zero fee. Monthly 0, annual
        // 0 and lifelong 0 fails; monthly 0 and annual 99 passes.
        if (series.isSubscribePay() && (series.getMonthlyFee() < 0 || series.getAnnualFee() < 0
                || series.getLifelongFee() < 0)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_member_pay));
            return false;
        }
        if (series.isSubscribePay() && series.getMonthlyFee() == 0 && series.getAnnualFee() == 0
                && series.getLifelongFee() == 0) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_member_pay));
            return false;
        }
        // Public upload needs a deadline and non-zero post and picture limits.
        if (series.isAllowPublicUpload()) {
            if (series.getDeadLine() == 0) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_deadline));
                return false;
            }
            if (series.getMaxPostNum() == 0) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_article_num));
                return false;
            }
            if (series.getMaxPictureNum() == 0) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_upload_pic_num));
                return false;
            }
        }
        if (series.isAllowCollection()) {
            // Collection requires an amount above zero; 0 or a negative value is refused.
            if (series.getCollectionAmount() <= 0) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_hint_gather_money));
                return false;
            }
        }
        return true;
    }

    /**
     * Defaults for a new channel: style 1, group member counts of 1, an empty Size and an empty
     * group list. Display keys come from the checkboxes' current states.
     */
    private void initNewSeries() {
        series = new SeriesModel();
        series.setShowSetting(getShowSettingList());
        series.setIntimateGroupMemberNum(1);
        series.setSubscribeGroupMemberNum(1);
        series.setFansGroupMemberNum(1);
        series.setLogoSize(new Size());
        series.setShowStyle(1);
        series.setGroupArray(new ArrayList<>());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(@NonNull UpdateLoadModel event) {
        // Already in UI Thread
        if (event.getState() == UpdateLoadModel.State.Fail) {
            // Any failed upload, whatever its uid, closes the progress dialog and asks for a new
            // image.
            closeProgressDialog();
            ToastUtils.showToast(this, "图片上传失败，请重新选择！");
        }

        if (event.getState() != UpdateLoadModel.State.Success) {
            return;
        }

        // Successes of uploads with another uid are ignored, and the progress dialog stays open
        // for them.
        if (!UPLOAD_UID_LOGO.equals(event.getUid())) {
            return;
        }

        closeProgressDialog();
        String path = event.getFile();
        // The uploaded file path becomes the logo that createSeries or updateSeries sends.
        series.setLogo(path);
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread. The handler ignores events
     * without a series, events posted by this screen (TAG remark) and events for other series
     * keys. Otherwise it reloads from the server, which replaces local edits.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEventUpdateLoadModel(@NonNull SeriesItem event) {
        if (event.getSeries() == null) return;
        if (TAG.equals(event.getRemark())) return;
        if (!event.getSeries().get_key().equals(series.get_key())) return;
        loadSeriesDetail();
    }
}
