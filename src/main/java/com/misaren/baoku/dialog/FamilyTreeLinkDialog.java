/*
 * Shows a centred entry prompt whose enter button notifies a FamilyTreeLinkListener and then
 * closes the dialog. Both factories attach an arguments bundle. newInstance also stores fromType
 * and an InviteModel, but iniBundle and iniData read nothing, so the text shown comes from the
 * layout. The window takes 80% of the screen width, wraps its content, and fades in.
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
import com.misaren.baoku.databinding.DialogFamilyTreeLinkBinding;
import com.misaren.baoku.familytree.model.InviteModel;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

/**
 * 入口
 */
public class FamilyTreeLinkDialog extends BaseDialogFragment<DialogFamilyTreeLinkBinding> implements View.OnClickListener {

    public interface FamilyTreeLinkListener {
        void enter();
    }

    public static String TAG = "FamilyTreeLinkDialog";

    private FamilyTreeLinkListener listener;

    /**
     * Stores "fromType" and "data" in the arguments; no code in this class reads them back.
     */
    public static FamilyTreeLinkDialog newInstance(int fromType, InviteModel inviteModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putSerializable("data", inviteModel);
        FamilyTreeLinkDialog dialog = new FamilyTreeLinkDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(FamilyTreeLinkListener listener) {
        this.listener = listener;
    }

    /**
     * Attaches an empty bundle, so the arguments are non-null but carry no keys.
     */
    public static FamilyTreeLinkDialog newEmptyInstance() {
        Bundle bundle = new Bundle();
        FamilyTreeLinkDialog dialog = new FamilyTreeLinkDialog();
        dialog.setArguments(bundle);
        return dialog;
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

        // requestFeature has to come before the window receives content, which is why it runs
        // right after super.onCreateDialog.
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
            // Example: a 720-pixel-wide screen gives 576 pixels.
            layoutParams.width = (int) (0.8F * ScreenUtils.getScreenWidth(getContext()));
            layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;//添加动画
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void iniListener() {
        // btnEnter is the only view wired to onClick.
        mBinding.btnEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        // The listener is optional. Any click on a wired view ends with dismiss, whether or not
        // enter was called.
        if (viewId == R.id.btn_enter) {

            if (listener != null) {
                listener.enter();
            }

        }
        dismiss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_family_tree_link;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {

    }

    @Override
    public void iniView(View mView) {

    }

    @Override
    public void iniData() {
    }
}
