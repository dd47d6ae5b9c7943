/*
 * Shows a web page for the user's gene trees and offers a scan to bind a gene code. The page
 * address carries the login token, userId and fromType, and a loading GIF covers the page while it
 * loads. The toolbar label starts the barcode scanner, asking for camera permission first. A
 * successful scan posts the scanned serial to the same bind endpoint as GeneTreeBindActivity and
 * reports the server's message. An IntHolder event with value 1 opens GeneTreeBindActivity for
 * typing the code by hand.
 */
package com.misaren.baoku.activity.gene;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.icare.zxing.CaptureActivity;
import com.just.agentweb.AgentWeb;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GeneTreeListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.IntHolder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneTreeListActivity extends BaseActivity<GeneTreeListBinding> implements View.OnClickListener {

    /**
     * Sent as bindType to both the page and the bind request, and 0 when absent.
     */
    private int fromType;
    private String userId;

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
        userId = intent.getStringExtra("userid");
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.scan_bind), this);
        // This registration is what lets onEventCapture receive IntHolder events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        // Only a view with id tv_text1 starts a scan, and any other click is ignored.
        if (view.getId() == R.id.tv_text1) {
            // Without camera permission, the request is made and the scan waits for
            // onPermissionsGranted. The scanner opened there carries fromType 1, while this direct
            // path passes no extra.
            if (!PermissionHelper.hasCameraPermission(this)) {
                PermissionHelper.requestCameraPermission(this);
                return;
            }
            IntentBuilder.of(CaptureActivity.class).startForResult(this, 1001);
        }
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniData() {
        // The web view is added to mBinding.webView filling it in both directions (-1 is
        // MATCH_PARENT), and it loads the address built by buildGeneUrl.
        AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(buildGeneUrl());
    }

    /**
     * This field is initialized along with the instance, so it already exists when iniData hands
     * it to AgentWeb.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading animation is shown and started each time a page starts loading.
            mBinding.animImage.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(mAct)
                    .asGif()
                    .load(R.drawable.load_web)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBinding.animImage);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hiding the GIF here pairs with onPageStarted, so it stays visible from the start of
            // each load until that page finishes.
            mBinding.animImage.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the scanner and the bind screen are started with request code 1001, so only a
        // RESULT_OK return reaches handleScanResult.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                handleScanResult(data);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_tree_list;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_CAMERA is handled. The scanner is then opened with fromType 1.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            IntentBuilder.of(CaptureActivity.class).putExtra("fromType", 1)
                    .startForResult(this, 1001);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCapture(IntHolder event) {
        // Only value 1 opens the manual bind screen, and other values are ignored.
        if (event.getValue() == 1) {
            IntentBuilder.of(GeneTreeBindActivity.class)
                    .putExtra("fromType", fromType)
                    .putExtra("userid", userId)
                    .startForResult(this, 1001);
        }
    }

    /**
     * Reads the scanner's text from the ResultTag extra, and an empty value sends nothing. The
     * request carries serialId, bindType and userKey, like the manual bind screen.
     */
    public void handleScanResult(Intent intent) {
        Bundle bundle = intent.getExtras();
        String result = bundle.getString("ResultTag");
        if (!TextUtils.isEmpty(result)) {
            Map<String, String> params = new HashMap<>(3);
            params.put("serialId", result);
            params.put("bindType", fromType+"");
            params.put("userKey", userId);
            HttpClient.getInstance().url("gene/account/bindUser").params(params)
                    .send(this, new ObjectCallback<String>(this, String.class) {
                        @Override
                        public void onError(int code, String message) {
                            // Both outcomes are posted to handler before touching the view, and
                            // both show the server's message as is.
                            handler.post(() -> showErrorSnackbar(message));
                        }

                        @Override
                        public void onDataReceived(@NonNull String message) {
                            handler.post(() -> showResultSnackbar(message));
                        }

                        private void showErrorSnackbar(String message) {
                            SnackbarUtils.showSnackbar(mBinding.getRoot(), message);
                        }
                        private void showResultSnackbar(@NonNull String message) {
                            SnackbarUtils.showSnackbar(mBinding.getRoot(), message);
                        }
                    });
        }
    }

    /**
     * appendQueryParameter encodes each value, so a token with reserved characters stays intact.
     * For example, fromType 2 adds bindType=2.
     */
    private String buildGeneUrl() {
        Uri.Builder builder = Uri.parse("https://family-tree.example").buildUpon();
        builder.appendQueryParameter("token", UserManager.currentUser.getToken());
        builder.appendQueryParameter("userKey", userId);
        builder.appendQueryParameter("bindType", String.valueOf(fromType));
        return builder.toString();
    }

}
