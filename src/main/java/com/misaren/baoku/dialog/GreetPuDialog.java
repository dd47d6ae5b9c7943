/*
 * Shows the result of a greeting sign-in: the Pu amount gained with a leading plus sign, an entry
 * button naming the group, and a morning or afternoon greeting chosen by the SignInModel's
 * checkType1. iniBundle expects a SignInModel under "data" and a SignInResultModel under "datas".
 * iniData dereferences both, so both must be present. The window is centred at 80% width with a
 * fade animation and a framed background drawable.
 */
package com.misaren.baoku.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DialogGreetingPuBinding2;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.model.SignInModel;
import com.misaren.baoku.model.SignInResultModel;
import com.misaren.baselibrary.control.ScreenUtils;

/**
 * 问候签到结果弹窗
 */
public class GreetPuDialog extends BaseDialogFragment<DialogGreetingPuBinding2> implements View.OnClickListener {

    public interface GreetPuListener {
        void onPu();
    }

    public static final String TAG = "GreetPuDialog";

    private GreetPuListener listener;

    /**
     * Read in iniBundle; only checkType1 is used, to pick the greeting.
     */
    private SignInModel signInModel;
    
    /**
     * Supplies the Pu amount and the group name shown in iniData.
     */
    private SignInResultModel signInResultModel;

    public void setListener(GreetPuListener listener) {
        this.listener = listener;
    }

    public GreetPuDialog() {
    }

    @Override
    public void iniListener() {
        mBinding.tvEnter.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        signInModel= (SignInModel) bundle.getSerializable("data");
        signInResultModel= (SignInResultModel) bundle.getSerializable("datas");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_greeting_pu;
    }

    @Override
    public void iniView(View mView) {

    }

    @Override
    public void iniData() {
        // Example: a gain of 5 passes "+5" to the greeting_pu_value format.
        mBinding.tvPuValue.setText(getString(R.string.greeting_pu_value,"+"+signInResultModel.getGetPuJuanNum()));
        mBinding.tvEnter.setText(getString(R.string.entry_tree,signInResultModel.getGroupName()));
        // A checkType1 of 1 picks the morning text and 2 picks the afternoon text; any other value
        // leaves the layout's text.
        if (signInModel.checkType1 == 1){
            mBinding.tvGreeting.setText(R.string.greet_morning);
        }else if (signInModel.checkType1 == 2){
            mBinding.tvGreeting.setText(R.string.greet_afternoon);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must run before the window gets its content view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Example: a 1080-pixel-wide screen gives 864 pixels.
            layoutParams.width = (int) (0.8F * ScreenUtils.getScreenWidth(getContext()));
            layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(layoutParams);

            //设置dialog背景
            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_enter) {
            // Called without a null check, so setListener must be called before the user can tap
            // tv_enter. Both tv_enter and the close icon dismiss.
            listener.onPu();
        }

        dismiss();
    }
}
