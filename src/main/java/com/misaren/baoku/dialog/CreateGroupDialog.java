/*
 * Shows a four-column grid of group types and reports the type number of the tapped cell. iniData
 * builds the cells from the group_name string array, paired by index with the fixed numbers 2 to
 * 13, and stores those numbers in groupTypes. A tap passes groupTypes[position] to the registered
 * GroupTypeListener, if there is one, and then closes the dialog. iniView must create the adapter
 * before iniListener attaches the click handler and before iniData fills it.
 */
package com.misaren.baoku.dialog;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.CreateGroupItem;
import com.misaren.baoku.databinding.RelativeDialogBinding;
import com.misaren.baoku.model.CreateGroupModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupDialog extends BaseLibraryDialogFragment<RelativeDialogBinding> {

    public interface GroupTypeListener {
        void onGroupTypeSelected(int groupType);
    }

    public static final String TAG = "CreateGroupDialogFragment";

    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    private GroupTypeListener listener;

    /**
     * Indexed by adapter position. iniData sets it to the same array it uses to build the items,
     * so cell i maps to types[i].
     */
    private int[] groupTypes;

    public CreateGroupDialog() {
    }

    public void setListener(GroupTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_relative;
    }

    @Override
    public void iniBundle(Bundle bundle) {
    }

    @Override
    public void iniView(View view) {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(getContext(),4));
        mBinding.recyclerView.setHasFixedSize(true);
        // Starts empty; iniData supplies the rows through updateDataSet.
        adapter = new FlexibleAdapter(new ArrayList(),this);
        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void iniListener() {
        adapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onItemSelected(position));
    }

    /**
     * The listener receives the groupType of the tapped cell, looked up by adapter position.
     */
    private boolean onItemSelected(int position) {
        if (listener != null){
            // Example: tapping position 0 reports 2, and position 11 reports 13. The dialog
            // dismisses whether or not a listener is set.
            listener.onGroupTypeSelected(groupTypes[position]);
        }
        dismiss();
        return false;
    }

    @Override
    public void iniData() {
        String[] names = getResources().getStringArray(R.array.group_name);
        // Twelve type numbers. group_name must have no more than twelve entries, or types[i] is
        // read past its end.
        int[] types = new int[]{2,3,4,5,6,7,8,9,10,11,12,13};
        groupTypes = types;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            CreateGroupModel groupModel = new CreateGroupModel();
            groupModel.setGroupName(names[i]);
            groupModel.setGroupType(types[i]);
            CreateGroupItem item = new CreateGroupItem(groupModel);
            items.add(item);
        }
        // Each cell's model carries both the display name and its type number.
        adapter.updateDataSet(items);
    }

}
