/*
 * Shows one user's name, family number and avatar, and lets the viewer send them a friend request.
 * The id from the "targetId" intent extra drives both the UserManager lookup in iniData and the
 * filter on UserModel events that arrive over EventBus; a matching event replaces the cached user
 * and binds the views again. Tapping the submit button posts to the "friend" endpoint, and a
 * successful reply shows a toast and closes the screen. Registering on EventBus in iniListener is
 * paired with unregistering in onDestroy.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityStrangerDetailBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/StrangerDetailActivity")
public class StrangerDetailActivity extends BaseActivity<ActivityStrangerDetailBinding> implements View.OnClickListener {
    /**
     * Id of the user shown; it is sent as "targetUKey" and compared against the id of each
     * incoming UserModel event.
     */
    private String targetId;
    /**
     * Stays null when the lookup finds no user; binding and the friend request both return early
     * in that case.
     */
    private UserModel user;

    @Override
    public void iniIntent(Intent intent) {
        targetId = intent.getStringExtra("targetId");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.strange_detail_title));
    }

    @Override
    public void iniListener() {
        // Paired with unregister in onDestroy, so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        user = UserManager.getInstance().loadUserById(this, targetId);
        bindUserInfo();
    }

    private void bindUserInfo() {
        // With no user loaded the views keep their layout defaults until a matching UserModel
        // event arrives.
        if (user == null) {
            return;
        }
        mBinding.tvName.setText(UserManager.getInstance().getDisplayName(user));
        mBinding.tvFamilyNo.setText(getString(R.string.main_me_family_no, user.getIcareId()));
        UserManager.loadUserAvatar(this, user, mBinding.ivAvatar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void addFriend() {
        if (user == null) {
            return;
        }
        // A blank remark falls back to the formatted nickname; for example, a field holding only
        // spaces trims to "" and so uses the nickname.
        String remarkName = mBinding.etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remarkName)) {
            remarkName = DensityUtils.formatName(user.getNickName());
        }
        // Keeps the sent remark non-null even if the nickname fallback yields null.
        final String remark = remarkName == null ? "" : remarkName;

        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetId);
        params.put("remarkName", remark);
        // The request always sends an empty description.
        params.put("descr", "");
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindLoading(this)
                .withDefaults()
                .url("friend")
                .params(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // The toast and finish are posted through runOnUiThread so that they run
                        // on the UI thread.
                        StrangerDetailActivity.this.runOnUiThread(this::finishWithToast);
                    }

                    private void finishWithToast() {
                        ToastUtils.showToastRes(StrangerDetailActivity.this, R.string.setting_regist_ok);
                        thisFinish();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                addFriend();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stranger_detail;
    }

    /**
     * Runs on the main thread, so the views can be updated directly; events for other users are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel userModel) {
        if (TextUtils.equals(userModel.getUserId(), targetId)) {
            this.user = userModel;
            bindUserInfo();
        }
    }
}
