/*
 * Edits an album (a SeriesModel): its name, its category type and its group keys, and can save it
 * to or delete it from the server. The series arrives in the "data" extra or is created fresh with
 * type 1. Each field is changed by opening a child screen for result, and onActivityResult writes
 * the answer into series and into the matching menu row. Saving POSTs to "series" when there is no
 * key and PUTs with the key otherwise. A successful save or delete posts a SeriesSelection event
 * and finishes.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.article.SeriesManager;
import com.misaren.baoku.album.binding.ActivityAlbumEditBinding;
import com.misaren.baoku.album.event.SeriesSelection;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册编辑界面
 */
public class AlbumEditActivity extends BaseActivity<ActivityAlbumEditBinding> implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the three child screens apart.
     */
    private static final int REQUEST_CATEGORY = 1000;
    private static final int REQUEST_NAME = 1001;
    private static final int REQUEST_GROUP = 1002;

    private SeriesModel series;
    private String[] categories;
    /**
     * Read from the "fromType" extra and sent with the SeriesSelection event on save; a value of 1
     * also skips parsing the save response.
     */
    public int fromType = 0;

    @Override
    public void iniIntent(Intent intent) {
        series = (SeriesModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType", 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_album_edit;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        // The toolbar's head label serves as the save button.
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), view -> AlbumEditActivity.this.onSaveClicked(view));
        mBinding.textTitle.setOnClickListener(this);
        mBinding.menuSecond.setOnClickListener(this);
        mBinding.menuThird.setOnClickListener(this);
        mBinding.menuFirst.setOnClickListener(this);

    }

    private void onSaveClicked(View view) {
        this.saveSeries();
    }

    @Override
    public void iniData() {
        // The delete entry starts hidden and is shown only for an existing series whose special
        // value SeriesManager reports as default.
        mBinding.textTitle.setVisibility(View.GONE);
        if (series == null) {
            series = new SeriesModel();
            // A new series starts at type 1 so that updateViews can read categories[0] for it.
            series.setType(1);
        } else {
            if (SeriesManager.getInstance().isDefaultSpecial(series.getSpecial())) {
                mBinding.textTitle.setVisibility(View.VISIBLE);
            }
        }

        categories = getResources().getStringArray(
                R.array.ab_main_album_categroy_array);
        updateViews();
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.textTitle) {
            // Delete, rename and category change all require isDefaultSpecial; the group row below
            // works for every series.
            if (SeriesManager.getInstance().isDefaultSpecial(series.getSpecial())) {
                this.confirmDelete(series);
            }
        } else if (v == mBinding.menuSecond) {
            if (SeriesManager.getInstance().isDefaultSpecial(series.getSpecial())) {
                IntentBuilder.of(InputActivity.class)
                        .putExtra("data", series.getName())
                        .startForResult(this, REQUEST_NAME);
            }

        } else if (v == mBinding.menuThird) {
            if (SeriesManager.getInstance().isDefaultSpecial(series.getSpecial())) {
                IntentBuilder.of(AlbumCategorySelectActivity.class)
                        .startForResult(this, REQUEST_CATEGORY);
            }

        } else if (v == mBinding.menuFirst) {
            IntentBuilder.of(AlbumGroupActivity.class)
                    .putExtra("data", (ArrayList) series.getGroupArray())
                    .startForResult(this, REQUEST_GROUP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers are applied; a cancelled child screen leaves series unchanged.
        if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK) {
            String category = data.getStringExtra(AlbumCategorySelectActivity.NAME_EXTRA);
            // AlbumCategorySelectActivity puts position + 1 here, so the type stays one-based; 1
            // is the fallback.
            int type = data.getIntExtra("fromType", 1);
            series.setType(type);
            mBinding.menuThird.setSubTitle(category);

        } else if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            String name = data.getStringExtra("data");
            series.setName(name);
            mBinding.menuSecond.setSubTitle(series.getName());

        } else if (requestCode == REQUEST_GROUP && resultCode == RESULT_OK) {
            // The returned keys replace the group list as a whole, and the row shows their count.
            ArrayList<String> groupKeys = (ArrayList) data.getSerializableExtra("data");
            series.setGroupArray(groupKeys);
            mBinding.menuFirst.setSubTitle(getString(R.string.ab_album_group, groupKeys.size()));

        }
    }

    private void confirmDelete(SeriesModel series) {
        final CommonConfirmDialogFragment dialogFragment = CommonConfirmDialogFragment.newInstance(
                null,
                getString(R.string.ab_tv_sure_to_delete_album));
        dialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                showProgressDialog();
                Map<String, Object> params = new HashMap<>();
                // The delete request sends only the series key.
                params.put("key", series.get_key());
                HttpClient.getInstance().bindLifecycle((LifecycleOwner) AlbumEditActivity.this).withProgress((ProgressDialogHandler) AlbumEditActivity.this).newRequest().path("series").params(params).delete(AlbumEditActivity.this, new ObjectCallback<String>(AlbumEditActivity.this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String result) {
                        // The event carries 2 as its second argument for a deletion.
                        EventBus.getDefault().post(new SeriesSelection(series, 2));
                        // Finishing goes through runOnUiThread, so it runs on the main thread
                        // whatever thread the callback uses.
                        AlbumEditActivity.this.runOnUiThread(() -> thisFinish());
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        dialogFragment.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * Refreshes all three menu rows from series; the arrow drawable marks the name and category
     * rows as editable only when isDefaultSpecial holds.
     */
    private void updateViews() {
        if (series == null) {
            return;
        }

        if (SeriesManager.getInstance().isDefaultSpecial(series.getSpecial())) {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.icon_to_do);
            mBinding.menuSecond.setImageSubTitle(rightDrawable);
            mBinding.menuThird.setImageSubTitle(rightDrawable);
        } else {
            mBinding.menuSecond.setImageSubTitle(null);
            mBinding.menuThird.setImageSubTitle(null);
        }
        mBinding.menuSecond.setSubTitle(series.getName());


        // Expects a type from 1 to categories.length: type 3, for example, shows the third array
        // entry.
        mBinding.menuThird.setSubTitle(categories[series.getType() - 1]);
        List<String> groupKeys = series.getGroupArray();
        if (groupKeys == null) {
            // A null group list is shown as 0 groups.
            mBinding.menuFirst.setSubTitle(getString(R.string.ab_album_group, 0));
        } else {
            mBinding.menuFirst.setSubTitle(getString(R.string.ab_album_group, groupKeys.size()));
        }
    }

    private void saveSeries() {
        // A save needs a non-empty name and a positive type; each failed check shows a toast and
        // sends nothing.
        if (android.text.TextUtils.isEmpty(series.getName())) {
            ToastUtils.showToast(this, getString(R.string.ab_tx_input_album_name));
            return;
        }
        if (series.getType() <= 0) {
            ToastUtils.showToast(this, getString(R.string.ab_tx_album_category));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", series.getName());

        params.put("type", series.getType());
        // groupArray is sent as it stands, including when it is null.
        params.put("groupArray", series.getGroupArray());

        ObjectCallback<String> callback = new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String result) {
                // With fromType 1 the series is posted as is. Otherwise the response is parsed as
                // a SeriesModel and its key copied into series before the event. A parse failure
                // or a null model skips the event, but the screen still finishes.
                if (fromType == 1) {
                    EventBus.getDefault().post(new SeriesSelection(series, fromType));
                } else {
                    SeriesModel model = null;
                    try {
                        model = JSON.parseObject(result, SeriesModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (model != null) {
                        series.set_key(model.get_key());
                        EventBus.getDefault().post(new SeriesSelection(series, fromType));
                    }

                }
                AlbumEditActivity.this.runOnUiThread(this::finishActivity);

            }

            private void finishActivity() {
                AlbumEditActivity.this.thisFinish();
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        };

        // An empty key means the series was never saved, so it is created with POST; a saved one
        // is updated with PUT and its key.
        if (TextUtils.isEmpty(series.get_key())) {
            HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).withProgress((ProgressDialogHandler) this).newRequest().path("series").params(params).post(this, callback);
        } else {
            params.put("key", series.get_key());
            HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).withProgress((ProgressDialogHandler) this).newRequest().path("series").params(params).put(this, callback);
        }
    }


}
