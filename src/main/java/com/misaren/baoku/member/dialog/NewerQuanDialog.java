/*
 * Shows a centered popup that offers a fixed amount formatted into receive_quan_value, with two
 * actions. tvDic opens a web page through ARouter and closes the popup. tvReceive posts an empty
 * request to the newUserReceivePuJuan endpoint. The result is stored in Hawk under
 * "hasReceivePuJuan" (1 on success, 0 on error), and then, on the UI thread, the popup is
 * dismissed and a snackbar is shown.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.databinding.DialogNewerQuanBinding;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;

import java.util.HashMap;

public class NewerQuanDialog extends BaseDialogFragment<DialogNewerQuanBinding>
        implements View.OnClickListener {

    /**
     * The TAG field is static but not final, so it can be reassigned.
     */
    public static String TAG = "NewerQuanDialog";

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newer_quan;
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
        // requestFeature has to run before the dialog gets content, which is why it is called
        // right after super.onCreateDialog builds the dialog.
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
            // Width is 80% of the screen width, truncated to int; for example, 1080 px becomes 864
            // px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(layoutParams);
            // Replaces the default window background with a transparent drawable, so only the
            // layout draws its frame.
            window.setBackgroundDrawableResource(R.drawable.transparent);
        }
    }

    @Override
    public void iniView(View rootView) {

    }

    @Override
    public void iniData() {
        // setFlags replaces all paint flags with the underline flag alone. Anti-aliasing is turned
        // back on only afterwards, so swapping these two lines would lose it.
        mBinding.tvDic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvDic.getPaint().setAntiAlias(true);
        // Formats the value 88 into the receive_quan_value string.
        mBinding.tvQuan.setText(getString(R.string.receive_quan_value, 88));
    }

    @Override
    public void onClick(View v) {
        // The dictionary action dismisses at once. The receive action leaves the popup open until
        // the request calls back.
        if (v.getId() == R.id.tv_dic) {
            //字典
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebActivity")
                    .withString("url", "http:www.baidu.com")
                    .withString("title", getString(R.string.quan_dictionary))
                    .navigation();
            this.dismiss();
        } else if (v.getId() == R.id.tv_receive) {
            receiveCoupon();
        }
    }


    private void receiveCoupon(){

        // The map stays empty, so the request carries no fields.
        HashMap<String,Object> params = new HashMap<>();

        HttpClient.getInstance().params(params).url("puJuan/newUserReceivePuJuan").postRequest(
                getActivity(),new ObjectCallback<String>(getActivity(),String.class){
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Records success in persistent storage before any UI work.
                        com.orhanobut.hawk.Hawk.put("hasReceivePuJuan", 1);
                        // runOnUiThread runs the code at once if already on the UI thread, and
                        // otherwise posts it, so the dismiss and the snackbar always touch views
                        // on that thread.
                        NewerQuanDialog.this.getActivity().runOnUiThread(() -> onReceiveSuccess());
                    }

                    private void onReceiveSuccess(){
                        NewerQuanDialog.this.dismiss();
                        SnackbarUtils.showSnackbar(NewerQuanDialog.this.mBinding.getRoot(), "已领取88新人谱券");
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failure overwrites the stored flag with 0.
                        com.orhanobut.hawk.Hawk.put("hasReceivePuJuan", 0);
                        NewerQuanDialog.this.getActivity().runOnUiThread(() -> onReceiveError(message));
                    }

                    // On error, the server's message is shown before dismissing, which is the
                    // reverse of the success order.
                    private void onReceiveError(String message){
                        SnackbarUtils.showSnackbar(NewerQuanDialog.this.mBinding.getRoot(), message);
                        NewerQuanDialog.this.dismiss();
                    }
                }
        );
    }
}
