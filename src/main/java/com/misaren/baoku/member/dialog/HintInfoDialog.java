/*
 * A one-button notice built from its argument Bundle. iniBundle keeps the Bundle, iniView shows
 * the content and replaces the layout's title only when a non-empty title is given, and
 * iniListener wires the sure button. Pressing sure requests the dismiss first and then tells the
 * optional listener.
 */
package com.misaren.baoku.member.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.DialogHintInfoBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

/**
 * A notice with one button: the "dialog_title" and "dialog_content" arguments; the button closes
 * it and tells the OnHintListener.
 */
public class HintInfoDialog extends BaseLibraryDialogFragment<DialogHintInfoBinding> {

    public interface OnHintListener {
        void onHint();
    }

    private OnHintListener onHintListener;
    /**
     * Empty default, so iniView finds no entries when no arguments arrive. iniBundle replaces it.
     */
    private Bundle args = new Bundle();

    public void setOnHintListener(OnHintListener listener) {
        this.onHintListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hint_info;
    }

    @Override
    public void iniBundle(Bundle args) {
        this.args = args;
    }

    @Override
    public void iniView(View view) {
        String title = args.getString("dialog_title");
        // An empty or missing title keeps the layout's default title rather than hiding the title
        // view.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        // Content is always set. A missing value leaves the hint text empty.
        mBinding.tvHint.setText(args.getString("dialog_content"));
    }

    @Override
    public void iniListener() {
        mBinding.tvSure.setOnClickListener(v -> {
            // dismiss is requested before onHint runs. With no listener set, the button still
            // closes the notice.
            dismiss();
            if (onHintListener != null) {
                onHintListener.onHint();
            }
        });
    }

    @Override
    public void iniData() {
    }
}
