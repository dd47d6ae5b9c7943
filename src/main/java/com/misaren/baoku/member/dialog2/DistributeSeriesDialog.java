/*
 * Shows the given DistributeApplyDetailModel list as a single-choice list in a centered dialog
 * that is 80% of the screen width. On confirm, it passes the chosen model's key and an extra
 * string to a listener. newInstance stores both values in the arguments, and iniBundle reads them
 * back. iniView builds the adapter, and iniData fills it and preselects the flagged model. iniData
 * uses the adapter that setupRecyclerViews creates, so iniView must run first. selectedPosition is
 * shared by iniData, onItemClick and onClick, and it is what decides which model is reported on
 * confirm.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.DistributeApplyDetailItem;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.databinding.DialogSingleSelectSeriesBinding;
import com.misaren.baoku.member.model.baoku.DistributeApplyDetailModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributeSeriesDialog extends BaseDialogFragment<DialogSingleSelectSeriesBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Opaque string taken from the arguments and handed back unchanged with the selected key.
     */
    private String extraData;
    /**
     * One adapter item is built per model in list order, so an adapter position is also an index
     * into this list.
     */
    private List<DistributeApplyDetailModel> models = new ArrayList<>();
    private OnSeriesSelectedListener listener;

    public void setListener(OnSeriesSelectedListener listener) {
        this.listener = listener;
    }

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;
    /**
     * Starts at 0, so confirming before any click, with no flagged model, reports the first model.
     */
    private int selectedPosition = 0;

    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable fails
     * here with ClassCastException; ArrayList passes.
     */
    public static DistributeSeriesDialog newInstance(List<DistributeApplyDetailModel> models, String data) {
        DistributeSeriesDialog dialog = new DistributeSeriesDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("datas", (Serializable) models);
        bundle.putString("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        extraData = bundle.getString("data");
        // If "datas" was never put, models becomes null, and both iniData and onClick check for
        // that.
        models = (List<DistributeApplyDetailModel>) bundle.getSerializable("datas");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_select_series;
    }

    @Override
    public void iniView(View view) {

        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        RecyclerViewUtils.setupDefault(getContext(), mBinding.recyclerView);
        // The adapter starts empty and is filled in iniData; passing this registers the dialog as
        // the item click listener.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // single selection mode
        adapter.setMode(Mode.SINGLE);
        selectionHelper = new ActionModeHelper(adapter, 0);
        // onItemClick delegates the toggling of the single selection to this helper.
        selectionHelper.withDefaultMode(Mode.SINGLE);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // When getDialog() returns null, no window settings are applied and these locals go
        // unused.
        int width = 0, height;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // 80% of the screen width
            width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            attributes.width = width;
            height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = height;

            attributes.gravity = Gravity.CENTER;
            attributes.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(attributes);

            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        if (models != null && models.size() > 0) {
            List<AbstractFlexibleItem> items = new ArrayList<>();
            // Stays -1 when no model is flagged; if several are flagged, the last one wins because
            // each match overwrites it.
            int index = -1;
            for (int i = 0; i < models.size(); i++) {
                DistributeApplyDetailModel model = models.get(i);
                if (model.isTargetSeries()) {
                    index = i;
                }
                items.add(new DistributeApplyDetailItem(model));
            }
            // Replaces the whole, initially empty, data set with one item per model.
            adapter.updateDataSet(items);
            // preselect the current target series
            if (index != -1) {
                selectedPosition = index;
                // Marks the row as selected in the adapter, then redraws only that row so its
                // selected state shows.
                adapter.toggleSelection(index);
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, such as tv_cancel, only dismisses. Confirm reports a model only
        // with a listener set and an index inside the list; it dismisses either way.
        if (v.getId() == R.id.tv_sure) {
            if (listener != null && models != null && selectedPosition < models.size()) {
                DistributeApplyDetailModel model = models.get(selectedPosition);
                listener.onSeriesSelected(model.get_key(), extraData);
            }
        }
        dismiss();
    }

    @Override
    public boolean onItemClick(int position) {
        // Clears the flag on every model and then sets it on the clicked item's model, so at most
        // that one is flagged from this path.
        this.selectedPosition = position;
        for (DistributeApplyDetailModel m : models) {
            m.setTargetSeries(false);
        }
        DistributeApplyDetailItem item = (DistributeApplyDetailItem) adapter.getItem(selectedPosition);
        item.getModel().setTargetSeries(true);
        // The helper's result is returned as the adapter's click-handled value.
        return selectionHelper.onClick(position);
    }

    /**
     * Receives the chosen model's key together with the extra string given to newInstance.
     */
    public interface OnSeriesSelectedListener {
        void onSeriesSelected(String seriesKey, String extraData);
    }
}
