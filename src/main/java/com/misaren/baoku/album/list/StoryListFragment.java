/*
 * Shows a list of story articles in a RecyclerView backed by a FlexibleAdapter, loaded from the
 * "album" endpoint with query parameters chosen by fromType. Some lists also get one scrollable
 * header at position 0: a StoryHeaderItem with weather and sentence data, or an ArticleTopItem for
 * a user profile. Setup runs iniBundle, iniView, iniListener and then iniData, which builds the
 * header and issues the first load. Later, pull-to-refresh, endless scroll and EventBus events
 * call loadStoryList again; curPage, refreshType and needRefresh decide whether a response
 * replaces or extends the rows. For the signed-in user's list with fromType 21, first-page results
 * are saved through ArticleDetailDao and DAO rows are merged back in, so a failed refresh can
 * still show rows.
 */
package com.misaren.baoku.album.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.AutoGallaryActivity;
import com.misaren.baoku.album.activity.LocalStoryActivity;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.adapter.ArticleItem;
import com.misaren.baoku.album.adapter.ArticleTopItem;
import com.misaren.baoku.album.adapter.StoryHeaderItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.article.ArticleUploader;
import com.misaren.baoku.album.binding.FragmentRecyclerViewBinding;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.event.ArticleFlagHolder;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.FlagTextHolder;
import com.misaren.baoku.album.event.Placeholder;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.model.ArticleTopInfoModel;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.base.IYiYanHttpApiCallBack;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.ShiCiModel;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baoku.member.model.StoryListHeaderModel;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.view.TimeAxisView;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.MessageListener;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for the swipe layout, adapter clicks, sub-view clicks, endless
 * scrolling and empty-view updates, so every list callback reads and writes the same fields shown
 * below.
 */
public class StoryListFragment extends BaseFragment<FragmentRecyclerViewBinding> implements
        SwipeRefreshLayout.OnRefreshListener, RefreshListener, MessageListener, FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Bundle key for a Serializable SpecialCareModel; when present it overrides targetUKey and
     * fromType in iniBundle.
     */
    public static final String SPECIAL_CARE_KEY = "SpecialCareModel";

    /**
     * Bundle key for the flag that picks the ArticleTopItem profile header over StoryHeaderItem
     * when hasHeader is true; it also gates several event handlers.
     */
    public static final String FROM_HIS_PHOTO_LIST_KEY = "isFromHisPhotoListActivity";

    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    /**
     * The progress row the adapter appends while onLoadMore runs; showItems attaches it again
     * after each full refresh so endless scrolling resumes.
     */
    private LoadingMoreItem scrollPayload = new LoadingMoreItem();

    /**
     * At most one of these two headers is added by iniData, always as the scrollable header at
     * position 0, which is why their updates call notifyItemChanged(0).
     */
    private ArticleTopItem userHeaderItem;
    private StoryHeaderItem storyHeaderItem;

    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and a failed
     * load-more decrements it again so the same page is requested on the next scroll.
     */
    private int curPage = 1;
    /**
     * Sent to the server as perPage and given to the adapter as its endless page size; onLoadMore
     * compares lastPosition against it to stop paging after a short first page.
     */
    private int perPage = 6;
    /**
     * Gate for onRefresh2: events set it to true, and only a successful list response clears it,
     * so a failed request leaves the list marked for another refresh.
     */
    private boolean needRefresh = false;
    /**
     * Read inside the network callbacks after the response arrives, so it reflects the most
     * recently started request: Refresh replaces the rows, LoadMore appends them.
     */
    private ListActions.LoadType refreshType = ListActions.LoadType.Refresh;

    /**
     * Pixel values from the bundle; paddingTop also moves the refresh spinner, and with a header
     * it is handed to StoryHeaderItem instead of the RecyclerView.
     */
    private int paddingTop = 0, paddingBottom = 0;

    /**
     * Written only by setRefreshing and read only by onEventBusCareChanged to decide whether a
     * care change reloads at once or waits.
     */
    private boolean isResumed = false;

    /**
     * Copied into each article as isShowInMe 1 or 0; the profile header's count taps flip it, and
     * applyShowInMeType maps it to fromType 21 or 25.
     */
    private boolean showInMe = true;

    /**
     * Selects the request parameters in loadStoryList, whether a header is shown, and which
     * EventBus events this list reacts to.
     */
    private int fromType = 0;

    /**
     * These keys are sent to the server only for the fromType values that loadStoryList maps to
     * them; specialCareModel can overwrite groupKey or peopleKey.
     */
    private String groupKey;
    private String targetUKey;
    private String peopleKey;
    private String seriesKey;

    private boolean isFromHisPhotoList = false;

    /**
     * Computed in iniView from fromType; besides adding a header row, it makes onLoadMore end
     * paging at once.
     */
    private boolean hasHeader;

    /**
     * Row content width in pixels passed to every ArticleItem; it stays 0 until iniData runs.
     */
    private int contentWidth = 0;

    private ArticlePresenter presenter;
    private SmoothScrollLinearLayoutManager layoutManager;

    public static final String SHOW_IN_ME_KEY = "isShowInMe";

    //关心对象
    private SpecialCareModel specialCareModel;

    /**
     * Height of each adapter position, recorded the first time that position is the first visible
     * row; later size changes of a row are not recorded.
     */
    private Map<Integer, Float> itemHeights = new HashMap<>();

    /**
     * Fraction of the first visible row scrolled past the top; it keeps its last value whenever
     * the new scroll distance is not positive.
     */
    private float scrollRatio = 0;

    @Override
    public void iniBundle(Bundle bundle) {
        // Missing keys fall back to false, 0 or null, so an empty bundle yields fromType 0, no
        // padding and no keys.
        needRefresh = bundle.getBoolean("iniLoadData", false);
        seriesKey = bundle.getString("seriesKey");
        peopleKey = bundle.getString("peopleKey");
        fromType = bundle.getInt("fromType");
        groupKey = bundle.getString("group_key");

        paddingTop = bundle.getInt("paddingTOP");
        paddingBottom = bundle.getInt("paddingBottom");

        showInMe = bundle.getBoolean(SHOW_IN_ME_KEY);

        isFromHisPhotoList = bundle.getBoolean(FROM_HIS_PHOTO_LIST_KEY);

        specialCareModel = (SpecialCareModel) bundle.getSerializable(SPECIAL_CARE_KEY);

        targetUKey = bundle.getString("targetUKey");
        // A care target overrides the bundle's targetUKey and maps its type to a fromType; type 3
        // gives fromType 14 and copies the target key into groupKey, so loadStoryList then sends
        // groupKey with paging. Types other than 0 to 6 keep the bundle's fromType.
        if (specialCareModel != null) {
            targetUKey = specialCareModel.getTargetKey();
            int type = specialCareModel.getType();
            if (type == 0) {
                fromType = 21;
            } else if (type == 6) {
                fromType = 5;
            } else if (type == 5) {
                fromType = 2;
            } else if (type == 3) {
                fromType = 14;
                groupKey = specialCareModel.getTargetKey();
            } else if (type == 2) {
                fromType = 24;
                groupKey = specialCareModel.getTargetKey();

            } else if (type == 4) {
                fromType = 23;
                peopleKey = specialCareModel.getTargetKey();

            } else if (type == 1) {
                fromType = 22;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_fragment_recycler_view;
    }

    @Override
    public void iniView(View view) {
        // The SwipeRefreshLayout is enabled here, and the spinner is later shown either by the
        // user's gesture or by refreshWithSpinner.
        setColorSchemeResources(mBinding.swipeRefreshLayout);
        mBinding.swipeRefreshLayout.setEnabled(true);

        // Kept in a field because syncTimeAxisOnScroll asks it for the first visible position and
        // that position's view.
        layoutManager = new SmoothScrollLinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // Passing this as the listener routes item clicks, sub-view clicks and update callbacks to
        // this fragment.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);

        adapter.setEndlessScrollListener(this, scrollPayload);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerView.setAdapter(adapter);

        // Every scroll step recomputes the time axis offset from the first visible row.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncTimeAxisOnScroll();
            }
        });

        // Stays hidden until showItems first shows data; a failed first load with no DAO rows
        // leaves it hidden.
        mBinding.recyclerView.setVisibility(View.GONE);

        // The spinner stops at twice paddingTop so it clears the padded area; paddingTop 100 puts
        // it at 200 pixels.
        if (paddingTop > 0) {
            mBinding.swipeRefreshLayout.setProgressViewEndTarget(true, paddingTop * 2);
        }

        // Only fromType 21, 22, 23 and 25 get a header row.
        hasHeader = fromType == 22 || fromType == 25 || fromType == 21 || fromType == 23;

        // With a header, the top padding is not applied to the list; StoryHeaderItem receives
        // paddingTop through its constructor in iniData.
        mBinding.recyclerView.setPadding(0, hasHeader ? 0 : paddingTop, 0, paddingBottom);

        // The axis is bound to the same RecyclerView; getTimeAxisView exposes it to the host.
        timeAxisView = new TimeAxisView(getContext());
        timeAxisView.setRecyclerView(mBinding.recyclerView);
    }

    private TimeAxisView timeAxisView = null;

    public TimeAxisView getTimeAxisView() {
        return timeAxisView;
    }

    public void updateTimeAxis() {
        // Builds one StoryTimeLineModel per ArticleItem in adapter order, from the year and month
        // of its time and of its time_pre; header and progress rows fail the instanceof test and
        // are skipped.
        List<StoryTimeLineModel> lines = new ArrayList<>();
        List<ArticleDetailModel> articleDetailModelList = new ArrayList<>();
        for (int index = 0; index < adapter.getItemCount(); index++) {
            if (adapter.getItem(index) instanceof ArticleItem) {
                articleDetailModelList.add(((ArticleItem) adapter.getItem(index)).getArticle());
            }
        }

        for (int index = 0; index < articleDetailModelList.size(); index++) {
            long time = articleDetailModelList.get(index).getTime();
            int year = DateUtils.getYear(time);
            int mouth = DateUtils.getMonth(time);

            int timePreYear = DateUtils.getYear(articleDetailModelList.get(index).getTime_pre());
            int timePreMouth = DateUtils.getMonth(articleDetailModelList.get(index).getTime_pre());

            StoryTimeLineModel storyTimeLineModel = new StoryTimeLineModel(year, timePreYear, mouth, timePreMouth, articleDetailModelList.get(index).get_key());
            lines.add(storyTimeLineModel);
        }
        boolean hasHeader = adapter.getItem(0) instanceof ArticleItem;
        timeAxisView.setTimeLines(lines);

    }

    public void syncTimeAxisOnScroll() {
        // Returns early when the first visible position has no laid-out view, such as before the
        // first layout pass.
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(currentPosition);
        if (view == null) return;

        //首先获取当前层的高度
        float curHeight = view.getHeight();

        // Both branches do the same thing: a position's height is stored only the first time it is
        // seen.
        if (itemHeights.size() == 0) {
            itemHeights.put(currentPosition, curHeight);
        } else if (!itemHeights.containsKey(currentPosition)) {
            itemHeights.put(currentPosition, curHeight);
        }

        // While a header row is at the top, the axis offset is left unchanged.
        if (adapter.getItem(currentPosition) instanceof ArticleTopItem) {
            return;
        }

        if (adapter.getItem(currentPosition) instanceof StoryHeaderItem) {
            return;
        }

        //获取top
        float curTop = view.getTop();
        //获取当前层之前的所有高度，未记录的层按第 0 层的高度计算
        float previousViewHeight = 0;
        // Heights of all rows above the current one are summed; any position not yet recorded
        // borrows the height stored for position 0.
        for (int index = 0; index < currentPosition; index++) {
            previousViewHeight += itemHeights.get(itemHeights.containsKey(index) ? index : 0);
        }

        //总滑动距离
        float scrollY = previousViewHeight - curTop;

        //确定滑动比例
        for (int index = 0; index < currentPosition; index++) {
            // This loop subtracts the same sum the first loop added, so scrollY ends equal to
            // minus curTop: a row whose top is 30 pixels above the list gives scrollY 30.
            scrollY -= itemHeights.get(itemHeights.containsKey(index) ? index : 0);

        }

        LogUtils.d("" + scrollY);

        // With scrollY 30 and a 300-pixel row, scrollRatio becomes 0.1; if the row's top is at or
        // below the list top, the old ratio is kept.
        if (scrollY > 0) {
            scrollRatio = scrollY / curHeight;
        }

        // Each position is one 50dp step on the axis, less one step for the header row; position 3
        // with ratio 0.1 gives 2.1 times 50dp.
        float timeAxisScrollY = (currentPosition - 1 + scrollRatio) * DensityUtils.dp2px(getContext(), 50.0F);
        //这个 timeAxisScrollY  就是 时间轴滚动的距离
        LogUtils.d("scrollY -- " + timeAxisScrollY);
        timeAxisView.setTopOffset(timeAxisScrollY);
    }

    @Override
    public void iniListener() {
        // EventBus throws if the same subscriber registers twice, so a repeated iniListener call
        // has to check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        // The three padding dimensions are summed; the (int) cast applies before the doubling, so
        // a sum of 60.5 becomes 60 and removes 120 pixels; a 1080-pixel screen then gives 960.
        float contentPadding = getResources().getDimension(R.dimen.padding_xxh)
                + getResources().getDimension(R.dimen.padding_xh)
                + getResources().getDimension(R.dimen.padding_h);
        contentWidth = ScreenUtils.getScreenWidth(getContext()) - (int) contentPadding * 2;

        // The presenter captures fromType at this moment; applyShowInMeType changes fromType later
        // without rebuilding it, while setSpecialCare does rebuild it through iniData.
        presenter = new ArticlePresenter(this, fromType);

        // An existing header item is updated in place rather than added again, so calling iniData
        // a second time through setSpecialCare keeps exactly one header.
        if (hasHeader) {
            if (!isFromHisPhotoList) {
                if (storyHeaderItem == null) {
                    storyHeaderItem = new StoryHeaderItem(new StoryListHeaderModel(), fromType, paddingTop);
                    adapter.addScrollableHeader(storyHeaderItem);
                } else {
                    storyHeaderItem.setLayoutMode(fromType);
                }

                loadHeaderData();
            } else {
                // The cached user fills the profile header at once; loadPersonalInfo then fetches
                // the counts and care state shown in it.
                UserModel userModel = UserManager.getInstance().loadUserById(getContext(), targetUKey);
                if (userHeaderItem == null) {
                    userHeaderItem = new ArticleTopItem(userModel);
                    adapter.addScrollableHeader(userHeaderItem);
                } else {
                    userHeaderItem.setUser(userModel);
                }

                loadPersonalInfo();
            }
        }

        //进入加载网络
        loadStoryList();
    }

    public void setSpecialCare(SpecialCareModel model) {
        // Applies the same type-to-fromType mapping as iniBundle, then reruns iniData to rebuild
        // the header and reload the list. A null model skips the mapping but still reloads, and
        // curPage and refreshType are not reset here.
        if (model != null) {
            specialCareModel = model;
            targetUKey = model.getTargetKey();
            int type = model.getType();
            if (type == 0) {
                fromType = 21;
            } else if (type == 6) {
                fromType = 5;
            } else if (type == 5) {
                fromType = 2;
            } else if (type == 3) {
                fromType = 14;
                groupKey = model.getTargetKey();
            } else if (type == 2) {
                fromType = 24;
                groupKey = model.getTargetKey();
            } else if (type == 4) {
                fromType = 23;
                peopleKey = model.getTargetKey();
            } else if (type == 1) {
                fromType = 22;
            }
        }

        iniData();
    }

    private List<ArticleDetailModel> loadCachedArticles() {
        // Has three outcomes: an empty list when nobody is signed in, null when the list is not
        // the signed-in user's fromType 21 list, and otherwise the rows from listPendingUpload.
        // Callers test for null and for size, so null and empty behave alike.
        List<ArticleDetailModel> dataList = new ArrayList<>();

        if (UserManager.userInfo == null) {
            return dataList;
        }

        if (TextUtils.isEmpty(targetUKey)
                || !TextUtils.equals(targetUKey, UserManager.userInfo.getUserId())
                || fromType != 21) {
            return null;
        }

        return ArticleDetailDao.listPendingUpload(getContext(), targetUKey, fromType);
    }

    private List<ArticleDetailModel> loadPendingArticles() {
        // Uses the same conditions as loadCachedArticles but returns null for every rejected case,
        // and otherwise returns the rows from listFirstPageUploaded.
        if (UserManager.userInfo == null
                || TextUtils.isEmpty(targetUKey)
                || !TextUtils.equals(targetUKey, UserManager.userInfo.getUserId())
                || fromType != 21) {
            return null;
        }

        return ArticleDetailDao.listFirstPageUploaded(getContext(), targetUKey, fromType);
    }

    @Override
    public void onMessage(String message) {
        // A new group key only marks the list for refresh; no request starts until onRefresh2
        // runs, and repeating the same key changes nothing.
        if (TextUtils.equals(groupKey, message)) return;
        groupKey = message;
        needRefresh = true;
    }

    private void changeTargetUKey(String uKey) {
        // Switching target resets to a full refresh and schedules it through onRefresh2; passing
        // the current key does nothing.
        if (TextUtils.equals(targetUKey, uKey)) return;
        targetUKey = uKey;
        needRefresh = true;
        refreshType = ListActions.LoadType.Refresh;
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        // Each call while needRefresh is true posts its own delayed refresh, because the flag is
        // cleared only when a response arrives.
        if (!needRefresh)
            return;

        handler.postDelayed(() -> {
            refreshWithSpinner();
        }, AppConstants.DEFAULT_DELAY);
    }

    private void refreshWithSpinner() {
        // setRefreshing(true) on SwipeRefreshLayout only shows the spinner and does not call its
        // listener, so onRefresh is called directly.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void setRefreshing(boolean isResumed) {
        // Stores the flag in isResumed and does not touch the spinner.
        this.isResumed = isResumed;
    }

    //加载列表数据
    private void loadStoryList() {
        // Every request sends type. Only fromType 10, 14, 24, 2 and 5 send paging. For example,
        // fromType 14 sends type, curPage, perPage 6 and groupKey, while fromType 21 or 25 sends
        // type alone.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(fromType));
        if (fromType == 10 || fromType == 14 || fromType == 24 || fromType == 2 || fromType == 5) {
            params.put("curPage", String.valueOf(curPage));
            params.put("perPage", String.valueOf(perPage));
        }
        if (fromType != 25) {
            if (fromType == 14 || fromType == 24) {
                params.put("groupKey", groupKey);
            } else if (fromType == 23) {
                params.put("targetUKey", peopleKey);
            } else if (fromType == 22) {
                params.put("targetUKey", targetUKey);
            } else if (fromType == 10) {
                params.put("seriesKey", seriesKey);
            } else if (fromType == 13) {
                params.put("type", "13");
                params.put("targetUKey", peopleKey);
            }
        }

        // The request is tied to this fragment's lifecycle; each callback posts its work to
        // handler before touching views or the adapter.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("album")
                .params(params).get(getContext(), new ListCallback<ArticleDetailModel>(getContext(), ArticleDetailModel.class) {
            @Override
            public void onError(int code, String msg) {
                if (handler != null) {
                    handler.post(() -> showErrorState());
                }
            }

            private void showErrorState() {
                // A failed refresh falls back to DAO rows, listPendingUpload rows first and then
                // listFirstPageUploaded rows; with neither, only the spinner is stopped and the
                // old rows stay.
                if (refreshType == ListActions.LoadType.Refresh) {
                    List<ArticleDetailModel> dataList = new ArrayList<>();
                    List<ArticleDetailModel> cachedList = loadCachedArticles();
                    List<ArticleDetailModel> pendingList = loadPendingArticles();
                    if (cachedList != null && cachedList.size() > 0) {
                        dataList.addAll(cachedList);
                    }
                    if (pendingList != null && pendingList.size() > 0) {
                        dataList.addAll(pendingList);
                    }
                    if (dataList.size() > 0) {
                        List<AbstractFlexibleItem> itemList = new ArrayList<>();
                        for (ArticleDetailModel model : dataList) {
                            AbstractFlexibleItem item = new ArticleItem(contentWidth, model);
                            itemList.add(item);
                        }
                        showItems(itemList);
                    } else {
                        //只影藏下拉动画
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                } else if (refreshType == ListActions.LoadType.LoadMore) {
                    // A failed page tells the adapter that nothing was added and rolls back
                    // curPage, so the next scroll asks for the same page again.
                    adapter.onLoadMoreComplete((List) null);
                    curPage--;
                }
            }

            @Override
            public void onResponse(@NonNull List<ArticleDetailModel> data) {
                // needRefresh is cleared in the callback before the UI work is posted, so an event
                // that arrives in between still sees the list as current.
                needRefresh = false;
                if (handler != null) {
                    handler.post(() -> showArticles(data));
                }
            }

            private void showArticles(@NonNull List<ArticleDetailModel> data) {
                List<AbstractFlexibleItem> items = buildItems(data);

                // notifyItems
                showItems(items);
            }
        });
    }

    /**
     * Subtracts one when adapter.getItem(0) is an ArticleItem.
     */
    public int getArticleCount() {
        int count = adapter.getItemCount();
        count = adapter.getItem(0) instanceof ArticleItem
                ? count - 1 : count;
        return count;
    }

    /**
     * The two requests run independently and each updates row 0 when it returns; they set
     * different header fields, so completion order does not matter.
     */
    private void loadHeaderData() {
        loadUserInfo();
        loadOneSentence();
    }

    //加载用户信息
    private void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        // The target key comes from specialCareModel, not from targetUKey.
        params.put("targetUKey", specialCareModel.getTargetKey());

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("account/singleUserInfo").params(params).get(
                getContext(), new ObjectCallback<StoryListHeaderModel>(getContext(), StoryListHeaderModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        if (handler != null) {
                            handler.post(() -> hideHeaderDetails());
                        }
                    }

                    private void hideHeaderDetails() {
                        // The header is touched only while it is still the item at position 0.
                        if (adapter.getItem(0) instanceof StoryHeaderItem) {
                            storyHeaderItem.setHideDetails(true);
                            adapter.notifyItemChanged(0);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull StoryListHeaderModel data) {
                        if (handler != null) {
                            handler.post(() -> applyHeaderData(data));
                        }
                    }

                    private void applyHeaderData(@NonNull StoryListHeaderModel data) {
                        // Fields are copied into the existing header model rather than replacing
                        // it, so the sentence stored by applySentence survives a later user-info
                        // response.
                        StoryListHeaderModel headerModel = storyHeaderItem.getHeader();
                        headerModel.setCityName(data.getCityName());
                        headerModel.setCode(data.getCode());
                        headerModel.setDay(data.getDay());
                        headerModel.setDayOfWeek(data.getDayOfWeek());
                        headerModel.setDescription(data.getDescription());
                        headerModel.setHumidity(data.getHumidity());
                        headerModel.setLunar(data.getLunar());
                        headerModel.setPm25(data.getPm25());
                        headerModel.setTemperature(data.getTemperature());
                        storyHeaderItem.setHideDetails(false);
                        adapter.notifyItemChanged(0);
                    }
                });
    }

    //加载一句话
    private void loadOneSentence() {
        // 获取一句ticket
        HashMap<String, String> params = new HashMap<>();

        // A two-step fetch: this request obtains a token, and loadOneSentenceByToken uses it to
        // fetch the sentence shown in the header.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("token").params(params).get(getContext(), new IYiYanHttpApiCallBack(getContext()) {
            @Override
            public void Response(@NonNull byte[] body) {
                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android.
                String content = new String(body);

                // A body that does not start with "{" is treated as non-JSON and dropped before
                // parsing, so no parse exception is raised for it.
                if (!content.startsWith("{")) {
                    return;
                }

                ShiCiModel shiCiModel = JSON.parseObject(content, ShiCiModel.class);
                if (shiCiModel == null) {
                    return;
                }

                // The token is read from the model's data field; an empty token ends the chain
                // without a second request.
                String token = shiCiModel.getData();
                if (!TextUtils.isEmpty(token)) {
                    loadOneSentenceByToken(token);
                }

            }
        });
    }


    // 获取一句话
    private void loadOneSentenceByToken(String token) {
        Map<String, String> params = new HashMap<>();
        // The token travels through the request params under the name X-User-Token.
        params.put("X-User-Token", token);

        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("one.json").params(params).get(getContext(), new IYiYanHttpApiCallBack(getContext()) {
            @Override
            public void Response(@NonNull byte[] body) {
                //获取到一句诗后
                String content = new String(body);

                if (!content.startsWith("{")) {
                    return;
                }

                JSONObject jsonObjectTop = JSONObject.parseObject(content);
                // Only a "success" status continues; the data field holds a nested JSON string,
                // which is checked for "{" and parsed a second time into ShiCiModel.
                if (jsonObjectTop.containsKey("status") && "success".equals(jsonObjectTop.getString("status"))) {
                    String data = jsonObjectTop.getString("data");
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }

                    if (!data.startsWith("{")) {
                        return;
                    }

                    ShiCiModel shiCiModel = JSON.parseObject(data, ShiCiModel.class);
                    if (shiCiModel == null) {
                        return;
                    }

                    if (handler != null) {
                        // The header update is posted to handler because the adapter must be
                        // changed on the main thread.
                        handler.post(() -> applySentence(shiCiModel));
                    }
                }
            }

            private void applySentence(ShiCiModel shiCiModel) {
                // The sentence is stored through setPropty on the shared header model and row 0 is
                // redrawn; the iv_update button runs the whole chain again.
                storyHeaderItem.getHeader().setPropty(shiCiModel.getContent());
                adapter.notifyItemChanged(0);
            }
        });
    }


    private List<AbstractFlexibleItem> buildItems(List<ArticleDetailModel> articles) {
        //设置文章上一篇下一篇时间
        linkArticleTimes(articles);

        List<AbstractFlexibleItem> items = new ArrayList<>();

        for (ArticleDetailModel article : articles) {
            // Only first-page articles get page 1; later pages get 0.
            article.setPage(curPage == 1 ? 1 : 0);
            article.setFromType(fromType);
            article.setUserKey(targetUKey);
            article.setIsShowInMe(showInMe ? 1 : 0);

            CreatorUserModel creator = article.getCreator();
            if (creator != null) {
                creator.toUserModel();
            }

            List<ArticleRichContentModel> list = article.getRichContent();
            if (list != null) {
                for (ArticleRichContentModel item : list) {
                    if (TextUtils.isEmpty(article.getMemo())) {
                        article.setMemo(item.getMemo());
                    }

                    item.setUserId(targetUKey);
                    item.setArticleId(article.get_key());
                }
            }
        }

        // For the signed-in user's own fromType 21 first-page refresh, uploaded DAO rows are
        // cleared before each server article is saved, so rows from an earlier refresh do not
        // linger.
        if (curPage == 1 && fromType == 21 && !TextUtils.isEmpty(targetUKey)
                && targetUKey.equals(UserManager.userInfo.getUserId())
                && refreshType == ListActions.LoadType.Refresh) {
            ArticleDetailDao.clearUploadedArticles(mAct, fromType);
            for (ArticleDetailModel article : articles) {
                ArticleDetailDao.saveOrUpdate(mAct, article);
            }
        }

        // DAO rows are inserted at index 0 one at a time, so they end up reversed ahead of the
        // server rows: DAO rows A, B give B, A, then the server list. They join after
        // linkArticleTimes, so their time_pre and time_next are not set here.
        List<ArticleDetailModel> cachedArticles = loadCachedArticles();
        if (cachedArticles != null && cachedArticles.size() > 0) {
            for (ArticleDetailModel article : cachedArticles) {
                articles.add(0, article);
            }
        }

        //执行组装
        for (ArticleDetailModel article : articles) {
            AbstractFlexibleItem item = new ArticleItem(contentWidth, article);
            items.add(item);
        }

        return items;
    }

    //设置上一篇下一篇时间
    private void linkArticleTimes(List<ArticleDetailModel> articleModels) {
        // Each article gets the previous article's time as time_pre and the next one's as
        // time_next. For times t1, t2, t3: the first gets pre 0 and next t2, the second gets pre
        // t1 and next t3, and the last gets pre t2 with next left as it was. A single article gets
        // its own time as time_next.
        if (articleModels == null || articleModels.size() == 0) {
            return;
        }

        if (articleModels.size() == 1) {
            articleModels.get(0).setTime_next(articleModels.get(0).getTime());
            return;
        }

        articleModels.get(0).setTime_pre(0);
        articleModels.get(0).setTime_next(articleModels.get(1).getTime());
        for (int index = 1; index < articleModels.size(); index++) {
            articleModels.get(index).setTime_pre(articleModels.get(index - 1).getTime());

            if (articleModels.size() - 1 != index) {
                articleModels.get(index).setTime_next(articleModels.get(index + 1).getTime());
            }
        }
    }

    private void showItems(List<AbstractFlexibleItem> items) {
        // A null list means no data: a refresh just stops the spinner, and a load-more reports no
        // items and rolls back curPage.
        if (items == null) {
            if (handler != null) {
                if (refreshType == ListActions.LoadType.Refresh) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (refreshType == ListActions.LoadType.LoadMore) {
                    adapter.onLoadMoreComplete((List) null);
                    curPage--;
                }
            }
            return;
        }

        // fromType is stamped again at display time, so rows take the list mode current when they
        // appear, even if it changed while the request was in flight.
        for (AbstractFlexibleItem item : items) {
            if (item instanceof ArticleItem) {
                ((ArticleItem) item).getArticle().setFromType(fromType);
            }
        }

        if (refreshType == ListActions.LoadType.Refresh) {
            // A refresh replaces the data set and attaches the progress row again; the spinner is
            // stopped after DEFAULT_DELAY rather than at once.
            adapter.updateDataSet(items);
            adapter.setEndlessProgressItem(scrollPayload);
            mBinding.swipeRefreshLayout.postDelayed(this::stopRefreshing, AppConstants.DEFAULT_DELAY);
        } else if (refreshType == ListActions.LoadType.LoadMore) {
            // A load-more appends the page through the adapter after DEFAULT_DELAY.
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }

        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void stopRefreshing() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Reached from the swipe gesture or from refreshWithSpinner; it always restarts at page 1
        // and replaces the rows.
        curPage = 1;
        refreshType = ListActions.LoadType.Refresh;

        loadStoryList();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter reports its item count; zero shows the empty image and text, and any other
        // count hides them.
        if (size > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.setEmptyImageResource(R.drawable.ab_icon_story_list_empty);
            mBinding.emptyView.setEmptyText(R.string.list_story_empty);
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Lists with a header never page, so the progress row is removed at once.
        if (hasHeader) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }

        // A position below perPage means the first page was short and nothing remains: with
        // perPage 6, lastPosition 4 ends paging.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete((List) null);
            return;
        }

        // refreshType is set before the request so the callbacks append instead of replace.
        curPage++;
        refreshType = ListActions.LoadType.LoadMore;

        loadStoryList();
    }

    @Override
    public boolean onItemClick(int position) {
        // While the drawer flag stored in Hawk is true, a row tap posts Blank, and the tap is not
        // otherwise handled here.
        if ((Boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new Blank());
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int index, View view) {
        // Sub-view taps while the drawer flag is set only post Blank and stop.
        if ((Boolean) Hawk.get("is_drawer_show")) {
            EventBus.getDefault().post(new Blank());
            return false;
        }

        AbstractFlexibleItem searchItem = adapter.getItem(index);
        int viewID = view.getId();
        // On the profile header, only the owner can edit the signature or switch to the published
        // count; the edit count switches to fromType 25 for any viewer.
        if (searchItem instanceof ArticleTopItem) {
            if (viewID == R.id.tvSignIn) {
                //个性签名
                if (TextUtils.equals(targetUKey, UserManager.userInfo.getUserId())) {
                    showSignatureInput();
                }
            } else if (viewID == R.id.tvEditNum) {
                showInMe = false;
                applyShowInMeType();
            } else if (viewID == R.id.tvPublishNum) {
                if (!targetUKey.equals(UserManager.userInfo.getUserId())) {
                    return false;
                }
                showInMe = true;
                applyShowInMeType();
            } else if (viewID == R.id.tvFocus) {
                //关注或取关
                if (userHeaderItem.getArticleTopInfo().getIsCare() == 0) {
                    careUser();
                } else {
                    cancelCare();
                }
            }
        } else if (searchItem instanceof StoryHeaderItem) {

            // The story header's new button opens LocalStoryActivity, and iv_update fetches a
            // fresh sentence.
            if (viewID == R.id.btn_new) {
                IntentBuilder.of(LocalStoryActivity.class).start(mAct);
            } else if (viewID == R.id.iv_update) {
                loadOneSentence();
            }
        } else if (searchItem instanceof ArticleItem) {
            ArticleDetailModel article = ((ArticleItem) searchItem).getArticle();
            if (viewID == R.id.layoutPicNum) {
                IntentBuilder.of(AutoGallaryActivity.class)
                        .putExtra("tag_id", article.get_key())
                        .start(mAct);
            } else if (viewID == R.id.ivUpdateState) {
                // Only an article whose upload state is 0 starts an upload from this icon.
                if (article.getUploadState() == 0) {
                    uploadArticle(article);
                }
            } else if (viewID == R.id.ivAvatar) {

                // Inside the user's photo list, the avatar does not open that same list again.
                if (isFromHisPhotoList) return false;

                IntentBuilder.of(NewHisPhotoListActivity.class)
                        .putExtra("targetUKey", article.getCreator().getUserId())
                        .start(this);

            } else if (viewID == R.id.ivCover) {
                // Articles of type 9 open as web pages. For other types, pictures go to
                // PhotoActivity. An uploaded article opens by key. An unsent one passes the whole
                // model as a preview, as the server does not hold it.
                if (article.getType() == 9) {

                    openWebArticle(article);

                } else {

                    // Articles with pictures open PhotoActivity at picture 0. A state-2 article
                    // passes no data so the key is used; any other state passes the model as a
                    // preview.
                    if (article.getPictureCount() != 0) {
                        IntentBuilder.of(PhotoActivity.class)
                                .putExtra("fromType", fromType)
                                .putExtra("tag_id", article.get_key())
                                .putExtra("data", article.getUploadState() == 2 ? null : article)
                                .putExtra("preview", article.getUploadState() != 2)
                                .putExtra("index", 0)
                                .start(mAct);
                        return false;
                    }

                    if (article.getUploadState() == 2) {
                        IntentBuilder.of(ArticleDetailNewActivity.class)
                                .putExtra("tag_id", article.get_key())
                                .putExtra("fromType", fromType)
                                .start(this);
                        return false;
                    }

                    IntentBuilder.of(ArticleDetailNewActivity.class)
                            .putExtra("data", article)
                            .putExtra("fromType", fromType)
                            .putExtra("preview", true)
                            .start(this);
                }

            } else if (viewID == R.id.layoutContent) {

                // Follows the same routing as the cover tap but skips the picture check, so it
                // always opens either the web page or the article detail screen.
                if (article.getType() == 9) {
                    openWebArticle(article);
                    return false;
                }

                if (article.getUploadState() == 2) {
                    IntentBuilder.of(ArticleDetailNewActivity.class)
                            .putExtra("tag_id", article.get_key())
                            .putExtra("fromType", fromType)
                            .start(this);
                    return false;
                }

                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("data", article)
                        .putExtra("fromType", fromType)
                        .putExtra("preview", true)
                        .start(this);

            }
        }

        return false;
    }

    private String buildShareUrl(ArticleDetailModel article) {
        // The domain becomes a path segment and the key an encoded query parameter: domain abc and
        // key k1 give a URL ending in /abc/story?key=k1.
        String baseUrl = "https://stories.example/" + article.getDomain() + "/story";

        Uri uri = Uri.parse(baseUrl);

        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("key", article.get_key());
        return builder.build().toString();
    }

    private void openWebArticle(ArticleDetailModel article) {
        // The same URL is both loaded and shared; the title, memo and cover fill the share fields.
        String shareURL = buildShareUrl(article);


        ARouter.getInstance()
                .build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", shareURL)
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("share_url", shareURL)
                .withString("tag_id", article.get_key())
                .navigation();
    }

    private void applyShowInMeType() {
        // Changing the mode forces a delayed full refresh, and onRefresh resets curPage to 1.
        if (showInMe) {
            fromType = 21;
        } else {
            fromType = 25;
        }
        needRefresh = true;
        onRefresh2();
    }

    private void showSignatureInput() {
        // The current signature is passed as the starting text with a 50-character limit; the
        // result returns under request code 1002 in onActivityResult.
        ArticleTopInfoModel model = userHeaderItem.getArticleTopInfo();
        Intent intent = new Intent(mAct, InputActivity.class);
        intent.putExtra("data", model.getSignature());
        intent.putExtra("input_max", 50);
        intent.putExtra("title", getString(R.string.ab_article_sign_tip));
        startActivityForResult(intent, 1002);
    }

    private void uploadArticle(ArticleDetailModel article) {
        // The upload starts only from the callback passed to confirmWifiDownload.
        NetworkHelper.confirmWifiDownload(getContext(), getFragmentManager(), () -> retryUpload(article));
    }

    private void retryUpload(ArticleDetailModel article) {
        // State 1 is set both in memory and in the DAO before the upload starts; the whole list is
        // redrawn because the row position is not known here.
        article.setUploadState(1);
        ArticleDetailDao.setUploading(getContext(), article.get_key());
        adapter.notifyDataSetChanged();
        ArticleUploader.getInstance(getContext()).upload(article);
    }

    /**
     * Delivered on the main thread. The lookup runs here, the field update on the IO pool, and the
     * row redraw is posted back through handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        String key = event.key;
        int type = event.type;
        int value = event.value;
        updateArticleProperty(key, type, value);
    }

    private void updateArticleProperty(String key, int type, int value) {
        // The scan stops at the first row whose key matches; if no row matches, nothing is
        // changed.
        int itemCount = adapter.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            AbstractFlexibleItem item = adapter.getItem(index);
            if (item == null || !(item instanceof ArticleItem)) continue;
            ArticleDetailModel curArticle = ((ArticleItem) item).getArticle();
            if (TextUtils.equals(curArticle.get_key(), key)) {
                final int position = index;
                ExecutorManager.getInstance().getIoPool().execute(() -> {
                    synchronized (presenter) { // one change at a time on the pool's threads
                        ArticleDetailModel shown = presenter.article; // the row a dialog or a request may still act on
                        // The presenter acts on its article field, so the matching row is swapped
                        // in for the update and the previous article is put back before the lock
                        // is released.
                        presenter.setArticle(curArticle);
                        presenter.updateArticleField(type, value, null);
                        presenter.setArticle(shown);
                    }
                    // The redraw goes to the position found during the scan, posted back to the
                    // main thread after the update finishes.
                    handler.post(() -> refreshItemAt(position));
                });
                break;
            }
        }
    }

    private void refreshItemAt(int index) {
        adapter.notifyItemChanged(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper wrapper) {
        ArticleDetailModel article = wrapper.article;
        if (article == null) return;
        // Upload changes apply only to fromType 25, 21 and 23 lists, and a fromType 23 list also
        // needs the article's target person to equal targetUKey.
        if (fromType != 25 && fromType != 21 && fromType != 23) {
            return;
        }
        if (fromType == 23 && !targetUKey.equals(article.getTargetPKey())) {
            return;
        }

        int itemCount = adapter.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            AbstractFlexibleItem item = adapter.getItem(index);
            if (item instanceof ArticleItem) {
                ArticleDetailModel curArticle = ((ArticleItem) item).getArticle();
                TextUtils.equals(article.get_key(), curArticle.get_key());
            }
        }

        // A newly created article is inserted locally without a request; any other change triggers
        // a delayed full refresh.
        if (article.isCreate()) {
            insertNewArticle(article);
        } else {
            needRefresh = true;
            onRefresh2();
        }
    }

    //关注或取消关注之后刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCareChanged(Placeholder placeholder) {
        // Care changes matter only to fromType 8 lists. If the fragment is not resumed,
        // needRefresh stays set so a later onRefresh2 performs the reload.
        if (fromType == 8) {
            needRefresh = true;

            if (isResumed) {
                onRefresh2();
            }
        }
    }

    /**
     * Without a thread mode, EventBus delivers this on the posting thread. A key match schedules a
     * refresh and posts an ArticleFlagHolder with false for the deleted article, which
     * checkPublishNum then reads.
     */
    @Subscribe
    public void onEventRushArticleDelete(TextHolder holder) {
        String key = holder.text;

        int itemCount = adapter.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            AbstractFlexibleItem item = adapter.getItem(index);
            if (item instanceof ArticleItem) {
                ArticleItem articleItem = (ArticleItem) item;
                if (TextUtils.equals(articleItem.getArticle().get_key(), key)) {
                    needRefresh = true;
                    onRefresh2();

                    EventBus.getDefault().post(new ArticleFlagHolder(false, articleItem.getArticle()));

                    break;
                }
            }
        }
    }

    @Subscribe
    public void onEventUpdateArticleNum(ArticleFlagHolder holder) {
        checkPublishNum(holder);
    }

    private void checkPublishNum(ArticleFlagHolder holder) {
        // The profile counts are reloaded only for a published article, in profile-header mode, on
        // the signed-in user's own list.
        if (holder.getArticle().getPublish() < 1) return;
        if (!isFromHisPhotoList) return;
        if (!targetUKey.equals(UserManager.userInfo.getUserId())) return;
        loadPersonalInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleTypeSelect(FlagTextHolder holder) {
        // A type selection reloads only fromType 2 lists.
        if (fromType == 2) {
            needRefresh = true;
            onRefresh2();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginUserInfoModel(LoginUserInfoModel model) {
        // The profile header updates only in profile-header mode and when the model matches
        // targetUKey by user id or by key.
        if (!isFromHisPhotoList) return;


        if ((fromType == 21 || fromType == 25 || fromType == 22)
                && (targetUKey.equals(model.getUserId()) || targetUKey.equals(model.get_key()))) {
            userHeaderItem.setUser(model);
            adapter.notifyItemChanged(0);
        }
    }

    //当修改个人信息的时候  需要推送更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel model) {

        // An empty adapter is skipped. A matching profile header gets the new user. Then the first
        // article whose creator has this user id gets the new avatar and nickname and is redrawn;
        // later rows are not visited.
        int itemCount = adapter.getItemCount();

        if (itemCount == 0) return;

        if (isFromHisPhotoList && targetUKey.equals(model.getUserId())) {
            userHeaderItem.setUser(model);
            adapter.notifyItemChanged(0);
        }

        for (int index = 0; index < itemCount; index++) {
            AbstractFlexibleItem item = adapter.getItem(index);
            if (!(item instanceof ArticleItem)) continue;

            ArticleDetailModel articleModel = ((ArticleItem) item).getArticle();
            if (articleModel.getCreator() != null) {
                if (TextUtils.equals(articleModel.getCreator().getUserId(), model.getUserId())) {
                    final int position = index;
                    if (!TextUtils.equals(articleModel.getCreator().getAvatar(), model.getAvatar())) {
                        articleModel.getCreator().setAvatar(model.getAvatar());
                    }
                    if (!TextUtils.equals(articleModel.getCreator().getNickName(), model.getNickName())) {
                        articleModel.getCreator().setNickName(model.getNickName());
                    }

                    handler.post(() -> refreshItem(position));
                    break;
                }
            }
        }
    }

    private void refreshItem(int index) {
        adapter.notifyItemChanged(index);
    }

    private void updateItem(ArticleDetailModel article, int index) {
        // A negative index is ignored. A state-2 article with a latest id is rekeyed, redrawn and
        // reported as published. The row then takes the new model, and the next row's time_pre is
        // set to this article's time.
        if (index < 0) return;
        if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId())) {
            article.set_key(article.getLatestArticleId());
            adapter.notifyItemChanged(index);

            //设置我的发布数量
            EventBus.getDefault().post(new ArticleFlagHolder(true, article));
        }


        ArticleItem curItem = (ArticleItem) adapter.getItem(index);
        curItem.setArticle(article);

        if (index < adapter.getItemCount() - 1) {
            setPreviousTime(article.getTime(), index + 1);
        }

        adapter.updateItem(index, curItem, null);
    }

    private void insertNewArticle(ArticleDetailModel article) {
        // Only a state-2 article with a latest id is added. In fromType 21 or 25 it goes below the
        // header at 1, and only when its isShowInMe matches the mode; other lists insert it at 0.
        ArticleItem articleItem = new ArticleItem(contentWidth, article);

        if (article.getUploadState() == 2 && !TextUtils.isEmpty(article.getLatestArticleId())) {
            article.set_key(article.getLatestArticleId());

            article.setTime_pre(0);
            article.setTime_next(article.getTime());

            int position = 0;
            if (fromType == 21 || fromType == 25) {
                int isShowInMe = article.getIsShowInMe();
                if (isShowInMe == 1 && fromType == 21) {
                    adapter.addItem(1, articleItem);
                    position = 2;
                } else if (isShowInMe == 0 && fromType == 25) {
                    adapter.addItem(1, articleItem);
                    position = 2;
                } else {
                    position = 1;
                }
            } else {
                adapter.addItem(0, articleItem);
                position = 1;
            }

            // The row after the new article takes its time as time_pre. When the article was not
            // inserted, position 1 is used, so the first existing article gets that time.
            setPreviousTime(article.getTime(), position);

            adapter.notifyDataSetChanged();
        }
    }

    private void setPreviousTime(long time, int currentIndex) {
        // Both checks together mean that any index at or past the item count leaves everything
        // unchanged; a non-article row at the index is skipped too.
        if (adapter.getItemCount() == currentIndex) {
            return;
        }

        if (adapter.getItemCount() < currentIndex) {
            return;
        }

        ArticleDetailModel articleDetailModel = null;

        AbstractFlexibleItem item = adapter.getItem(currentIndex);
        if (item instanceof ArticleItem) {
            articleDetailModel = ((ArticleItem) item).getArticle();
        }

        if (articleDetailModel != null) {
            articleDetailModel.setTime_pre(time);
        }
    }

    private void loadPersonalInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetUKey);
        // Errors are ignored; on success the profile header's top info is replaced and row 0
        // redrawn.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .url("icare/personalInfoDetail").params(params)
                .get(getContext(), new ObjectCallback<ArticleTopInfoModel>(getContext(), ArticleTopInfoModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull ArticleTopInfoModel data) {
                        if (handler != null) {
                            handler.post(() -> applyTopInfo(data));
                        }
                    }

                    private void applyTopInfo(@NonNull ArticleTopInfoModel data) {
                        userHeaderItem.setArticleTopInfo(data);
                        adapter.notifyItemChanged(0);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1002 that carries data sends the new signature.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002 && data != null) {
            String signature = data.getStringExtra("data");
            updateSlogan(signature);
        }
    }

    private void updateSlogan(String slogan) {
        // The body is the JSON object profile holding slogan, sent with PUT to account.
        Map<String, Object> profileParams = new HashMap<>();
        profileParams.put("slogan", slogan);

        Map<String, Object> params = new HashMap<>();
        params.put("profile", profileParams);

        HttpClient.getInstance().json().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this).url("account").body(params)
                .put(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // 点击修改签名
                        UserModel userModel = UserManager.getInstance().loadUserById(getContext(), targetUKey);

                        userModel.setSlogan(slogan);
                        UserManager.getInstance().refreshUserInfo(getContext(), userModel);

                        if (handler != null) {
                            handler.post(() -> applySignature(slogan));
                        }
                    }

                    private void applySignature(String slogan) {
                        ArticleTopInfoModel topData = userHeaderItem.getArticleTopInfo();
                        topData.setSignature(slogan);
                        adapter.notifyItemChanged(0);
                    }
                });
    }

    private void careUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("careUserKey", targetUKey);
        // A POST to icare with careUserKey; on success the header shows cared, the count rises by
        // one, and Placeholder is posted, which this fragment also receives in
        // onEventBusCareChanged.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this).json().url("icare").body(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        if (handler != null) {
                            handler.post(() -> markCared());
                        }
                    }

                    private void markCared() {
                        ArticleTopInfoModel topData = userHeaderItem.getArticleTopInfo();
                        topData.setIsCare(1);
                        topData.setiCareBeiNumber(topData.getiCareBeiNumber() + 1);
                        adapter.notifyItemChanged(0);

                        EventBus.getDefault().post(new Placeholder());
                    }
                });
    }

    private void cancelCare() {
        Map<String, Object> params = new HashMap<>();
        params.put("careUserKey", targetUKey);
        // The same key is sent with DELETE; on success the count drops by one but not below zero,
        // so 0 stays 0.
        HttpClient.getInstance().json().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this).url("icare").body(params)
                .delete(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        if (handler != null) {
                            handler.post(() -> markUncared());
                        }
                    }

                    private void markUncared() {
                        ArticleTopInfoModel topData = userHeaderItem.getArticleTopInfo();
                        topData.setIsCare(0);
                        int careBeiNumber = topData.getiCareBeiNumber() - 1;
                        topData.setiCareBeiNumber(careBeiNumber < 0 ? 0 : careBeiNumber);
                        adapter.notifyItemChanged(0);

                        EventBus.getDefault().post(new Placeholder());
                    }
                });
    }
}
