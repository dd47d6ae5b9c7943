/*
 * Shows a centered sign-in card that the user cannot cancel, built from a SignInModel passed in
 * the bundle. iniData fills the title and day count from the model, so iniBundle must have set
 * signInModel first. Tapping tv_sign posts the model's check types and date to "puJuan/check"; on
 * success the card switches to its signed-in state, and on error a snackbar appears, and either
 * way the dialog closes. Tapping tv_face_sign opens the camera through RxGalleryFinal when camera
 * permission is held, and otherwise requests it. Both network callbacks move to the UI thread
 * before touching views.
 */
package com.misaren.baoku.member.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.DialogUserSignInBinding;
import com.misaren.baoku.member.model.SignInModel;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserSignInDialog extends BaseDialogFragment<DialogUserSignInBinding> implements View.OnClickListener {

    /**
     * Not final, so the tag can be reassigned from anywhere.
     */
    static public String TAG = "UserSignInDialog";
    private SignInModel signInModel;

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        // Null if the bundle has no "data" entry, after which iniData and performSignIn would fail
        // on the first field access.
        signInModel = (SignInModel) savedInstanceState.getSerializable("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_sign_in;
    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniData() {
        // Formats the title with the model's voucher count and the day line with its current
        // consecutive-day count.
        mBinding.tvTitle.setText(getString(R.string.sign_in_quan, signInModel.getPuJuanNum));
        mBinding.tvDays.setText(getString(R.string.constant_sign_in_days, signInModel.hasCheckNum));
    }

    @Override
    public void iniListener() {
        mBinding.tvSign.setOnClickListener(this);
        mBinding.tvFaceSign.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Setting both the fragment and the dialog non-cancelable means back presses and outside
        // touches do nothing; the card only closes through the dismiss calls in the request
        // callbacks.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the screen, e.g. 1080px × 0.8 = 864px.
            params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(params);
            // Transparent window so the card's rounded layout is all that shows.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign) {
            performSignIn();
        } else if (v.getId() == R.id.tv_face_sign) {
            openGallery();
        }
    }

    private void performSignIn() {
        // The request carries the model's two check types and date string unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("checkType1", signInModel.checkType1);
        params.put("checkType2", signInModel.checkType2);
        params.put("dateStr", signInModel.dateStr);
        HttpClient.getInstance().params(params).url("puJuan/check")
                .request(getActivity(), new ObjectCallback<String>(getActivity(), String.class) {
            @Override
            public void onError(int code, String errorMessage) {
                // The callback may arrive off the main thread, so view work is posted to the UI
                // thread.
                getActivity().runOnUiThread(() -> {
                    showMessageAndDismiss(errorMessage);
                });
            }

            private void showMessageAndDismiss(String errorMessage) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), errorMessage);
                dismiss();
            }

            @Override
            public void onDataReceived(@NonNull String data) {
                getActivity().runOnUiThread(() -> {
                    showSignInSuccess();
                });
            }

            private void showSignInSuccess() {
                mBinding.ivClose.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(getString(R.string.sign_ok_quan, signInModel.getPuJuanNum));
                // The count shown is incremented locally, e.g. 6 becomes 7, without fetching the
                // new total from the server.
                mBinding.tvDays.setText(getString(R.string.constant_sign_in_days, signInModel.hasCheckNum + 1));
                mBinding.tvSign.setText("");
                mBinding.ivSignOk.setVisibility(View.VISIBLE);
                // Fades the success mark in from transparent to opaque over 220 ms.
                ObjectAnimator.ofFloat(mBinding.ivSignOk, "alpha", 0, 1).setDuration(220).start();
                // Disabling the button keeps a second tap from sending another check-in request.
                mBinding.tvSign.setEnabled(false);
                mBinding.tvSign.setClickable(false);
                dismiss();
            }
        });
    }

    private void openGallery() {
        // The camera opens only when permission is already granted; otherwise only the permission
        // request is made on this tap.
        if (PermissionHelper.hasCameraPermission(getContext())) {
            RxGalleryFinalApi.openZKCamera(getActivity());
        } else {
            PermissionHelper.requestCameraPermission(getActivity());
        }
    }


    private File imageFile;

    private void checkImageFile() {
        if (null == imageFile) {
            return;
        }
        if (!imageFile.exists()) {
            return;
        }
        if (TextUtils.isEmpty(imageFile.getAbsolutePath())) {
            return;
        }

    }

    public interface OnSignInListener {

    }


}
