/*
 * Shows a frameless dialog pinned to the top of the screen that lists family trees fetched from
 * the server, in a list that allows multi-selection. iniData starts a "familytree" request with
 * type "1" behind a progress dialog. On success the list is posted through handler to showTrees,
 * which rebuilds the shared items list with one FamilyTreeItem per entry. Tapping a GroupItem3 row
 * toggles its selection, and other rows are ignored. showTrees uses the adapter built in
 * setupAdapter, so iniView must have run before a response is handled.
 */
package com.misaren.baoku.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GroupItem3;
import com.misaren.baoku.databinding.DialogCircleTypeBinding;
import com.misaren.baoku.familytree.adapter.FamilyTreeItem;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 *  选择圈子类型
 */
public class CircleTypeDialog extends BaseLibraryDialogFragment<DialogCircleTypeBinding> implements FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "CircleTypeDialogFragment";

    /**
     * Created in setupAdapter over items, and refilled by showTrees through updateDataSet.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    private List<FamilyTreeModel> familyTrees = new ArrayList<>();

    /**
     * Backing rows for the adapter. Each response clears and refills this list, and the adapter is
     * then handed a fresh ArrayList copy of it.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();

    public CircleTypeDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless window; the look comes from the main_friend_dialog_style resource.
        setStyle(STYLE_NO_FRAME, R.style.main_friend_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams colorDrawable = window.getAttributes();
            colorDrawable.width = ActionBar.LayoutParams.MATCH_PARENT;
            colorDrawable.height = ActionBar.LayoutParams.WRAP_CONTENT;
            window.setAttributes(colorDrawable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_circle_type;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniView(View view) {
        RecyclerViewUtils.setupDefault(getContext(), mBinding.recyclerView);
        setupAdapter();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof GroupItem3) {

            // Selection mode 2 was set in setupAdapter; notifyDataSetChanged redraws every row so
            // the new selected state is shown.
            adapter.toggleSelection(position);
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void iniData() {
        loadData(true);
    }

    private void loadData(boolean showProgress) {
        Map<String, String> params = new HashMap();
        // The only query parameter sent with the request.
        params.put("type","1");
        if (showProgress) {
            showProgressDialog();
        }
        // The request is bound to this fragment's lifecycle and gets a 50,000 ms timeout.
        HttpClient.getInstance().newRequest().bindLifecycle(this).timeout(50000L).url("familytree").params(params)
                .execute(getContext(), new ListCallback<FamilyTreeListModel>(getContext(), FamilyTreeListModel.class) {
                    @Override
                    public void onError(int code, String message) {
                        // On failure the progress dialog is closed through handler; the code and
                        // message are not used.
                        handler.post(() -> closeProgress());
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onResponse(@NonNull List<FamilyTreeListModel> list) {
                        // Results are displayed only when showProgress is true; iniData always
                        // passes true.
                        if (showProgress) {
                            handler.post(() -> showTreeList(list));
                        }
                    }

                    private void showTreeList(@NonNull List<FamilyTreeListModel> list) {
                        showTrees(list);
                    }
                });


    }

    /**
     * Closes the progress dialog, empties the adapter, then adds one FamilyTreeItem per entry and
     * pushes a copy of items. Example: three entries give three rows.
     */
    private void showTrees(List<FamilyTreeListModel> list) {
        closeProgressDialog();
        items.clear();
        adapter.updateDataSet(new ArrayList<>());
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).toFamilyTreeModel();
                items.add(new FamilyTreeItem(list.get(i)));
            }

            adapter.updateDataSet(new ArrayList<>(items));
        } else {
            // An empty response hides the RecyclerView instead of showing an empty list.
            mBinding.recyclerView.setVisibility(View.GONE);

        }

    }

    private void setupAdapter() {
        adapter = new FlexibleAdapter<AbstractFlexibleItem>(items, this);
        // Mode 2 is the library's multi-selection mode. The ActionModeHelper below is given the
        // same default mode, uses menu resource 0, and is not kept in a field.
        adapter.setMode(2);
        ActionModeHelper selectableAdapter = new ActionModeHelper(adapter,0);
        selectableAdapter.withDefaultMode(2);
        mBinding.recyclerView.setAdapter(adapter);
    }
}
