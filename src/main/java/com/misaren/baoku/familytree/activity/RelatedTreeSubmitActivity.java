/*
 * Shows a link between a person in one tree and a person in another, and either sends a new link
 * application or answers an existing one, depending on the type extra. In TYPE_SUBMIT mode the
 * four tree and person models come from the intent, refreshView fills the views at once, and the
 * toolbar submit label posts the application; success broadcasts EmptyBean, plus TreePeoplePair
 * when the returned key is empty, before finishing. In TYPE_APPLY mode applyKey loads the
 * application, which replaces the models and shows the applicant, the message and, for status 1,
 * the answer controls. Answering sends the chosen status and broadcasts TreePeoplePair only on
 * agreement with a non-empty bind key.
 */
package com.misaren.baoku.familytree.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.RelatedTreeSubmitBinding;
import com.misaren.baoku.familytree.bean.EmptyBean;
import com.misaren.baoku.familytree.bean.TreePeoplePair;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.familytree.model.FamilyTreeMemberModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ShapeBuilder;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RelatedTreeSubmitActivity
        extends BaseActivity<RelatedTreeSubmitBinding> implements View.OnClickListener {
    /**
     * Values sent as the status parameter of dealOrgTreeLinkApply; only STATUS_AGREE can lead to a
     * TreePeoplePair event.
     */
    public static final int STATUS_REFUSE = 1;
    public static final int STATUS_AGREE = 2;
    /**
     * RelatedTreeCharacterActivity uses the same literal strings when it starts this screen in
     * TYPE_SUBMIT mode.
     */
    public static final String EXTRA_FROM_TREE = "fromTree";
    public static final String EXTRA_FROM_PEOPLE = "fromPeople";
    public static final String EXTRA_TO_TREE = "toTree";
    public static final String EXTRA_TO_PEOPLE = "toPeople";
    public static final String EXTRA_APPLY_KEY = "applyKey";
    public static final String EXTRA_TYPE = "type";
    /**
     * 通过人物关联，申请关联
     */
    public static final int TYPE_SUBMIT = 0;
    /**
     * 处理关联申请
     */
    public static final int TYPE_APPLY = 1;
    /**
     * In submit mode these four come from the intent; in apply mode loadApplyInfo replaces them
     * with models built from the server reply, which works because FamilyTreeListModel and
     * FamilyTreeMemberModel are assignable to these field types.
     */
    private FamilyTreeModel fromTreeModel;
    private TreePeopleModel fromPeopleModel;
    private FamilyTreeModel toTreeModel;
    private TreePeopleModel toPeopleModel;
    /**
     * Identifies the application in apply mode; loadApplyInfo and dealLinkApply both send it.
     */
    private String applyKey;
    private int type = TYPE_SUBMIT;
    /**
     * Set only by loadApplyInfo; refreshView reads it in apply mode, which is reached only after
     * the non-null check there.
     */
    private FamilyTreeMemberModel applyUserInfo;

    @Override
    public void iniIntent(Intent intent) {
        // A missing type extra falls back to TYPE_SUBMIT.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_SUBMIT);
        fromPeopleModel = (TreePeopleModel) intent
                .getSerializableExtra(EXTRA_FROM_PEOPLE);
        fromTreeModel = (FamilyTreeModel) intent
                .getSerializableExtra(EXTRA_FROM_TREE);
        toTreeModel = (FamilyTreeModel) intent
                .getSerializableExtra(EXTRA_TO_TREE);
        toPeopleModel = (TreePeopleModel) intent
                .getSerializableExtra(EXTRA_TO_PEOPLE);
        applyKey = intent.getStringExtra(EXTRA_APPLY_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_related_tree_submit;
    }

    @Override
    public void iniView() {
        // Apply mode shows the apply section and adds no toolbar label; submit mode adds the
        // submit label, wired to this activity's onClick.
        if(type == TYPE_APPLY) {
            customToolbar.setTitle(R.string.ft_tx_related_apply);
            mBinding.applyLayout.setVisibility(View.VISIBLE);
        } else {
            customToolbar.setTitle(R.string.ft_tx_related_tree);
            customToolbar.setHeadLabel(getString(R.string.common_btn_submit), this);
            mBinding.applyLayout.setVisibility(View.GONE);
        }
        // One corner radius is shared by three shapes: bottomLayout gets it on all corners, while
        // the refuse and ok buttons each get it in opposite argument slots of radii.
        float radiusSize = getResources().getDimensionPixelSize(R.dimen.padding_m);
        ShapeBuilder.create()
                .solid(ContextCompat.getColor(this, R.color.text_light_color))
                .stroke(1, ContextCompat.getColor(this, R.color.theme_color_btn_light))
                .radius(radiusSize)
                .into(mBinding.bottomLayout);
        ShapeBuilder.create()
                .solid(ContextCompat.getColor(this, R.color.text_light_color))
                .stroke(1, ContextCompat.getColor(this, R.color.theme_color_btn_light))
                .radii(radiusSize, 0, 0, radiusSize)
                .into(mBinding.refuseButton);
        ShapeBuilder.create()
                .solid(ContextCompat.getColor(this, R.color.theme_color_btn_light))
                .stroke(1, ContextCompat.getColor(this, R.color.theme_color_btn_light))
                .radii(0, radiusSize, radiusSize, 0)
                .into(mBinding.okButton);
    }

    @Override
    public void iniListener() {
        mBinding.refuseButton.setOnClickListener(this);
        mBinding.okButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        if(type == TYPE_APPLY) {
            // With no applyKey nothing loads, and the views keep their layout defaults.
            if(!TextUtils.isEmpty(applyKey)) {
                loadApplyInfo();
            }
        } else {
            // Submit mode already has all its data from the intent, so the views fill at once.
            refreshView();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_text1) {
            submitLinkApply();
        } else if (id == R.id.tv_ok) {
            dealLinkApply(STATUS_AGREE);
        } else if (id == R.id.tv_refuse) {
            dealLinkApply(STATUS_REFUSE);
        }
    }

    private void submitLinkApply() {
        Map<String, Object> params = new HashMap<>();
        // The sender's tree and person go in as main, the chosen target as sub; msg is the free
        // text typed into the input field.
        params.put("mainFamilyKey", fromTreeModel.get_key());
        params.put("subFamilyKey", toTreeModel.get_key());
        params.put("mainNodeKey", fromPeopleModel.getPeopleId());
        params.put("subNodeKey", toPeopleModel.getPeopleId());
        params.put("msg", mBinding.input.getText().toString());
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .bodyParams(params)
                .url("familytree/orgTreeLinkApply")
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String key) {
                        // Only an empty returned key posts TreePeoplePair; a non-empty key posts
                        // none.
                        if (TextUtils.isEmpty(key)) {
                            EventBus.getDefault()
                                    .post(new TreePeoplePair(fromTreeModel,
                                            fromPeopleModel, toTreeModel, toPeopleModel));
                        }
                        // EmptyBean is posted on every successful reply, and
                        // RelatedTreeCharacterActivity finishes when it receives it.
                        EventBus.getDefault()
                                .post(new EmptyBean());
                        // The toast and finish run on the UI thread through runOnUiThread.
                        runOnUiThread(this::showSuccess);
                    }

                    private void showSuccess() {
                        ToastUtils.showToastRes(RelatedTreeSubmitActivity.this, R.string.common_success);
                        thisFinish();
                    }
                });
    }

    private void loadApplyInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("orgTreeLinkApplyKey", applyKey);
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .params(params)
                .url("familytree/getOrgTreeLinkApplyInfo")
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String string) {
                        JSONObject json = null;
                        FamilyTreeMemberModel fromInfo = null;
                        FamilyTreeMemberModel toInfo = null;
                        try {
                            // If parsing throws, json stays null, and an absent key leaves its
                            // object null; either way the check below shows nothing. applyUserInfo
                            // is a field, so it can keep a value even when a later key fails.
                            json = JSONObject.parseObject(string);
                            applyUserInfo = json.getObject("applyUserInfo", FamilyTreeMemberModel.class);
                            fromInfo = json.getObject("fromInfo", FamilyTreeMemberModel.class);
                            toInfo = json.getObject("toInfo", FamilyTreeMemberModel.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // All three member objects are required, since refreshView dereferences
                        // applyUserInfo in apply mode.
                        if(json != null && applyUserInfo != null && fromInfo != null && toInfo != null) {
                            applyUserInfo.toTreePeopleModel();
                            fromInfo.toTreePeopleModel();
                            toInfo.toTreePeopleModel();
                            // Each tree model is rebuilt from the member's key and org tree name,
                            // and the members are used directly as the people models.
                            fromTreeModel = new FamilyTreeListModel();
                            fromTreeModel.set_key(fromInfo.get_key());
                            fromTreeModel.setTitle(fromInfo.getOrgTreeName());
                            fromPeopleModel = fromInfo;
                            toTreeModel = new FamilyTreeListModel();
                            toTreeModel.set_key(toInfo.get_key());
                            toTreeModel.setTitle(toInfo.getOrgTreeName());
                            toPeopleModel = toInfo;
                            String msg = json.getString("msg");
                            // getIntValue yields 0 when status is absent, which leaves
                            // bottomLayout as the layout set it.
                            int status = json.getIntValue("status");
                            runOnUiThread(() -> showApplyInfo(msg, status));
                        }
                    }

                    private void showApplyInfo(String msg, int status) {
                        mBinding.info.setText(msg);
                        mBinding.input.setVisibility(View.GONE);
                        // Only status 1 reveals bottomLayout; no branch here hides it.
                        if(status == 1) {
                            mBinding.bottomLayout.setVisibility(View.VISIBLE);
                        }
                        refreshView();
                    }
                });
    }

    /**
     * The TreePeoplePair sent on agreement carries the from and to models filled by loadApplyInfo,
     * so this needs that load to have succeeded first.
     */
    public void dealLinkApply(final int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyKey", applyKey);
        params.put("status", status);
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .bodyParams(params)
                .url("familytree/dealOrgTreeLinkApply")
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String bindKey) {
                        runOnUiThread(() -> handleDealResult(status, bindKey));
                    }

                    private void handleDealResult(int status, @NonNull String bindKey) {
                        // An event is posted only for an agreement with a non-empty bindKey; the
                        // screen finishes on every successful reply, agreed or refused.
                        if(status == STATUS_AGREE
                                && !TextUtils.isEmpty(bindKey)) {
                            EventBus.getDefault()
                                    .post(new TreePeoplePair(fromTreeModel,
                                            fromPeopleModel, toTreeModel, toPeopleModel));
                        }
                        thisFinish();
                    }
                });
    }

    private void refreshView() {
        // Each block is guarded, so a missing model leaves its views untouched.
        if(fromTreeModel != null) {
            mBinding.fromTreeName.setText(fromTreeModel.getTitle());
        }
        if(fromPeopleModel != null) {
            UserManager.loadAvatarWithPlaceholder(this, fromPeopleModel.getAvatar(),
                    R.drawable.ft_ic_org_structure, mBinding.fromHead);
            mBinding.fromName.setText(fromPeopleModel.getNickName());
            mBinding.fromPost.setText(fromPeopleModel.getPost());
        }
        if(toTreeModel != null) {
            mBinding.toTreeName.setText(toTreeModel.getTitle());
        }
        if(toPeopleModel != null) {
            UserManager.loadAvatarWithPlaceholder(this, toPeopleModel.getAvatar(),
                    R.drawable.ft_ic_org_structure, mBinding.toHead);
            mBinding.toName.setText(toPeopleModel.getNickName());
            mBinding.toPost.setText(toPeopleModel.getPost());
        }
        // Submit mode keeps the input with a hint and hides the info text; apply mode hides the
        // input and shows the applicant's avatar and name.
        if(type == TYPE_SUBMIT) {
            mBinding.input.setHint(getString(R.string.ft_tx_input_extra_info));
            mBinding.info.setVisibility(View.GONE);
        } else if(type == TYPE_APPLY) {
            UserManager.loadAvatarSmall(this, applyUserInfo.getAvatar(), mBinding.applyAvatar);
            String applyName = getString(R.string.ft_tx_apply_name, applyUserInfo.getNickName());
            mBinding.applyName.setText(applyName);
            mBinding.input.setVisibility(View.GONE);
        }
    }
}
