/*
 * Shows one family tree in the tree view and wires every control around it to that view's helper.
 * A tree is fetched by key, and its members JSON is parsed into a map from person key to person.
 * That map is written to the local database through a TreePeopleWriter, stored in the static
 * TreePeopleWriter.peopleCache, and handed to the helper. Taps, long-press drags, menu dialog
 * positions, activity results and EventBus events all end in focusPersonById, which selects a
 * person and redraws the buttons, title, hint and edit menu. Tree type drives the screen: type 1
 * shows an ancestor strip, type 2 may link a person to a pedigree tree, and types above 2 use the
 * simpler edit menu.
 */
package com.misaren.baoku.fragment;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONReader;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.activity.familytree.FootPrintActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.familytree.NewRelativeExploreActivity;
import com.misaren.baoku.activity.familytree.TreePhotoListActivity;
import com.misaren.baoku.activity.genealogy.AncestorActivity;
import com.misaren.baoku.activity.genealogy.RelationShipActivity;
import com.misaren.baoku.activity.genealogy.WeiPuActivity;
import com.misaren.baoku.adapter2.CompanyRelationItem;
import com.misaren.baoku.adapter2.ContactActionItem;
import com.misaren.baoku.adapter2.RelationshipItem;
import com.misaren.baoku.adapter2.TreeContactItem;
import com.misaren.baoku.adapter2.UserContactItem;
import com.misaren.baoku.databinding.FamilyNewTreeBinding;
import com.misaren.baoku.familytree.activity.AddRelativeActivity;
import com.misaren.baoku.familytree.activity.RelatedFriendsActivity;
import com.misaren.baoku.familytree.activity.RelatedTreeActivity;
import com.misaren.baoku.familytree.activity.SelectContactActivity;
import com.misaren.baoku.familytree.activity.TreeUserCardActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.adapter.TreeTopGenealogyItem;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.callbacks.PeopleClickListener;
import com.misaren.baoku.familytree.callbacks.PeopleLongClickListener;
import com.misaren.baoku.familytree.callbacks.PositionCallback;
import com.misaren.baoku.familytree.control.FamilyTreeDbHelper;
import com.misaren.baoku.familytree.control.FamilyTreeDragListener;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.familytree.control.TreeDragShadowBuilder;
import com.misaren.baoku.familytree.control.TreePeopleWriter;
import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.b.TreePeopleDao;
import com.misaren.baoku.familytree.dialog.AddCharacterDialog;
import com.misaren.baoku.familytree.dialog.AddRelationDialog;
import com.misaren.baoku.familytree.dialog.TreeConfirmDialogFragment;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuDialog;
import com.misaren.baoku.familytree.bean.FamilyTreeParams;
import com.misaren.baoku.familytree.bean.ListenerHolder;
import com.misaren.baoku.familytree.bean.PersonEditRequest;
import com.misaren.baoku.familytree.bean.PersonHolder;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.familytree.bean.TextField;
import com.misaren.baoku.familytree.bean.TreeHolder;
import com.misaren.baoku.familytree.bean.TreeModelHolder;
import com.misaren.baoku.familytree.bean.TreePeoplePair;
import com.misaren.baoku.familytree.model.FamilyTreeInfoModel;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.familytree.model.TreeContactDataModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.familytree.model.TreeTopGenealogyModel;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.activity.SelectedFriendsActivity;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.PersonsModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for button clicks, tree taps and long presses, menu dialog
 * positions, refresh requests and ancestor-strip item clicks. The relation list and the contact
 * list use the inner listener classes instead. Most handlers read the tree and the current person
 * from mBinding.treeView.getTreeHelp() and assume both are already set.
 */
public class FamilyTreeFragment extends BaseFragment<FamilyNewTreeBinding> implements View.OnClickListener, PeopleClickListener, PositionCallback, PeopleLongClickListener, FamilyTreeCallback, RefreshListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Backs the ancestor strip (rvShi) with TreeTopGenealogyItem rows. showAncestorList fills it,
     * and onClick clears it when the user leaves a type 1 tree.
     */
    private FlexibleAdapter<AbstractFlexibleItem> treeAdapter;
    /**
     * Holds the highlighted row of the ancestor strip. onClick(position) is called both when the
     * user taps a row and after a new ancestor list loads, so that the last ancestor is marked.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper treeSelectionHelper;

    /**
     * Relation buttons shown in edit mode. buildTreeEditMenu or buildEasyEditMenu rebuilds them
     * for the current person, and leaving edit mode clears them.
     */
    private FlexibleAdapter<AbstractFlexibleItem> relationAdapter;
    /**
     * Contact strip. Two fixed header actions (type 1 for phone contacts, type 2 for friends) come
     * first, followed by the contacts or friends that onActivityResult brings back.
     */
    private FlexibleAdapter<AbstractFlexibleItem> actionAdapter;

    /**
     * Opens the add-relation dialog for the tapped relation button. If the binding, the tree or
     * the current person is missing, the tap is dropped. The method returns false on every path,
     * so the adapter's selection state is left unchanged.
     */
    private class RelationItemClickListener implements FlexibleAdapter.OnItemClickListener {
        @Override
        public boolean onItemClick(int position) {
            AbstractFlexibleItem item = relationAdapter.getItem(position);
            if (item == null) {
                return false;
            }
            if (mBinding == null) {
                return false;
            }
            FamilyTreeModel model = mBinding.treeView.getTreeHelp().getFamilyTree();
            if (model == null) {
                return false;
            }
            TreePeopleModel curModel = mBinding.treeView.getTreeHelp().getCurrentPerson();
            if (curModel == null) {
                return false;
            }

            // type stays null when the item is neither a RelationshipItem nor a
            // CompanyRelationItem, and that null is passed on to the dialog.
            RelationHelper.RelationType type = null;
            if (item instanceof RelationshipItem) {
                type = ((RelationshipItem) item).getRelationInfo();
            } else if (item instanceof CompanyRelationItem) {
                type = ((CompanyRelationItem) item).getRelationInfo();
            }

            //丈夫和妻子统一按配偶处理
            if (type == RelationHelper.RelationType.Husband
                    || type == RelationHelper.RelationType.Wife) {
                // buildTreeEditMenu offers Husband to a female person and Wife to a male one. The
                // dialog receives a single Spouse type for both, so it does not need to handle the
                // gendered variants.
                type = RelationHelper.RelationType.Spouse;
            }

            // TYPE_ADD mode carries the tree, the person the relation is added to, and the
            // relation type, which is stored under the key "RelationShipManager".
            AddRelationDialog relationDialog = FragmentBuilder.create(AddRelationDialog.class)
                    .putArgument("from", AddRelationDialog.TYPE_ADD)
                    .putArgument("tree", model)
                    .putArgument("targetPeopleModel", curModel)
                    .putArgument("RelationShipManager", type)
                    .build();
            relationDialog.show(getFragmentManager(), "AddRelationDialog");
            return false;
        }
    }

    /**
     * Handles the contact strip. The two headers start pickers whose results return to
     * onActivityResult under codes 1005 and 1006. Tapping a contact or a friend opens the
     * add-relation dialog, either to bind the entry to the current person or to invite them.
     */
    private class ActionItemClickListener implements FlexibleAdapter.OnItemClickListener {

        @Override
        public boolean onItemClick(int position) {
            AbstractFlexibleItem item = actionAdapter.getItem(position);
            if (item instanceof ContactActionItem) {
                ContactActionItem actionItem = (ContactActionItem) item;
                if (actionItem.getType() == 1) {
                    //查找手机通讯录
                    IntentBuilder.of(SelectContactActivity.class)
                            .putExtra("treeModel", mBinding.treeView.getTreeHelp().getFamilyTree())
                            .startForResult(FamilyTreeFragment.this, 1005);
                } else if (actionItem.getType() == 2) {
                    //查找我的好友
                    IntentBuilder.of(SelectedFriendsActivity.class)
                            .putExtra("arguments", 2)
                            .putExtra("peoples",mBinding.treeView.getTreeHelp().getFamilyTree().getPeople())
                            .startForResult(FamilyTreeFragment.this, 1006);
                }

            } else if (item instanceof TreeContactItem) {
                TreeContactDataModel model = ((TreeContactItem) item).getContact();
                // A non-empty user key marks a contact that already has an account, so it is bound
                // to the current person. A contact without a key is invited instead. Both modes
                // pass the contact under "mobileinfo".
                if (!TextUtils.isEmpty(model.getUserKey())) {//有账号
                    AddRelationDialog relationDialog = FragmentBuilder.create(AddRelationDialog.class)
                            .putArgument("from", AddRelationDialog.TYPE_BIND)
                            .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                            .putArgument("mobileinfo", model)
                            .putArgument("targetPeopleModel", mBinding.treeView.getTreeHelp().getCurrentPerson())
                            .build();
                    relationDialog.show(getFragmentManager(), "AddRelationDialog");
                } else {
                    AddRelationDialog relationDialog = FragmentBuilder.create(AddRelationDialog.class)
                            .putArgument("from", AddRelationDialog.TYPE_INVITE)
                            .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                            .putArgument("mobileinfo", model)
                            .putArgument("targetPeopleModel", mBinding.treeView.getTreeHelp().getCurrentPerson())
                            .build();
                    relationDialog.show(getFragmentManager(), "AddRelationDialog");
                }
            } else if (item instanceof UserContactItem) {
               // Friends only come from the 1006 result, and each one already is a user, so a
               // friend is always bound and never invited.
               UserModel user = ((UserContactItem) item).getUser();
                AddRelationDialog relationDialog = FragmentBuilder.create(AddRelationDialog.class)
                        .putArgument("from", AddRelationDialog.TYPE_BIND)
                        .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                        .putArgument("userinfo", user)
                        .putArgument("targetPeopleModel", mBinding.treeView.getTreeHelp().getCurrentPerson())
                        .build();
                relationDialog.show(getFragmentManager(), "AddRelationDialog");
            }
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_new_tree;
    }

    private int paddingBottom = 0;

    /**
     * The bundle must not be null. A missing "data" entry leaves initialFamilyTree null, and
     * iniData then loads nothing until onFamilyTreeLoaded supplies a tree.
     */
    @Override
    public void iniBundle(Bundle bundle) {
        // initTreeView reads paddingBottom, so this method has to run before iniView for the
        // bottom padding and margin to take effect.
        paddingBottom = bundle.getInt("paddingBottom");
        initialFamilyTree = (FamilyTreeModel) bundle.getSerializable("data");
    }

    @Override
    public void iniView(View parent) {

        initTreeView();
        initRelationView();
        initActionView();
        //初始化一个全局控制器

        FamilyTreeViewManager.getInstance().setTreeView(mBinding.treeView);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.ft_app_name));
        // Page timing for analytics starts here and ends in onPause. The tree view spins while the
        // fragment is resumed and stops when it pauses.
        setRefreshing(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.ft_app_name));
        setRefreshing(false);

    }


    @Override
    public void iniListener() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.ivTreeMember.setOnClickListener(this);
        mBinding.treeView.setOnFamilyClickListener(this);
        mBinding.treeView.setOnFamilyLongPressListener(this);

        mBinding.ivTreeLink.setOnClickListener(this);
        mBinding.ivMicroPu.setOnClickListener(this);
        mBinding.ivPu.setOnClickListener(this);
        mBinding.ivTreeMe.setOnClickListener(this);
    }

    /**
     * The tree supplied through the bundle. onEventUpdateTree also applies edits to it when its
     * key matches.
     */
    private FamilyTreeModel initialFamilyTree;
    /**
     * The tree whose key onRefresh2 loads. onFamilyTreeLoaded replaces it only when the key
     * changes.
     */
    private FamilyTreeModel currentFamilyTree;
    /**
     * Group key taken from the latest successful loadFamilyTreeByKey response.
     */
    private String currentGroupKey;
    /**
     * Gates onRefresh2. It is set true when a different tree arrives and false once the tree loads
     * successfully. A failed load leaves it true, so a later refresh tries again.
     */
    private boolean needsReload = true;

    @Override
    public void iniData() {
        // The pedigree-share icon starts hidden. refreshTreeButtons or a successful pedigree bind
        // shows it later.
        mBinding.ivMicroPu.setVisibility(View.GONE);
        if (initialFamilyTree != null) {
            onFamilyTreeLoaded(initialFamilyTree);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTreeLink:
                // Jumps to the current person's main family-tree person key. Nothing happens when
                // that key is empty.
                TreePeopleModel current = mBinding.treeView.getTreeHelp().getCurrentPerson();
                if (!TextUtils.isEmpty(current.getMainFTPersonKey())) {
                    focusPersonById(current.getMainFTPersonKey());
                }
                break;
            case R.id.iv_tree_member:
                IntentBuilder.of(NewRelativeExploreActivity.class)
                        .putExtra("data", mBinding.treeView.getTreeHelp().getFamilyTree())
                        .start(getActivity());
                break;
            case R.id.iv_tree_me:
                // popTree returns a tree to go back to. When it returns null there is none, so the
                // current person is just re-focused. Otherwise the ancestor strip is emptied if
                // the tree being left is type 1, and the returned tree is reloaded with selectLink
                // false, which calls setTree.
                FamilyTreeModel model2 = mBinding.treeView.getTreeHelp().popTree();
                if (model2 == null) {
                    focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPersonId());
                    return;
                }
                if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 1) {
                    //置空 家谱树高亮人名
                    treeAdapter.clear();
                }
                loadTreeData(model2,false);
                break;
            case R.id.iv_pu:
                //判断是不是家谱树
                if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 1) {
                    String currentPersonKey = mBinding.treeView.getTreeHelp().getCurrentPersonId();
                    if (!TextUtils.equals(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId(), currentPersonKey)) {
                        loadAncestors(currentPersonKey);
                    }
                    focusPersonById(currentPersonKey);
                } else if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 2) {
                    showProgressDialog();
                    TreePeopleModel model = mBinding.treeView.getTreeHelp().getCurrentPerson();
                    mBinding.treeView.getTreeHelp().loadPersonThen(model, person -> {
                        postLoadLinkedPedigree(person);
                    });
                }
                break;
            case R.id.iv_micro_pu:
                shareGenealogyLink();
                break;
            default:
                break;
        }
    }

    /**
     * Moves the work onto the tree view's message queue through View.post before any views are
     * touched.
     */
    private void postLoadLinkedPedigree(TreePeopleModel model) {
        mBinding.treeView.post(() -> {
            loadLinkedPedigree(model);
        });
    }

    /**
     * The progress dialog is closed before the checks, so every early return still hides it. A
     * linked pedigree opens only when the person has both a pedigree key and a pedigree person
     * key.
     */
    private void loadLinkedPedigree(TreePeopleModel model) {
        closeProgressDialog();
        if (model == null) {
            return;
        }
        if (TextUtils.isEmpty(model.getPedigreeKey()) || TextUtils.isEmpty(model.getPedigreePersonKey())) {
            return;
        }
        linkPedigreeTree(model);
    }

    /**
     * The builder is created now, but its query parameters are added only after the current person
     * has been fully loaded.
     */
    private void shareGenealogyLink() {
        final String baseUrl = "https://familytree.example/genealogy";
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        mBinding.treeView.getTreeHelp().loadPersonThen(mBinding.treeView.getTreeHelp().getCurrentPerson(), model -> openGenealogyPage(builder,model));
    }

    /**
     * Appends the tree key, the person as root and the current user's token, and adds linkedGen=1
     * only when the person has a pedigree key. For a person without a pedigree key the URL carries
     * just the first three parameters. The result opens in WeiPuActivity.
     */
    private void openGenealogyPage(Uri.Builder builder,TreePeopleModel model) {
        builder.appendQueryParameter("familyTreeKey", (mBinding.treeView.getTreeHelp().getFamilyTree()).get_key());
        builder.appendQueryParameter("root",model.getPeopleId());
        builder.appendQueryParameter("token", UserManager.currentUser.getToken());
        if (!TextUtils.isEmpty(model.getPedigreeKey())) {
            builder.appendQueryParameter("linkedGen", "1");
        }
        IntentBuilder.of(WeiPuActivity.class).putExtra("url", builder.build().toString()).start(this);
    }

    /**
     * Posts key and type 2 to "familytree" with a 50-second timeout. On success it clears
     * needsReload, converts the info model before using it as a FamilyTreeModel, keeps the group
     * key and hands the tree to loadTreeData, which closes the progress dialog when it finishes.
     * selectLink is passed through to decide between setTree and refreshTree.
     */
    private void loadFamilyTreeByKey(String key,boolean selectLink) {
        Map<String, Object> params = NetworkHelper.acquireObjectMap();
        params.put("key", key);
        params.put("type", 2);
        showProgressDialog();

        HttpClient.getInstance().client()
                .timeout(50000L)
                .target("familytree")
                .objectParams(params)
                .post(getContext(), new ObjectCallback<FamilyTreeInfoModel>(getContext(), FamilyTreeInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull FamilyTreeInfoModel modelBase) {
                        needsReload = false;
                        modelBase.toFamilyTreeModel();
                        currentGroupKey = modelBase.getGroupKey();
                        loadTreeData(modelBase,selectLink);
                    }

                    // Only the progress dialog is closed. needsReload keeps its current value, and
                    // the tree view keeps whatever it already showed.
                    @Override
                    public void onError(int code, String error) {
                        if (handler != null) {
                            handler.post(() -> {
                                closeProgress();
                            });
                        }
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }
                });
    }

    /**
     * Fetches the ancestor chain for a person key, tied to the fragment's lifecycle and progress
     * handling. The result is posted to the handler so the strip is rebuilt there. Errors are
     * ignored and leave the strip as it was.
     */
    private void loadAncestors(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        HttpClient.getInstance().client().bindLifecycle((LifecycleOwner) this).bindProgress((ProgressDialogHandler) this).target("gradar/ancestor").params(params).get(getContext(), new ListCallback<TreeTopGenealogyModel>(getContext(), TreeTopGenealogyModel.class) {
            @Override
            public void onResponse(@NonNull List<TreeTopGenealogyModel> models) {
                if (handler != null) {
                    handler.post(() -> {
                        showAncestors(models);
                    });
                }
            }

            @Override
            public void onError(int errCode, String data) {
            }

            private void showAncestors(@NonNull List<TreeTopGenealogyModel> models) {
                showAncestorList(models);
            }
        });
    }

    /**
     * Links the current tree person to a person in a pedigree: the family key, pedigree resource,
     * gc key, tree person and pedigree person are posted to "ft2Pedigree". Errors are ignored.
     */
    private void bindPedigree(String key, PersonsModel person) {
        Map<String, Object> params = new HashMap<>();
        params.put("familyKey", mBinding.treeView.getTreeHelp().getFamilyTree().get_key());
        params.put("pedigreeKey", person.getResource());
        params.put("gcKey", key);
        params.put("ftMemberKey", mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
        params.put("pdMemberKey", person.getPerson());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).bindProgress((ProgressDialogHandler) this).client().target("ft2Pedigree").objectParams(params).post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onDataReceived(@NonNull String modelBase) {
                // Storing both pedigree keys on the current person lets loadLinkedPedigree and
                // updatePedigreeButton find them later. cachePerson then records the change in the
                // helper.
                mBinding.treeView.getTreeHelp().getCurrentPerson().setPedigreeKey(person.getResource());
                mBinding.treeView.getTreeHelp().getCurrentPerson().setPedigreePersonKey(person.getPerson());
                //保存
                mBinding.treeView.getTreeHelp().cachePerson(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId(), mBinding.treeView.getTreeHelp().getCurrentPerson());
                if (handler != null) {
                    handler.post(() -> {
                        showBindResult();
                    });
                }
            }

            // The two pedigree icons are shown only outside English locales. The success toast
            // appears in all locales.
            private void showBindResult() {
                //绑定之后显示图标
                if (!CommonUtils.isEnglish()) {
                    mBinding.ivMicroPu.setVisibility(View.VISIBLE);
                    mBinding.ivPu.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastRes(getContext(), R.string.common_success);
            }
        });
    }

    /**
     * Opens the pedigree tree linked to a person, keyed by the person's pedigree key. The server
     * is asked only when no saved tree exists, or when the saved tree has judgeTime <= 0 and no
     * people are cached for it. For example, judgeTime 0 with a cached map uses the local copy,
     * while judgeTime 0 with no map fetches with judgeTime "0".
     */
    private void linkPedigreeTree(TreePeopleModel modelBase) {
        if (modelBase == null) {
            return;
        }
        String gcKey = modelBase.getPedigreeKey();
        FamilyTreeModel ftModel = FamilyTreeDao.getFamilyTree(getContext(), gcKey);

        Map<String, TreePeopleModel> peoplesModel = TreePeopleWriter.peopleCache.get(gcKey);

        if (ftModel == null || (ftModel.getJudgeTime() <= 0 && peoplesModel == null)) {
            Map<String, String> params = NetworkHelper.acquireStringMap();
            params.put("key", modelBase.getPeopleId());
            params.put("role", "0");
            params.put("orgId", "0");
            // Sends "0" when there is no local tree and the saved judgeTime otherwise.
            params.put("judgeTime", ftModel == null ? "0" : String.valueOf(ftModel.getJudgeTime()));
            showProgressDialog();
            HttpClient.getInstance().client()
                    .bindLifecycle((LifecycleOwner) this)
                    .timeout(50000L)
                    .target("subtree/linkPedigree")
                    .params(params)
                    .get(getContext(), new ObjectCallback<FamilyTreeModel>(getContext(), FamilyTreeModel.class) {
                        @Override
                        public void onDataReceived(@NonNull FamilyTreeModel modelBase) {
                            handler.post(() -> {
                            });
                            // Forces type 1 and sets the key to the pedigree key. That key is the
                            // one used for the row deletion, for the treeKey on each person and
                            // for the static cache entry.
                            modelBase.setType(1);
                            modelBase.set_key(gcKey);
                            Map<String, TreePeopleModel> peoplesModel = new ArrayMap<>();

                            Dao<TreePeopleModel, String> dao = null;
                            try {
                                dao = FamilyTreeDbHelper.getInstance(getContext()).getDao(TreePeopleModel.class);
                                // All stored rows for this tree are deleted before the new members
                                // are written, so people from an earlier load do not remain. An
                                // SQL failure is only printed and parsing goes on.
                                DeleteBuilder<TreePeopleModel, String> deleteBuilder = dao.deleteBuilder();
                                Where<TreePeopleModel, String> where = deleteBuilder.where();
                                where.eq("treeKey", gcKey);
                                deleteBuilder.delete();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                            // The members JSON is one object keyed by person key. JSONReader reads
                            // it entry by entry, and each value becomes a TreePeopleTempModel.
                            String json = modelBase.getMembers();

                            if (!TextUtils.isEmpty(json)) {
                                // The writer is started before parsing and stopped after it. Each
                                // parsed person is queued for the database while the same object
                                // is added to the in-memory map.
                                TreePeopleWriter writer = new TreePeopleWriter(getContext(), modelBase, dao);
                                writer.start();
                                JSONReader reader = null;
                                try {
                                    reader = new JSONReader(new StringReader(json));
                                    String key;
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        TreePeopleTempModel modelTemp = reader.readObject(TreePeopleTempModel.class);
                                        // Each person is converted, then tagged with the pedigree
                                        // key and tree type 1 before being queued and mapped under
                                        // its JSON key.
                                        modelTemp.toTreePeopleModel();
                                        modelTemp.setTreeKey(gcKey);
                                        modelTemp.setTreeType(1);
                                        writer.enqueue(modelTemp);

                                        peoplesModel.put(key, modelTemp);
                                    }
                                    reader.endObject();
                                } catch (JSONException e) {
                                    // Bad JSON empties the map and resets judgeTime to 0, and the
                                    // tree is still shown with no people.
                                    peoplesModel.clear();
                                    modelBase.setJudgeTime(0);
                                    e.printStackTrace();
                                } finally {
                                    if (reader != null) {
                                        reader.close();
                                    }
                                }

                                // Only a non-empty map goes into the static cache. After an empty
                                // result the cache has no entry, so the next call with judgeTime
                                // <= 0 fetches again.
                                if (peoplesModel.size() > 0) {
                                    TreePeopleWriter.peopleCache.put(gcKey, peoplesModel);
                                }
                                writer.stop();
                            }
                            postShowTree(modelBase, peoplesModel);
                        }
                        @Override
                        public void onError(int code, String msg) {
                            handler.post(() -> {
                                closeProgress();
                            });
                        }
                        private void closeProgress() {
                            closeProgressDialog();
                        }
                    });

        } else {
            // The cached path also forces type 1. A missing people map becomes an empty one, so
            // applyTreeData always receives a non-null map.
            ftModel.setType(1);
            if (peoplesModel == null) {
                peoplesModel = new ArrayMap<>();
            }
            postShowTree(ftModel, peoplesModel);
        }
    }

    /**
     * Sends the picked phone contacts as "inputData". The returned list is shown as
     * TreeContactItem rows, and errors are ignored.
     */
    private void lookupContacts(List<TreeContactDataModel> models) {
        Map<String, Object> params = new HashMap<>();
        params.put("inputData", models);
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .bindProgress((ProgressDialogHandler) this)
                .client()
                .objectParams(params)
                .target("account/getMailListUserInfo")
                .post(getContext(), new ListCallback<TreeContactDataModel>(getContext(), TreeContactDataModel.class) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onResponse(@NonNull List<TreeContactDataModel> data) {
                showContactCandidates(data);
            }
        });
    }

    /**
     * Binds a user account to the current tree person through "user2ft". On success the avatar,
     * avatar list, nickname and user id are copied onto that person, the person is cached, and the
     * view is re-centred on them.
     */
    private void bindUserToPerson(UserModel r) {
        Map<String, Object> params = new HashMap<>();
        params.put("familyKey", mBinding.treeView.getTreeHelp().getFamilyTree().get_key());
        params.put("personKey", mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
        params.put("targetUKey", r.getUserId());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .bindProgress((ProgressDialogHandler) this)
                .client()
                .target("user2ft")
                .objectParams(params)
                .post(getContext(), new ObjectCallback<LoginUserInfoModel>(getContext(), LoginUserInfoModel.class) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onDataReceived(@NonNull LoginUserInfoModel modelBase) {
                modelBase.toUserModel();
                TreePeopleModel people = mBinding.treeView.getTreeHelp().getCurrentPerson();
                people.setAvatar(modelBase.getAvatar());
                people.setAvatarList(modelBase.getAvatarList());
                people.setNickName(modelBase.getNickName());
                people.setUserId(modelBase.getUserId());
                mBinding.treeView.getTreeHelp().cachePerson(people.getPeopleId(), people);
                mBinding.treeView.post(() -> showBindSuccess());
            }

            private void showBindSuccess() {
                mBinding.treeView.setCenterPerson(mBinding.treeView.getTreeHelp().getCurrentPerson());
                ToastUtils.showToastRes(getContext(), R.string.familytree_bing_ok);
            }
        });
    }

    /**
     * Asks the server to give currentModel a new parent, then updates the local graph to match.
     * Example: child C has father F1, whose spouse is M1, and C is dragged onto male F2. C is
     * removed from the children of F1 and M1, fatherId becomes F2, and C is appended to F2's
     * children, while motherId stays M1.
     */
    private void changeFather(TreePeopleModel currentModel, TreePeopleModel father) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentKey", currentModel.getPeopleId());
        params.put("newFatherKey", father.getPeopleId());
        params.put("treeKey", mBinding.treeView.getTreeHelp().getFamilyTree().get_key());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .bindProgress((ProgressDialogHandler) this)
                .client()
                .target("person/changeFather")
                .objectParams(params)
                .put(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String modelBase) {
                        //更改当前的人的信息
                        String oldFather = currentModel.getFatherId();
                        String oldMather = currentModel.getMotherId();
                        //原父母
                        TreePeopleModel oldParentModel;
                        // The old parent is found through fatherId, or through motherId when there
                        // is no father. The old parent's spouses are detached from the child as
                        // well.
                        if (!TextUtils.isEmpty(oldFather)) {
                            oldParentModel = mBinding.treeView.getTreeHelp().getPerson(oldFather);
                        } else {
                            oldParentModel = mBinding.treeView.getTreeHelp().getPerson(oldMather);
                        }
                        //移除之前父母相关关联关系
                        if (oldParentModel != null) {
                            //修改原父母的孩子组
                            List<String> oldParentKids = oldParentModel.getChildrenIds();
                            if (oldParentKids != null) {
                                oldParentKids.remove(currentModel.getPeopleId());
                                //保存
                                mBinding.treeView.getTreeHelp().cachePerson(oldParentModel.getPeopleId(), oldParentModel);
                            }

                            //修改原父母关联的配偶
                            List<String> oldParentSpouseKeys = oldParentModel.getSpouseIds();
                            if (oldParentSpouseKeys != null) {
                                for (String key : oldParentSpouseKeys) {
                                    TreePeopleModel model = mBinding.treeView.getTreeHelp().getPerson(key);
                                    if (model != null) {
                                        List<String> oldSpouseKids = model.getChildrenIds();
                                        if (oldSpouseKids != null) {
                                            oldSpouseKids.remove(currentModel.getPeopleId());
                                            mBinding.treeView.getTreeHelp().cachePerson(model.getPeopleId(), model);
                                        }
                                    }
                                }
                            }
                        }

                        //更新当前人相关的变化
                        if (father.getGender() == UserManager.GENDER_MALE) {
                            currentModel.setFatherId(father.getPeopleId());
                        } else if (father.getGender() == UserManager.GENDER_FEMALE) {
                            currentModel.setMotherId(father.getPeopleId());
                        }

                        //更新现父母
                        TreePeopleModel fatherModel = mBinding.treeView.getTreeHelp().getPerson(father.getPeopleId());
                        List<String> fatherKids = fatherModel.getChildrenIds();
                        if (fatherKids == null) {
                            fatherKids = new ArrayList<>();
                            fatherModel.setChildrenIds(fatherKids);
                        }
                        fatherKids.add(currentModel.getPeopleId());
                        //保存
                        mBinding.treeView.getTreeHelp().cachePerson(fatherModel.getPeopleId(), fatherModel);
                        // Selecting the new parent is posted to the handler, so the selection
                        // happens after this callback returns.
                        handler.post(() -> notifyPersonChanged(father));
                    }

                    private void notifyPersonChanged(TreePeopleModel result) {
                        mBinding.treeView.getTreeHelp().selectPerson(result);
                    }
                });
    }


    /**
     * Saves the tree, rebuilds its stored people and shows it. When the people JSON is empty, the
     * method only closes the progress dialog and the view keeps its previous tree. Each parsed
     * person is tagged with tree type 2 whatever the tree's own type is.
     */
    private void loadTreeData(@NonNull FamilyTreeModel treeModel,boolean selectLink) {
        FamilyTreeDao.saveFamilyTree(getContext(), treeModel);
        String json = treeModel.getPeople();
        if (TextUtils.isEmpty(json)) {
            if (handler != null) {
                handler.post(() -> {
                    hideProgress();
                });
            }
            return;
        }
        Dao<TreePeopleModel, String> dao = null;
        try {
            dao = FamilyTreeDbHelper.getInstance(getContext()).getDao(TreePeopleModel.class);
            // Existing rows for this tree key are cleared before the writer refills them. A
            // failure is printed and the load continues.
            DeleteBuilder<TreePeopleModel, String> deleteBuilder = dao.deleteBuilder();
            Where<TreePeopleModel, String> where = deleteBuilder.where();
            where.eq("treeKey", treeModel.get_key());
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        TreePeopleWriter writer = new TreePeopleWriter(getContext(), treeModel, dao);
        writer.start();


        JSONReader reader = null;
        Map<String, TreePeopleModel> peopleCache = new ArrayMap<>();
        try {
            reader = new JSONReader(new StringReader(json));
            String key;
            reader.startObject();
            while (reader.hasNext()) {
                key = reader.readString();
                TreePeopleTempModel modelTemp = reader.readObject(TreePeopleTempModel.class);
                modelTemp.toTreePeopleModel();
                modelTemp.setTreeKey(treeModel.get_key());
                modelTemp.setTreeType(2);
                writer.enqueue(modelTemp);

                peopleCache.put(key, modelTemp);
            }
            reader.endObject();
        } catch (JSONException e) {
            // Malformed JSON drops all parsed people, so the tree is shown with a person count of
            // 0.
            peopleCache.clear();
            e.printStackTrace();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }

        // The person count comes from the parsed map. For example, 12 entries give a count of 12,
        // and a parse error gives 0.
        treeModel.setFamilyPersonCount(peopleCache.size());
        // If a ConcurrentModificationException is raised while the map is cached, the writer is
        // stopped or the show is posted, the writer is still stopped. The hosting
        // MainFamilyTreeActivity, if that is the host, is then finished.
        try {
            TreePeopleWriter.peopleCache.put(treeModel.get_key(), peopleCache);
            writer.stop();
            showTreeAsync(treeModel, peopleCache,selectLink);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            writer.stop();
            if (getActivity() instanceof MainFamilyTreeActivity) {
                ((MainFamilyTreeActivity) getActivity()).thisFinish();
            }
        }
    }

    private void hideProgress() {
        closeProgressDialog();
    }

    private void showTreeAsync(@NonNull FamilyTreeModel treeModel, @NonNull Map<String, TreePeopleModel> peopleCache, boolean selectLink) {
        handler.post(() -> {
            renderTree(selectLink, treeModel, peopleCache);
        });
    }

    private void postShowTree(FamilyTreeModel ftModel, @NonNull Map<String, TreePeopleModel> treePeoples) {
        handler.post(() -> {
            applyTreeData(ftModel, treePeoples);
        });
    }

    /**
     * selectLink false installs the tree with setTree, and true uses refreshTree. Subscribers are
     * then told about the tree, and the avatar and buttons are refreshed, because both read the
     * helper state that was just set.
     */
    private void renderTree(boolean selectLink, @NonNull FamilyTreeModel treeModel,@NonNull Map peopleCache) {
        closeProgressDialog();
        if (!selectLink) {
            mBinding.treeView.getTreeHelp().setTree(treeModel, peopleCache);
        } else {
            mBinding.treeView.getTreeHelp().refreshTree(treeModel,peopleCache);
        }
        EventBus.getDefault().post(new TreeModelHolder(treeModel));
        loadCenterAvatar();
        refreshTreeButtons();
    }

    /**
     * Central redraw after any change: the person is selected, then the buttons and main-family
     * hint are refreshed. An empty key does nothing. In edit state the tip text and relation menu
     * are rebuilt for the newly current person: the full menu for types up to 2 and the easy menu
     * above that.
     */
    private void focusPersonById(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mBinding.treeView.getTreeHelp().selectPersonByKey(key);
        refreshTreeButtons();
        updateMainFamilyHint();

        if (mBinding.treeView.getTreeShowState() == FamilyTreeView.ShowState.EDITE) {
            FamilyTreeModel m = mBinding.treeView.getTreeHelp().getFamilyTree();
            TreePeopleModel n1 = mBinding.treeView.getTreeHelp().getCurrentPerson();
            if (m == null || n1 == null) {
                return;
            }
            mBinding.addTipText.setText(getString(R.string.ft_main_easy_tip, n1.getNickName()));
            if (m.getType() <= 2) {
                buildTreeEditMenu();
            } else {
                buildEasyEditMenu();
            }
        }
    }

    /**
     * Father and Mother are offered only when missing. Husband is offered to women and Wife to
     * men, and no spouse entry appears for any other gender. Son, Dauther and the four siblings
     * are always offered. Example: a man with a father and no mother gets Mother, Wife, Son,
     * Dauther and four siblings, 8 items.
     */
    private void buildTreeEditMenu() {
        List<AbstractFlexibleItem> listItem = new ArrayList<>();
        FamilyTreeModel model = mBinding.treeView.getTreeHelp().getFamilyTree();
        TreePeopleModel curModel = mBinding.treeView.getTreeHelp().getCurrentPerson();
        if (model == null || curModel == null) {
            return;
        }

        if (TextUtils.isEmpty(curModel.getFatherId())) {
            listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Father));
        }
        if (TextUtils.isEmpty(curModel.getMotherId())) {
            listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Mother));
        }
        if (curModel.getGender() == UserManager.GENDER_FEMALE) {
            listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Husband));
        }
        if (curModel.getGender() == UserManager.GENDER_MALE) {
            listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Wife));
        }
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Son));
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.Dauther));
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.OldBrother));
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.LitterBrother));
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.OldSister));
        listItem.add(new RelationshipItem(model, RelationHelper.RelationType.LitterSister));


        relationAdapter.updateDataSet(listItem);
    }

    /**
     * A person with postType 1 gets no new menu, and the adapter keeps its earlier items.
     * Otherwise Father appears only when missing, followed by Son, OldBrother, LitterBrother and
     * an ungendered Spouse.
     */
    private void buildEasyEditMenu() {
        List<AbstractFlexibleItem> listItem = new ArrayList<>();
        FamilyTreeModel model = mBinding.treeView.getTreeHelp().getFamilyTree();
        TreePeopleModel curModel = mBinding.treeView.getTreeHelp().getCurrentPerson();
        if (model == null || curModel == null) {
            return;
        }

        if (curModel.getPostType() == 1) {
            return;
        }
        if (TextUtils.isEmpty(curModel.getFatherId())) {
            listItem.add(new CompanyRelationItem(model, RelationHelper.RelationType.Father));
        }
        listItem.add(new CompanyRelationItem(model, RelationHelper.RelationType.Son));
        listItem.add(new CompanyRelationItem(model, RelationHelper.RelationType.OldBrother));
        listItem.add(new CompanyRelationItem(model, RelationHelper.RelationType.LitterBrother));
        listItem.add(new CompanyRelationItem(model, RelationHelper.RelationType.Spouse));

        relationAdapter.updateDataSet(listItem);
    }

    /**
     * The back-to-my-tree button is shown only on a type 2 tree, and only when the current person
     * has a main family-tree key that differs from this tree's key.
     */
    private void updateMainFamilyHint() {
        mBinding.ivTreeMe.setVisibility(View.GONE);
        TreePeopleModel curModel = mBinding.treeView.getTreeHelp().getCurrentPerson();
        FamilyTreeModel ftModel = mBinding.treeView.getTreeHelp().getFamilyTree();
        if (ftModel.getType() != 2) {
            return;
        }
        if (!TextUtils.isEmpty(curModel.getMainFTKey()) && !TextUtils.equals(curModel.getMainFTKey(), ftModel.get_key())) {
            mBinding.ivTreeMe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title is updated first. Type 2 hides the ancestor strip and decides the pedigree icon
     * after loading the person, type 1 shows the strip and hides the icon, and any other type
     * hides both.
     */
    private void refreshTreeButtons() {
        updateTitle();
        //若当前家谱有独立谱，显示出独立谱图标
        if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 2) {
            mBinding.rvShi.setVisibility(View.GONE);
            //显示独立谱图标（微谱）
            mBinding.treeView.getTreeHelp().loadPersonThen(mBinding.treeView.getTreeHelp().getCurrentPerson(), model -> {
                postUpdatePedigreeButton(model);
            });
        } else if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 1) {
            CommonUtils.isEnglish();
            mBinding.ivMicroPu.setVisibility(View.GONE);
            mBinding.rvShi.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivMicroPu.setVisibility(View.GONE);
            mBinding.rvShi.setVisibility(View.GONE);
        }
    }

    private void postUpdatePedigreeButton(TreePeopleModel model) {
        if (handler != null) {
            handler.post(() -> updatePedigreeButton(model));
        }
    }

    /**
     * No person or no pedigree key hides the icon. With a pedigree key the icon is shown only
     * outside English locales, and otherwise its visibility is left as it was.
     */
    private void updatePedigreeButton(TreePeopleModel model) {
        if (model == null || TextUtils.isEmpty(model.getPedigreeKey())) {
            mBinding.ivMicroPu.setVisibility(View.GONE);
        } else {
            if (!CommonUtils.isEnglish()) {
                mBinding.ivMicroPu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The family-function bar is visible only for type 2. Type 1 uses the fixed family-tree title,
     * and other types use the tree's own title with the suffix stripped.
     */
    private void updateTitle() {
        FamilyTreeModel ft = mBinding.treeView.getTreeHelp().getFamilyTree();
        mBinding.layoutFamilyFun.setVisibility(View.GONE);
        if (ft.getType() == 2) {
            mBinding.layoutFamilyFun.setVisibility(View.VISIBLE);
        }
        if (ft.getType() == 1) {
            getActivity().setTitle(getString(R.string.family_tree_title));
        } else {
            getActivity().setTitle(stripFamilySuffix(ft.getTitle()));
        }
    }

    /**
     * A null or empty title gives "". Every occurrence of the "的家庭树" suffix is removed, so "A的家庭树"
     * becomes "A".
     */
    private String stripFamilySuffix(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        if (title.contains("的家庭树")) {
            title = title.replace("的家庭树", "");
        }
        return title;
    }



    /**
     * Uses the avatar of the tree's link-node person when that person is in the tree, and the
     * current person's avatar otherwise.
     */
    private void loadCenterAvatar() {
        TreePeopleModel linkPerson = mBinding.treeView.getTreeHelp().getPerson(mBinding.treeView.getTreeHelp().getFamilyTree().getLinkNode());
        if (linkPerson == null) {
            UserManager.loadAvatarSmall(getContext(), mBinding.treeView.getTreeHelp().getCurrentPerson().getAvatar(),
                    mBinding.ivTreeLink);
        } else {
            UserManager.loadAvatarSmall(getContext(), linkPerson.getAvatar(),
                    mBinding.ivTreeLink);
        }
    }

    /**
     * Returns true when there is no binding or the focused person cannot be found. Otherwise it
     * compares the focused person's user id with the logged-in user's id.
     */
    public boolean isOwnPerson() {
        if (mBinding == null) {
            return true;
        }

        String focusKey = mBinding.treeView.getTreeHelp().getCurrentPersonId();
        TreePeopleModel fModel = mBinding.treeView.getTreeHelp().getPerson(focusKey);
        if (fModel == null) {
            return true;
        }
        return TextUtils.equals(UserManager.currentUser.getUserId(), fModel.getUserId());
    }

    /**
     * Old TreeTopGenealogyItem rows are handed back to the item pool before new ones are obtained.
     * After the strip is replaced, the last ancestor is selected and scrolled to.
     */
    private void showAncestorList(List<TreeTopGenealogyModel> models) {
        if (models == null) {
            return;
        }
        // recycle list items
        for (AbstractFlexibleItem item : treeAdapter.getCurrentItems()) {
            if (item instanceof TreeTopGenealogyItem)
                TreeTopGenealogyItem.recycle(((TreeTopGenealogyItem) item));
        }

        List<AbstractFlexibleItem> listItems = new ArrayList<>();
        for (TreeTopGenealogyModel model : models) {
            listItems.add(TreeTopGenealogyItem.obtain(model));
        }
        treeAdapter.updateDataSet(listItems);
        int position = models.size() - 1;
        treeSelectionHelper.onClick(position);
        mBinding.rvShi.scrollToPosition(position);
    }

    private void postShowTreeMenu(TreePeopleModel model, TreePeopleModel finalModel) {
        mBinding.treeView.post(() -> {
            showTreeMenuDialog(model, finalModel);
        });
    }

    /**
     * Linked pedigree trees always go through refreshTree, and the ancestor strip is requested
     * for the tree's link node.
     */
    private void applyTreeData(FamilyTreeModel ftModel, @NonNull Map<String, TreePeopleModel> modelMap) {
        closeProgressDialog();
        mBinding.treeView.getTreeHelp().refreshTree(ftModel,modelMap);
        EventBus.getDefault().post(new TreeModelHolder(ftModel));
        loadAncestors(ftModel.getLinkNode());
        refreshTreeButtons();
    }

    @Override
    public void onPeopleClick(View view, TreePeopleModel peopleModel) {
        if (TextUtils.equals(peopleModel.getPeopleId(), mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId())
                && mBinding.treeView.getTreeHelp().getFamilyTree().getType() != 1) {
            //点击了当前人
            if (mBinding.treeView.getTreeShowState() == FamilyTreeView.ShowState.NOMAL) {
                fetchPeopleMenu(peopleModel);
            } else if (mBinding.treeView.getTreeShowState() == FamilyTreeView.ShowState.EDITE) {
                FamilyTreeModel model = mBinding.treeView.getTreeHelp().getFamilyTree();
                TreePeopleModel curModel = mBinding.treeView.getTreeHelp().getCurrentPerson();
                IntentBuilder.of(TreeUserInfoActivity.class)
                        .putExtra("treeModel", model)
                        .putExtra("peopleModel", curModel)
                        .start(this);
            }
        } else {
            focusPersonById(peopleModel.getPeopleId());
            if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() == 1) {
                loadAncestors(peopleModel.getPeopleId());
            }
        }
    }

    @Override
    public void onPeopleLongClick(View view, TreePeopleModel model) {
        if (mBinding.treeView.getTreeHelp().getFamilyTree().getWriteable() == 0) {
            return;
        }
        if (mBinding.rlEasyMode.getVisibility() != View.VISIBLE) {//编辑模式关闭
            return;
        }

        ClipData.Item item = new ClipData.Item("drag");
        ClipData dragData = new ClipData("drag", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);

        View.DragShadowBuilder myShadow = new TreeDragShadowBuilder(view);
        PersonEditRequest request = new PersonEditRequest(FamilyTreeDragListener.MODE_PEOPLE, model, null);
        view.startDrag(dragData, myShadow, request, 0);
    }


    /**
     * The progress dialog stays up while the full person loads. The menu then receives both the
     * tapped model and the loaded one, and showTreeMenuDialog closes the dialog.
     */
    private void fetchPeopleMenu(TreePeopleModel n) {
        showProgressDialog();
        mBinding.treeView.getTreeHelp().loadPersonThen(n, model -> {
            postShowTreeMenu(n, model);
        });
    }

    private void postOpenRelationship(TreePeopleModel model) {
        handler.post(() -> {
            openRelationshipPage(model);
        });
    }

    private void showTreeMenuDialog(TreePeopleModel model, TreePeopleModel finalModel) {
        closeProgressDialog();
        TreePeopleMenuDialog dialog = FragmentBuilder.create(TreePeopleMenuDialog.class)
                .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                .putArgument("data", model)
                .putArgument("firstPeopleModel", finalModel)
                .build();
        // Registering this fragment as the listener sends the chosen menu entry to
        // onPositionSelected.
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "TreePeopleMenuDialogFragment");
    }

    @Override
    public void onPositionSelected(int position) {
        // A person without a home id is addressed by person key with fromType 14. A person with
        // one is addressed by user id with fromType 15.
        if (position == TreePeopleMenuDialog.ACTION_PHOTO) {
            TreePeopleModel person = mBinding.treeView.getTreeHelp().getCurrentPerson();
            FamilyTreeModel tree = mBinding.treeView.getTreeHelp().getFamilyTree();
            IntentBuilder.of(TreePhotoListActivity.class)
                    .putExtra("targetUKey", TextUtils.isEmpty(person.getHomeID()) ? person.getPeopleId() : person.getUserId())
                    .putExtra("treeModel", tree)
                    .putExtra("fromType", TextUtils.isEmpty(person.getHomeID()) ? 14 : 15)
                    .start(this);
        } else if (position == TreePeopleMenuDialog.ACTION_BIND_HOME) {
            // The static helper is set before the friends page opens. Its callback leads to
            // bindUserToPerson for the chosen user.
            RouteConstants.secondaryHelper = (user, group) -> bindUserWithGroup(user, group);
            IntentBuilder.of(RelatedFriendsActivity.class)
                    .putExtra("tree_data", mBinding.treeView.getTreeHelp().getFamilyTree())
                    .putExtra("people_data", mBinding.treeView.getTreeHelp().getCurrentPerson())
                    .start(this);
        } else if (position == TreePeopleMenuDialog.ACTION_CHAT) {
            // Chat needs both a linked user id and a nickname, and otherwise does nothing.
            if (TextUtils.isEmpty(mBinding.treeView.getTreeHelp().getCurrentPerson().getUserId())) {//没有关联账号
                return;
            }
            if (TextUtils.isEmpty(mBinding.treeView.getTreeHelp().getCurrentPerson().getNickName())) {
                return;
            }
            RongImManager.getInstance(getContext()).startPrivateChat(getContext(), mBinding.treeView.getTreeHelp().getCurrentPerson().getUserId(), mBinding.treeView.getTreeHelp().getCurrentPerson().getNickName());
        } else if (position == TreePeopleMenuDialog.ACTION_QINGREN) {
            // Types up to 2 add relatives on a full page, and higher types use the add-character
            // dialog.
            if (mBinding.treeView.getTreeHelp().getFamilyTree().getType() <= 2) {
                IntentBuilder.of(AddRelativeActivity.class)
                        .putExtra("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                        .putExtra("family", mBinding.treeView.getTreeHelp().getCurrentPerson())
                        .start(this);
            } else {
                AddCharacterDialog dialog = FragmentBuilder.create(AddCharacterDialog.class)
                        .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                        .putArgument("people", mBinding.treeView.getTreeHelp().getCurrentPerson())
                        .build();
                dialog.show(getFragmentManager(), "AddCharacterDialog");
            }

        } else if (position == TreePeopleMenuDialog.ACTION_INFO) {
            IntentBuilder.of(TreeUserCardActivity.class)
                    .putExtra("treeModel", mBinding.treeView.getTreeHelp().getFamilyTree())
                    .putExtra("peopleKey", mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId())
                    .start(this);
        } else if (position == TreePeopleMenuDialog.ACTION_FOOTPRINT) {//我的足迹
            TreePeopleModel person = mBinding.treeView.getTreeHelp().getCurrentPerson();
            // nodeType is "1" for a person linked to an account and "2" otherwise. trajectoryType
            // is always "3".
            IntentBuilder.of(FootPrintActivity.class)
                    .putExtra("targetUKey", person.getPeopleId())
                    .putExtra(FootPrintActivity.nodeTypeKey, TextUtils.isEmpty(person.getUserId()) ? "2" : "1")
                    .putExtra(FootPrintActivity.trajectoryTypeKey, "3")
                    .start(getActivity());
        } else if (position == TreePeopleMenuDialog.ACTION_PEDIGREE) {
            // The selected pedigree person comes back under code 1004 and is bound with
            // bindPedigree.
            IntentBuilder.of(GenealogySearchActivity.class)
                    .putExtra(GenealogySearchActivity.TREE_PERSON_KEY, mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId())
                    .startForResult(this, 1004);
        } else if (position == TreePeopleMenuDialog.ACTION_RELATIONSHIP) {
            mBinding.treeView.getTreeHelp().loadPersonThen(mBinding.treeView.getTreeHelp().getCurrentPerson(), model -> postOpenRelationship(model));
        } else if ( position == TreePeopleMenuDialog.ACTION_ZU_XIAN ) {
            IntentBuilder.of(AncestorActivity.class)
                    .putExtra("targetUKey", mBinding.treeView.getTreeHelp().getCurrentPerson().getUserId())
                    .putExtra("treeKey", mBinding.treeView.getTreeHelp().getFamilyTree().get_key())
                    .start(this);
        } else if (position == TreePeopleMenuDialog.ACTION_GUANLIAN_TREE) {
            // When the person has no target tree key and no target node key, a tree to link is
            // chosen. Otherwise a confirmation to remove the existing link is shown, naming the
            // person and the linked tree.
            if (TextUtils.isEmpty(mBinding.treeView.getTreeHelp().getCurrentPerson().getTargetTreeKey())
                    && TextUtils.isEmpty(mBinding.treeView.getTreeHelp().getCurrentPerson().getTargetNodeKey())) {
                IntentBuilder.of(RelatedTreeActivity.class)
                        .putExtra("fromTree", mBinding.treeView.getTreeHelp().getFamilyTree())
                        .putExtra("fromPeople", mBinding.treeView.getTreeHelp().getCurrentPerson())
                        .start(this);
            } else {
                //或移除绑定
                TreePeopleModel person = mBinding.treeView.getTreeHelp().getCurrentPerson();
                String content = getActivity().getString(R.string.ft_dialog_tree_remove_content, person.getNickName(), person.getTargetTreeName());

                TreeConfirmDialogFragment fragment = FragmentBuilder
                        .create(TreeConfirmDialogFragment.class)
                        .putArgument("content", content)
                        .putArgument("curPeople", person)
                        .build();
                fragment.show(getFragmentManager(), "TreeConfirmDialogFragment");
            }

        }
    }

    private void bindUserWithGroup(UserModel model, GroupModel group) {
        bindUserToPerson(model);
    }

    /**
     * hasTreeFamily is true when the loaded person has a pedigree key, while targetUKey is read
     * from the helper's current person.
     */
    private void openRelationshipPage(TreePeopleModel model) {
        IntentBuilder.of(RelationShipActivity.class)
                .putExtra("targetUKey", mBinding.treeView.getTreeHelp().getCurrentPerson().getUserId())
                .putExtra("hasTreeFamily", !TextUtils.isEmpty(model.getPedigreeKey()))
                .start(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. 1003 focuses the new member and 1004 binds a
        // pedigree. 1005 turns contacts into name and phone records and looks them up, and 1006
        // replaces the contact strip's items with the picked friends.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                TreePeopleModel newMember = (TreePeopleModel) data.getSerializableExtra("peopleModel");
                focusPersonById(newMember.getPeopleId());
            } else if (requestCode == 1004) {
                if (data == null) {
                    return;
                }
                String key = data.getStringExtra("_key");
                PersonsModel pedigreePerson = (PersonsModel) data.getSerializableExtra("value");
                bindPedigree(key, pedigreePerson);
            } else if (requestCode == 1005) {
                if (data == null) {
                    return;
                }
                ArrayList<ContactDataModel> datas = (ArrayList<ContactDataModel>) data.getSerializableExtra("datas");
                List<TreeContactDataModel> treeDatas = new ArrayList<>();
                for (ContactDataModel model : datas) {
                    TreeContactDataModel tModel = new TreeContactDataModel();
                    tModel.setMobileName(model.getName());
                    tModel.setMobile(model.getPhone());
                    treeDatas.add(tModel);
                }
                lookupContacts(treeDatas);
            }else if (requestCode == 1006) {
                if (data == null) {
                    return;
                }
                ArrayList<UserModel> datas = (ArrayList<UserModel>) data.getSerializableExtra("data");
                List<AbstractFlexibleItem> listItem = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    UserModel userModel = datas.get(i);
                    listItem.add(new UserContactItem(userModel));
                }
                actionAdapter.updateDataSet(listItem);
            }
        }
    }

    /**
     * Rows are built from the lookup result, and the adapter update is posted to the handler.
     */
    private void showContactCandidates(List<TreeContactDataModel> models) {

        ArrayList<AbstractFlexibleItem> listItem = new ArrayList<>();
        for (TreeContactDataModel model : models) {
            listItem.add(new TreeContactItem(model));
        }

        handler.post(() -> {
            addContactItems(listItem);
        });
    }

    private void addContactItems(ArrayList<AbstractFlexibleItem> list) {
        actionAdapter.updateDataSet(list);
    }

    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel treeModel) {
        if (currentFamilyTree !=null && TextUtils.equals(currentFamilyTree.get_key(), treeModel.get_key())) {
            return;
        }
        currentFamilyTree = treeModel;
        needsReload = true;
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        if (!needsReload) {
            return;
        }
        if (mBinding != null) {
            mBinding.rlEasyMode.setVisibility(View.GONE);

            loadFamilyTreeByKey(currentFamilyTree.get_key(),false);
            loadFamilyTreeInfo(currentFamilyTree.get_key());
        }
    }

    /**
     * Fetches the tree's info and, after converting it, passes it to the host when the host is
     * MainFamilyTreeActivity. Errors are ignored.
     */
    public void loadFamilyTreeInfo(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("familyTreeKey", key);
        HttpClient.getInstance().target("familytree/familyTreeInfo")
                .params(params)
                .get(mAct, new ObjectCallback<FamilyTreeInfoModel>(mAct, FamilyTreeInfoModel.class) {

                    @Override
                    public void onDataReceived(@NonNull FamilyTreeInfoModel model) {
                        handler.post(() -> applyInfo(model));
                    }

                    private void applyInfo(@NonNull FamilyTreeInfoModel treeModel) {
                        if (treeModel != null) {
                            treeModel.toFamilyTreeModel();
                            if (getActivity() instanceof MainFamilyTreeActivity) {
                                ((MainFamilyTreeActivity) getActivity()).setFamilyTreeModel(treeModel);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * The flag works inversely: false shows the button and true hides it.
     */
    private void setFamilyHintVisible(boolean familyHint) {
        mBinding.ivTreeMe.setVisibility(View.GONE);
        if (!familyHint) {
            mBinding.ivTreeMe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mBinding != null && mBinding.treeView != null) {
            mBinding.treeView.setSpinning(refreshing);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = treeAdapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof TreeTopGenealogyItem) {
            focusPersonById(((TreeTopGenealogyItem) item).getModel().get_key());
            return treeSelectionHelper.onClick(position);
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventRongTreeInvateModel(@NonNull RongTreeInvateModel model) {
    // Runs only when the event's create flag is false. The stored person takes the new user id,
    // nickname and avatar. When the event belongs to the shown tree, the in-memory person is
    // updated too and the current person is re-focused to redraw.
    if ( !model.isCreat() ) {
        TreePeopleModel person = TreePeopleDao.getTreePeople(getContext(),model.getPersionKey());
        if (person != null) {
            person.setUserId(model.getHomeId());
            person.setNickName(model.getNickName());
            person.setAvatar(model.getAvatar());
            TreePeopleDao.saveTreePeople(getContext(), person);
        }
            if ( TextUtils.equals(mBinding.treeView.getTreeHelp().getFamilyTree().get_key(), model.getFamilyKey())) {
                TreePeopleModel person2 = mBinding.treeView.getTreeHelp().getPerson(model.getPersionKey());
                if (person2 != null) {
                    person2.setUserId(model.getHomeId());
                    person2.setNickName(model.getNickName());
                    person2.setAvatar(model.getAvatar());
                    focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
                }
            }
    }
    }

    @Subscribe
    public void onEventDeleteTreePeople(PersonWrapper targetPerson) {
        // The current person is captured before removal. If someone else was deleted, focus
        // returns to that captured person; if the current person was deleted, focus goes to
        // whatever id the helper reports afterwards.
        String key = targetPerson.person.getPeopleId();
        TreePeopleModel currentPid = mBinding.treeView.getTreeHelp().getCurrentPerson();
        mBinding.treeView.getTreeHelp().removePerson(mBinding.treeView.getTreeHelp().getPerson(key));
        if (!TextUtils.equals(key, currentPid.getPeopleId())) {
            handler.post(() -> {
                focusPerson(currentPid);
            });
        } else {
            handler.post(() -> {
                focusCurrentTreeNode();
            });
        }
    }

    private void focusPerson(TreePeopleModel model) {
        focusPersonById(model.getPeopleId());
    }

    private void focusCurrentTreeNode() {
        focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPersonId());
    }

    @Subscribe
    public void onEventUpdateTreePeople(PersonParams update) {
        // update.name is used as the person key. A known person gets the changes and is cached,
        // and the re-focus is posted in either case.
        TreePeopleModel people = mBinding.treeView.getTreeHelp().getPerson(update.name);
        if (people != null) {
            update.applyToPerson(people);
            mBinding.treeView.getTreeHelp().cachePerson(people.getPeopleId(), people);
        }
        handler.post(() -> {
            focusSelectedPersonAfterUpdate();
        });
    }

    private void focusSelectedPersonAfterUpdate() {
        focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
    }

    @Subscribe
    public void onEventUserModel(UserModel model) {
        // The change applies only when the current person is linked to the updated user's account.
        String currentid = mBinding.treeView.getTreeHelp().getCurrentPersonId();
        TreePeopleModel people = mBinding.treeView.getTreeHelp().getPerson(currentid);
        if (people != null && TextUtils.equals(people.getUserId(), model.getUserId())) {
            people.setAvatar(model.getAvatar());
            people.setAvatarList(model.getAvatarList());
            people.setNickName(model.getNickName());
            mBinding.treeView.getTreeHelp().cachePerson(people.getPeopleId(), people);
            handler.post(() -> {
                focusSelectedPersonAfterUserChange();
            });
        }
    }
    private void focusSelectedPersonAfterUserChange() {
        focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
    }

    @Subscribe
    public void onEventUpdateTree(@NonNull FamilyTreeParams update) {
        // Tree edits are applied to the tree passed in through the bundle and to the tree shown,
        // each when the keys match.
        if (initialFamilyTree != null && TextUtils.equals(initialFamilyTree.get_key(), update.name)) {
            update.applyToTree(initialFamilyTree);
        }
        FamilyTreeModel shown = mBinding.treeView.getTreeHelp().getFamilyTree();
        if (shown != null && TextUtils.equals(shown.get_key(), update.name)) {
            update.applyToTree(shown);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDragView(@NonNull PersonEditRequest req) {
        // MODE_PARENT opens the add-relation dialog, with req.owner as the relation type.
        // MODE_PEOPLE makes req.target the new parent of req.source.
        if (req.type == FamilyTreeDragListener.MODE_PARENT) {
            AddRelationDialog relationDialog = FragmentBuilder.create(AddRelationDialog.class)
                    .putArgument("from", AddRelationDialog.TYPE_ADD)
                    .putArgument("tree", mBinding.treeView.getTreeHelp().getFamilyTree())
                    .putArgument("targetPeopleModel", req.target)
                    .putArgument("RelationShipManager", req.owner)
                    .build();
            relationDialog.show(getFragmentManager(), "AddRelationDialog");
        } else if (req.type == FamilyTreeDragListener.MODE_CHILD) {
        } else if (req.type == FamilyTreeDragListener.MODE_PEOPLE) {
            changeFather(req.source, req.target);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddTreePeople(@NonNull PersonSelection req) {
        focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddTree(@NonNull TreeHolder t) {
        // The load is asynchronous, so the re-focus that follows still acts on the tree shown now.
        loadFamilyTreeByKey(t.tree.get_key(),false);
        focusPersonById(mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenTreeBindTree(@NonNull TreePeoplePair treePeoplePair) {
        // The person in the parent tree records the child tree's key, title and linked person, so
        // the related-tree menu entry later offers removal.
        TreePeopleModel cPerson = mBinding.treeView.getTreeHelp().getPerson(treePeoplePair.parentTree.getPeopleId());
        if (cPerson != null) {
            cPerson.setTargetTreeKey(treePeoplePair.childTree.get_key());
            cPerson.setTargetTreeName(treePeoplePair.childTree.getTitle());
            cPerson.setTargetNodeKey(treePeoplePair.childPerson.getPeopleId());
            mBinding.treeView.getTreeHelp().cachePerson(cPerson.getPeopleId(), cPerson);
            //刷新树
            focusPersonById(cPerson.getPeopleId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenTreeUnBindTree(@NonNull PersonHolder treePeoplePair) {
        TreePeopleModel cPerson = mBinding.treeView.getTreeHelp().getPerson(treePeoplePair.person.getPeopleId());
        if (cPerson != null) {
            // Clearing all three link fields makes the related-tree menu entry offer linking
            // again.
            cPerson.setTargetTreeKey(null);
            cPerson.setTargetNodeKey(null);
            cPerson.setTargetTreeName(null);

            mBinding.treeView.getTreeHelp().cachePerson(cPerson.getPeopleId(), cPerson);
            //刷新树
            focusPersonById(cPerson.getPeopleId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangePeople(@NonNull TextField req) {
        if (!TextUtils.isEmpty(req.text)) {
            // The event text is a person key, and empty text is ignored.
            focusPersonById(req.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEasyModeChanged(@NonNull ListenerHolder l) {
        // The view state is set before the null checks, so the mode changes even when no tree or
        // person is loaded. Edit mode shows the panel, tip and menu, and normal mode hides the
        // panel and clears the menu.
        mBinding.treeView.setTreeShowState(l.listener);
        FamilyTreeModel m = mBinding.treeView.getTreeHelp().getFamilyTree();
        TreePeopleModel n = mBinding.treeView.getTreeHelp().getCurrentPerson();
        if (m == null || n == null) {
            return;
        }
        if (l.listener == FamilyTreeView.ShowState.EDITE) {
            mBinding.rlEasyMode.setVisibility(View.VISIBLE);
            mBinding.addTipText.setText(getString(R.string.ft_main_easy_tip, n.getNickName()));
            if (m.getType() <= 2) {
                buildTreeEditMenu();
            } else {
                buildEasyEditMenu();
            }
        } else if (l.listener == FamilyTreeView.ShowState.NOMAL) {
            mBinding.rlEasyMode.setVisibility(View.GONE);
            relationAdapter.clear();
        }
        focusPersonById(n.getPeopleId());
    }

    private void initTreeView() {
        mBinding.rvShi.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.rvShi.setItemAnimator(new DefaultItemAnimator());
        treeAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Mode 1 is the adapter's single-selection mode, so the ancestor strip keeps at most one
        // highlighted row. The helper gets no menu resource (0) and the same single mode.
        treeAdapter.setMode(1);
        treeSelectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(treeAdapter, 0);
        treeSelectionHelper.withDefaultMode(1);
        mBinding.rvShi.setAdapter(treeAdapter);
        // The bottom padding moves the strip up. The link button's bottom margin is set once, on
        // the first layout pass, after which the listener removes itself.
        if (paddingBottom > 0) {
            mBinding.rvShi.setPadding(0, 0, 0, paddingBottom);
            mBinding.ivTreeLink.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.ivTreeLink.getLayoutParams();
                            params.bottomMargin = paddingBottom;
                            mBinding.ivTreeLink.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    private void initRelationView() {
        // The relation list starts hidden and is filled only when edit mode starts.
        mBinding.rlEasyMode.setVisibility(View.GONE);
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(getContext(), SmoothScrollLinearLayoutManager.HORIZONTAL, false);
        mBinding.relationList.setLayoutManager(layoutManager);
        mBinding.relationList.setHasFixedSize(true);
        mBinding.relationList.setItemAnimator(new DefaultItemAnimator());
        relationAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        relationAdapter.addListener(new RelationItemClickListener());

        mBinding.relationList.setAdapter(relationAdapter);
    }

    private void initActionView() {
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(getContext(), SmoothScrollLinearLayoutManager.HORIZONTAL, false);
        mBinding.rvContact.setLayoutManager(layoutManager);
        mBinding.rvContact.setHasFixedSize(true);
        mBinding.rvContact.setItemAnimator(new DefaultItemAnimator());
        actionAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Header types 1 and 2 match the checks in ActionItemClickListener: type 1 opens the
        // phone-contact picker and type 2 the friend picker.
        actionAdapter.addScrollableHeader(new ContactActionItem(1));
        actionAdapter.addScrollableHeader(new ContactActionItem(2));
        actionAdapter.addListener(new ActionItemClickListener());

        mBinding.rvContact.setAdapter(actionAdapter);
    }

}
