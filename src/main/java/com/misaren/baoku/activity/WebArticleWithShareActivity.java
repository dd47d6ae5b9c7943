/*
 * Shows an article web page inside an AgentWeb view, then loads the article's detail and its
 * series to build a top-right menu and, for some users, a pass/not-pass review bar. iniIntent
 * reads the extras, iniView creates the web view, and iniData either searches by title to find the
 * article key first or requests the detail directly. The detail response creates the presenter and
 * triggers the series request, and the series response fills the menu and sets the review buttons.
 * Network callbacks hop to the UI thread before changing the shared fields articleKey, url,
 * shareUrl, articleDetail and series.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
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
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.ActivityWebBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WebContentModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered under this ARouter path so other screens can open it by path, passing the extras that
 * iniIntent reads.
 */
@Route(path = "/baoku/activity/WebArticleWithShareActivity")
public class WebArticleWithShareActivity extends BaseActivity<ActivityWebBinding>
        implements View.OnClickListener, TopRightMenu.OnMenuItemClickListener {

    /**
     * Page address. It comes from the "url" extra or is rebuilt after a search, and loadUrl may
     * prefix it with a scheme.
     */
    private String url;
    /**
     * Link handed to the share dialog. It stays null until an article key is known.
     */
    private String shareUrl;
    private String title;
    /**
     * Text sent to the search endpoint; it also becomes the title when no "title" extra is given.
     */
    private String searchTitle;
    /**
     * Article key used for the detail request, both URL builders and transferCreator. It comes
     * from the "tag_id" extra or from a search result.
     */
    private String articleKey;

    private String shareIcon;
    private String shareDesc;

    private String domain;
    /**
     * Chooses the iniData path (search first or detail directly) and the base address in
     * buildWebUrl.
     */
    private boolean needSearch;
    /**
     * Prepared web holder. agentWeb is created from it only when loadUrl runs, so agentWeb stays
     * null until a URL is loaded; this is why the lifecycle methods check it for null.
     */
    private AgentWeb.PreAgentWeb preAgentWeb;
    private AgentWeb agentWeb;
    /**
     * Only the value 11 lets updateActionButtons show the review bar.
     */
    public int fromType;
    private ArticleDetailModel articleDetail;
    /**
     * Filled by buildMenuItems, which appends without clearing, and read by showMenu.
     */
    private List<MenuItem> menuItems;
    /**
     * Created when the article detail arrives. It stays null before that, and forwarding and
     * deletion delegate to it.
     */
    private ArticlePresenter articleInfoView;
    private SeriesModel series;
    //控制是否显示底部功能栏
    private boolean showBottomFuns;

    private boolean canManage;
    /**
     * Shows an animated loading image while a page loads and, once the page finishes, syncs the
     * bottom navigation buttons with the WebView history.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mBinding.ivAnim.setVisibility(View.VISIBLE);
            // The GIF is cached as a decoded resource on disk, so later page loads reuse it
            // instead of decoding again.
            GlideUtils.getRequestManager(mAct).asGif().load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mBinding.ivAnim);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.ivAnim.setVisibility(View.GONE);
            // The code below reads the WebView through agentWeb, so it returns early while
            // agentWeb is not yet assigned.
            if (agentWeb == null) return;
            // The bottom bar is only ever shown here, never hidden, and only when the intent asked
            // for it.
            if (showBottomFuns) {
                mBinding.llBottomFuns.setVisibility(View.VISIBLE);
            }
            //控制前进后退按钮是否可用
            boolean canGoBack = agentWeb.getWebCreator().getWebView().canGoBack();
            // The enabled state and the icon are set together so a disabled button also looks
            // disabled.
            if (canGoBack) {
                mBinding.ivPrevious.setEnabled(true);
                mBinding.ivPrevious.setImageResource(R.drawable.ic_webview_fun_previous_able);
            } else {
                mBinding.ivPrevious.setEnabled(false);
                mBinding.ivPrevious.setImageResource(R.drawable.ic_webview_fun_previous_disable);
            }

            boolean canGoForward = agentWeb.getWebCreator().getWebView().canGoForward();
            if (canGoForward) {
                mBinding.ivNext.setEnabled(true);
                mBinding.ivNext.setImageResource(R.drawable.ic_webview_fun_next_able);
            } else {
                mBinding.ivNext.setEnabled(false);
                mBinding.ivNext.setImageResource(R.drawable.ic_webview_fun_next_disable);
            }
        }
    };


    /**
     * Sets defaults before iniIntent runs, so menuItems is never null when the menu opens.
     */
    public WebArticleWithShareActivity() {
        menuItems = new ArrayList<>();
        showBottomFuns = false;
        needSearch = false;
        canManage = false;
    }

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
        needSearch = intent.getBooleanExtra("isNeedSearch", false);
        searchTitle = intent.getStringExtra("search_title");
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        domain = intent.getStringExtra("domain");
        shareDesc = intent.getStringExtra("share_desc");
        shareIcon = intent.getStringExtra("share_icon");
        articleKey = intent.getStringExtra("tag_id");
        // Example: with no "title" extra and "search_title" set to "Foo", the toolbar shows "Foo".
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(searchTitle)) {
            title = searchTitle;
        }
        // shareUrl is built here from tag_id, and again when the search finds a key.
        if (!TextUtils.isEmpty(articleKey)) {
            // The search path rebuilds shareUrl later, because articleKey may be unknown at this
            // point.
            shareUrl = buildArticleUrl();
        }
        showBottomFuns = intent.getBooleanExtra("webview_show_bottom_funs", false);
    }

    @Override
    public void iniView() {
        // Falls back to a generic article title from resources when there is no title text.
        if (!TextUtils.isEmpty(title)) {
            customToolbar.setTitle(title);
        } else {
            customToolbar.setTitle(getResources().getString(R.string.ab_article));
        }
        initAgentWeb();
    }

    /**
     * The layout params of -1, -1 mean match parent in both directions. The page only loads here
     * when a URL is already known; on the search path the URL arrives later and loadUrl is called
     * from the search callback.
     */
    private void initAgentWeb() {
        preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.wvShow,
                        new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();
        if (!TextUtils.isEmpty(url)) {
            loadUrl();
        }
    }

    @Override
    public void iniListener() {
        // The close icon reports clicks to onClick through this activity.
        customToolbar.setBackIcon(R.drawable.ic_webview_fun_close, this);
        // Registration is needed for onEventRushArticleDelete to receive TextHolder events.
        EventBus.getDefault().register(this);
        customToolbar.setRight2Icon(R.drawable.ic_more, v -> onMoreClick(v));
        mBinding.ivPrevious.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
        mBinding.tvNotPass.setOnClickListener(this);
        mBinding.tvPass.setOnClickListener(this);
    }

    private void onMoreClick(View view) {
        showMenu(view);
    }

    /**
     * The menu is 40% of the screen wide and is shifted left by 30% of the screen width. For
     * example, on a 1080 px screen it is 432 px wide and offset by -324 px, which keeps it near
     * the right edge under the icon.
     */
    private void showMenu(View view) {
        TopRightMenu mTopRightMenu = new TopRightMenu(this);
        mTopRightMenu.setOnMenuItemClickListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        mTopRightMenu.setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(view, (int) (-screenWidth * 0.3), 0);
    }

    @Override
    public void iniData() {
        // On the search path the detail request waits for the search result, because articleKey is
        // only known after it arrives.
        if (needSearch) {
            loadSearchArticle();
        } else {
            loadArticleDetail();
        }
    }

    /**
     * Asks the server for the article matching searchTitle. If it returns an empty key, or an
     * error, nothing more happens and the page stays unloaded.
     */
    private void loadSearchArticle() {
        Map<String, String> params = new HashMap<>();
        params.put("content", searchTitle);
        HttpClient.getInstance().bindLifecycle(this)
                .withDefaults()
                .url("account/content")
                .params(params)
                .get(this, new ObjectCallback<WebContentModel>(this, WebContentModel.class) {
                    @Override
                    public void onDataReceived(@NonNull WebContentModel obj) {
                        String tmpKey = obj.get_key();
                        if (TextUtils.isEmpty(tmpKey)) {
                            return;
                        }
                        // The key must be assigned before both URL builders run, since they read
                        // it.
                        articleKey = tmpKey;
                        shareUrl = buildArticleUrl();
                        url = buildWebUrl(articleKey);
                        // Loading the page and the detail is moved to the UI thread because both
                        // touch views.
                        runOnUiThread(this::loadFallbackContent);
                    }

                    private void loadFallbackContent() {
                        loadUrl();
                        loadArticleDetail();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Returns the base address with the key appended as a "key" query parameter; the base depends
     * on needSearch.
     */
    private String buildWebUrl(String key) {
        Uri.Builder builder = Uri.parse("https://web.example/").buildUpon();
        if (needSearch) {
            builder = Uri.parse("http://share.example/").buildUpon();
        }
        builder.appendQueryParameter("key", key);
        return builder.build().toString();
    }

    /**
     * Builds the share link with domain as a path segment and adds key and web-view=android as
     * encoded query parameters.
     */
    private String buildArticleUrl() {
        Uri.Builder builder = Uri.parse("https://web.example/" + domain + "/article")
                .buildUpon();
        builder.appendQueryParameter("key", articleKey);
        builder.appendQueryParameter("web-view", "android");
        return builder.build().toString();
    }

    /**
     * Precondition: url is non-null. Both callers ensure this, one by a non-empty check and the
     * other by building the URL first.
     */
    private void loadUrl() {
        //没有协议头时补全http://
        Pattern pattern = Pattern.compile("^(http|ftp|https):");
        Matcher matcher = pattern.matcher(url);
        boolean hasHttp = false;
        while (matcher.find()) {
            hasHttp = true;
        }
        if (!hasHttp) {
            url = "http://" + url;
        }
        // go starts loading and returns the AgentWeb that the navigation and lifecycle code rely
        // on.
        agentWeb = preAgentWeb.go(url);
    }

    /**
     * Fetches the article detail by articleKey. Success hands the result to bindArticle on the UI
     * thread, while failure only reacts to one specific server message.
     */
    private void loadArticleDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("key", articleKey);
        HttpClient.getInstance().withDefaults()
                .bindLifecycle(this)
                .url("album/detailNew")
                .params(params)
                .get(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        // Any other error message is ignored and the page stays open.
                        if ("无该相册".equals(msg)) {
                            runOnUiThread(this::showDeletedAndExit);
                        }
                    }

                    private void showDeletedAndExit() {
                        ToastUtils.showToastRes(mAct, R.string.ab_toast_article_delete);
                        // Closing is delayed by 300 ms so the toast appears before the page goes
                        // away.
                        handler.postDelayed(this::exitPage, 300);
                    }

                    private void exitPage() {
                        thisFinish();
                    }

                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel obj) {
                        runOnUiThread(() -> bindArticle(obj));
                    }

                    // articleDetail must be set before loadSeries runs, because loadSeries reads
                    // it immediately.
                    private void bindArticle(@NonNull ArticleDetailModel obj) {
                        articleDetail = obj;
                        articleInfoView = new ArticlePresenter(WebArticleWithShareActivity.this, 101);
                        articleInfoView.setArticle(obj);
                        loadSeries();
                    }
                });
    }

    /**
     * Uses the article's own series when myAlbumKey is empty and the original series otherwise.
     * With no series it shows a toast, hides the right icon and builds no menu items, so the menu
     * stays empty.
     */
    private void loadSeries() {
        SeriesModel ser;
        if (TextUtils.isEmpty(articleDetail.getMyAlbumKey())) {
            ser = articleDetail.getSeries();
        } else {
            ser = articleDetail.getOriginalSeries();
        }
        if (ser == null) {
            ToastUtils.showToast(this, "没有频道信息");
            customToolbar.setRight1Visibility(View.INVISIBLE);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seriesKey", ser.get_key());
        HttpClient.getInstance().bindLifecycle(this)
                .bindView(this)
                .withDefaults()
                .url("series/seriesDetail")
                .params(params)
                .get(this, new ObjectCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull SeriesModel obj) {
                        runOnUiThread(() -> bindSeries(obj));
                    }

                    // series is assigned first because both following calls read it.
                    private void bindSeries(@NonNull SeriesModel obj) {
                        series = obj;
                        buildMenuItems();
                        updateActionButtons();
                    }
                });
    }

    /**
     * The dialog receives title, description, icon and link as arguments; any of them may be null
     * if the matching extra or key was absent.
     */
    public void showShareDialog() {
        ShareDialog dialog = FragmentBuilder.create(ShareDialog.class)
                .putArgument("share_title", title)
                .putArgument("share_desc", shareDesc)
                .putArgument("share_icon", shareIcon)
                .putArgument("share_url", shareUrl)
                .build();
        dialog.setShareListener(shareListener);
        dialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * Share and forward are always added. Delete is added when the current user's id equals the
     * creator's key, or when the series role is 1 to 3 and the article is not in one of the user's
     * own albums. For example, role 2 with an empty myAlbumKey adds delete, while role 0 does not.
     */
    private void buildMenuItems() {
        if (articleDetail == null) return;
        //分享
        menuItems.add(new MenuItem(R.drawable.ab_ic_share, getString(R.string.ab_photo_list_share)));
        //转发
        menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, getString(R.string.ab_photo_list_zhuanfa)));
        boolean isCreator = false;
        if (articleDetail.getCreator() != null) {
            String creatorKey = articleDetail.getCreator().get_key();
            isCreator = UserManager.currentUser.getUserId().equals(creatorKey);
        }
        boolean canManage = (series != null)
                && series.getRole() <= 3
                && series.getRole() != 0
                && TextUtils.isEmpty(articleDetail.getMyAlbumKey());
        if (isCreator || canManage) {
            //删除
            menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, getString(R.string.ab_photo_list_delete)));
        }
    }

    /**
     * Items carry no id, so the action is chosen by comparing each item's icon resource.
     */
    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        if (menuItem.getIcon() == R.drawable.ab_ic_share) {
            showShareDialog();
        } else if (menuItem.getIcon() == R.drawable.ab_ic_zhuanfa) {
            showForwardDialog();
        } else if (menuItem.getIcon() == R.drawable.ab_ic_article_menu_delete) {
            deleteArticle();
        }
    }

    private void showForwardDialog() {
        // Guards against a tap before the detail arrives, since articleInfoView is created
        // together with articleDetail.
        if (articleDetail == null) {
            ToastUtils.showToast(this, getString(R.string.ab_photo_view_no_date));
            return;
        }
        articleInfoView.forwardToRelative(3);
    }

    /**
     * Stops silently when the creator is absent or either user id is empty; otherwise the
     * presenter shows the delete confirmation with the creator's key.
     */
    private void deleteArticle() {
        UserModel creator = articleDetail.getCreator();
        if (creator == null) return;
        String creatorKey = creator.getUserId();
        String currentKey = UserManager.currentUser.getUserId();
        if (TextUtils.isEmpty(currentKey) || TextUtils.isEmpty(creatorKey)) return;
        TextUtils.equals(creatorKey, currentKey);
        articleInfoView.confirmDelete(getSupportFragmentManager(), articleDetail.getCreator().get_key());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is given the result so it can finish its own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
        // Only request code 1033, with an OK result and data, triggers a creator transfer using
        // the selected user id.
        if (1033 == requestCode
                && RESULT_OK == resultCode
                && data != null) {
            String userKey = data.getStringExtra("selected_userid");
            transferCreator(userKey, requestCode);
        }
    }

    /**
     * Posts the album key and target user. On success it broadcasts a TextHolder carrying
     * articleKey; this activity also receives that event and closes if the key matches the loaded
     * article. Errors are ignored.
     */
    private void transferCreator(String userKey, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", articleKey);
        params.put("targetUKey", userKey);
        HttpClient.getInstance().bindView(this)
                .url("album/transferCreator")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        runOnUiThread(() -> notifyTransferred(requestCode));
                    }

                    private void notifyTransferred(int requestCode) {
                        if (requestCode == 1033) {
                            EventBus.getDefault().post(new TextHolder(articleKey));
                        }
                    }
                });
    }

    /**
     * Uses EventBus's default posting thread, so finishing is moved onto the UI thread. The method
     * reads articleDetail, which is only set after the detail response.
     */
    @Subscribe
    public void onEventRushArticleDelete(TextHolder textHolder) {
        if (TextUtils.equals(textHolder.text, articleDetail.get_key())) {
            runOnUiThread(this::thisFinish);
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause and resumed before
        // super.onResume.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after super.onDestroy, and the share SDK's resources are
        // released last.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Two independent checks run here: the first handles back and history navigation, the second
     * handles the review buttons, which read articleDetail.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            thisFinish();
        } else if (id == R.id.iv_next) {
            if (agentWeb.getWebCreator().getWebView().canGoForward()) {
                agentWeb.getWebCreator().getWebView().goForward();
            } else {
                ToastUtils.showToast(this, "无法前进");
            }
        } else if (id == R.id.iv_previous) {
            if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                agentWeb.back();
            } else {
                ToastUtils.showToast(this, "无法后退");
            }
        }

        // Not pass: when pass is 1 it sends 3, otherwise it just closes. Pass: when pass is 2 it
        // sends 3, otherwise it sends 2. For example, with pass 2, tapping pass calls
        // checkPass(3).
        if (v.getId() == R.id.tv_not_pass) {
            if (articleDetail.getPass() == 1) {
                checkPass(3);
            } else {
                thisFinish();
            }
        } else if (v.getId() == R.id.tv_pass) {
            if (articleDetail.getPass() == 2) {
                checkPass(3);
            } else {
                checkPass(2);
            }
        }
    }

    /**
     * Review is allowed for series roles 1 to 3 when the page was opened with fromType 11 and the
     * current user is not the creator, or there is no creator. The labels follow the current pass
     * value: with pass 1 the left button reads not-pass and the right reads pass.
     */
    private void updateActionButtons() {
        if (series.getRole() <= 3
                && series.getRole() != 0
                && fromType == 11
                && (articleDetail.getCreator() == null
                || !TextUtils.equals(UserManager.currentUser.getUserId(), articleDetail.getCreator().get_key()))) {
            canManage = true;
        } else {
            canManage = false;
        }
        if (canManage) {
            mBinding.llCheck.setVisibility(View.VISIBLE);
            if (articleDetail.getPass() == 1) {
                mBinding.tvNotPass.setText(getString(R.string.ab_not_pass));
            } else {
                mBinding.tvNotPass.setText(getString(R.string.common_cancel));
            }
            if (articleDetail.getPass() == 2) {
                mBinding.tvPass.setText(getString(R.string.ab_check_not_pass));
            } else {
                mBinding.tvPass.setText(getString(R.string.ab_check_pass));
            }
        }
    }

    /**
     * Posts the article key and the chosen value. On success it broadcasts a NamedCount with the
     * same pair and closes the page; errors are ignored and the page stays open.
     */
    private void checkPass(int passOrNot) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", articleDetail.get_key());
        params.put("passOrNot", passOrNot);
        HttpClient.getInstance().bindLifecycle(this)
                .bindView(this)
                .withDefaults()
                .url("album/checkPassOrNot")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        runOnUiThread(() -> notifyPassChanged(passOrNot));
                    }

                    private void notifyPassChanged(int passOrNot) {
                        EventBus.getDefault().post(new NamedCount(articleDetail.get_key(), passOrNot));
                        finish();
                    }
                });
    }

    /**
     * Supplies the layout that BaseActivity inflates into mBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

}
