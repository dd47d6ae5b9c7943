package com.misaren.baoku.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWeb;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FragmentExploreBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;

public class WebPageFragment extends BaseFragment<FragmentExploreBinding> {


    @Override
    public void iniView(View view) {
        mBinding.toolbar.setBackVisibility(View.GONE);
    }

    /**
     * The webViewClient field is set here, before the page loads, so its callbacks apply from the
     * first request.
     */
    @Override
    public void iniData() {
        // The web view fills its parent in both directions.
        AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(buildUrl());
    }

    @Override
    public void iniListener() {
    }

    /**
     * Created as a field initializer when the fragment is constructed, so it already exists when
     * iniData hands it to AgentWeb.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            mBinding.animImage.setVisibility(View.VISIBLE);
            // The GIF request is issued at every page start. RESOURCE disk caching stores the
            // decoded result so that later starts can reuse it.
            GlideUtils.getRequestManager(mAct).asGif()
                    .load(Integer.valueOf(R.drawable.load_web))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    .into(mBinding.animImage);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            mBinding.animImage.setVisibility(View.GONE);
        }
    };

    private String buildUrl() {
        Uri.Builder builder = Uri.parse("https://explore.example/").buildUpon();
        String token = UserManager.getToken();
        builder.appendQueryParameter("token", token);
        return builder.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

}
