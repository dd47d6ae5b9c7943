/*
 * Shows a story's photos and videos as a self-advancing gallery: a large horizontal list plus a
 * strip of thumbnails inside the flBtm panel, both kept on the same index. iniData loads the story
 * by key. On success it creates the ArticlePresenter, starts background music, fills both lists
 * from the image and video entries, and schedules a timer that advances currentIndex every three
 * seconds. The paused flag is shared by the lifecycle callbacks, the drag and scroll listeners,
 * menu navigation and the timer thread. A top-right menu leads to other views, editing, sharing
 * and presenter actions, and EventBus events reload the content, close the screen or apply a
 * chosen series.
 */
package com.misaren.baoku.album.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ArticlePicItem;
import com.misaren.baoku.album.adapter.AutoPlayItem;
import com.misaren.baoku.album.adapter.AutoSmallItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.binding.AutoGallaryActivityBinding;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.event.ArticleHolder;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoGallaryActivity extends BaseActivity<AutoGallaryActivityBinding>
        implements View.OnClickListener, AutoPlayItem.AutoPlayListener
        , TopRightMenu.OnMenuItemClickListener, FlexibleAdapter.OnItemSubClickListener {
    /**
     * Null until the detail request succeeds. onMenuItemClick checks it before any action that
     * goes through it.
     */
    private ArticlePresenter pageController;
    /**
     * Working lists rebuilt by refreshGalleryData. The adapters receive copies of them, not these
     * instances.
     */
    private List<AbstractFlexibleItem> topItems = new ArrayList<>();
    private List<AbstractFlexibleItem> bottomItems = new ArrayList<>();
    private ArticleDetailModel article;

    private FlexibleAdapter<AbstractFlexibleItem> topAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> bottomAdapter;

    private SeriesModel series;
    /**
     * Set by onPause, onDestroy, drag starts and menu navigation. Cleared by onResume and by every
     * scroll callback. Read on the timer thread to skip a tick.
     */
    private boolean paused= false;
    /**
     * Screen width / 5 plus 30 dp. For example, a 1080 px screen where dip2px gives 90 yields 216
     * + 90 = 306 px for the flBtm panel.
     */
    private float topListHeight = 0;
    public SmoothScrollLinearLayoutManager topLayoutManager;
    public SmoothScrollLinearLayoutManager bottomLayoutManager;
    /**
     * Only the image and video entries of the story's rich content. Position n here is position n
     * in both adapters, so currentIndex addresses all three.
     */
    private List<ArticleRichContentModel> richItems =new ArrayList<>();
    private int currentIndex = 0;//当前显示的是第几页 0开始 不包括文字

    /**
     * Toggled by the play button. setupAfterLoad also reads it once: if it is already true when
     * the load finishes, the timer task is never scheduled.
     */
    private boolean autoPlayDisabled = false;
    private int fromType = 0;
    /**
     * Story key sent to every request here. It comes from the "tag_id" extra, or else from the
     * passed article's key.
     */
    private String tagId = "";
    /**
     * Distance the controls panel slides down to hide: screen width plus 30 dp, e.g. 1080 + 90 =
     * 1170 px.
     */
    private int controlsOffset = 0;

    @Override
    public void iniIntent(Intent intent) {
        // May be null when the caller passes only a key. Code that runs before the load finishes
        // must allow for that.
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType",0);
        tagId = intent.getStringExtra("tag_id");
        // An explicit tag_id wins. The passed article's key is used only when that extra is
        // missing or empty.
        if(TextUtils.isEmpty(tagId)&&article!=null){
            tagId = article.get_key();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_auto_gallary;
    }

    @Override
    public void iniView() {
        // Computed before the lists are set up. hideControls later animates to this value and
        // compares each frame against it.
        controlsOffset =ScreenUtils.getScreenWidth(this)+ DensityUtils.dip2px(this,30);

        setupTopList();
        setupBottomList();
    }

    @Override
    public void iniListener() {
        mBinding.ivPlay.setOnClickListener(this);
        customToolbar.setRight2Icon(R.drawable.ab_article_detail_more, this);
        mBinding.recyclerView.addOnScrollListener(new ScrollListener());

        // Registering here enables the four @Subscribe handlers at the end of the class.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the share SDK first, so share callbacks complete whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 1033 with a non-null result carrying "selected_userid" starts a transfer of
        // this album to that user.
        if (1033 == requestCode
                && RESULT_OK == resultCode && data != null) {
            String targetUserKey = data.getStringExtra("selected_userid");
            transferAlbum(targetUserKey,requestCode);
        }
    }

    /**
     * Posts the album key and the target user key. On success it deletes that user's cached detail
     * and rich-content rows and posts a TextHolder. This activity also receives that event in
     * onEventRushArticleDelete and closes. Errors are ignored.
     */
    private void transferAlbum(final String targetUserKey, final int requestCode) {
        Map<String, Object> args = new HashMap<>();
        args.put("albumKey",tagId);
        args.put("targetUKey",targetUserKey);
        HttpClient.getInstance().withProgress((ProgressDialogHandler) this).url("album/transferCreator").body(args).post(this,
                new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String result) {
                        // The callback thread is not assumed to be the UI thread, so the cleanup
                        // and event are marshalled onto it.
                        runOnUiThread(() -> handleTransfer(requestCode, targetUserKey));
                    }

                    private void handleTransfer(int requestCode, String targetUserKey) {
                        if (1033 == requestCode) {
                            ArticleDetailDao.deleteByKeyForUser(AutoGallaryActivity.this, tagId, targetUserKey, fromType);
                            ArticleRichContentDao.deleteByArticleAndUser(AutoGallaryActivity.this, tagId, targetUserKey, fromType);
                            EventBus.getDefault().post(new TextHolder(tagId));
                        }
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the timer from advancing while the screen is hidden. The timer itself
        // keeps firing.
        paused  = true;
        MediaPlayerUtils.getInstance().pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paused= true;
        MediaPlayerUtils.getInstance().stop();
        // Cancelling both ends the timer thread. This is harmless when the task was never
        // scheduled, because cancel on an unscheduled TimerTask just returns false.
        autoPlayTask.cancel();
        autoPlayTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Resumes only when the story has a non-empty music address, i.e. when playBackgroundMusic
        // could have started playback.
        if(article!=null&&!TextUtils.isEmpty(article.getBackGroundMusic())) {
            MediaPlayerUtils.getInstance().resume();
        }
    }

    @Override
    public void iniData() {
        // setupToolbar runs before the load, so it sees only the article from the intent, which
        // may be null.
        setupToolbar();
        loadArticleDetail();
    }


    @Override
    public void onClick(View v) {
        // The view with id tv_text1 opens the menu once the article is there (only a tag id may
        // have been passed), and the play button turns auto play off and on. Other views that use
        // this listener fall through.
        if (v.getId() == R.id.tv_text1) {
            if (article == null) {
                showNoDataToast();
                return;
            }
            buildMenuItems();
            showTopRightMenu(v);
        } else if (v.getId() == R.id.iv_play) {
            toggleAutoPlay();
        }
    }

    /**
     * The menu is 40% of the screen wide and shifted left by 30% of it. On 1080 px that is 432 px
     * wide at a -324 px x offset from the anchor.
     */
    private void showTopRightMenu(View v) {
        TopRightMenu topRightMenu = new TopRightMenu(this);
        topRightMenu.setOnMenuItemClickListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        topRightMenu
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(v, (int) (-screenWidth * 0.3), 0);

    }

    /**
     * Rebuilt on each opening. onMenuItemClick tells entries apart only by icon resource, so each
     * action needs its own icon.
     */
    private List<MenuItem> menuItems= new ArrayList<>();

    /**
     * The detail-mode entry is always present and picture mode needs at least one picture. Edit
     * and delete need creator or manager rights. Collect, complain, forward, share and quote
     * appear only when the upload state is 2.
     */
    public void buildMenuItems() {
        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.ic_display_long_text, getString(R.string.ab_photo_view_detail_mode)));
        if (article.getPictureCount() > 0) {
            menuItems.add(new MenuItem(R.drawable.ab_pic_model, getString(R.string.ab_photo_view_pic_mode)));
        }
        boolean isCreator = false;
        boolean isManager = false;
        if (article.getCreator() != null) {
            String creatorId = article.getCreator().get_key();
            // Here creator identity compares the creator's _key with the current user id.
            // isCreator compares getUserId instead.
            isCreator = UserManager.userInfo.getUserId().equals(creatorId);
        }
        // Manager rights need a loaded series whose role is non-zero and at most 3, and a story
        // with no myAlbumKey. Until loadSeries returns, series is null and this branch adds
        // nothing.
        if (series != null && series.getRole() <= 3 && series.getRole() != 0) {
            isManager = TextUtils.isEmpty(article.getMyAlbumKey());
        }
        if (isCreator || isManager) {
            menuItems.add(new MenuItem(R.drawable.ab_ic_edit, getString(R.string.ab_photo_list_edit)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, getString(R.string.ab_photo_list_delete)));
        }
        if (article.getUploadState() == 2) {
            if (series != null && series.isAllowCollection()) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_collect, getString(R.string.ab_photo_view_gather)));
            }
            String creator = article.getUserKey();
            // The complaint entry is offered only for a non-empty userKey that differs from the
            // current user.
            if (!TextUtils.isEmpty(creator) && !creator.equals(UserManager.userInfo.getUserId())) {
                menuItems.add(new MenuItem(R.drawable.ab_icon_complaint, getString(R.string.ab_photo_view_complain)));
            }
            menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, getString(R.string.ab_photo_list_zhuanfa)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_share, getString(R.string.ab_photo_list_share)));

            // A series that allows quoting gets the quote entry. Otherwise a story that is already
            // a link gets the cancel-quote entry instead; never both.
            if(series != null&&series.isAllowQuote()){
                menuItems.add(
                        new MenuItem(
                                R.drawable.ic_baoku_story_menu_quote,
                                getString(R.string.baoku_story_fun_quote)));
            }
            else if (article.isLink()) {
                menuItems.add(new MenuItem(R.drawable.ic_baoku_story_menu_quote_cancel, getString(R.string.baoku_story_fun_quote_cancel)));
            }
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        // Setting paused before opening another screen keeps the timer from advancing in the
        // meantime. onResume clears it on return.
        if(menuItem.getIcon() == R.drawable.ab_pic_model){
            paused =true;
            IntentBuilder.of(PhotoActivity.class)
                    .putExtra("fromType", fromType)
                    .putExtra("data", article)
                    .putExtra("index",0)
                    .start(mAct);
            return;
        }
        if (menuItem.getIcon() == R.drawable.ic_display_long_text) {
            paused=true;
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", article)
                    .putExtra("fromType", fromType)
                    .start(this);
            return;
        }



        //编辑
        if (menuItem.getIcon() == R.drawable.ab_ic_edit) {
            paused=true;
            editArticle();
            return;
        }

        if (menuItem.getIcon() == R.drawable.ab_ic_share) {
            share();
            return;
        }
        // Forward, delete and cancel-quote (and collect and quote, which come back through
        // onEventUpdateSeriesInfo) act through pageController, made only once the detail load is
        // set up: a story passed in whole shows its menu before that, or after the load failed.
        if (pageController == null) {
            showNoDataToast();
            return;
        }
        if (menuItem.getIcon() == R.drawable.ab_ic_zhuanfa) {
            forwardArticle();
            return;
        }
        //删除文章
        if (menuItem.getIcon() == R.drawable.ab_ic_article_menu_delete) {
            requestDelete();
            return;
        }
        //收入文集
        if (menuItem.getIcon() == R.drawable.ab_ic_collect) {
            // Collecting needs the story's own series; without it only a toast is shown.
            if(article.getSeries()==null){
                ToastUtils.showToast(this,"没有频道信息");
                return;
            }

            // album_action 1 opens the picker for collecting and 2 for quoting. The chosen series
            // comes back as an ArticleSeriesSelection event.
            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 1)
                    .putExtra("data",article)
                    .start(this);
            return;
        }

        //引用到故事
        if(menuItem.getIcon() == R.drawable.ic_baoku_story_menu_quote){
            if(article.getSeries() == null){
                ToastUtils.showToast(this,"没有频道信息");
                return;
            }
            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 2)
                    .putExtra("data",article)
                    .start(this);
            return;
        }
        if(menuItem.getIcon() == R.drawable.ic_baoku_story_menu_quote_cancel){
            // Unlinking needs no series, so it runs directly through the presenter.
            pageController.unlinkAlbum();
            return;
        }

    }

    /**
     * Returns silently when the story has no creator, or when either user id is empty. Otherwise
     * the presenter shows its delete confirmation with the creator's _key.
     */
    private void requestDelete() {
        UserModel creator = article.getCreator();
        if (creator == null) {
            return;
        }
        String creatorId = creator.getUserId();
        String myUserId = UserManager.userInfo.getUserId();
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(creatorId)) {
            return;
        }
        boolean isCreator = TextUtils.equals(creatorId, myUserId);

            pageController.confirmDelete(getSupportFragmentManager(), article.getCreator().get_key());

    }

    private void forwardArticle() {
        if (article == null) {
            showNoDataToast();
            return;
        }
        // The presenter performs the forward. The argument is passed as is.
        pageController.forwardToRelative(2);
    }

    private void showNoDataToast() {
        ToastUtils.showToast(this, getString(R.string.ab_photo_view_no_date));
    }

    /**
     * Called by AutoPlayItem. It pauses auto play while a drag is in progress and clears paused
     * when it ends.
     */
    @Override
    public void onDraggingChanged(boolean isDragging) {
        paused=isDragging;
    }

    /**
     * One background thread per activity. A TimerTask can be scheduled only once, so autoPlayTask
     * must not reach schedule a second time.
     */
    private Timer autoPlayTimer = new Timer();
    /**
     * Runs on the Timer's own thread, not the UI thread. That is why the scroll is posted with
     * runOnUiThread. It advances currentIndex only while paused is false and auto play is on.
     */
    private TimerTask autoPlayTask = new TimerTask() {
        @Override
        public void run() {
            if(!paused&&!autoPlayDisabled) {
                // With no photo or video the index is left untouched and nothing scrolls.
                if(richItems.isEmpty()){
                    paused =false;
                    return;
                }
                currentIndex++;
                // Wraps the index back to 0 once it reaches the size of richItems, the photos and
                // videos that both lists show. With 5 of them it steps 0,1,2,3,4,0.
                if (currentIndex >= richItems.size()) {
                    currentIndex = 0;
                }
                // The index changes on the timer thread, but the list scroll and label update must
                // run on the UI thread.
                runOnUiThread(() -> {
                    scrollToCurrentIndex();
                });
            }
        }

        private void scrollToCurrentIndex() {
            scrollToItem(currentIndex);

        }

    };

    /**
     * 加载文章
     */
    private void loadArticleDetail() {
        // Bound to the activity lifecycle and shown with progress. When the error text equals the
        // specific message below, it shows the deleted toast and finishes 300 ms later. Any other
        // error leaves the screen on the intent's article with no presenter.
        Map<String, String> args = new HashMap<>();
        args.put("key", tagId);
        HttpClient.getInstance().get().bindLifecycle((LifecycleOwner) this).withProgress((ProgressDialogHandler) this).url("album/detailNew").params(args)
                .request(this,new ObjectCallback<ArticleDetailModel>(this,ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String error) {

                        if ("无该相册".equals(error)) {

                            runOnUiThread(this::handleDeleted);

                        }
                    }

                    private void handleDeleted() {
                        ToastUtils.showToastRes(mAct, R.string.ab_toast_article_delete);
                        handler.postDelayed(this::finishActivity, 300);
                    }

                    private void finishActivity() {
                        thisFinish();
                    }

                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel result) {
                        // The article is assigned on the callback thread before loadSeries reads
                        // it. UI setup then follows on the main thread.
                        article = result;
                        loadSeries();
                        runOnUiThread(this::setupAfterLoad);
                    }

                    private void setupAfterLoad() {
                        // The only place the presenter is created, so menu actions that need it
                        // work only after a successful load.
                        pageController = new ArticlePresenter(AutoGallaryActivity.this,fromType);
                        pageController.setArticle(article);
                        playBackgroundMusic();
                        refreshGalleryData();

                        if(!autoPlayDisabled) {
                            // First advance after 3 s, then every 3 s. Each tick moves one item
                            // unless paused or turned off.
                            autoPlayTimer.schedule(autoPlayTask, 3000, 3000);
                        }
                    }
                });
    }

    
    /**
     * A story with no myAlbumKey uses its own series; otherwise the original series is used.
     * Without one, only a toast is shown. Request errors are ignored and leave series null, which
     * hides manager and series-gated menu entries.
     */
    private void loadSeries() {
        SeriesModel seriesModel;
        if(TextUtils.isEmpty(article.getMyAlbumKey())){
            seriesModel = article.getSeries();
        }
        else{
            seriesModel = article.getOriginalSeries();
        }
        if(seriesModel == null){
            runOnUiThread(() -> ToastUtils.showToast(this, "没有频道信息"));
        }
        else{
            Map<String, String> args = new HashMap<>();
            args.put("seriesKey", seriesModel.get_key());
            HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                    .withProgress((ProgressDialogHandler) this)
                    .get()
                    .url("series/seriesDetail")
                    .params(args).request(this,
                    new ObjectCallback<SeriesModel>(this, SeriesModel.class) {
                        @Override
                        public void onError(int code, String error) {

                        }

                        @Override
                        public void onDataReceived(@NonNull SeriesModel result) {
                            runOnUiThread(() -> storeSeries(result));
                        }

                        private void storeSeries(@NonNull SeriesModel res) {
                            series = res;

                        }
                    });
        }
    }

    /**
     * Requests edit rights with the story key and mobileTime. Success opens the editor with the
     * current article. Code 202 shows a toast and code 203 fetches the latest detail before
     * opening the editor. Other errors do nothing.
     */
    private void applyEdit(long mobileTime, final ArticleDetailModel article) {

        Map<String, Object> arg = new HashMap<>();
        arg.put("albumKey", article.get_key());
        arg.put("mobileTime", mobileTime);
        HttpClient.getInstance().url("album/applyEdit").body(arg).put(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String error) {
                if (code == 202) {
                    handler.post(this::showEditingToast);
                } else if (code == 203) {
                    openEditorByKey(article.get_key());
                }
            }

            private void showEditingToast() {
                ToastUtils.showToast(mAct, "这个故事正在被其他人编辑，请稍后再试");
            }

            @Override
            public void onDataReceived(@NonNull String result) {
                handler.post(() -> openEditor(article));
            }

            private void openEditor(ArticleDetailModel result) {
                IntentBuilder.of(NewArticleEditActivity.class)
                        .putExtra("data", result)
                        .start(mAct);
            }
        });
    }

    /**
     * Fetches a fresh detail copy without progress or lifecycle binding. When the error text
     * equals the specific message below, it shows a toast instead of opening the editor.
     */
    private void openEditorByKey(final String key) {
        Map<String, String> args = new HashMap<>();
        args.put("key", key);
        HttpClient.getInstance().get().url("album/detailNew").params(args).request(this,
                new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        if ("无该相册".equals(error)) {
                            handler.post(this::showDeletedToast);
                        }
                    }

                    private void showDeletedToast() {
                        ToastUtils.showToast(mAct, "这个故事已删除");
                    }

                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel result) {
                        handler.post(() -> openEditor(result));
                    }

                    private void openEditor(@NonNull ArticleDetailModel result) {
                        IntentBuilder.of(NewArticleEditActivity.class)
                                .putExtra("data", result)
                                .start(mAct);
                    }
                });
    }



    /**
     * Stops any current playback before starting a looping player. This runs only for a non-null
     * address, while onResume also requires it to be non-empty.
     */
    private void playBackgroundMusic() {
        if(article.getBackGroundMusic()!=null) {
            MediaPlayerUtils.getInstance().stop();
            MediaPlayerUtils.getInstance().createPlayRequest().setLooping(true).playUrl(this, article.getBackGroundMusic(),null);
        }
    }



    /**
     * 右侧的分享
     */
    public void share() {
        // Shares the story's title, memo and cover with a link built from its domain and key.
        String shareUrl = buildShareUrl();
        ShareDialog dialog = FragmentBuilder.create(ShareDialog.class)
                .putArgument("share_title", article.getTitle())
                .putArgument("share_desc", article.getMemo())
                .putArgument("share_icon", article.getCover())
                .putArgument("share_url", shareUrl)
                .build();
        dialog.setShareListener(shareListener);
        dialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    @NonNull
    private String buildShareUrl() {
        // The story's domain becomes a path segment. appendQueryParameter encodes the key before
        // it is added as the "key" query value.
        Uri.Builder builder = Uri.parse("https://stories.example/" + article.getDomain() + "/story").buildUpon();

        builder.appendQueryParameter("key", article.get_key());
        return builder.build().toString();
    }

    public void editArticle() {
        // The elapsed-time value is sent as mobileTime in the edit request.
        applyEdit(DateUtils.getElapsedMillis(), article);
    }

    /**
     * Returns false for a null story, a missing creator or either id empty. Otherwise true only
     * when the creator's user id equals the current user's.
     */
    private boolean isCreator(ArticleDetailModel arg) {
        if (arg == null) {
            return false;
        }
        UserModel creator = arg.getCreator();
        if (creator == null) {
            return false;
        }
        String creatorId = creator.getUserId();

        String myUserId = UserManager.userInfo.getUserId();
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(creatorId)) {
            return false;
        }
        return creatorId.equals(myUserId);
    }

    /**
     * The third toolbar icon starts out invisible and is shown only to the creator, judged from
     * the intent's article.
     */
    private void setupToolbar() {
        customToolbar.setRight3Visibility(View.INVISIBLE);
        if (isCreator(article)) {
            customToolbar.setRight3Visibility(View.VISIBLE);
        }
    }

    /**
     * Expects ivPlay's tag to be a non-null string. "0" means auto play is running, so a tap turns
     * it off and shows the play icon. Any other tag turns it back on.
     */
    private void toggleAutoPlay() {
        if(mBinding.ivPlay.getTag().equals("0")){
            mBinding.ivPlay.setTag("1");
            autoPlayDisabled = true;
            mBinding.ivPlay.setImageResource(R.drawable.ab_ic_auto_play);

        }
        else{
            mBinding.ivPlay.setTag("0");
            autoPlayDisabled = false;
            mBinding.ivPlay.setImageResource(R.drawable.ab_ic_auto_pause);
        }
    }

    /**
     * Sets up the thumbnail strip in btmRecyclerView. Its height is a fifth of the screen width,
     * and its side padding is 3/8 of the width on each side. On 1080 px that is 216 px high with
     * 405 px padding.
     */
    private void setupTopList() {

        // attachSnapHelper skips lists that already have a fling listener, since attaching a
        // SnapHelper there would throw.
        attachSnapHelper(new LinearSnapHelper(), mBinding.btmRecyclerView);
        topAdapter = new FlexibleAdapter<>(topItems, this);
        topListHeight = ScreenUtils.getScreenWidth(this)/5 + DensityUtils.dip2px(this,30);
        topLayoutManager = new SmoothScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mBinding.flBtm.getLayoutParams().height=(int)topListHeight;
        mBinding.btmRecyclerView.getLayoutParams().height = ScreenUtils.getScreenWidth(this)/5;
        mBinding.btmRecyclerView.setLayoutManager(topLayoutManager);
        mBinding.btmRecyclerView.setAdapter(topAdapter);
        mBinding.btmRecyclerView.setPadding(ScreenUtils.getScreenWidth(this)*3/8,0,ScreenUtils.getScreenWidth(this)*3/8,0);

        // Tapping a thumbnail jumps both lists and the counter to that position.
        topAdapter.addListener((FlexibleAdapter.OnItemClickListener)this::onTopItemClick);
    }

    private boolean onTopItemClick(int position) {
        scrollToItem(position);
        return false;
    }

    /**
     * The large list uses the same snap helper check and a horizontal smooth-scroll layout.
     */
    private void setupBottomList() {
        attachSnapHelper(new LinearSnapHelper(), mBinding.recyclerView);

        bottomAdapter = new FlexibleAdapter<>(bottomItems, this);
        bottomLayoutManager = new SmoothScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mBinding.recyclerView.setLayoutManager(bottomLayoutManager);
        mBinding.recyclerView.setAdapter(bottomAdapter);
        mBinding.recyclerView.addOnScrollListener(new ScrollListener());

        // Tapping a large item slides the controls panel out or back in.
        bottomAdapter.addListener((FlexibleAdapter.OnItemClickListener)this::toggleControls);
    }

    @Override
    public void onPageSelected(int position) {

    }

    private boolean toggleControls(int position) {
        if(mBinding.flBtm.getVisibility() == View.VISIBLE){
           hideControls();
        }
        else{
            showControls();
        }
        return false;
    }

    /**
     * A null helper is replaced with a new one. A list that already has an OnFlingListener is left
     * untouched, because attachToRecyclerView would throw for it.
     */
    private void attachSnapHelper(LinearSnapHelper linearSnapHelper, RecyclerView recyclerView) {
        if (linearSnapHelper == null)
            linearSnapHelper = new LinearSnapHelper();
        if (recyclerView.getOnFlingListener() == null) {
            linearSnapHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        return false;
    }

    /**
     * A drag start sets paused. Any onScrolled call clears it again, including calls during that
     * same drag and those from programmatic scrolls.
     */
    class ScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            paused = false;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState ==RecyclerView.SCROLL_STATE_DRAGGING){
                paused = true;
            }
        }
    }

    /**
     * Keeps only entries whose meta type is exactly "video" or "image", preserving their order.
     * Each kept entry makes one thumbnail and one large item. currentIndex is not reset here; the
     * timer wraps it on its next tick.
     */
    private void refreshGalleryData(){
        richItems.clear();
        topItems.clear();
        bottomItems.clear();
        // A story with no content has no list at all: its gallery stays empty.
        for(int i=0;article.getRichContent()!=null&&i<article.getRichContent().size();i++){
            if("video".equals(article.getRichContent().get(i).getMetaType())||
            "image".equals(article.getRichContent().get(i).getMetaType())){
                richItems.add(article.getRichContent().get(i));
            }
        }


        for(ArticleRichContentModel item:richItems){
            topItems.add(new AutoSmallItem(item));
            bottomItems.add(new ArticlePicItem(item,article));
        }


        // The adapters get new ArrayList copies, so clearing the fields on the next refresh does
        // not change what they display.
        bottomAdapter.updateDataSet(new ArrayList<>(bottomItems));
        topAdapter.updateDataSet(new ArrayList<>(topItems));

    }

    /**
     * Both lists jump without animation. The counter is 1-based, so index 2 of 5 items is
     * formatted with 3 and 5.
     */
    public void scrollToItem(int currentIndex){
        mBinding.recyclerView.scrollToPosition(currentIndex);
        mBinding.btmRecyclerView.scrollToPosition(currentIndex);
        mBinding.tvNum.setText(mBinding.getRoot().getContext().getString(R.string.ab_auto_vp_num,currentIndex+1,richItems.size()));
    }

    /**
     * Slides the panel from 0 to controlsOffset over 220 ms. It is made invisible only on the
     * frame that reaches the end value.
     */
    private void hideControls(){
        if(mBinding.flBtm.getVisibility() == View.VISIBLE){
            ObjectAnimator titleHide = ObjectAnimator.ofFloat(mBinding.flBtm, "translationY",0,controlsOffset);
            titleHide.addUpdateListener(this::hideAfterAnimation);
            titleHide.setDuration(220).start();

        }
    }

    private void hideAfterAnimation(ValueAnimator animation){
        Object value = animation.getAnimatedValue();
        // The boxed animated value is compared with controlsOffset as a Float. Only the final
        // frame equals it exactly, e.g. 1170f for 1170.
        if(value.equals((float) controlsOffset)){
            mBinding.flBtm.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Only an invisible panel is shown again. It becomes visible first, then slides from screen
     * width plus 30 dp back to 0.
     */
    private void showControls(){
        if(mBinding.flBtm.getVisibility() == View.INVISIBLE){
            mBinding.flBtm.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mBinding.flBtm, "translationY",ScreenUtils.getScreenWidth(mAct) + DensityUtils.dip2px(this,30),0)
                    .setDuration(220).start();
        }
    }


    /**
     * Any TextHolder closes this screen, whatever key it carries. That includes the one posted
     * here after a transfer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper article) {
        ArticleDetailModel bean = article.article;
            if(bean==null){
                return;
            }
            if (bean.getUploadState() == 2 && !TextUtils.isEmpty(bean.getLatestArticleId())) {
                this.article =bean;
                bottomAdapter.clear();
                topAdapter.clear();
                refreshGalleryData();
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAutoPicUpdate(ArticleHolder bean) {
        ArticleDetailModel article = bean.article;
            if(article==null){
                return;
            }
            if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId())) {
                this.article =article;
                bottomAdapter.clear();
                topAdapter.clear();
                refreshGalleryData();
            }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateSeriesInfo(ArticleSeriesSelection event) {
        ArticleDetailModel article =event.getArticle();
        SeriesModel bean= null;
        if(article!=null){
            bean = article.getSeries();
        }
        if(bean == null){
            ToastUtils.showToast(this,"没有频道信息");
            return;
        }
        if (event.getState() > 0) {
            if (1 == event.getState()) {
                    pageController.addToCollection(bean.get_key());
            } else {
                pageController.linkToAlbum(bean.get_key());
            }
        }
    }
}
