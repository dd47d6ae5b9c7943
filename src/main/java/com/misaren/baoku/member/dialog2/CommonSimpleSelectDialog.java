/*
 * Shows a bottom sheet that lists the entries of a serializable CommonSimpleSelectDialogModel list
 * under a title. newInstance stores both in the arguments, iniBundle reads them back, and iniData
 * builds the adapter and fills it with one row per model. Tapping a row reports its position to
 * SimpleSelectListener and always dismisses the sheet.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.CommonSimpleSelectItem;
import com.misaren.baoku.member.databinding.DialogCommonSimpleSelectBinding;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：通用的简单选择对话框
 */
public class CommonSimpleSelectDialog extends BaseLibraryDialogFragment<DialogCommonSimpleSelectBinding>
        implements FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "CommonSimpleSelectDialog";
    public static final String KEY_TITLE = "title";

    private SimpleSelectListener listener;

    private String title = "";
    /**
     * Replaced by whatever iniBundle reads, which may be null if the "datas" argument is missing.
     */
    private List<CommonSimpleSelectDialogModel> models = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    public static CommonSimpleSelectDialog newInstance(String title, List<CommonSimpleSelectDialogModel> list) {
        CommonSimpleSelectDialog dialog = new CommonSimpleSelectDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putSerializable("datas", (Serializable) list);
        dialog.setArguments(args);
        return dialog;
    }

    public SimpleSelectListener getListener() {
        return listener;
    }

    public void setListener(SimpleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The sheet spans the width at content height, slides in from the bottom and has a
            // transparent window background.
            params.windowAnimations = R.style.BottomDialogAnimation;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            //去掉半透明灰色背景。
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void iniBundle(Bundle bundle) {
        title = bundle.getString(KEY_TITLE);
        // This is an unchecked cast of the stored list, and the bundle must be non-null.
        models = (List<CommonSimpleSelectDialogModel>) bundle.get("datas");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_simple_select;
    }

    @Override
    public void iniView(View mView) {
        RecyclerViewUtils.setupDefault(getContext(), mBinding.recyclerView);
    }

    @Override
    public void iniListener() {

    }

    /**
     * A null or empty list returns early, leaving the adapter empty. Otherwise each model maps to
     * one row in list order, so a row's position equals its model's index.
     */
    private void bindModels() {
        if (models == null || models.size() == 0) {
            return;
        }
        CommonSimpleSelectItem flexibleItem;
        List<CommonSimpleSelectItem> items = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            CommonSimpleSelectDialogModel model = models.get(i);
            flexibleItem = new CommonSimpleSelectItem(model);
            items.add(flexibleItem);
        }
        adapter.updateDataSet(new ArrayList<>(items));
    }

    private void setupAdapter() {
        // Passing this makes onItemClick receive the row taps.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onItemClick(int position) {
        // The position is the model's index in the list passed to newInstance; e.g. tapping the
        // third row reports 2. The sheet closes even without a listener.
        if (listener != null) {
            listener.onSimpleSelect(position);
        }
        dismiss();
        return false;
    }

    @Override
    public void iniData() {
        mBinding.title.setText(title);
        // The adapter is created here, so it must exist before bindModels calls updateDataSet on
        // it.
        setupAdapter();
        bindModels();
    }

    public interface SimpleSelectListener {
        void onSimpleSelect(int index);
    }
}
