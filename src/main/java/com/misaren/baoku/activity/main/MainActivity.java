package com.misaren.baoku.activity.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.nineoldandroids.animation.ValueAnimator;
import com.icare.zxing.CaptureActivity;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.activity.relative.StrangeGroupActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.activity.site.SearchActivity;
import com.misaren.baoku.databinding.MainActivityBinding;
import com.misaren.baoku.databinding.RongBadgeBinding;
import com.misaren.baoku.dialog.InputInviteCodeDialog;
import com.misaren.baoku.dialog.InviteResultDialog;
import com.misaren.baoku.dialog.OpenFamilyTreeDialog;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.familytree.bean.FamilyTreeParams;
import com.misaren.baoku.familytree.model.InviteModel;
import com.misaren.baoku.fragment.ArticleTabFragment;
import com.misaren.baoku.reminder.CheckInReminderReceiver;
import com.misaren.baoku.fragment.MeFragment;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.fragment.RelativeFragment;
import com.misaren.baoku.helper.BottomNavigationViewHelper;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.HintInfoDialog;
import com.misaren.baoku.member.dialog.NewerQuanDialog;
import com.misaren.baoku.member.dialog2.CareSiteSelectDialog;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.model.ClawModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ActivityStack;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.session.UserSession;
import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main tab host. It switches four tab fragments, slides a drawer container in and out, shows an
 * overlay of chat shortcuts for the selected station, routes scanner results, and reacts to login,
 * unread-count and profile events.
 */
public class MainActivity extends BaseActivity<MainActivityBinding> implements
        Observer<BDLocation>,
        BottomNavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener,
        InviteResultDialog.OnInviteResultListener,
        InputInviteCodeDialog.InviteCodeListener {
    private List<Fragment> fragments = new ArrayList<>();
    private long lastBackPressTime = 0L;
    private Fragment currentFragment;
    private int currentTab = 0;
    private MicroStation station;
    private SeriesModel series;
    private MicroStation mainStation;
    private RongBadgeBinding badgeBinding;
    private List<ClawModel> clawModels = new ArrayList<>();
    private String memberId;
    private String groupId;
    /**
     * Set by handleScanResult and cleared by the first matching UserModel or GroupModel event.
     * This makes only the user or group that was scanned open a detail page, and only once.
     */
    private boolean pendingScanJump = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onChanged(@Nullable BDLocation location) {
        onLocationReceived(location);
    }

    @Override
    public void iniView() {
        Hawk.put("is_drawer_show", false);
        initNavigation();
    }

    @Override
    public void iniListener() {
        mBinding.navigation.setOnNavigationItemSelectedListener(this);
        mBinding.chatBackground.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    /** Morning and evening check-in reminder; it needs an Activity context, so this screen registers it. */
    private final CheckInReminderReceiver checkInReminder = new CheckInReminderReceiver();

    @Override
    protected void onDestroy() {
        unregisterReceiver(checkInReminder);
        // Disconnects IM before the base class tears the activity down.
        RongImManager.getInstance(this).disconnect();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by startScanner and by the camera grant in
        // onPermissionsGranted. A cancelled scan, or any other request, never reaches
        // handleScanResult.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            handleScanResult(data);
        }
    }

    @Override
    public void iniData() {
        registerReceiver(checkInReminder, new IntentFilter(Intent.ACTION_USER_PRESENT));
        // Order matters for initFragments: it runs before loadMainStar's request is even sent. So
        // the tab is built with whatever mainStation held at that point, which is null on first
        // creation.
        requestLocationPermission();
        initChat();
        initFragments();
        loadMainStar();
        showPuJuanDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_chat_bg:
                // Tapping the overlay backdrop hides the chat shortcuts.
                mBinding.chatBackground.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void loadMainStar() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", UserManager.userInfo.getUserId());
        HttpClient.getInstance().bindLifecycle(this).prepare().url("star/getMainStarAndDefaultSeries")
                .params(params).get(this, new ObjectCallback<MicroStation>(this, MicroStation.class) {
            @Override
            public void onError(int errorCode, String exception) {
            }

            @Override
            public void onDataReceived(@NonNull MicroStation data) {
                // Kept for getMainStation; errors leave the previous value unchanged.
                MainActivity.this.mainStation = data;
            }
        });
    }

    private void bindInviteCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", code);
        HttpClient.getInstance().url("user2ft/inviteFriend/bind")
                .body(params).post(this, new ObjectCallback<InviteModel>(this, InviteModel.class) {
            @Override
            public void onError(int errorCode, String exception) {
                // Both callbacks move dialog work onto the main thread, the error path through
                // runOnUiThread and the success path through handler.
                MainActivity.this.runOnUiThread(() -> showInviteDialog(exception));
            }

            @Override
            public void onDataReceived(@NonNull InviteModel data) {
                handler.post(() -> {
                    MainActivity.this.showInviteDialog(data);
                    if (data.type == 1) {
                        EventBus.getDefault().post(new FamilyTreeParams());
                    }
                });
            }
        });
    }

    private void loginByQrCode(String qrcode) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrcode", qrcode);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this).prepare()
                .url("user/login/qrcode").body(params)
                .post(mAct, new ObjectCallback<String>(mAct, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {

                    }

                    @Override
                    public void onError(int errorCode, String exception) {

                    }
                });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (mBinding.chatBackground.getVisibility() == View.VISIBLE) {
            return false;
        }
        hideDrawer();
        // The tab index comes from the menu item's order. It must match the order of the fragments
        // list: 0 navigation, 1 articles, 2 relatives, 3 me.
        currentTab = item.getOrder();
        switchFragment(fragments.get(currentTab));
        mBinding.navigation.getMenu().getItem(currentTab).setChecked(true);
        // Returning false stops the view from checking the item itself. The item is checked by
        // hand on the line above, so no tab is checked while the chat overlay blocks switching.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first back press, or one more than 2000 ms after the last, only shows the exit
            // hint. A second press inside that window finishes the activity.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.exit_again));
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.chatBackground.getVisibility() == View.VISIBLE) {
            mBinding.chatBackground.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onLocationReceived(@Nullable final BDLocation data) {
        LocationLiveData.getInstance(this).handleLocation(data);
        UserManager.getInstance().updateLocation(this, data.getLatitude(),
                data.getLongitude(), data.getAddrStr());
        // One-shot: the observer is removed after the first location, so later fixes do not update
        // the user's location again.
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        switch (requestCode) {
            case PermissionHelper.REQUEST_LOCATION:
                // Starts the same observation that requestLocationPermission starts directly when
                // permission is already held.
                LocationLiveData.getInstance(this).observeLocation(this, this);
                break;
            case PermissionHelper.REQUEST_STORAGE:
                break;
            case PermissionHelper.REQUEST_CAMERA:
                // Same request code as startScanner, so the result goes to handleScanResult.
                IntentBuilder.of(CaptureActivity.class).startForResult(this, 1001);
                break;
        }
    }

    @Override
    public void onInviteCodeSubmitted(String inviteCode) {
        // Empty codes are ignored without a request.
        if (!TextUtils.isEmpty(inviteCode)) {
            bindInviteCode(inviteCode);
        }
    }

    @Override
    public void onInviteResult(InviteModel model) {
        FamilyTreeModel familyTree = new FamilyTreeModel();
        familyTree.set_key(model.familyTreeKey);
        // Type 1 opens the family tree directly. Any other type asks for confirmation first. Only
        // the key is set on the model passed in either case.
        if (model.type == 1) {
            IntentBuilder.of(MainFamilyTreeActivity.class).putExtra("data", familyTree).start(mAct);
        } else {
            OpenFamilyTreeDialog dialog = OpenFamilyTreeDialog.newInstance();
            dialog.setOnConfirmListener(() -> openFamilyTree(familyTree));
            dialog.show(getSupportFragmentManager(), OpenFamilyTreeDialog.TAG);
        }
    }

    private void openFamilyTree(FamilyTreeModel familyTree) {
        IntentBuilder.of(MainFamilyTreeActivity.class).putExtra("data", familyTree).start(mAct);
    }

    public void showStationSelectDialog() {
        CareSiteSelectDialog dialog = (CareSiteSelectDialog) FragmentBuilder.create(CareSiteSelectDialog.class).build();
        dialog.setListener(new CareSiteSelectDialog.CareSiteListener() {
            @Override
            public void onStarSelected(MicroStation station) {
                // A selection is passed on, and the dialog dismissed, only while the navigation
                // tab is current. Otherwise the dialog stays open.
                if (currentFragment instanceof NavigationMainFragment) {
                    ((NavigationMainFragment) currentFragment).refreshStation(station);
                    dialog.dismiss();
                }
            }

            @Override
            public void onMoreClick() {
                IntentBuilder.of(SearchActivity.class).start(mAct);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CommonSimpleSelectDialog");
    }

    public void showInviteCodeDialog() {
        InputInviteCodeDialog dialog = InputInviteCodeDialog.newInstance();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "InputInviteCodeDialog");
    }

    private void showInviteDialog(String data) {
        HintInfoDialog dialog = (HintInfoDialog) FragmentBuilder.create(HintInfoDialog.class)
                .putArgument("dialog_content", data).build();
        dialog.show(getSupportFragmentManager(), "HintInfoDialog");
    }

    private void showPuJuanDialog() {
        int isReceived = Hawk.contains("hasReceivePuJuan") ?
                (int) Hawk.get("hasReceivePuJuan") : 0;
        // Only a stored value of 1 suppresses the dialog. Any other value, including the 0
        // fallback, shows it.
        if (isReceived == 1) return;
        NewerQuanDialog dialog = (NewerQuanDialog) FragmentBuilder.create(NewerQuanDialog.class).build();
        dialog.show(getSupportFragmentManager(), NewerQuanDialog.TAG);
    }

    private void showInviteDialog(InviteModel result) {
        // Type 1 maps to dialog mode 1; every other type maps to mode 2.
        InviteResultDialog dialog = InviteResultDialog.newInstance(result.type == 1 ? 1 : 2, result);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), InviteResultDialog.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel model) {
        String strangePersonKey = model.getUserId();
        // Events for any other user are ignored. The flag and id are cleared before navigating, so
        // a repeated event does not open a second page.
        if (pendingScanJump && TextUtils.equals(memberId, strangePersonKey)) {
            memberId = null;
            pendingScanJump = false;
            int isContact = UserManager.getInstance().isContact(strangePersonKey);
            // A contact value of 0 opens the stranger page; any other value opens the full
            // profile.
            if (isContact == 0) {
                IntentBuilder.of(StrangerDetailActivity.class).putExtra("targetId",
                        strangePersonKey).start(mAct);
            } else {
                IntentBuilder.of(PersonalProfileActivity.class).putExtra("targetId",
                        strangePersonKey).start(mAct);
            }
        }
    }

    @Subscribe
    public void onEventHideStoryDrawer(Blank blank) {
        hideDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupModel(GroupModel model) {
        String strangeGroupKey = model.get_key();
        if (pendingScanJump && TextUtils.equals(groupId, strangeGroupKey)) {
            groupId = null;
            pendingScanJump = false;
            boolean strangeGroup = true;
            List<GroupMemberModel> members = model.getGroupMembers();
            // A null or empty member list leaves strangeGroup true, so the stranger page opens.
            if (members != null && members.size() > 0) {
                for (GroupMemberModel item : members) {
                    if (TextUtils.equals(item.getUserId(), UserManager.userInfo.getUserId())) {
                        strangeGroup = false;
                        break;
                    }
                }
            }
            if (strangeGroup) {
                IntentBuilder.of(StrangeGroupActivity.class)
                        .putExtra("id", strangeGroupKey).start(mAct);
            } else {
                IntentBuilder.of(GroupDetailActivity.class)
                        .putExtra("id", strangeGroupKey).start(mAct);
            }
        }
    }

    @Subscribe
    public void onEventMsgUnReadCountRefresh(StubHolder holder) {
        if (RongIM.getInstance() == null) return;
        // The callback may arrive off the main thread. The tab badge is therefore updated through
        // runOnUiThread.
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                showUnreadCount((Integer) o);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            public void showUnreadCount(Integer count) {
                ShortcutBadger.applyCount(mAct, count);
                MainActivity.this.runOnUiThread(() -> updateUnreadBadge(count));
            }

            private void updateUnreadBadge(Integer count) {
                MainActivity.this.updateBadgeCount(count);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenLoginStateChanged(UserSession session) {
        // Only the Unlogin state acts. User and IM sessions are cleared, the login screen is
        // started, and only then are all activities finished.
        if (session.state == UserSession.LoginState.Unlogin) {
            UserManager.getInstance().logout(mAct);
            RongImManager.getInstance(mAct).logout();
            Intent intent = new Intent(mAct, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            ActivityStack.getInstance().finishAll();
        }
    }

    public void showDrawer() {
        // Already showing: return, so repeated calls do not restart the slide-in.
        if (mBinding.container.getVisibility() == View.VISIBLE) return;
        // Made visible before animating so the slide-in can be seen.
        mBinding.container.setVisibility(View.VISIBLE);
        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator
                .ofFloat(mBinding.container, "translationX",
                        new float[]{com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F), 0.0F});
        animator.setDuration(220);
        animator.start();
        Hawk.put("is_drawer_show", true);
    }

    public void hideDrawer() {
        // Visibility is not changed here; it becomes GONE only in onDrawerAnimationEnd after the
        // slide-out ends.
        if (mBinding.container.getVisibility() == View.GONE) return;
        com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(mBinding.container,
                "translationX", new float[]{0.0F, com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F)});
        animator.setDuration(220);
        animator.addUpdateListener(this::onDrawerAnimationEnd);
        animator.start();
    }

    private void onDrawerAnimationEnd(ValueAnimator animation) {
        // 动画结束于收起位置时隐藏抽屉
        if ((float) animation.getAnimatedValue() == com.zaaach.toprightmenu.Utils.dp2px(mAct, 180.0F)) {
            mBinding.container.setVisibility(View.GONE);
            Hawk.put("is_drawer_show", false);
        }
    }

    public void handleScanResult(Intent data) {
        Bundle bundle = data.getExtras();
        String scanResult = bundle.getString("ResultTag");
        if (TextUtils.isEmpty(scanResult)) {
            ToastUtils.showToastRes(mAct, R.string.scan_result_empty);
            return;
        }
        // Checks use contains, not a prefix match, and run in this order: login codes first, then
        // member_id before groups_id, then links. Example: "login:h5:abc" sends "abc".
        if (scanResult.contains("login:h5:")) {
            String qrcode = scanResult.replace("login:h5:", "");
            loginByQrCode(qrcode);
        } else if (scanResult.contains("member_id") || scanResult.contains("groups_id")) {
            if (scanResult.contains("member_id")) {
                Uri uri = Uri.parse(scanResult);
                Uri.Builder builder = uri.buildUpon();
                uri = builder.build();
                // Example: a result ending in "?member_id=42" sets memberId to "42". The actual
                // jump waits for the UserModel event that fetchUserInfo is expected to post.
                memberId = uri.getQueryParameter("member_id");

                pendingScanJump = true;
                UserManager.getInstance().fetchUserInfo(mAct, memberId);
            } else if (scanResult.contains("groups_id")) {
                Uri uri = Uri.parse(scanResult);
                Uri.Builder build = uri.buildUpon();
                uri = build.build();

                groupId = uri.getQueryParameter("groups_id");

                pendingScanJump = true;
                GroupManager.getInstance().refreshGroup(mAct, groupId);
            }
        } else if (scanResult.contains("http://")) {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setData(Uri.parse(scanResult));
            startActivity(mIntent);
        } else {
            ToastUtils.showToast(mAct, getString(R.string.scan_result_useless));
        }
    }

    public void startScanner() {
        if (!PermissionHelper.hasCameraPermission(this)) {
            PermissionHelper.requestCameraPermission(this);
        } else {
            IntentBuilder.of(CaptureActivity.class).startForResult(this, 1001);
        }
    }

    public void onStationChanged(MicroStation station, SeriesModel series) {
        // Clearing the entries and the overlay first keeps shortcuts from a previous station from
        // lingering when the new one yields none.
        clawModels.clear();
        mBinding.chatBackground.removeAllViews();
        mBinding.chatBackground.setVisibility(View.GONE);
        this.station = station;
        this.series = series;
        // The all-series choice adds a private chat with the owner, labelled as the station
        // master, unless the current user is the owner. The station's groups follow.
        if ("SeriesModel_ALL".equals(series.get_key())) {
            String ownerKey = this.station.getOwnerKey();
            if (!UserManager.userInfo.getUserId().equals(
                    ownerKey)) {
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_root, this.station.getOwnerKey(), "站长"));
            }
            addStationChatEntries();
        } else {
            if (station.getInheritedMode() == 1) {
                addStationChatEntries();
            } else {
                if (this.series == null) {
                    return;
                }
                addSeriesChatEntries();
            }
        }
        if (clawModels.size() == 0) {
            return;
        }
        // A single entry opens its chat at once without showing the overlay.
        if (clawModels.size() == 1) {
            ClawModel item = clawModels.get(0);
            if (item.getResId() == R.drawable.icon_baoku_chat_root) {
                RongImManager.getInstance(this).startPrivateChat(this, this.station.getOwnerKey(), "站长");
            } else {
                RongImManager.getInstance(this).startGroupChat(this, item.getChatId(), item.getChatName());
            }
        } else {
            mBinding.chatBackground.setVisibility(View.VISIBLE);
            int count = clawModels.size();
            for (int i = 0; i < count; i++) {
                ClawModel item = clawModels.get(i);
                // Integer division spreads the icons over a quarter circle. Example: 3 entries
                // give 30, 60 and 90 degrees; 4 give 22, 44, 66 and 88.
                item.setAngle(90 / count * (i + 1));
                addClawView(item);
            }
            // Child i is the view for clawModels[i]. The overlay was emptied at the start and
            // views were added in list order.
            count = mBinding.chatBackground.getChildCount();
            for (int i = 0; i < count; i++) {
                ImageView view = (ImageView) mBinding.chatBackground.getChildAt(i);
                ClawModel model = clawModels.get(i);
                animateClaw(view, model);
            }
        }
    }

    private void addStationChatEntries() {
        int inheritedMode = station.getInheritedMode();
        // Chat right values 1, 2 and 3 exclude each other, so at most one tier below applies.
        boolean intimateGroupVisible = station.isIntimateGroupVisible()
                && station.getStarChatRight() == 1;
        // Mode 2 offers only the guest group, and only when it is visible with chat right 1.
        if (inheritedMode == 2) {
            if (intimateGroupVisible) {
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
                        station.getIntimateGroupKey(), station.getName() + "嘉宾群"));
            }
        } else {
            boolean subscribeGroupVisible = station.isSubscribeGroupVisible()
                    && station.getStarChatRight() == 2;
            boolean fansGroupVisible = station.isFansGroupVisible()
                    && station.getStarChatRight() == 3;
            // The tiers are cumulative. Right 1 adds guest, subscribe and fans groups; right 2
            // adds subscribe and fans; right 3 adds fans only. Only the top tier's visibility flag
            // is checked.
            if (intimateGroupVisible) {
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
                        station.getIntimateGroupKey(), station.getName() + "嘉宾群"));
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
                        station.getSubscribeGroupKey(), station.getName() + "订阅群"));
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                        station.getFansGroupKey(), station.getName() + "粉丝群"));
            } else if (subscribeGroupVisible) {
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
                        station.getSubscribeGroupKey(), station.getName() + "订阅群"));
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                        station.getFansGroupKey(), station.getName() + "粉丝群"));
            } else if (fansGroupVisible) {
                clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                        station.getFansGroupKey(), station.getName() + "粉丝群"));
            }
        }
    }

    private void addSeriesChatEntries() {
        // Same tiers as addStationChatEntries, using the series' own flags and seriesChatRight.
        boolean intimateGroupVisible = series.isIntimateGroupVisible()
                && series.getSeriesChatRight() == 1;
        boolean subscribeGroupVisible = series.isSubscribeGroupVisible()
                && series.getSeriesChatRight() == 2;
        boolean fansGroupVisible = series.isFansGroupVisible()
                && series.getSeriesChatRight() == 3;
        if (intimateGroupVisible) {
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
                    series.getIntimateGroupKey(), series.getName() + "嘉宾群"));
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
                    series.getSubscribeGroupKey(), series.getName() + "订阅群"));
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                    series.getFansGroupKey(), series.getName() + "粉丝群"));
        } else if (subscribeGroupVisible) {
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
                    series.getSubscribeGroupKey(), series.getName() + "订阅群"));
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                    series.getFansGroupKey(), series.getName() + "粉丝群"));
        } else if (fansGroupVisible) {
            clawModels.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
                    series.getFansGroupKey(), series.getName() + "粉丝群"));
        }
    }

    private void addClawView(ClawModel item) {
        ImageView view = new ImageView(this);
        view.setImageResource(item.getResId());
        int margin = getResources().getDimensionPixelSize(R.dimen.padding_l);
        view.setPadding(margin, margin, margin, margin);
        view.setOnClickListener(v -> onClawClicked(item, v));
        // The parent creates the layout params here. The cast below needs chatBackground to be a
        // RelativeLayout.
        mBinding.chatBackground.addView(view);
        ViewGroup.LayoutParams param = view.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) param;
        // Every icon starts at the same bottom-right anchor; animateClaw fans them out from it.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.rightMargin = getResources()
                .getDimensionPixelSize(R.dimen.padding_h);
        layoutParams.bottomMargin = DensityUtils.dp2px(this, 90);
        view.setLayoutParams(layoutParams);
    }

    private void onClawClicked(ClawModel item, View v) {
        if (item.getResId() == R.drawable.icon_baoku_chat_root) {
            RongImManager.getInstance(this).startPrivateChat(this, station.getOwnerKey(), "站长");
        } else {
            RongImManager.getInstance(this).startGroupChat(this, item.getChatId(), item.getChatName());
        }
    }

    /**
     * Moves the icon 100 dp from its anchor, up and to the left, at the model's angle from
     * vertical. Example: 30 degrees gives x = -50 dp and y ≈ -86.6 dp. It fades in from 0 and
     * grows from 0.2 to 0.95 scale over 400 ms.
     */
    private void animateClaw(ImageView view, ClawModel model) {
        int length = DensityUtils.dp2px(this, 100);
        double rad = Math.toRadians(model.getAngle());
        double x = -length * Math.sin(rad);
        double y = -length * Math.cos(rad);
        ObjectAnimator animatorX = null;
        ObjectAnimator animatorY = null;
        // An axis with zero distance gets no animator and is not added to the set.
        if (x != 0) {
            animatorX = ObjectAnimator.ofFloat(view, "translationX",
                    0.0f, (float) (x / 2), (float) x);
        }
        if (y != 0) {
            animatorY = ObjectAnimator.ofFloat(view,
                    "translationY", 0.0f, (float) (y / 2), (float) y);
        }
        float val = 0.2f;
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY",
                val, 0.5f, 0.95f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(view, "scaleX",
                val, 0.5f, 0.95f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha",
                0.0f, 0.5f, 1.0f);
        AnimatorSet animSetXY = new AnimatorSet();
        AnimatorSet.Builder builder = animSetXY.play(animatorAlpha)
                .with(animatorScaleY).with(animatorScaleX);
        if (y != 0) builder.with(animatorY);
        if (x != 0) builder.with(animatorX);
        animSetXY.setDuration(400);
        animSetXY.start();
    }

    private void updateBadgeCount(int count) {
        // A count of 0 hides the badge instead of showing "0". badgeBinding must already be set by
        // initBadge.
        if (count == 0) {
            badgeBinding.tvBadge.setVisibility(View.GONE);
        } else {
            badgeBinding.tvBadge.setText(count + "");
            badgeBinding.tvBadge.setVisibility(View.VISIBLE);
        }
    }

    public MicroStation getMainStation() {
        return mainStation;
    }

    public FrameLayout getDrawerContainer() {
        return mBinding.container;
    }

    public void addView(View view) {
        // The drawer holds one view at a time; adding replaces whatever was there.
        mBinding.container.removeAllViews();
        mBinding.container.addView(view);
    }

    private void initBadge() {
        // The first child is assumed to be the menu view holding one item view per tab.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBinding.navigation.getChildAt(0);
        // The badge goes on the third navigation item, the same position as the relatives tab in
        // the fragments list.
        View v = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.layout_rong_badge, null);
        badgeBinding = (RongBadgeBinding) android.databinding.DataBindingUtil.bind(badge);
        itemView.addView(badgeBinding.getRoot());
        badgeBinding.tvBadge.setVisibility(View.GONE);
    }

    private void requestLocationPermission() {
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        } else {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    private void initNavigation() {
        BottomNavigationViewHelper.disableShiftMode(mBinding.navigation);
        initBadge();
    }

    private void initChat() {
        GroupManager.getInstance().refreshGroups(this);
        FriendManager.getInstance().refreshFriends(this);
        String tokenSGBH = UserManager.userInfo.getRongCloudTokenSGBH();
        if (!TextUtils.isEmpty(tokenSGBH)) {
            // The IM connection runs on the IO pool, and only when a token is present.
            ExecutorManager.getInstance().getIoPool().execute(() -> connectRongIm(tokenSGBH));
        }
    }

    private void connectRongIm(String token) {
        RongImManager.getInstance(mAct).connect(token);
    }

    /**
     * A fragment is added, tagged with its class name, on first use and only hidden or shown
     * afterwards. Its state therefore survives tab switches.
     */
    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            // 隐藏当前的fragment并添加新的fragment
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fm_container, to, to.getClass().getName());
        } else {
            // 隐藏当前的fragment
            transaction.hide(currentFragment).show(to);
        }
        currentFragment = to;
        transaction.commit();
    }

    private void initFragments() {
        fragments.clear();
        Fragment fmNavi = FragmentBuilder.create(NavigationMainFragment.class)
                .putArgument("station", mainStation)
                .putArgument("targetUKey", UserManager.userInfo.getUserId())
                .putArgument("paddingBottom", DensityUtils.dp2px(mAct, 50)).build();
        // List order defines the tab index used by onNavigationItemSelected and initBadge.
        fragments.add(fmNavi);
        Fragment fmArticle = FragmentBuilder.create(ArticleTabFragment.class).build();
        fragments.add(fmArticle);
        Fragment fmFriend = FragmentBuilder.create(RelativeFragment.class).build();
        fragments.add(fmFriend);
        Fragment fmPersonalCenter = FragmentBuilder.create(MeFragment.class).build();
        fragments.add(fmPersonalCenter);
        switchFragment(fragments.get(0));
        currentFragment = fragments.get(0);
    }
}
