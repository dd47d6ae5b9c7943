/*
 * A reusable confirm dialog whose texts, button labels, sure-button styling and cancel visibility
 * all come from its argument Bundle. iniBundle keeps the Bundle, and iniView applies each entry,
 * leaving the layout's defaults wherever an entry is missing, empty or 0. One click handler serves
 * the cancel, sure and tip views. A click on the tip is passed on but does not close the dialog,
 * so the caller can react to it while the dialog stays on screen.
 */
package com.misaren.baoku.member.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CommonDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

/**
 * A confirm dialog: title, content, an optional tip line and cancel/sure buttons, all given as
 * arguments ("dialog_title", "dialog_content", "dialog_tip", "dialog_cancle", "dialog_sure",
 * "dialog_sure_bg", "dialog_sure_color", "dialog_show_canclable"). Sure and the tip report their
 * view id to the OnCommonClickListener; both sure and cancel close the dialog.
 */
public class CommonDialog extends BaseLibraryDialogFragment<CommonDialogBinding> implements View.OnClickListener {

    public interface OnCommonClickListener {
        void onCommon(int id);
    }

    private OnCommonClickListener commonClickListener;
    /**
     * Empty by default, so iniView falls back to layout defaults if no arguments are delivered.
     * iniBundle replaces it.
     */
    private Bundle args = new Bundle();

    public void setCommonClickListener(OnCommonClickListener listener) {
        this.commonClickListener = listener;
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
        return R.layout.dialog_common;
    }

    @Override
    public void iniBundle(Bundle args) {
        this.args = args;
    }

    private static void setText(TextView view, String text) {
        // Null and "" both hide the view as GONE, taking no space. Title, content and tip
        // therefore appear only when given.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public void iniView(View view) {
        setText(mBinding.tvTitle, args.getString("dialog_title"));
        setText(mBinding.tvContent, args.getString("dialog_content"));
        setText(mBinding.tvTip, args.getString("dialog_tip"));
        String cancel = args.getString("dialog_cancle");
        // Unlike the title, content and tip, an empty label keeps the layout's own button text
        // instead of hiding the button.
        if (!TextUtils.isEmpty(cancel)) {
            mBinding.tvCancel.setText(cancel);
        }
        String sure = args.getString("dialog_sure");
        if (!TextUtils.isEmpty(sure)) {
            mBinding.tvSure.setText(sure);
        }
        // 0 marks "not given", since 0 is never a valid resource id. This value is a drawable
        // resource for the sure button's background.
        int sureBg = args.getInt("dialog_sure_bg", 0);
        if (sureBg != 0) {
            mBinding.tvSure.setBackgroundResource(sureBg);
        }
        int sureColor = args.getInt("dialog_sure_color", 0);
        if (sureColor != 0) {
            // sureColor is a color resource id, not a color value, and ContextCompat resolves it
            // to the actual color.
            mBinding.tvSure.setTextColor(ContextCompat.getColor(getContext(), sureColor));
        }
        // Cancel stays visible unless the key is present and false, so a missing key keeps it.
        // divider1 is hidden along with it.
        if (args.containsKey("dialog_show_canclable") && !args.getBoolean("dialog_show_canclable")) {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.divider1.setVisibility(View.GONE);
        }
    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
        mBinding.tvTip.setOnClickListener(this);
    }

    @Override
    public void iniData() {
    }

    @Override
    public void onClick(View v) {
        // Any click whose id differs from R.id.tv_cancle reaches the listener. The listener runs
        // before dismiss, while the dialog is still showing.
        if (v.getId() != R.id.tv_cancle && commonClickListener != null) {
            commonClickListener.onCommon(v.getId());
        }
        // Tip clicks leave the dialog open, and every other click closes it.
        if (v.getId() != R.id.tv_tip) {
            dismiss();
        }
    }
}
