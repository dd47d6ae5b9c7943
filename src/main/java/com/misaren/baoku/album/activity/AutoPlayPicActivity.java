/*
 * Plays a vertical, page-snapping list of picture albums: the shown album steps through its
 * pictures every 3 seconds, and its background music loops. The first pages come from the intent's
 * article list, endless scrolling fetches more for the same source type, and each response becomes
 * AutoPlayItem pages. A shared paused flag is set by dragging, lifecycle callbacks, item listeners
 * and navigation, and the timer task checks it on the UI thread before moving to the next picture.
 * Scroll-idle, delete and update events re-sync the shown index, the toolbar edit icon, the
 * picture position and the music. Editing first asks the server for an edit lock, then opens the
 * editor, and the editor's upload events replace the stored model.
 */
package com.misaren.baoku.album.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.AutoPlayItemBinding;
import com.misaren.baoku.album.binding.AutoPlayPicBinding;
import com.misaren.baoku.album.event.ArticleHolder;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.adapter.AutoPlayItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;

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

/**
 * 图集播放类型
 */
public class AutoPlayPicActivity extends BaseActivity<AutoPlayPicBinding> implements View.OnClickListener,
        AutoPlayItem.AutoPlayListener, FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemSubClickListener {

    /**
     * Articles passed in through the intent; after an editor is opened from here, upload events
     * replace the entry at pendingEditIndex.
     */
    private List<ArticleDetailModel> models = new ArrayList<>();
    /**
     * Backing list for the adapter; renderArticles replaces or appends AutoPlayItem pages through
     * the adapter rather than writing this list directly.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private SmoothScrollLinearLayoutManager layoutManager;
    public static final String CUR_PAGE_EXTRA = "cur_page";
    /**
     * Number of the last requested server page; raised before a load-more request and lowered
     * again when that request fails or returns nothing.
     */
    private int curPage = 1;
    /**
     * index is the adapter position of the shown album; fromType selects the list endpoint and is
     * written into the type of each rendered article.
     */
    private int index = 1, fromType = 0;
    /**
     * Page size for both the endless-scroll threshold and the perPage request parameter.
     */
    private int perPage = 10;

    /**
     * Creator of the first passed-in article; loadPage compares it with the current user for
     * source type 21.
     */
    private String creatorKey = "";
    /**
     * Read by the timer task and written by the scroll listener, lifecycle callbacks, item
     * listeners and button handlers; while it is true, pictures stop advancing.
     */
    private boolean paused = false;
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;

    /**
     * Adapter position whose article was sent to the editor; -1 until an edit is opened from this
     * screen.
     */
    private int pendingEditIndex = -1;

    private Timer autoPlayTimer = new Timer();

    /**
     * Position of the shown picture inside the current album's own picture list.
     */
    private int picIndex = 0;
    // advances the picture of the current page every tick unless playback is paused
    private TimerTask autoPlayTask = new TimerTask() {
        private void bindCurrentPicture() {
            bindPicture(picIndex);
        }

        @Override
        public void run() {
            // Timer ticks run on a background thread, so the work moves to the UI thread, where
            // the adapter and views can be used.
            runOnUiThread(() -> advancePicture());
        }

        private void advancePicture() {
            if (!paused) {
//              wait until the adapter data generated
                if (adapter.getItemCount() == 0) {
                    paused = false;
                    return;
                }
                AutoPlayItem currentItem = (AutoPlayItem) adapter.getItem(index);
                picIndex++;
                // Wraps around: with a page count of 4, picIndex 3 becomes 4 and is reset to 0, so
                // the album loops.
                if (picIndex >= currentItem.getPageCount())
                    picIndex = 0;
                bindCurrentPicture();
            }
        }
    };
    /**
     * When true, iniData skips scheduling the timer, so pictures do not advance on their own.
     */
    private boolean autoPlayDisabled;

    @Override
    public void iniIntent(Intent intent) {
        models = (List<ArticleDetailModel>) intent.getSerializableExtra("data");
        curPage = intent.getIntExtra(CUR_PAGE_EXTRA, 1);
        index = intent.getIntExtra("index", 1);
        fromType = intent.getIntExtra("fromType", 0);
        // creatorKey stays empty when no articles were passed.
        if (models != null && models.size() > 0)
            creatorKey = models.get(0).getCreator().get_key();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, which needs them to finish its share
        // flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_autoplay_pic;
    }

    @Override
    public void iniView() {
//        recycler view set up
        layoutManager = new SmoothScrollLinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // PagerSnapHelper settles each fling on a single album, so the first visible item is the
        // page that currentIndex and bindPicture treat as shown.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mBinding.recyclerView);
        // The activity is passed as listener and so receives the endless-scroll and sub-click
        // callbacks it implements.
        adapter = new FlexibleAdapter<>(items, this);
        // Endless loading counts in pages of perPage items.
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {
        // loadType is still Refresh here, so the intent's articles replace the adapter data.
        renderArticles(models);
        // index comes from the intent; scrollToIndex does nothing for position 0.
        scrollToIndex(index);
        // Posted, so the music is that of the article shown once the scroll is laid out.
        mBinding.recyclerView.post(this::playBackgroundMusic);

        // Edit icon visibility is computed for the article now on screen.
        updateShareVisibility();

        // First advance after 3 seconds, then every 3 seconds; a TimerTask can be scheduled only
        // once, so this must run only once per activity.
        if (!autoPlayDisabled)
            autoPlayTimer.schedule(autoPlayTask, 3 * 1000, 3 * 1000);
    }

    public void resumePlayback() {
        // Reads the inner list's first visible picture, so the next tick continues from the
        // picture the user sees rather than from an older picIndex.
        picIndex = firstVisiblePicIndex();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops advancing pictures and pauses the music while the screen is not in front.
        paused = true;
        MediaPlayerUtils.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paused = true;
        MediaPlayerUtils.getInstance().stop();
        // Both the task and the timer are cancelled so that no later tick posts work to the
        // destroyed activity.
        autoPlayTask.cancel();
        autoPlayTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music resumes only when the shown album has a background-music URL.
        paused = false;
        if (currentArticle() != null) {
            if (!TextUtils.isEmpty(currentArticle().getBackGroundMusic())) {
                MediaPlayerUtils.getInstance().resume();
            }
        }
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ab_ic_ptext, this);
        customToolbar.setRight3Icon(R.drawable.ab_autoplay_ic_share, this);
        customToolbar.setRight4Icon(R.drawable.ab_autoplay_ic_edit, this);
        // Registers this activity for the delete, update and upload events handled by the
        // @Subscribe methods.
        EventBus.getDefault().register(this);
        // The scroll listener keeps index, picture, toolbar and music in step with the page the
        // user settles on.
        mBinding.recyclerView.addOnScrollListener(new ScrollStateListener());
    }

    @Override
    public void onClick(View v) {
        // Resolved before branching, so each button acts on the album currently on screen; it is
        // null when the item at the current position is not an AutoPlayItem.
        ArticleDetailModel article = currentArticle();
        if (v.getId() == R.id.tv_text1) {
            // Auto play is paused before leaving for the detail screen; onResume clears the flag
            // on return.
            paused = true;
            IntentBuilder.of(ArticleDetailNewActivity.class).
                    putExtra("data", article)
                    .putExtra("fromType", fromType)
                    .start(this);
        } else if (v.getId() == R.id.tv_text2) {
            shareArticle(article);
        } else if (v.getId() == R.id.tv_text3) {
            // Paused while the edit lock is requested; requestEdit clears the flag again on any
            // error code other than 202 and 203.
            paused = true;
            startEdit(article);
        }
    }

    //    auto play support
    class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any state change clears the flag first and only a drag sets it again, so settling
            // and idle states let playback continue.
            paused = false;
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                paused = true;
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                paused = false;
                // Runs only when the list has settled on a different album: the new page starts at
                // its first picture, resumePlayback then reads the shown picture, and the new
                // album's music starts.
                if (index != currentIndex()) {
                    index = currentIndex();
                    scrollToIndex(index);
                    bindPicture(0);
                    updateShareVisibility();

                    resumePlayback();
                    playBackgroundMusic();
                }
            }
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        if (view.getId() == R.id.iv_play) {
            // The play button toggles auto play; on resume, picIndex is first re-read from the
            // inner list.
            paused = !paused;
            if (paused) {
                paused = true;
            } else {
                resumePlayback();
            }
        }
        return false;
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A last position below one page size means no further page is requested and loading is
        // closed. Example: with perPage 10 and a last position of 6, no request is made.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }

        // curPage is raised before the request; a failure or empty response lowers it back.
        curPage++;
        loadType = ListActions.LoadType.LoadMore;
        loadPage();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the first attached child as the shown page and toggles its bottom bar between
        // hidden and shown.
        ConstraintLayout bottomBar = (ConstraintLayout) layoutManager.getChildAt(0).findViewById(R.id.fl_btm);
        if (bottomBar.getVisibility() == View.VISIBLE)
            hideBottomBar(bottomBar);
        else
            showBottomBar(bottomBar);
    }

    @Override
    public void onDraggingChanged(boolean paused) {
        // The item's dragging state becomes the pause state directly.
        this.paused = paused;
    }

    private void bindPicture(int picIndex) {
        // The item comes from index while the view comes from the first visible position, so this
        // relies on the list having settled on index.
        AutoPlayItem item = (AutoPlayItem) adapter.getItem(index);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View recyclerView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (recyclerView != null) {
            // Binds to the already inflated page view to reach its binding; nothing happens when
            // that page is not laid out.
            AutoPlayItemBinding binding = DataBindingUtil.bind(recyclerView);
            if (binding != null) {
                item.scrollToPage(picIndex, binding);
            }
        }
    }

    private void requestEdit(long position, ArticleDetailModel article) {
        Map<String, Object> params = new HashMap<>();
        // The album key identifies which story the edit lock is requested for.
        params.put("albumKey", article.get_key());
        params.put("mobileTime", position);
        HttpClient.getInstance()
                .url("album/applyEdit")
                .body(params)
                .enqueue(this, new ObjectCallback<String>(this, String.class) {
                    private void showEditingBusy() {
                        ToastUtils.showToast(AutoPlayPicActivity.this, "这个故事正在被其他人编辑，请稍后再试");
                    }

                    @Override
                    public void onError(int code, String error) {
                        // 202 shows the busy toast. 203 fetches the article again and opens the
                        // editor with that fresh copy. Other codes resume playback.
                        if (code == 202) {
                            handler.post(() -> showEditingBusy());
                        } else if (code == 203) {
                            loadArticle(article.get_key());
                        } else {
                            handler.post(() -> paused = false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String response) {
                        // Success means the edit was granted; the editor opens with the article
                        // held in memory, and its position is remembered for the upload event.
                        handler.post(() -> openEditor(article));
                    }

                    private void openEditor(ArticleDetailModel article) {
                        pendingEditIndex = index;
                        IntentBuilder.of(NewArticleEditActivity.class)
                                .putExtra("data", article)
                                .start(AutoPlayPicActivity.this);
                    }
                });
    }


    private void loadArticle(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        HttpClient.getInstance()
                .get()
                .url("album/detailNew")
                .params(map)
                .execute(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        // Only this exact error text shows the deleted toast; other errors produce
                        // no message.
                        if ("无该相册".equals(error)) {
                            handler.post(() -> showDeleted());
                        }
                    }

                    private void showDeleted() {
                        ToastUtils.showToast(AutoPlayPicActivity.this, "这个故事已删除");
                    }

                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel article) {
                        handler.post(() -> openEditor(article));
                    }

                    private void openEditor(@NonNull ArticleDetailModel article) {
                        // Opens the editor with the freshly fetched copy and records the shown
                        // position, just as the granted-edit path does.
                        pendingEditIndex = index;
                        IntentBuilder.of(NewArticleEditActivity.class)
                                .putExtra("data", article)
                                .start(AutoPlayPicActivity.this);
                    }
                });
    }

    private void loadPage() {
        String url = "album";

        int type = fromType;
        Map<String, String> pras = new HashMap<>();
        // Source 21 lists a creator's albums: for another user's albums the creator key is sent
        // and type becomes 22, while for the current user's own albums type stays 21. Source 2
        // uses its own endpoint. Example: fromType 21 with a different creator sends targetUKey,
        // type 22, curPage and perPage.
        if (fromType == 21) {
            if (!TextUtils.equals(creatorKey, UserManager.currentUser.getUserId())) {
                pras.put("targetUKey", creatorKey);
                type = 22;
            } else {
                type = 21;
            }
        } else if (fromType == 2)
            url = "album/newalbum";
        else if (fromType != 2)
            pras.put("type", String.valueOf(type));

        pras.put("type", String.valueOf(type));
        pras.put("curPage", String.valueOf(curPage));
        pras.put("perPage", String.valueOf(perPage));
        HttpClient.getInstance()
                .get()
                .bindLifecycle((LifecycleOwner) this)
                .url(url)
                .params(pras)
                .execute(this, new ListCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String error) {
                        if (handler != null) {
                            handler.post(() -> onLoadFailed());
                        }
                    }

                    private void onLoadFailed() {
                        // A failed refresh only stops the spinner; a failed load-more closes the
                        // loader and rolls curPage back, so the same page is requested next time.
                        if (loadType == ListActions.LoadType.Refresh) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        } else if (loadType == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete((List) null);
                            curPage--;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> response) {
                        if (handler != null) {
                            handler.post(() -> renderPage(response));
                        }
                    }

                    private void renderPage(@NonNull List<ArticleDetailModel> response) {
                        renderArticles(response);
                    }
                });
    }

    private void renderArticles(List<ArticleDetailModel> response) {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            // Null entries and articles of type 9 are skipped; the rest become pages, and the type
            // of each kept article is overwritten with fromType after its item is built.
            if (response.get(i) != null && response.get(i).getType() != 9) {
                AutoPlayItem item = new AutoPlayItem(response.get(i), this);
                response.get(i).setType(fromType);
                list.add(item);
            }
        }

        // An empty refresh keeps the current pages and only stops the spinner; otherwise the whole
        // data set is replaced and the spinner hides after the app's standard delay.
        if (loadType == ListActions.LoadType.Refresh) {
            if (response == null || response.size() == 0) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            adapter.updateDataSet(list);
            mBinding.swipeRefreshLayout.postDelayed(() -> hideRefresh(), AppConstants.DELAY_TIME);
        } else if (loadType == ListActions.LoadType.LoadMore) {
            // An empty load-more closes the loader and undoes the curPage increment made in
            // onLoadMore.
            if (response == null || response.size() == 0) {
                adapter.onLoadMoreComplete((List) null);
                curPage--;
                return;
            }
            adapter.onLoadMoreComplete(list, AppConstants.DELAY_TIME);
        }
    }

    private void hideRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    public void hideBottomBar(ConstraintLayout ll) {
        // The bar is pushed down by the screen height plus 30 dp, which carries it past the bottom
        // of the screen.
        int bottomLayoutHeight = ScreenUtils.getScreenHeight(mAct) + DensityUtils.dpToPx(this, 30.0F);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ll, "translationY", 0, bottomLayoutHeight)
                .setDuration(220);
        animator.addUpdateListener(valueAnimator -> onHideAnimationUpdate(bottomLayoutHeight, ll, valueAnimator));
        animator.start();
    }

    private static void onHideAnimationUpdate(int bottomLayoutHeight, ConstraintLayout ll, ValueAnimator valueAnimator) {
        float currentValue = (float) valueAnimator.getAnimatedValue();
        // The view is set GONE only on the frame whose value equals the end height, which is the
        // final frame.
        if (currentValue == bottomLayoutHeight) {
            ll.setVisibility(View.GONE);
        }
    }

    public void showBottomBar(ConstraintLayout ll) {
        // Made visible before animating, so the slide up from below the screen is drawn.
        ll.setVisibility(View.VISIBLE);

        //show with animation
        int bottomLayoutHeight = ScreenUtils.getScreenHeight(mAct) + DensityUtils.dpToPx(this, 30.0F);
        ObjectAnimator.ofFloat(ll, "translationY", bottomLayoutHeight, 0).setDuration(220).start();
    }


    /**
     * Right3 (tvText3) holds the edit icon (setRight4Icon in iniListener). It is visible only when
     * the current user created the shown article.
     */
    private void updateShareVisibility() {
        // Hidden first and then shown only for the owner, so moving to someone else's album hides
        // the icon again.
        customToolbar.setRight3Visibility(View.INVISIBLE);
        if (isOwner(currentArticle())) {
            customToolbar.setRight3Visibility(View.VISIBLE);
        }
    }

    private boolean isOwner(ArticleDetailModel currentArticle) {
        if (currentArticle == null)
            return false;
        UserModel creator = currentArticle.getCreator();
        if (creator == null)
            return false;
        String creatorKey = creator.getUserId();
        String userKey = UserManager.currentUser.getUserId();
        // A missing id on either side counts as not the owner, so two empty ids never match.
        if (TextUtils.isEmpty(userKey) || TextUtils.isEmpty(creatorKey))
            return false;
        if (creatorKey.equals(userKey))
            return true;
        return false;
    }

    public void shareArticle(ArticleDetailModel article) {
        String url = buildShareUrl(article);
        ShareDialog shareDialog = FragmentBuilder
                .create(ShareDialog.class)
                .putArgument("share_title", article.getTitle())
                .putArgument("share_desc", article.getMemo())
                .putArgument("share_icon", article.getCover())
                .putArgument("share_url", url)
                .build();
        shareDialog.setShareListener(shareListener);
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    private String buildShareUrl(ArticleDetailModel data) {
        // The article's domain becomes a path segment and its key a query parameter, which
        // Uri.Builder encodes.
        String url = "https://stories.example/" + data.getDomain() + "/story";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("key", data.get_key());
        return builder.build().toString();
    }

    public void startEdit(ArticleDetailModel article) {
        // The elapsed-millis value from DateUtils is sent to the server as mobileTime.
        long delta = DateUtils.getElapsedMillis();
        requestEdit(delta, article);
    }


    private void playBackgroundMusic() {
        if (currentArticle() == null) return;
        ArticleDetailModel article = currentArticle();

        // Any playing track is stopped before the new album's music starts looping.
        if (article.getBackGroundMusic() != null) {
            MediaPlayerUtils.getInstance().stop();
            MediaPlayerUtils.getInstance().createPlayRequest().setLooping(true).playUrl(this, article.getBackGroundMusic(), null);
        }
    }

    private void scrollToIndex(int index) {
        // Position 0 and the position already shown cause no scroll.
        if (index == 0 || index == currentIndex())
            return;
        mBinding.recyclerView.scrollToPosition(index);
    }

    private ArticleDetailModel currentArticle() {
        if (adapter.getItem(currentIndex()) instanceof AutoPlayItem)
            return ((AutoPlayItem) adapter.getItem(currentIndex())).getArticleDetail();
        return null;
    }


    public int currentIndex() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View recyclerView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (recyclerView != null) {
            int h = recyclerView.getHeight();
            int top = recyclerView.getTop();
            // Converts the scroll offset into a page number: with pages 1920 px tall, first
            // visible position 3 and top -800, (5760 + 800) / 1920 gives 3.
            int result = (firstVisibleItemPosition * h - top) / h;
            return result;
        }

        // 0 is returned when no page view is laid out yet.
        return 0;
    }

    private int firstVisiblePicIndex() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View recyclerView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (recyclerView != null) {
            // Reads the inner picture list of the shown page; the method returns 0 when that page
            // is not laid out.
            RecyclerView picList = (RecyclerView) recyclerView.findViewById(R.id.recycler_view);
            SmoothScrollLinearLayoutManager rvLayoutManager = (SmoothScrollLinearLayoutManager) picList.getLayoutManager();
            return rvLayoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder holder) {
        // The event is ignored unless the item at index is an album page.
        boolean adapterPictureCurrentContent = adapter.getItem(index) instanceof AutoPlayItem;
        if (!adapterPictureCurrentContent)
            return;
        // Only a non-empty key equal to the shown album's key removes that page; deletions of
        // other albums are ignored here.
        boolean needRefresh = !TextUtils.isEmpty(holder.text) && TextUtils.equals(currentArticle().get_key(), holder.text);
        if (needRefresh) {
            adapter.removeItem(index);
            int itemCount = adapter.getItemCount();
            if (itemCount > 0) {
                // Keeps the position, or moves to the last remaining item if it is past the end. The
                // screen closes when none remain.
                index = Math.min(index, itemCount - 1);
                // Example: with three pages and index 2 removed, two pages remain and index
                // becomes 1.
                scrollToIndex(index);
                updateShareVisibility();

                resumePlayback();
                playBackgroundMusic();
            } else {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAutoPicUpdate(ArticleHolder articleHolder) {
        ArticleDetailModel updatedArticle = articleHolder.article;
        if (updatedArticle == null)
            return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Items are matched by article key; the first match gets the new model and is redrawn,
            // and the shown page restarts at its first picture.
            AutoPlayItem item = (AutoPlayItem) adapter.getItem(i);
            if (TextUtils.equals(item.getArticleDetail().get_key(), updatedArticle.get_key())) {
                item.setArticleDetail(updatedArticle);
                adapter.notifyItemChanged(i);
                bindPicture(0);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper articleWrapper) {
        ArticleDetailModel article = articleWrapper.article;
        if (article == null) return;
        // Only a finished upload (state 2) that carries a latest article id, after an editor was
        // opened from this screen, replaces the model. The page is redrawn only if that article is
        // still the one shown.
        if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId()) && pendingEditIndex >= 0) {
            // Removing and then inserting at the same position leaves the positions of the other
            // entries unchanged.
            models.remove(pendingEditIndex);
            models.add(pendingEditIndex, article);
            if (pendingEditIndex == index)
                adapter.notifyItemChanged(index);
        }
    }

}
