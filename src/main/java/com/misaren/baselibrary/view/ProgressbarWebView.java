/*
 * A RelativeLayout that inflates a WebView and a ProgressBar and ties the bar to page loading. At
 * each page start the WebViewClient shows the bar at 0. The WebChromeClient then feeds it the load
 * progress. When the page finishes, the client resets the bar and hides it. loadUrl is the only
 * public way to reach the WebView, and every constructor runs init so the listeners exist before
 * any load.
 */
package com.misaren.baselibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.R;

public class ProgressbarWebView extends RelativeLayout {
    private ProgressBar progressBar;
    private WebView webView;

    public ProgressbarWebView(Context context) {
        super(context);
        init();
    }

    public ProgressbarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressbarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressbarWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout must contain wv_show and pb_progress, since both are looked up next.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_progressbar_webview, this);
        webView = (WebView) findViewById(R.id.wv_show);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        // The bar starts GONE and takes no space. After the first page it is left INVISIBLE, which
        // keeps its space.
        progressBar.setVisibility(GONE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Resetting to 0 makes the next page start from an empty bar.
                progressBar.setProgress(0);
                progressBar.setVisibility(INVISIBLE);
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. It is applied as it arrives, without showing or
                // hiding the bar.
                progressBar.setProgress(newProgress);
            }
        });
    }

    public void loadUrl(String url) {
        // Passed straight to the inner WebView, whose clients then drive the bar.
        webView.loadUrl(url);
    }
}
