/*
 * Shows an article's HTML in a WebView, with the toolbar titled from the intent's "title" extra.
 * The "fromType" extra selects one of two requests: the content endpoint or the album detail
 * endpoint, each sent with the key from the "datas" extra. Both callbacks move to the UI thread
 * before loading the returned HTML. A detail request whose error text equals the album-missing
 * message shows a toast and closes the screen after 300 ms.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleRichBindingBase;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.WebContentModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ArticleRichDetailActivity extends BaseActivity<ArticleRichBindingBase> {
    private String title;
    /**
     * Key sent to the server: as the content key for the content endpoint, or as the album key for
     * the detail endpoint.
     */
    private String albumKey;
    private int sourceType = 0;

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra("title");
        albumKey = intent.getStringExtra("datas");
        sourceType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_rich;
    }

    @Override
    public void iniView() {
        // Scroll bars overlay the page edge, and zoom is turned off for the article page.
        mBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.getSettings().setSupportZoom(false);
    }

    @Override
    public void iniData() {
        mBinding.toolbar.setTitle(title);
        // Only 1 selects the album detail request; any other value, including the default 0 when
        // the extra is absent, selects the content request.
        if (sourceType == 1){
            loadDetail();
        }else {
            loadContent(albumKey);
        }
    }

    private void loadContent(String key) {
        Map<String,String> pras = new HashMap<>();
        pras.put("content", key);
        // Bound to the activity lifecycle; unlike loadDetail, no progress dialog is attached, and
        // onError leaves the page unchanged.
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .get()
                .url("account/content")
                .params(pras)
                .execute(this, new ObjectCallback<WebContentModel>(this, WebContentModel.class) {
                    @Override
                    public void onDataReceived(@NonNull WebContentModel response) {
                        // Posted to the UI thread because the WebView must be used from the main
                        // thread.
                        ArticleRichDetailActivity.this.runOnUiThread(() -> showContent(response));
                    }

                    private void showContent(@NonNull WebContentModel response) {
                        if (response != null){
                            // Loads the returned HTML string directly, as UTF-8 text/html with no
                            // base URL.
                            mBinding.webView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    private void loadDetail() {
        Map<String, String> pras = new HashMap<>();
        pras.put("key", albumKey);
        // Unlike loadContent, this request also attaches the activity as the progress-dialog
        // handler.
        HttpClient.getInstance()
                .get()
                .bindLifecycle((LifecycleOwner) this)
                .progress((ProgressDialogHandler) this)
                .url("album/detailNew")
                .params(pras)
                .execute(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        // Only an error whose text equals this exact server message is treated as
                        // a missing album; other errors leave the screen as it is.
                        if ("无该相册".equals(error)){
                            ArticleRichDetailActivity.this.runOnUiThread(() -> onDeleted());
                        }
                    }

                    private void onDeleted() {
                        ToastUtils.showToastRes(ArticleRichDetailActivity.this.mAct, R.string.ab_toast_article_delete);
                        // The 300 ms delay lets the toast appear before the page closes through
                        // thisFinish.
                        handler.postDelayed(() -> finishPage(), 300);
                    }

                    private void finishPage() {
                        ArticleRichDetailActivity.this.thisFinish();
                    }
                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel response) {
                        ArticleRichDetailActivity.this.runOnUiThread(() -> showContent(response));
                    }

                    private void showContent(@NonNull ArticleDetailModel response) {
                        // Empty content is skipped, so the WebView keeps whatever it showed
                        // before.
                        if (response != null && !TextUtils.isEmpty(response.getContent())){
                            mBinding.webView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    @Override
    public void iniListener() {

    }

}
