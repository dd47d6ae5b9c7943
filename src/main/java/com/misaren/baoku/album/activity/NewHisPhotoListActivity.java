/*
 * Shows one person's story timeline in a StoryListFragment, with a slide-in time-axis drawer and a
 * menu of actions about that person. The intent extras are turned into a SpecialCareModel. Its
 * type is 0 for the signed-in user, 1 for another user and 4 for a tree person, and that type sets
 * the fragment arguments and the menu items that buildMenuItems offers. Picking an item in
 * CircleTypeDialog calls back onItemSelected, which dispatches on the item's drawable id to an
 * ARouter route, a RongIM chat or an HttpClient request whose callback switches to the UI thread.
 * The time-line icon opens the drawer and a Blank event on the EventBus closes it, with the shown
 * state stored in Hawk under "is_drawer_show".
 */
package com.misaren.baoku.album.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityNewHisPhotoListBinding;
import com.misaren.baoku.album.list.StoryListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.CircleTypeDialog;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;
import com.zaaach.toprightmenu.Utils;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册的时间轴页面
 */
public class NewHisPhotoListActivity extends BaseActivity<ActivityNewHisPhotoListBinding>
        implements View.OnClickListener, CircleTypeDialog.OnItemSelectListener {

    /**
     * Created in initFragment, which iniView calls. onNewIntent, onClick and showDrawer all use
     * it, so they rely on iniView having run for this instance.
     */
    private StoryListFragment listFragment;
    /**
     * Rebuilt by iniIntent and onNewIntent. Its type and target key decide which menu items appear
     * and where each menu action goes.
     */
    private SpecialCareModel specialCare;
    /**
     * User key from the intent. When it is empty or null, the page is about the tree person in
     * peopleKey instead. openTreeOrComparison and the footprint route send this field, not
     * specialCare's target key.
     */
    private String targetUKey;
    /**
     * Tree passed in as "treeModel". Only the type-4 relative-explore action uses it, and that
     * action may fill in its owner key before sending it on.
     */
    private FamilyTreeModel familyTree;
    private String peopleKey;

    /**
     * Created in iniData and refilled by buildMenuItems each time the menu opens. It is cast to
     * Serializable for the dialog arguments, which works because it is an ArrayList.
     */
    private List<DialogStoryListMenuModel> menuModels;

    /**
     * specialCare.type is 0 when targetUKey is the current user, 1 for any other user, and 4 when
     * no targetUKey is given. In that last case the target is the tree person in peopleKey.
     * buildMenuItems and onItemSelected branch on these values.
     */
    @Override
    public void iniIntent(Intent intent) {
        targetUKey = intent.getStringExtra("targetUKey");
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("treeModel");
        peopleKey = intent.getStringExtra("peopleKey");
        specialCare = new SpecialCareModel();
        // TextUtils.isEmpty treats a missing extra (null) and "" alike, so both fall through to
        // the tree-person branch with type 4.
        if (!TextUtils.isEmpty(targetUKey)) {
            String userId = UserManager.userInfo.getUserId();
            specialCare.setTargetKey(targetUKey);
            if (TextUtils.equals(targetUKey, userId)) {
                specialCare.setType(0);
            } else {
                specialCare.setType(1);
            }
        } else {
            specialCare.setTargetKey(peopleKey);
            specialCare.setType(4);
        }
    }

    /**
     * Parses a new intent delivered to an existing instance the same way iniIntent does, then
     * hands the fresh SpecialCareModel to the fragment already on screen. initFragment is not
     * rerun, so the other fragment arguments, such as isFromHisPhotoListActivity, stay as first
     * built.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        targetUKey = intent.getStringExtra("targetUKey");
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("treeModel");
        peopleKey = intent.getStringExtra("peopleKey");
        specialCare = new SpecialCareModel();
        if (!TextUtils.isEmpty(targetUKey)) {
            String userId = UserManager.userInfo.getUserId();
            specialCare.setTargetKey(targetUKey);
            if (TextUtils.equals(targetUKey, userId)) {
                specialCare.setType(0);
            } else {
                specialCare.setType(1);
            }
        } else {
            specialCare.setTargetKey(peopleKey);
            specialCare.setType(4);
        }

        // listFragment must already exist here, which holds once iniView has run for this
        // instance.
        listFragment.setSpecialCare(specialCare);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_new_his_photo_list;
    }

    @Override
    public void iniView() {
        customToolbar.setBackgroundColor(Color.TRANSPARENT);
        mBinding.showMenuIcon.setOnClickListener(this);
        // initFragment reads targetUKey and specialCare, so iniIntent must have filled them before
        // this point.
        initFragment();
    }

    @Override
    public void iniListener() {
        // Registers for the Blank event that onEventHideStoryDrawer handles.
        EventBus.getDefault().register(this);
        mBinding.showMenuIcon.setOnClickListener(this);
        mBinding.showTimeLineIcon.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // buildMenuItems clears and refills this list on each menu open, so it only needs to exist
        // before the first click.
        menuModels = new ArrayList<>();
    }

    /**
     * Puts a StoryListFragment into R.id.container with a 55 dp bottom padding and initial loading
     * switched on. The two branches differ only in isFromHisPhotoListActivity, which is true when
     * a user key is present and false for a tree person. replace drops any fragment already in the
     * container.
     */
    private void initFragment() {
        if (!TextUtils.isEmpty(targetUKey)) {
            listFragment = FragmentBuilder.create(StoryListFragment.class)
                    .putArgument("paddingBottom", Utils.dp2px(this, 55.0F))
                    .putArgument("iniLoadData", true)
                    .putArgument("isFromHisPhotoListActivity", true)
                    .putArgument("SpecialCareModel", specialCare)
                    .build();
        } else {
            listFragment = FragmentBuilder.create(StoryListFragment.class)
                    .putArgument("paddingBottom", Utils.dp2px(this, 55.0F))
                    .putArgument("iniLoadData", true)
                    .putArgument("isFromHisPhotoListActivity", false)
                    .putArgument("SpecialCareModel", specialCare)
                    .build();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, listFragment);
        ft.commit();
    }

    /**
     * The two ids are checked separately. The time-line branch asks the fragment to refresh its
     * axis, puts the fragment's current axis view into the drawer, and slides the drawer in if it
     * is hidden.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_show_menu) {
            showMenuDialog();
        }
        if (v.getId() == R.id.iv_show_time_line) {
            listFragment.updateTimeAxis();
            // The old view is removed first because a view can have only one parent. Adding the
            // same axis view again without removing it would fail.
            mBinding.drawerContainer.removeAllViews();
            mBinding.drawerContainer.addView(listFragment.getTimeAxisView());
            if (mBinding.drawerContainer.getVisibility() == View.GONE) {
                showDrawer();
            }
        }
    }

    //显示更多菜单对话框
    private void showMenuDialog() {
        // The menu is rebuilt on every open because the type-1 items depend on the current
        // relation state with the target.
        buildMenuItems();
        CircleTypeDialog menuDialog = FragmentBuilder.create(CircleTypeDialog.class)
                .putArgument("datas", (Serializable) menuModels)
                .build();
        menuDialog.setSelectListener(this);
        menuDialog.show(getSupportFragmentManager(), "CircleTypeDialogFragment");
    }

    /**
     * Any type other than 0, 1 or 4 yields an empty menu. Items here are told apart only by
     * drawable id, so each icon must stay unique and match the checks in onItemSelected.
     */
    private void buildMenuItems() {
        int type = specialCare.getType();
        menuModels.clear();

        // Type 0, the user's own timeline: tree, surname origin, footprint and new story.
        if (type == 0) {
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_tree), R.drawable.ic_story_tree));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_name_from), R.drawable.ic_personal_profile_from));
            menuModels.add(new DialogStoryListMenuModel(getString(R.string.ft_tree_people_menu_zhuji),
                    R.drawable.ft_tree_people_menu_zuji));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_new_story), R.drawable.ic_story_new_story));
        }

        // The type-0 check is a separate if, but a type holds one value, so only one of the blocks
        // adds items.
        if (type == 4) {
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_name_from), R.drawable.ic_personal_profile_from));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_explore_relation), R.drawable.ic_story_relative_explore));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_new_story), R.drawable.ic_story_new_story));
        } else if (type == 1) {
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_find_relation), R.drawable.ic_story_relative_find));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_tree), R.drawable.ic_story_tree));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_name_from), R.drawable.ic_personal_profile_from));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.story_menu_explore_relation), R.drawable.ic_story_relative_explore));
            menuModels.add(new DialogStoryListMenuModel(
                    getString(R.string.ft_tree_people_menu_zhuji), R.drawable.ft_tree_people_menu_zuji));

            // Relation state 1 adds a chat item and any other state adds an add-friend item, so
            // exactly one of the two ends the type-1 menu.
            String targetKey = specialCare.getTargetKey();
            if (UserManager.getInstance().getRelationState(targetKey) == 1) {
                menuModels.add(new DialogStoryListMenuModel(
                        getString(R.string.story_menu_send_msg), R.drawable.ic_tree_people_menu_chat));
            } else {
                menuModels.add(new DialogStoryListMenuModel(
                        getString(R.string.story_menu_add_firends), R.drawable.ic_tree_people_menu_qingren));
            }
        }
    }

    @Override
    public void onItemSelected(DialogStoryListMenuModel menuModel) {
        // Matches the drawable ids chosen in buildMenuItems. An id not listed here does nothing.
        int imgIdMenu = menuModel.getImg_id_menu();
        String targetKey = specialCare.getTargetKey();
        if (R.drawable.ic_story_tree == imgIdMenu) {//看他的宗族世界
            // Loads the target's main tree from the server, then opens the ancestor screen with
            // it.
            openTreeOrComparison(R.drawable.ic_story_tree);
        } else if (R.drawable.ic_personal_profile_from == imgIdMenu) {//该人姓氏源流
            // A null or empty url skips navigation. buildSurnameUrl returns null only for a null
            // model.
            String url = buildSurnameUrl(specialCare);
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/baoku/activity/WebActivity")
                        .withString("url", url)
                        .withString("title", getString(R.string.story_menu_name_from))
                        .navigation();
            }
        } else if (R.drawable.ic_story_new_story == imgIdMenu) {//为他写新故事
            // A tree person gets the article editor with fromType 13, tied to its target key.
            // Other targets open LocalStoryActivity with no extras.
            if (specialCare.getType() == SpecialCareModel.TYPE_TREE_PERSION) {
                IntentBuilder.of(NewArticleEditActivity.class)
                        .putExtra("fromType", 13)
                        .putExtra("peopleKey", specialCare.getTargetKey())
                        .start(this);
            } else {
                IntentBuilder.of(LocalStoryActivity.class).start(this);
            }
        } else if (R.drawable.ic_story_relative_explore == imgIdMenu) {//他的亲友们是怎么的人
            if (specialCare.getType() == SpecialCareModel.TYPE_TREE_PERSION) {
                // When ownerUKey is empty it falls back to the tree's owner. This changes the
                // familyTree held by this activity before it is serialized into the route.
                if (TextUtils.isEmpty(familyTree.getOwnerUKey())) {
                    String owner = familyTree.getOwner();
                    familyTree.setOwnerUKey(owner);
                }
                ARouter.getInstance().build("/baoku/activity/UserInfoComparisonActivity")
                        .withInt("just_person", 1)
                        .withInt("fromType", 1)
                        .withSerializable("data", familyTree)
                        .withString("person_id", peopleKey)
                        .navigation();
            } else {
                // Targets that are not tree persons first load the target user's main tree from
                // the server.
                openTreeOrComparison(R.drawable.ic_story_relative_explore);
            }
        } else if (R.drawable.ic_story_relative_find == imgIdMenu) {//查找你和他的横向亲缘关系
            ARouter.getInstance().build("/baoku/activity/RelationShipActivityNew")
                    .withString("targetId", targetKey)
                    .navigation();
        } else if (R.drawable.ic_tree_people_menu_chat == imgIdMenu) {//发私信
            startPrivateChat(this, targetKey, specialCare.getName());
        } else if (R.drawable.ic_tree_people_menu_qingren == imgIdMenu) {//加为亲友
            addFriend(targetKey);
        } else if (R.drawable.ft_tree_people_menu_zuji == imgIdMenu) {//看他的足迹
            // Sends the targetUKey field. The footprint item appears only for types 0 and 1, where
            // that field equals specialCare's target key.
            ARouter.getInstance().build("/familytree/activity/FootPrintActivity")
                    .withString("targetUKey", targetUKey)
                    .navigation();
        }
    }

    /**
     * 进入用户聊天界面
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        // Returns without doing anything when there is no RongIM instance. An exception from
        // starting the chat is only printed.
        if (RongIM.getInstance() != null) {
            try {
                RongIM.getInstance().startPrivateChat(context, targetId, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the surname-origin page address from the name's first character: that character is
     * sent as the surname parameter, and its pinyin initial, upper-cased, as the char parameter.
     * An empty name returns the base address with no query.
     */
    private String buildSurnameUrl(SpecialCareModel specialCare) {
        if (specialCare == null) return null;
        String name = specialCare.getName();
        if (TextUtils.isEmpty(name)) return "http://g.surname-origin.example/surnameData";
        String char1 = name.substring(0, 1);
        String initial = PinyinHelper.getInitial(char1).toUpperCase();
        return "http://g.surname-origin.example/surnameData" + "?char=" + initial + "&surname=" + char1;
    }

    /**
     * 加为亲友
     *
     * @param targetUKey 目标U Key
     */
    private void addFriend(String targetUKey) {
        // Sends the target key with an empty remark name and invitation text. On success a toast
        // is shown on the UI thread; onError does nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetUKey);
        params.put("remarkName", ""); //亲友昵称
        params.put("descr", ""); //邀请信内容

        // The casts assume the activity is a LifecycleOwner and a ProgressDialogHandler. If it
        // were not, they would throw ClassCastException.
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .build()
                .setPath("friend")
                .setParams(params)
                .postRequest(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // The toast is posted to the UI thread before it touches any views.
                        runOnUiThread(this::showAddFriendSuccess);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    private void showAddFriendSuccess() {
                        ToastUtils.showToastRes(NewHisPhotoListActivity.this, R.string.setting_regist_ok);
                    }
                });
    }

    /**
     * Queries familytree/getMainFT with the targetUKey field, then routes on menuImgId. The tree
     * icon opens AncestorActivity with the returned tree key; any other id opens
     * UserInfoComparisonActivity with a reduced copy of the tree.
     */
    private void openTreeOrComparison(final int menuImgId) {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetUKey);

        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .build()
                .setPath("familytree/getMainFT")
                .setQueryParams(params)
                .getRequest(this, new ObjectCallback<FamilyTreeModel>(this, FamilyTreeModel.class) {

                    @Override
                    public void onDataReceived(@NonNull final FamilyTreeModel treeModel) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (menuImgId == R.drawable.ic_story_tree) {
                                    ARouter.getInstance().build("/baoku/activity/AncestorActivity")
                                            .withString("targetUKey", specialCare.getTargetKey())
                                            .withString("treeKey", treeModel.get_key())
                                            .navigation();
                                } else {
                                    // Copies only the key, write flag and owner key into a new
                                    // model, so the serialized extra carries just these three
                                    // fields from the response.
                                    FamilyTreeModel current = new FamilyTreeModel();
                                    current.set_key(treeModel.get_key());
                                    current.setWriteable(treeModel.getWriteable());
                                    current.setOwnerUKey(treeModel.getOwnerUKey());

                                    ARouter.getInstance().build("/baoku/activity/UserInfoComparisonActivity")
                                            .withInt("just_person", 0)
                                            .withInt("fromType", 1)
                                            .withSerializable("data", current)
                                            .withString("targetUKey", targetUKey)
                                            .navigation();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Shows the drawer only when the list has at least one article and the drawer is not already
     * visible. It slides in from an offset of Utils.dp2px(this, 120.0F) to 0 over 220 ms and records the
     * shown state under "is_drawer_show".
     */
    public void showDrawer() {
        int count = listFragment.getArticleCount();
        if (count < 1) return;
        if (mBinding.drawerContainer.getVisibility() == View.VISIBLE) return;
        mBinding.drawerContainer.setVisibility(View.VISIBLE);
        // A positive translationX moves the view right, so starting at 120 dp and ending at 0
        // slides the drawer left into place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.drawerContainer, "translationX", Utils.dp2px(this, 120.0F), 0);
        animator.setDuration(220);
        animator.start();
        Hawk.put("is_drawer_show", true);
    }

    /**
     * 隐藏时间轴抽屉
     */
    public void hideDrawer() {
        // Slides the drawer 120 dp to the right over 220 ms. The view stays visible while it
        // moves, and onDrawerAnimationUpdate hides it on the final value.
        if (mBinding.drawerContainer.getVisibility() == View.GONE) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.drawerContainer, "translationX",
                0, Utils.dp2px(this, 120.0F));
        animator.setDuration(220);
        animator.addUpdateListener(NewHisPhotoListActivity.this::onDrawerAnimationUpdate);
        animator.start();
    }

    /**
     * Runs on every frame. The last frame has fraction 1, so the value is exactly 0 + (end − 0),
     * the same dp2px(120) float. The exact comparison therefore matches only at the end, which
     * sets GONE and stores false under is_drawer_show.
     */
    private void onDrawerAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float target = Utils.dp2px(mAct, 120.0F);
        if (value == target) {
            mBinding.drawerContainer.setVisibility(View.GONE);
            Hawk.put("is_drawer_show", false);
        }
    }

    /**
     * Any Blank event posted to the default bus closes the drawer.
     */
    @Subscribe
    public void onEventHideStoryDrawer(Blank event) {
        hideDrawer();
    }
}
