/*
 * Lets an organisation member search for a user and invite them with a chosen role. The
 * organisation arrives in the insDetailData extra that start puts in. When the organisation role
 * is 1, iniData turns a role-name array into selectable items numbered from 1; otherwise it hides
 * the invite button. A search, from the icon or the keyboard action, validates the text, queries
 * the server, keeps the first hit as invitedUser and shows it in the header at position 0, with
 * the role items below and the first one preselected. The invite button posts invitedUser, the
 * organisation key and selectedRole, and does nothing before a search has found a user.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.HeaderUserAddItem;
import com.misaren.baoku.adapter2.UserAddCheckItem;
import com.misaren.baoku.databinding.ActivityRoleAddBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.UserAddCheckModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleAddActivity extends BaseActivity<ActivityRoleAddBinding> implements View.OnClickListener,
        TextView.OnEditorActionListener, FlexibleAdapter.OnItemClickListener {

    private InsDetailModel insDetail;

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private HeaderUserAddItem headerItem;
    /**
     * Handles role-row taps while the adapter is in single-selection mode, so only one role item
     * is selected at a time.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionManager;
    /**
     * The role choices are built once in iniData and copied into the adapter after each successful
     * search.
     */
    private List<UserAddCheckItem> checkItems;

    /**
     * Used only to delay closePage until after the keyboard is hidden.
     */
    private Handler handler = new Handler();

    /**
     * The model travels as a Serializable extra that iniIntent casts back. iniData dereferences
     * it, so the activity must be started with this extra.
     */
    public static void start(@NonNull Activity activity, @NonNull InsDetailModel model) {
        Intent intent = new Intent(activity, RoleAddActivity.class);
        intent.putExtra("insDetailData", model);
        activity.startActivity(intent);
    }

    /**
     * Starts as null and is replaced by the first search hit.
     */
    private UserModel invitedUser = null;
    //邀请角色
    private int selectedRole = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_add;
    }

    @Override
    public void iniIntent(@NonNull Intent mIntent) {
        insDetail = (InsDetailModel) mIntent.getSerializableExtra("insDetailData");
    }

    @Override
    public void iniView() {
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        headerItem = new HeaderUserAddItem();
        adapter.addScrollableHeader(headerItem);
        // Single mode means selecting a role clears the previous selection.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionManager = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.contentBinding.ivSearch.setOnClickListener(this);
        mBinding.contentBinding.etSearch.setOnEditorActionListener(this);
        mBinding.inviteButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_add_user);
        mBinding.contentBinding.tvBack.setVisibility(View.GONE);
        String[] cknames = getResources().getStringArray(R.array.user_add_cknames);
        checkItems = new ArrayList<>();
        // Role items exist only when the organisation detail carries role 1. Each item's role is
        // its array index plus 1, so the first name maps to role 1.
        if (insDetail.getRole() == 1) {
            for (int i = 0; i < cknames.length; i++) {
                UserAddCheckModel model = new UserAddCheckModel(cknames[i], i + 1);
                UserAddCheckItem item = new UserAddCheckItem(model);
                checkItems.add(item);
            }
            // If the organisation's user is not the current user, the first item (role 1) is
            // dropped, so the remaining choices start at role 2.
            if (!insDetail.getUser().getUserId().equals(UserManager.currentUser.getUserId())) {
                checkItems.remove(0);
            }
        } else {
            mBinding.inviteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                searchUser(mBinding.contentBinding.etSearch.getText().toString());
                break;
            case R.id.btn_invite:
                sendInvitation();
                break;
            case R.id.tv_back:
                hideKeyboard();
                handler.postDelayed(() -> closePage(), AppConstants.DELAY_MILLIS);
                break;
        }
    }

    private void closePage() {
        thisFinish();
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof UserAddCheckItem) {
            selectedRole = ((UserAddCheckItem) adapter.getItem(position)).getCheck().getRole();
            return selectionManager.onClick(position);
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The keyboard's search action runs the same search as the search icon. Returning false
        // reports the action as not consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchUser(mBinding.contentBinding.etSearch.getText().toString());
        }
        return false;
    }

    /**
     * Replaces the rows with a copy of the role items, sets selectedRole to the first item's role
     * and selects position 1, the first row after the header. Example: with role 1 removed, the
     * preselected role is 2.
     */
    private void showCheckItems() {
        adapter.updateDataSet(new ArrayList(checkItems));
        if (!checkItems.isEmpty()) selectedRole = checkItems.get(0).getCheck().getRole();
        selectionManager.onClick(1);
    }

    /**
     * Rejects an empty keyword and the current user's own nickname or mobile number, showing a
     * toast in each case.
     */
    private boolean validateInput() {
        String keyword = mBinding.contentBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastRes(this, R.string.login_tip1);
            return false;
        } else if (keyword.equals(UserManager.currentUser.getNickName())) {
            ToastUtils.showToastRes(this, R.string.tx_ins_in);
            return false;
        } else if (keyword.equals(UserManager.currentUser.getMobile())) {
            ToastUtils.showToastRes(this, R.string.tx_ins_in);
            return false;
        }
        return true;
    }

    private void hideKeyboard() {
        if (mBinding.contentBinding.etSearch == null) return;
        DensityUtils.hideSoftInput(this, mBinding.contentBinding.etSearch);
    }

    private void sendInvitation() {
        // Nothing is sent until a search has stored invitedUser and an organisation detail is
        // present.
        if (invitedUser == null) return;
        if (insDetail == null) return;

        Map<String, Object> params = new HashMap<>();
        params.put("userId", invitedUser.getUserId());
        params.put("orgId", insDetail.get_key());
        // selectedRole keeps its default of 1 unless showCheckItems or a row tap changed it.
        params.put("role", selectedRole);
        params.put("origin", 1);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request().url("culturesite/user/apply")
                .body(params).post(this, new
                ObjectCallback<String>
                        (this, String.class) {
                    @Override
                    public void onError(int errorCode, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> showSuccess());
                    }

                    private void showSuccess() {
                        ToastUtils.showToastRes(mAct, R.string.tx_send_invitation);
                    }
                });
    }

    /**
     * The search text is passed in, and validateInput reads the same field again before any
     * request is made.
     */
    private void searchUser(String searchCondition) {
        if (!validateInput()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", searchCondition);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request().url("account/userSearch")
                .params(params)
                .get(this, new ListCallback<LoginUserInfoModel>
                        (this, LoginUserInfoModel.class) {
                    @Override
                    public void onError(int errorCode, String message) {
                        // A failed search hides both the list and the invite button, while
                        // invitedUser keeps any earlier hit.
                        mBinding.recyclerView.setVisibility(View.INVISIBLE);
                        mBinding.inviteButton.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(@NonNull List<LoginUserInfoModel> data) {
                        // Only the first result is used. An empty result shows a toast and leaves
                        // invitedUser and the list unchanged.
                        if (data.size() > 0) {
                            LoginUserInfoModel model = data.get(0);
                            model.toUserModel();
                            // The LoginUserInfoModel itself is stored as the UserModel to invite.
                            invitedUser = model;
                            runOnUiThread(() -> showUser());
                        } else {
                            runOnUiThread(() -> showNoUserInfo());
                        }
                    }

                    private void showUser() {
                        // invitedUser was set from the response just before this ran, so this
                        // branch shows the header, list and invite button and then the role items.
                        if (invitedUser != null) {
                            headerItem.setUser(invitedUser);
                            adapter.notifyItemChanged(0);
                            mBinding.inviteButton.setVisibility(View.VISIBLE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            showCheckItems();
                        } else {
                            mBinding.inviteButton.setVisibility(View.INVISIBLE);
                            mBinding.recyclerView.setVisibility(View.INVISIBLE);
                        }
                    }

                    private void showNoUserInfo() {
                        ToastUtils.showToastRes(RoleAddActivity.this, R.string.tx_no_user_info);
                    }
                });
    }

}
