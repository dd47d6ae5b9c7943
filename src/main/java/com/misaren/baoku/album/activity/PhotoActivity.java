/*
 * Shows an article's images full-screen in a ViewPager, with each image's memo shown under the
 * picture or in a vertical text list, plus a strip of thumbnails for navigation. The article comes
 * from the launching Intent or, when only a key is given, from a server request; setupAdapters
 * then keeps only the image entries of its rich content and builds the pager, text and navigation
 * adapters over that one list. currentIndex is the shared position: page changes, thumbnail taps,
 * auto-play ticks and list scrolling all write it, and updatePageInfo reads it to refresh the
 * counter, like and comment figures, memo and selected thumbnail. Top-bar and menu actions go to
 * an ArticlePresenter, which exists only once the article is known, and EventBus subscribers keep
 * the screen in step with likes, comments, uploads, deletions and series choices made elsewhere.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ArticleNavigationItem;
import com.misaren.baoku.album.adapter.ArticleTextItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.binding.ActivityPhotoBinding;
import com.misaren.baoku.album.binding.PhotoTopHeadBinding;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.pager.ArticlePhotoPagerAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;
import com.zhy.http.okhttp.callback.FileCallBack;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the page, click, menu and adapter-item listeners itself, so one instance handles
 * events from the pager, the toolbar views, the top-right menu and the navigation adapter.
 */
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> implements
        ViewPager.OnPageChangeListener, View.OnClickListener, TopRightMenu.OnMenuItemClickListener,
        FlexibleAdapter.OnItemClickListener {

    /**
     * Binding for the head layout inflated into the toolbar stub in iniView; the top-bar views
     * (back, more, auto, like, comment) are reached through this field, while mBinding covers the
     * activity's own layout.
     */
    private PhotoTopHeadBinding binding;

    /**
     * The index passed here is a position in the article's full rich content, not in the
     * image-only list; setupAdapters converts it. No tag_id extra is set, so iniIntent takes the
     * key from the article.
     */
    public static void start(Activity act, int currentIndex, ArticleDetailModel article) {
        Intent intent = new Intent(act, PhotoActivity.class);
        intent.putExtra("data", article);
        intent.putExtra("index", currentIndex);
        act.startActivity(intent);
    }

    private FlexibleAdapter<ArticleTextItem> textAdapter;//文字显示的适配器
    private ArticlePhotoPagerAdapter pictureAdapter;//图片显示的适配器
    private ArticleDetailModel article;//读取到的文章
    /**
     * Only the "image" entries of the rich content, in their original order; the pager, both
     * RecyclerViews, currentIndex and the auto-play loop all index into this list.
     */
    private List<ArticleRichContentModel> imageContents;//读取到的文章中包含的图片对象
    private SeriesModel series;//文章所属的系列
    /**
     * Selection helper over navigationAdapter; calling onClick(position) on it marks a thumbnail,
     * which is how the pager, the list scroll and taps keep the bottom strip in step. It is
     * created in setupAdapters, so it is null until the article is set up.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper navigationSelector;//表示底部导航中选中项管理
    private FlexibleAdapter<ArticleNavigationItem> navigationAdapter;//底部导航中的适配器

    /**
     * displayModel picks pager versus text list, while pictureMode and textMode are kept
     * separately, so switching displayModel back restores the sub-mode last used there.
     */
    private DisplayModel displayModel = DisplayModel.PictureModel;//表示视图模式
    private PictureViewMode pictureMode = PictureViewMode.Picture_Text;//表示图片模式下的子操作模式
    private TextViewMode textMode = TextViewMode.Text;//表示文字模式下的子操作模式

    /**
     * Between iniIntent and setupAdapters this holds a rich-content position; from setupAdapters
     * on it is an index into imageContents.
     */
    private int currentIndex = 0;//表示当前查看的图片的索引
    /**
     * Volatile because the auto-play loop reads it on a pool thread while the UI thread toggles
     * it.
     */
    private volatile boolean isAutoPlaying = false;//表示是否正在自动播放
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Created once and reused, so the object given to remove2 is the same one given to execute.
     */
    private Runnable autoPlayTask;
    /**
     * Generation number of the auto-play loop: each start increments it, and a loop exits once the
     * value it captured no longer matches, so a loop still sleeping from an earlier start cannot
     * keep turning pages after a restart.
     */
    private volatile int autoPlayRun;

    private ArticlePresenter articleActions;//处理文章相关的事情动作的类
    /**
     * Read from the "preview" extra; it hides the more, like and comment buttons in iniView and
     * makes loadArticle return without a request.
     */
    private boolean isPreview;//如果是预览，则不允许操作

    private String tagId;//文章的ID
    /**
     * Starts at -1 so the first first-visible position reported by the list scroll listener always
     * counts as new.
     */
    private int lastPosition = -1;//底部的导航项最后选择的哪一个
    private ListMode listMode = ListMode.Less;//当前的底部导航的布局操作模式

    /**
     * Passed on to the long-text reader and to the local deletes after a transfer; the presenter
     * is built with the article's own getFromType instead.
     */
    private int fromType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置成全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The fullscreen flag is applied before any base-class setup runs.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void iniIntent(Intent intent) {
        // The tag_id extra wins; the article's own key fills tagId only when the extra is empty
        // and an article was passed.
        fromType = intent.getIntExtra("fromType", 0);
        tagId = intent.getStringExtra("tag_id");//标签ID
        currentIndex = intent.getIntExtra("index", 0);//当前的索引位置
        article = (ArticleDetailModel) intent.getSerializableExtra("data");//读取到对象
        //如果当前的ID为空，则从文章中读取
        if (TextUtils.isEmpty(tagId) && article != null) {
            tagId = article.get_key();
        }
        isPreview = intent.getBooleanExtra("preview", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_photo;
    }

    /**
     * Inflates the head layout into the toolbar stub and configures the two RecyclerViews;
     * adapters are attached later in setupAdapters, once the image entries are known.
     */
    @Override
    public void iniView() {
        //设置标题栏
        customToolbar.setBackgroundResource(R.drawable.ab_bg_his_article_list_top);
        //获取布局
        binding = DataBindingUtil.bind(customToolbar.inflateStub(R.layout.ab_layout_photo_top_head));
        //如果只是预览，则不显示操作按钮
        if (isPreview) {
            binding.ivMore.setVisibility(View.GONE);
            binding.tvPinglun.setVisibility(View.GONE);
            binding.tvZan.setVisibility(View.GONE);
        }

        customToolbar.setBackVisibility(View.GONE);
        // Lets a long memo scroll inside the text view instead of being cut off.
        mBinding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.listRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.listRecyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        // The strip starts as a one-row horizontal list, matching the initial ListMode.Less;
        // toggleListMode swaps it with a four-column grid.
        mBinding.navigationRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        mBinding.navigationRecyclerView.setHasFixedSize(true);
        mBinding.navigationRecyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //当看不见界面的时候，如果是正在自动播放，则取消自动播放
        if (isAutoPlaying) {
            // Going through toggleAutoPlay also swaps the button icon back to play and removes the
            // queued task, just as a tap on the button would.
            toggleAutoPlay();
        }
    }

    @Override
    public void iniData() {
        //如果文章存在的话，则设置当前的操作处理事件
        if (article != null) {
            // With an article from the Intent, presenter and adapters are built at once; with only
            // a key, loadArticle's callback does the same work later. With neither, articleActions
            // stays null and no adapter is set.
            articleActions = new ArticlePresenter(this, article.getFromType());
            articleActions.setArticle(article);
            //设置适配器
            setupAdapters();
        } else if (!TextUtils.isEmpty(tagId)) {
            //如果文章是空的，而ID不为空，则从服务器读取
            loadArticle();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views registered in iniListener.
        int id = v.getId();
        if (id == R.id.iv_back) {
            //点击关闭
            closeActivity();
        } else if (id == R.id.tv_auto) {
            //点击开始播放或停止播放
            toggleAutoPlay();
        } else if (id == R.id.tv_pinglun) {
            //点击打开评论窗口
            openComments();
        } else if (id == R.id.tv_zan) {
            likeArticle();
        } else if (id == R.id.iv_more) {
            //点击右上角更多
            showMoreMenu(v);
        } else if (id == R.id.rv_list) {
            // Clicking the text list steps through the display sub-modes, the same as tapping a
            // memo row.
            cycleViewMode();
        } else if (id == R.id.iv_bottomMore) {
            toggleListMode();
        }


    }

    @Override
    public void iniListener() {
        // Registered here and unregistered in onDestroy; the subscriber methods below receive
        // events only in between.
        EventBus.getDefault().register(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        mBinding.bottomMoreButton.setOnClickListener(this);
        binding.tvAuto.setOnClickListener(this);
        binding.tvZan.setOnClickListener(this);
        binding.tvPinglun.setOnClickListener(this);
        mBinding.listRecyclerView.setOnClickListener(this);
        mBinding.pager.addOnPageChangeListener(this);
        //滚动视图监听
        mBinding.listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView
                        .getLayoutManager();
                // Mirrors the text list's first visible row in the bottom strip whenever the
                // scroll state changes; the checks below skip a missing article or rich content, a
                // position equal to lastPosition, and a position past the rich-content size.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int position = manager.findFirstVisibleItemPosition();
                    if (article == null) {
                        return;
                    }
                    List<ArticleRichContentModel> richContent = article
                            .getRichContent();
                    if (richContent == null) {
                        return;
                    }
                    if (position == lastPosition || position >= richContent.size()) {
                        return;
                    }
                    lastPosition = position;
                    //设置底部的选中项
                    mBinding.navigationRecyclerView.scrollToPosition(position);
                    // Marks the same position in the bottom strip through the selection helper,
                    // after scrolling the strip so the thumbnail is on screen.
                    navigationSelector.onClick(position);
                }
            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes, and setCurrentItem calls from auto-play, taps and mode cycling, all arrive here,
        // so the pager is the main writer of currentIndex and the trigger for updatePageInfo.
        currentIndex = position;
        updatePageInfo();
    }

    /**
     * menuItems must already be filled by buildMenuItems. The popup is 40% of the screen width and
     * shifted left by 30%; on a 1080 px wide screen it is 432 px wide with an x offset of -324 px
     * from the anchor.
     */
    private void showTopRightMenu(View anchor) {
        TopRightMenu topRightMenu = new TopRightMenu(this);
        topRightMenu.setOnMenuItemClickListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        topRightMenu
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                .addMenuList(menuItems);

        int xOff = (int) (-screenWidth * 0.3);
        int yOff = 0;
        topRightMenu.showAsDropDown(anchor, xOff, yOff);
    }


    /**
     * Finishes the screen when the article, its rich content or its image entries are missing.
     * Otherwise it builds imageContents, converts currentIndex to an image index and attaches all
     * three adapters.
     */
    private void setupAdapters() {
        if (article == null) {
            thisFinish();
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null) {
            thisFinish();
            return;
        }

        imageContents = new ArrayList<>();
        // richIndex keeps the requested position fixed while currentIndex is decremented inside
        // the loop.
        int richIndex = currentIndex;
        for (int i = 0; i < richContent.size(); i++) {
            ArticleRichContentModel item = richContent.get(i);
            if (TextUtils.equals("image",
                    item.getMetaType())) {
                imageContents.add(item);
            } else {
                // Each non-image entry at or before the requested position shifts the index down
                // by one, clamped at zero. Example: rich content [text, image, text, image] with
                // index 3; entries 0 and 2 are text, so currentIndex goes 3 to 2 to 1, the second
                // image in imageContents.
                if (i <= richIndex) {
                    currentIndex--;
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                }

            }
        }
        if (imageContents.size() == 0) {
            thisFinish();
            return;
        }
        pictureAdapter = new ArticlePhotoPagerAdapter(this,
                imageContents);
        mBinding.pager.setAdapter(pictureAdapter);

        textAdapter = new FlexibleAdapter<>(
                new ArrayList<>());
        // Memo row taps go to onTextItemClick, while navigationAdapter is given this so its taps
        // reach onItemClick.
        textAdapter.addListener((FlexibleAdapter.OnItemClickListener) this::onTextItemClick);

        navigationAdapter = new FlexibleAdapter<>(new ArrayList<>(),
                this);
        // Menu resource 0 means no action-mode menu; mode 1 is the library's single-selection
        // mode, so selecting one thumbnail deselects the previous one.
        navigationSelector = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(navigationAdapter, 0);
        navigationSelector.withDefaultMode(1);
        // One text item and one navigation item per image, in the same order, so one position
        // names the same image in the pager, the list and the strip.
        for (ArticleRichContentModel item : imageContents) {
            ArticleTextItem textItem = new ArticleTextItem(item);
            textAdapter.addItem(textItem);

            ArticleNavigationItem navigationItem = new ArticleNavigationItem(item);
            navigationAdapter.addItem(navigationItem);
        }
        mBinding.listRecyclerView.setAdapter(textAdapter);//显示文字的RecyclerView
        navigationAdapter.setMode(1);
        mBinding.navigationRecyclerView.setAdapter(navigationAdapter);//底部导航的RecyclerView

        // Sets the pager to the converted image index before updateViewVisibility, so
        // updatePageInfo shows the memo of that same image.
        mBinding.pager.setCurrentItem(currentIndex);
        //根据默认的显示模式设置显示效果
        updateViewVisibility();
    }

    /**
     * Returns false so the tap is not also handled as a selection of the memo row.
     */
    private boolean onTextItemClick(int position) {
        cycleViewMode();
        return false;
    }


    /**
     * True only when the current image has a non-empty memo; a missing article, missing rich
     * content or an index outside imageContents gives false.
     */
    private boolean hasCurrentMemo() {

        if (article == null) {
            return false;
        }
        if (article.getRichContent() == null) {
            return false;
        }
        if (currentIndex < 0 || currentIndex >= imageContents.size()) {
            return false;
        }
        String memo = imageContents.get(currentIndex)
                .getMemo();
        return !TextUtils.isEmpty(memo);
    }


    private void closeActivity() {
        thisFinish();
    }

    private void showNoDataMessage() {
        ToastUtils.showToast(this,
                getString(R.string.ab_photo_view_no_date));
    }

    /**
     * Starts or stops the slide show. The guards run first, so a tap with no article does nothing
     * and a tap before images exist shows the no-data toast, in both cases without changing state.
     */
    private void toggleAutoPlay() {
        if (article == null) {
            return;
        }
        if (imageContents == null) {
            showNoDataMessage();
            return;
        }
        if (currentIndex < 0 || currentIndex >= imageContents.size()) {
            showNoDataMessage();
            return;
        }

        if (!isAutoPlaying) {//切换到播放状态
            isAutoPlaying = true;
            AppConstants.setDrawable(this, binding.tvAuto, R.drawable.ab_ic_photo_pause,
                    AppConstants.DrawablePosition.Right);
            // One Runnable instance is kept, so remove() is given the same object that was
            // submitted. A loop that is already running ends through the isAutoPlaying and
            // autoPlayRun checks instead.
            if (autoPlayTask == null) {
                autoPlayTask = this::runAutoPlay;
            }
            // Incremented before the task is submitted, so the new loop captures a fresh value and
            // any older loop still sleeping sees a mismatch and exits.
            autoPlayRun++;
            ExecutorManager.getInstance().getDefaultPool().execute(autoPlayTask);
        } else {
            isAutoPlaying = false;
            AppConstants.setDrawable(this, binding.tvAuto, R.drawable.ab_photo_play,
                    AppConstants.DrawablePosition.Right);
            ExecutorManager.getInstance().getDefaultPool().remove2(autoPlayTask);
        }
    }

    /**
     * Runs on a pool thread. It captures the generation, sleeps 2500 ms (1000 * 25 / 10) per step
     * and posts each page advance to the UI thread; with 5 images and currentIndex 4 the next tick
     * wraps to 0.
     */
    private void runAutoPlay() {
        int run = autoPlayRun;
        while (isAutoPlaying && run == autoPlayRun) {
            try {
                // An interrupt only cuts the wait short. The loop still ends only when
                // isAutoPlaying is false or a newer loop has started.
                Thread.sleep(1000 * 25 / 10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Checked again after the sleep so a stop or restart during the wait does not turn one
            // more page.
            if (!isAutoPlaying || run != autoPlayRun) {
                break;
            }
            // currentIndex and the pager are changed only on the UI thread; setCurrentItem then
            // fires onPageSelected, which refreshes the page info.
            runOnUiThread(() -> {
                currentIndex += 1;
                if (currentIndex >= imageContents.size()) {
                    currentIndex = 0;
                }
                //更新显示图片
                showCurrentPage();
            });
        }
    }

    private void showCurrentPage() {
        mBinding.pager.setCurrentItem(currentIndex);
    }

    /**
     * Needs non-empty rich content; articleActions is set wherever the article is, in iniData or
     * the load callback.
     */
    private void openComments() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null || richContent.size() <= 0) {
            showNoDataMessage();
            return;
        }
        articleActions.openComments();
    }

    private void likeArticle() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        articleActions.toggleLike();
    }

    private void showMoreMenu(View v) {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        // The items are rebuilt on each opening so they match the current article, series and
        // upload state.
        buildMenuItems();
        showTopRightMenu(v);
    }

    private void editArticle() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null || richContent.size() <= 0) {
            showNoDataMessage();
            return;
        }
        articleActions.editArticle();
    }



    /**
     * Saves the current image under a random UUID name in the download directory, after passing
     * its URL through ImageUploader.toWebpUrl. On success the file is renamed with an image
     * extension and passed to ImageUtils.scanImageFile; a toast reports success or failure.
     */
    private void downloadImage() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null || richContent.size() <= 0) {
            showNoDataMessage();
            return;
        }
        if (currentIndex < 0 || currentIndex >= imageContents.size()) {
            showNoDataMessage();
            return;
        }
        String url = imageContents
                .get(currentIndex).getUrl();

        // A fresh random name per download keeps repeated downloads from overwriting each other.
        String fileName = UUID.randomUUID().toString();
        url = ImageUploader.toWebpUrl(url);
        NetworkHelper.download(url, new FileCallBack(FileUtils.getDownloadDir(),
                fileName) {

            @Override
            public void onResponse(File response, int id) {
                ToastUtils.showToastRes(PhotoActivity.this,
                        R.string.ab_photo_show_activity_save_success);
                File renamed = ImageUtils.renameWithImageExtension(
                        PhotoActivity.this, response);
                ImageUtils.scanImageFile(PhotoActivity.this, renamed);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToastRes(PhotoActivity.this,
                        R.string.greet_download_fail);
            }
        });
    }

    /**
     * Favourites the single image on screen, not the whole article.
     */
    private void collectImage() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null || richContent.size() <= 0) {
            showNoDataMessage();
            return;
        }
        if (currentIndex < 0 || currentIndex >= imageContents.size()) {
            showNoDataMessage();
            return;
        }
        // 收藏
        ArticleRichContentModel item = imageContents
                .get(currentIndex);
        articleActions.favourite(item);
    }

    private void forwardArticle() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        articleActions.forwardToRelative(2);
    }

    private void shareArticle() {
        if (article == null) {
            showNoDataMessage();
            return;
        }
        articleActions.share(this);
    }

    /**
     * Flips between picture and text display while leaving both sub-modes as they were, then
     * redraws.
     */
    private void switchDisplayModel() {
        switch (displayModel) {
            case TextModel:
                displayModel = DisplayModel.PictureModel;
                break;
            case PictureModel:
                displayModel = DisplayModel.TextModel;
                break;
            default:
                break;
        }
        updateViewVisibility();
    }

    /**
     * Picture mode cycles Picture_Text, Picture_navigation, Picture and back; text mode alternates
     * Text and Picture_navigation. The visible view is first realigned with currentIndex so the
     * new layout shows the current image.
     */
    public void cycleViewMode() {
        if (displayModel == DisplayModel.PictureModel) {
            //保证显示当前选择项
            mBinding.pager.setCurrentItem(currentIndex);
            //先改变模式，然后再更新视图
            switch (pictureMode) {
                case Picture:
                    pictureMode = PictureViewMode.Picture_Text;
                    break;
                case Picture_Text:
                    pictureMode = PictureViewMode.Picture_navigation;
                    break;
                case Picture_navigation:
                    pictureMode = PictureViewMode.Picture;
                    break;
                default:
                    break;
            }
        } else if (displayModel == DisplayModel.TextModel) {
            //保证显示当前选择项
            mBinding.listRecyclerView.scrollToPosition(currentIndex);
            switch (textMode) {
                case Text:
                    textMode = TextViewMode.Picture_navigation;
                    break;
                case Picture_navigation:
                    textMode = TextViewMode.Text;
                    break;
                default:
                    break;
            }
        }

        updateViewVisibility();
    }

    /**
     * Swaps the strip between the one-row horizontal list and a four-column grid, changing the
     * arrow icon to match. Only the layout manager is replaced; adapter and selection stay.
     */
    private void toggleListMode() {
        if (listMode == ListMode.Less) {
            mBinding.bottomMoreButton.setImageResource(R.drawable.ab_ic_photo_down);
            listMode = ListMode.More;
            //切换成网格布局
            mBinding.navigationRecyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(this, 4));
        } else if (listMode == ListMode.More) {
            mBinding.bottomMoreButton.setImageResource(R.drawable.ab_photo_up);
            listMode = ListMode.Less;
            //切换成列表布局
            mBinding.navigationRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Applies displayModel and its sub-mode to the pager, text list, memo and strip; the auto-play
     * button is shown only in picture mode, and in text mode the memo view is hidden in both
     * sub-modes.
     */
    private void updateViewVisibility() {
        if (displayModel == DisplayModel.PictureModel) {
            mBinding.pager.setVisibility(View.VISIBLE);
            mBinding.listRecyclerView.setVisibility(View.GONE);
            binding.tvAuto.setVisibility(View.VISIBLE);
            switch (pictureMode) {
                case Picture:
                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.navigationLayout.setVisibility(View.GONE);
                    break;
                case Picture_Text:
                    mBinding.contentText.setVisibility(View.VISIBLE);
                    mBinding.navigationLayout.setVisibility(View.GONE);
                    break;
                case Picture_navigation:
                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.navigationLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else if (displayModel == DisplayModel.TextModel) {
            mBinding.pager.setVisibility(View.GONE);
            mBinding.listRecyclerView.setVisibility(View.VISIBLE);
            binding.tvAuto.setVisibility(View.GONE);
            switch (textMode) {
                case Picture_navigation:
                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.navigationLayout.setVisibility(View.VISIBLE);
                    break;
                case Text:
                    mBinding.contentText.setVisibility(View.GONE);
                    mBinding.navigationLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // Each visibility change also refreshes the counter, counts and selection for the current
        // index.
        updatePageInfo();
    }

    /**
     * Shows a 1-based counter, so currentIndex 2 of 7 images reads "3/7". Zero likes or comments
     * show as empty text rather than "0".
     */
    private void updatePageInfo() {
        if (article == null) {
            return;
        }
        List<ArticleRichContentModel> richContent = article
                .getRichContent();
        if (richContent == null || richContent.size() <= 0) {
            return;
        }
        // An index outside either list returns early and leaves the previous values on screen.
        if (currentIndex < 0 || currentIndex >= richContent.size()
                || currentIndex >= imageContents.size()) {
            return;
        }
        //At the top
        binding.tvAuto.setText(String.format("%s/%s", currentIndex + 1, imageContents.size()));
        //当前索引为图片列表中的索引
        ArticleRichContentModel item = imageContents.get(currentIndex);

        int comments = article.getCommentNumber();
        binding.tvPinglun.setText(comments == 0 ? "" : String.valueOf(comments));

        int likes = article.getLikeNumber();
        binding.tvZan.setText(likes == 0 ? "" : String.valueOf(likes));
        mBinding.contentText.setText(item.getMemo());
        // An islike of 0 shows the not-liked icon; any other value shows the liked one.
        if (article.getIslike() == 0) {
            AppConstants.setDrawable(this, binding.tvZan,
                    R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left);
        } else {
            AppConstants.setDrawable(this, binding.tvZan,
                    R.drawable.ab_article_detail_yes, AppConstants.DrawablePosition.Left);
        }
        //At the bottom
        mBinding.navigationRecyclerView.scrollToPosition(currentIndex);
        // After every page change the strip is scrolled to and selects the current image.
        navigationSelector.onClick(currentIndex);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share API first; request 1033 with RESULT_OK and data then
        // starts the transfer to the selected user.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (1033 == requestCode) {//接收转让文章的回调
            if (Activity.RESULT_OK == resultCode && data != null) {
                String targetUKey = data.getStringExtra("selected_userid");
                transferAlbum(targetUKey, requestCode);
            }
        }

    }

    /**
     * Posts albumKey (the tag key) and targetUKey to album/transferCreator with a progress dialog.
     * On success, on the UI thread, it deletes the local article and rich-content rows for the tag
     * key, target user and fromType, then posts a TextHolder; onError is empty, so a failure
     * leaves local data and the screen unchanged.
     */
    private void transferAlbum(String targetUserKey, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", tagId);
        params.put("targetUKey", targetUserKey);
        HttpClient.getInstance()
                .setProgressHandler(this)//添加加载对话框
                .url("album/transferCreator")//添加请求地址
                .bodyParams(params)//添加参数
                .post(this, new ObjectCallback<String>(this,
                        String.class) {
                    @Override
                    public void onDataReceived(@NonNull String object) {
                        runOnUiThread(() -> {
                            onTransferResult(requestCode, targetUserKey);
                        });
                    }

                    private void onTransferResult(int requestCode, String targetUID) {
                        if (requestCode == 1033) {
                            ArticleDetailDao.deleteByKeyForUser(PhotoActivity.this, tagId, targetUID, fromType);
                            ArticleRichContentDao.deleteByArticleAndUser(PhotoActivity.this, tagId, targetUID, fromType);

                            // This activity's own onEventRushArticleDelete receives the event and
                            // finishes, because the key matches the open article.
                            EventBus.getDefault().post(new TextHolder(tagId));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }


    /**
     * Handles thumbnail taps. Positions outside imageContents return false; otherwise currentIndex
     * moves, only the visible view is scrolled (in picture mode setCurrentItem then fires
     * onPageSelected), and the helper's result goes back to the adapter.
     */
    @Override
    public boolean onItemClick(int position) {
        if (article == null) {
            return false;
        }
        if (imageContents == null || imageContents.size() <= 0) {
            return false;
        }
        if (position < 0 || position >= imageContents.size()) {
            return false;
        }
        currentIndex = position;
        if (displayModel == DisplayModel.TextModel) {
            mBinding.listRecyclerView.scrollToPosition(currentIndex);
        } else if (displayModel == DisplayModel.PictureModel) {
            mBinding.pager.setCurrentItem(currentIndex);
        }
        return navigationSelector.onClick(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Does nothing without an article; the report itself is the presenter's job.
     */
    private void complainArticle() {
        if (article == null) {
            return;
        }
        articleActions.reportArticle();

    }

    /**
     * 构建右上角的菜单项.
     */
    public void buildMenuItems() {

        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.ic_display_long_text, getString(R.string.ab_photo_view_detail_mode)));

        if (article.getPictureCount() > 0) {
            menuItems.add(new MenuItem(R.drawable.ic_display_video, getString(R.string.story_display_video)));
        }

        boolean isCreator = false;//如果是创建者，则可以编辑；如果不是创建者，而又是这个系列的编辑，也可以编辑
        if (article.getCreator() != null) {
            String userKey = article
                    .getCreator().get_key();
            // UserManager.currentUser must be set, since its user id is compared with the
            // creator's key.
            isCreator = UserManager.currentUser.getUserId().equals(userKey);
        }
        boolean isRole = false;
        if (series != null) {
            // A series role from 1 to 3 counts as editor only when the article has no personal
            // album key; role 2 with an empty key qualifies, role 0 or 4, or any set key, does
            // not.
            isRole = (series.getRole() <= 3 && series.getRole() != 0 && TextUtils.isEmpty(article.getMyAlbumKey()));//判断是否为编辑
        }

        if (isCreator == true || isRole) {//表示只能是编辑或创建者才能编辑文章
            menuItems.add(new MenuItem(R.drawable.ab_ic_edit, getString(R.string.ab_photo_list_edit)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, getString(R.string.ab_photo_list_delete)));
        }
        if (article.getUploadState() == 2) {//上传完成才有下面的功能
            if (series != null && series.isAllowCollection()) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_collect, getString(R.string.ab_photo_view_gather)));
            }

            String userKey = article.getUserKey();
            // Report is offered only when the article's userKey is set and belongs to another
            // user.
            if (!TextUtils.isEmpty(userKey) && !userKey.equals(UserManager.currentUser.getUserId())) {
                menuItems.add(new MenuItem(R.drawable.ab_icon_complaint, getString(R.string.ab_photo_view_complain)));
            }
            menuItems.add(new MenuItem(R.drawable.ab_photo_shouchang, getString(R.string.ab_photo_view_favourite)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, getString(R.string.ab_photo_list_zhuanfa)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_share, getString(R.string.ab_photo_list_share)));

            // A series that allows quoting shows quote; otherwise a linked article shows
            // cancel-quote instead; neither if both fail.
            if (series != null && series.isAllowQuote()) {
                menuItems.add(new MenuItem(R.drawable.ic_baoku_story_menu_quote, getString(R.string.baoku_story_fun_quote)));
            } else if (article.isLink()) {//取消引用
                menuItems.add(new MenuItem(R.drawable.ic_baoku_story_menu_quote_cancel, getString(R.string.baoku_story_fun_quote_cancel)));
            }

            menuItems.add(new MenuItem(R.drawable.ab_picture_down, getString(R.string.ab_photo_view_download)));
        }

    }

    /**
     * 响应右上角菜单中的点击事件
     *
     * @param view     被点击的视图
     * @param position 选中项的位置
     * @param item     被选中的项
     */
    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // Items are told apart by icon resource rather than position, because the list changes
        // with the article's state; each icon added in buildMenuItems has its own branch here.
        if (item.getIcon() == R.drawable.ab_picture_yuedu
                || item.getIcon() == R.drawable.ab_pic_model) {
            //点击切换视图模式
            switchDisplayModel();
        } else if (item.getIcon() == R.drawable.ab_ic_edit) {
            //编辑
            editArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_share) {
            //分享
            shareArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_zhuanfa) {
            //点击转发
            forwardArticle();
        } else if (item.getIcon() == R.drawable.ab_photo_shouchang) {
            //收藏
            collectImage();
        } else if (item.getIcon() == R.drawable.ab_picture_down) {
            //点击下载图片
            downloadImage();
        } else if (item.getIcon() == R.drawable.ab_ic_collect) {//点击收藏
            // 跳转到 选择收藏
            if (article.getSeries() == null) {
                ToastUtils.showToast(this, "没有频道信息");
                return;
            }
            // album_action 1 marks collection and 2 marks quote, the same split
            // onEventUpdateSeriesInfo makes on its event state.
            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 1)
                    .putExtra("data", article).start(this);

        } else if (item.getIcon() == R.drawable.ab_icon_complaint) {//点击举报
            complainArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_article_menu_delete) {//点击删除
            //点击删除文章
            deleteArticle();
        } else if (item.getIcon() == R.drawable.ic_display_video) {//点击自动播放
            openAutoGallery();
        } else if (item.getIcon() == R.drawable.ic_display_long_text) {// 长文阅读
            // The long-text reader gets the tag key and fromType, not the article object.
            IntentBuilder.of(ArticleDetailNewActivity.class).putExtra("tag_id", tagId)
                    .putExtra("fromType", fromType).start(this);
        } else if (item.getIcon() == R.drawable.ic_baoku_story_menu_quote) {//点击引用
            if (article.getSeries() == null) {
                ToastUtils.showToast(this, "没有频道信息");
                return;
            }

            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 2)
                    .putExtra("data", article).start(this);
        } else if (item.getIcon() == R.drawable.ic_baoku_story_menu_quote_cancel) {// 取消引用
            articleActions.unlinkAlbum();
        }
    }


    private void openAutoGallery() {
        // Uses the article's own key rather than tagId.
        IntentBuilder.of(AutoGallaryActivity.class).putExtra("tag_id", article.get_key()).start(mAct);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the share API so neither keeps this activity
        // after it is gone.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Returns silently when the article has no creator or either user id is empty; otherwise the
     * presenter shows the delete confirmation with the creator's key.
     */
    private void deleteArticle() {
        UserModel creator = article.getCreator();
        if (creator == null) {
            return;
        }
        String copyFrom = creator.getUserId();
        String currentId = UserManager.currentUser.getUserId();
        if (TextUtils.isEmpty(currentId) || TextUtils.isEmpty(copyFrom)) {
            return;
        }
        TextUtils.equals(copyFrom, currentId);
        articleActions.confirmDelete(getSupportFragmentManager(), article.getCreator().get_key());
    }



    /**
     * Fetches album/detailNew for the tag key quietly, tied to this activity's lifecycle; preview
     * mode never requests.
     */
    private void loadArticle() {
        if (isPreview) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("key", tagId);
        HttpClient.getInstance()
                .quiet()
                .bindLifecycle(this).setProgressHandler(this)
                .url("album/detailNew")//添加请求地址
                .params(params)//添加参数
                .get(this, new ObjectCallback<ArticleDetailModel>(this,
                        ArticleDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel obj) {
                        // Assigned on the callback thread before the UI post, so setupPresenter
                        // and loadSeries both read the new article.
                        article = obj;
                        loadSeries();
                        runOnUiThread(this::setupPresenter);
                    }

                    private void setupPresenter() {
                        //设置当前的操作处理事件
                        articleActions = new ArticlePresenter(
                                PhotoActivity.this, article.getFromType());
                        articleActions.setArticle(article);
                        //设置适配器
                        setupAdapters();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only this exact server message is treated as the article having been
                        // deleted; other errors are ignored.
                        if ("无该相册".equals(message)) {
                            runOnUiThread(this::notifyArticleDeleted);
                        }
                    }

                    private void notifyArticleDeleted() {

                        ToastUtils.showToastRes(mAct,
                                R.string.ab_toast_article_delete);
                        // The 300 ms delay lets the toast appear before the screen closes.
                        handler.postDelayed(this::finishAfterDelete, 300);

                    }

                    private void finishAfterDelete() {
                        PhotoActivity.this.thisFinish();
                    }
                });
    }

    /**
     * Picks the article's series when it has no personal album key, else its original series, and
     * fetches its details into the series field on the UI thread. Until that arrives,
     * buildMenuItems leaves out the items that depend on the series.
     */
    private void loadSeries() {
        SeriesModel mSeries;
        //如果没有收藏标签，则直接显示系列
        if (TextUtils.isEmpty(article
                .getMyAlbumKey())) {
            mSeries = article.getSeries();
        } else {//否则显示原来的系列
            mSeries = article.getOriginalSeries();
        }

        if (mSeries == null) {
            ToastUtils.showToast(this, "没有频道信息");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seriesKey", mSeries.get_key());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .setProgressHandler(this)
                .quiet()
                .url("series/seriesDetail")//添加请求地址
                .params(params)//添加参数
                .get(this, new ObjectCallback<SeriesModel>(
                        this, SeriesModel.class) {
                    @Override
                    public void onDataReceived(@NonNull SeriesModel obj) {
                        runOnUiThread(() -> storeSeries(obj));
                    }

                    private void storeSeries(@NonNull SeriesModel series) {
                        //保存起来
                        PhotoActivity.this.series = series;
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * 接收文章属性变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        // Applies a like or comment change for the open article: the presenter updates the article
        // first, then channel 11 refreshes the like count and icon and 12 the comment count. Here
        // a zero count shows as "0".
        String articleKey = event.articleKey;
        int channelType = event.channelType;
        int setType = event.setType;
        if (article == null) {
            return;
        }
        if (!TextUtils
                .equals(article.get_key(), articleKey)) {
            return;
        }
        articleActions.updateArticleField(channelType, setType, null);
        if (channelType == 11) {
            binding.tvZan.setText(String.valueOf(article.getLikeNumber()));
            if (article.getIslike() > 0) {
                AppConstants.setDrawable(this, binding.tvZan, R.drawable.ab_article_detail_yes, AppConstants.DrawablePosition.Left);
            } else {
                AppConstants.setDrawable(this, binding.tvZan, R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left);
            }
        } else if (channelType == 12) {
            binding.tvPinglun.setText(String.valueOf(article.getCommentNumber()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper event) {
        // Replaces the content when an upload of the same, already existing article changes.
        // Missing rich content or no image entries finish the screen.
        ArticleDetailModel namedArticle = event.article;
        if (namedArticle == null) {
            return;
        }
        //新创建的文章不进行更新
        if (namedArticle.isCreate()) {
            return;
        }
        //如果文章的ID为空，则不进行更新
        if (TextUtils.isEmpty(namedArticle.get_key())) {
            return;
        }
        //如果两个ID不相等，则退出
        if (article == null || !TextUtils.equals(article.get_key(),
                namedArticle.get_key())) {
            return;
        }
        //这里是更新
        List<ArticleRichContentModel> contents = namedArticle.getRichContent();
        if (contents == null) {
            thisFinish();
            return;
        }
        imageContents = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            ArticleRichContentModel item = contents.get(i);
            if (TextUtils.equals("image", item.getMetaType())) {
                imageContents.add(item);
            } else {
                // Before setupAdapters has run, currentIndex is still a rich-content position and
                // gets the same shift as there. After it, it is already an image index.
                if (pictureAdapter == null && i <= currentIndex) {
                    currentIndex--;
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                }

            }
        }
        if (imageContents.size() == 0) {
            thisFinish();
            return;
        }
        // Replaced only after the image check passes, so a finish keeps the old article in place.
        article = namedArticle;
        // A non-null pictureAdapter means setupAdapters has run, so textAdapter and
        // navigationAdapter exist and are refilled rather than rebuilt; before that, only
        // imageContents, article and currentIndex change.
        if (pictureAdapter != null) {
            pictureAdapter = new ArticlePhotoPagerAdapter(this, imageContents);
            mBinding.pager.setAdapter(pictureAdapter);
            List<ArticleTextItem> textItems = new ArrayList<>();
            List<ArticleNavigationItem> navigationItems = new ArrayList<>();
            for (ArticleRichContentModel item : imageContents) {
                textItems.add(new ArticleTextItem(item));
                navigationItems.add(new ArticleNavigationItem(item));
            }
            textAdapter.updateDataSet(textItems);
            navigationAdapter.updateDataSet(navigationItems);
            mBinding.pager.setCurrentItem(currentIndex);
        }
        //更新数据信息
        updateViewVisibility();
    }

    /**
     * No threadMode is given, so this runs on the posting thread; runOnUiThread moves the finish
     * onto the main thread.
     */
    @Subscribe
    public void onEventRushArticleDelete(TextHolder textHolder) {
        String articleKey = textHolder.text;
        if (article != null && TextUtils.equals(articleKey, article.get_key())) {
            runOnUiThread(this::thisFinish);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateSeriesInfo(ArticleSeriesSelection event) {
        // The series key comes from the event's article, not from the series field. Non-positive
        // states are ignored; state 1 adds to a collection, other positive states quote the
        // article into that series.
        ArticleDetailModel namedArticle = event.getArticle();
        SeriesModel series = namedArticle != null ? namedArticle.getSeries() : null;
        if (series == null) {
            ToastUtils.showToast(this, "没有频道信息");
            return;
        }
        if (event.getState() <= 0) {
            return;
        }
        if (1 == event.getState()) {// 此次点击的为收藏
            articleActions.addToCollection(series.get_key());
        } else {// 此次点击为引用
            articleActions.linkToAlbum(series.get_key());
        }
    }

    /**
     * Less is the one-row horizontal strip, More the four-column grid.
     */
    private enum ListMode {
        Less, More
    }

    /**
     * Text hides both memo and strip; Picture_navigation shows the strip.
     */
    private enum TextViewMode {
        Text, Picture_navigation
    }

    /**
     * The cycle order comes from cycleViewMode, not from the order declared here.
     */
    private enum PictureViewMode {
        Picture_Text, Picture, Picture_navigation
    }

    private enum DisplayModel {
        TextModel,//文字模式
        PictureModel//图片模式
    }

}
