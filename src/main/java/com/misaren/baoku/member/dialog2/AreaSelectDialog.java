/*
 * Shows a bottom-anchored, full-width area picker whose entries come from the game_address string
 * array. The starting index travels through the fragment arguments into iniBundle, and iniView
 * uses it to preselect a picker row. Pressing the confirm view reports the picked index to
 * AreaSelectListener, and any registered click dismisses the dialog.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.MemberAlbumAreaDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

/**
 * 说明：地区选择对话框
 */
public class AreaSelectDialog extends BaseLibraryDialogFragment<MemberAlbumAreaDialogBinding>
        implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
    public static final String KEY_OLD_VALUE_INDEX = "oldValueIndex";
    /**
     * Read from the arguments in iniBundle and 0 when absent, so a missing argument leaves the
     * picker on its default row.
     */
    private int oldValueIndex;

    private String[] areas = null;
    private AreaSelectListener listener;

    public static AreaSelectDialog newInstance(int oldValueIndex) {
        AreaSelectDialog dialog = new AreaSelectDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_OLD_VALUE_INDEX, oldValueIndex);
        dialog.setArguments(args);
        return dialog;
    }

    public AreaSelectListener getListener() {
        return listener;
    }

    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style with the library dialog theme; the title bar is also dropped in
        // onCreateDialog.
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
            // Full width with content height; the transparent ColorDrawable replaces the default
            // window frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //去掉半透明灰色背景。
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Gravity and size are reapplied on each resume, so the sheet stays pinned to the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void iniBundle(Bundle bundle) {
        if (bundle != null) {
            oldValueIndex = bundle.getInt(KEY_OLD_VALUE_INDEX, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_dialog_select_album_area;
    }

    @Override
    public void iniView(View mView) {
        areas = getResources().getStringArray(R.array.game_address);
        mBinding.textView1.setText(R.string.filter_area);
        mBinding.numberPickerView.refreshByNewDisplayedValues(areas);
        // Index 0 and out-of-range values are skipped and the picker keeps its own default; for 10
        // areas, only 1 to 9 are applied.
        if (0 < oldValueIndex && oldValueIndex < areas.length) {
            mBinding.numberPickerView.setValue(oldValueIndex);
        }
    }

    @Override
    public void iniListener() {
        mBinding.textView2.setOnClickListener(this);
        mBinding.textView3.setOnClickListener(this);
        mBinding.numberPickerView.setOnValueChangedListener(this);
    }

    @Override
    public void iniData() {
        // Reloads the same array iniView loaded, so the picker shows it even if iniView's values
        // were replaced.
        mBinding.numberPickerView.refreshByNewDisplayedValues(areas);
    }

    @Override
    public void onClick(View v) {
        // Only the view with id tvConfirm reports a choice; any other registered view just falls
        // through to dismiss.
        if (listener != null && v.getId() == R.id.tvConfirm) {
            int index = mBinding.numberPickerView.getValue();
            // The last entry is never reported: with 5 areas, index 3 calls onAreaSelect but index
            // 4 only closes the dialog.
            if (index < (areas.length - 1)) {
                listener.onAreaSelect(index);
            }
        }
        dismiss();
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
    }

    public interface AreaSelectListener {
        void onAreaSelect(int index);
    }
}
