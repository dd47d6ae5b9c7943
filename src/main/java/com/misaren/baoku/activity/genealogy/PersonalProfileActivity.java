/*
 * Shows another user's profile and, depending on whether that user is a contact, offers chat or
 * friend actions. iniIntent reads the target id and looks up the cached friendship; iniView sets
 * the bottom button and, for contacts, a top-right menu with blacklist and delete entries.
 * iniListener wires clicks and registers with EventBus. iniData fires two independent requests:
 * one for profile info and one for relationship data. Each network callback moves view work onto
 * the UI thread. Blacklisting or deleting posts a TitleHolder event for the target, which
 * onEventDeleteFriend catches to close this page.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.relative.CardDetailActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.databinding.PersonalProfileBinding;
import com.misaren.baoku.familytree.ui.HeadPagerAdapter;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.IsHasGenealogyModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalProfileActivity extends BaseActivity<PersonalProfileBinding>
        implements View.OnClickListener, TopRightMenu.OnMenuItemClickListener {
    public static final String FRIEND_APPLY = "FirendApply";
    /**
     * Links openRemarkInput's launch to the branch in onActivityResult that saves the remark.
     */
    private static final int REQUEST_CODE_REMARK = 1000;
    /**
     * Delay in milliseconds before the relation radar opens after its click.
     */
    private static final int radarDelayMillis =  260;
    private String targetId;
    private LoginUserInfoModel userInfo;
    private FriendShipModel friendship;
    private TopRightMenu moreMenu;
    private List<MenuItem> menuItems = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        targetId = intent.getStringExtra("targetId");
        // Read once here; openRemarkInput and onActivityResult both call methods on this object.
        friendship = FriendManager.getInstance().getFriendShip(this, targetId);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.my_info_title));
        mBinding.genderView.setVisibility(View.GONE);
        /**set bottom button by status*/
        if(UserManager.getInstance().isContact(targetId) == 1) {
            //菜单项
            menuItems.add(new MenuItem(getString(R.string.black_list_add)));
            // Order matters: onMenuItemClick treats position 0 as blacklist and position 1 as
            // delete.
            menuItems.add(new MenuItem(getString(R.string.ab_photo_list_delete)));

            int screenwidth = ScreenUtils.getScreenWidth(this);

            moreMenu = new TopRightMenu(PersonalProfileActivity.this, true);
            // The menu is 40% of the screen width, for example 432 px on a 1080 px screen.
            moreMenu.setOnMenuItemClickListener(this)
                    .setWidth((int) (((float) screenwidth) * 0.4))
                    .dimBackground(true)
                    .needAnimationStyle(true)
                    .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                    .addMenuList(menuItems);
            customToolbar.setRight2Icon(R.drawable.ic_more, this::showMoreMenu);
            mBinding.secondBorderLayout.setVisibility(View.VISIBLE);
            mBinding.submitButton.setText(getResources().getString(R.string.relative_detail_send));
        } else {
            mBinding.submitButton.setText(getResources().getString(R.string.tx_add_firend));
        }
    }

    private void showMoreMenu(View view) {
        int screenwidth = ScreenUtils.getScreenWidth(this);
        // Shifts the drop-down left by 30% of the screen width, for example -324 px on a 1080 px
        // screen, so the wide menu stays near the right-hand icon.
        moreMenu.showAsDropDown(view, (int) (0.3 * (-screenwidth)), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    public void iniListener() {
        mBinding.submitButton.setOnClickListener(this);
        mBinding.secondBorderLayout.setOnClickListener(this);
        mBinding.firstBorderLayout.setOnClickListener(this);
        mBinding.addressView.setOnClickListener(this);
        mBinding.emailView.setOnClickListener(this);
        mBinding.introView.setOnClickListener(this);
        mBinding.genderView.setOnClickListener(this);
        // Pairs with the unregister in onDestroy; without it onEventDeleteFriend is never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        loadUserInfo();
        checkFourKindRelations();
    }

    public static void start(Activity mContext, String targetId) {
        Intent intent = new Intent(mContext, PersonalProfileActivity.class);
        intent.putExtra("targetId", targetId);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Repeats the same isContact check as iniView, so the button's label and its action
            // agree: chat for contacts, a friend request otherwise.
            case R.id.btn_submit:
                if(UserManager.getInstance().isContact(targetId) == 1){
                    openChat();
                } else {
                    addFriend();
                }
                break;
            case R.id.layoutCard:
                Intent intent = new Intent(this, CardDetailActivity.class);
                intent.putExtra("id", targetId);
                startActivity(intent);
                break;
            case R.id.layoutRemark:
                openRemarkInput();
                break;
            case R.id.tvNamesBook:
                // Null until the profile has loaded, and in that case the click does nothing.
                String url = buildSurnameUrl();
                if(!TextUtils.isEmpty(url)){
                    IntentBuilder.of(WebActivity.class).putExtra("url", url).start(this);
                }
                break;
            case R.id.tvPhone:
                IntentBuilder.of(MySiteActivity.class)
                        .putExtra("targetUKey", targetId).start(this);
                break;
            case R.id.tvRadar:
                // The radar opens after radarDelayMillis rather than at once.
                handler.postDelayed(()->{
                    openRelationRadar();
                },radarDelayMillis);
                break;
            case R.id.tvTree:
                // Opens the tree only once the profile has loaded and holds a genealogy model, and
                // passes that model's family key.
                IsHasGenealogyModel isHasGenealogyModel = userInfo == null ? null : userInfo.getIsHasGenealogy();
                if(isHasGenealogyModel!=null){
                    IntentBuilder.of(AncestorActivity.class).putExtra("targetUKey",targetId).putExtra("treeKey", isHasGenealogyModel.getFamilyKey()).start(this);
                }
                break;
        }
    }

    private void openRelationRadar() {
        RelationShipActivityNew.launch(this,targetId);
    }

    /**
     * Returns null before the profile loads, and the bare base address when there is no real name.
     * Otherwise it appends the first character of the name and that character's pinyin in upper
     * case as query parameters.
     */
    private String buildSurnameUrl() {
        if(userInfo==null){
            return null;
        }
        String base="http://g.surname.example/surnameData";
        String trueName = userInfo.getTrueName();
        if(TextUtils.isEmpty(trueName)){
            return base;
        }
        String pinyin = PinyinHelper.getPinyin(trueName.substring(0, 1)).toUpperCase();
        return base + "?char=" + pinyin + "&surname=" + trueName.substring(0, 1);
    }

    /**
     * Prefills the input with the current remark name, caps it at 20 characters and expects the
     * result under REQUEST_CODE_REMARK.
     */
    private void openRemarkInput() {
        IntentBuilder.of(InputActivity.class)
                .putExtra("data", friendship.getRemarkName())
                .putExtra("title", getString(R.string.relative_detail_remark))
                .putExtra("input_max", 20)
                .startForResult(this, REQUEST_CODE_REMARK);
    }

    private void loadUserInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("key", targetId);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this)
                .newRequest().url("account/targetUserInfo")
                .params(params).get(this, new ObjectCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull LoginUserInfoModel result) {
                result.toUserModel();
                userInfo=result;
                // The profile is stored in userInfo and cached before the UI thread binds it, so
                // click handlers can read userInfo after this point.
                UserManager.getInstance().cacheUserInfo(PersonalProfileActivity.this, result);
                runOnUiThread(()->{
                    refreshUi();
                });
            }

            private void refreshUi() {
                bindUserInfo();
            }
        });
    }

    /**
     * Does nothing until userInfo is set. The view fields are named differently from what they
     * show: gender text goes in occupationView and the remark name from FriendManager goes in
     * birthdayView. introView and emailView are shown only when the profile has a genealogy model.
     */
    private void bindUserInfo() {
        if(userInfo==null){
            return;
        }
        bindAvatars();
        mBinding.phoneView.setText(userInfo.getNickName());
        mBinding.nameView.setText(userInfo.getIcareId());
        mBinding.occupationView.setText(UserManager.getGenderText(this,userInfo.getGender()));
        mBinding.phoneView.setText(userInfo.getNickName());
        mBinding.birthdayView.setText(FriendManager.getInstance().getRemarkName(targetId));
        if(userInfo.getIsHasGenealogy()==null){
            mBinding.introView.setVisibility(View.GONE);
            mBinding.emailView.setVisibility(View.GONE);
        }else {
            mBinding.introView.setVisibility(View.VISIBLE);
            mBinding.emailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null avatar list is replaced with an empty list and stored back on userInfo. An empty list
     * takes the single avatar, if there is one. Example: no list and one avatar string gives a
     * one-item pager; no list and no avatar hides the pager.
     */
    private void bindAvatars() {
        List<String> avatarList = userInfo.getAvatarList();
        if(avatarList==null){
            avatarList=new ArrayList<>();
            userInfo.setAvatarList(avatarList);
        }
        if(avatarList.size()<=0&&!TextUtils.isEmpty(userInfo.getAvatar())){
            avatarList.add(userInfo.getAvatar());
        }
        if(avatarList.size()<=0){
            mBinding.pager.setVisibility(View.GONE);
        }else {
            mBinding.pager.setVisibility(View.VISIBLE);
            HeadPagerAdapter headAdapter = new HeadPagerAdapter(this, userInfo.getGender(), avatarList);
            mBinding.pager.setAdapter(headAdapter);
            mBinding.pageIndicator.setViewPager(mBinding.pager);
        }
    }

    private boolean isSelf(){
        return TextUtils.equals(targetId,UserManager.currentUser.getUserId());
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
            switch (position) {
                case 0:
                    addToBlacklist();
                    break;
                case 1:
                    CommonConfirmDialogFragment commonConfirmDialogFragment = (CommonConfirmDialogFragment) FragmentBuilder.create(CommonConfirmDialogFragment.class)
                            .putArgument("content",getString(R.string.ab_dialog_dialog_content_delete))
                            .build();
                    commonConfirmDialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmListenerAdapter(){
                        @Override
                        public void onConfirm() {
                            deleteFriend();
                        }
                    });
                    commonConfirmDialogFragment.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
                    break;
            }
    }

    /**
     * POSTs the target to the blacklist endpoint. Local friend removal and the user-info refresh
     * happen only if the profile had loaded; the UI steps then run on the UI thread.
     */
    private void addToBlacklist() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this).newRequest()
                .url("friend/toBlackList").body(params).post(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull String obj) {
                if(userInfo!=null){
                    FriendManager.getInstance().removeFriend(mAct,targetId);
                    UserManager.getInstance().refreshUserInfo(PersonalProfileActivity.this,userInfo);
                }
                runOnUiThread(()->{
                    updateAfterBlacklist();
                });
            }

            private void updateAfterBlacklist() {
                // This event carries the target id, so onEventDeleteFriend in this activity
                // finishes the page.
                EventBus.getDefault().post(new TitleHolder(targetId));
                RongImManager.getInstance(mAct).clearPrivateConversation(targetId);
                // Only the blacklist path also calls addToBlacklist; deleteFriend clears the
                // conversation alone.
                RongImManager.getInstance(PersonalProfileActivity.this).addToBlacklist(PersonalProfileActivity.this, targetId);
                ToastUtils.showToast(PersonalProfileActivity.this,getResources().getString(R.string.add_blacklist_ok));
            }
        });
    }

    /**
     * Sends a DELETE for the target with the same local cleanup as blacklisting. It posts the same
     * TitleHolder event, so this page closes after a delete too.
     */
    private void deleteFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this).newRequest()
                .url("friend").body(params).delete(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onDataReceived(@NonNull String obj) {
                if(userInfo!=null){
                    FriendManager.getInstance().removeFriend(mAct,targetId);
                    UserManager.getInstance().refreshUserInfo(PersonalProfileActivity.this, userInfo);
                }
                runOnUiThread(()->{
                   updateAfterDelete();
                });
            }

            private void updateAfterDelete() {
                EventBus.getDefault().post(new TitleHolder(targetId));
                RongImManager.getInstance(mAct).clearPrivateConversation(targetId);
                ToastUtils.showToast(PersonalProfileActivity.this, getResources().getString(R.string.remind_list_delete_ok));
            }
        });
    }

    /**
     * Sends a friend request with an empty remark name and description; on success it shows a
     * toast and closes the page.
     */
    private void addFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetId);
        params.put("remarkName", "");
        params.put("descr", "");
        HttpClient.getInstance().bindLifecycle(PersonalProfileActivity.this).withProgress(this).newRequest()
                .url("friend").body(params).post(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull String obj) {
                runOnUiThread(()->updateAfterAddFriend());
            }

            private void updateAfterAddFriend() {
                ToastUtils.showToastRes(PersonalProfileActivity.this, R.string.setting_regist_ok);
                thisFinish();
            }
        });
    }

    /**
     * Uses the loaded profile for the chat's display name, then closes this page.
     */
    private void openChat() {
        RongImManager.getInstance(PersonalProfileActivity.this).startPrivateChat(PersonalProfileActivity.this,targetId,UserManager.getInstance().getDisplayName(userInfo));
        thisFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_REMARK && data != null) {
            String ss = data.getStringExtra("data");
            // The remark is changed locally and on screen before the server call, so the screen
            // shows the new value even if saving fails.
            friendship.setRemarkName(ss);
            mBinding.birthdayView.setText(ss);
            saveRemark(friendship.getRemarkName());
        }
    }

    /**
     * PUTs the target key, the remark and a fixed credit value of 3. On success it reloads the
     * friend list so other screens see the new remark.
     */
    private void saveRemark(String remarkName) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", targetId);
        params.put("remarkName", remarkName);
        params.put("credit", 3);
        HttpClient.getInstance().newRequest().bindLifecycle(this).withProgress(this)
                .url("friend").body(params).put(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull String obj) {
                runOnUiThread(()->{
                    refreshFriendList();
                });
            }

            private void refreshFriendList() {
                FriendManager.getInstance().refreshFriends(PersonalProfileActivity.this);
            }
        });
    }

    // close this page once the shown user has been removed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(TitleHolder msg) {
        // Ignores events for other users; only the shown target closes the page.
        if(TextUtils.equals(msg.title,targetId)){
            thisFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * GETs whether the target has relationship data. The body is parsed as a JSON array on the
     * callback thread, and visibility is set through the handler: genderView shows only for a
     * non-empty array, so a body of [] keeps it hidden.
     */
    private void checkFourKindRelations(){
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this)
                .newRequest().url("gradar/isHasFourKindRelationships")
                .params(params).get(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onDataReceived(@NonNull  String result) {
                JSONArray objects = JSONObject.parseArray(result);
                handler.post(()->{
                    updateRelationVisibility(objects);
                });
            }

            private void updateRelationVisibility(JSONArray objects) {
                if(objects==null||objects.size()==0){
                    mBinding.genderView.setVisibility(View.GONE);
                }else {
                    mBinding.genderView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
