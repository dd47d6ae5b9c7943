/*
 * Shows a picker pinned to the bottom of the screen, filled from the school_types string array,
 * and reports the chosen string through OnSchoolTypeSelectedListener. iniView fills the picker and
 * the types array. The confirm click in iniListener reads the picker value back as an index into
 * that array, then dismisses.
 */
package com.misaren.baoku.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DialogSelectSchoolTypeBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

/**
 * Bottom picker of the school type of an education entry (primary school to doctorate).
 */
public class SchoolTypeDialog extends BaseLibraryDialogFragment<DialogSelectSchoolTypeBinding> {

    public interface OnSchoolTypeSelectedListener {
        void onSchoolTypeSelected(String type);
    }

    private OnSchoolTypeSelectedListener listener;
    private String[] types;

    public static SchoolTypeDialog newInstance() {
        return new SchoolTypeDialog();
    }

    public void setOnSchoolTypeSelectedListener(OnSchoolTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame so the layout draws its own.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_school_type;
    }

    @Override
    public void iniBundle(Bundle args) {
    }

    @Override
    public void iniView(View view) {
        // types must stay in the same order as the picker's displayed values, because confirm
        // indexes it with the picker value.
        types = getResources().getStringArray(R.array.school_types);
        mBinding.numberPicker.refreshByNewDisplayedValues(types);
    }

    @Override
    public void iniListener() {
        mBinding.cancelText.setOnClickListener(v -> dismiss());
        // getValue() is used directly as an index, so the picker's values must run from 0 to
        // types.length - 1. The dialog is dismissed whether or not a listener is set.
        mBinding.confirmText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSchoolTypeSelected(types[mBinding.numberPicker.getValue()]);
            }
            dismiss();
        });
    }

    @Override
    public void iniData() {
    }
}
