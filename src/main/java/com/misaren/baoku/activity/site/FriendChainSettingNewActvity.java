/*
 * Edits one friend link of a site. The link arrives as a serialized FriendChainModel, together
 * with the site key and role. The show switch and the linked family-tree site are changed on the
 * model in memory. Only save sends them to "friendChain/quote" as a POST, and delete sends a
 * DELETE to the same path. Both success paths post a ChainInfo carrying siteKey on EventBus and
 * then close the screen. The family-tree site is picked through RelateFamilyTreeSiteActivity with
 * request code 1043.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FriendChainSettingBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.ChainInfo;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baoku.model.RelateFamilyTreeSiteModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendChainSettingNewActvity extends BaseActivity<FriendChainSettingBinding> implements View.OnClickListener {
    private String siteKey;
    /**
     * Defaults to 0 when the extra is missing. Only role 1 shows the relate and function sections.
     */
    private int siteRole = 0;
    private FriendChainModel friendChain;

    @Override
    public void iniIntent(Intent intent) {
        friendChain = (FriendChainModel) intent.getSerializableExtra("FriendChain");
        siteKey = intent.getStringExtra("siteKEY");
        siteRole = intent.getIntExtra("site_ROLE", 0);
    }

    @Override
    public void iniView() {
        if (siteRole == 1) {
            mBinding.relateLayout.setVisibility(View.VISIBLE);
            mBinding.funLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.relateLayout.setVisibility(View.GONE);
            mBinding.funLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), view -> onSaveClicked(view));

        mBinding.deleteText.setOnClickListener(this);
        mBinding.relateLayout.setOnClickListener(this);
        mBinding.showSwitch.setOnClickListener(this);
    }

    private void onSaveClicked(View view) {
        // Saving needs a linked family-tree key. Without one, a toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(friendChain.getFtStarKey())) {
            ToastUtils.showToast(this, "请选择关联的家庭树");
            return;
        }

        saveFriendChain();
    }

    @Override
    public void iniData() {
        bindData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.delete) {
            confirmDelete();
        } else if (id == R.id.bll_relate) {
            // Sends the current key so the picker can show it. The result comes back in
            // onActivityResult under 1043.
            IntentBuilder.of(RelateFamilyTreeSiteActivity.class)
                    .putExtra("siteKEY", friendChain.getFtStarKey())
                    .startForResult(this, 1043);
        } else if (id == R.id.sc_show) {
            // Only changes the model. The value reaches the server as isShow when save is pressed.
            friendChain.setShow(mBinding.showSwitch.isChecked());
        }
    }

    private void confirmDelete() {
        // The request runs only after the user confirms. Cancel does nothing.
        CommonConfirmDialogFragment dialogFragment = CommonConfirmDialogFragment.newInstance(null, "确定要删除友链吗");
        dialogFragment.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                showProgressDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("key", friendChain.get_key());
                HttpClient.getInstance().bindLifecycle(FriendChainSettingNewActvity.this)
                        .bindProgress(FriendChainSettingNewActvity.this).newRequest()
                        .url("friendChain/quote")
                        .body(map).delete(FriendChainSettingNewActvity.this, new ObjectCallback<String>(FriendChainSettingNewActvity.this, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String data) {
                                // The delete event carries only the site key, with no chain
                                // attached, so listeners filtering by site key still react.
                                ChainInfo info = new ChainInfo();
                                info.setKey(siteKey);
                                EventBus.getDefault().post(info);
                                runOnUiThread(FriendChainSettingNewActvity.this::thisFinish);

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });

        dialogFragment.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    private void bindData() {
        GlideUtils.getRequestManager(this).load(friendChain.getIcon()).into(mBinding.iconTypeImage);
        mBinding.nameText.setText(friendChain.getFriendChainName());
        mBinding.showSwitch.setChecked(friendChain.isShow());
        mBinding.relateText.setText(friendChain.getFtStarName());
    }

    private void saveFriendChain() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendChainKey", friendChain.get_key());
        // All three values come from the in-memory model, including edits made with the switch or
        // the picker since bindData.
        map.put("isShow", friendChain.isShow());
        map.put("targetFTStarKey", friendChain.getFtStarKey());

        HttpClient.getInstance().newRequest().bindLifecycle(this).bindProgress(this)
                .url("friendChain/quote")
                .body(map).post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> finishSave());
                    }

                    private void finishSave() {
                        // Unlike delete, the save event also carries the edited model. The event
                        // is posted before finish, on the UI thread.
                        ChainInfo info = new ChainInfo();
                        info.setKey(siteKey);
                        info.setChain(friendChain);
                        EventBus.getDefault().post(info);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out, leaves the model
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1043:
                RelateFamilyTreeSiteModel model = (RelateFamilyTreeSiteModel) data.getSerializableExtra("data");
                // A missing "data" extra leaves the previous link and its label unchanged.
                if (model != null) {
                    friendChain.setFtStarKey(model.get_key());
                    friendChain.setFtStarName(model.getName());
                    mBinding.relateText.setText(friendChain.getFtStarName());
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_chain_setting;
    }
}
