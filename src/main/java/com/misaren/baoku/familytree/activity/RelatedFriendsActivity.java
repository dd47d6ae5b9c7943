/*
 * Picks one friend to link to a person in a family tree, or invites someone by sharing. The tree
 * and person arrive as intent extras. loadFriends reads the friend list on a background pool. When
 * the tree type allows it, collectFriends keeps only friends with the person's gender, then wraps
 * them as items and hands them to the adapter on the UI thread. Typing in the search field filters
 * the adapter. The confirm button passes the activated friend to RouteConstants.secondaryHelper,
 * clears that helper and finishes. The invite dialog calls back into onShare, which shares a link
 * to WeChat or QQ or opens an in-app invite dialog.
 */
package com.misaren.baoku.familytree.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.RelatedFriendItem;
import com.misaren.baoku.familytree.databinding.RelatedFriendsBinding;
import com.misaren.baoku.familytree.dialog.InviteFriendDialog;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuInviteDialog;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.ShareHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.EmptyView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RelatedFriendsActivity extends BaseActivity<RelatedFriendsBinding> implements
        TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, InviteFriendDialog.ShareListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * Intent extra keys read in iniIntent; the tree extra must be present, because iniIntent reads
     * its type.
     */
    public static final String TREE_DATA_KEY = "tree_data";
    public static final String PEOPLE_DATA_KEY = "people_data";
    public static final String DATA_KEY = "data";
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private EditText searchEdit;
    private FlexibleAdapter adapter;
    private ActionModeHelper selectionManager;
    private FamilyTreeModel familyTree;
    private TreePeopleModel people;
    /**
     * GENDER_UNKNOWN means no gender filter; collectFriends compares each friend against this
     * value.
     */
    private int gender = UserManager.GENDER_UNKNOWN;

    @Override
    public void iniIntent(Intent intent) {
        familyTree = (FamilyTreeModel) intent.getSerializableExtra(TREE_DATA_KEY);
        people = (TreePeopleModel) intent.getSerializableExtra(PEOPLE_DATA_KEY);
        // The filter applies only when a person came with the intent and the tree type is 2 or
        // less; otherwise every friend is listed.
        if (people != null && familyTree.getType() <= 2) {
            gender = people.getGender();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_related_friends;
    }

    @Override
    public void iniView() {
        recyclerView = mBinding.contactTop.recyclerView;
        emptyView = mBinding.contactTop.emptyView;
        // The search field is reached through the binding include that is named recyclerView,
        // while the list itself sits in contactTop.
        searchEdit = mBinding.recyclerView.etSearch;
        initRecyclerView();
    }

    @Override
    public void iniListener() {
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.recyclerView.tvSearchTip.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        mBinding.toolbar.setHeadLabel(getString(R.string.ft_invite), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that a share started in onShare can
        // finish after the platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void iniData() {
        loadFriends();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchText = s.toString().trim();
        // hasNewSearchText skips refiltering when the trimmed text is unchanged; filterItems runs
        // after DEFAULT_DELAY.
        if (adapter.hasNewSearchText(searchText)) {
            adapter.setSearchText(searchText);
            adapter.filterItems(AppConstants.DEFAULT_DELAY);
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Called by the adapter with the visible item count; with zero items the empty view is
        // shown without its image.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search_tip) {
            // Tapping the tip replaces it with the search field.
            v.setVisibility(View.GONE);
            searchEdit.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_text1) {
            // A view with id tv_text1 opens the invite dialog for this tree and person; the
            // dialog's choice comes back through onShare.
            InviteFriendDialog inviteFriendDialog = InviteFriendDialog.newInstance(familyTree, people);
            inviteFriendDialog.setListener(this);
            inviteFriendDialog.show(getSupportFragmentManager(), "InviteFriendDialog");
        } else if (id == R.id.btn_sure) {
            // Shows a toast and stays open when the list is empty or selectionManager.getActivatedPosition() is
            // negative. getSelectedUser relies on that index.
            if (adapter.getItemCount() == 0 || selectionManager.getActivatedPosition() < 0) {
                ToastUtils.showToastRes(this, R.string.select_firend);
                return;
            }
            // The selected user goes to the shared helper only if one is set, and the helper is
            // cleared either way so the next screen starts without it.
            if (RouteConstants.secondaryHelper != null) {
                RouteConstants.secondaryHelper.onSelectRelativeOrGroup(getSelectedUser(), null);
            }
            RouteConstants.secondaryHelper = null;
            thisFinish();
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem selectedItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (selectedItem instanceof RelatedFriendItem) {
            // Toggles the row's selection state, then redraws every row; false is returned to the
            // adapter.
            adapter.toggleSelection(position);
            adapter.notifyDataSetChanged();
        }

        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Done key only hides the keyboard, because afterTextChanged already filters on every
        // edit; returning false leaves the default handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            //搜索
            DensityUtils.hideKeyboard(mAct, searchEdit);
        }
        return false;
    }

    @Override
    public void onShare(int type, String key) {
        // Type 1 shares the invite link to WeChat and type 2 to QQ, both using the tree's title,
        // memo and cover; any other type opens the in-app invite.
        if (type == 1) {
            ShareHelper.getInstance().shareWebLinkToPlatform(mAct, familyTree.getTitle(),
                    familyTree.getMemo(), familyTree.getCover(), -1,
                    buildInviteUrl(key), SHARE_MEDIA.WEIXIN, shareListener);
        } else if (type == 2) {
            ShareHelper.getInstance().shareWebLinkToPlatform(mAct, familyTree.getTitle(),
                    familyTree.getMemo(), familyTree.getCover(), -1,
                    buildInviteUrl(key), SHARE_MEDIA.QQ, shareListener);
        } else {
            //站内邀请
            String peopleId = people.getPeopleId();
            // Falls back to the person's key when the person id is empty; this branch reads
            // people, so it needs the person extra.
            peopleId = TextUtils.isEmpty(peopleId) ? people.get_key() : peopleId;
            TreePeopleMenuInviteDialog dialog = FragmentBuilder
                    .create(TreePeopleMenuInviteDialog.class)
                    .putArgument("fromType", 1)
                    .putArgument("data", familyTree)
                    .putArgument("peopleKey", peopleId)
                    .build();
            dialog.show(getSupportFragmentManager(), "TreePeopleMenuInvateDialogFragment");
        }
    }

    private String buildInviteUrl(String key) {
        // Appends the invite key as the inviteKey query parameter, which Uri.Builder encodes.
        Uri.Builder builder = Uri.parse("http://share.example/invite").buildUpon();
        builder.appendQueryParameter("inviteKey", key);
        return builder.build().toString();
    }

    private void loadFriends() {
        //加载家庭成员
        showProgressDialog();
        // The progress dialog opens here; collectFriends closes it on the UI thread through either
        // hideProgress or showFriends.
        ExecutorManager.getInstance().getDefaultPool().execute(() -> collectFriends());
    }

    private void collectFriends() {
        List<UserModel> datas = FriendManager.getInstance().getFriendList(mAct);
        // With no friend list the dialog is closed and the adapter keeps its empty list.
        if (datas == null) {
            runOnUiThread(() -> hideProgress());
            return;
        }
        ArrayList<RelatedFriendItem> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            UserModel um = datas.get(i);
            // For example, if gender is set from a person, a friend whose gender differs is
            // skipped, while GENDER_UNKNOWN keeps everyone.
            if (gender == UserManager.GENDER_UNKNOWN ||
                    um.getGender() == gender) {
                items.add(new RelatedFriendItem(um));
            }
        }
        runOnUiThread(() -> showFriends(items));
    }

    private void hideProgress() {
        closeProgressDialog();
    }

    private void showFriends(ArrayList<RelatedFriendItem> items) {
        // Replaces the whole data set, so a reload does not add to the old rows.
        adapter.updateDataSet(items);
        closeProgressDialog();
    }

    private UserModel getSelectedUser() {
        // Assumes the activated position points at a RelatedFriendItem; the btn_sure branch first
        // rejects an empty list and a negative position.
        return ((RelatedFriendItem) adapter.getItem(selectionManager.getActivatedPosition())).getUser();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        // Passing this as the listener lets the adapter call onItemClick and onUpdateEmptyView;
        // mode 1 is the adapter's single-selection mode.
        adapter = new FlexibleAdapter(new ArrayList<>(), this);
        adapter.setMode(1);

        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        recyclerView.setAdapter(adapter);
    }
}
