/*
 * Presents a family tree found through an invite: the inviter's nickname, the tree name, the
 * member total, the linked-member count and an avatar, all read from an InviteModel. newInstance
 * stores fromType and the model under "fromType" and "data", and iniBundle reads them back from
 * the bundle it is given. iniData dereferences inviteModel, so the dialog must be built through
 * newInstance with a non-null model. The window is centred at 80% of the screen width with a fade
 * animation.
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
import com.misaren.baoku.databinding.DialogFoundFamilyTreeBinding;
import com.misaren.baoku.familytree.model.InviteModel;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.control.ScreenUtils;

/**
 * 发现亲友圈（已发现亲友圈）
 */
public class FamilyTreeFoundDialog extends BaseDialogFragment<DialogFoundFamilyTreeBinding> implements View.OnClickListener {

    /**
     * Receives the same InviteModel the dialog was created with.
     */
    public interface FamilyTreeFoundListener {
        void onTreeFound(InviteModel inviteModel);
    }

    public static String TAG = "FamilyTreeFoundDialog";
    private InviteModel inviteModel;

    private FamilyTreeFoundListener listener;

    /**
     * Defaults to 1 until iniBundle overwrites it.
     */
    private int fromType = 1;

    public void setListener(FamilyTreeFoundListener listener) {
        this.listener = listener;
    }

    public static FamilyTreeFoundDialog newInstance(int fromType, InviteModel inviteModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putSerializable("data", inviteModel);
        FamilyTreeFoundDialog dialog = new FamilyTreeFoundDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void iniBundle(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, and 0 skips the fromType == 1 branch in
        // iniData.
        this.fromType = savedInstanceState.getInt("fromType");
        this.inviteModel = (InviteModel) savedInstanceState.getSerializable("data");
    }

    @Override
    public void iniView(View mView) {

    }

    @Override
    public void iniData() {
        // With fromType 1 the title and date line switch to the enter texts; otherwise the
        // layout's own texts stay.
        if (fromType == 1) {
            mBinding.tvTitle.setText(R.string.enter);
            mBinding.tvDate.setText(R.string.dialog_link_tree_enter);

        }
        // Format arguments are passed in order: nickname, then tree name.
        mBinding.tvName.setText(getString(R.string.dialog_found_tree_detail, inviteModel.nickName, inviteModel.ftName));
        mBinding.tvCount.setText(inviteModel.nickName);
        mBinding.tvTag.setText(getString(R.string.dialog_found_tree_member_total, inviteModel.allPersonNum));
        mBinding.tvRelation.setText(getString(R.string.dialog_found_tree_member_link, inviteModel.allBindNum));
        UserManager.loadFragmentAvatar(FamilyTreeFoundDialog.this, inviteModel.avatar, mBinding.ivIcon);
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

        // requestFeature must be called before the window gets its content; super.onCreateDialog
        // returns the dialog before that happens.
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
            // Example: on a 1080-pixel-wide screen this gives 864 pixels; the cast truncates any
            // fraction.
            layoutParams.width = (int) (0.8F * ScreenUtils.getScreenWidth(getContext()));
            layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;//添加动画
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void iniListener() {
        // tvTitle is the only view wired to onClick here.
        mBinding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        // The listener is called only for a view whose id is btn_next; any click, whatever its id,
        // dismisses.
        if (viewId == R.id.btn_next) {
            if (listener != null) {
                listener.onTreeFound(this.inviteModel);
            }
        }
        dismiss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_found_family_tree;
    }
}
