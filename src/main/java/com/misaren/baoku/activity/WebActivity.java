/*
 * Loads a URL into an AgentWeb-hosted web view, with an optional bottom bar for back and forward.
 * iniIntent reads the url, title and bar flag, and iniData adds a scheme if needed and builds
 * agentWeb. The shared webViewClient shows a loading GIF when a page starts. When a page finishes
 * it hides the GIF, reveals the bar if the flag is set and syncs the arrow buttons with the
 * history. onPause, onResume and onDestroy forward to agentWeb without a null check, so it must
 * exist before they run.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityWebBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/baoku/activity/WebActivity")
public class WebActivity
        extends BaseActivity<ActivityWebBinding>
        implements View.OnClickListener, Tag {
    private String url;
    private String title;
    private AgentWeb agentWeb;
    private boolean showBottomFuns = false;
    /**
     * One client serves every page load and drives the loading animation and the state of the
     * arrow buttons.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view,
                                  String url,
                                  Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mBinding.ivAnim.setVisibility(View.VISIBLE);
            GlideUtils.with(mAct).asGif()
                    .load(R.drawable.load_web)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBinding.ivAnim);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.ivAnim.setVisibility(View.GONE);
            // agentWeb is assigned only after the builder chain, including go(url), returns. A
            // callback before that sees null and only hides the animation.
            if (agentWeb == null) {
                return;
            }
            if (showBottomFuns) {
                mBinding.llBottomFuns.setVisibility(View.VISIBLE);
            }
            // Each arrow is enabled and shown in its active image only when the web view has
            // history in that direction.
            if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                mBinding.ivPrevious.setEnabled(true);
                mBinding.ivPrevious.setImageResource(R.drawable.ic_webview_fun_previous_able);
            } else {
                mBinding.ivPrevious.setEnabled(false);
                mBinding.ivPrevious.setImageResource(R.drawable.ic_webview_fun_previous_disable);
            }
            if (agentWeb.getWebCreator().getWebView().canGoForward()) {
                mBinding.ivNext.setEnabled(true);
                mBinding.ivNext.setImageResource(R.drawable.ic_webview_fun_next_able);
            } else {
                mBinding.ivNext.setEnabled(false);
                mBinding.ivNext.setImageResource(R.drawable.ic_webview_fun_next_disable);
            }
        }
    };

    @Override
    public void iniIntent(Intent intent) {
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        showBottomFuns = intent.getBooleanExtra("webview_show_bottom_funs", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        // The toolbar back slot shows a close icon and reports clicks to this activity.
        customToolbar.setBackIcon(R.drawable.ic_webview_fun_close, this);
        if (!TextUtils.isEmpty(title)) {
            customToolbar.setTitle(title);
        }
        mBinding.ivPrevious.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs before the web view's lifecycle is destroyed.
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void iniData() {
        // Prepend a scheme when the URL does not start with one
        Pattern pattern = Pattern.compile("^(http|ftp|https)://");
        Matcher matcher = pattern.matcher(url);
        boolean hasHttp = false;
        while (matcher.find()) {
            hasHttp = true;
        }
        if (!hasHttp) {
            url = "http://" + url;
        }
        // -1 and -1 are MATCH_PARENT for width and height, so the web view fills wvShow.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.wvShow, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                thisFinish();
                break;
            case R.id.iv_next:
                // When there is no forward history, a toast tells the user it cannot go forward.
                if (agentWeb.getWebCreator().getWebView().canGoForward()) {
                    agentWeb.getWebCreator().getWebView().goForward();
                } else {
                    ToastUtils.showToast(this, "无法前进");
                }
                break;
            case R.id.iv_previous:
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    // Backward steps go through agentWeb.back(), while forward steps call the web
                    // view directly. With no history a toast says it cannot go back.
                    agentWeb.back();
                } else {
                    ToastUtils.showToast(this, "无法后退");
                }
                break;
        }
    }
}
