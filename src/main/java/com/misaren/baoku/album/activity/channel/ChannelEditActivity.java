/*
 * Creates or edits one channel (a SeriesModel) that belongs to a station (MicroStation), depending
 * on the fromType extra. Create mode starts from a new model with type 1 and hides delete,
 * settings and question/answer rows. Edit mode fills the rows from the passed model. Each field is
 * edited in a child screen started for a result, and onActivityResult writes the result into
 * series and its row. Save validates, then POSTs or PUTs to "series"; delete confirms, then
 * DELETEs. On success both refresh groups, post a SeriesItem on EventBus (kind 0 created, 1
 * edited, 2 deleted) and finish, and this activity's own subscriber receives those events too.
 */
package com.misaren.baoku.album.activity.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.AlbumCategorySelectActivity;
import com.misaren.baoku.album.binding.ActivityAlbumEditBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog2.SelectAlbumOrderDialog;
import com.misaren.baoku.member.event.SeriesItem;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 相册编辑
 */

public class ChannelEditActivity extends BaseActivity<ActivityAlbumEditBinding> implements View.OnClickListener, CommonDialog.OnCommonClickListener {

    private static final int REQUEST_RESERVED = 1002;
    /**
     * Request code matched in onActivityResult for the name editor; the other editors use the
     * literal codes 1000 (category), 1004 (question) and 1003 (answer).
     */
    public static final int REQUEST_NAME = 1001;
    /**
     * Owning station; its key is sent as starKey on every request and compared with each event's
     * title, so save, delete and event handling all call get_key on it directly.
     */
    private MicroStation station;
    /**
     * Model being edited and sent to the server; iniData replaces it in create mode, and
     * onEventChannelChanged replaces it with the event's model.
     */
    private SeriesModel series;
    /**
     * Category labels indexed by type minus one, so type 1 shows the first entry.
     */
    private String[] categoryNames;
    /**
     * Read once from the intent; iniView, iniData and the save callback all branch on it.
     */
    public int fromType = 0;    // 0 显示创建频道设置界面 1编辑频道

    @Override
    public void iniIntent(Intent intent) {
        station = (MicroStation) intent.getSerializableExtra("station");
        series = (SeriesModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_edit;
    }

    @Override
    public void iniView() {
        // Only the toolbar title and the delete and settings entries (textTitle, textFifth) depend
        // on the mode here.
        if (0 == fromType) {
            customToolbar.setTitle(getString(R.string.site_create_channel_set));
            mBinding.textTitle.setVisibility(View.GONE);
            mBinding.textFifth.setVisibility(View.GONE);
        } else {
            customToolbar.setTitle(getString(R.string.ab_series_detail));
            mBinding.textTitle.setVisibility(View.VISIBLE);
            mBinding.textFifth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void iniListener() {
        // Saving is gated by validateInput, which stops at the first failed check after showing a
        // toast.
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), v -> {
            if (validateInput()) {
                saveChannel();
            }
        });
        mBinding.textTitle.setOnClickListener(this);
        mBinding.menuSecond.setOnClickListener(this);
        mBinding.menuThird.setOnClickListener(this);
        mBinding.menuFirst.setOnClickListener(this);
        mBinding.layoutFirst.setOnClickListener(this);
        mBinding.layoutThird.setOnClickListener(this);
        mBinding.textFifth.setOnClickListener(this);

        // Registers onEventChannelChanged to receive SeriesItem events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // A new model gets type 1 so the category check in validateInput passes without a choice.
        // The question/answer rows stay hidden until publish 3 is chosen.
        if (0 == fromType) {
            series = new SeriesModel();
            series.setType(1);
            mBinding.layoutThird.setVisibility(View.GONE);
            mBinding.layoutFirst.setVisibility(View.GONE);
        } else {
            fillChannelInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, and each branch either opens an editor for a result or
        // acts directly.
        if (v == mBinding.textTitle) {
            //删除频道
            if (series.isValidPayUser()) {
                showCannotDeleteDialog();
            } else {
                deleteChannel(series);
            }
        } else if (v == mBinding.menuSecond) {
            //修改频道名
            IntentBuilder.of(InputActivity.class).putExtra("data", series.getName())
                    .startForResult(this, REQUEST_NAME);
        } else if (v == mBinding.menuThird) {
            //选择频道类型
            IntentBuilder.of(AlbumCategorySelectActivity.class).startForResult(this, 1000);
        } else if (v == mBinding.menuFirst) {
            //可见性
            showPublishDialog();
        } else if (v == mBinding.layoutFirst) {
            //输入答案
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", "问题")
                    .putExtra("data", series.getAnswer())
                    .startForResult(this, 1003);
        } else if (v == mBinding.layoutThird) {
            //输入问题
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", "问题")
                    .putExtra("data", series.getQuestion())
                    .startForResult(this, 1004);
        } else if (v == mBinding.textFifth) {
            //频道设置
            IntentBuilder.of(ChannelSettingActvity.class)
                    .putExtra("station", station)
                    .putExtra("selected_channel", series)
                    .start(this);
        }
    }


    private void showCannotDeleteDialog() {
        CommonDialog commonDialog = FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", "删除提示")
                .putArgument("dialog_content", "此频道已被订阅，不可删除。")
                .putArgument("dialog_show_canclable", true)
                .build();
        commonDialog.setCommonClickListener(this);
        commonDialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * 可见性对话框
     */
    private void showPublishDialog() {
        // publish is a 1-based code (1 to 5) while dialog positions are 0-based. max(publish, 1) -
        // 1 maps 3 to position 2, and an unset 0 to position 0.
        SelectAlbumOrderDialog dialog = SelectAlbumOrderDialog.newInstance(Math.max(series.getPublish(), 1) - 1, "可见性");
        dialog.setOrderItems(new String[]{
                "公开",
                "私密(仅自己可见)",
                "回答问题可见",
                "获取同意可见",
                "仅嘉宾可见"
        });
        dialog.setOrderSelectListener(position -> onPublishSelected(position));
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    private void onPublishSelected(int position) {
        // Converts back to the 1-based code, so position 2 becomes publish 3.
        series.setPublish(position + 1);
        updatePublishView();
    }

    private void updatePublishView() {
        int publish = series.getPublish();
        // Both question/answer rows are hidden first so only publish 3 shows them. A code outside
        // 1 to 5 leaves the subtitle unchanged.
        mBinding.layoutThird.setVisibility(View.GONE);
        mBinding.layoutFirst.setVisibility(View.GONE);

        if (1 == publish) {
            mBinding.menuFirst.setSubTitle("公开");
        } else if (2 == publish) {
            mBinding.menuFirst.setSubTitle("私密(仅自己可见)");
        } else if (3 == publish) {
            mBinding.menuFirst.setSubTitle("回答问题可见");

            mBinding.layoutThird.setVisibility(View.VISIBLE);
            mBinding.layoutFirst.setVisibility(View.VISIBLE);

            mBinding.textThird.setText(series.getQuestion());
            mBinding.textSecond.setText(series.getAnswer());
        } else if (4 == publish) {
            mBinding.menuFirst.setSubTitle("获取同意可见");
        } else if (5 == publish) {
            mBinding.menuFirst.setSubTitle("仅嘉宾可见");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Each branch requires RESULT_OK, so a cancelled editor leaves series untouched. The
        // category screen returns the label in "name" and the type in "data", defaulting to 1.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            int type = data.getIntExtra("data", 1);
            series.setType(type);
            mBinding.menuThird.setSubTitle(name);
        } else if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            String name = data.getStringExtra("data");
            series.setName(name);
            mBinding.menuSecond.setSubTitle(series.getName());
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // The question and answer go both into series and into textThird/textSecond, the views
            // validateInput checks.
            String question = data.getStringExtra("data");
            series.setQuestion(question);
            mBinding.textThird.setText(question);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            String answer = data.getStringExtra("data");
            series.setAnswer(answer);
            mBinding.textSecond.setText(answer);
        }
    }

    /**
     * 删除频道确认对话框
     *
     * @param series 要删除的频道，即相册实体
     */
    private void deleteChannel(final SeriesModel series) {
        // The DELETE request is sent only from onConfirm; cancelling does nothing.
        CommonConfirmDialogFragment confirmFragment = CommonConfirmDialogFragment.newInstance(null, "确定要删除频道吗");
        confirmFragment.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                showProgressDialog();

                Map<String, Object> map = new HashMap<>();
                map.put("key", series.get_key());
                map.put("starKey", station.get_key());
                // The activity is cast to LifecycleOwner and ProgressDialogHandler to tie the
                // request to its lifecycle and progress dialog.
                HttpClient.getInstance().bindLifecycle((LifecycleOwner) ChannelEditActivity.this)
                        .withProgress((ProgressDialogHandler) ChannelEditActivity.this).newRequest().path("series").body(map)
                        .delete(ChannelEditActivity.this, new ObjectCallback<String>(ChannelEditActivity.this, String.class) {
                            @Override
                            public void onError(final int code, final String error) {
                            }

                            @Override
                            public void onDataReceived(@NonNull String data) {
                                // Kind 2 tells listeners the channel is gone. This activity's own
                                // subscriber also gets it and calls finish when the station key is
                                // non-empty. thisFinish is then run through runOnUiThread so it
                                // executes on the main thread.
                                GroupManager.getInstance().refreshGroups(ChannelEditActivity.this);
                                EventBus.getDefault().post(new SeriesItem(station.get_key(), series, 2));
                                runOnUiThread(ChannelEditActivity.this::thisFinish);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
        confirmFragment.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void fillChannelInfo() {
        // Nothing is filled when no model was passed.
        if (null == series) return;
        mBinding.menuSecond.setSubTitle(series.getName());
        categoryNames = getResources().getStringArray(R.array.ab_main_album_categroy_array);
        // Expects type between 1 and the array length; type 2 shows the second label.
        mBinding.menuThird.setSubTitle(categoryNames[series.getType() - 1]);
        updatePublishView();
    }

    private boolean validateInput() {
        // The name is checked from the displayed subtitle rather than series. Question and answer
        // are required only for publish 3, and each is checked from its text view after trimming.
        if (TextUtils.isEmpty(mBinding.menuSecond.getSubTitle().toString().trim())) {
            ToastUtils.showToast(this, "请输入频道名称");
            return false;
        }
        if (series.getType() <= 0) {
            ToastUtils.showToast(this, getString(R.string.ab_tx_album_category));
            return false;
        }
        if (series.getPublish() == 3) {
            if (TextUtils.isEmpty(mBinding.textThird.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入问题");
                return false;
            }
            if (TextUtils.isEmpty(mBinding.textSecond.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入答案");
                return false;
            }
        }
        return true;
    }

    /**
     * 新增或编辑频道
     */
    private void saveChannel() {
        Map<String, Object> map = new HashMap<>();
        // groupArray is always sent. When special equals 1, name and type are left out of the
        // body, and question/answer are added only for publish 3.
        map.put("starKey", station.get_key());
        map.put("groupArray", series.getGroupArray());
        if (series.getSpecial() != 1) {
            map.put("name", series.getName());
            map.put("type", series.getType());
        }
        if (series.getPublish() == 3) {
            map.put("question", series.getQuestion());
            map.put("answer", series.getAnswer());
        }

        // Shared by the POST and PUT paths, so the success branch uses fromType, not the HTTP
        // method, to pick the event kind.
        ObjectCallback<String> seriesCallback = new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String data) {
                GroupManager.getInstance().refreshGroups(ChannelEditActivity.this);
                if (fromType == 1) {
                    EventBus.getDefault().post(new SeriesItem(station.get_key(), series, 1));
                } else {
                    // A local model parsed from the response shadows the field, so the field is
                    // reached through ChannelEditActivity.this. Only the new key is copied into
                    // the edited model before posting kind 0. If parsing fails, no event is posted
                    // but the screen still finishes.
                    SeriesModel series = null;
                    try {
                        series = JSON.parseObject(data, SeriesModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (null != series) {
                        ChannelEditActivity.this.series.set_key(series.get_key());
                        EventBus.getDefault().post(new SeriesItem(station.get_key(), ChannelEditActivity.this.series, 0));
                    }
                }

                runOnUiThread(this::finishSelf);
            }

            private void finishSelf() {
                thisFinish();
            }

            @Override
            public void onError(int code, String error) {
            }
        };

        // No key means the channel was never saved. It is created by POST with the chosen publish,
        // defaulting to 1. Otherwise the PUT body carries the key and the chosen publish.
        if (TextUtils.isEmpty(series.get_key())) {
            map.put("publish", series.getPublish() > 0 ? series.getPublish() : 1);
            HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                    .withProgress((ProgressDialogHandler) this).newRequest().path("series").body(map)
                    .post(this, seriesCallback);
        } else {
            map.put("key", series.get_key());
            // Without a positive publish value the PUT body has no publish key at all.
            if (series.getPublish() > 0) {
                map.put("publish", series.getPublish());
            }
            HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                    .withProgress((ProgressDialogHandler) this).newRequest().path("series").body(map)
                    .put(this, seriesCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChannelChanged(SeriesItem event) {
        // Events for another station, or arriving while this station's key is empty, are ignored.
        if (TextUtils.isEmpty(station.get_key()) || !station.get_key().equals(event.getTitle())) {
            return;
        }

        // Kind 2 closes the screen. Any other kind replaces series with the event's model and
        // redraws the name, category and visibility rows.
        if (event.getKind() == 2) {
            finish();
        } else {
            series = event.getSeries();
            fillChannelInfo();
        }
    }

    @Override
    public void onCommon(int position) {

    }
}
