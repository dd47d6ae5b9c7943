/*
 * Shows another member's profile within an organization, taken from a RoleManagerModel and an
 * InsDetailModel passed in the intent. The profile is bound at once from a cached user, or later
 * from a UserModel event, and what is shown depends on the contact relation, where 0 hides mobile
 * and birthday. One action button accepts a join when the member's origin is 2, adds a friend when
 * relation is 0, and otherwise opens a private chat. Viewers allowed to manage the member get a
 * toolbar menu to edit authority or remove the member, which posts an IntHolder and closes the
 * screen.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.UserInfoBinding;
import com.misaren.baoku.event.IntHolder;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.RoleManagerModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<UserInfoBinding>
        implements View.OnClickListener, TopRightMenu.OnMenuItemClickListener {
    private TopRightMenu topMenu;
    private List<MenuItem> menuItems = new ArrayList<>();

    /**
     * role and insDetail come from the intent. Without a role, userId stays empty and relation
     * stays -1, and an empty userId stops addFriend and removeMember before any request.
     */
    private RoleManagerModel role;
    private InsDetailModel insDetail;
    private String userId = "";
    /**
     * Contact relation from UserManager.isContact; 0 is treated as not a friend throughout this
     * class.
     */
    private int relation = -1;
    /**
     * Null until a cached user is found or a UserModel event arrives.
     */
    private UserModel targetUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void iniIntent(Intent intent) {
        role = (RoleManagerModel) intent.getSerializableExtra("data");
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        if (role != null) {
            userId = role.getUserId();
            relation = UserManager.getInstance().isContact(userId);
        }
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.btnInvite.setOnClickListener(this);
        // The menu is only offered for role values of at least 1 other than 4, and only when the
        // viewer is the organization's user or insDetail's role value is below the member's.
        // insDetail must be non-null whenever role qualifies, because it is dereferenced here.
        if (role != null && role.getRole() >= 1 &&
                role.getRole() != 4) {
            if (insDetail.getUser().getUserId().equals(UserManager.userInfo.getUserId())
                    || insDetail.getRole() < role.getRole()) {
                customToolbar.setRight1IconWithPosition(R.drawable.ic_article_detail_more,
                        AppConstants.DrawablePosition.Left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMenu(v);
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in iniListener.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void iniData() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The menu is built around the still-empty list; buildMenuItems fills it right after and
        // pushes it with updateItems. Its width is 40% of the screen, for example 432 px on a 1080
        // px screen.
        topMenu = new TopRightMenu(this, true);
        topMenu.setOnMenuItemClickListener(this)
                .setWidth((int) (screenWidth * 0.4))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems); // menu item
        customToolbar.setTitle(R.string.tx_his_info);
        buildMenuItems();
        loadInterestTags();
        // A cached user is bound at once; else the view is bound when the UserModel event arrives.
        targetUser = UserManager.getInstance().loadUserById(this, userId);
        if (targetUser != null) {
            bindUserInfo();
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        // Items are told apart by icon resource rather than position, so each icon must stay
        // unique to its action.
        switch (menuItem.getIcon()) {
            case R.drawable.ab_ic_edit:
                EditAuthorityActivity.start(mAct, role, insDetail, relation);
                break;
            case R.drawable.ic_ins_delete:
                removeMember();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite:
                // Origin 2 marks a pending join. Once requestJoin succeeds, origin becomes 0 and
                // later clicks fall through to friend or chat.
                if (role != null && role.getOrigin() == 2) {
                    requestJoin();
                } else {
                    if (relation == 0) {//非好友
                        addFriend();
                    } else {
                        // Chat needs the loaded user's id and nickname, so the click does nothing
                        // until the user arrives.
                        if (targetUser == null) break;
                        RongImManager.getInstance(this).startPrivateChat(this,
                                targetUser.getUserId(), targetUser.getNickName());
                    }
                }
                break;
        }
    }

    private void bindUserInfo() {
        // The styling runs before the null guard, so it applies even when no user is bound.
        mBinding.vLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.item_dark_background_color));
        mBinding.layoutUserInfoInterest.interestContent.setBackgroundColor(
                ContextCompat.getColor(this, R.color.item_dark_background_color));
        mBinding.layoutUserInfoInterest.interestDivider.setVisibility(View.GONE);
        if (targetUser == null || TextUtils.isEmpty(targetUser.getUserId())) return;
        UserManager.loadUserAvatar(this, targetUser, mBinding.ivHead);
        mBinding.tvNick.setText(targetUser.getNickName());
        mBinding.itemUserInfo.itemGender.setSubTitle(
                getString(targetUser.getGender() == 0 ? R.string.tx_male : R.string.tx_female));
        mBinding.itemUserInfo.itemBirthAddress.setSubTitle(targetUser.getBirthAddress());
        // For non-friends, mobile and birthday are replaced by the friends-only text.
        if (relation == 0) {
            mBinding.itemUserInfo.itemMobile.setSubTitle(
                    getString(R.string.tx_only_friend_see));
            mBinding.itemUserInfo.itemBirthday.setSubTitle(
                    getString(R.string.tx_only_friend_see));
        } else {
            mBinding.itemUserInfo.itemMobile.setSubTitle(targetUser.getMobile());
            // The birthday is converted with DateUtils.asMillis and shown as yyyy-MM-dd.
            mBinding.itemUserInfo.itemBirthday.setSubTitle(
                    DateUtils.formatDate(
                            DateUtils.asMillis(targetUser.getBirthday()),
                            "yyyy-MM-dd"));
        }
        // The label follows the same choice as onClick, so the button text matches what a click
        // will do.
        if (role != null && role.getOrigin() == 2) {
            mBinding.btnInvite.setText(R.string.tx_ins_attend_accept);
        } else {
            mBinding.btnInvite.setText(
                    relation == 0 ? R.string.tx_add_firend : R.string.map_send_msg);
        }
    }

    private void buildMenuItems() {
        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.ab_ic_edit,
                getResources().getString(R.string.root_menu_edit_righte)));
        menuItems.add(new MenuItem(R.drawable.ic_ins_delete,
                getResources().getString(R.string.root_menu_delete_role)));
        topMenu.updateItems(menuItems);
    }

    private void showMenu(View v) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The drop-down is shifted left by 30% of the screen width, for example -324 px on a 1080
        // px screen, against the 40% menu width.
        topMenu.showAsDropDown(v, (int) (-screenWidth * 0.3), 0);
    }

    private void loadInterestTags() {
        // These are fixed tags and are not taken from the user.
        String[] interests = {"谱牒研究", "医疗健康", "聚会", "穿搭", "网络游戏", "新闻趣事"};
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (String interest : interests) {
            TextItem item = new TextItem(interest);
            items.add(item);
        }
        mBinding.layoutUserInfoInterest.interestRecycler.setAdapter(items);
        mBinding.layoutUserInfoInterest.interestRecycler.getAdapter().notifyDataSetChanged();
    }

    private void addFriend() {
        if (TextUtils.isEmpty(userId)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", userId);
        // The friend request is sent with an empty remark name and description.
        params.put("remarkName", "");
        params.put("descr", "");
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .newRequest()
                .url("friend")
                .params(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull final String model) {
                        runOnUiThread(this::showSuccess);
                    }

                    private void showSuccess() {
                        ToastUtils.showToastRes(mAct, R.string.setting_regist_ok);
                    }
                });
    }

    private void removeMember() {
        if (TextUtils.isEmpty(userId)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // insDetail must be set, since its key names the organization the member is removed from.
        params.put("orgId", insDetail.get_key());
        HttpClient.getInstance()
                .newRequest()
                .lifecycle(this)
                .progress(this)
                .url("culturesite/user")
                .params(params)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String model) {
                        runOnUiThread(this::showSuccess);
                    }

                    private void showSuccess() {
                        ToastUtils.showToast(mAct,
                                getResources().getString(R.string.remind_list_delete_ok));
                        // Removal posts IntHolder(-1) before finishing, while a successful join in
                        // requestJoin posts IntHolder(1).
                        EventBus.getDefault().post(new IntHolder(-1));
                        thisFinish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    private void requestJoin() {
        Map<String, Object> params = new HashMap<>();
        // Only reached with a non-null role, through the origin check in onClick.
        params.put("origKey", role.getOrigKey());
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .newRequest()
                .url("culturesite/user/add")
                .params(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull final String model) {
                        runOnUiThread(this::showSuccess);
                    }

                    private void showSuccess() {
                        // Updates the role object in place: origin 0 ends the pending-join state
                        // and the role becomes 3, so the button now follows the friend or chat
                        // logic.
                        role.setOrigin(0);
                        role.setRole(3);
                        EventBus.getDefault().post(new IntHolder(1));
                        mBinding.btnInvite.setText(
                                relation == 0 ? R.string.tx_add_firend : R.string.map_send_msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfo(UserModel user) {
        // Null is ignored.
        if (user != null) {
            // Any posted user replaces targetUser, and the whole view is bound again.
            targetUser = user;
            bindUserInfo();
        }
    }
}
