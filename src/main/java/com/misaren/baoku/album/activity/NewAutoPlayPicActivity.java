/*
 * Runs a full-screen, vertically paged slideshow of stories, where each story is an AutoPlayItem
 * holding its own pages of pictures. A background Timer ticks every 3 seconds and, on the UI
 * thread, moves the visible story to its next picture unless paused is set. Scroll, click,
 * lifecycle and EventBus handlers all share paused, currentIndex and picIndex. currentIndex is
 * recomputed when scrolling stops, and that in turn updates the picture, the edit button and the
 * looping background music. Endless scrolling fetches further pages over HTTP into the same
 * adapter, and iniData needs the adapter and layout manager that iniView creates.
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

public class NewAutoPlayPicActivity
    extends BaseActivity<AutoPlayPicBinding>
    implements View.OnClickListener, AutoPlayItem.AutoPlayListener,
    FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemSubClickListener {
  /**
   * Intent extra key for the page number the caller has already loaded; load-more requests
   * continue from this value.
   */
  public static final String CUR_PAGE_KEY = "cur_page";
  /**
   * Starts as the list passed in the "data" extra. Upload events replace entries in it at
   * editingIndex.
   */
  private List<ArticleDetailModel> articles = new ArrayList<>();

  /**
   * Built in iniView over flexibleItems, with this activity as its listener for endless loading
   * and item sub-clicks.
   */
  private FlexibleAdapter<AbstractFlexibleItem> adapter;
  private List<AbstractFlexibleItem> flexibleItems = new ArrayList<>();
  private SmoothScrollLinearLayoutManager layoutManager;
  /**
   * Last page requested. It is incremented before a load-more request and decremented again when
   * that request fails or returns nothing.
   */
  private int curPage = 1;
  /**
   * Adapter position of the story on screen, defaulting to 1 from the "index" extra. The timer,
   * the delete event and the upload event all index the adapter with it.
   */
  private int currentIndex = 1;
  /**
   * 故事入口
   */
  private int fromType = 0;
  /**
   * Used as the number of items per request, as the adapter's endless page size, and as the
   * threshold in onLoadMore.
   */
  private int pageSize = 10;
  /**
   * When true, iniData never schedules the picture timer.
   */
  private boolean timerDisabled = false;

  /**
   * Creator key of the first article passed in. For fromType 21 it decides whether loadArticles
   * asks for another user's stories.
   */
  private String creatorKey = "";
  /**
   * 当前为第几个图片
   */
  private int picIndex = 0;
  /**
   * While true, timer ticks are ignored. Dragging, onPause, the toolbar actions and the play
   * button set it.
   */
  private boolean paused = false;
  /**
   * 加载类型：刷新加载，自动加载
   */
  private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
  /**
   * 编辑器中文章原本的index值
   */
  private int editingIndex = -1;
  /**
   * Its single background thread runs picTimerTask until onDestroy cancels both the task and the
   * timer.
   */
  private Timer timer = new Timer();
  /**
   * Runs on the Timer's own thread, not the UI thread. It only hands each tick to runOnUiThread,
   * where paused is read, picIndex is advanced and the view is updated.
   */
  private TimerTask picTimerTask = new TimerTask() {
    @Override
    public void run() {
      runOnUiThread(this::advancePicture);
    }

    private void advancePicture() {
      if (!paused) {
        // With no items there is nothing to advance, so the tick returns early.
        if (adapter.getItemCount() == 0) {
          paused = false;
          return;
        }
        // Worked example: with a page count of 4 and picIndex 3, the increment gives 4, which
        // wraps back to 0, so the slideshow loops.
        AutoPlayItem item = (AutoPlayItem) adapter.getItem(currentIndex);
        picIndex++;
        if (picIndex >= item.getPageCount()) {
          picIndex = 0;
        }
        showCurrentPicture();
      }
    }

    private void showCurrentPicture() {
      updateItemPicIndex(picIndex);
    }
  };

  @Override
  public void iniIntent(Intent intent) {
    // Reads the launch extras. The creator key is taken only when the list is non-empty.
    articles = (List<ArticleDetailModel>) intent.getSerializableExtra("data");
    curPage = intent.getIntExtra(CUR_PAGE_KEY, 1);
    currentIndex = intent.getIntExtra("index", 1);
    fromType = intent.getIntExtra("fromType", 0);
    if (articles != null && articles.size() > 0) {
      creatorKey = articles.get(0).getCreator().get_key();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go to the base class and also to UMShareAPI, the library behind the share dialog
    // flow.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ab_activity_autoplay_pic;
  }

  @Override
  public void iniView() {
    layoutManager = new SmoothScrollLinearLayoutManager(this);
    mBinding.recyclerView.setLayoutManager(layoutManager);
    mBinding.recyclerView.setHasFixedSize(true);
    mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    // Snapping makes each fling settle on exactly one story. getCurrentIndex relies on this,
    // because its integer division assumes whole pages.
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(mBinding.recyclerView);
    adapter = new FlexibleAdapter<>(flexibleItems, this);
    // FlexibleAdapter uses this page size to decide when endless loading triggers onLoadMore.
    adapter.setEndlessPageSize(pageSize);
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void iniData() {
    // loadType is still Refresh at this point, so addArticles replaces the data set with the
    // articles from the intent.
    addArticles(articles);
    // Jumps to the story the caller opened. scrollToIndex ignores index 0 and the position already
    // shown.
    scrollToIndex(currentIndex);
    // Posted, so the music is that of the article shown once the scroll is laid out.
    mBinding.recyclerView.post(this::playBackgroundMusic);
    updateEditButton();
    if (!timerDisabled) {
      // The first tick fires after 3 seconds and then every 3 seconds on the timer thread.
      timer.schedule(picTimerTask, 3000, 3000);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops picture advancing and background music while the screen is hidden.
    paused = true;
    MediaPlayerUtils.getInstance().pause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    paused = true;
    MediaPlayerUtils.getInstance().stop();
    // Cancelling both the task and the timer ends the timer thread, so no runOnUiThread posts
    // follow once the activity is gone.
    picTimerTask.cancel();
    timer.cancel();
  }

  @Override
  protected void onResume() {
    super.onResume();
    paused = false;
    // Music resumes only when the story on screen has a non-empty background music URL.
    if (getCurrentArticle() != null && !TextUtils.isEmpty(getCurrentArticle().getBackGroundMusic())) {
      MediaPlayerUtils.getInstance().resume();
    }
  }

  @Override
  public void iniListener() {
    customToolbar.setRight2Icon(R.drawable.ab_ic_ptext, this);
    customToolbar.setRight3Icon(R.drawable.ab_autoplay_ic_share, this);
    customToolbar.setRight4Icon(R.drawable.ab_autoplay_ic_edit, this);
    // Registers the @Subscribe handlers below for delete, update and upload events on the main
    // thread.
    EventBus.getDefault().register(this);

    mBinding.recyclerView.addOnScrollListener(new ScrollListener());
  }

  @Override
  public void onClick(View v) {
    // model is null when the position on screen does not hold an AutoPlayItem.
    ArticleDetailModel model = getCurrentArticle();
    // 切换原文
    if (v.getId() == R.id.tv_text1) {
      // The slideshow is paused before opening the article page, so it does not advance behind it.
      paused = true;
      IntentBuilder.of(ArticleDetailNewActivity.class)
          .putExtra("data", model)
          .putExtra("fromType", fromType).start(this);
    }
    // 分享
    else if (v.getId() == R.id.tv_text2) {
      shareArticle(model);
    }
    //编辑
    else if (v.getId() == R.id.tv_text3) {
      paused = true;
      editArticle(model);
    }
  }

  @Override
  public boolean onItemSubClick(int position, View view) {
    // The play button toggles pausing. Resuming goes through resetPlayback, so the timer continues
    // from the picture the user currently sees.
    if (view.getId() == R.id.iv_play) {
      paused = !paused;
      if (!paused) {
        resetPlayback();
      } else {
        paused = true;
      }
    }
    return false;
  }

  @Override
  public void onLoadMore(int lastPosition, int currentPage) {

    // A first batch shorter than a page means there are no further pages, so loading completes
    // with no new items.
    if (lastPosition < pageSize) {
      adapter.onLoadMoreComplete(null);
      return;
    }
    curPage += 1;
    // LoadMore makes addArticles append the response instead of replacing the list.
    loadType = ListActions.LoadType.LoadMore;
    loadArticles();
  }

  @Override
  public void noMoreLoad(int newItemsSize) {

  }

  @Override
  public void onPageSelected(int page) {
    // Takes the first attached child view and toggles its bottom bar, sliding it out if it is
    // visible and back in if it is not.
    ConstraintLayout fl_btm = layoutManager.getChildAt(0)
        .findViewById(R.id.fl_btm);
    if (fl_btm.getVisibility() == View.VISIBLE) {
      hideBottomLayout(fl_btm);
    } else {
      showBottomLayout(fl_btm);
    }
  }

  @Override
  public void onDraggingChanged(boolean isDragging) {
    // Ticks are suppressed while the user drags the inner picture pager.
    paused = isDragging;
  }

  public void resetPlayback() {
    // Syncs picIndex with the inner pager's first visible picture, so the next tick advances from
    // there.
    picIndex = getFirstVisibleChildPosition();
    paused = false;
  }

  private void updateItemPicIndex(int picIndex) {
    // The item is taken from currentIndex, but the view bound is the first visible one; nothing
    // happens when that view or its binding is missing.
    AutoPlayItem item = (AutoPlayItem) adapter.getItem(currentIndex);
    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
    View itemView = layoutManager.findViewByPosition(firstItemPosition);
    if (itemView != null) {
      AutoPlayItemBinding binding = DataBindingUtil.bind(itemView);
      if (binding != null) {
        item.scrollToPage(picIndex, binding);
      }
    }
  }

  /**
   * Posts albumKey and mobileTime to album/applyEdit. Success opens the editor. Code 202 shows a
   * toast saying someone else is editing, code 203 fetches the latest copy by key and edits that,
   * and other error codes are ignored.
   */
  private void requestEditLock(long mobileTime, ArticleDetailModel article) {
    Map<String, Object> params = new HashMap<>();
    params.put("albumKey", article.get_key());
    params.put("mobileTime", mobileTime);
    HttpClient.getInstance()
        .url("album/applyEdit")
        .params(params)
        .post(this, new ObjectCallback<String>(this, String.class) {
          @Override
          public void onError(int code, String msg) {
            if (code == 202) {
              // UI work from network callbacks always goes through handler before it touches views
              // or starts activities.
              handler.post(this::showEditingToast);
            } else if (code == 203) {
              fetchArticleByKey(article.get_key());
            }
          }

          private void showEditingToast() {
            ToastUtils.showToast(NewAutoPlayPicActivity.this,
                "这个故事正在被其他人编辑，请稍后再试");
          }

          @Override
          public void onDataReceived(@NonNull String result) {
            handler.post(() -> openEditor(article));
          }

          private void openEditor(ArticleDetailModel article) {
            // Records which slot is being edited, so that a later upload event replaces the right
            // entry.
            editingIndex = currentIndex;
            IntentBuilder.of(NewArticleEditActivity.class)
                .putExtra("data", article)
                .start(NewAutoPlayPicActivity.this);
          }
        });
  }

  /**
   * Fetches one article from album/detailNew and opens it in the editor. Only the error message
   * matching "无该相册" gives feedback, a deleted-story toast, and any other error is silent.
   */
  private void fetchArticleByKey(String articleKey) {
    HashMap<String, String> params = new HashMap<>();
    params.put("key", articleKey);
    HttpClient.getInstance()
        .newRequest()
        .url("album/detailNew")
        .params(params)
        .get(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
          @Override
          public void onError(int code, String msg) {
            if ("无该相册".equals(msg)) {
              handler.post(this::showDeletedToast);
            }
          }

          private void showDeletedToast() {
            ToastUtils.showToast(NewAutoPlayPicActivity.this, "这个故事已删除");
          }

          @Override
          public void onDataReceived(@NonNull ArticleDetailModel data) {
            handler.post(() -> openEditor(data));
          }

          private void openEditor(@NonNull ArticleDetailModel article) {
            editingIndex = currentIndex;
            IntentBuilder.of(NewArticleEditActivity.class)
                .putExtra("data", article)
                .start(NewAutoPlayPicActivity.this);
          }
        });
  }

  /**
   * 数据加载
   */
  private void loadArticles() {
    // Example for fromType 21: with creatorKey "a" and a current user "b", the request goes to
    // "album" with type 22 and targetUKey "a". fromType 2 uses album/newalbum with type 2, and any
    // other value sends type fromType to "album".
    String url = "album";
    int type = fromType;
    Map<String, String> params = new HashMap<>();
    if (fromType == 21) {
      if (!TextUtils.equals(creatorKey, UserManager.currentUser.getUserId())) {
        type = 22;
        params.put("targetUKey", creatorKey);
      } else {
        type = 21;
      }
    } else if (fromType == 2) {
      url = "album/newalbum";
    } else {
      if (fromType != 2) {
        params.put("type", String.valueOf(type));
      }
    }
    // The type is written here in every branch, so this value is the one sent.
    params.put("type", String.valueOf(type));
    params.put("curPage", String.valueOf(curPage));
    params.put("perPage", String.valueOf(pageSize));
    HttpClient.getInstance()
        .newRequest()
        .bindLifecycle((LifecycleOwner) this)
        .url(url)
        .params(params)
        .get(this, new ListCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
          @Override
          public void onError(int code, String msg) {
            if (handler != null) {
              handler.post(this::handleLoadError);
            }
          }

          private void handleLoadError() {
            // A failed refresh only stops the spinner. A failed load-more completes with nothing
            // and rolls curPage back, so the same page is requested next time.
            if (loadType == ListActions.LoadType.Refresh) {
              mBinding.swipeRefreshLayout.setRefreshing(false);
            } else if (loadType == ListActions.LoadType.LoadMore) {
              adapter.onLoadMoreComplete(null);
              curPage--;
            }
          }

          @Override
          public void onResponse(@NonNull List<ArticleDetailModel> response) {
            if (handler != null) {
              handler.post(() -> handleArticles(response));
            }
          }

          private void handleArticles(@NonNull List<ArticleDetailModel> response) {
            addArticles(response);
          }
        });
  }

  /**
   * 添加数据
   */
  private void addArticles(List<ArticleDetailModel> response) {
    // Converts articles into AutoPlayItems, skipping nulls and type 9. The type is checked before
    // being overwritten with fromType, so later reloads of the same objects are no longer
    // filtered.
    List<AbstractFlexibleItem> items = new ArrayList<>();
    if (response != null) {
      for (int i = 0; i < response.size(); i++) {
        if (response.get(i) == null) {
          continue;
        }
        if (response.get(i).getType() == 9) {
          continue;
        }
        AutoPlayItem autoPlayItem = new AutoPlayItem(response.get(i), this);
        response.get(i).setType(fromType);
        items.add(autoPlayItem);
      }
    }
    // Emptiness is judged on the raw response, not on the filtered items. A page holding only type
    // 9 articles therefore still replaces or appends an empty list.
    if (loadType == ListActions.LoadType.Refresh) {
      // 下拉刷新
      if (response == null || response.size() == 0) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
      } else {
        adapter.updateDataSet(items);
        // The refresh spinner is stopped after AppConstants.DELAY, once the new data set is in
        // place.
        mBinding.swipeRefreshLayout.postDelayed(this::stopRefresh, AppConstants.DELAY);
      }
    } else if (loadType == ListActions.LoadType.LoadMore) {
      // 自动加载
      if (response == null || response.size() == 0) {
        adapter.onLoadMoreComplete(null);
        // An empty page rolls curPage back, so the same page number is retried next time.
        curPage--;
      } else {
        adapter.onLoadMoreComplete(items, AppConstants.DELAY);
      }
    }
  }

  private void stopRefresh() {
    mBinding.swipeRefreshLayout.setRefreshing(false);
  }

  public void hideBottomLayout(ConstraintLayout fl_btm) {
    // The slide distance is the screen height plus 30dp, so the bar moves fully off screen in 220
    // ms.
    int px = DensityUtils.dip2px(this, 30);
    int screenHeight = ScreenUtils.getScreenHeight(this.mAct) + px;
    ObjectAnimator animator = ObjectAnimator
        .ofFloat(fl_btm, "translationY", 0, screenHeight)
        .setDuration(220);
    animator.addUpdateListener(animation -> onHideAnimationUpdate(screenHeight, fl_btm, animation));
    animator.start();
  }

  private static void onHideAnimationUpdate(int screenHeight, ConstraintLayout fl_btm, ValueAnimator animation) {
    float value = (float) animation.getAnimatedValue();
    // GONE is set only on the update whose value equals the end offset, so the bar stays laid out
    // during the slide.
    if (value == screenHeight) fl_btm.setVisibility(View.GONE);
  }

  public void showBottomLayout(ConstraintLayout fl_btm) {
    // The bar is made visible before animating, because a GONE view would not draw the slide-up.
    fl_btm.setVisibility(View.VISIBLE);
    int px = DensityUtils.dip2px(this, 30);
    int screenHeight = ScreenUtils.getScreenHeight(this.mAct) + px;
    ObjectAnimator
        .ofFloat(fl_btm, "translationY", screenHeight, 0)
        .setDuration(220)
        .start();
  }

  private void updateEditButton() {
    // The slot is hidden first and shown only for the creator, so every call leaves it in a
    // defined state.
    customToolbar.setRight3Visibility(View.INVISIBLE);
    if (isCreator(getCurrentArticle())) {
      customToolbar.setRight3Visibility(View.VISIBLE);
    }
  }

  /**
   * True only when both user ids are non-empty and equal. A null article or a null creator gives
   * false.
   */
  private boolean isCreator(ArticleDetailModel articleDetailModel) {
    if (articleDetailModel == null) {
      return false;
    }
    UserModel creator = articleDetailModel.getCreator();
    if (creator == null) {
      return false;
    }
    String creatorKey = creator.getUserId();
    String currentUserKey = UserManager.currentUser.getUserId();
    if (!TextUtils.isEmpty(currentUserKey)
        && !TextUtils.isEmpty(creatorKey)) {
      return creatorKey.equals(currentUserKey);
    }

    return false;
  }

  public void shareArticle(ArticleDetailModel articleDetailModel) {
    // The title, memo, cover and the link built from domain and key are passed to ShareDialog as
    // arguments.
    String url = buildShareUrl(articleDetailModel);
    ShareDialog dialog = FragmentBuilder.create(ShareDialog.class)
        .putArgument("share_title", articleDetailModel.getTitle())
        .putArgument("share_desc", articleDetailModel.getMemo())
        .putArgument("share_icon", articleDetailModel.getCover())
        .putArgument("share_url", url)
        .build();
    dialog.setShareListener(shareListener);
    dialog.show(getSupportFragmentManager(), "ShareDialog");
  }

  private String buildShareUrl(ArticleDetailModel articleModel) {
    // The article's domain becomes a path segment, and appendQueryParameter encodes the key as the
    // "key" query value.
    Uri.Builder builder = Uri.parse("https://share.example/" + articleModel.getDomain() + "/story")
        .buildUpon();
    builder.appendQueryParameter("key", articleModel.get_key());
    return builder.build().toString();
  }

  public void editArticle(ArticleDetailModel articleDetailModel) {
    // DateUtils.getElapsedMillis supplies the mobileTime value sent with the edit request.
    requestEditLock(DateUtils.getElapsedMillis(), articleDetailModel);
  }

  /**
   * When the story has music, the current track is stopped and the new one loops. When it has
   * none, playback is left as it was.
   */
  private void playBackgroundMusic() {
    if (getCurrentArticle() == null) {
      return;
    }
    ArticleDetailModel articleDetailModel = getCurrentArticle();
    if (articleDetailModel.getBackGroundMusic() != null) {
      MediaPlayerUtils.getInstance().stop();
      MediaPlayerUtils.getInstance()
          .createPlayRequest()
          .setLooping(true)
          .playUrl(this, articleDetailModel.getBackGroundMusic(), null);
    }
  }

  private void scrollToIndex(int index) {
    // Index 0 is skipped, as is the position already shown, so no scroll is issued in either case.
    if (index == 0 || index == getCurrentIndex()) {
      return;
    }
    mBinding.recyclerView.scrollToPosition(index);
  }

  private ArticleDetailModel getCurrentArticle() {
    // Returns null when the computed position does not hold an AutoPlayItem.
    if (adapter.getItem(getCurrentIndex()) instanceof AutoPlayItem) {
      return ((AutoPlayItem) adapter.getItem(getCurrentIndex())).getArticleDetail();
    }
    return null;
  }

  public int getCurrentIndex() {
    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
    View itemView = layoutManager.findViewByPosition(firstItemPosition);
    if (itemView != null) {
      // This is the pixels scrolled from the list top, divided by the item height. For example,
      // position 2, height 1080 and top -300 give (2160 + 300) / 1080 = 2. Integer
      // division drops the partial page, and a missing view yields 0.
      return (firstItemPosition * itemView.getHeight() - itemView.getTop()) / itemView.getHeight();
    }
    return 0;
  }

  /**
   * 文章项内第一个可见的子项
   */
  private int getFirstVisibleChildPosition() {
    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
    View itemView = layoutManager.findViewByPosition(firstItemPosition);
    if (itemView != null) {
      // Reads the inner picture list of the visible story; its layout manager is expected to be a
      // SmoothScrollLinearLayoutManager.
      RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
      return ((SmoothScrollLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }
    return 0;
  }

  /**
   * 删除某个故事
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventRushArticleDelete(TextHolder holder) {
    if (adapter.getItem(currentIndex) instanceof AutoPlayItem) {
      if (!TextUtils.isEmpty(holder.text)) {
        // Acts only when the deleted key matches the story on screen. Deleting another story
        // leaves the list unchanged.
        if (TextUtils.equals(getCurrentArticle().get_key(), holder.text)) {
          adapter.removeItem(currentIndex);
          if (adapter.getItemCount() > 0) {
            // After the current story is removed, the index is kept but limited to the last
            // remaining item. Removing the last story closes the screen.
            currentIndex = Math.min(currentIndex, adapter.getItemCount() - 1);
            scrollToIndex(currentIndex);
            updateEditButton();
            resetPlayback();
            playBackgroundMusic();
          } else {
            finish();
          }
        }
      }
    }
  }

  /**
   * 更新对应故事的数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventAutoPicUpdate(ArticleHolder articleHolder) {
    if (articleHolder.article == null) {
      return;
    }
    // Every adapter item is cast to AutoPlayItem. Only the first item with a matching key is
    // replaced, and it restarts at picture 0.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      AutoPlayItem item = (AutoPlayItem) adapter.getItem(i);
      if (TextUtils.equals(item.getArticleDetail().get_key(), articleHolder.article.get_key())) {
        item.setArticleDetail(articleHolder.article);
        adapter.notifyItemChanged(i);
        picIndex = 0;
        updateItemPicIndex(0); // 返回后要重头开始播放故事
        break;
      }
    }
  }

  /**
   * 故事上传状体改变的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvenArticleUploadChanged(ArticleWrapper articleWrapper) {
    ArticleDetailModel model = articleWrapper.article;
    if (model == null) {
      return;
    }
    // Only upload state 2 with a non-empty latest id, after an edit was opened from this screen,
    // replaces the stored article and the adapter item's. The adapter is refreshed only when that
    // slot is the one on screen.
    if (model.getUploadState() == 2) {
      String basedId = model.getLatestArticleId();
      if (TextUtils.isEmpty(basedId)) {
        return;
      }
      if (editingIndex < 0) {
        return;
      }
      // articles and the adapter are indexed by the same editingIndex, so both hold the new model.
      articles.remove(editingIndex);
      articles.add(editingIndex, model);
      ((AutoPlayItem) adapter.getItem(editingIndex)).setArticleDetail(model);
      if (editingIndex == currentIndex) {
        adapter.notifyItemChanged(currentIndex);
      }
    }
  }

  /**
   * Keeps the slideshow in step with vertical scrolling; onScrolled adds nothing to the default
   * behavior.
   */
  class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Every state first clears paused. Only DRAGGING sets it again, so ticks continue while the
      // list is settling.
      paused = false;
      //拖动中
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        paused = true;
      }
      //停止滚动
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        paused = false;
        // Settling back on the same story keeps its picture, edit button and music.
        if (currentIndex == getCurrentIndex()) {
          return;
        }
        // currentIndex must be updated first, because the picture reset, edit button and music
        // calls that follow all read it.
        currentIndex = getCurrentIndex();
        scrollToIndex(currentIndex);
        updateItemPicIndex(0);
        updateEditButton();
        resetPlayback();
        playBackgroundMusic();
      }
    }
  }
}
