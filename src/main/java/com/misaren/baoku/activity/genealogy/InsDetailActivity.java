/*
 * Shows one genealogy institution: a header item with its profile and a paged list of its culture
 * posts, both filled from a single detail request keyed by orgKey and paged by pageNo and perPage.
 * loadDetail is the one loader; reload, onLoadMore and several EventBus events all go through it,
 * and refreshMode tells its callbacks whether to replace the list or append a page. Every
 * successful load also rebuilds the top-right menu from the institution's role, and each menu
 * choice opens a screen or makes a follow, join, delete or share request. Forwarding sends the
 * institution to a chosen friend or group as a card message.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.adapter2.InsDetailItem;
import com.misaren.baoku.adapter2.InsDynamicItem;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.DiscoveryListBinding;
import com.misaren.baoku.event.InsDetailHolder;
import com.misaren.baoku.event.InsDetailReadHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.listener.RelativeOrGroupSelectListener;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.RongCard;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.InstitutionUserModel;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家谱机构详情
 */
public class InsDetailActivity extends BaseActivity<DiscoveryListBinding>
        implements RelativeOrGroupSelectListener,
        TopRightMenu.OnMenuItemClickListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Fixed first row of the adapter; several calls refresh it with notifyItemChanged(0), and its
     * stored InsDetailModel is the one the menu, follow, share and card actions read.
     */
    private InsDetailItem headerItem;
    /**
     * Model passed in through the intent; used only for the key and an early title, since later
     * loads store fresh data in headerItem instead.
     */
    private InsDetailModel detailModel;
    /**
     * Institution id sent as orgId by loadDetail and applyJoin.
     */
    private String orgKey = "";
    private FlexibleAdapter adapter;
    /**
     * Whether the next response replaces the list (Refresh) or appends to it (LoadMore); set by
     * reload and onLoadMore before calling loadDetail.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Progress row shown by the adapter at the end of the list while a page loads.
     */
    private LoadingMoreItem listHelper = new LoadingMoreItem();
    /**
     * Page to request next; starts at 1, goes up in onLoadMore and goes back down if that page
     * fails.
     */
    private int pageNo = 1;
    private int perPage = 30;
    private TopRightMenu topRightMenu;
    /**
     * Filled by buildMenu and handed to topRightMenu; cleared on each rebuild, so it holds only
     * the items for the latest role.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Scratch list for the current response's culture items; cleared on every successful load
     * before it is filled again.
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> cultureItems = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        // Both extras are optional; when the serialized model is present its key overrides the
        // orgKey extra.
        detailModel = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        orgKey = intent.getStringExtra("orgKey");
        if (detailModel != null) {
            orgKey = detailModel.get_key();
        }
    }

    @Override
    public void iniView() {
        int width = ScreenUtils.getScreenWidth(this);
        topRightMenu = new TopRightMenu(this, true);
        // Menu is 40% of the screen wide, e.g. 432 px on a 1080 px screen; it starts with the
        // still-empty menuItems and gets items only after the first load.
        topRightMenu.setOnMenuItemClickListener(this)
                .setWidth((int) (0.4 * width))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems);

        setColorSchemeResources(mBinding.recyclerLayout.swipeRefreshLayout);
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerLayout.recyclerView);
        // Header goes in before the data, so it stays at position 0 and list items begin at
        // position 1.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        headerItem = new InsDetailItem();
        adapter.addScrollableHeader(headerItem);
        // The endless listener and listHelper make the adapter call onLoadMore near the end of the
        // list, using perPage as the page size.
        adapter.setEndlessScrollListener(this,listHelper);
        adapter.setEndlessPageSize(perPage);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
        // List stays hidden until showDetail runs after the first successful load.
        mBinding.recyclerLayout.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void iniListener() {
        // Registers for the four @Subscribe handlers at the bottom of the class.
        EventBus.getDefault().register(this);

        customToolbar.setRight1IconWithPosition(R.drawable.ic_article_detail_more, AppConstants.DrawablePosition.Left, view -> onMoreClick(view));
        mBinding.recyclerLayout.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onMoreClick(View view) {
        showMenu(view);
    }

    private void onRefresh() {
        reload();
    }

    @Override
    public void iniData() {
        if (detailModel != null) {
            customToolbar.setTitle(detailModel.getOrgName());
        }
        // Needs headerItem, which iniView creates, so iniView must run before this.
        headerItem.setUser(UserManager.currentUser);
        loadDetail();
    }

    private void showMenu(View v) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Shifts the drop-down left by 30% of the screen width, e.g. -324 px on a 1080 px screen,
        // to bring the 40%-wide menu under the toolbar icon.
        topRightMenu.showAsDropDown(v, (int) (-screenWidth * 0.3), 0);
    }

    @Override
    public boolean onItemClick(int position) {
        // Also reached for the header row; only culture rows below it open a screen.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (flexible == null) {
            return false;
        }
        if (flexible instanceof InsDynamicItem) {
            ArticleDetailModel article = ((InsDynamicItem) flexible).getArticle();
            if (article == null) {
                return false;
            }
            Intent intent = new Intent(mAct, InsDynDetailActivity.class);
            intent.putExtra("tag_id", article.get_key());
            intent.putExtra("insDetailData", headerItem.getInsDetail());
            // fromType 11 is the same value used when creating a post from this screen and checked
            // in onEvenArticleUploadChanged.
            intent.putExtra("fromType", 11);
            startActivity(intent);
        }
        // Returns false for every tap, including those it handles.
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        int id = view.getId();
        // Follow button in the header row; toggleFollow picks follow or unfollow from the model's
        // current state.
        if (id == R.id.btn_ins_concern) {
            if (headerItem != null && headerItem.getInsDetail() != null) {
                toggleFollow(headerItem.getInsDetail());
            }
        } else if (id == R.id.tv_ins_brief_up) {
            // Tag holds the brief's state: "0" collapsed, "1" expanded; any other tag changes
            // nothing.
            String flag = (String) view.getTag();
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                // Finds the brief text in the RecyclerView's first child view, the row in which
                // the header item is laid out.
                View firstRow = mBinding.recyclerLayout.recyclerView.getChildAt(0);
                TextView tvBrief = firstRow.findViewById(R.id.tv_ins_brief);
                // Collapsed ("0") shows every line and sets the button to shrink with tag "1";
                // expanded ("1") goes back to 3 lines with the stretch label and tag "0".
                if (flag.equals("0")) {
                    tvBrief.setMaxLines(Integer.MAX_VALUE);
                    tvBrief.requestLayout();
                    tv.setText(R.string.tx_shrink);
                    AppConstants.setTextDrawable(mAct, tv, R.drawable.ic_shrink, AppConstants.DrawablePosition.Right);
                    tv.setTag("1");
                } else if (flag.equals("1")) {
                    tvBrief.setMaxLines(3);
                    tvBrief.requestLayout();
                    tv.setText(R.string.tx_stretch);
                    AppConstants.setTextDrawable(mAct, tv, R.drawable.ic_stretch, AppConstants.DrawablePosition.Right);
                    tv.setTag("0");
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // Each action is chosen by the item's icon resource, the same ids buildMenu uses, so two
        // items must not share an icon.
        switch (item.getIcon()) {
            case R.drawable.ic_ins_attend:
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    applyJoin(headerItem.getInsDetail());
                }
                break;
            case R.drawable.ic_zhuanfa:
                forward();
                break;
            case R.drawable.ic_share:
                share();
                break;
            case R.drawable.ab_ic_edit:
                //设置
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    IntentBuilder.of(InstitutionInfoActivity.class)
                            .putExtra("insDetailData", headerItem.getInsDetail())
                            .putExtra("fromType", 1)
                            .start(mAct);
                }
                break;
            case R.drawable.ic_discovery_has_create:
                //创建动态
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    IntentBuilder.of(NewArticleEditActivity.class)
                            .putExtra("fromType", 11)
                            .putExtra("insDetailData", headerItem.getInsDetail())
                            .start(mAct);
                }
                break;
            case R.drawable.root_me_publish:
                //我的发布
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    DiscoveryDynListActivity.start(mAct, headerItem.getInsDetail(), 1);
                }
                break;
            case R.drawable.root_dyn_manage:
                //动态管理
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    DiscoveryDynListActivity.start(mAct, headerItem.getInsDetail(), 3);
                }
                break;
            case R.drawable.ic_ins_role_manage:
                //角色管理
                if (headerItem != null && headerItem.getInsDetail() != null) {
                    RoleManageActivity.start(mAct, headerItem.getInsDetail());
                }
                break;
            case R.drawable.ic_ins_delete:
                deleteOrg();
                break;
        }
    }

    private void share() {
        if (headerItem != null && headerItem.getInsDetail() != null) {
            // Share link is the fixed base URL with the institution key as its "key" query
            // parameter.
            String shareUrl = buildShareUrl(headerItem.getInsDetail().get_key());
            ShareDialog dialog = (ShareDialog) FragmentBuilder.create(ShareDialog.class)
                    .putArgument("share_title", headerItem.getInsDetail().getOrgName())
                    .putArgument("share_desc", headerItem.getInsDetail().getMemo())
                    .putArgument("share_icon", headerItem.getInsDetail().getLogo())
                    .putArgument("share_url", shareUrl)
                    .build();
            dialog.setShareListener(shareListener);
            dialog.show(getSupportFragmentManager(), "ShareDialog");
        }
    }

    private String buildShareUrl(String articleKey) {
        // appendQueryParameter encodes the key, so keys with special characters still give a valid
        // URL.
        Uri.Builder uriBuilder = Uri.parse("https://share.vendor.example/").buildUpon();
        uriBuilder.appendQueryParameter("key", articleKey);
        return uriBuilder.build().toString();
    }

    private void forward() {
        // Keeps this activity in a static RouteConstants field before opening the
        // relative-or-group picker in mode 4.
        RouteConstants.secondaryHelper = this;
        SelectRelativeOrGroupActivity.start(mAct, 4);
    }

    private void buildMenu() {
        menuItems.clear();
        if (headerItem != null && headerItem.getInsDetail() != null) {
            InsDetailModel detail = headerItem.getInsDetail();
            // True when the institution's user id equals the signed-in user's id; it adds the edit
            // and delete items, and only for role 1.
            boolean isOwner = detail.getUser().getUserId().equals(UserManager.currentUser.getUserId());
            // Roles per the case comments: owner gets create, my posts, post management, role
            // management, forward and share; admin gets all but role management; member gets
            // create, my posts, forward and share; unlinked gets apply, forward and share. Any
            // other role leaves the menu empty.
            switch (detail.getRole()) {
                case 1:
                    //1:拥有者
                    if (isOwner) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_edit, getResources().getString(R.string.root_menu_edit)));
                    }
                    menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                    menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                    menuItems.add(new MenuItem(R.drawable.root_dyn_manage, getResources().getString(R.string.root_menu_dyn_manage)));
                    menuItems.add(new MenuItem(R.drawable.ic_ins_role_manage, getResources().getString(R.string.root_menu_role_manage)));
                    menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                    if (isOwner) {
                        menuItems.add(new MenuItem(R.drawable.ic_ins_delete, getResources().getString(R.string.ab_photo_list_delete)));
                    }
                    break;
                case 2:
                    //2:管理员
                    menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                    menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                    menuItems.add(new MenuItem(R.drawable.root_dyn_manage, getResources().getString(R.string.root_menu_dyn_manage)));
                    menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                    break;
                case 3:
                    //3:成员
                    menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                    menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                    menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                    break;
                case 4:
                    //4:未关联
                    menuItems.add(new MenuItem(R.drawable.ic_ins_attend, getString(R.string.tx_ask_for_attend)));
                    menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                    break;
            }
            // Runs on each successful load, so the menu follows role changes after a refresh.
            topRightMenu.updateItems(menuItems);
        }
    }


    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Fewer positions than one page means nothing is left to fetch: with perPage 30 and
        // lastPosition 12, loading stops and pageNo is unchanged.
        if (lastPosition < perPage) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        refreshMode = ListActions.LoadType.LoadMore;
        // Incremented before the request; loadDetail's failure path decrements it again so the
        // same page is retried.
        pageNo++;
        loadDetail();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    private void reload() {
        // Back to page 1 in Refresh mode, so the next response replaces the whole list and the
        // header.
        pageNo = 1;
        refreshMode = ListActions.LoadType.Refresh;
        loadDetail();
    }

    private void deleteOrg() {
        if (headerItem != null && headerItem.getInsDetail() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", headerItem.getInsDetail().get_key());
            HttpClient.getInstance().prepare()
                    .bindLifecycle(this)
                    .progressHandler(this)
                    .url("culturesite/orgnization")
                    .bodyParams(map)
                    .delete(this, new ObjectCallback<String>(this, String.class) {
                        @Override
                        public void onError(int errorCode, String info) {
                            // Failure clears the list loading state picked by refreshMode after
                            // the default delay; the detail screen stays open.
                            handler.postDelayed(() -> onRequestFailed(), AppConstants.DEFAULT_DELAY);
                        }

                        private void onRequestFailed() {
                            if (refreshMode == ListActions.LoadType.Refresh) {
                                mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                            } else if (refreshMode == ListActions.LoadType.LoadMore) {
                                adapter.onLoadMoreComplete(null);
                            }
                        }

                        @Override
                        public void onDataReceived(@NonNull String data) {
                            runOnUiThread(() -> onDeleteSuccess());
                        }

                        private void onDeleteSuccess() {
                            ToastUtils.showToastRes(mAct, R.string.remind_list_delete_ok);
                            // Marks the model as deleted (state 2) before posting it, so screens
                            // listening for InsDetailReadHolder get the changed model; then this
                            // screen closes.
                            headerItem.getInsDetail().setUpdateState(2);
                            EventBus.getDefault().post(new InsDetailReadHolder(headerItem.getInsDetail()));
                            thisFinish();
                        }
                    });
        }
    }

    @SuppressWarnings("unchecked")
    private void toggleFollow(final InsDetailModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", model.get_key());
        String parm = "";
        // Endpoint follows the current state: cancelFollow when already followed, follow
        // otherwise; both send the same orgId body.
        if (model.isFollow()) {
            parm = "culturesite/cancelFollow";
        } else {
            parm = "culturesite/follow";
        }
        HttpClient.getInstance().bindLifecycle(this)
                .prepare()
                .url(parm)
                .bodyParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String info) {
                        handler.post(() -> hideProgress());
                    }

                    private void hideProgress() {
                        InsDetailActivity.this.closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> onFollowChanged(model));
                    }

                    private void onFollowChanged(InsDetailModel model) {
                        // Flips the flag of the model passed in and stores it on the header's
                        // model, then redraws the header and posts the updated model as an
                        // InsDetailHolder event.
                        headerItem.getInsDetail().setFollow(!model.isFollow());
                        adapter.notifyItemChanged(0);
                        EventBus.getDefault().post(new InsDetailHolder(headerItem.getInsDetail()));
                    }
                });
    }

    private void applyJoin(final InsDetailModel model) {
        Map<String, Object> map = new HashMap<>();
        // Sends the field orgKey, not the model's key, along with the model's current role and a
        // fixed origin of 2; success only shows a "checking" toast and leaves the menu as it is.
        map.put("orgId", orgKey);
        map.put("role", model.getRole());
        map.put("origin", 2);
        HttpClient.getInstance().bindLifecycle(this)
                .progressHandler(this)
                .prepare()
                .url("culturesite/user/apply")
                .bodyParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String info) {
                        handler.postDelayed(() -> onRequestFailed(), AppConstants.DEFAULT_DELAY);
                    }

                    private void onRequestFailed() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> onApplySuccess());
                    }

                    private void onApplySuccess() {
                        ToastUtils.showToastRes(mAct, R.string.tx_checking);
                    }
                });
    }

    private void addFriend(final InsDetailModel model) {
        // Skips the request when the institution's user has no id.
        if (model.getUser().getUserId() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("targetUKey", model.getUser().getUserId());
        map.put("remarkName", "");
        map.put("descr", "");
        HttpClient.getInstance().bindLifecycle(this)
                .progressHandler(this)
                .prepare()
                .url("friend")
                .bodyParams(map)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    private void onAddSuccess() {
                        ToastUtils.showToastRes(mAct, R.string.setting_regist_ok);
                    }

                    @Override
                    public void onError(int errorCode, String info) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> onAddSuccess());
                    }
                });
    }

    /**
     * Always fetches the full institution detail; curPage decides which slice of cultures comes
     * back, and the header and menu are refreshed from every response, including load-more pages.
     */
    private void loadDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("perPage", String.valueOf(perPage));
        map.put("curPage", String.valueOf(pageNo));
        map.put("orgId", orgKey);
        HttpClient.getInstance().bindLifecycle(this)
                .progressHandler(this)
                .prepare()
                .url("culturesite/orgnization/detail")
                .queryParams(map)
                .get(this, new ObjectCallback<InsDetailModel>(this, InsDetailModel.class) {
                    @Override
                    public void onError(int errorCode, String info) {
                        // After the default delay, stops the pull-to-refresh spinner on a Refresh,
                        // or closes the loading row and steps pageNo back by one on a LoadMore.
                        handler.postDelayed(() -> onRequestFailed(), AppConstants.DEFAULT_DELAY);
                    }

                    private void onRequestFailed() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            pageNo--;
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull InsDetailModel data) {
                        // Items are built in the response callback and passed to the UI thread
                        // through handler.post; showDetail then reads the same shared list.
                        cultureItems.clear();
                        InstitutionUserModel imUser = data.getUser();
                        if (imUser != null) {
                            imUser.toUserModel();
                        }
                        if (data.getCultures() != null && data.getCultures().size() > 0) {
                            for (int i = 0; i < data.getCultures().size(); i++) {
                                InsDynamicItem item = new InsDynamicItem(0, data.getCultures().get(i));
                                cultureItems.add(item);
                            }
                        }
                        handler.post(() -> showDetail(data));
                    }

                    private void showDetail(@NonNull InsDetailModel data) {
                        customToolbar.setTitle(data.getOrgName());
                        headerItem.setInsDetail(data);
                        // Redraws position 0, the header, with the new model.
                        adapter.notifyItemChanged(0);
                        buildMenu();
                        // Must follow setInsDetail and buildMenu only for ordering of the UI; it
                        // uses refreshMode as set when this request started.
                        updateItems(cultureItems);
                        InsDetailActivity.this.closeProgressDialog();
                        mBinding.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void updateItems(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items) {
        if (refreshMode == ListActions.LoadType.Refresh) {
            // Refresh hands the adapter a copy of the list, so clearing cultureItems on the next
            // response leaves the shown data alone, and re-adds the end progress row.
            adapter.updateDataSet(new ArrayList<>(items));
            adapter.setEndlessProgressItem(listHelper);
            handler.post(() -> stopRefreshing());
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            // LoadMore appends the page's items after the default delay; an empty list ends the
            // endless loading.
            adapter.onLoadMoreComplete(items, AppConstants.DEFAULT_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
    }

    private void sendCard(String targetId, String targetName, Conversation.ConversationType conversationType) {
        if (headerItem != null && headerItem.getInsDetail() != null) {
            RongCard card = new RongCard();
            card.setFrom_member_head_path(UserManager.currentUser.getAvatar());
            card.setFrom_member_id(UserManager.currentUser.getUserId());
            card.setFrom_member_name(UserManager.currentUser.getNickName());
            card.setTo_member_id(targetId);
            card.setTo_member_name(targetName);
            card.setTime(DateUtils.formatDateTime(DateUtils.getElapsedMillis()));
            card.setIcon_path(headerItem.getInsDetail().getLogo());
            card.setStrTitie(headerItem.getInsDetail().getOrgName());
            card.setRemarks(headerItem.getInsDetail().getInfo());
            card.setStrText(headerItem.getInsDetail().getInfo());
            card.setKey(String.valueOf(headerItem.getInsDetail().get_key()));
            String shareUrl = "http://www.vendor.example/";
            card.setShareUrl(shareUrl);
            // The card's orgkey field carries the institution's type, while its key field carries
            // the institution key.
            card.setOrgkey(String.valueOf(headerItem.getInsDetail().getOrgType()));
            sendCardMessage(card, targetId, conversationType);
        }
    }

    private void sendCardMessage(RongCard content, String targetId, Conversation.ConversationType conversationType) {
        // Without a RongIM instance nothing is sent and no toast appears; send errors are ignored
        // as well.
        if (RongIM.getInstance() != null) {
            Message message = Message.obtain(targetId,
                    conversationType,
                    content);
            RongIM.getInstance().sendMessage(message,
                    null,
                    null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            ToastUtils.showToast(mAct, getResources().getString(R.string.tx_article_list_my_send_ok));
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        }
                    });
        }
    }

    @Override
    public void onSelectRelativeOrGroup(UserModel relative, GroupModel group) {
        String targetId = "";
        String targetName = "";
        Conversation.ConversationType conversationType = null;
        // A relative wins over a group when both are given; with neither, no card is sent. Private
        // chats target the user id and group chats the group key.
        if (relative != null) {
            targetId = relative.getUserId();
            targetName = relative.getNickName();
            conversationType = Conversation.ConversationType.PRIVATE;
        } else if (group != null) {
            targetId = group.get_key();
            targetName = group.getGroupName();
            conversationType = Conversation.ConversationType.GROUP;
        } else {
            return;
        }
        sendCard(targetId, targetName, conversationType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateIns(InsDetailReadHolder holder) {
        if (holder.getDetail() != null) {
            // Replaces the header's model with the one carried by the event, which may come from
            // other screens or from this activity's own delete.
            headerItem.setInsDetail(holder.getDetail());
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * 接收文章上传进度的改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper warpper) {
        ArticleDetailModel articleDetail = warpper.article;
        // Only finished uploads (state 2) from this screen's create flow (fromType 11) trigger a
        // reload.
        if (articleDetail == null || articleDetail.getUploadState() != 2) {
            return;
        }
        if (articleDetail.getFromType() == 11) {
            // Reloads from page 1 in Refresh mode.
            reload();
        }
    }

    /**
     * 文章属性改变时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        String articleKey = event.articleKey;
        int operType = event.operType;
        int newValue = event.newValue;
        // Only operation type 5 reloads the list; the other event fields are read but do not
        // affect what happens.
        if (operType == 5) {
            reload();
        }
    }

    /**
     * 删除文章
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder holder) {
        // Every TextHolder event reloads the detail from page 1, whatever article it refers to.
        reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_list;
    }

}
