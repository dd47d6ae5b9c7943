/*
 * Centered dialog that shows the contact details and bonus of one PublishMsgModel. newInstance
 * stores the model in the fragment arguments, iniBundle reads it back into the model field, and
 * iniData writes its values into the bound text views. onResume resizes and restyles the dialog
 * window each time the fragment resumes.
 */
package com.misaren.baoku.album.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.DialogRootContactBinding;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

public class RootContactDetailDialog extends BaseLibraryDialogFragment<DialogRootContactBinding> implements View.OnClickListener {

    public static final String TAG = "RootContactDetailDialog";
    /**
     * Argument key shared by newInstance, which writes it, and iniBundle, which reads it.
     */
    private static final String ARG_MODEL = "param1";

    private PublishMsgModel model;

    /**
     * Passing the model through setArguments, rather than a field, lets it survive fragment
     * recreation; PublishMsgModel must therefore be Serializable.
     */
    public static RootContactDetailDialog newInstance(PublishMsgModel model) {
        RootContactDetailDialog fragment = new RootContactDetailDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the dialog's frame, so the window background set in onResume
        // draws the visible border.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getDialog() returns null when the fragment is not shown as a dialog; the window tweaks
        // are skipped in that case.
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // For example, a screen 1080 px wide gives 1080 × 0.8 = 864 px. The int cast truncates
            // any fraction.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
        }
    }

    @Override
    public void iniBundle(Bundle b) {
        // Returns null when the key is absent, and iniData then sets no text at all.
        model = (PublishMsgModel) b.getSerializable(ARG_MODEL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_dialog_root_contact;
    }

    @Override
    public void iniData() {
        if (model != null) {
            String phone = model.getTel();
            if (!TextUtils.isEmpty(phone)) {
                // Each contact line is written only when the value is non-empty; otherwise the
                // view keeps the text from the layout.
                mBinding.phoneText.setText(getString(R.string.ab_root_dialog_contact_phone) + phone);
            }
            String email = model.getEmail();
            if (!TextUtils.isEmpty(email)) {
                mBinding.emailText.setText(getString(R.string.ab_root_dialog_contact_email) + email);
            }
            Double money = model.getBonus();
            // The bonus is shown without an emptiness check. A Double of 12.5 is appended as
            // "¥12.5".
            mBinding.moneyText.setText(getString(R.string.ab_root_dialog_contact_money) + "¥" + money);
            String qq = model.getQQ();
            if (!TextUtils.isEmpty(qq)) {
                mBinding.qqText.setText(getString(R.string.ab_root_dialog_contact_qq) + qq);
            }
            String weixin = model.getWeixin();
            if (!TextUtils.isEmpty(weixin)) {
                mBinding.wxText.setText(getString(R.string.ab_root_dialog_contact_wx) + weixin);
            }
        }
    }

    @Override
    public void iniView(View v) {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
