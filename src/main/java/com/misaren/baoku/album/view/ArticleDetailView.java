/*
 * Shows one article's detail screen: a toolbar with action icons and counts above a RecyclerView
 * that lists the article's rich content between a header item and a footer item. The constructor
 * inflates the layout, wires toolbar icons according to the model's fromType, fills the like and
 * comment counts and the popup menu list, and then loads the content items; setDetailModel repeats
 * these steps for a new model. Clicks take one of three routes: a call into the ArticlePresenter,
 * an ArticleEvent posted on the default EventBus, or a new activity. The menuItems list is shared
 * state: buildMenuItems rebuilds it, and showPopupMenu hands it to a fresh TopRightMenu on every
 * open.
 */
package com.misaren.baoku.album.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.album.activity.PhotoActivity;
import com.misaren.baoku.album.adapter.ArticleFooterItem;
import com.misaren.baoku.album.adapter.ArticleHeaderItem;
import com.misaren.baoku.album.adapter.RichContentItem;
import com.misaren.baoku.album.article.ArticlePresenter;
import com.misaren.baoku.album.event.ArticleEvent;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.view.CustomToolbar;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import org.greenrobot.eventbus.EventBus;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that inflates its own content and handles three kinds of click itself: popup
 * menu items, taps on whole list items, and taps on views inside list items.
 */
public class ArticleDetailView extends RelativeLayout implements TopRightMenu.OnMenuItemClickListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener {

    /**
     * Kept as the concrete activity so this view can start other activities and read colors and
     * strings from it.
     */
    private InsDynDetailActivity activity;
    private CustomToolbar toolbar;
    /**
     * Entries for the "more" popup, cleared and refilled by buildMenuItems whenever counts are
     * refreshed. showPopupMenu passes this same list to each menu it opens.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Receives the actions this view does not handle itself: opening comments, toggling the like,
     * editing, forwarding and reporting.
     */
    private ArticlePresenter callback;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * The header and footer items stay in fields so setDetailModel can give them a new model
     * without adding them to the adapter again.
     */
    private ArticleHeaderItem headerItem;
    private ArticleFooterItem infoItem;
    /**
     * The model that drives the toolbar, the menu and the list. Its fromType value (8, 11, 16 or
     * anything else) selects which icons and menu entries appear.
     */
    private ArticleDetailModel detailModel;

    /**
     * The order of the calls below matters. initViews creates the toolbar and the adapter, and
     * every later step uses them; refreshCounts also builds the menu list, so the "more" icon has
     * entries from the start.
     */
    public ArticleDetailView(InsDynDetailActivity activity, ArticleDetailModel detailModel, ArticlePresenter callback) {
        super(activity);
        this.activity = activity;
        this.detailModel = detailModel;
        this.callback = callback;
        initViews();
        bindToolbarClicks();
        refreshCounts();
        bindRichContent();
    }

    /**
     * The "more" icon always sits in slot 1. The other slots depend on fromType: 11 puts comments
     * in slot 2; 8 puts comments in slot 3 and photos in slot 2; 16 adds nothing more; any other
     * value puts comments in slot 2 and the like icon in slot 3.
     */
    private void bindToolbarClicks() {
        toolbar.setRight1IconWithPosition(R.drawable.ab_article_detail_more, AppConstants.DrawablePosition.Left, view -> this.onMoreClick(view));
        switch (detailModel.getFromType()) {
            case 11:
                toolbar.setRight2IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, view -> this.onInsCommentClick(view));
                break;
            case 8:
                toolbar.setRight3IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, view -> this.onCommentClick(view));
                toolbar.setRight2IconWithPosition(R.drawable.ab_ic_article_detail_photo, AppConstants.DrawablePosition.Left, view -> this.onPhotoClick(view));
                break;
            case 16:
                break;
            default:
                toolbar.setRight2IconWithPosition(R.drawable.ab_article_detail_comment, AppConstants.DrawablePosition.Left, view -> this.onArticleCommentClick(view));
                toolbar.setRight3IconWithPosition(R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left, view -> this.onLikeClick(view));
                break;
        }
    }

    /**
     * This handler, onInsCommentClick and onArticleCommentClick all make the same presenter call.
     * They are kept apart only so each fromType branch wires its own lambda.
     */
    private void onCommentClick(View view) {
        callback.openComments();
    }

    /**
     * Photo viewing is not handled here; any EventBus subscriber for this event code does the
     * work.
     */
    private void onPhotoClick(View view) {
        ArticleEvent event = new ArticleEvent(17);
        EventBus.getDefault().post(event);
    }

    private void onInsCommentClick(View view) {
        callback.openComments();
    }

    private void onMoreClick(View view) {
        showPopupMenu(view);
    }

    private void onArticleCommentClick(View view) {
        callback.openComments();
    }

    private void onLikeClick(View view) {
        callback.toggleLike();
    }

    /**
     * The view is inflated with this as its root, so the inflated layout becomes this view's
     * content. Header and footer are added as scrollable items, so they live in the same list as
     * the content. The header takes adapter position 0, and onItemClick depends on that.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ab_item_article_detail, this);
        toolbar = (CustomToolbar) view.findViewById(R.id.generalHead);
        // Slots 2 and 3 get a light text color so that their count labels are readable on the dark
        // background set just below.
        toolbar.setRight2Color(ContextCompat.getColor(activity, R.color.text_light_color));
        toolbar.setRight3Color(ContextCompat.getColor(activity, R.color.text_light_color));
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvContent);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing this as the listener makes the adapter route item clicks and sub-item clicks
        // back to onItemClick and onItemSubClick.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        headerItem = new ArticleHeaderItem();
        infoItem = new ArticleFooterItem();
        headerItem.setDetail(detailModel);
        infoItem.setDetail(detailModel);
        adapter.addScrollableHeader(headerItem);
        adapter.addScrollableFooter(infoItem);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 绑定记录详情视频、图片原始内容
     */
    private void bindRichContent() {
        // A new list is built on every call, and updateDataSet swaps it in. Calling this again
        // after setDetailModel therefore replaces the old items and does not append to them. If
        // the model has no rich content, the list is empty and only the header and footer remain.
        List<AbstractFlexibleItem> list = new ArrayList<>();
        if (detailModel.getRichContent() != null) {
            for (ArticleRichContentModel model : detailModel.getRichContent()) {
                list.add(RichContentItem.obtain(model));
            }
        }
        adapter.updateDataSet(list);
    }

    /**
     * Also called from setDetailModel after the model changes. It returns quietly when there is no
     * model. It always ends by rebuilding the menu, so the popup matches the latest like, top and
     * follow flags.
     */
    public void refreshCounts() {
        if (detailModel == null) {
            return;
        }
        // When fromType is not 8, slot 3 shows the like state and count. When fromType is 8, slot
        // 3 shows the comment count, matching the icons bindToolbarClicks puts there.
        if (detailModel.getFromType() != 8) {
            if (detailModel.getIslike() == 1) {
                toolbar.applyRight3Pic(R.drawable.ab_article_detail_yes, AppConstants.DrawablePosition.Left);
            } else {
                toolbar.applyRight3Pic(R.drawable.ab_article_detail_like_no, AppConstants.DrawablePosition.Left);
            }
            int likeNum = detailModel.getLikeNumber();
            // A zero count shows a single space instead of "0", so the icon shows without a
            // number. A count of 5 shows as "5".
            if (likeNum == 0) {
                toolbar.setRight3Text(" ");
            } else {
                toolbar.setRight3Text(String.valueOf(likeNum));
            }
            // Only fromType 11 writes the comment count into slot 2. The default branch also has a
            // comment icon in slot 2, but its count label is left untouched here.
            if (detailModel.getFromType() == 11) {
                toolbar.setRight2Text(String.valueOf(detailModel.getCommentNumber()));
            }
        } else {
            int commentNum = detailModel.getCommentNumber();
            toolbar.setRight3Text(String.valueOf(commentNum));
        }
        buildMenuItems();
    }

    /**
     * Always returns false, whatever the click did.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof RichContentItem) {
            ArticleRichContentModel model = ((RichContentItem) item).getModel();
            if ("video".equals(model.getMetaType())) {
                playVideo(model);
            } else if ("image".equals(model.getMetaType())) {
                // The header sits at adapter position 0, so content starts at position 1.
                // Subtracting 1 gives the item's index within the rich content: the first image,
                // at position 1, opens PhotoActivity with index 0. The index counts every rich
                // content item, including videos.
                openPhoto(position - 1);
            }
        }
        return false;
    }

    public void playVideo(ArticleRichContentModel model) {
        String uri = model.getUrl();
        if (!TextUtils.isEmpty(uri) && !uri.startsWith("http")) {
            uri = "file://" + uri;
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Uri viewUri = Uri.parse(uri);
        if (viewUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(viewUri, "video/*");
        activity.startActivity(intent);
    }

    /**
     * Sends the whole detail model plus the tapped index, so PhotoActivity has the full content
     * list and knows where to start.
     */
    public void openPhoto(int index) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("data", detailModel);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    /**
     * Only taps on the header's user icon do anything: they open the creator's photo list, keyed
     * by the creator's user id. Taps on any other item, or on other views inside the header,
     * return false. The method also returns false when it has opened the list.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (!(item instanceof ArticleHeaderItem)) {
            return false;
        }
        int i = view.getId();
        if (i == R.id.usericon) {
            UserModel mUser = ((ArticleHeaderItem) item).getDetail().getCreator();
            if (mUser == null) {
                return false;
            }
            Intent intent = new Intent(activity, NewHisPhotoListActivity.class);
            intent.putExtra("targetUKey", mUser.getUserId());
            activity.startActivity(intent);
        }
        return false;
    }

    /**
     * Replaces the model in place without rebuilding the view. The header and footer get the new
     * model, the whole adapter is redrawn, the counts and menu are refreshed, and the content
     * items are rebuilt. Toolbar icon wiring from bindToolbarClicks is not redone, so the new
     * model's fromType does not change which icons are shown.
     */
    public void setDetailModel(ArticleDetailModel detailModel) {
        this.detailModel = detailModel;
        headerItem.setDetail(this.detailModel);
        infoItem.setDetail(this.detailModel);
        adapter.notifyDataSetChanged();
        refreshCounts();
        bindRichContent();
    }

    /**
     * Returns without touching the list when there is no model or no creator. If the current user
     * id or the creator id is empty, the "more" icon is hidden and the list is left as it was.
     * Otherwise the list is cleared and refilled by fromType, and each entry is identified later
     * by its icon resource.
     */
    public void buildMenuItems() {
        if (detailModel == null) {
            return;
        }
        UserModel creator = detailModel.getCreator();
        if (creator == null) {
            return;
        }
        String createId = creator.getUserId();
        String myId = UserManager.userInfo.getUserId();
        if (TextUtils.isEmpty(myId) || TextUtils.isEmpty(createId)) {
            toolbar.setRight1Visibility(View.GONE);
            return;
        }
        menuItems.clear();
        switch (detailModel.getFromType()) {
            case 11:
                // Role decides the entries. Role 4 gets forward and share. Role 3 gets the same,
                // plus edit first and delete last when the user is the creator. Roles 1 and 2, and
                // any nonzero role below them, get edit, a top toggle, forward, share and delete.
                // Role 0 gets nothing.
                int role = detailModel.getInsDetailModel().getRole();
                boolean isCreator = detailModel.getCreator().getUserId().equals(UserManager.userInfo.getUserId());
                if (role == 4) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, activity.getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_share, activity.getString(R.string.ab_photo_list_share)));
                } else if (role == 3) {
                    if (isCreator) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_edit, activity.getString(R.string.ab_photo_list_edit)));
                    }
                    menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, activity.getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_share, activity.getString(R.string.ab_photo_list_share)));
                    if (isCreator) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, activity.getString(R.string.ab_photo_list_delete)));
                    }
                } else if (role <= 2 && role != 0) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_edit, activity.getString(R.string.ab_photo_edit_dyn)));
                    // A ctop of 0 offers to set top, and any other value offers to cancel it. Both
                    // icons map to their own events in onMenuItemClick.
                    if (detailModel.getCtop() == 0) {
                        menuItems.add(new MenuItem(R.drawable.ab_ic_settop, activity.getString(R.string.ab_photo_settop)));
                    } else {
                        menuItems.add(new MenuItem(R.drawable.ab_cancle_settop, activity.getString(R.string.ab_cancle_settop)));
                    }
                    menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, activity.getString(R.string.ab_photo_list_zhuanfa)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_share, activity.getString(R.string.ab_photo_list_share)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, activity.getString(R.string.ab_photo_list_delete)));
                }
                break;
            case 8:
                // The creator sees edit, the task-over entry and delete only when the root model's
                // publish message has status 1.
                if (createId.equals(myId)) {
                    RootExplorModel root = detailModel.getRootExplorModel();
                    if (root != null) {
                        PublishMsgModel publishMsgModel = root.getPublishMsg();
                        if (publishMsgModel != null && publishMsgModel.getStatus() == 1) {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_edit, activity.getString(R.string.ab_photo_list_edit)));
                            menuItems.add(new MenuItem(R.drawable.ab_ic_task_over, activity.getString(R.string.ab_root_menu_task_over)));
                            menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, activity.getString(R.string.ab_photo_list_delete)));
                        }
                    }
                }
                // For anyone but the creator, the follow toggle is inserted at index 0 so it comes
                // first in the menu. Forward and share are then appended for every user.
                if (!createId.equals(myId)) {
                    if (detailModel.isFocus()) {//已经关注
                        menuItems.add(0, new MenuItem(R.drawable.ab_task_care_no, activity.getString(R.string.ab_root_menu_task_care_no)));
                    } else {
                        menuItems.add(0, new MenuItem(R.drawable.ab_ic_task_care_yes, activity.getString(R.string.ab_root_menu_task_care_yes)));
                    }
                }
                menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, activity.getString(R.string.ab_photo_list_zhuanfa)));
                menuItems.add(new MenuItem(R.drawable.ab_ic_share, activity.getString(R.string.ab_photo_list_share)));
                break;
            case 16:
                // The creator gets edit and delete. Any other user with role 2 or below gets the
                // pass and not-pass entries instead, so a creator with a low role never sees both
                // sets.
                int role2 = detailModel.getInsDetailModel().getRole();
                if (detailModel.getCreator().getUserId().equals(UserManager.userInfo.getUserId())) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_edit, activity.getString(R.string.ab_photo_edit_dyn)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, activity.getString(R.string.ab_photo_list_delete)));
                } else if (role2 <= 2) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_check_pass, activity.getString(R.string.ab_tx_check_pass)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_check_not_pass, activity.getString(R.string.ab_tx_check_not_pass)));
                }
                break;
            default:
                // For the default fromType, the creator's edit and delete come first. Everything
                // else needs uploadState 2. The collect and complaint entries are added only when
                // publish is 1 and the user is not the creator.
                int uploadState = detailModel.getUploadState();
                if (TextUtils.equals(createId, myId)) {//自己的稿件
                    menuItems.add(new MenuItem(R.drawable.ab_ic_edit, activity.getString(R.string.ab_photo_list_edit)));
                    menuItems.add(new MenuItem(R.drawable.ab_ic_article_menu_delete, activity.getString(R.string.ab_photo_list_delete)));
                }
                if (uploadState == 2) {
                    if (detailModel.getPublish() == 1) {//已经发表正式的稿件
                        if (!TextUtils.equals(createId, myId)) {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_collect, activity.getString(R.string.ab_photo_view_gather)));
                            menuItems.add(new MenuItem(R.drawable.ab_icon_complaint, activity.getString(R.string.ab_photo_view_complain)));
                        }
                        menuItems.add(new MenuItem(R.drawable.ab_ic_zhuanfa, activity.getString(R.string.ab_photo_list_zhuanfa)));
                        menuItems.add(new MenuItem(R.drawable.ab_ic_share, activity.getString(R.string.ab_photo_list_share)));
                        menuItems.add(new MenuItem(R.drawable.ab_ic_apply_selectting, activity.getString(R.string.ab_artice_apply_selectting)));
                    }
                    // Users whose right value is 3 or less get four toggles. Each shows the cancel
                    // form when its flag is 1 and the set form otherwise: with top = 1 and hidden
                    // = 0, the menu offers cancel top and set hide.
                    if (UserManager.userInfo.getRight() <= 3) {
                        if (detailModel.getTop() == 1) {
                            menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_top_not, activity.getString(R.string.ab_artice_cancel_top)));
                        } else {
                            menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_top, activity.getString(R.string.ab_artice_set_top)));
                        }
                        if (detailModel.getSelected() == 1) {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_cancel_selected, activity.getString(R.string.ab_artice_cancel_selectting)));
                        } else {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_set_selectet, activity.getString(R.string.ab_artice_set_selectting)));
                        }
                        if (detailModel.getHidden() == 1) {
                            menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_hide_not, activity.getString(R.string.ab_artice_cancel_hide)));
                        } else {
                            menuItems.add(new MenuItem(R.drawable.ab_icon_article_menu_hide, activity.getString(R.string.ab_artice_set_hide)));
                        }
                        if (detailModel.getBlock() == 1) {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_cancel_screen, activity.getString(R.string.ab_artice_cancel_screen)));
                        } else {
                            menuItems.add(new MenuItem(R.drawable.ab_ic_set_screen, activity.getString(R.string.ab_artice_set_screen)));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Actions are matched by icon resource id, not by position or label. Any entry sharing an icon
     * gets the same action: both edit labels use ab_ic_edit and call editArticle. The two "set
     * top" icons (ab_ic_settop and ab_icon_article_menu_top) both post event 11, and the two
     * "cancel top" icons both post event 12.
     */
    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        if (item.getIcon() == R.drawable.ab_ic_task_over) {
            EventBus.getDefault().post(new ArticleEvent(14));
        } else if (item.getIcon() == R.drawable.ab_task_care_no) {
            EventBus.getDefault().post(new ArticleEvent(16));
        } else if (item.getIcon() == R.drawable.ab_ic_task_care_yes) {
            EventBus.getDefault().post(new ArticleEvent(15));
        } else if (item.getIcon() == R.drawable.ab_ic_cancel_screen) {
            EventBus.getDefault().post(new ArticleEvent(10));
        } else if (item.getIcon() == R.drawable.ab_ic_set_screen) {
            EventBus.getDefault().post(new ArticleEvent(9));
        } else if (item.getIcon() == R.drawable.ab_cancle_settop) {
            EventBus.getDefault().post(new ArticleEvent(12));
        } else if (item.getIcon() == R.drawable.ab_ic_settop) {
            EventBus.getDefault().post(new ArticleEvent(11));
        } else if (item.getIcon() == R.drawable.ab_ic_check_pass) {
            EventBus.getDefault().post(new ArticleEvent(18));
        } else if (item.getIcon() == R.drawable.ab_ic_check_not_pass) {
            EventBus.getDefault().post(new ArticleEvent(19));
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_top_not) {
            EventBus.getDefault().post(new ArticleEvent(12));
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_top) {
            EventBus.getDefault().post(new ArticleEvent(11));
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_hide_not) {
            EventBus.getDefault().post(new ArticleEvent(8));
        } else if (item.getIcon() == R.drawable.ab_icon_article_menu_hide) {
            EventBus.getDefault().post(new ArticleEvent(7));
        } else if (item.getIcon() == R.drawable.ab_ic_set_selectet) {
            EventBus.getDefault().post(new ArticleEvent(5));
        } else if (item.getIcon() == R.drawable.ab_ic_apply_selectting) {
            EventBus.getDefault().post(new ArticleEvent(4));
        } else if (item.getIcon() == R.drawable.ab_ic_cancel_selected) {
            EventBus.getDefault().post(new ArticleEvent(6));
        } else if (item.getIcon() == R.drawable.ab_ic_edit) {
            callback.editArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_share) {
            EventBus.getDefault().post(new ArticleEvent(2));
        } else if (item.getIcon() == R.drawable.ab_ic_zhuanfa) {
            // Forwarding goes through the presenter with the fixed argument 2, not through the
            // EventBus like share.
            callback.forwardToRelative(2);
        } else if (item.getIcon() == R.drawable.ab_ic_collect) {
            EventBus.getDefault().post(new ArticleEvent(3));
        } else if (item.getIcon() == R.drawable.ab_icon_complaint) {
            // Reporting is a direct presenter call, while the collect entry just above it posts an
            // event.
            callback.reportArticle();
        } else if (item.getIcon() == R.drawable.ab_ic_article_menu_delete) {
            EventBus.getDefault().post(new ArticleEvent(13));
        }
    }

    /**
     * A new TopRightMenu is built on every open, using whatever menuItems holds at that moment.
     */
    private void showPopupMenu(View view) {
        // 这里的view代表popupMenu需要依附的view
        TopRightMenu menu = new TopRightMenu(getContext());
        menu.setOnMenuItemClickListener(this);
        // The menu is 40% of the screen width and is shifted left by 30% of it from the anchor. On
        // a 1080-pixel-wide screen that is a 432-pixel menu moved 324 pixels left. Each product is
        // truncated to an int.
        int width = ScreenUtils.getScreenWidth(getContext());
        menu.setWidth((int) (width * 0.4)).dimBackground(true).
                needAnimationStyle(true).
                setAnimationStyle(R.style.TRM_ANIM_STYLE).
                addMenuList(menuItems);
        menu.showAsDropDown(view, (int) (-width * 0.3), 0);
    }
}
