/*
 * Chat screen for one RongIM conversation, configured from the launching URI. The query parameters
 * give the target id, the title and the push flag, and the last path segment names the
 * conversation type. Once the type is known, it loads the matching group or user, builds a popup
 * menu for that type, draws the background saved for this user pair and registers a
 * ChatMessageClickHandler. Menu items are recognised by their icon resource and open the site,
 * weather, map or settings screens. EventBus subscriptions, active from iniListener until
 * onDestroy, keep the title, menu and background current and close the screen when the friend or
 * group with this id is deleted.
 */
package com.misaren.baoku.activity.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.MapLocationActivity;
import com.misaren.baoku.activity.login.SplashActivity;
import com.misaren.baoku.activity.me.InviteRelativeActivity;
import com.misaren.baoku.activity.moments.NewWeatherListActivity;
import com.misaren.baoku.activity.moments.WeatherDetailActivity;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.alarm.ChatMessageClickHandler;
import com.misaren.baoku.databinding.ActivityConversationBinding;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.cache.ChatBackgroundDb;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ContentHolder;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.event.GroupNameChangedEvent;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.ChatBackgroundModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.statusbar.library.StatusBarHelper;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseActivity<ActivityConversationBinding>
        implements TopRightMenu.OnMenuItemClickListener {

    /**
     * Holds the user id for private chats or the group key for group chats; every event handler
     * compares against it.
     */
    private String targetId;
    /**
     * Parsed from the URI path; it decides the menu contents, the menu actions, the weather screen
     * and the settings screen.
     */
    private Conversation.ConversationType conversationType;
    private String title;
    /**
     * Created and registered in iniData with the current user, the target, the type and the
     * fragment manager.
     */
    private ChatMessageClickHandler chatAdapter;
    /**
     * Loaded only for GROUP conversations, and null when the cache has no entry; onEventGroupModel
     * replaces it.
     */
    private GroupModel group;
    /**
     * Loaded only for PRIVATE conversations, and null when the cache has no entry;
     * onEventUserModel replaces it.
     */
    private UserModel user;
    private String scheme;
    /**
     * Only the exact string "true" triggers the push redirect in iniIntent.
     */
    private String isFromPush;
    /**
     * Rebuilt in place by buildMenuItems; the same list is handed to every popup.
     */
    private List<MenuItem> menuItems = new ArrayList<MenuItem>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Without a data URI the screen finishes at once, and the return skips the parsing below.
        if (intent.getData() == null) {
            thisFinish();
            return;
        }
        scheme = intent.getData().getScheme();
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        isFromPush = intent.getData().getQueryParameter("isFromPush");
        String intentDataPath = intent.getData().getLastPathSegment();
        // Locale.ROOT makes the uppercasing independent of the device locale, so "private" becomes
        // "PRIVATE"; valueOf throws IllegalArgumentException for a segment that names no type.
        intentDataPath = intentDataPath.toUpperCase(Locale.ROOT);
        conversationType = Conversation.ConversationType.valueOf(intentDataPath);
        // Any type other than GROUP or PRIVATE leaves both group and user null.
        if (conversationType == Conversation.ConversationType.GROUP) {
            group = GroupManager.getInstance().getGroup(this, targetId);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            user = UserManager.getInstance().loadUserById(this, targetId);
        }
        // 来自 push 的跳转
        if ("true".equals(isFromPush)) {
            // The group or user lookup above has already run when a push launch redirects to
            // SplashActivity and closes this screen.
            IntentBuilder.of(SplashActivity.class).start(mAct);
            thisFinish();
            return;
        }
    }

    @Override
    public void iniStatusBar() {
        // 沉浸式状态
        StatusBarHelper.with(this).darkStatusBarText(true).apply();
    }

    @Override
    public void iniView() {
        // 设置聊天标题
        setTitle(title);
    }

    @Override
    public void iniListener() {
        // A StubHolder is posted here and another after unregistering in onDestroy, so subscribers
        // see one when the screen opens and one when it closes.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new StubHolder());

        // 回退
        customToolbar.setOnBackClickListener(v -> {
            // Hides the soft keyboard through the toolbar's window before closing the screen.
            DensityUtils.hideKeyboard(mAct, customToolbar);
            finish();
        });
        // 更多 按钮
        customToolbar.setRight2Icon(R.drawable.ic_article_detail_more, v -> {
            // For any type other than these three, the button does nothing.
            if (conversationType == Conversation.ConversationType.PRIVATE
                    || conversationType == Conversation.ConversationType.GROUP) {
                // 单聊 或群聊 的时候 弹出菜单
                showPopupMenu(v);
            } else if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
                // 客服 跳转到邀请亲友
                IntentBuilder.of(InviteRelativeActivity.class).start(mAct);
            }
        });
    }

    @Override
    public void iniData() {
        // 权限
        ensurePermissions();
        // 功能菜单 初始化
        buildMenuItems();
        // 聊天背景 加载
        loadChatBackground();
        // 消息适配 ChatMessageClickHandler
        chatAdapter = new ChatMessageClickHandler(
                this, UserManager.currentUser,
                targetId, conversationType, getSupportFragmentManager()
        );
        // register runs each time iniData runs, after the handler has been built with this
        // screen's target and type.
        chatAdapter.register();
    }

    private void ensurePermissions() {
        // Asks for camera permission only when it is not yet granted; the result is not awaited
        // before setup continues.
        if (!PermissionHelper.hasCameraPermission(this)) {
            PermissionHelper.requestCameraPermission(this);
        }
    }

    private void showPopupMenu(View startView) {
        // The popup is 40% of the screen wide and shifted left by 30% of it from the anchor. For
        // example, a 1080 px screen gives width 432 and x offset -324; the casts truncate
        // fractions.
        int width = ScreenUtils.getScreenWidth(this);
        TopRightMenu topMenu = new TopRightMenu(this, true);
        topMenu.setOnMenuItemClickListener(this)
                .setWidth((int) (width * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(startView, (int) (-width * 0.3), 0);

    }

    private void loadChatBackground() {
        // Keyed by the current user id plus the target id, so UserManager.currentUser must be
        // non-null here.
        ChatBackgroundModel cb = ChatBackgroundDb.getByUserIds(
                this, UserManager.currentUser.getUserId(), targetId
        );
        if (cb == null) {
            // No specific background exists
            GlideUtils.getRequestManager(this)
                    .load(R.drawable.icon_chat_bg_default)
                    .dontAnimate().into(mBinding.backgroundImage);
            return;
        }
        // Type 1 holds a resource id, 2 a local file path and 3 a remote URL; any other type loads
        // nothing and keeps the previous image. dontAnimate turns off Glide's transition.
        switch (cb.getType()) {
            case 1:
                // Local, built-in resource
                GlideUtils.getRequestManager(this)
                        .load(cb.getResId())
                        .dontAnimate().into(mBinding.backgroundImage);
                break;
            case 2:
                // Local, user-selected image
                GlideUtils.getRequestManager(this)
                        .load("file://" + cb.getFile())
                        .dontAnimate().into(mBinding.backgroundImage);
                break;
            case 3:
                // Remote, user-selected image
                GlideUtils.getRequestManager(this)
                        .load(ImageUploader.appendSuffix(cb.getFile(),
                                "?imageMogr2/auto-orient/format/webp"))
                        .dontAnimate().into(mBinding.backgroundImage);
                break;
        }
    }

    private void addMenuItem(String name, int icon) {
        // onMenuItemClick matches on this icon, so icons must stay distinct within one type's
        // menu.
        MenuItem item = new MenuItem(icon, name);
        menuItems.add(item);
    }

    private void buildMenuItems() {
        // Clearing first keeps repeated calls from onEventGroupModel from duplicating entries;
        // private chats get four items, groups three, and other types an empty list.
        menuItems.clear();
        if (conversationType == Conversation.ConversationType.PRIVATE) {//单聊
            // This label is a literal string, unlike the resource-based labels below.
            addMenuItem("主站", R.drawable.ic_baoku_site);
            addMenuItem(getResources().getString(R.string.chat_menu_weather_datail), R.drawable
                    .icon_firend_weather);
            addMenuItem(getResources().getString(R.string.chat_menu_map), R.drawable
                    .icon_firend_map);
            addMenuItem(getResources().getString(R.string.chat_menu_set), R.drawable
                    .icon_firend_chat_setting);
        } else if (conversationType == Conversation.ConversationType.GROUP) {//群聊
            addMenuItem(getResources().getString(R.string.chat_menu_weather), R.drawable
                    .icon_firend_weather);
            addMenuItem(getResources().getString(R.string.chat_menu_group_map), R.drawable
                    .icon_firend_map);
            addMenuItem(getResources().getString(R.string.chat_menu_group_set), R.drawable
                    .icon_firend_chat_setting);
        }
    }

    @Override
    public void onMenuItemClick(View view, int pos, MenuItem item) {
        // Matching is by icon rather than position; the weather, map and settings icons appear in
        // both menus, so conversationType picks the branch.
        int icon = item.getIcon();
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            if (R.drawable.ic_baoku_site == icon) {
                // 去主站
                IntentBuilder.of(MySiteActivity.class)
                        .putExtra("targetUKey", targetId)
                        .start(this);
            } else if (R.drawable.icon_firend_chat_setting == icon) {
                openSettings();
            } else if (R.drawable.icon_firend_weather == icon) {
                openWeather();
            } else if (R.drawable.icon_firend_map == icon) {
                // The map screen gets mode 1 for a private target here and mode 2 in the group
                // branch.
                MapLocationActivity.start(this, 1, targetId);
            }
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            if (R.drawable.icon_firend_chat_setting == icon) {
                // 群设置
                openSettings();
            } else if (R.drawable.icon_firend_weather == icon) {
                openWeather();
            } else if (R.drawable.icon_firend_map == icon) {
                MapLocationActivity.start(this, 2, targetId);
            }
        }
    }

    public void openWeather() {
        // Private chats open weather detail with "userId", groups open the weather list with
        // "group_key", and other types open nothing.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            Intent it = new Intent(this, WeatherDetailActivity.class);
            it.putExtra("userId", targetId);
            startActivity(it);
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            IntentBuilder.of(NewWeatherListActivity.class)
                    .putExtra("group_key", targetId)
                    .start(this);
        }
    }

    // 打开设置
    private void openSettings() {
        // Stays null for types other than GROUP or PRIVATE, so nothing starts; ChatSettingActivity
        // reads this "id" extra as its EXTRA_ID.
        Intent intent = null;
        if (conversationType == Conversation.ConversationType.GROUP) {
            intent = new Intent(ConversationActivity.this, GroupDetailActivity.class);
            intent.putExtra("id", targetId);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            intent = new Intent(ConversationActivity.this, ChatSettingActivity.class);
            intent.putExtra("id", targetId);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before posting, then calls super last.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new StubHolder());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel user) {
        // For the private target, the user's display name becomes the title.
        if (TextUtils.equals(user.getUserId(), targetId)) {
            this.user = user;
            setTitle(UserManager.getInstance().getDisplayName(this.user));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupModel(GroupModel holder) {
        // A matching group replaces the stored one, rebuilds the menu and retitles the screen.
        if (TextUtils.equals(holder.get_key(), targetId)) {
            this.group = holder;
            buildMenuItems();
            setTitle(holder.getGroupName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(TitleHolder holder) {
        // Receives the TitleHolder posted by ChatSettingActivity's delete flow for this id.
        if (TextUtils.equals(holder.title, targetId)) {
            thisFinish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteGroup(ContentHolder holder) {
        // Finishes when the ContentHolder's content equals this target id.
        if (TextUtils.equals(holder.content, targetId)) {
            thisFinish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushGroupList(GroupsHolder holder) {
        // Stops at the first entry whose key equals the loaded group's key; an empty list, no
        // match or no loaded group leaves the title unchanged.
        if (holder != null && holder.groups.size() > 0) {
            for (int i = 0; i < holder.groups.size(); i++) {
                if (this.group != null && this.group.get_key().equals(holder.groups.get(i).get_key
                        ())) {
                    customToolbar.setTitle(holder.groups.get(i).getGroupName());
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatBackgroundModel(ChatBackgroundModel model) {
        // The event's payload is not used; the background is read again from the database.
        loadChatBackground();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEventGroupNameChanged(GroupNameChangedEvent event) {
        String key = event.getGroupKey();
        // Acts only for a non-empty key that equals the loaded group's key.
        if (!TextUtils.isEmpty(key) && group != null && key.equals(group.get_key())) {
            customToolbar.setTitle(event.getGroupName());
            // 同时 外面缓存的group和 当前界面的group 都要改新值  不然其他设置保存的时候就保存原值了
            group.setGroupName(event.getGroupName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEventRushFriendList(Divider event) {
        // The event's payload is not used; the title is refreshed from the stored user when one is
        // loaded.
        if (user != null) {
            customToolbar.setTitle(UserManager.getInstance().getDisplayName(user));
        }
    }
}
