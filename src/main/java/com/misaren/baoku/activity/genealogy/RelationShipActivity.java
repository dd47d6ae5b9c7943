/*
 * Shows how the current user and a target user are related through their ancestor lines, and
 * offers to add the target as a friend or to chat with them. The target key and a tree-family flag
 * come from the intent, and a header item sits at position 0 of a FlexibleAdapter. iniData fills
 * the header with the current user, requests the shared-ancestor data and sets the action button
 * from the contact state. The response is queued through handler to bindResult, which takes the
 * last ancestor of each side, refreshes the header and passes both lists to bindAncestorList to
 * build left/right rows. The surname link and the chat both need targetAncestor from that
 * response, so before it arrives they do nothing.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.adapter2.RelationHeaderItem;
import com.misaren.baoku.adapter2.RelationItem;
import com.misaren.baoku.databinding.RelationshipBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.AncestorListModel;
import com.misaren.baoku.model.SameAncestor;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.callback.ListActions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationShipActivity extends BaseActivity<RelationshipBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemSubClickListener {

    /**
     * Intent extra key for the flag that decides whether the header shows its relation part; when
     * the extra is absent the flag is true.
     */
    public static final String hasTreeFamilyKey = "hasTreeFamily";

    private String targetUKey;
    private RelationHeaderItem ancestorHelper;
    private FlexibleAdapter adapter;

    /**
     * bindAncestorList reads this to choose between replacing the whole list and handing rows to
     * the adapter's load-more completion. It starts as Refresh and nothing in this class reassigns
     * it.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * These are the last entries of the two ancestor lists from the server. Each stays null until
     * a response brings a non-empty list for that side.
     */
    private AncestorListModel myAncestor, targetAncestor;
    /**
     * This is -1 until updateRelationButton runs with a non-empty target key. A value of 0 selects
     * the add-friend path, and any other value selects the chat path.
     */
    private int relationState = -1;//是否是联系人

    private boolean hasTreeFamily;


    @Override
    public int getLayoutId() {
        return R.layout.activity_relationship;
    }

    @Override
    public void iniIntent(@NonNull Intent mIntent) {
        targetUKey = mIntent.getStringExtra("targetUKey");
        hasTreeFamily = mIntent.getBooleanExtra(hasTreeFamilyKey, true);
    }

    @Override
    public void iniView() {
        // The list stays hidden and pull-to-refresh stays disabled until the first response has
        // been bound.
        mBinding.fragment.recyclerView.setVisibility(View.GONE);
        mBinding.fragment.swipeRefreshLayout.setEnabled(false);
        mBinding.fragment.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.fragment.recyclerView.setHasFixedSize(true);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        ancestorHelper = new RelationHeaderItem();
        ancestorHelper.setTitle(targetUKey);
        // The header occupies adapter position 0, which is why later updates call
        // notifyItemChanged(0).
        adapter.addScrollableHeader(ancestorHelper);
        ancestorHelper.setShowRelation(hasTreeFamily);
        mBinding.fragment.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.btnAddRelative.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_family_relation);
        // The header gets the current user before the request returns. The button state comes from
        // UserManager and does not depend on the request.
        ancestorHelper.setUser(UserManager.currentUser);
        loadSameAncestor();
        updateRelationButton();
    }

    @Override
    public boolean onItemSubClick(int position, View subView) {
        switch (subView.getId()) {
            case R.id.hisSource:
                String url = buildSurnameUrl();
                if (!TextUtils.isEmpty(url)) {
                    IntentBuilder.of(WebActivity.class).putExtra("url", url).start(this);
                }
                break;
        }
        return false;
    }

    /**
     * Returns null while targetAncestor is unknown. An empty ancestor name gives the bare surname
     * page. Any other name gives a query with the name's first character as surname and that
     * character's pinyin, upper-cased, as char.
     */
    private String buildSurnameUrl() {
        if (targetAncestor == null) return null;
        String name = targetAncestor.getName();
        if (name.length() <= 0) {
            return "http://g.surname.example/surnameData";
        }
        return "http://g.surname.example/surnameData?char=" + PinyinHelper.toPinyin(name.substring(0, 1)).toUpperCase()
                + "&surname=" + name.substring(0, 1);
    }

    @Override
    public void onClick(View view) {
        // A relationState of 0 means the target is not yet a contact, so the button sends a friend
        // request. Any other value opens a private chat, including -1 when no target key was
        // given.
        if (view.getId() == R.id.btn_add_relative) {
            if (relationState==0) {
                addFriend();
            } else {
                showRelativeDialog();
            }
        }
    }

    /**
     * With no target key the button keeps the visibility and text the layout gives it, and
     * relationState stays -1.
     */
    private void updateRelationButton() {
        if (TextUtils.isEmpty(targetUKey)) return;
        relationState = UserManager.getInstance().isContact(targetUKey);
        mBinding.btnAddRelative.setVisibility(View.VISIBLE);
        if (relationState==0) {
            mBinding.btnAddRelative.setText(R.string.tx_add_firend);
        } else {
            mBinding.btnAddRelative.setText(R.string.map_send_msg);
        }
    }

    private void showRelativeDialog() {
        // The chat title is the target ancestor's name, so clicks are ignored until the
        // shared-ancestor response has set it.
        if (targetAncestor == null) return;
        RongImManager.getInstance(this)
                .startPrivateChat(this, targetUKey, targetAncestor.getName());
    }

    /**
     * Fetches both users' ancestor lines for targetUKey with a progress indicator tied to this
     * activity's lifecycle. On error nothing is bound and the list stays hidden.
     */
    private void loadSameAncestor() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetUKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request().url("gradar/sameAncestor")
                .params(params)
                .get(this, new ObjectCallback<SameAncestor>
                        (this, SameAncestor.class) {
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onDataReceived(@NonNull SameAncestor data) {
                        // Binding changes views and the adapter, and it is queued on handler
                        // rather than run inside the callback.
                        handler.post(() -> bindResult(data));
                    }

                    private void bindResult(@NonNull SameAncestor res) {
                        List<AncestorListModel> myList = res.getMyAncestor();
                        List<AncestorListModel> targetList = res.getTargetAncestor();
                        // Each side keeps the last entry of its list. A null or empty list keeps
                        // the previous value, which is null on first load.
                        if (myList != null && myList.size() > 0) {
                            myAncestor = myList.get(myList.size() - 1);
                        }

                        if (targetList != null && targetList.size() > 0) {
                            targetAncestor = targetList.get(targetList.size() - 1);
                        }
                        ancestorHelper.setSameAncestor(res);
                        ancestorHelper.setAncestor(targetAncestor);
                        mBinding.fragment.recyclerView.setVisibility(View.VISIBLE);
                        // Redraws the header at position 0 with the new ancestor data before the
                        // rows below it are rebuilt.
                        adapter.notifyItemChanged(0);
                        bindAncestorList(res);
                    }
                });
    }

    /**
     * Builds rows only when both lists start with the same key, pairing my ancestor on the left
     * with the target's on the right. Otherwise serverList stays empty and the list is cleared on
     * refresh. Example: mine A,B,C,D and target A,B,X split at 2 and give rows (A,A), (B,B),
     * (C,X), (D,null).
     */
    private void bindAncestorList(SameAncestor sameAncestor) {
        List<RelationItem> serverList = new ArrayList<>();
        boolean isSameRoot = sameAncestor.getMyAncestor() != null
                && sameAncestor.getMyAncestor().size() > 0
                && sameAncestor.getTargetAncestor() != null
                && sameAncestor.getTargetAncestor().size() > 0
                && sameAncestor.getMyAncestor().get(0).get_key()
                .equals(sameAncestor.getTargetAncestor().get(0).get_key());
        if (isSameRoot) {
            int startIndex = findDiffIndex(sameAncestor);
            // Rows run to the length of the longer list, and the shorter side gets null from its
            // end onward.
            int maxSize = sameAncestor.getMyAncestor().size() > sameAncestor.getTargetAncestor()
                    .size() ? sameAncestor.getMyAncestor().size() : sameAncestor.getTargetAncestor().size();
            // shared ancestors are shown on both sides
            for (int i = 0; i < startIndex; i++) {
                RelationItem line = new RelationItem(sameAncestor.getMyAncestor().get(i),
                        sameAncestor.getMyAncestor().get(i));
                serverList.add(line);
            }
            for (int i = startIndex; i < maxSize; i++) {
                AncestorListModel left = sameAncestor.getMyAncestor().size() > i ?
                        sameAncestor.getMyAncestor().get(i) : null;
                AncestorListModel right = sameAncestor.getTargetAncestor().size() > i ?
                        sameAncestor.getTargetAncestor().get(i) : null;
                RelationItem line = new RelationItem(left, right);
                serverList.add(line);
            }
        }
        if (refreshMode == ListActions.LoadType.Refresh) {
            // The adapter receives a new ArrayList built from serverList rather than serverList
            // itself.
            adapter.updateDataSet(new ArrayList(serverList));
            handler.post(() -> hideRefreshing());
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(serverList, AppConstants.DELAY_MILLIS);
        }
    }

    private void hideRefreshing() {
        mBinding.fragment.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns the first index where the two lists' keys differ within the shorter length. Its only
     * caller has already checked that both lists are non-empty and share index 0, so a result
     * above 0 is the number of shared ancestors. When no index differs it returns 0, and every row
     * is then built as a left/right pair from the start.
     */
    private int findDiffIndex(SameAncestor sameAncestor) {
        List<AncestorListModel> myList = sameAncestor.getMyAncestor();
        List<AncestorListModel> targetList = sameAncestor.getTargetAncestor();
        int length = myList.size() < targetList.size() ? myList.size() : targetList.size();
        for (int i = 0; i < length; i++) {
            if (!myList.get(i).get_key().equals(targetList.get(i).get_key())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sends a friend request to the target with an empty remark and description. Success only
     * shows a toast on the UI thread, and relationState and the button text are left as they were.
     */
    private void addFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUKey", targetUKey);
        params.put("remarkName", "");
        params.put("descr", "");

        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request().url("friend")
                .body(params)
                .post(this, new ObjectCallback<String>
                        (this, String.class) {
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> showAddSuccess());
                    }

                    private void showAddSuccess() {
                        ToastUtils.showToastRes(RelationShipActivity.this, R.string.setting_regist_ok);
                    }
                });
    }

}
