/*
 * Shows a paged list of album stories for one user, or for a family series when opened from a
 * family context, under a collapsing header that holds the target's avatar, blurred background and
 * slogan. iniIntent reads the target key, source type and family model, iniView builds the header,
 * time axis and list, and iniData requests the profile and the first page. Each page from the
 * "album" endpoint gets its previous/next timestamps linked and is wrapped as StoryItems, then
 * either replaces or is appended to the FlexibleAdapter depending on refreshType; a failed
 * load-more rolls currentPage back. When viewing their own page, the user can edit the slogan and
 * avatar through PATCH "account"; avatar upload results come back as EventBus events tagged with
 * TAG. A side drawer shows a time axis built from the loaded articles, its top offset follows app
 * bar and list scrolling, and its open state is kept in Hawk under "is_drawer_show" so that item
 * taps close it first.
 */
package com.misaren.baoku.activity.familytree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.AutoGallaryActivity;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.adapter.StoryItem;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.databinding.LayoutArticleDetailTitleBinding;
import com.misaren.baoku.databinding.TreePhotoListBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.CircleTypeDialog;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.view.TimeAxisView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for app bar offsets, pull-to-refresh, clicks, the menu dialog,
 * the time axis, and the adapter's endless scroll, item clicks, sub-clicks and empty-view updates.
 */
public class TreePhotoListActivity extends BaseActivity<TreePhotoListBinding>
        implements AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        CircleTypeDialog.OnItemSelectListener,
        TimeAxisView.OnTimeAxisClickListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Also used as the uid of avatar uploads, so onEventUpdateLoadModel can pick this screen's
     * upload events out of all UpdateLoadModel events posted.
     */
    private static final String TAG = "TreePhotoListActivity";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private LoginUserInfoModel userInfo;
    private LayoutArticleDetailTitleBinding headerBinding;
    private SpecialCareModel specialCare;
    private TimeAxisView timeAxisView;
    /**
     * Cleared and rebuilt by buildMenu every time the menu opens, so it always reflects the
     * current user and fromType.
     */
    private List<DialogStoryListMenuModel> menuList = new ArrayList<>();
    /**
     * Serves three roles: the perPage query value, the adapter's endless page size, and the
     * threshold in onLoadMore that decides whether another page is requested.
     */
    private int pageSize = 10;
    /**
     * One-based page index. A refresh resets it to 1, load-more increments it before requesting,
     * and a failed load-more decrements it again so the same page is retried.
     */
    private int currentPage = 1;
    private String targetUKey;//要浏览的UserKey
    private FamilyTreeModel familyTree;//从家族进入时的model
    /**
     * When this is 15, familyTree must not be null, because loadPhotos reads its key as seriesKey.
     */
    private int fromType = 0;//来源类型：14、15时按家族影集加载
    private SmoothScrollLinearLayoutManager layoutManager;

    /**
     * Read by showItems and the error path to decide whether a response replaces the list or is
     * appended to it.
     */
    private ListActions.LoadType refreshType = ListActions.LoadType.Refresh;
    /**
     * The progress item the adapter shows at the end of the list while a further page loads; it is
     * set again after every refresh.
     */
    private LoadingMoreItem stickyHelper = new LoadingMoreItem();
    /**
     * Caches each adapter position's row height the first time that row is measured as first
     * visible. These heights are the divisors in the time axis offset math and are never updated
     * afterwards.
     */
    private Map<Integer, Integer> positionHeights = new HashMap<>();

    /**
     * Total collapsible range of the app bar, refreshed by onOffsetScroll and also read by the
     * list scroll listener.
     */
    private float scrollRange = 0;
    private float scrollOffset = 0;
    private int firstVisiblePosition = 0;

    /**
     * Set while the app bar is not fully collapsed, so the avatar pop-in animation runs only on
     * the transition into the collapsed state and not on every offset callback.
     */
    private boolean headerShown;

    @Override
    public void iniIntent(Intent intent) {
        targetUKey = intent.getStringExtra("targetUKey");
        fromType = intent.getIntExtra("fromType", 0);
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("treeModel");
        specialCare = new SpecialCareModel();
        // specialCare.type is 0 when viewing oneself, 1 when viewing someone else, and 4 when no
        // target key was passed. Type 4 changes where "new article" leads in onItemSelected.
        if (!TextUtils.isEmpty(targetUKey)) {
            String userId = UserManager.currentUser.getUserId();
            specialCare.setTargetKey(targetUKey);
            //用户关心
            if (TextUtils.equals(targetUKey, userId)) {
                //自己
                specialCare.setType(0);
            } else {
                //他人
                specialCare.setType(1);
            }
        } else {
            // The target key stays null or empty here, so any code that needs a user key cannot
            // rely on specialCare in this mode.
            specialCare.setTargetKey(targetUKey);
            specialCare.setType(4);
        }
    }

    @Override
    public void iniView() {
        // The order matters: the header binding must exist before bindUserInfo writes into it, the
        // time axis before the drawer is opened, and the adapter before any page result reaches
        // showItems.
        initHeader();
        initTimeAxis();
        initList();
    }

    @Override
    public void iniListener() {
        // Receives Blank (close drawer), UpdateLoadModel (avatar upload progress) and UserModel
        // (profile changes) events.
        EventBus.getDefault().register(this);
        mBinding.tvSignIn.setOnClickListener(this);
        mBinding.ivShowMenu.setOnClickListener(this);
        mBinding.ivShowTimeLine.setOnClickListener(this);
        mBinding.appBar.addOnOffsetChangedListener(this);
        mBinding.swipeLayout.setOnRefreshListener(this);

        // Long-pressing the header area offers an avatar change. Returning false leaves the press
        // unconsumed.
        mBinding.constraintLayout.setOnLongClickListener(view -> onViewLongPress(view));

        // For the family-series source, a toolbar label is added with this activity as its click
        // listener.
        if (fromType == 15) {
            mBinding.toolbar.setHeadLabel(getString(R.string.go_main_site), this);
        }
    }

    private boolean onViewLongPress(View view) {
        String userId = UserManager.currentUser.getUserId();
        // Only the viewed user themselves, and only once their profile has loaded, can open the
        // avatar dialog.
        if (TextUtils.equals(targetUKey, userId) && userInfo != null) {
            showSelectDialog();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // With refreshType set to Refresh, showItems replaces the whole dataset instead of
        // appending.
        refreshType = ListActions.LoadType.Refresh;
        loadPhotos();
    }

    @Override
    public void iniData() {
        // The two requests are independent, and their responses may arrive in either order.
        loadUserInfo();
        loadPhotos();
    }

    @Override
    public boolean onItemClick(int position) {
        Boolean isShown = Hawk.get("is_drawer_show");
        // If the time axis drawer is open, a tap only posts Blank, which closes it. Returning
        // false leaves the adapter's default handling in place.
        if (isShown) {
            EventBus.getDefault().post(new Blank());
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        Boolean isShown = Hawk.get("is_drawer_show");
        // While the drawer is open, a sub-click only closes it. Otherwise a like button toggles
        // the like, an avatar tap is ignored, and any other child view goes to onItemAction.
        if (isShown) {
            EventBus.getDefault().post(new Blank());
            return false;
        }
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof StoryItem) {
            ArticleDetailModel model = ((StoryItem) item).getArticle();
            if (view.getId() == R.id.tvLike) {
                this.toggleLike(model, position);
            } else if (view.getId() != R.id.ivAvatar) {
                onItemAction(view.getId(), model);
            }
        }
        return false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0); the
        // offset becomes negative as the bar collapses.
        mBinding.swipeLayout.setEnabled(i >= 0);
        int scrollRange = mBinding.appBar.getTotalScrollRange();
        // Fully collapsed means the absolute offset has reached the total range, e.g. range 300
        // and offset -300. The compact toolbar header is then shown and its avatar scales from 0.6
        // to 1 over 1000 ms with an overshoot.
        if (Math.abs(i) >= scrollRange) {
            if (!headerShown) return;
            headerShown = false;
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1f);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(headerBinding.ivAvatar, scaleX, scaleY)
                    .setDuration(1000);
            animator.setInterpolator(new AnticipateOvershootInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    headerShown = false;
                }
            });
            animator.start();

        } else {
            // Any partly expanded position hides the compact header and re-arms the pop-in
            // animation for the next full collapse.
            headerShown = true;
            headerBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_photo_list; //必须实现
    }

    private void initHeader() {
        // The compact title layout is inflated into the toolbar's stub once and bound here;
        // bindUserInfo writes the avatar and name into it.
        View headerView = this.mBinding.toolbar.inflateStub(R.layout.layout_article_detail_title);
        headerBinding = DataBindingUtil.bind(headerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1002 comes from openSloganEditor, and the edited text arrives in the
            // "data" extra.
            if (requestCode == 1002 && data != null) {
                updateSlogan(data.getStringExtra("data"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            // 前往个人或家族空间的首页
            IntentBuilder.of(MySiteActivity.class)
                    .putExtra("targetUKey", this.targetUKey)
                    .start(mAct);
        } else if (v.getId() == R.id.iv_show_menu) {
            //点击顶部右上角的菜单
            showMenuDialog();
        } else if (v.getId() == R.id.iv_show_time_line) {
            //点击时间轴
            updateTimeLine();
            // The single time axis view is rebuilt from the current items, then detached and
            // re-added so it is the drawer's only child.
            mBinding.drawerContainer.removeAllViews();
            mBinding.drawerContainer.addView(timeAxisView);
            // showTimeLine also returns early when the list is empty, so the drawer stays closed
            // if nothing has loaded yet.
            if (mBinding.drawerContainer.getVisibility() == View.GONE) {
                showTimeLine();
            }
        } else if (v == mBinding.tvSignIn) {
            //点击顶部签名
            String userId = UserManager.currentUser.getUserId();
            // Only the viewed user themselves, with a loaded profile, may edit the slogan.
            if (TextUtils.equals(targetUKey, userId) && userInfo != null) {
                openSloganEditor();
            }
        }
    }

    //修改签名
    private void updateSlogan(final String slogan) {
        if (this.targetUKey == null) {
            return;
        }
        // The PATCH body has the shape {"profile": {"slogan": text}}.
        Map<String, Object> profile = new HashMap<>();
        profile.put("slogan", slogan);
        Map<String, Object> postData = new HashMap<>();
        postData.put("profile", profile);
        HttpClient.getInstance()
                .withToken()
                .bindLifecycle(this)
                .bindProgress(this)
                .url("account")
                .body(postData)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        //更新缓存
                        TreePhotoListActivity.this.userInfo.setSlogan(slogan);
                        //发送通知
                        EventBus.getDefault().post(TreePhotoListActivity.this.userInfo);
                        // 刷新UI
                        runOnUiThread(() -> showSlogan(slogan));
                    }

                    private void showSlogan(String slogan) {
                        mBinding.tvSignIn.setText(slogan);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                });
    }

    @Override
    public void onUpdateEmptyView(int size) {
        //此方法提示后台没有数据
        if (size > 0) {
            // Called by the adapter with its current item count; zero shows the empty image and
            // text.
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerLayout.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerLayout.listEmptyView.setEmptyImageResource(R.drawable.ic_empty_home_list);
            mBinding.recyclerLayout.listEmptyView.setEmptyText(R.string.empty_home_list);
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    //加载更多
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A lastPosition below pageSize is taken to mean the previous page was short, so loading
        // stops. With pageSize 10, a lastPosition of 7 ends loading, while 10 requests the next
        // page. The currentPage parameter is ignored in favour of the field.
        if (lastPosition < pageSize) {
            adapter.onLoadMoreComplete(null);
        } else {
            this.currentPage += 1;
            refreshType = ListActions.LoadType.LoadMore;
            loadPhotos();
        }
    }

    //点赞或取消点赞
    public void toggleLike(final ArticleDetailModel model, int position) {
        // Sends the article's key and type. The local liked state is flipped only after the server
        // responds successfully.
        Map<String, Object> data = new HashMap<>();
        data.put("key", model.get_key());
        data.put("type", model.getType());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .withToken()
                .url("comment/like")
                .body(data)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {

                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        // Results are applied through the activity's handler; when it is null the
                        // response is dropped and the row is not updated.
                        if (handler != null) {
                            handler.post(() -> applyLike(model, position));
                        }
                    }

                    private void applyLike(ArticleDetailModel model, int position) {
                        //获取like成功
                        if (model.getIslike() == 0) {
                            model.setIslike(1);
                            model.setLikeNumber(model.getLikeNumber() + 1);
                        } else {
                            model.setIslike(0);
                            model.setLikeNumber(model.getLikeNumber() - 1);
                        }
                        // Only the row's views are redrawn, so the rest of the list keeps its
                        // state.
                        refreshLikeView(position, model);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                });
    }

    //获取用户头像和签名
    private void loadUserInfo() {
        Map<String, String> data = new HashMap<>();
        // The key is null when the screen was opened without a target user.
        data.put("key", this.targetUKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgress(this)
                .withToken()
                .url("account/targetUserInfo")
                .params(data)
                .get(this, new ObjectCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel obj) {
                        obj.toUserModel();
                        TreePhotoListActivity.this.userInfo = obj;
                        // The profile is stored first, then views are bound on the main thread,
                        // because the callback thread is not guaranteed.
                        runOnUiThread(() -> onUserInfoReady());
                    }

                    private void onUserInfoReady() {
                        bindUserInfo();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                });
    }

    //加载数据
    private void loadPhotos() {
        Map<String, String> items = new HashMap<>();
        // Paging parameters come from the currentPage and pageSize fields, so callers set
        // currentPage and refreshType before calling.
        items.put("curPage", String.valueOf(this.currentPage));
        items.put("perPage", String.valueOf(this.pageSize));
        // Source type 14 adds type 14; type 15 adds type 15 plus the family series key. Any other
        // source sends only paging and targetUKey.
        if (fromType == 14) {
            items.put("type", String.valueOf(14));
        } else if (fromType == 15) {
            items.put("type", String.valueOf(15));
            items.put("seriesKey", familyTree.get_key());
        }
        items.put("targetUKey", targetUKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .url("album")
                .params(items)
                .get(mAct, new ListCallback<ArticleDetailModel>(mAct, ArticleDetailModel.class) {

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> obj) {
                        if (handler != null) {
                            // The response is processed through the handler so that adapter
                            // updates happen off the network callback.
                            handler.post(() -> handleResponse(obj));
                        }
                    }

                    private void handleResponse(@NonNull List obj) {
                        showItems(toFlexibleItems(obj));
                    }

                    // On failure the spinner stops. For load-more, the progress item is also
                    // closed and currentPage is decremented, so a failure on page 3 leaves it at 2
                    // and the next attempt asks for 3 again.
                    private void hideRefresh() {
                        mBinding.swipeLayout.setRefreshing(false);
                        if (refreshType == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        handler.post(() -> hideRefresh());
                    }
                });
    }

    //转换数据
    private List<AbstractFlexibleItem> toFlexibleItems(List<ArticleDetailModel> list) {
        // Creators are prepared first, then previous/next times are linked on the raw list, and
        // only then is each model wrapped in a StoryItem with text style 1.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (ArticleDetailModel model : list) {
            CreatorUserModel creator = model.getCreator();
            if (creator != null) {
                creator.toUserModel();
            }
        }
        linkPrevNext(list);
        for (ArticleDetailModel model : list) {
            StoryItem item = new StoryItem(model, model.get_key());
            item.setTextStyle(1);
            items.add(item);
        }
        return items;
    }

    //展示列表
    private void showItems(List<AbstractFlexibleItem> items) {
        // An empty page stops the spinner and closes any load-more progress. On a refresh, the
        // items already shown stay in the adapter.
        if (items == null || items.size() == 0) {
            mBinding.swipeLayout.setRefreshing(false);
            if (refreshType == ListActions.LoadType.LoadMore) {
                adapter.onLoadMoreComplete(null);
            }
            return;
        }
        if (refreshType == ListActions.LoadType.Refresh) {
            // Refresh replaces the dataset and re-attaches the progress item. Load-more appends
            // through onLoadMoreComplete after the default delay.
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(stickyHelper);
            mBinding.swipeLayout.setRefreshing(false);
        } else if (refreshType == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }
        // The list stays hidden from initList until the first non-empty page arrives.
        mBinding.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
    }

    //重绘喜欢
    private void refreshLikeView(int position, ArticleDetailModel model) {
        View view = layoutManager.findViewByPosition(position);
        // Rows that are not currently laid out cannot be redrawn here, so the method just returns.
        if (view == null) {
            return;
        }
        TextView tvLike = (TextView) view.findViewById(R.id.tvLike);
        tvLike.setText(String.valueOf(model.getLikeNumber()));
        // A positive islike selects the filled icon; zero selects the outline icon.
        int resId = model.getIslike() > 0 ?
                R.drawable.ab_baoku_liked : R.drawable.ab_baoku_to_like;
        AppConstants.setTextDrawable(mAct, tvLike, resId, AppConstants.DrawablePosition.Left);
    }

    /**
     * Links each article to its neighbours within this one list. Times [30,20,10] give: item 0 pre
     * 0 and next 20; item 1 pre 30 and next 10; item 2 pre 20 with next left unchanged. A single
     * item gets its own time as next, with pre left unchanged. The first item of every loaded page
     * gets pre 0.
     */
    private void linkPrevNext(List<ArticleDetailModel> list) {
        if (list == null || list.size() == 0) {
            return;
        } else if (list.size() == 1) {
            list.get(0).setTime_next(list.get(0).getTime());
            return;
        }
        list.get(0).setTime_pre(0);
        list.get(0).setTime_next(list.get(1).getTime());
        for (int i = 1; i < list.size(); i++) {
            list.get(i).setTime_pre(list.get(i - 1).getTime());
            if (list.size() - 1 != i) {
                list.get(i).setTime_next(list.get(i + 1).getTime());
            }
        }
    }

    public List<ArticleDetailModel> getAllArticles() {
        List<ArticleDetailModel> result = new ArrayList<>();
        // Walks the adapter in display order and keeps only StoryItems, so the progress item and
        // any other item types are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof StoryItem) {
                result.add(((StoryItem) adapter.getItem(i)).getArticle());
            }
        }
        return result;
    }

    //打开文章
    private void openArticle(ArticleDetailModel model) {
        // The URL carries the article key plus a web-view=android marker, and the share fields
        // reuse the title, memo and cover.
        String url = buildShareUrl(model.get_key());
        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url)
                .withBoolean("webview_show_bottom_funs", true)
                .withString("domain", model.getDomain())
                .withString("title", model.getTitle())
                .withString("share_title", model.getTitle())
                .withString("share_desc", model.getMemo())
                .withString("share_icon", model.getCover())
                .withString("tag_id", model.get_key())
                .navigation();
    }

    private String buildShareUrl(String key) {
        // Both values are added with appendQueryParameter, so the key is URL-encoded.
        Uri.Builder builder = Uri.parse("").buildUpon();
        builder.appendQueryParameter("key", key);
        builder.appendQueryParameter("web-view", "android");
        return builder.build().toString();
    }

    /**
     * 长按封面图改变头像
     */
    private void showSelectDialog() {
        // The dialog has a single option, so index 0 is the photo gallery.
        SelectListDialogFragment dialog = SelectListDialogFragment.newInstance(null, new String[]{getString(R.string.photo_gallery)});
        dialog.setListener(which -> onDialogItemSelected(which));
        dialog.show(this.getSupportFragmentManager(), "SelectListDialogFragment");
    }

    private void onDialogItemSelected(int which) {
        if (which == 0) {
            pickAvatar();
        }
    }

    private void pickAvatar() {
        cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageRadioResultEvent> callback = new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent event) throws Exception {
                String path = event.getResult().getOriginalPath();
                // An empty path ends the attempt with the avatar error toast and no upload.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showToastRes(mAct, R.string.ab_set_photo_head_error);
                    return;
                }
                List<UpdateLoadModel> photos = new ArrayList<>();
                UpdateLoadModel model = new UpdateLoadModel();
                // The uid TAG marks this upload so that only this screen reacts to its progress
                // events.
                model.setUid(TAG);
                model.setFile(path);
                model.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
                photos.add(model);
                // The progress dialog stays open until an event for this uid reports a state other
                // than Uploading.
                showProgressDialog();
                ImageUploader.getInstance(mAct).uploadAll(photos);
            }
        };
        GalleryHelper.openSingleImage(mAct, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(final UpdateLoadModel model) {
        // Events from other uploads, and intermediate Uploading states, are ignored so that the
        // dialog closes only once.
        if (!TextUtils.equals(model.getUid(), TAG)) return;
        if (UpdateLoadModel.State.Uploading == model.getState()) return;
        closeProgressDialog();
        // On success the model's file value becomes the new avatar; any other final state shows
        // the error toast.
        if (UpdateLoadModel.State.Success == model.getState()) {
            //上传成功 保存为头像
            updateAvatar(model.getFile());
        } else {
            ToastUtils.showToastRes(this, R.string.ab_set_photo_head_error);
        }
    }

    //修改头像：如个人资料，新头像排在头像列表之首
    private void updateAvatar(final String avatar) {
        // The new avatar goes to the front, followed by the existing list. For example, [b, c]
        // plus new a becomes [a, b, c]; duplicates are not removed.
        List<String> avatars = new ArrayList<>();
        avatars.add(avatar);
        // userInfo is non-null here because this path starts only from the owner long-press, which
        // checks for a loaded profile.
        if (userInfo.getAvatarList() != null) avatars.addAll(userInfo.getAvatarList());
        Map<String, Object> profile = new HashMap<>();
        profile.put("avatar", avatar);
        profile.put("avatarList", avatars);
        Map<String, Object> postData = new HashMap<>();
        postData.put("profile", profile);
        HttpClient.getInstance()
                .withToken()
                .bindLifecycle(this)
                .bindProgress(this)
                .url("account")
                .body(postData)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String obj) {
                        runOnUiThread(() -> showAvatar());
                    }

                    private void showAvatar() {
                        // The screen's profile and the global current user are both updated and
                        // persisted only after the server accepts the change, then broadcast and
                        // rebound.
                        userInfo.setAvatar(avatar);
                        userInfo.setAvatarList(avatars);
                        UserManager.currentUser.setAvatar(avatar);
                        UserManager.currentUser.setAvatarList(avatars);
                        UserManager.getInstance().saveCurrentUser(mAct);
                        EventBus.getDefault().post(userInfo);
                        bindUserInfo();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                });
    }

    //打开一个签名编辑窗口
    private void openSloganEditor() {
        Intent intent = new Intent(mAct, InputActivity.class);
        // The current slogan is prefilled and capped at 50 characters. The result returns to
        // onActivityResult with request code 1002.
        intent.putExtra("data", mBinding.tvSignIn.getText().toString().trim());
        intent.putExtra("input_max", 50);
        intent.putExtra("title", getString(R.string.ab_article_sign_tip));
        startActivityForResult(intent, 1002);
    }

    //绘制时间轴
    public void updateTimeLine() {
        // Produces one time axis entry per loaded article: the year and month of the article's own
        // time, the year and month of its time_pre, and its key.
        List<StoryTimeLineModel> timeLineModels = new ArrayList<>();
        List<ArticleDetailModel> articleModels = getAllArticles();
        for (int i = 0; i < articleModels.size(); i++) {
            long time = articleModels.get(i).getTime();
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            int preYear = DateUtils.getYear(articleModels.get(i).getTime_pre());
            int preMonth = DateUtils.getMonth(articleModels.get(i).getTime_pre());
            timeLineModels.add(new StoryTimeLineModel(year, preYear, month, preMonth, articleModels.get(i).get_key()));
        }
        timeAxisView.setTimeLines(timeLineModels);
    }

    private void bindUserInfo() {
        // Writes the profile into both the collapsed toolbar header and the expanded header.
        UserManager.loadAvatar(this, userInfo, headerBinding.ivAvatar);
        headerBinding.tvName.setText(userInfo.getNickName());
        UserManager.loadAvatarSmall(this, userInfo.getAvatar(), mBinding.ivUserIcon);
        mBinding.tvNickName.setText(userInfo.getNickName());
        mBinding.tvSignIn.setText(DensityUtils.nullToEmpty(userInfo.getSlogan()));
        // Requests a 100x100, auto-oriented webp thumbnail of the avatar, because it is only used
        // as a blurred backdrop.
        String avatarUrl = ImageUploader.appendSuffix(userInfo.getAvatar(),
                "?imageMogr2/auto-orient/thumbnail/100x100/format/webp");
        GlideUtils.getRequestManager(mAct)
                .asBitmap().load(avatarUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Blurs with radius 15 asynchronously, then sets the result on the
                        // background through runOnUiThread, because the blur callback thread is
                        // not guaranteed.
                        ImageUtils.blurAsync(mAct, 15, resource, bitmap -> postBitmap(bitmap));
                    }

                    private void postBitmap(Bitmap bitmap) {
                        runOnUiThread(() -> showBitmap(bitmap));
                    }

                    private void showBitmap(Bitmap bitmap) {
                        mBinding.ivBackground.setImageBitmap(bitmap);
                    }

                });
    }

    //显示菜单
    private void showMenuDialog() {
        // The menu is rebuilt before every show, and the dialog reports the chosen entry back
        // through onItemSelected.
        buildMenu();
        CircleTypeDialog dialog = (CircleTypeDialog) FragmentBuilder
                .create(CircleTypeDialog.class)
                .putArgument("datas", this.menuList)
                .build();
        dialog.setSelectListener(this);
        dialog.show(getSupportFragmentManager(), "CircleTypeDialogFragment");
    }

    private void buildMenu() {
        menuList.clear();

        String userId = UserManager.currentUser.getUserId();
        // When viewing oneself, the menu holds surname origin and footprints. Source 14 replaces
        // this with surname origin and relation explore. Source 15 replaces it with find relation,
        // surname origin, relation explore and footprints. Otherwise the list stays empty.
        if (TextUtils.equals(userId, targetUKey)) {
            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_name_from),
                    R.drawable.ic_personal_profile_from));

            menuList.add(new DialogStoryListMenuModel(getString(R.string.ft_tree_people_menu_zhuji),
                    R.drawable.ft_tree_people_menu_zuji));
        }

        if (fromType == 14) {
            menuList.clear();
            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_name_from),
                    R.drawable.ic_personal_profile_from));

            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_explore_relation),
                    R.drawable.ic_story_relative_explore));

        } else if (fromType == 15) {
            menuList.clear();
            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_find_relation),
                    R.drawable.ic_story_relative_find));

            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_name_from),
                    R.drawable.ic_personal_profile_from));

            menuList.add(new DialogStoryListMenuModel(getString(R.string.story_menu_explore_relation),
                    R.drawable.ic_story_relative_explore));

            menuList.add(new DialogStoryListMenuModel(getString(R.string.ft_tree_people_menu_zhuji),
                    R.drawable.ft_tree_people_menu_zuji));
        }
    }

    @Override
    public void onItemSelected(DialogStoryListMenuModel model) {
        // Entries are identified by their icon resource id, so each action's icon must stay unique
        // even if the labels change.
        int imageId = model.getImg_id_menu();
        String targetKey = specialCare.getTargetKey();

        if (R.drawable.ic_personal_profile_from == imageId) {
            //姓氏来源
            String url = buildSurnameUrl(specialCare);
            // A null URL (no SpecialCareModel) is skipped; a URL is built whenever one exists.
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/baoku/activity/WebActivity")
                        .withString("url", url)
                        .withString("title", getString(R.string.story_menu_name_from))
                        .navigation();
            }
        } else if (R.drawable.ic_story_new_story == imageId) {
            //新建文章
            if (specialCare.getType() == 4) {
                IntentBuilder.of(NewArticleEditActivity.class)
                        .putExtra("fromType", 13)
                        .putExtra("peopleKey", specialCare.getTargetKey())
                        .start(this);
            } else {
                IntentBuilder.of(LocalStoryActivity.class).start(this);
            }
        } else if (R.drawable.ic_story_relative_explore == imageId) {
            //关系探索
            if (fromType == 14) {
                if (TextUtils.isEmpty(familyTree.getOwnerUKey())) {
                    String createKey = familyTree.getOwner();
                    familyTree.setOwnerUKey(createKey);
                }
                ARouter.getInstance().build("/baoku/activity/UserInfoComparisonActivity")
                        .withInt("just_person", 1)
                        .withInt("fromType", 1)
                        .withSerializable("data", familyTree)
                        .withString("person_id", targetUKey)
                        .navigation();
            } else {
                ARouter.getInstance().build("/baoku/activity/UserInfoComparisonActivity")
                        .withInt("just_person", 0)
                        .withInt("fromType", 1)
                        .withSerializable("data", familyTree)
                        .withString("targetUKey", targetUKey)
                        .navigation();
            }
        } else if (R.drawable.ic_story_relative_find == imageId) {
            //关系排行
            ARouter.getInstance().build("/baoku/activity/RelationShipActivityNew")
                    .withString("targetId", targetKey)
                    .navigation();
        } else if (R.drawable.ic_tree_people_menu_chat == imageId) {
            //聊天
            startPrivateChat(this, targetKey, specialCare.getName());
        } else if (R.drawable.ft_tree_people_menu_zuji == imageId) {
            //足迹
            ARouter.getInstance().build("/familytree/activity/FootPrintActivity")
                    .withString("targetUKey", targetUKey)
                    .withString(FootPrintActivity.trajectoryTypeKey, "3")
                    .withString(FootPrintActivity.nodeTypeKey, "1")
                    .navigation();
        }
    }

    //初始化时间轴
    private void initTimeAxis() {
        // Created once and reused every time the drawer opens; this activity receives its clicks.
        timeAxisView = new TimeAxisView(mAct);
        timeAxisView.setOnClick(this);
    }

    @Override
    public void onItemClick2(int position) {
    }

    //打开文章
    private void onItemAction(int id, ArticleDetailModel model) {
        // Articles of type 9 ignore sub-clicks. Otherwise, the picture-count badge opens the
        // gallery, a cover with pictures opens the photo viewer at index 0, and anything else
        // opens the article detail.
        if (model.getType() != 9) {
            if (id == R.id.layoutPicNum) {
                //点击查看更多
                IntentBuilder.of(AutoGallaryActivity.class)
                        .putExtra("tag_id", model.get_key())
                        .start(mAct);
            } else if (id == R.id.ivCover && model.getPictureCount() != 0) {
                //点击单张封面,打开图片列表
                IntentBuilder.of(PhotoActivity.class)
                        .putExtra("fromType", 101)
                        .putExtra("tag_id", model.get_key())
                        .putExtra("index", 0)
                        .start(mAct);
            } else {
                //点击打开文章
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", model.get_key())
                        .putExtra("fromType", 101)
                        .start(this);
            }
        }
    }

    //显示时间轴抽屉
    public void showTimeLine() {
        // The drawer opens only when the adapter has at least one item and the drawer is not
        // already visible.
        if (adapter.getItemCount() < 1) {
            return;
        }
        if (mBinding.drawerContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.drawerContainer.setVisibility(View.VISIBLE);
        // Slides in from 120 dp to the right over 220 ms, and records the open state in Hawk for
        // the item click handlers.
        ObjectAnimator.ofFloat(mBinding.drawerContainer, "translationX", new float[]{com.zaaach.toprightmenu.Utils.dp2px(this,
                120.0F), 0}).setDuration(220).start();
        Hawk.put("is_drawer_show", true);
    }

    public void hideTimeLine() {
        if (mBinding.drawerContainer.getVisibility() == View.GONE) {
            return;
        }
        // Slides back out by 120 dp over 220 ms; visibility and the Hawk flag are changed by the
        // update listener, not here.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.drawerContainer, "translationX", new float[]{0, com.zaaach.toprightmenu.Utils.dp2px(this,
                120.0F)}).setDuration(220);

        animator.addUpdateListener(animation -> onHideAnimationUpdate(animation));
        animator.start();
    }

    private void onHideAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Only the frame whose value equals the full 120 dp end position hides the drawer and
        // clears the Hawk flag, so it disappears when the slide completes.
        if (value == com.zaaach.toprightmenu.Utils.dp2px(mAct, 120.0F)) {
            mBinding.drawerContainer.setVisibility(View.GONE);
            Hawk.put("is_drawer_show", false);
        }
    }

    public void startPrivateChat(Context context, String targetId, String userName) {
        // Exceptions from the chat call are printed and otherwise ignored, so a chat failure does
        // not leave this screen.
        if (RongIM.getInstance() != null) {
            try {
                RongIM.getInstance().startPrivateChat(context, targetId, userName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //姓氏来源页面地址
    private String buildSurnameUrl(SpecialCareModel specialCare) {
        // A null model returns null, which onItemSelected skips. An empty surname gives the base
        // page with no query. Otherwise the first character is sent both as uppercased pinyin and
        // as itself.
        if (specialCare == null) return null;
        String surname = specialCare.getName();
        if (TextUtils.isEmpty(surname)) {
            return "http://surnames.example/surnameData";
        }
        return "http://surnames.example/surnameData?char=" + PinyinHelper.toPinyin(surname.substring(0, 1)).toUpperCase() + "&surname=" + surname.substring(0, 1);
    }

    /**
     * Without a threadMode this runs on the posting thread; the Blank events shown here are posted
     * from item click callbacks.
     */
    @Subscribe
    public void onEventHideStoryDrawer(Blank blank) {
        hideTimeLine();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserModel(UserModel obj) {
        // Only changes for the viewed user are applied. They update the cached profile fields but
        // do not rebind the header views.
        if (TextUtils.equals(obj.getUserId(), this.targetUKey)) {
            //更新缓存
            this.userInfo.setUserId(this.targetUKey);
            this.userInfo.setNickName(obj.getNickName());
            this.userInfo.setSlogan(obj.getSlogan());
            this.userInfo.setAvatar(obj.getAvatar());
        }
    }

    private void initList() {
        layoutManager = new SmoothScrollLinearLayoutManager(mAct);
        mBinding.recyclerLayout.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty with this activity as its listener; items arrive only through
        // showItems.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Endless scrolling shows stickyHelper while a further page loads and uses pageSize to
        // size pages.
        adapter.setEndlessScrollListener(this, stickyHelper);
        adapter.setEndlessPageSize(pageSize);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
        // Hidden until showItems receives a non-empty page.
        mBinding.recyclerLayout.recyclerView.setVisibility(View.GONE);
        // This second offset listener feeds the time axis position; onOffsetChanged handles the
        // header and refresh state separately.
        mBinding.appBar.addOnOffsetChangedListener((appBarLayout, i) ->
                onOffsetScroll(appBarLayout, i));
        mBinding.recyclerLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each list row maps to 50 dp on the time axis. The offset is (first visible
                // position + the fraction of that row scrolled past the top + scrollRange / height
                // of row 0) × 50 dp.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisbleFrameView = layoutManager.findViewByPosition(firstVisiblePosition);
                if (firstVisbleFrameView == null) return;
                if (!positionHeights.containsKey(firstVisiblePosition)) {
                    positionHeights.put(firstVisiblePosition, firstVisbleFrameView.getHeight());
                }
                // Needs row 0's height to be cached, which happens when position 0 is first seen
                // as the top row. For example, with range 200 and row 0 height 400, this term is
                // 0.5.
                float bigHeaderRatio = scrollRange / positionHeights.get(0);

                // For example, a row of height 300 whose top is at -150 gives 0.5. At position 2
                // with the example above, the offset is (2 + 0.5 + 0.5) × 50 dp = 150 dp.
                float ratio = (-(firstVisbleFrameView.getY()) / positionHeights.get(firstVisiblePosition));
                float offset = (firstVisiblePosition + ratio + bigHeaderRatio) * DensityUtils.dp2px(mAct, 50.0F);
                timeAxisView.setTopOffset(offset);
            }
        });
    }

    private void onOffsetScroll(AppBarLayout appBarLayout, int i) {
        // The app bar offset is negative while collapsing, so it is negated to get the collapsed
        // distance.
        scrollRange = appBarLayout.getTotalScrollRange();
        scrollOffset = -i;
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(currentPosition);
        if (view == null) return;
        if (!positionHeights.containsKey(currentPosition)) {
            positionHeights.put(currentPosition, view.getHeight());
        }
        // While the bar is not fully collapsed, the axis offset is the collapsed distance over the
        // first visible row's height × 50 dp. For example, 100 collapsed over a 400-high row gives
        // 0.25 × 50 dp = 12.5 dp.
        if (scrollOffset < scrollRange) {

            float ratio = scrollOffset / positionHeights.get(currentPosition);

            float offset = ratio * DensityUtils.dp2px(mAct, 50.0F);
            timeAxisView.setTopOffset(offset);

        }
    }
}
