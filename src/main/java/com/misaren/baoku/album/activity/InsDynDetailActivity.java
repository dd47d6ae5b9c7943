/*
 * Shows one article's detail screen: a scrolling list of its rich-content blocks between a header
 * item and a footer item, with toolbar buttons and a popup action menu that depend on the entry
 * mode and on the current user. The mode comes from the "fromType" intent extra. Modes 8 and 11
 * carry a key that is fetched from "culturesite/detail", while mode 16 carries a ready model that
 * is rendered directly. iniData relies on the fields set in iniIntent and on the adapter, header
 * and footer built in iniView. Most menu taps are posted as ArticleEvent on EventBus and come back
 * to this same activity's subscriber, which calls the presenter or the "rootwanted" endpoints.
 * Each change to the model ends in refreshView, which pushes the model to the presenter, the
 * toolbar, the menu and the list.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ArticleFooterItem;
import com.misaren.baoku.album.adapter.ArticleHeaderItem;
import com.misaren.baoku.album.adapter.RichContentItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.binding.ArticleDetailBinding;
import com.misaren.baoku.album.dialog.RootContactDetailDialog;
import com.misaren.baoku.album.event.ArticleEvent;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.ExplorHolder;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the popup menu listener and both FlexibleAdapter click listeners itself, so iniView
 * and showPopupMenu can pass this activity directly as the listener.
 */
public class InsDynDetailActivity extends BaseActivity<ArticleDetailBinding>
        implements TopRightMenu.OnMenuItemClickListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener {
    /**
     * Read once in iniIntent with a default of 0. Modes 8, 11 and 16 get their own toolbar, load
     * and menu branches. Any other value, including the default, takes the generic path. buildMenu
     * reads the copy stamped onto the model, not this field.
     */
    private int fromType;
    /**
     * Key sent as "key" to culturesite/detail. When it stays empty, iniData renders the model it
     * already has and makes no request. Mode 8 fills it from the publish message's info, mode 11
     * from the "tag_id" extra, and mode 16 leaves it null.
     */
    private String tagId;
    /**
     * Only set in mode 8. It is stamped onto the loaded article and onto every rich-content block.
     * refreshUi compares it with the current user to decide whether the follow state needs
     * checking.
     */
    private String userKey;
    /**
     * Backing list shared with the adapter. refreshItems clears and refills it. The header and
     * footer are not in this list, because they are added to the adapter as scrollable header and
     * footer.
     */
    private List<IFlexible> items = new ArrayList<>();
    private FlexibleAdapter<IFlexible> adapter;
    private ArticleHeaderItem headerItem;
    private ArticleFooterItem footerItem;
    /**
     * One reusable list. buildMenu clears and refills it on every toolbar update, and
     * showPopupMenu hands this same list to each new popup.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * The article on screen. It is null until loadArticle succeeds or the intent supplies it, and
     * it is replaced wholesale by loadArticle and onEvenArticleUploadChanged. Most handlers below
     * return early while it is null.
     */
    private ArticleDetailModel articleDetailModel;
    private InsDetailModel insDetailModel;
    private ArticlePresenter presenter;
    /**
     * Only used in mode 8. It comes from the intent and can later be swapped by an ExplorHolder
     * event. The follow, task-finish, contact and delete paths read its publish message.
     */
    private RootExplorModel rootExplorModel;

    @Override
    public void iniIntent(Intent intent) {
        // A missing extra yields 0, which falls through to the generic branches everywhere else.
        fromType = intent.getIntExtra("fromType", 0);
        if (fromType == 8) {
            // getPublishMsg is called on the cast result without a null check, so mode 8 needs the
            // "rootExplorData" extra present.
            rootExplorModel = (RootExplorModel) intent.getSerializableExtra("rootExplorData");
            //动态所属的ROOT即原tagKey
            if (rootExplorModel.getPublishMsg() != null&& !TextUtils.isEmpty(rootExplorModel.getPublishMsg().getInfo())) {
                // tagId and userKey are only taken when info is non-empty. Otherwise both stay
                // null and iniData skips the network load.
                tagId = rootExplorModel.getPublishMsg().getInfo();
                userKey = rootExplorModel.getPublishMsg().getUserId();
            }
        } else if (fromType == 11) {
            tagId = intent.getStringExtra("tag_id");
            insDetailModel = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        }else if (fromType==16){
            // Mode 16 receives the whole model, and tagId stays null, so iniData goes straight to
            // refreshView with it.
            articleDetailModel = (ArticleDetailModel) intent.getSerializableExtra("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_detail;
    }

    @Override
    public void iniView() {
        // Orientation 1 is the vertical RecyclerView orientation, and false means the items are
        // not laid out in reverse.
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this
                , 1, false));
        // Tints the right2 and right3 toolbar slots, whose text updateToolbar later fills with
        // counts.
        int color = ContextCompat.getColor(mAct, R.color.text_light_color);
        customToolbar.setRight2Color(color);
        customToolbar.setRight3Color(color);
        headerItem = new ArticleHeaderItem();
        footerItem = new ArticleFooterItem();
        // The adapter wraps the items field, so refreshItems can refill that list and hand it back
        // through updateDataSet. Passing this registers the item-click and sub-click callbacks.
        adapter = new FlexibleAdapter<>(items, this);
        // Header and footer are added once here. Later refreshes only swap the model they display
        // through setDetail.
        adapter.addScrollableHeader(headerItem);
        adapter.addScrollableFooter(footerItem);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        // The more button is wired in every mode. buildMenu hides it when either the creator ID or
        // the current user ID is empty.
        customToolbar.setRight1IconWithPosition(R.drawable.ab_article_detail_more, AppConstants.DrawablePosition.Left, this::showMoreMenu);
        // Mode 8 gets a comment count on right3 and a photo button on right2. Mode 11 gets a
        // comment button on right2. Every other mode except 16 gets comment and like buttons. Mode
        // 16 keeps only the more menu.
        if (fromType == 8) {
            customToolbar.setRight3IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, this::onCommentClick);
            // onPhotoClick is static because it touches no instance state. The event it posts
            // (type 17) returns through onEventArticleDetailFunction and opens showContactDialog.
            customToolbar.setRight2IconWithPosition(R.drawable.ab_ic_article_detail_photo, AppConstants.DrawablePosition.Left, InsDynDetailActivity::onPhotoClick);

        } else if (fromType == 11) {
            customToolbar.setRight2IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, this::onReplyClick);
        } else if (fromType != 11 && fromType != 16) {
            customToolbar.setRight2IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, this::onCollectClick);
            customToolbar.setRight3IconWithPosition(R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left, this::onLikeClick);
        }
        // Registration lets the @Subscribe methods below receive events, including the
        // ArticleEvents this activity posts from its own buttons and menu.
        EventBus.getDefault().register(this);
    }

    /**
     * The toolbar handlers all use presenter, which is only created in iniData.
     */
    private void onCommentClick(View view) {
        presenter.openComments();
    }

    private static void onPhotoClick(View view) {
        EventBus.getDefault().post(new ArticleEvent(17));
    }

    private void onReplyClick(View view) {
        presenter.openComments();
    }

    private void onCollectClick(View view) {
        presenter.openComments();
    }


    private void onLikeClick(View view) {
        presenter.toggleLike();
    }

    private void showMoreMenu(View v) {
        showPopupMenu(v);
    }

    private void showPopupMenu(View view) {
        TopRightMenu mTopRightMenu = new TopRightMenu(this);
        mTopRightMenu.setOnMenuItemClickListener(this);
        // The popup is 40% of the screen width and is shifted left by 30% from the anchor. For
        // example, with w = 1080 the width is 432 and the x offset is -324.
        int w = ScreenUtils.getScreenWidth(this);
        mTopRightMenu.setWidth((int) (w * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(view, (int) (-w * 0.3), 0);
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        // Menu entries are identified by icon resource, so each icon used in buildMenu needs a
        // matching branch here. Two icon pairs lead to the same event: both unpin icons post 12
        // and both pin icons post 11. Edit, forward and report call the presenter directly. Every
        // other matched entry is posted as an ArticleEvent and handled in
        // onEventArticleDetailFunction.
        if (menuItem.getIcon() == R.drawable.ab_ic_task_over) {
            EventBus.getDefault().post(new ArticleEvent(14));
        } else if (menuItem.getIcon() == R.drawable.ab_task_care_no) {
            EventBus.getDefault().post(new ArticleEvent(16));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_task_care_yes) {
            EventBus.getDefault().post(new ArticleEvent(15));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_cancel_screen) {
            EventBus.getDefault().post(new ArticleEvent(10));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_set_screen) {
            EventBus.getDefault().post(new ArticleEvent(9));
        } else if (menuItem.getIcon() == R.drawable.ab_cancle_settop) {
            EventBus.getDefault().post(new ArticleEvent(12));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_settop) {
            EventBus.getDefault().post(new ArticleEvent(11));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_check_pass) {
            EventBus.getDefault().post(new ArticleEvent(18));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_check_not_pass) {
            EventBus.getDefault().post(new ArticleEvent(19));
        } else if (menuItem.getIcon() == R.drawable.ab_icon_article_menu_top_not) {
            EventBus.getDefault().post(new ArticleEvent(12));
        } else if (menuItem.getIcon() == R.drawable.ab_icon_article_menu_top) {
            EventBus.getDefault().post(new ArticleEvent(11));
        } else if (menuItem.getIcon() == R.drawable.ab_icon_article_menu_hide_not) {
            EventBus.getDefault().post(new ArticleEvent(8));
        } else if (menuItem.getIcon() == R.drawable.ab_icon_article_menu_hide) {
            EventBus.getDefault().post(new ArticleEvent(7));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_set_selectet) {
            EventBus.getDefault().post(new ArticleEvent(5));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_apply_selectting) {
            EventBus.getDefault().post(new ArticleEvent(4));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_cancel_selected) {
            EventBus.getDefault().post(new ArticleEvent(6));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_edit) {
            presenter.editArticle();
        } else if (menuItem.getIcon() == R.drawable.ab_ic_share) {
            EventBus.getDefault().post(new ArticleEvent(2));
        } else if (menuItem.getIcon() == R.drawable.ab_ic_zhuanfa) {
            presenter.forwardToRelative(2);
        } else if (menuItem.getIcon() == R.drawable.ab_ic_collect) {
            EventBus.getDefault().post(new ArticleEvent(3));//放进收藏
        } else if (menuItem.getIcon() == R.drawable.ab_icon_complaint) {//report
            presenter.reportArticle();
        } else if (menuItem.getIcon() == R.drawable.ab_ic_article_menu_delete) {
            EventBus.getDefault().post(new ArticleEvent(13));
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // The null check covers positions for which the adapter returns no item.
        IFlexible item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof ArticleHeaderItem) {
            // Only a tap on the header's user icon is handled. It opens that creator's photo list
            // with the creator's user ID as "targetUKey". The method always returns false.
            if (view.getId() == R.id.usericon) {
                UserModel user = ((ArticleHeaderItem) item).getDetail().getCreator();
                if (user == null) {
                    return false;
                }
                Intent intent = new Intent(mAct, NewHisPhotoListActivity.class);
                intent.putExtra("targetUKey", user.getUserId());
                startActivity(intent);
            }
        }
        return false;
    }

    @Override
    public boolean onItemClick(int position) {
        IFlexible item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof RichContentItem) {
            ArticleRichContentModel model = ((RichContentItem) item).getModel();
            // Only "video" and "image" blocks react to a tap. Any other metaType is ignored.
            if ("video".equals(model.getMetaType())) {
                playVideo(model);
            } else if ("image".equals(model.getMetaType())) {
                IntentBuilder.of(PhotoActivity.class)
                        .putExtra("data", model)
                        .putExtra("index", position - 1)
                        .start(mAct);
            }
        }
        return false;
    }

    @Override
    public void iniData() {
        // The presenter must exist before either branch runs, because both loadArticle's callback
        // and refreshView call presenter.setArticle.
        presenter = new ArticlePresenter(this, fromType);
        if (!TextUtils.isEmpty(tagId)) {
            loadArticle();
        } else {
            refreshView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK when the screen goes away. onActivityResult below forwards
        // results to the same SDK so that a share started through presenter.share can complete.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void loadArticle() {
        Map<String, String> params = new HashMap<>();
        params.put("key", tagId);
        // The request is tied to this activity's lifecycle and shows this activity's progress
        // dialog, which is why this is cast to both interfaces.
        HttpClient.getInstance().prepare().bindLifecycle((LifecycleOwner) this).setProgressHandler((ProgressDialogHandler) this)
                .url("culturesite/detail")
                .params(params).get(this, new ObjectCallback<ArticleDetailModel>(this, ArticleDetailModel.class) {
            @Override
            public void onDataReceived(@NonNull ArticleDetailModel articleDetailModel) {
                // Stores the response in the field and stamps the mode and user key onto it, so
                // buildMenu later reads the mode from the model itself.
                InsDynDetailActivity.this.articleDetailModel = articleDetailModel;
                InsDynDetailActivity.this.articleDetailModel.setFromType(fromType);
                InsDynDetailActivity.this.articleDetailModel.setUserKey(userKey);
                InsDynDetailActivity.this.articleDetailModel.getCreator().toUserModel();
                List<ArticleRichContentModel> models = InsDynDetailActivity.this.articleDetailModel.getRichContent();
                // When the rich content is null or empty, the field has already been replaced but
                // the presenter and screen are not updated.
                if (models != null && models.size() != 0) {
                    for (ArticleRichContentModel model : models) {
                        // Here articleDetailModel is the callback parameter, the same object as
                        // the field. The memo is only copied while still empty, so the first block
                        // with a non-empty memo wins. For memos "", "a", "b", the result is "a".
                        if (TextUtils.isEmpty(articleDetailModel.getMemo())) {
                            articleDetailModel.setMemo(model.getMemo());
                        }
                        model.setFromType(fromType);
                        model.setUserId(userKey);
                        // Each block is tagged with the mode, the user and the parent article key,
                        // so a block passed on alone, as to PhotoActivity, still carries its
                        // context.
                        model.setArticleId(articleDetailModel.get_key());
                    }
                    presenter.setArticle(articleDetailModel);
                    // The UI work is posted to the main thread because the views are touched
                    // there.
                    runOnUiThread(this::refreshUi);
                }
            }

            private void refreshUi() {
                // Mode 8 attaches the root model before refreshView, so buildMenu can see the
                // publish status. Modes 11 and 16 attach insDetailModel, whose role buildMenu
                // reads. For other modes, this method does not refresh the view.
                if (fromType == 8) {
                    if (rootExplorModel != null) {
                        articleDetailModel.setRootExplorModel(rootExplorModel);
                    }
                    refreshView();
                    //查询当前ROOT关注情况--我发布的跳过检查
                    if (rootExplorModel != null && rootExplorModel.getPublishMsg() != null
                            && !TextUtils.equals(userKey, UserManager.currentUser.getUserId())) {
                        checkRootFocus();
                    }
                } else if (fromType == 11 || fromType == 16) {
                    articleDetailModel.setInsDetailModel(insDetailModel);
                    refreshView();
                }
            }

            // A failed load leaves the screen as it was and shows a no-data message.
            @Override
            public void onError(int code, String message) {
                runOnUiThread(InsDynDetailActivity.this::showNoDateTip);
            }
        });
    }

    /**
     * The order is presenter first, then toolbar (which also rebuilds the menu), then list items.
     * refreshItems reads articleDetailModel without a null check, so callers need it set.
     */
    private void refreshView() {
        presenter.setArticle(articleDetailModel);
        updateToolbar();
        refreshItems();
    }

    private void showNoDateTip() {
        ToastUtils.showToast(this, getString(R.string.ab_photo_view_no_date));
    }

    /**
     * Switches on the fromType field, while buildMenu switches on the model's own fromType.
     */
    public void updateToolbar() {
        if (articleDetailModel == null) {
            return;
        }
        if (fromType == 8) {
            int commentNumber = articleDetailModel.getCommentNumber();
            customToolbar.setRight3Text(String.valueOf(commentNumber));
        } else {
            if (articleDetailModel.getIslike() == 1) {
                customToolbar.applyRight3Pic(R.drawable.ab_article_detail_yes, AppConstants.DrawablePosition.Left);
            } else {
                customToolbar.applyRight3Pic(R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left);
            }
            // A zero like count shows as a single space rather than "0". For example, 0 shows " "
            // and 5 shows "5".
            customToolbar.setRight3Text(articleDetailModel.getLikeNumber() == 0
                    ? " " : String.valueOf(articleDetailModel.getLikeNumber()));
            if (fromType == 11) {
                customToolbar.setRight2Text(String.valueOf(articleDetailModel.getCommentNumber()));
            }
        }

        // Rebuilt on every toolbar update so that the menu follows the latest flags, such as
        // focus, top, selected, hidden and block.
        buildMenu();
    }

    private void refreshItems() {
        // The list is fully rebuilt rather than diffed by hand. updateDataSet hands the refilled
        // list to the adapter.
        items.clear();
        if (articleDetailModel.getRichContent() != null) {
            for (ArticleRichContentModel model : articleDetailModel.getRichContent()) {
                RichContentItem item = RichContentItem.obtain(model);
                items.add(item);
            }
        }
        // Header and footer share the same model instance as the list.
        headerItem.setDetail(articleDetailModel);
        footerItem.setDetail(articleDetailModel);
        adapter.updateDataSet(items);
    }

    public void playVideo(ArticleRichContentModel model) {
        String url = model.getUrl();
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = "file://" + url;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setDataAndType(uri, "video/*");
        startActivity(it);
    }

    private void showContactDialog() {
        // Falls back to the no-data toast when there is no publish message to show.
        if (rootExplorModel == null || rootExplorModel.getPublishMsg() == null) {
            showNoDateTip();
            return;
        }
        RootContactDetailDialog.newInstance(rootExplorModel.getPublishMsg())
                .show(getSupportFragmentManager(), "RootContactDetailDialog");
    }

    private void showTaskOverDialog() {
        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstanceWithButtons(
                getString(R.string.ab_root_dialog_task_over_title),
                getString(R.string.ab_root_dialog_task_over_tip),
                getString(R.string.ab_interest_tag_dialog_btn_cancel),
                getString(R.string.common_btn_confirm),
                false);
        // Only confirming continues, to finishTask. Cancelling does nothing.
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                finishTask();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void setRootFocus(final boolean focus) {
        Map<String, Object> params = new HashMap<>();
        // This requires rootExplorModel and its getPublishMsg() to be non-null. The only menu entries that
        // lead here are built in the fromType 8 branch.
        params.put("key", rootExplorModel.getPublishMsg().get_key());
        // type 0 asks to follow and type 1 asks to unfollow.
        params.put("type", focus ? 0 : 1);
        HttpClient.getInstance().setProgressHandler((ProgressDialogHandler) this).bindLifecycle((LifecycleOwner) this).prepare()
                .url("rootwanted/focus").body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(this::applyFocus);
                    }

                    // Setting focus and calling refreshView makes buildMenu swap between the
                    // follow and unfollow entries. This activity also subscribes to ExplorHolder,
                    // so the unfollow post also reaches onEventRootExplor here, which reloads the
                    // article when tagId is set.
                    private void applyFocus() {
                        if (articleDetailModel != null) {
                            articleDetailModel.setFocus(focus);
                            refreshView();
                        }
                        if (focus) {
                            ToastUtils.showToastRes(mAct, R.string.ab_artice_followed_status);
                        } else {
                            ToastUtils.showToastRes(mAct, R.string.ab_article_followed_cancle);
                            EventBus.getDefault().post(new ExplorHolder(16));
                        }
                    }

                    // On failure nothing changes: the focus flag and the menu keep their old
                    // state.
                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    private void finishTask() {
        Map<String, Object> params = new HashMap<>();
        // key, bonus and info are resent from getPublishMsg() together with status 0. This requires
        // rootExplorModel and getPublishMsg() to be non-null.
        params.put("key", rootExplorModel.getPublishMsg().get_key());
        params.put("bonus", rootExplorModel.getPublishMsg().getBonus());
        params.put("info", rootExplorModel.getPublishMsg().getInfo());
        params.put("status", 0);
        HttpClient.getInstance().prepare().bindLifecycle((LifecycleOwner) this).setProgressHandler((ProgressDialogHandler) this).url("rootwanted")
                .body(params).put(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String s) {
                runOnUiThread(this::showFinishResult);
            }

            // The toast is shown before the model checks, so it appears even when the model holds
            // no publish message.
            private void showFinishResult() {
                ToastUtils.showToastRes(mAct, R.string.ab_tv_task_finish);
                if (articleDetailModel == null) {
                    return;
                }
                RootExplorModel r = articleDetailModel.getRootExplorModel();
                if (r == null) {
                    return;
                }
                PublishMsgModel p = r.getPublishMsg();
                if (p == null) {
                    return;
                }
                // Status 0 makes later buildMenu runs leave out the edit, task-over and delete
                // entries, which are only added at status 1. This method itself does not call
                // refreshView.
                p.setStatus(0);
                articleDetailModel.setRootExplorModel(r);
                // Posts a property event keyed by the publish message's info, with state class 15
                // and state 0. onEventBusRushArticleSetPropertyEvent only applies it when that key
                // equals the article key.
                EventBus.getDefault().post(new ArticlePropertyEvent(
                        r.getPublishMsg().getInfo(), 15, 0));
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void checkRootFocus() {
        Map<String, String> params = new HashMap<>();
        params.put("key", rootExplorModel.getPublishMsg().get_key());
        HttpClient.getInstance().prepare().bindLifecycle((LifecycleOwner) this).setProgressHandler((ProgressDialogHandler) this)
                .url("rootwanted/isFocus").params(params)
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(() -> applyFocusState(s));
                    }

                    private void applyFocusState(@NonNull String s) {
                        if (articleDetailModel != null) {
                            // Any reply except the exact text "false" counts as following. For
                            // example, "true" sets focus to true and "false" sets it to false.
                            articleDetailModel.setFocus(!s.equals("false"));
                            refreshView();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    public void buildMenu() {
        if (articleDetailModel == null) {
            return;
        }
        UserModel creator = articleDetailModel.getCreator();
        if (creator == null) {
            return;
        }
        String creatorId = creator.getUserId();
        String currentUserId = UserManager.currentUser.getUserId();
        // With either ID empty, the more button is hidden and the method returns before clearing
        // menuItems.
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(creatorId)) {
            customToolbar.setRight1Visibility(View.GONE);
            return;
        }
        // Clearing first keeps repeated calls from stacking duplicate entries.
        menuItems.clear();
        if (articleDetailModel.getFromType() == 8) {
            // In mode 8, the owner gets edit, task-over and delete only while the publish status
            // is 1.
            if (creatorId.equals(currentUserId)) {
                RootExplorModel r = articleDetailModel.getRootExplorModel();
                if (r != null) {
                    PublishMsgModel p = r.getPublishMsg();
                    if (p != null && p.getStatus() == 1) {//编辑+结束任务+删除
                        menuItems.add(new MenuItem(R.drawable.ab_ic_edit
                                , getString(R.string.ab_photo_list_edit)));
                        menuItems.add(new MenuItem(R.drawable.ab_ic_task_over
                                , getString(R.string.ab_root_menu_task_over)));
                        menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete
                                , getString(R.string.ab_photo_list_delete)));//删除
                    }
                }
            }
            // Non-owners get the follow or unfollow entry inserted at index 0, so it appears
            // first. For example, a non-owner not yet following sees follow, forward, share.
            if (!creatorId.equals(currentUserId)) {
                if (articleDetailModel.isFocus()) {//取消关注
                    menuItems.add(0, new MenuItem(R.drawable.ab_task_care_no
                            , getString(R.string.ab_root_menu_task_care_no)));
                } else {
                    menuItems.add(0, new MenuItem(R.drawable.ab_ic_task_care_yes
                            , getString(R.string.ab_root_menu_task_care_yes)));
                }
            }
            menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa
                    , getString(R.string.ab_photo_list_zhuanfa)));//转发
            menuItems.add(new MenuItem(R.drawable.ab_ic_share
                    , getString(R.string.ab_photo_list_share)));//分享
        } else if (articleDetailModel.getFromType() == 11) {
            // Mode 11 depends on the role from insDetailModel. Role 4 gets forward and share. Role
            // 3 gets the same, plus edit before them and delete after them for the article's
            // owner. Any role at or below 2 except 0 gets edit, a pin toggle chosen by ctop,
            // forward, share and delete. Role 0 and roles above 4 get an empty menu.
            int role=articleDetailModel.getInsDetailModel().getRole();
            boolean isArticleOwner=articleDetailModel.getCreator().getUserId().equals(UserManager.currentUser.getUserId());
            if (role == 4) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa
                        , getString(R.string.ab_photo_list_zhuanfa)));//转发
                menuItems.add(new MenuItem(R.drawable.ab_ic_share
                        , getString(R.string.ab_photo_list_share)));//分享
            }else if (role==3){
                if(isArticleOwner){
                    menuItems.add(new MenuItem(R.drawable.ab_ic_edit
                            , getString(R.string.ab_photo_list_edit)));
                }
                menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa
                        , getString(R.string.ab_photo_list_zhuanfa)));//转发
                menuItems.add(new MenuItem(R.drawable.ab_ic_share
                        , getString(R.string.ab_photo_list_share)));//分享
                if(isArticleOwner){
                    menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete
                            , getString(R.string.ab_photo_list_delete)));//删除
                }
            }else if (role<= 2&&role!=0) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_edit
                        , getString(R.string.ab_photo_edit_dyn)));
                if (articleDetailModel.getCtop() == 0) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_settop
                            , getString(R.string.ab_photo_settop)));
                } else {
                    menuItems.add(new MenuItem(R.drawable.ab_cancle_settop
                            , getString(R.string.ab_cancle_settop)));
                }
                menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa
                        , getString(R.string.ab_photo_list_zhuanfa)));//转发
                menuItems.add(new MenuItem(R.drawable.ab_ic_share
                        , getString(R.string.ab_photo_list_share)));//分享
                menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete
                        , getString(R.string.ab_photo_list_delete)));//删除
            }
        }else if (articleDetailModel.getFromType()==16){
            // Mode 16 gives the owner edit and delete. Other users with a role at or below 2, here
            // including 0, get the pass and not-pass entries, which lead to events 18 and 19.
            int role=articleDetailModel.getInsDetailModel().getRole();
            boolean isArticleOwner=articleDetailModel.getCreator().getUserId().equals(UserManager.currentUser.getUserId());
            if (isArticleOwner){
                menuItems.add(new MenuItem(R.drawable.ab_ic_edit
                        , getString(R.string.ab_photo_edit_dyn)));
                menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete
                        , getString(R.string.ab_photo_list_delete)));//删除
            }else if (role<= 2){
                menuItems.add(new MenuItem(R.drawable.ab_ic_check_pass
                        , getString(R.string.ab_tx_check_pass)));
                menuItems.add(new MenuItem(R.drawable.ab_ic_check_not_pass
                        , getString(R.string.ab_tx_check_not_pass)));
            }
        } else {
            // In the generic mode, the owner always gets edit and delete. Every other entry needs
            // uploadState 2.
            int uploadState = articleDetailModel.getUploadState();
            if (TextUtils.equals(creatorId, currentUserId)) {
                menuItems.add(new MenuItem(R.drawable.ab_ic_edit
                        , getString(R.string.ab_photo_list_edit)));
                menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete
                        , getString(R.string.ab_photo_list_delete)));//删除
            }
            if (uploadState == 2) {
                // A published article adds collect and complaint for non-owners, then forward,
                // share and apply-for-selection for everyone.
                if (articleDetailModel.getPublish() == 1) {
                    if (!TextUtils.equals(creatorId, currentUserId)) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_collect
                                , getString(R.string.ab_photo_view_gather)));
                        menuItems.add(new MenuItem(R.drawable.ab_icon_complaint
                                , getString(R.string.ab_photo_view_complain)));//举报
                    }
                    menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa
                            , getString(R.string.ab_photo_list_zhuanfa)));//转发
                    menuItems.add(new MenuItem(R.drawable.ab_ic_share
                            , getString(R.string.ab_photo_list_share)));//分享
                    menuItems.add(new MenuItem(R.drawable.ab_ic_apply_selectting
                            , getString(R.string.ab_artice_apply_selectting)));//申请精选
                }
                // Users whose right is 3 or lower get four toggles: pin, selected, hidden and
                // block. Each toggle shows its cancel entry when the flag is 1 and its set entry
                // otherwise.
                if (UserManager.currentUser.getRight() <= 3) {
                    if (articleDetailModel.getTop() == 1) {
                        menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_top_not
                                , getString(R.string.ab_artice_cancel_top)));//取消置顶
                    } else {
                        menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_top
                                , getString(R.string.ab_artice_set_top)));//置顶
                    }
                    if (articleDetailModel.getSelected() == 1) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_cancel_selected
                                , getString(R.string.ab_artice_cancel_selectting)));//取消精选
                    } else {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_set_selectet
                                , getString(R.string.ab_artice_set_selectting)));//设为精选
                    }
                    if (articleDetailModel.getHidden() == 1) {
                        menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_hide_not
                                , getString(R.string.ab_artice_cancel_hide)));//显示
                    } else {
                        menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_hide
                                , getString(R.string.ab_artice_set_hide)));//隐藏
                    }
                    if (articleDetailModel.getBlock() == 1) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_cancel_screen
                                , getString(R.string.ab_artice_cancel_screen)));//取消屏蔽
                    } else {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_set_screen
                                , getString(R.string.ab_artice_set_screen)));//屏蔽
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent event) {
        String key = event.key;
        int stateClass = event.stateClass;
        int state = event.state;
        if (articleDetailModel == null) {
            return;
        }
        // Events for other articles are ignored, because several detail screens may be listening
        // on the same bus.
        if (!TextUtils.equals(articleDetailModel.get_key(), key)) {
            return;
        }
        presenter.updateArticleField(stateClass, state, null);
        // State class 5 is the one events 11 and 12 send through setAlbumProperty. It is mirrored
        // into ctop in mode 11 and into top otherwise, which are the fields buildMenu reads for
        // the pin entries.
        if (stateClass == 5) {
            if (fromType == 11) {
                articleDetailModel.setCtop(state);
            } else {
                articleDetailModel.setTop(state);
            }
        }
        // The refresh makes the menu show the opposite entry of whatever was just changed.
        refreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleDeleteEvent(TextHolder event) {
        // Any TextHolder event closes this screen. Its contents are not checked.
        thisFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper event) {
        ArticleDetailModel article = event.article;
        if (article == null) {
            return;
        }
        if (articleDetailModel == null) {
            return;
        }
        // Only the article with the same key is replaced. The incoming object replaces the field
        // as a whole, so the fromType and userKey stamps from loadArticle stay only if that object
        // carries them.
        if (!TextUtils.equals(articleDetailModel.get_key(), article.get_key())) {
            return;
        }
        articleDetailModel = article;
        refreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleDetailFunction(ArticleEvent holder) {
        if (articleDetailModel == null) {
            return;
        }
        // Most cases become presenter.setAlbumProperty(key, class, value). Events 5, 4 and 6 send
        // class 2 with 1, 2 and 0. Events 7 and 8 send class 3 with 1 and 0. Events 9 and 10 send
        // class 4, events 11 and 12 send class 5, and events 18 and 19 send class 18 with 1 and 2.
        // For example, the set_screen menu icon posts 9, which becomes setAlbumProperty(key, 4,
        // 1).
        switch (holder.getType()) {
            case 1:
                presenter.toggleLike();
                break;
            case 2:
                presenter.share(this);
                break;
            case 5:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 2, 1);
                break;
            case 4:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 2, 2);
                break;
            case 6:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 2, 0);
                break;
            case 7:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 3, 1);
                break;
            case 8:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 3, 0);
                break;
            case 9:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 4, 1);
                break;
            case 10:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 4, 0);
                break;
            case 11:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 5, 1);
                break;
            case 12:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 5, 0);
                break;
            case 13:
                // only ROOT articles carry a root model; others fall back to the article key
                String deleteKey = rootExplorModel != null && rootExplorModel.getPublishMsg() != null
                        ? rootExplorModel.getPublishMsg().get_key() : articleDetailModel.get_key();
                presenter.confirmDelete(getSupportFragmentManager(), deleteKey);
                break;
            case 14:
                // Events 14 to 17 are the root-only actions (finish task, follow, unfollow,
                // contact). Each of them reads rootExplorModel.
                showTaskOverDialog();
                break;
            case 15:
                setRootFocus(true);
                break;
            case 16:
                setRootFocus(false);
                break;
            case 17:
                showContactDialog();
                break;
            case 18:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 18, 1);
                break;
            case 19:
                presenter.setAlbumProperty(articleDetailModel.get_key(), 18, 2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRootExplor(ExplorHolder event) {
        // The root model is only replaced when the event carries one. A reload then follows
        // whenever tagId is set, and in mode 8 refreshUi attaches the new root model to the fresh
        // article.
        if (event.getExplorModel() != null) {
            rootExplorModel = event.getExplorModel();
        }
        if (!TextUtils.isEmpty(tagId)) {
            loadArticle();
        }
    }
}
