/*
 * Shows one story's detail screen: a cover banner, the rich-content list, a small map of photo
 * locations, likes, comments, rewards and a top-right action menu. Intent extras come in through
 * iniIntent; iniData binds any passed article at once and, outside preview mode, fetches the full
 * detail and reward list. applyArticle then rebinds every section from the loaded model.
 * ArticlePresenter carries out like, share, delete and similar actions and reports back through
 * onArticleChanged, while EventBus events from other screens update or close this one. iniView
 * must run before iniListener and iniData, because setupLists creates the presenter and adapters
 * they use.
 */
package com.misaren.baoku.album.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.CommentItem2;
import com.misaren.baoku.album.adapter.CommentItem3;
import com.misaren.baoku.album.adapter.RewardItem2;
import com.misaren.baoku.album.adapter.RichContentItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.binding.ArticleDetailNewBinding;
import com.misaren.baoku.album.binding.LayoutArticleDetailTitleBinding;
import com.misaren.baoku.album.cluster.AvatarClusterRenderer;
import com.misaren.baoku.album.cluster.PhotoMarkerItem;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.event.ArticleEvent;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.album.event.SpareHolder;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.model.RewardModel;
import com.misaren.baoku.album.receiver.SystemDialogReceiver;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.AlbumUserModel;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;
import com.zhy.http.okhttp.callback.FileCallBack;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for app bar offsets, view clicks, map clicks, presenter
 * callbacks, menu picks and clicks in the rich-content list; the like and reward lists use the
 * inner listener classes instead.
 */
public class ArticleDetailNewActivity extends BaseActivity<ArticleDetailNewBinding>
        implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener,
        BaiduMap.OnMapClickListener, ArticlePresenter.ArticleListener, TopRightMenu.OnMenuItemClickListener,
        FlexibleAdapter.OnItemClickListener {

    /**
     * Passed as the model code that onArticleChanged checks, together with status 2, to show the
     * waiting-for-review snackbar.
     */
    public static final int DEFAULT_TYPE = 2;
    public static final String EXTRA_FEED_KEY = "feedkey";
    public static final String EXTRA_FROM_DYNAMIC_SHARE = "isFromDynamicShare";

    /**
     * Current story model, shared by every bind method and replaced when the detail request
     * returns or a matching upload event arrives.
     */
    private ArticleDetailModel article;
    private float toolbarHeight;

    private TextureMapView mapView;
    /**
     * Built in setupMap and filled by fitMapToMarkers; it receives map status and marker-click
     * events so it can re-cluster the photo markers.
     */
    private ClusterManager<PhotoMarkerItem> clusterManager = null;
    private BaiduMap baiduMap;

    private RecyclerView likeRecycler, commentRecycler, rewardRecycler;
    private FlexibleAdapter<AbstractFlexibleItem> itemAdapter, likeAdapter
            , commentAdapter, rewardAdapter;

    private ArticlePresenter articlePresenter;

    /**
     * Preview mode shows the article passed in the intent without fetching detail or rewards; most
     * clicks show an uploading toast and several sections are hidden.
     */
    private boolean isPreview = false;
    /**
     * Set to true whenever the app bar is not fully collapsed and cleared once it fully collapses,
     * so the title animation in onOffsetChanged runs once per collapse.
     */
    private boolean toolbarCollapsed = false;

    private List<MenuItem> menuItems = new ArrayList<>();
    private String tagId, feedKey;

    /**
     * Passed to the DAO deletes after a transfer or exit and to the presenter's delete
     * confirmation.
     */
    public String targetUKey;
    public int fromType;

    private LayoutArticleDetailTitleBinding titleBinding;

    @Override
    public void iniIntent(Intent intent) {
        // Only a blank tag_id is filled from the passed article below, and only when the article
        // lacks its own fromType and the intent supplies a positive one; iniData later overwrites
        // tagId from the article in any case.
        tagId = intent.getStringExtra("tag_id");
        fromType = intent.getIntExtra("fromType", 0);
        targetUKey = intent.getStringExtra("targetUKey");
        isPreview = intent.getBooleanExtra("preview", false);
        fromDynamicShare = intent.getBooleanExtra(EXTRA_FROM_DYNAMIC_SHARE, false);
        feedKey = intent.getStringExtra(EXTRA_FEED_KEY);
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        if (TextUtils.isEmpty(tagId)) {
            if (article != null && article.getFromType() <= 0 && fromType > 0) {
                article.setFromType(fromType);
                tagId = article.get_key();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        fromType = intent.getIntExtra("fromType", 0);
        iniData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_detail_new;
    }

    @Override
    public void iniView() {
        // setupLists creates articlePresenter, so this order must hold before iniListener
        // registers it with EventBus and sets its listener.
        setupHeader();
        setupMap();
        setupLists();
        // The bottom layout holds the accept and reject buttons; it is shown only for a dynamic
        // share that carries a feed key, since acceptOrReject sends that key.
        if (fromDynamicShare && !TextUtils.isEmpty(feedKey)) {
            mBinding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void iniListener() {
        // The presenter and the activity both subscribe, so presenter events and the @Subscribe
        // methods below receive EventBus posts.
        EventBus.getDefault().register(articlePresenter);
        EventBus.getDefault().register(this);

        mBinding.tvAuthor.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);

        articlePresenter.setListener(this);
        mBinding.appBar.addOnOffsetChangedListener(this);
        customToolbar.setRight2Icon(
                R.drawable.ab_article_detail_more, v -> showTopRightMenu(v)
        );

        baiduMap.setOnMapClickListener(this);
        mBinding.relatedBinding.tvWholeMapTip.setOnClickListener(this);
        mBinding.commentBarBinding.tvTiping.setOnClickListener(this);
        mBinding.contentBinding.ivAvatar.setOnClickListener(this);
        mBinding.headBinding.tvComment.setOnClickListener(this);
        mBinding.headBinding.ivComment.setOnClickListener(this);
        mBinding.headBinding.ivLike.setOnClickListener(this);
        mBinding.headBinding.ivShare.setOnClickListener(this);
        mBinding.contentBinding.tvSeries.setOnClickListener(this);
        mBinding.tvTitle.setOnClickListener(this);
        mBinding.tvCount.setOnClickListener(this);
        // The receiver is unregistered in onDestroy, so it must be created here before that call
        // can run.
        dialogReceiver = new SystemDialogReceiver();
        registerReceiver(dialogReceiver, new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void updateReviewMode() {
        // Review mode needs a series role from 1 to 3 (any value at most 3 except 0), a fromType
        // of 11, and a viewer who is not the story's creator. series must already be loaded, which
        // is why only the series callback calls this method.
        if (series.getRole() <= 3
                && series.getRole() != 0
                && fromType == 11
                && !TextUtils.equals(UserManager.currentUser.getUserId(),
                article.getCreator().get_key())) {
            isReviewMode = true;
        } else {
            isReviewMode = false;
        }
        // In review mode the like, comment, reward and creator sections are hidden, the edit
        // button goes, and the two review buttons are shown with padding below the list so they do
        // not cover it.
        if (isReviewMode) {
            mBinding.recyclerView.setPadding(0, 0, 0,
                    DensityUtils.dp2px(this, 46));
            customToolbar.setRight1Visibility(View.GONE);
            mBinding.authorBinding.getRoot().setVisibility(View.GONE);
            mBinding.contentBinding.getRoot().setVisibility(View.GONE);
            mBinding.bottomBarBinding.getRoot().setVisibility(View.GONE);
            mBinding.commentBarBinding.getRoot().setVisibility(View.GONE);
            mBinding.rootLayout.setVisibility(View.VISIBLE);
            // The labels depend on pass state: with pass 1 the first button offers undoing the
            // rejection, and with pass 2 the second offers undoing the approval; onClick sends the
            // matching codes.
            if (article.getPass() == 1) {
                mBinding.tvAuthor.setText(getString(R.string.ab_not_pass));
            } else {
                mBinding.tvAuthor.setText(getString(R.string.common_cancel));
            }
            if (article.getPass() == 2) {
                mBinding.tvTime.setText(getString(R.string.ab_check_not_pass));
            } else {
                mBinding.tvTime.setText(getString(R.string.ab_check_pass));
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Trace: with a 300 px scroll range, an offset of -300 counts as fully collapsed, while
        // any offset from 0 to -299 hides the title and arms the flag.
        int scrollRange = mBinding.appBar.getTotalScrollRange();
        if (Math.abs(verticalOffset) >= scrollRange) {
            // Repeated callbacks at full collapse return here, so the scale animation does not
            // restart on every offset event.
            if (!toolbarCollapsed) {
                return;
            }
            toolbarCollapsed = false;
            titleBinding.getRoot().setVisibility(View.VISIBLE);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX"
                    , 0.6f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY"
                    , 0.6f, 1f);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    titleBinding.titleImage, scaleX, scaleY).setDuration(1000);
            animator.setInterpolator(new AnticipateOvershootInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    toolbarCollapsed = false;
                }
            });
            animator.start();
        } else {
            toolbarCollapsed = true;
            titleBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void iniData() {
        // A passed article is shown at once, before the network detail arrives; in preview it also
        // goes through the full applyArticle bind, because nothing will be fetched.
        if (article != null) {
            articlePresenter.setArticle(article);
            tagId = article.get_key();
            bindArticleInfo();
            bindRichContent();
            loadSeries();
            if (isPreview) {
                applyArticle(article);
            }
        }
        if (!isPreview) {
            loadArticleDetail();
            loadRewards();
        }
    }

    @Override
    protected void onResume() {
        // The map SDK's TextureMapView needs the activity's resume, pause and destroy forwarded to
        // it to manage its rendering surface.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK, the presenter's EventBus registration, the dialog receiver,
        // Glide's memory cache and the map view before the base class tears down.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(articlePresenter);
        unregisterReceiver(dialogReceiver);
        Glide.get(this).clearMemory();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result first so its share callbacks finish before this screen's
        // own request codes are handled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 1032 is the comment input screen started from tvComment; 1033 is the
            // creator-transfer picker started from the exit-share menu item.
            if (requestCode == 1032) {
                String content = data.getStringExtra("data");
                if (!TextUtils.isEmpty(content)) {
                    postComment(content);
                }
            } else if (1033 == requestCode) {
                String userKey = data.getStringExtra("selected_userid");
                transferAlbum(userKey, requestCode);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Map gestures are all disabled in setupMap, so a tap anywhere on the small map opens the
        // full map screen instead of panning.
        WhereMapActivity.start(mAct, article);
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // In preview only the whole-map tip and tv_text2 respond; every other click shows the
        // uploading toast and stops.
        if (isPreview && v.getId() != R.id.tv_whole_map_tip
                && v.getId() != R.id.tv_text2)  {
            ToastUtils.showToastRes(mAct, R.string.ab_tx_uploading);
            return;

        }
        // The review buttons are checked apart from the chain below, so a review-button click
        // falls through the later else-if chain without matching it.
        if (v.getId() == R.id.tv_not_pass) {
            // With pass 1, this button sends code 3; otherwise it just closes the screen. The
            // other button sends 3 when pass is 2 and 2 in all other cases.
            if (article.getPass() == 1) {
                submitCheck(3);
            } else {
                thisFinish();
            }
        } else if (v.getId() == R.id.tv_pass) {
            if (article.getPass() == 2) {
                submitCheck(3);
            } else {
                submitCheck(2);
            }
        }
        if (v.getId() == R.id.tvRefuse) {
            acceptOrReject(2);
        } else if (v.getId() == R.id.tvAccept) {
            acceptOrReject(1);
        } else if (v.getId() == R.id.tv_whole_map_tip) {
                WhereMapActivity.start(mAct, article);
        } else if (v.getId() == R.id.tvTiping) {
            TippingActivity.start(mAct, article);
        } else if (v.getId() == R.id.tvComment) {
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.ab_tx_publish_comment))
                    .startForResult(this, 1032);
        } else if (v.getId() == R.id.btFocus) {
        } else if (v == mBinding.headBinding.ivComment) {
            articlePresenter.openComments();
        } else if (v == mBinding.headBinding.ivLike) {
            articlePresenter.toggleLike();
        } else if (v == mBinding.headBinding.ivShare) {
            articlePresenter.share(this);
        }  else if (v == mBinding.contentBinding.ivAvatar) {
            IntentBuilder.of(NewHisPhotoListActivity.class)
                    .putExtra("targetUKey", article.getCreator().getUserId())
                    .start(this);
        } else if (v == mBinding.contentBinding.tvSeries) {
            // The series screen opens only when the creator has a key and the article carries a
            // series; otherwise the click does nothing.
            if (article.getCreator() != null
                    && !TextUtils.isEmpty(article.getCreator().get_key())
                    && article.getSeries() != null) {
                IntentBuilder.of(SingleAlbumListActivity.class)
                        .putExtra("data", article.getSeries())
                        .start(this);
            }
        }
    }

    @Override
    public boolean onItemClick(final int position) {
        // Clicks in the main rich-content list are ignored in review mode and dispatched by the
        // item's meta type otherwise.
        AbstractFlexibleItem item = itemAdapter.getItem(position);
        if (isReviewMode) {
            return false;
        }
        if (item instanceof RichContentItem) {
            ArticleRichContentModel model = ((RichContentItem) item).getModel();
            if ("video".equals(model.getMetaType())) {
                playVideo(model);
            } else if ("image".equals(model.getMetaType())) {
                // position is the item's index among all rich-content items, text and video
                // included, and it is passed as index with the whole article to the photo viewer.
                IntentBuilder.of(PhotoActivity.class)
                        .putExtra("index", position)
                        .putExtra("data", article)
                        .putExtra("preview", isPreview)
                        .start(mAct);

            }
        }
        // Returning false leaves the adapter's selection state unchanged.
        return false;
    }

    @Override
    public void onArticleChanged(ArticleDetailModel article, int model, int status, CommentModel comment) {
        // 11: like changed, 12: comment changed
        if (model == 11) {
            // The edit is made on this.article's like list, not on the article passed in. Status 0
            // removes the current user's first entry, and any other status puts a new entry for
            // the user at the front; the like count is copied from the passed article only on that
            // add.
            List<CommentModel> likeList = this.article.getLikeList();
            if (status == 0) {
                for (CommentModel item : likeList) {
                    if (TextUtils.equals(item.getUserKey(), UserManager.currentUser.getUserId())) {
                        likeList.remove(item);
                        break;
                    }
                }
            } else {
                likeList.add(0, new CommentModel(UserManager.currentUser.getUserId()
                        , UserManager.currentUser.getAvatar()));
                this.article.setLikeNumber(article.getLikeNumber());
            }
            this.article.setLikeList(likeList);
            bindLikes();
            updateBottomBar();
        } else if (model == 12) {
            if (comment == null) {
                return;
            }
            // Here status is the new comment count. Trace: with 5 comments shown and status 4, the
            // comment whose key matches is removed; with status 6 it is put at the front. The
            // count is set to status either way.
            List<CommentModel> commentList = article.getCommentList();
            if (this.article.getCommentList().size() > status) {
                Iterator<CommentModel> iterator = commentList.iterator();
                while (iterator.hasNext()) {
                    CommentModel item = iterator.next();
                    if (TextUtils.equals(item.get_key(), comment.get_key())) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                commentList.add(0, comment);
            }
            this.article.setCommentNumber(status);
            this.article.setCommentList(commentList);
            bindComments();
            updateBottomBar();
        } else if (model == DEFAULT_TYPE && status == 2) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.ab_check_waiting_hint));
        }
    }

    /**
     * Sends the review decision as a PATCH to album/checkPassOrNot. On success it posts NamedCount
     * with the story key and the same code, so other screens can update their counts, and then
     * closes.
     */
    private void submitCheck(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", article.get_key());
        params.put("passOrNot", type);
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .withProgress((ProgressDialogHandler) this)
                .prepare()
                .url("album/checkPassOrNot")
                .body(params)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Network callbacks may run off the main thread, so each UI change in
                        // these callbacks goes through runOnUiThread.
                        runOnUiThread(()->handleResult(type));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void handleResult(int type) {
                        EventBus.getDefault().post(new NamedCount(article.get_key(), type));
                        finish();
                    }
                });
    }

    private void loadSeries() {
        SeriesModel targetSeries;
        // When getMyAlbumKey is non-empty the original series is fetched instead of the story's
        // own series; with neither series set, a toast is shown and nothing is requested.
        if (TextUtils.isEmpty(article.getMyAlbumKey())) {
            targetSeries = article.getSeries();
        } else {
            targetSeries = article.getOriginalSeries();
        }
        if (targetSeries == null) {
            ToastUtils.showToast(this, "没有频道信息");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seriesKey", targetSeries.get_key());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .withProgress((ProgressDialogHandler) this)
                .prepare()
                .url("series/seriesDetail")
                .params(params)
                .get(this, new ObjectCallback<SeriesModel>(this, SeriesModel.class) {
                    @Override
                    public void onDataReceived(@NonNull SeriesModel data) {
                        runOnUiThread(() -> applySeries(data));
                    }

                    private void applySeries(@NonNull SeriesModel data) {
                        // series drives both review mode and the admin, collect and quote items in
                        // buildMenuItems, so the menu shows those items only after this callback
                        // has run.
                        series = data;
                        updateReviewMode();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Fills the share-style header: title, short relative time, read count from getClickNumber,
     * and address with a left-side address icon.
     */
    private void bindHeader() {
        mBinding.shareBinding.tvTitle.setText(article.getTitle());
        mBinding.shareBinding.tvTime.setText(
                DateUtils.formatTimeAgoShort(this, article.getTime()));
        mBinding.shareBinding.tvRead.setText(
                getString(R.string.ab_article_detail_read, article.getClickNumber()));
        mBinding.shareBinding.tvAddress.setText(article.getAddress());
        AppConstants.setDrawable(mAct, mBinding.shareBinding.tvAddress
                , R.drawable.ab_icon_detail_address, AppConstants.DrawablePosition.Left);
    }

    /**
     * The map section stays hidden in preview, for empty content, and unless at least one item has
     * both latitude and longitude above 1; with la 0 and lo 0 an item does not count.
     */
    private void initMapMarkers() {
        if (article == null || article.getRichContent() == null
                || article.getRichContent().size() == 0) {
            return;
        }
        if (isPreview) {
            return;
        }
        boolean hasLocation = false;
        for (ArticleRichContentModel model : article.getRichContent()) {
            if (model.getLa() > 1 && model.getLo() > 1) {
                hasLocation = true;
                break;
            }
        }

        if (hasLocation) {
            mBinding.relatedBinding.layoutMap.setVisibility(View.VISIBLE);
            loadImageMarkers();
        }


    }

    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private int loadedCount = 0;
    private int imageCount = 0;
    private List<PhotoMarkerItem> markerItems = new ArrayList<>();

    /**
     * Counts and markers are reset first, so a second call starts over. Trace: with 3 images, 2
     * cached, the cached ones bring loadedCount to 2 and downloads start for the third; the map is
     * fitted when the third callback makes it 3.
     */
    private void loadImageMarkers() {
        markerItems.clear();
        loadedCount = 0;
        imageCount = 0;
        boundsBuilder = new LatLngBounds.Builder();
        for (ArticleRichContentModel item : article.getRichContent()) {
            if ("image".equals(item.getMetaType())) {
                imageCount++;
            }
        }
        // Every image adds its coordinates to the bounds, even when its marker file comes from a
        // download that has not finished yet.
        for (int i = 0; i < article.getRichContent().size(); i++) {
            ArticleRichContentModel model = article.getRichContent().get(i);
            if ("image".equals(model.getMetaType())) {
                boundsBuilder.include(new LatLng(model.getLa(), model.getLo()));
                String name = getImageName(model.getUrl());
                // A cached thumbnail is looked up by the URL's file name plus .webp in the image
                // cache folder, the name that downloadAndAddMarker saves under.
                if (FileUtils.exists(FileUtils.getImageCachePath()
                        + name + ".webp")) {
                    loadedCount++;
                    markerItems.add(new PhotoMarkerItem(this,
                                    FileUtils.getImageCachePath() + name + ".webp"
                            , new LatLng(model.getLa(), model.getLo())));
                    // The map is fitted only when loadedCount equals the number of image
                    // items. loadedCount is a field shared with the download callbacks and is
                    // reset at the start of this method.
                    if (loadedCount == imageCount) {
                        fitMapToMarkers();
                    }
                } else {
                    String path = model.getUrl();
                    if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                        // Only http URLs are downloaded; the markers list is the same field passed
                        // in, so callbacks add to the list fitMapToMarkers reads.
                        downloadAndAddMarker(model, markerItems);
                    }
                }
            }
        }
    }

    private void downloadAndAddMarker(ArticleRichContentModel model
            , List<PhotoMarkerItem> markerItems) {
        String name = getImageName(model.getUrl());
        // The suffix asks the image service for an auto-oriented 200x200 webp thumbnail, small
        // enough for a map marker.
        String url = ImageUploader.appendSuffix(model.getUrl()
                , "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        NetworkHelper.download(url, new FileCallBack(FileUtils.getImageCachePath(), name) {
            @Override
            public void onResponse(File response, int id) {
                // A failed download counts toward loadedCount too, in onError below.
                loadedCount++;
                // The file is renamed with its image extension before its path is handed to the
                // marker.
                response = ImageUtils.renameWithImageExtension(mAct, response);
                markerItems.add(new PhotoMarkerItem(mAct, response.getPath()
                        , new LatLng(model.getLa(), model.getLo())));
                if (loadedCount == imageCount) {
                    fitMapToMarkers();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadedCount++;
                // Unlike the success path, an error reaching the count fits the map only if some
                // marker exists, since fitMapToMarkers reads the first marker.
                if (loadedCount == imageCount && !markerItems.isEmpty()) {
                    fitMapToMarkers();
                }
            }
        });
    }

    private String getImageName(String path) {
        return path.substring(path.lastIndexOf("/"), path.lastIndexOf("."))
                .replace("/", "");
    }

    /**
     * Callers reach this only with at least one marker, since it centres on markerItems.get(0).
     * The zoom from the bounds is raised by 3 when it is 18 or lower: 12 becomes 15, while 19
     * stays 19.
     */
    private void fitMapToMarkers() {
        clusterManager.clearItems();
        clusterManager.addItems(markerItems);
        closeProgressDialog();
        int level = CommonUtils.getScaleLevel(boundsBuilder.build().northeast
                , boundsBuilder.build().southwest);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(
                markerItems.get(0).getPosition()
                , level <= 18 ? level+3 : level);
        if (msu != null) {
            baiduMap.setMapStatus(msu);
            baiduMap.animateMapStatus(msu);
            // Clustering runs after the map status update, so markers are grouped for the new
            // zoom.
            clusterManager.cluster();
        }
    }

    /**
     * The reward strip is hidden in preview, in the English locale, and when getReward is 0;
     * otherwise it shows.
     */
    private void updateRewardVisibility() {
        if (isPreview) {
            mBinding.commentBarBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        if (CommonUtils.isEnglish()) {
            mBinding.commentBarBinding.getRoot().setVisibility(View.GONE);
            return;
        }

        if (CommonUtils.isEnglish()) {
            mBinding.commentBarBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.commentBarBinding.getRoot().setVisibility(
                article.getReward() != 0
                        ? View.VISIBLE : View.GONE
        );
    }

    private void bindCreator() {
        if (isPreview) {
            mBinding.contentBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.contentBinding.tvRead.setText(
                getString(R.string.ab_article_detail_read2, article.getClickNumber()));
        CreatorUserModel creator = article.getCreator();
        // Clearing the avatar's pending image request first keeps an earlier load from landing
        // after this one.
        GlideUtils.getRequestManager(this).clear(mBinding.contentBinding.ivAvatar);
        if (creator != null) {
            UserManager.loadUserAvatar(this, creator, mBinding.contentBinding.ivAvatar);
            mBinding.contentBinding.tvNickName.setText(creator.getNickName());
        }
        SeriesModel seriesModel = article.getSeries();
        if (seriesModel != null) {
            mBinding.contentBinding.tvSeries.setBackgroundResource(R.drawable.ab_frame_album_gray);
            mBinding.contentBinding.tvSeries.setText(seriesModel.getName());
        } else {
            mBinding.contentBinding.tvSeries.setText("");
        }
    }

    /**
     * In preview the like section is hidden. Otherwise the title shows the count, and the list is
     * filled whenever the count is not negative, zero included.
     */
    private void bindLikes() {
        if (isPreview) {
            mBinding.bottomBarBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.bottomBarBinding.tvTitle.setText(getString(
                R.string.ab_article_detail_like, article.getLikeNumber()));
        if (article.getLikeNumber() >= 0) {
            showLikes(article.getLikeList());
            likeRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for comments: hidden in preview, otherwise titled with the count and filled
     * when the count is not negative.
     */
    private void bindComments() {
        if (isPreview) {
            mBinding.authorBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.authorBinding.tvTitle.setText(getString(
                R.string.ab_article_detail_comment, article.getCommentNumber()));
        if (article.getCommentNumber() >= 0) {
            showComments(article.getCommentList());
            mBinding.authorBinding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In preview the bottom action bar is made INVISIBLE rather than GONE, so it keeps its space.
     * Otherwise it shows the comment count, and islike 0 picks the outline like icon while any
     * other value picks the filled one.
     */
    private void updateBottomBar() {
        if (isPreview) {
            mBinding.headBinding.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        mBinding.headBinding.tvCommentCount.setText(String.valueOf(article.getCommentNumber()));
        if(article.getIslike() == 0) {
            mBinding.headBinding.ivLike.setImageResource(
                    R.drawable.ab_article_detail_bottom_like);
        } else {
            mBinding.headBinding.ivLike.setImageResource(
                    R.drawable.ab_article_detail_bottom_liked);
        }
    }

    private void showTopRightMenu(View view) {
        // The item list is rebuilt on each open, so it reflects the current article, series and
        // upload state.
        buildMenuItems();
        if (menuItems.size() > 0) {
            TopRightMenu popupMenu = new TopRightMenu(this);
            popupMenu.setOnMenuItemClickListener(this);

            int windowWidth = ScreenUtils.getScreenWidth(this);
            // Trace: on a 1080 px wide screen the menu is 432 px wide and drops from the anchor
            // shifted 324 px to the left.
            popupMenu.setWidth((int) ((double)windowWidth * 0.4))
                    .dimBackground(true)
                    .needAnimationStyle(true)
                    .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                    .addMenuList(menuItems)
                    .showAsDropDown(view, (int) ((double)-windowWidth * 0.3d), 0);
        }
    }

    private void openAutoGallery() {
        IntentBuilder.of(AutoGallaryActivity.class)
                .putExtra("tag_id", article.get_key())
                .start(mAct);
    }

    private SystemDialogReceiver dialogReceiver;

    /**
     * Picture and video modes need pictures and no preview. Edit and delete need creator or
     * series-admin rights and are withheld during a preview upload; every other item needs upload
     * state 2. Returns without change when there is no article.
     */
    public void buildMenuItems() {
        if (article == null) {
            return;
        }
        menuItems.clear();

        if (article.getPictureCount() > 0 && !isPreview) {
            menuItems.add(new MenuItem(R.drawable.ab_pic_model,
                    getString(R.string.ab_photo_view_pic_mode)));
            menuItems.add(new MenuItem(R.drawable.ic_display_video,
                    getString(R.string.story_display_video)));
        }

        boolean isCreator = false;
        if (article.getCreator() != null) {
            String creatorKey = article.getCreator().getUserId();
            isCreator = UserManager.currentUser.getUserId().equals(creatorKey);

        }
        boolean isAlbumAdmin = false;
        // Admin means a series role of at most 3 other than 0 while getMyAlbumKey is empty; with
        // no series loaded yet nobody counts as admin.
        if (series != null && series.getRole() <= 3
                && series.getRole() != 0
                && TextUtils.isEmpty(article.getMyAlbumKey())) {
            isAlbumAdmin = true;
        }
        if ((isCreator || isAlbumAdmin) && !(isPreview && article.getUploadState() == 1)) {
            menuItems.add(new MenuItem(R.drawable.ab_ic_edit,
                    getString(R.string.ab_photo_list_edit)));
            menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete,
                    getString(R.string.ab_photo_list_delete)));
        }
        if (article.getUploadState() == 2) {
            if (series != null && series.isAllowCollection()) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_collect,
                        getString(R.string.ab_photo_view_gather)));

            }
            String userKey = article.getUserKey();
            if (!TextUtils.isEmpty(userKey) && !userKey.equals(UserManager.currentUser.getUserId())) {
                menuItems.add(new MenuItem(R.drawable.ab_icon_complaint
                        , getString(R.string.ab_photo_view_complain)));
            }
            // A co-author may leave the story; its creator leaves it by handing it to a co-author.
            if (isCreator ? article.getAlbumUsers() != null && !article.getAlbumUsers().isEmpty() : isCoAuthor()) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_exit_share,
                        getString(R.string.ab_photo_list_exit_share)));
            }
            // 可转发
            menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa,
                    getString(R.string.ab_photo_list_zhuanfa)));
            // 分享
            menuItems.add(new MenuItem(R.drawable.ab_ic_share,
                    getString(R.string.ab_photo_list_share)));

            // Quote is offered when the series allows it; otherwise, if the story is already
            // linked, a cancel-quote item is offered instead, and never both.
            if (series != null && series.isAllowQuote()) {
                // 引用
                menuItems.add(new MenuItem(R.drawable.ic_baoku_story_menu_quote,
                        getString(R.string.baoku_story_fun_quote)));
            } else if (article.isLink()) {
                menuItems.add(new MenuItem( R.drawable.ic_baoku_story_menu_quote_cancel
                        , getString(R.string.baoku_story_fun_quote_cancel)));
            }
        }

    }

    /**
     * Linear scan of the co-author list by user key; a null list means not a co-author.
     */
    private boolean isCoAuthor() {
        if (article.getAlbumUsers() != null) {
            for (AlbumUserModel user : article.getAlbumUsers()) {
                if (TextUtils.equals(user.getUserKey(), UserManager.currentUser.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // Items are matched by their icon resource, so every menu item needs its own icon. Pairs
        // such as the set-top and cancel-top icons call setAlbumProperty with the same second
        // argument and 1 or 0 as the third.
        if (item.getIcon() == R.drawable.ab_ic_task_over) {
            EventBus.getDefault().post(new ArticleEvent(14));
        } else if (item.getIcon() == R.drawable.ab_task_care_no) {
            EventBus.getDefault().post(new ArticleEvent(16));
        } else if (item.getIcon() == R.drawable.ab_ic_task_care_yes) {
            EventBus.getDefault().post(new ArticleEvent(15));
        } else if (item.getIcon() == R.drawable.ab_ic_cancel_screen) {
            articlePresenter.setAlbumProperty(article.get_key(), 4, 0);
        } else if (item.getIcon() == R.drawable.ab_ic_set_screen) {
            articlePresenter.setAlbumProperty(article.get_key(), 4, 1);
        } else if (item.getIcon() == R.drawable.ab_cancle_settop) {
            articlePresenter.setAlbumProperty(article.get_key(), 5, 0);
        } else if (item.getIcon() == R.drawable.ab_ic_settop) {
            articlePresenter.setAlbumProperty(article.get_key(), 5, 1);
        } else if (item.getIcon() == R.drawable.ab_ic_check_pass) {
            articlePresenter.setAlbumProperty(article.get_key(), 18
                    , 1);
        } else if (item.getIcon() == R.drawable.ab_ic_check_not_pass) {
            articlePresenter.setAlbumProperty(article.get_key(), 18
                    , 2);
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_top_not) {
            articlePresenter.setAlbumProperty(article.get_key(), 5, 0);
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_top) {
            articlePresenter.setAlbumProperty(article.get_key(), 5, 1);
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_hide_not) {
            articlePresenter.setAlbumProperty(article.get_key(), 3, 0);
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_hide) {
            articlePresenter.setAlbumProperty(article.get_key(), 3, 1);
        } else if (item.getIcon() == R.drawable.ab_ic_set_selectet) {
            articlePresenter.setAlbumProperty(article.get_key(), 2, 1);
        } else if (item.getIcon() == R.drawable.ab_ic_apply_selectting) {
            articlePresenter.setAlbumProperty(article.get_key(), 2, 2);
        } else if (item.getIcon() == R.drawable.ab_ic_cancel_selected) {
            articlePresenter.setAlbumProperty(article.get_key(), 2, 0);
        } else if (item.getIcon() == R.drawable.ab_ic_edit) {
            if (isPreview && article.getUploadState() == 1) {
                ToastUtils.showToast(this, "文章正在上传，请勿操作");
                return;
            }
            articlePresenter.editArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_share) {
            articlePresenter.share(this);
        } else if (item.getIcon() == R.drawable.ab_ic_zhuanfa) {
            articlePresenter.forwardToRelative(2);
        } else if (item.getIcon() == R.drawable.ab_ic_collect) {
            if (article.getSeries() == null) {
                ToastUtils.showToast(this, "没有频道信息");
                return;
            }
            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 1)
                    .putExtra("data", article)
                    .start(this);
        } else if (item.getIcon() == R.drawable.ab_icon_complaint) {
            articlePresenter.reportArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_article_menu_delete) {
            if (isPreview && article.getUploadState() == 1) {
                ToastUtils.showToast(this, "文章正在上传，不能删除");
                return;
            }
            articlePresenter.confirmDelete(getSupportFragmentManager(), targetUKey);
        } else if (item.getIcon() == R.drawable.ab_ic_exit_share) {
            // A co-author leaves at once. A creator first picks a new creator in
            // TransferCreatorActivity, whose result comes back to onActivityResult under 1033 and
            // goes on to transferAlbum.
            if (isCoAuthor()) {
                exitShare();
            } else {
                TransferCreatorActivity.start(this, article.getAlbumUsers(), 1033);
            }
        } else if (item.getIcon() == R.drawable.ab_pic_model) {
            IntentBuilder.of(PhotoActivity.class)
                    .putExtra("fromType", fromType)
                    .putExtra("tag_id", article.get_key())
                    .putExtra("index", 0)
                    .start(mAct);
        } else if (item.getIcon() == R.drawable.ic_display_video) {
            openAutoGallery();
        } else if (item.getIcon() == R.drawable.ic_baoku_story_menu_quote) {
            if (article.getSeries() == null) {
                ToastUtils.showToast(this, "没有频道信息");
                return;
            }
            // Same series check and target screen as collect, but with album_action 2 instead of
            // 1.
            IntentBuilder.of(StarListActivity.class)
                    .putExtra("album_action", 2)
                    .putExtra("data", article)
                    .start(this);
        } else if (item.getIcon() == R.drawable.ic_baoku_story_menu_quote_cancel) {
            articlePresenter.unlinkAlbum();
        }
    }

    /**
     * Every like becomes a CommentItem2. With more than 10 likes, a more item is added after all
     * of them, so 11 likes give 12 items, while 10 likes give 10 items and no more item.
     */
    private void showLikes(List<CommentModel> likes) {
        if (likes == null) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (CommentModel model : likes) {
            items.add(new CommentItem2(model));
        }
        if (items.size() > 10) {
            items.add(new CommentItem2(new CommentModel(
                    R.drawable.ab_ic_like_more)));
        }
        likeAdapter.updateDataSet(items);
    }

    private void showComments(List<CommentModel> comments) {
        if (comments == null) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (CommentModel model : comments) {
            items.add(new CommentItem3(model));
        }
        commentAdapter.updateDataSet(items);
    }

    /**
     * Each reward is turned into its user model before wrapping; more than 10 rewards add a
     * trailing more item, and the strip is made visible once filled.
     */
    private void showRewards(List<RewardModel> rewards) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (RewardModel model : rewards) {
            model.toUserModel();
            items.add(new RewardItem2(model));
        }
        if (rewards.size() > 10) {
            items.add(new RewardItem2(new RewardModel(
                    R.drawable.ab_ic_like_more)));
        }
        rewardAdapter.updateDataSet(items);
        rewardRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * The banner is first set to the cover alone. With rich content it gets every image URL in
     * order, then the cover at the end: two images give [image1, image2, cover].
     */
    private void bindCover() {
        if (article == null) return;
        List<String> covers = new ArrayList<>();
        mBinding.shareBinding.banner.setImage(article.getCover());
        if (article.getRichContent() != null && article.getRichContent().size() > 0) {
            for (int i = 0; i < article.getRichContent().size(); i++) {
                ArticleRichContentModel model = article.getRichContent().get(i);
                if ("image".equals(model.getMetaType())) {
                    covers.add(model.getUrl());
                }
            }
            covers.add(article.getCover());
            mBinding.shareBinding.banner.setImages(covers);
        }
    }

    private void bindArticleInfo() {
        bindCover();
        UserModel creator = article.getCreator();
        if (creator != null) {
            UserManager.loadUserAvatar(this, creator, mBinding.shareBinding.ivAvatar);
            UserManager.loadUserAvatar(this, creator, titleBinding.titleImage);
            titleBinding.titleText.setText(creator.getNickName());
        }
        // The header avatar fades in from transparent while scaling from 60% to full size, over
        // one second after a half-second delay, with an overshoot at the end.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha"
                , 0.0f, 1.0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX"
                , 0.6f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY"
                , 0.6f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                mBinding.shareBinding.ivAvatar, scaleX, scaleY, alpha).setDuration(1000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.setStartDelay(500);
        animator.start();
    }

    private void bindRichContent() {
        // The old RichContentItems are recycled before new ones are obtained, so items taken from
        // the adapter must not be used after this call.
        List<AbstractFlexibleItem> emptyItems = itemAdapter.getCurrentItems();
        for (AbstractFlexibleItem item : emptyItems) {
            if (item instanceof RichContentItem) {
                ((RichContentItem) item).recycle();
            }
        }
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (article.getRichContent() != null) {
            for (ArticleRichContentModel model : this.article.getRichContent()) {
                items.add(RichContentItem.obtain(model));
            }
        }
        itemAdapter.updateDataSet(items);
        // The content layout is only ever shown here, not hidden, so an empty rebind leaves it in
        // its previous state.
        if (items.size() > 0) {
            mBinding.layoutContent.setVisibility(View.VISIBLE);
        }
    }

    private void applyArticle(ArticleDetailModel article) {
        mBinding.layoutContent.setVisibility(View.VISIBLE);
        // When no article was bound yet, the header cover and avatars are bound first; later calls
        // skip this because the header images are already set.
        if (this.article == null) {
            this.article = article;
            bindArticleInfo();
        }
        this.article = article;
        if (this.article.getCreator() != null) {
            // The creator model is turned into its user model before any section reads it.
            this.article.getCreator().toUserModel();
        }
        if (this.article.getFromType() <= 0 && fromType > 0) {
            this.article.setFromType(fromType);
        }
        articlePresenter.setArticle(this.article);
        if (this.article.getPictureCount() == 0) {
            mBinding.toolbar.setRight2Visibility(View.GONE);
        } else {
            mBinding.toolbar.setRight2Visibility(View.VISIBLE);
        }

        bindRichContent();
        // updateDataSet is followed by a full notify so every row rebinds, even items the adapter
        // considers unchanged.
        itemAdapter.notifyDataSetChanged();
        // The sections below each check isPreview on their own, so this order only needs the
        // article and presenter to be set first.
        bindHeader();
        initMapMarkers();
        updateRewardVisibility();
        bindCreator();
        bindLikes();
        bindComments();
        updateBottomBar();
    }

    public void playVideo(ArticleRichContentModel model) {
        String path = model.getUrl();
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            path = "file://" + path;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (Uri.parse(path) == null) {
            return;
        }
        IntentBuilder.of(WatchVideoActivity.class)
                .putExtra("url", path)
                .start(mAct, R.anim.screen_bottom_in, 0);
    }

    private void loadArticleDetail() {
        if (isPreview) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("key", tagId);
        HttpClient.getInstance()
                .prepare()
                .bindLifecycle((LifecycleOwner) this)
                .withProgress((ProgressDialogHandler) this)
                .url("album/detailNew")
                .params(params)
                .get(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull ArticleDetailModel data) {
                        runOnUiThread(() -> applyLoaded(data));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only this exact server message counts as a deleted story; it shows a
                        // toast and closes after 300 ms, and other errors leave the screen open.
                        if ("无该相册".equals(msg)) {
                            runOnUiThread(() -> showDeleted());
                        }
                    }

                    private void showDeleted() {
                        ToastUtils.showToastRes(mAct, R.string.ab_toast_article_delete);
                        handler.postDelayed(() -> closeScreen(), 300);
                    }

                    private void closeScreen() {
                        thisFinish();
                    }

                    // The series is reloaded after the full detail arrives because the series it
                    // uses may differ from the one in the passed article. The click count is
                    // increased only on a successful load.
                    private void applyLoaded(@NonNull ArticleDetailModel data) {
                        applyArticle(data);
                        loadSeries();
                        articlePresenter.increaseClickNumber();
                    }
                });
    }

    private void postComment(final String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", tagId);
        // Comment type 6 is the same value stored as "6" in the local comment built on success.
        params.put("type", 6);
        params.put("content", content);
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .withProgress((ProgressDialogHandler) this)
                .prepare()
                .url("comment/comment")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> appendComment(content));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    // The new comment is put at the front with the current user's avatar and name
                    // and the count goes up by one, without fetching the list again.
                    private void appendComment(String content) {
                        article.setCommentNumber(
                                article.getCommentNumber() + 1);
                        List<CommentModel> comments = article.getCommentList();
                        comments.add(0, new CommentModel(
                                tagId, UserManager.currentUser.getUserId()
                                , "6"
                                , content
                                , DateUtils.getElapsedMillis(), DateUtils.getElapsedMillis()
                                , "", "", ""
                                , new LikeEtc(
                                UserManager.currentUser.getAvatar()
                                , UserManager.currentUser.getNickName())
                        ));
                        article.setCommentList(comments);
                        bindComments();
                        updateBottomBar();
                    }
                });
    }

    private void loadRewards() {
        // Rewards are never requested in the English locale, matching the hidden reward strip
        // there.
        if (CommonUtils.isEnglish()) {
            return;
        }
        Map<String, String> params = NetworkHelper.acquireStringMap();
        params.put("albumKey", tagId);
        HttpClient.getInstance()
                .prepare()
                .bindLifecycle((LifecycleOwner) this)
                .url("payment/albumRewardList")
                .params(params)
                .get(this, new ListCallback<RewardModel>(this, RewardModel.class) {
                    @Override
                    public void onResponse(@NonNull List<RewardModel> list) {
                        runOnUiThread(()->handleRewards(list));
                    }

                    private void handleRewards(@NonNull List list) {
                        // An empty reward list leaves the strip in its current state.
                        if (list.size() > 0) {
                            showRewards(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void setupHeader() {
        titleBinding = DataBindingUtil.bind(mBinding.toolbar.inflateStub(R.layout.ab_layout_article_detail_title));
        // Converts 55 dp to pixels for the current density and stores it in toolbarHeight.
        toolbarHeight = DensityUtils.dp2px(this, 55);
        // Turns on dark status-bar icons for this screen.
        com.gyf.barlibrary.ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private boolean isReviewMode = false;
    private boolean fromDynamicShare = false;
    private SeriesModel series;

    private void setupMap() {
        mapView = mBinding.relatedBinding.mapView;
        baiduMap = mapView.getMap();

        UiSettings uiSettings = baiduMap.getUiSettings();
        // All map gestures and controls are turned off so the map works as a static preview;
        // onMapClick opens the full map instead.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);

        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        clusterManager = new ClusterManager<>(this, baiduMap);
        clusterManager.setRenderer(new AvatarClusterRenderer(this, baiduMap, clusterManager));
        // The cluster manager listens to map status changes to re-cluster after zoom and receives
        // marker clicks.
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
    }

    private void setupLists() {
        // The presenter takes the passed article's fromType when an article exists and the
        // intent's fromType otherwise.
        articlePresenter = new ArticlePresenter(this, article != null ? article.getFromType() : fromType);
        setupRecyclerView(mBinding.recyclerView, RecyclerView.VERTICAL);

        itemAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(itemAdapter);

        likeRecycler = mBinding.bottomBarBinding.recyclerView;
        setupRecyclerView(likeRecycler, RecyclerView.HORIZONTAL);
        // Only the main list and the like and reward lists get click listeners; the comment list
        // is created without one.
        likeAdapter = new FlexibleAdapter<>(new ArrayList<>(), new LikeClickListener());
        likeRecycler.setAdapter(likeAdapter);

        commentRecycler = mBinding.authorBinding.recyclerView;
        setupRecyclerView(commentRecycler, RecyclerView.VERTICAL);
        commentAdapter = new FlexibleAdapter<>(new ArrayList<>());
        commentRecycler.setAdapter(commentAdapter);

        rewardRecycler = mBinding.commentBarBinding.recyclerView;
        setupRecyclerView(rewardRecycler, RecyclerView.HORIZONTAL);
        rewardAdapter = new FlexibleAdapter<>(new ArrayList<>(), new TippingClickListener());
        rewardRecycler.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider)
                .withDrawOver(true));
        rewardRecycler.setAdapter(rewardAdapter);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mAct);
        // The spacer view takes the real status bar height so content starts below the status bar.
        mBinding.statusBarView.getLayoutParams().height = statusBarHeight;
    }

    private void setupRecyclerView(RecyclerView recyclerView, int orientation) {
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(this
                , orientation, false);
        // Nested scrolling is off and auto-measure is on so each list sizes to its content inside
        // the scrolling parent instead of scrolling by itself.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * This subscriber uses the default thread mode and may run on the posting thread, so closing
     * is sent to the UI thread. transferAlbum and exitShare post this same event with this story's
     * key, so they close this screen too.
     */
    @Subscribe
    public void onEventRushArticleDelete(TextHolder holder) {
        if (TextUtils.equals(holder.text, article.get_key())) {
            runOnUiThread(() -> thisFinish());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper holder) {
        if (holder.article != null) {
            ArticleDetailModel temp = holder.article;
            if (TextUtils.equals(temp.get_key(), article.get_key()))  {
                // article is replaced before applyArticle, so applyArticle's first-bind branch is
                // skipped and only the full rebind runs.
                article = temp;
                applyArticle(temp);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel accountModel) {
        // Rewards are reloaded only when the account event is for the signed-in user.
        if (TextUtils.equals(accountModel.getUserId()
                , UserManager.currentUser.getUserId())) {
            loadRewards();
        }
    }

    private void acceptOrReject(final int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", tagId);
        params.put("status", status);
        // feedKey is the key required by iniView before the accept and reject buttons appear.
        params.put("feedKey", feedKey);

        HttpClient.getInstance()
                .withProgress((ProgressDialogHandler) this)
                .url("album/acceptOrRejectSC")
                .body(params)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(()->handleResult(status));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void handleResult(int status) {
                        EventBus.getDefault().post(new SpareHolder());
                        mBinding.layoutBottom.setVisibility(View.GONE);
                        // Both answers hide the buttons and post SpareHolder; only accepting (1)
                        // fetches the story detail again.
                        if (status == 1) {
                            loadArticleDetail();
                        }
                    }
                });
    }

    private void transferAlbum(String userKey, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", tagId);
        params.put("targetUKey", userKey);

        HttpClient.getInstance()
                .withProgress((ProgressDialogHandler) this)
                .url("album/transferCreator")
                .body(params)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> handleResult(requestCode));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void handleResult(int requestCode) {
                        // After a successful transfer, this story's cached rows for targetUKey and
                        // fromType are deleted and TextHolder is posted, which closes this screen
                        // through onEventRushArticleDelete.
                        if (requestCode == 1033) {
                            ArticleDetailDao.deleteByKeyForUser(ArticleDetailNewActivity.this, tagId, targetUKey, fromType);
                            ArticleRichContentDao.deleteByArticleAndUser(ArticleDetailNewActivity.this, tagId, targetUKey, fromType);
                            EventBus.getDefault().post(new TextHolder(tagId));
                        }
                    }
                });
    }

    private void exitShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", tagId);
        HttpClient.getInstance()
                .withProgress((ProgressDialogHandler) this)
                .url("album/exitSC")
                .body(params)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> leaveAlbum());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    // Deletes the same cached rows as a transfer, posts the key so other screens
                    // drop the story, then closes this screen.
                    private void leaveAlbum() {
                        ArticleDetailDao.deleteByKeyForUser(ArticleDetailNewActivity.this, tagId, targetUKey, fromType);
                        ArticleRichContentDao.deleteByArticleAndUser(ArticleDetailNewActivity.this, tagId, targetUKey, fromType);
                        EventBus.getDefault().post(new TextHolder(tagId));
                        thisFinish();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateSeriesInfo(ArticleSeriesSelection selection) {
        ArticleDetailModel article = selection.getArticle();
        // Each open detail screen hears the choice; only the one showing that story acts on it.
        if (article != null && this.article != null && !TextUtils.equals(article.get_key(), this.article.get_key())) {
            return;
        }
        SeriesModel series = null;
        if (article != null) {
            series = article.getSeries();
        }
        if (series == null) {
            ToastUtils.showToast(this
                    , "没有频道信息");
            return;
        }
        // State 1 adds the story to the chosen series' collection, any other positive state links
        // it to that album, and 0 or less does nothing.
        if (selection.getState() > 0) {
            if (1 == selection.getState()) {
                articlePresenter.addToCollection(series.get_key());
            } else {
                articlePresenter.linkToAlbum(series.get_key());
            }
        }
    }

    private class TippingClickListener implements FlexibleAdapter.OnItemClickListener {

        @Override
        public boolean onItemClick(int position) {
            // Any reward tap opens the full tipping list for the story, as long as tagId is set;
            // the tapped position is not used.
            if (!TextUtils.isEmpty(tagId)) {
                IntentBuilder.of(TippingListActivity.class)
                        .putExtra("data", article)
                        .start(mAct);
            }
            return false;
        }
    }

    private class LikeClickListener implements FlexibleAdapter.OnItemClickListener {

        @Override
        public boolean onItemClick(int position) {
            AbstractFlexibleItem item = likeAdapter.getItem(position);
            if (item == null) {
                return false;
            }
            // Both branches open the like list for this story. The cast holds because showLikes
            // adds only CommentItem2 items, the trailing more item included.
            if (!TextUtils.isEmpty(((CommentItem2) item).getModel().getUserKey())) {
                ArticleLikeActivity.start(mAct, tagId);
            } else {
                ArticleLikeActivity.start(mAct, tagId);
            }
            return false;
        }
    }

}
