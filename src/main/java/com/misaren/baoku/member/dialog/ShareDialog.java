/*
 * Presents a full-width bottom sheet of share buttons. Each tap hands the title, description,
 * icon, URL and a platform picked from the tapped view's id to ShareHelper, then closes the
 * dialog. The share content is read from the bundle in iniBundle. The UMShareListener from
 * setShareListener is forwarded to the share call, so share results go to that listener and not to
 * this dialog.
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
import com.misaren.baoku.member.control.ShareHelper;
import com.misaren.baoku.member.databinding.DialogShareBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseLibraryDialogFragment<DialogShareBinding> implements View.OnClickListener {
    public static final String TAG = "ShareDialog";


    /**
     * May be null; it is passed to ShareHelper as given.
     */
    private UMShareListener shareListener;
    private String shareTitle;
    private String shareDesc;
    private String shareIcon;
    private String shareUrl;
    /**
     * Local drawable used alongside the icon string; iniBundle falls back to the app icon when the
     * bundle gives none.
     */
    private int shareIconRes;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void iniListener() {
        mBinding.secondText.setOnClickListener(this);
        mBinding.fifthText.setOnClickListener(this);
        mBinding.thirdText.setOnClickListener(this);
        mBinding.firstText.setOnClickListener(this);
        mBinding.sixthText.setOnClickListener(this);
        mBinding.fourthText.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        shareTitle = savedInstanceState.getString("share_title");
        shareDesc = savedInstanceState.getString("share_desc");
        shareIcon = savedInstanceState.getString("share_icon");
        shareUrl = savedInstanceState.getString("share_url");
        // getInt yields 0 when the key is absent or does not hold an int, and that 0 triggers the
        // fallback below.
        shareIconRes = savedInstanceState.getInt("share_icon");
        if (shareIconRes <= 0) {
            shareIconRes = R.drawable.icon_app;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature only works before the dialog's content is set, which is why it is called
        // while the dialog is being created rather than later.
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
            // Full width and anchored to the bottom, so the sheet slides in with the bottom
            // animation.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.BottomDialogAnimation;
            window.setAttributes(params);
            // A fully transparent window background lets the layout's own background define the
            // sheet's look.
            ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniData() {

    }

    @Override
    public void onClick(View v) {
        // Any id not matched below leaves platform null, and that null is still passed to
        // ShareHelper.
        SHARE_MEDIA platform = null;
        if (v.getId() == R.id.tv_share_wx) {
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
        ShareHelper.getInstance().shareWebLinkToPlatform(getActivity(),
                shareTitle, shareDesc, shareIcon, shareIconRes, shareUrl, platform, shareListener);
        // Closes right after starting the share; the outcome reaches shareListener, not the
        // dialog.
        dismiss();
    }

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
