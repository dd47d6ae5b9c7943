/*
 * Lets the user pick one member from a passed list of album users and returns that member's user
 * key. The caller supplies the list under KEY_DATA. loadUsers wraps each user in a row and
 * preselects the first, and row clicks update selectedUserKey. The toolbar save label sends the
 * key back under KEY_SELECTED_USER_ID with RESULT_OK.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.AlbumUserItem2;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.AlbumUserModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferCreatorActivity extends BaseActivity<ActivityListBinding>
        implements FlexibleAdapter.OnItemClickListener {
    private List<AlbumUserModel> users = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;
    /**
     * Key returned on save. It starts from the intent, is replaced by the first user's key in
     * loadUsers, and then by each clicked row.
     */
    private String selectedUserKey = "";

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList.
     */
    public static void start(Activity activity, List<AlbumUserModel> users,
                             int requestCode) {
        Intent intent = new Intent(activity, TransferCreatorActivity.class);
        intent.putExtra(KEY_DATA, (Serializable) users);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void iniIntent(Intent intent) {
        users = (List<AlbumUserModel>) intent.getSerializableExtra(KEY_DATA);
        // With a non-empty list this value is overwritten in loadUsers, so it only lasts when the
        // list is empty.
        selectedUserKey = intent.getStringExtra(KEY_SELECTED_USER_ID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        customToolbar
                .setTitle(getResources().getString(R.string.ab_transtor_creator_title));
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    private void onSaveClick(View view) {
        returnResult();
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), this::onSaveClick);
    }

    @Override
    public void iniData() {
        loadUsers();
    }

    private void loadUsers() {
        List<AbstractFlexibleItem> albumUseritems = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            // Keeps selectedUserKey in step with the preselected first row. Example: users u0 and
            // u1 give u0's key, with row 0 activated.
            if (i == 0) {
                selectedUserKey = users.get(0).getUserKey();
            }
            albumUseritems.add(new AlbumUserItem2(users.get(i)));
        }
        adapter.updateDataSet(albumUseritems);
        selectionHelper.toggleSelection(0);
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Rows of any other type leave the key unchanged but still go through the helper.
        if (item instanceof AlbumUserItem2) {
            selectedUserKey = ((AlbumUserItem2) item).getAlbumUserModel().getUserKey();
        }
        return selectionHelper.onClick(position);
    }

    private void returnResult() {
        // Reusing the launch intent means the result also carries the original extras, including
        // the user list, alongside the selected key.
        Intent intent = getIntent();
        intent.putExtra(KEY_SELECTED_USER_ID, selectedUserKey);
        setResult(Activity.RESULT_OK, intent);
        thisFinish();
    }

    public static final String KEY_SELECTED_USER_ID = "selected_userid";
    public static final String KEY_DATA = "DATA";
}
