/*
 * Shows the app's contact details and version, and turns each tapped entry into an action. Product
 * site, technical site and the Weibo entry open in the in-app web route through ARouter. The
 * hotline opens the dialer. The QQ and WeChat entries copy text to the clipboard, toast, then show
 * a confirm dialog whose confirm button launches that app by explicit component. Launch failures
 * are caught and shown as toasts.
 */
package com.misaren.baoku.activity.me;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields feed both the displayed text in iniData and the click targets in onClick, so
     * changing one changes both.
     */
    private final String productUrl = "http://www.appvendor.example/#/productHome";
    private final String techUrl = "http://www.appvendor.example";
    private final String servicePhone = "400-000-0000";
    private final String weiboUrl = "http://weibo.com/u/0000000000";
    private final String wechatId = "gh_000000000000";

    private TextView proWebsiteView;
    private TextView techWebsiteView;
    private TextView hotlineView;

    private TextView versionView;

    private TextView qqView;
    private View sinaView;
    private View wxView;

    @Override
    public void iniView() {
        proWebsiteView = (TextView) findViewById(R.id.tv_pro_website);
        techWebsiteView = (TextView) findViewById(R.id.tv_tect_website);
        hotlineView = (TextView) findViewById(R.id.tv_hotline);
        versionView = (TextView) findViewById(R.id.tv_version);

        qqView = (TextView) findViewById(R.id.tv_qq);
        sinaView = findViewById(R.id.ll_sina);
        wxView = findViewById(R.id.ll_wx);
    }

    @Override
    public void iniListener() {

        proWebsiteView.setOnClickListener(this);
        techWebsiteView.setOnClickListener(this);
        hotlineView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        sinaView.setOnClickListener(this);
        wxView.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(getString(R.string.setting_about_us));
        // Each string resource carries a format placeholder that receives the matching field.
        proWebsiteView.setText(String.format(getResources().getString(R.string.tx_about_pro_web), productUrl));
        techWebsiteView.setText(String.format(getResources().getString(R.string.tx_about_time_web), techUrl));
        hotlineView.setText(String.format(getResources().getString(R.string.tx_about_service_phone), servicePhone));
        // The version name comes from DensityUtils.getVersionName; versionView gets no click
        // listener, so it is display only.
        versionView.setText(String.format(getResources().getString(R.string.tx_version_name), DensityUtils.getVersionName(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        // Every case id matches a view registered in iniListener; any other view is ignored.
        switch (v.getId()) {
            case R.id.tv_pro_website:
                openWebPage(productUrl);
                break;
            case R.id.tv_tect_website:
                openWebPage(techUrl);
                break;
            case R.id.tv_hotline:
                dialHotline();
                break;
            case R.id.tv_qq:
                copyQqAndOpen();
                break;
            case R.id.ll_sina:
                openWebPage(weiboUrl);
                break;
            case R.id.ll_wx:
                copyWxAndOpen();
                break;
        }
    }

    private void copyWxAndOpen() {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the app_name string resource under a plain-text clip, replacing whatever was on
        // the clipboard.
        ClipData clip = ClipData.newPlainText("newPlainTextLabel", getString(R.string.app_name));
        cmb.setPrimaryClip(clip);
        ToastUtils.showToast(this, getString(R.string.tx_has_copied));
        CommonConfirmDialogFragment dialog = (CommonConfirmDialogFragment) FragmentBuilder
                .create(CommonConfirmDialogFragment.class)
                .putArgument("content", getString(R.string.tx_concern_wx_content))
                .putArgument("ok_text", getString(R.string.tx_go_wx))
                .build();
        // Confirming launches the app's launcher activity by explicit ComponentName; if that app
        // is not installed, startActivity throws ActivityNotFoundException, which becomes a toast.
        dialog.setListener(new CommonConfirmDialogFragment
                .ConfirmListenerAdapter() {
            @Override
            public void onConfirm() {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK makes the external app start in its own task rather than on top of
                    // this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(AboutUsActivity.this, getString(R.string.tx_wx_not_install));
                }

            }

        });
        // Both confirm dialogs in this class use this same fragment tag.
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void copyQqAndOpen() {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the fixed number literal shown here, then follows the same toast, dialog and
        // launch steps as the WeChat entry.
        ClipData clip = ClipData.newPlainText("newPlainTextLabel", "100000000");
        cmb.setPrimaryClip(clip);
        ToastUtils.showToast(this, getString(R.string.tx_has_copied));

        CommonConfirmDialogFragment dialog = (CommonConfirmDialogFragment) FragmentBuilder
                .create(CommonConfirmDialogFragment.class)
                .putArgument("content", getString(R.string.tx_concern_qq_content))
                .putArgument("ok_text", getString(R.string.tx_go_qq))
                .build();
        dialog.setListener(new CommonConfirmDialogFragment
                .ConfirmListenerAdapter() {
            @Override
            public void onConfirm() {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(AboutUsActivity.this, getString(R.string.tx_qq_not_install));
                }

            }

        });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void openWebPage(String url) {
        // Uses the route path with the page address in the "url" extra; navigation() is called
        // with no context argument.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebActivity")
                .withString("url", url).navigation();

    }

    private void dialHotline() {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed, and
            // a device with no dialer reaches the catch and shows a toast.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastRes(mAct, R.string.tx_no_call_board);
        }

    }


}
