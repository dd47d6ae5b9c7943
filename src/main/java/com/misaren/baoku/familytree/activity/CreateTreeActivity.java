/*
 * Creates a new family tree on the server from a name the user types and a type they pick. The
 * type starts as 2 with its matching label, and SelectTreeTypeDialog can replace both. The
 * toolbar's finish label checks that the trimmed name is not empty, then posts the title and type
 * to the "familytree" API. On success the groups are refreshed, a TreeHolder wrapping the result
 * is posted on the EventBus, and the screen finishes.
 */
package com.misaren.baoku.familytree.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.bean.TreeHolder;
import com.misaren.baoku.familytree.databinding.ActivityTreeCreateBinding;
import com.misaren.baoku.familytree.dialog.SelectTreeTypeDialog;
import com.misaren.baoku.familytree.model.FamilyTreeInfoModel;
import com.misaren.baoku.familytree.model.TreeTypeModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * onClick is wired only to the toolbar label, so every click that reaches it starts the
 * validate-and-create path.
 */
public class CreateTreeActivity extends BaseActivity<ActivityTreeCreateBinding> implements View.OnClickListener {
    /**
     * Holds both the label and the numeric type, but only the type is sent to the server.
     */
    private TreeTypeModel treeType = new TreeTypeModel();

    @Override
    public void iniIntent(Intent it) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_create;
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.common_finish), this);
        mBinding.bllTreeType.setOnClickListener(v -> showTreeTypeDialog());
    }

    @Override
    public void iniData() {
        // The label and the stored type are set together so the screen and the request agree
        // before any dialog choice.
        mBinding.tvTreeType.setText(R.string.group_type_name_2);
        treeType.setName(getResources().getString(R.string.group_type_name_2));
        treeType.setType(2);
    }

    @Override
    public void onClick(View v) {
        if (!isNameValid()) {
            return;
        }
        createTree(mBinding.etTreeName.getText().toString().trim(), treeType.getType());
    }

    /**
     * Trims the name before testing it, so whitespace-only input counts as empty and shows the
     * toast instead of sending a request.
     */
    private boolean isNameValid() {
        if (TextUtils.isEmpty(mBinding.etTreeName.getText().toString().trim())) {
            ToastUtils.showToastRes(this, R.string.ft_input_tree_name2);
            return false;
        }

        return true;
    }

    private void showTreeTypeDialog() {
        SelectTreeTypeDialog dialog = FragmentBuilder.create(SelectTreeTypeDialog.class)
                .build();
        dialog.setListener((name, type) -> {
            onTreeTypeSelected(name, type);
        });
        dialog.show(getSupportFragmentManager(), "SelectTreeTypeDialog");
    }

    private void onTreeTypeSelected(String name, int type) {
        treeType.setName(name);
        treeType.setType(type);
        mBinding.tvTreeType.setText(name);
    }

    private void createTree(final String name, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "");
        params.put("title", name);
        params.put("type", type);
        // The client is tied to this activity's lifecycle and uses it as the progress handler.
        HttpClient
                .getInstance()
                .setLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .prepare()
                .setApi("familytree")
                .post(params)
                .execute(this, new ObjectCallback<FamilyTreeInfoModel>(CreateTreeActivity.this, FamilyTreeInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull FamilyTreeInfoModel model) {
                        model.toFamilyTreeModel();
                        // The refresh runs before the TreeHolder post, so groups are requested to
                        // reload before subscribers react to the new tree.
                        GroupManager.getInstance().refreshGroups(mAct);

                        TreeHolder holder = new TreeHolder(model);
                        EventBus.getDefault().post(holder);

                        // runOnUiThread runs finishAfterCreate at once when already on the main
                        // thread, and otherwise queues it there.
                        runOnUiThread(() -> finishAfterCreate());
                    }

                    private void finishAfterCreate() {
                        thisFinish();
                    }

                    // The body is empty, so on failure the screen stays open with the entered name
                    // kept.
                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
    }

}
