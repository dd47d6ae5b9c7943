/*
 * Shows one story tree by putting a FamilyTreeFragment into the container and running the toolbar
 * menu around it. iniIntent resolves which tree to show, either from a passed model or from a
 * micro-station's own or friend-chain tree key, and the result is kept in familyTreeModel. The
 * toolbar's second right icon opens a drop-down menu while the tree is in NOMAL state, or posts a
 * ListenerHolder to leave EDITE state. Tree state changes, tree updates and tree deletions all
 * arrive over EventBus, and the activity matches update and delete events to its tree by key.
 */
package com.misaren.baoku.activity.familytree;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MainFamilyTreeActivityBinding;
import com.misaren.baoku.fragment.FamilyTreeFragment;
import com.misaren.baoku.familytree.activity.TreeDetailActivity;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.bean.TreeModelWrapper;
import com.misaren.baoku.familytree.bean.ListenerHolder;
import com.misaren.baoku.familytree.bean.FamilyTreeParams;
import com.misaren.baoku.familytree.model.InviteModel;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 故事树图的主Activity，主要创建一个根Fragmen，承载所有逻辑
 */

@Route(path = "/icare/activity/MainFamilyTreeActivity")
public class MainFamilyTreeActivity extends BaseActivity<MainFamilyTreeActivityBinding> implements View.OnClickListener, TopRightMenu.OnMenuItemClickListener {


    /**
     * Tree being shown, and the reference for key comparisons in the event handlers; iniView and
     * the menu code read it, so iniIntent must leave it non-null.
     */
    private FamilyTreeModel familyTreeModel;
    /**
     * Built on the first menu click and then reused, so the menu items are fixed from that point.
     */
    private TopRightMenu rightMenu;
    private MicroStation microStation;
    /**
     * Refilled by initMenu each time it runs; cleared first so a second call does not double the
     * entries.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        // A passed "data" model takes priority; the station is only used to build a model when no
        // model came in.
        familyTreeModel = (FamilyTreeModel) intent.getSerializableExtra("data");
        microStation = (MicroStation) intent.getSerializableExtra("station");
        if (microStation != null) {
            if (familyTreeModel == null) {
                familyTreeModel = new FamilyTreeModel();
                String familyTreeKey = "";
                String title = "";
                // A station whose own tree is not open shows a friend's tree, found by scanning
                // its friend chain for the entry with a fixed app key; that entry gives both the
                // key and the title.
                if (!microStation.isOpenFamilyTree()) {//查看别的微站的图谱
                    List<FriendChainModel> friendChain = microStation.getFriendChainInfo();
                    if (friendChain == null || friendChain.size() == 0) {
                        ToastUtils.showToast(this, "数据出错了");
                        thisFinish();
                    }
                    boolean isloop = false;
                    if (friendChain != null) {
                        for (FriendChainModel model : friendChain) {
                            if ("615102130".equals(model.getFriendChainAppKey())) {
                                familyTreeKey = model.getFamilyTreeKey();
                                title = model.getFamilyTreeName();
                                isloop = true;
                                break;
                            }
                        }
                    }
                    // No matching chain entry leaves the key and title as empty strings.
                    if (!isloop) {
                        ToastUtils.showToast(this, "数据出错了");
                        thisFinish();
                    }
                }else {//查看自己的微站图谱
                    // For the user's own station only the key is taken, so the title set below
                    // stays empty.
                    familyTreeKey = microStation.getFamilyTreeKey();
                }
                // If neither extra was passed, familyTreeModel stays null.
                familyTreeModel.set_key(familyTreeKey);
                familyTreeModel.setTitle(title);
            }
        }
    }

    @Override
    public void iniView() {
        // Title goes through DensityUtils.formatText here, but the update handler below sets it
        // unformatted.
        customToolbar.setTitle(DensityUtils.formatText(familyTreeModel.getTitle()));
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ic_more, this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        showTreeFragment();
    }

    // 友盟分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            // Icon behaviour depends on the shared tree state: in NOMAL it opens the menu, and in
            // EDITE it acts as the exit button shown by onEventEasyModeChanged.
            if (FamilyTreeViewManager.getInstance().getTreeShowState() == FamilyTreeView.ShowState.NOMAL) {
                if (rightMenu == null) {
                    initMenu();
                }
                rightMenu.showAsDropDown(v);
            } else if (FamilyTreeViewManager.getInstance().getTreeShowState() == FamilyTreeView.ShowState.EDITE) {
                // Posting NOMAL rather than changing the toolbar directly lets every subscriber
                // switch back, including this activity's own icon and header handler.
                EventBus.getDefault().post(new ListenerHolder(FamilyTreeView.ShowState.NOMAL));
            }
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {

        // Dispatch is by icon resource, not position; the owner's "settings" item and the
        // visitor's "detail" item share ic_menu_detail, so both open TreeDetailActivity.
        switch (item.getIcon()) {
            case R.drawable.ft_ic_tree_top_menu13://简洁模式/完整编辑
                if (FamilyTreeViewManager.getInstance().getTreeShowState() == FamilyTreeView.ShowState.NOMAL) {
                    // Edit mode is entered only from NOMAL, so a repeated tap in EDITE does
                    // nothing.
                    EventBus.getDefault().post(new ListenerHolder(FamilyTreeView.ShowState.EDITE));
                }
                break;
            case R.drawable.ic_menu_share://邀请亲友
                inviteFriend();
                break;
            case R.drawable.ic_menu_detail:// 编辑故事树
                if (familyTreeModel != null) {
                    IntentBuilder.of(TreeDetailActivity.class)
                            .putExtra("data", familyTreeModel)
                            .start(mAct);
                }
                break;
            default:
                break;
        }

    }

    private void inviteFriend() {
        Map<String, Object> params = new HashMap<>();
        // The request carries the current tree key with type 2; the reply's invite code becomes
        // the share link.
        params.put("familyTreeKey", familyTreeModel.get_key());
        params.put("type", 2);

        HttpClient.getInstance().newRequest().path("user2ft/inviteFriend")
                .params(params)
                .post(this, new ObjectCallback<InviteModel>(this, InviteModel.class) {
                    @Override
                    public void onDataReceived(@NonNull InviteModel inviteModel) {
                        // The dialog is shown through runOnUiThread because the fragment manager
                        // must be used on the main thread.
                        runOnUiThread(() -> showShareDialog(inviteModel));
                    }

                    private void showShareDialog(@NonNull InviteModel inviteModel) {
                        // An empty invite code shows nothing and gives the user no feedback.
                        if (inviteModel == null || TextUtils.isEmpty(inviteModel.inviteCode)) {
                            return;
                        }
                        ShareDialog shareDialog = (ShareDialog) FragmentBuilder.create(ShareDialog.class)
                                .putArgument("share_title", familyTreeModel.getTitle())
                                .putArgument("share_desc", familyTreeModel.getMemo())
                                .putArgument("share_icon", familyTreeModel.getCover())
                                .putArgument("share_url", buildInviteUrl(inviteModel.inviteCode))
                                .build();
                        shareDialog.setShareListener(shareListener);
                        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Uri.Builder encodes the value, so an invite code "a b" is sent as inviteKey=a%20b.
     */
    private String buildInviteUrl(String inviteKey) {
        Uri.Builder builder = Uri.parse("http://share.example/invite").buildUpon();
        builder.appendQueryParameter("inviteKey", inviteKey);
        return builder.build().toString();
    }

    private void initMenu() {
        if (familyTreeModel == null) {
            return;
        }
        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.ic_menu_share, getString(R.string.share_invite)));
        // The second item is labelled as settings when the current user owns the tree, otherwise
        // as details.
        if (TextUtils.equals(familyTreeModel.getOwnerUKey(), UserManager.currentUser.getUserId())) {
            menuItems.add(new MenuItem(R.drawable.ic_menu_detail, getString(R.string.main_me_setting)));
        } else {
            menuItems.add(new MenuItem(R.drawable.ic_menu_detail, getString(R.string.detail)));
        }
        menuItems.add(new MenuItem(R.drawable.ft_ic_tree_top_menu13, getString(R.string.ft_tree_top_menu_model)));

        // 初始化menu
        rightMenu = new TopRightMenu(this, true);
        rightMenu
                .setOnMenuItemClickListener(this)
                .setWidth((int) (ScreenUtils.getScreenWidth(mAct) * 0.4))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setBackgroundResource(R.color.white)
                .setTextColor(ContextCompat.getColor(this, R.color.text_dark_color))
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems);

    }


    private void showTreeFragment() {

        FamilyTreeFragment treeFragment = (FamilyTreeFragment) FragmentBuilder.create(FamilyTreeFragment.class)
                .putArgument("data", familyTreeModel)
                .build();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so calling this again leaves one tree fragment in the
        // container.
        transaction.replace(R.id.container, treeFragment);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEasyModeChanged(@NonNull ListenerHolder holder) {
        // Edit mode swaps the right icon to the exit icon and hides the header frame to give the
        // tree more room; NOMAL restores both.
        if (holder.listener == FamilyTreeView.ShowState.EDITE) {
            mBinding.toolbar.setRight1Pic(R.drawable.ft_ic_exit_easy);
            customToolbar.getHeadFrame().setVisibility(View.GONE);
        } else if (holder.listener == FamilyTreeView.ShowState.NOMAL) {
            mBinding.toolbar.setRight1Pic(R.drawable.ic_tree_top_menu2);
            customToolbar.getHeadFrame().setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventUpdateTree(@NonNull FamilyTreeParams params) {
        // The event's name field is compared with the tree key, so updates for other trees, or
        // events with an empty name, are ignored.
        if (!TextUtils.isEmpty(params.name)) {
            if (TextUtils.equals(params.name, familyTreeModel.get_key())) {
                // Changes are applied to the shared model first, so the title read on the next
                // line is the new one.
                params.applyToTree(familyTreeModel);
                customToolbar.setTitle(familyTreeModel.getTitle());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteTreet(TreeModelWrapper wrapper) {
        // Only deleting the tree shown here closes the screen; a wrapper with no tree is ignored.
        if (wrapper.tree != null) {
            if (TextUtils.equals(wrapper.tree.get_key(), familyTreeModel.get_key())) {
                finish();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_family_tree;
    }

    /**
     * Replaces the model only; the toolbar title and the already-built fragment keep the old data.
     */
    public void setFamilyTreeModel(FamilyTreeModel familyTreeModel) {
        this.familyTreeModel = familyTreeModel;
    }
}
