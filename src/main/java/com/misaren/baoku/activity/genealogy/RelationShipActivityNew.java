/*
 * Shows which kinds of relationship exist between the logged-in user and a target user given by
 * the targetId extra. A header item at position 0 holds the two users plus the family and
 * genealogy relationships, and organisation relationships become list rows below it. iniData fills
 * the header from UserManager and requests the relationship list; the response is moved to the UI
 * thread and sorted by type in bindRelationships. Sub-clicks on the header or on organisation rows
 * open detail screens keyed by targetId. The activity registers with EventBus in iniListener and
 * unregisters in onDestroy, so a later user-info event can fill a header user that UserManager
 * could not yet supply.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.FindRelationHeaderItem;
import com.misaren.baoku.adapter2.FindRelationShipItem;
import com.misaren.baoku.databinding.FindRelationBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.FindRelationShipModel;
import com.misaren.baselibrary.base.BaseLibraryFragment;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/RelationShipActivityNew")
public class RelationShipActivityNew extends BaseActivity<FindRelationBinding>
        implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener {

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * One header instance is shared by iniData, bindRelationships, the click handler and the event
     * handler. Each change to it is redrawn through position 0.
     */
    private FindRelationHeaderItem relationHeader = new FindRelationHeaderItem();
    private String targetId;

    /**
     * Both launch helpers put the target key under targetId, the only extra iniIntent reads. The
     * fragment form builds its intent from the fragment's context.
     */
    public static void launch(BaseLibraryActivity activity, String targetId) {
        Intent intent = new Intent(activity, RelationShipActivityNew.class);
        intent.putExtra("targetId", targetId);
        activity.startActivity(intent);
    }

    public static void launch(BaseLibraryFragment fragment, String targetId) {
        Intent intent = new Intent(fragment.getContext(), RelationShipActivityNew.class);
        intent.putExtra("targetId", targetId);
        fragment.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_relation;
    }

    @Override
    public void iniIntent(Intent mIntent) {
        targetId = mIntent.getStringExtra("targetId");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.tx_genealogy_radar));
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider).withDrawOver(true));
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        // Added as a scrollable header, it sits at position 0 ahead of every relationship row.
        adapter.addScrollableHeader(relationHeader);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // The header's target user comes from the current login, and its self user comes from the
        // user loaded for targetId. Each setter runs only on a non-null result.
        UserModel targetUser = UserManager.getInstance().getCurrentUserOrLogout(this);
        if (targetUser != null) {
            relationHeader.setTargetUser(targetUser);
        }
        UserModel selfUser = UserManager.getInstance().loadUserById(this, targetId);
        if (selfUser != null) {
            relationHeader.setSelfUser(selfUser);
        }
        // Position 0 is redrawn only if at least one user was found. A missing self user can still
        // arrive through onEventRushUserInfo.
        if (selfUser != null || targetUser != null) {
            adapter.notifyItemChanged(0);
        }
        loadRelationships();
    }

    /**
     * Requests the relationship entries for targetId and moves both outcomes to the UI thread. An
     * error leaves the screen as iniData set it.
     */
    private void loadRelationships() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance().request().bindLifecycle(this)
                .url("gradar/isHasFourKindRelationships")
                .params(params).get(this, new ListCallback<FindRelationShipModel>
                (this, FindRelationShipModel.class) {
            @Override
            public void onError(int errorCode, String message) {
                runOnUiThread(() -> onNoData());
            }

            @Override
            public void onResponse(@NonNull List<FindRelationShipModel> data) {
                runOnUiThread(() -> deliver(data));
            }

            private void onNoData() {
            }

            private void deliver(@NonNull List data) {
                bindRelationships(data);
            }
        });
    }

    private void bindRelationships(List<FindRelationShipModel> data) {
        // A null or empty response keeps the current header and rows.
        if (data == null || data.size() == 0) return;
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        FindRelationShipModel relationFamily = null;
        FindRelationShipModel relationGenealogy = null;
        // Entries are split by relationshipType. Family and genealogy entries go to the header,
        // with the last one of each type winning; organisation entries become rows; any other type
        // is dropped. Example: ftRelationship, orgRelationship, orgRelationship gives a header
        // family, two rows and a count of 3.
        for (FindRelationShipModel model : data) {
            String type = model.getRelationshipType();
            if ("ftRelationship".equals(type)) {
                relationFamily = model;
            } else if ("genealogyRelationship".equals(type)) {
                relationGenealogy = model;
            } else if ("orgRelationship".equals(type)) {
                items.add(new FindRelationShipItem(model));
            }
        }
        if (relationFamily != null) {
            relationHeader.setFamily(relationFamily);
        }
        if (relationGenealogy != null) {
            relationHeader.setGenealogy(relationGenealogy);
        }
        // The count is the full response size, which includes header entries and unrecognised
        // types, not the number of rows.
        relationHeader.setRelationCount(data.size());
        adapter.updateDataSet(items);
        // A full refresh after the data-set update also redraws the header with its new family,
        // genealogy and count.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemClick(int position) {
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Position 0 resolves to the header and later positions to organisation rows. For the
        // header, the tapped view's id decides which part was hit.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof FindRelationHeaderItem) {
            if (view.getId() == R.id.layout_genealogy) {
                String genealogyName = relationHeader.getGenealogy().getGenealogyName();
                String key = relationHeader.getGenealogy().getGcKey();
                // Opens the genealogy detail with the genealogy name and key held by the header.
                // bindRelationships fills these only when a genealogyRelationship entry arrived.
                NewGenealogyDetailActivity.start(this, targetId, genealogyName, key);
            } else if (view.getId() == R.id.layout_home) {
                FindRelationShipModel model = relationHeader.getFamily();
                // Family details pass the entry's ftKey as treeKey, while organisation rows below
                // pass the entry's own key. In both cases fromType carries the relationship type.
                IntentBuilder.of(FindRelationDetailActivity.class)
                        .putExtra("title", "家庭关系")
                        .putExtra("targetUKey", targetId)
                        .putExtra("treeKey", model.getFtKey())
                        .putExtra("fromType", model.getRelationshipType())
                        .start(this);
            }
        } else if (item instanceof FindRelationShipItem) {
            FindRelationShipItem item2 = (FindRelationShipItem) item;
            FindRelationShipModel model = item2.getModel();
            if ("orgRelationship".equals(model.getRelationshipType())) {
                IntentBuilder.of(FindRelationDetailActivity.class)
                        .putExtra("title", "组织关系")
                        .putExtra("targetUKey", targetId)
                        .putExtra("treeKey", model.get_key())
                        .putExtra("fromType", model.getRelationshipType())
                        .start(this);
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushUserInfo(LoginUserInfoModel infoModel) {
        if (relationHeader.getSelfUser() == null && TextUtils.equals(infoModel.get_key(), targetId)) {
            UserModel selfUser = UserManager.getInstance().loadUserById(this, targetId);
            if (selfUser != null) {
                relationHeader.setSelfUser(selfUser);
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in iniListener, so the bus stops
        // delivering events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
