/*
 * Shows a grid of gifts fetched from "birthdayBlessing/cakeList" and posts the chosen gift with a
 * typed message to "birthdayBlessing" for the user whose id came in the "targetId" extra. iniView
 * builds the grid, adapter and selection helper that the network callbacks and click handlers use
 * later. Tapping a gift shows its picture as the background and marks it activated through
 * selectionHelper. The send button reads that activated position back to find the gift. Network
 * callbacks hand their view and adapter work to the UI thread with runOnUiThread. A successful
 * send shows a toast and calls thisFinish.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GiftItem;
import com.misaren.baoku.databinding.SendHappynessBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.model.GiftListItemModel;
import com.misaren.baoku.model.GiftListModel;
import com.misaren.baselibrary.base.BaseLibraryFragment;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick a gift and send a birthday blessing to the target user.
 */
public class SendHappynessActivity extends BaseActivity<SendHappynessBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Filled from the "targetId" extra in iniIntent and sent as targetUkey; it is null when the
     * extra is absent.
     */
    private String targetId;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Created in iniView over the adapter; sendBlessing reads its activated position to find which
     * gift to send.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;

    @Override
    public void iniIntent(Intent intent) {
        targetId = intent.getStringExtra("targetId");
    }

    @Override
    public void iniView() {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(this, 4));
        mBinding.recyclerView.setHasFixedSize(true);//Size of RV will not change
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider)
                .withDrawOver(true));
        // Starts empty and gets its rows later through updateDataSet; passing this registers the
        // activity as the item click listener.
        adapter = new FlexibleAdapter<>(new ArrayList(), this);
        // SINGLE mode keeps at most one gift selected at a time.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        mBinding.recyclerView.setAdapter(adapter);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
    }

    @Override
    public void iniListener() {
        mBinding.btDo.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_happyness;
    }

    @Override
    public void iniData() {
        loadCakeList();
    }

    private void loadCakeList() {
        HashMap<String, String> params = new HashMap<>();
        // Keeps a reference to the activity, because inside the anonymous callback this refers to
        // the callback.
        final SendHappynessActivity act = this;
        HttpClient.getInstance().request()
                .bindLifecycle(act)
                .progress(act)
                .url("birthdayBlessing/cakeList")
                .params(params)
                .get(act, new JsonCallback<GiftListModel>(this, GiftListModel.class) {
                    @Override
                    public void onDataReceived(@NonNull GiftListModel listModel) {
                        // The cover load goes to the UI thread because it writes into an
                        // ImageView. The list is handled on the callback's own thread, and
                        // showGifts posts its own UI update.
                        runOnUiThread(() -> showCover(listModel));
                        List<GiftListItemModel> list = listModel.getList();
                        // A null list leaves the grid empty, but the cover is still loaded.
                        if (list == null) return;
                        showGifts(list);
                    }

                    private void showCover(@NonNull GiftListModel listModel) {
                        // The cover URL is built from the model's group field plus a suffix asking
                        // for a 500x500 webp thumbnail.
                        GlideUtils.getRequestManager(act)
                                .load(ImageUploader.appendSuffix(
                                        "http://media.example/" + listModel.getGroup()
                                        , "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                                .into(mBinding.ivTop);
                    }

                    // Failures are ignored here, so the grid keeps whatever it showed before.
                    @Override
                    public void onError(int responseCode, String msg) {
                    }
                });
    }

    private void showGifts(List<GiftListItemModel> list) {
        // This check is repeated so the method also copes with a null list from other callers.
        if (list == null) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (GiftListItemModel model : list) {
            items.add(new GiftItem(model));
        }
        // The GiftItem wrappers are built on the calling thread. Only the swap of the data set
        // runs on the UI thread.
        runOnUiThread(() -> updateAdapter(items));
    }

    private void updateAdapter(List items) {
        // Replaces the adapter's whole data set with the given list.
        adapter.updateDataSet(items);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btDo) {
            sendBlessing();
        }
    }

    private void sendBlessing() {
        // Nothing is sent and no message is shown when adapter.g gives null for
        // selectionHelper.getActivatedPosition().
        AbstractFlexibleItem item = adapter.getItem(selectionHelper.getActivatedPosition());
        if (item == null) return;
        GiftListItemModel model = ((GiftItem) item).getModel();
        // Trimmed text is sent even when it is empty; no length or emptiness check is made.
        String content = mBinding.etContent.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The title is always sent as an empty string.
        params.put("title", "");
        params.put("targetUkey", targetId);
        // The gift is identified to the server by its model's key.
        params.put("giftKey", model.get_key());
        final SendHappynessActivity act = this;
        HttpClient.getInstance()
                .bindLifecycle(act)
                .progress(act)
                .request()
                .url("birthdayBlessing")
                .postParams(params)
                .post(act, new JsonCallback<String>(act, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String model) {
                        // The toast and the closing of the screen must run on the UI thread.
                        runOnUiThread(() -> onSendSuccess());
                    }

                    private void onSendSuccess() {
                        ToastUtils.showToastRes(act, R.string.activity_happyness_send_ok);
                        thisFinish();
                    }

                    // On failure nothing is shown and the screen stays open with its current
                    // selection.
                    @Override
                    public void onError(int responseCode, String msg) {

                    }
                });
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem selectedItem = adapter.getItem(position);
        // An invalid position gives null; nothing is loaded and false is returned.
        if (selectedItem == null) {
            return false;
        }
        // The cast holds because showGifts only ever adds GiftItem rows.
        GiftListItemModel model = ((GiftItem) selectedItem).getModel();
        GlideUtils.getRequestManager(this)
                .load(ImageUploader.appendSuffix("http://media.example/" + model.getUrl()
                        , "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).into(mBinding.ivBackground);
        // The helper's result is passed back to the adapter as this click's return value.
        return selectionHelper.onClick(position);
    }

    public static void start(BaseLibraryActivity act, String targetId) {
        Intent intent = new Intent(act, SendHappynessActivity.class);
        intent.putExtra("targetId", targetId);
        act.startActivity(intent);
    }

    /**
     * Same as the activity overload, except that the fragment's context builds the intent and the
     * fragment starts it.
     */
    public static void start(BaseLibraryFragment fragment, String targetId) {
        Intent intent = new Intent(fragment.getContext(), SendHappynessActivity.class);
        intent.putExtra("targetId", targetId);
        fragment.startActivity(intent);
    }
}
