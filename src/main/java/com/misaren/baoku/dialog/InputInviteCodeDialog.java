/*
 * Asks the user for an invite code in a centred dialog at 80% of the screen width. Confirm passes
 * the trimmed text to the InviteCodeListener and then clears the field. Skip does nothing beyond
 * closing. onClick ends every click with dismiss, so the dialog closes in both cases.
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
import com.misaren.baoku.databinding.VerifyCodeDialogBinding;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

/**
 * 要求用户输入邀请码
 */
public class InputInviteCodeDialog extends BaseDialogFragment<VerifyCodeDialogBinding> implements View.OnClickListener {
    public static final String TAG = "InputInviteCodeDialog";

    private InviteCodeListener listener;

    public void setListener(InviteCodeListener listener) {
        this.listener = listener;
    }

    public InputInviteCodeDialog() {
        // Required empty public constructor
    }

    public interface InviteCodeListener {
        void onInviteCodeSubmitted(String inviteCode);
    }

    /**
     * Attaches an empty arguments bundle; iniBundle reads nothing from it.
     */
    public static InputInviteCodeDialog newInstance() {
        Bundle args = new Bundle();
        InputInviteCodeDialog dialog = new InputInviteCodeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_code;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniListener() {
        mBinding.tvSkip.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature must be called before the window is given content.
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
            // Example: 0.8 × 1080 pixels gives 864 pixels.
            layoutParams.width = (int) (0.8F * ScreenUtils.getScreenWidth(getContext()));
            layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_skip) {

        } else if (id == R.id.tv_sure) {
            // Blank input, such as only spaces, is passed as an empty string. listener must be set
            // before confirm, since it is not null-checked.
            listener.onInviteCodeSubmitted(mBinding.etInviteCode.getText().toString().trim());
            // Clears the field so a reused instance opens empty.
            mBinding.etInviteCode.setText("");
        }

        dismiss();
    }
}
