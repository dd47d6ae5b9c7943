/*
 * Lets the user choose a role for one member of an organization and save it, and offers a button
 * that either sends that member a friend request or opens a private chat. iniData builds the role
 * list from the user_add_cknames array only when insDetail.getRole() is 1, and a header row
 * describing the member sits at position 0. Tapping a role row records its role in selectedRole
 * and toggles single selection, and the toolbar's save label sends selectedRole with a PUT.
 * Results are reported only by success toasts, because the error callbacks do nothing.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.HeaderUserAddItem;
import com.misaren.baoku.adapter2.UserAddCheckItem;
import com.misaren.baoku.databinding.EditAuthorityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.model.RoleManagerModel;
import com.misaren.baoku.model.UserAddCheckModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAuthorityActivity extends BaseActivity<EditAuthorityBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    /**
     * Intent extra for the friend flag: 0 shows the add-friend action, and any other value,
     * including the default -1, shows send-message.
     */
    public static final String EXTRA_IS_FRIEND = "isFriend";

    private RoleManagerModel roleManager;
    private InsDetailModel insDetail;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionManager;
    /**
     * Role value to save; -1 means nothing was chosen and makes saveRole do nothing.
     */
    private int selectedRole = -1;
    private int isFriend = -1;

    public static void start(Activity mAct, RoleManagerModel roleManager,
                             InsDetailModel insDetail, int isFriend) {
        Intent intent = new Intent(mAct, EditAuthorityActivity.class);
        intent.putExtra("data", roleManager);
        intent.putExtra("insDetailData", insDetail);
        intent.putExtra(EXTRA_IS_FRIEND, isFriend);
        mAct.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        roleManager = (RoleManagerModel) intent.getSerializableExtra("data");
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        isFriend = intent.getIntExtra(EXTRA_IS_FRIEND, -1);
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView);
        adapter = new FlexibleAdapter(new ArrayList(), this);
        // The header occupies adapter position 0, so role rows start at position 1.
        HeaderUserAddItem headerItem = new HeaderUserAddItem();
        headerItem.setRoleManager(roleManager);
        adapter.addScrollableHeader(headerItem);
        // Single mode keeps at most one role row selected at a time.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionManager = new ActionModeHelper(adapter,0);
        selectionManager.withDefaultMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.album_save), this);
        mBinding.btnInvite.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_authority;
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.root_menu_edit_righte);
        mBinding.btnInvite.setText(isFriend == 0 ?
                R.string.tx_add_firend : R.string.map_send_msg);
        String[] array = getResources().getStringArray(R.array.user_add_cknames);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (insDetail.getRole() == 1) {//管理员
            for (int i = 0; i < array.length; i++) {
                // Roles are numbered from 1 in array order; with three names, the rows carry roles
                // 1, 2 and 3.
                UserAddCheckModel model = new UserAddCheckModel(array[i], i + 1);
                items.add(new UserAddCheckItem(model));
            }
            // Unless the current user is the user attached to insDetail, the first option, role 1,
            // is removed, leaving for example roles 2 and 3.
            if (!insDetail.getUser().getUserId().equals(UserManager.userInfo.getUserId())) {
                items.remove(0);
            }
            // The first remaining row becomes the default choice, so at least one row must remain
            // after the removal.
            UserAddCheckItem userAddCheckItem = (UserAddCheckItem) items.get(0);
            selectedRole = userAddCheckItem.getCheck().getRole();
        }
        // When the role check fails, items is empty, selectedRole stays -1, and saving does
        // nothing.
        adapter.updateDataSet(new ArrayList<>(items));
        // Position 1 is the first role row after the header, matching the default selectedRole set
        // above.
        selectionManager.onClick(1);
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem == null) {
            return false;
        }
        // Header clicks fall through and return false; role clicks record the role before the
        // selection helper toggles the row.
        if (abstractFlexibleItem instanceof UserAddCheckItem) {
            selectedRole = ((UserAddCheckItem) (adapter.getItem(position))).getCheck().getRole();
            return selectionManager.onClick(position);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite:
                if (isFriend == 0) {
                    addFriend();
                } else {
                    if (roleManager != null) {
                        RongImManager.getInstance(this).startPrivateChat(this,
                                roleManager.getUserId(), roleManager.getNickName());
                    }
                }
                break;
            case R.id.tv_text1:
                saveRole();
                break;
        }
    }

    private void saveRole() {
        if (selectedRole < 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", roleManager.getUserId());
        params.put("orgId", insDetail.get_key());
        params.put("role", selectedRole);
        // Sends userId, orgId and role as the body of a PUT to culturesite/user; the response body
        // is not read.
        HttpClient.getInstance().newRequest().url("culturesite/user")
                .body(params).put(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String body) {
                // The toast is shown through runOnUiThread; failures reach the empty onError and
                // show nothing.
                runOnUiThread(() -> showSuccess());
            }

            private void showSuccess() {
                ToastUtils.showToastRes(EditAuthorityActivity.this, R.string.common_setting_ok);
            }

            @Override
            public void onError(int httpStatus, String errorMsg) {
            }
        });
    }

    private void addFriend() {
        // An empty user id stops the request; otherwise the friend request is sent with an empty
        // remark name and description.
        if (TextUtils.isEmpty(roleManager.getUserId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", roleManager.getUserId());
        params.put("remarkName", "");
        params.put("descr", "");
        // Unlike saveRole, this request is bound to the activity lifecycle and given this activity
        // as its progress handler.
        HttpClient.getInstance().bindLifecycle(this).progressHandler(this)
                .newRequest().url("friend")
                .body(params).post(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String body) {
                runOnUiThread(() -> showSuccess());
            }

            private void showSuccess() {
                ToastUtils.showToastRes(EditAuthorityActivity.this, R.string.setting_regist_ok);
            }

            @Override
            public void onError(int httpStatus, String errorMsg) {
            }
        });
    }
}
