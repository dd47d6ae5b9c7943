/*
 * Shows a full-screen, undimmed overlay with a transparent background that displays a count read
 * from the bundle key "data". The title is chosen by that count, and a linear rotate animation
 * plays on ivLight. Any click cancels the animation and dismisses; tvDic first opens a rules page
 * through ARouter.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.databinding.DialogQuanBinding;

public class QuanDialog
        extends
        BaseDialogFragment<DialogQuanBinding>
        implements View.OnClickListener {

    public static String TAG = "QuanDialog";
    /**
     * getInt returns 0 when "data" is absent, so the count then shows as 0 with the lower title.
     */
    private int quanCount = 0;

    /**
     * Set in iniData and cleared in onClick; the null check there covers a click after it has been
     * cleared.
     */
    private Animation rotateAnimation;

    @Override
    public void iniBundle(Bundle bundle) {
        quanCount = bundle.getInt("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quan;
    }

    @Override
    public void iniListener() {
        mBinding.tvReceive.setOnClickListener(this);
        mBinding.tvDic.setOnClickListener(this);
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
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            // A dim amount of 0 leaves the screen behind fully visible, even though the window
            // covers it.
            layoutParams.dimAmount = (float) 0.0;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.drawable.transparent);
        }
    }

    @Override
    public void iniView(View rootView) {

    }

    @Override
    public void iniData() {
        mBinding.tvDic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvDic.getPaint().setAntiAlias(true);
        mBinding.tvQuan.setText(getString(R.string.receive_quan_value,quanCount));
        // Five or more selects first_article_quan; for example, 5 gives that title and 4 gives
        // article_success_quan.
        if (quanCount >= 5){
            mBinding.tvTitle.setText(R.string.first_article_quan);
        }else{
            mBinding.tvTitle.setText(R.string.article_success_quan);
        }

        rotateAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator turns at a constant speed, with no easing at the start or end of
        // each turn.
        rotateAnimation.setInterpolator(lin);

        mBinding.ivLight.setAnimation(rotateAnimation);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dic) {
            //字典
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebActivity")
                    .withString("url", "http://share.example/ticketInfo")
                    .withString("title", getString(R.string.quan_bug_rule_title))
                    .navigation();
        }
        // Runs for every click, including tvReceive, which has no branch of its own and only
        // closes the popup.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        rotateAnimation = null;
        this.dismiss();
    }
}
