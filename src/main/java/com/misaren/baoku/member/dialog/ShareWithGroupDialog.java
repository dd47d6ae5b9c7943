/*
 * Presents the same bottom sheet layout as a share picker but performs no share itself. Each tap
 * is turned into a platform constant, handed to OnMoreListener, and the dialog closes. The group
 * button deliberately maps to null, so the listener tells it apart from the real platforms.
 * setMoreListener has to be called before the user can tap, because onClick calls the listener
 * directly.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.ShareWithGroupDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareWithGroupDialog extends BaseLibraryDialogFragment<ShareWithGroupDialogBinding> implements View.OnClickListener {
    public static final String TAG = "ShareWithGroupDialog";

    /**
     * Needed for every tap; onClick does not check it for null.
     */
    private OnMoreListener moreListener;

    public interface OnMoreListener {
        /**
         * platform is null for the group button and for any id that matches none of the branches.
         */
        void onMore(SHARE_MEDIA platform);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_with_group;
    }

    @Override
    public void iniListener() {
        mBinding.tvShareGroup.setOnClickListener(this);
        mBinding.tvShareWx.setOnClickListener(this);
        mBinding.tvShareQq.setOnClickListener(this);
        mBinding.tvShareCircle.setOnClickListener(this);
        mBinding.tvShareZone.setOnClickListener(this);
        mBinding.tvShareSina.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar before the content is attached, as requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            // Full-width bottom placement, the same as ShareDialog.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.BottomDialogAnimation;
            window.setAttributes(params);
            // Transparent background so only the layout's own drawable shows.
            ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public void onClick(View v) {
        SHARE_MEDIA platform = null;
        if (v.getId() == R.id.tv_share_group) {
            // group share is reported with a null platform
        } else if (v.getId() == R.id.tv_share_wx) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if (v.getId() == R.id.tv_share_qq) {
            platform = SHARE_MEDIA.QQ;
        } else if (v.getId() == R.id.tv_share_circle) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (v.getId() == R.id.tv_share_zone) {
            platform = SHARE_MEDIA.QZONE;
        } else if (v.getId() == R.id.tv_share_sina) {
            platform = SHARE_MEDIA.SINA;
        }
        // The listener runs before dismiss, so it can still use the dialog's host while the dialog
        // is attached.
        moreListener.onMore(platform);
        dismiss();
    }

    public void setMoreListener(OnMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * The dialog needs no bundle data; all of its behaviour comes from the listener.
     */
    @Override
    public void iniBundle(Bundle savedInstanceState) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniData() {

    }
}
