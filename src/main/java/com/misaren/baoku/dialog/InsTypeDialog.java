/*
 * Shows a centred grid of institution names read from a string array, two per row, with
 * multi-selection and a select-all checkbox that follows the selection. Each name gets a type code
 * equal to its 1-based position, as a string. An optional comma-separated key passed to
 * newInstance preselects the items whose codes it lists. On confirm, the dialog dismisses and
 * hands the listener the full item list and the adapter. The receiver reads the picks from the
 * adapter's selection.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.InsTypeItem;
import com.misaren.baoku.databinding.ItemInsTypeLayoutBinding;
import com.misaren.baoku.model.InsTypeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class InsTypeDialog extends BaseLibraryDialogFragment<ItemInsTypeLayoutBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, FlexibleAdapter.OnItemClickListener {

    public static final String TAG = "InsTypeDialogFragment";
    private InsTypeSelectListener listener;
    private FlexibleAdapter adapter;
    private List<InsTypeItem> items = new ArrayList<>();
    private List<InsTypeModel> models = new ArrayList<>();
    /**
     * Holds comma-separated 1-based type codes, such as "1,3". An empty or null value preselects
     * nothing.
     */
    private String searchKey = "";

    public static InsTypeDialog newInstance(String searchKey) {
        InsTypeDialog dialog = new InsTypeDialog();
        Bundle args = new Bundle();
        args.putString("humanity_search_key", searchKey);
        dialog.setArguments(args);
        return dialog;
    }

    public InsTypeSelectListener getListener() {
        return listener;
    }

    public void setListener(InsTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The width is the screen width minus padding_h on each side, which leaves a
            // horizontal margin around the centred dialog.
            wlp.width = (int) (ScreenUtils.getScreenWidth(getActivity())
                    - getResources().getDimension(R.dimen.padding_h) * 2);
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ins_type_layout;
    }

    @Override
    public void iniBundle(Bundle arguments) {
        searchKey = arguments.getString("humanity_search_key");
    }

    @Override
    public void iniView(View view) {
        mBinding.rootLayout.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts empty and is filled by iniData through updateDataSet. Passing this
        // also routes item taps to onItemClick.
        adapter = new FlexibleAdapter(new ArrayList(), this);
        // multi-selection mode
        adapter.setMode(2);
        new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0).withDefaultMode(2);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.ckAll.setOnCheckedChangeListener(this);
        mBinding.btnSure.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        String[] names = getResources().getStringArray(R.array.institution_names);
        items.clear();
        List<String> searchKeys = new ArrayList<>();
        if (!TextUtils.isEmpty(searchKey)) {
            // Codes are matched as exact strings, so a key of "1, 3" with a space would not match
            // type "3".
            searchKeys = Arrays.asList(searchKey.split(","));
        }
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            InsTypeModel model = new InsTypeModel();
            model.setName(names[i]);
            // The code is the position plus one. A key of "1,3" therefore selects positions 0 and
            // 2.
            String type = String.valueOf(i + 1);
            model.setType(type);
            InsTypeItem item = new InsTypeItem(model);
            items.add(item);
            models.add(model);
            if (searchKeys.size() > 0 && searchKeys.contains(type)) {
                positions.add(i);
            }
        }
        // The adapter gets a new list holding the same items, so later changes to its data set do
        // not alter items itself.
        adapter.updateDataSet(new ArrayList(items));
        for (int position : positions) {
            adapter.addSelection(position);
        }
        // The select-all box is ticked only when every item was preselected. With an empty names
        // array, both counts are 0, so the box is still ticked, and selectAll then returns early.
        if (positions.size() == items.size()) {
            mBinding.ckAll.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The listener runs after dismiss and receives the adapter, whose selection holds
                // the chosen positions.
                dismiss();
                listener.onInsTypeSelect(items, adapter);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectAll();
        } else {
            // Unticking clears the selection only while everything is selected, which is the case
            // when the user unticks the box. When onItemClick unticks it after a deselection, the
            // count is already below the total, so the remaining picks are kept.
            int selectSize = adapter.getSelectedItemCount();
            if (selectSize == items.size()) {
                deselectAll();
            }
        }
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof InsTypeItem) {
            // notifyDataSetChanged rebinds every row, so the selected look of each one refreshes.
            adapter.toggleSelection(position);
            adapter.notifyDataSetChanged();
        }
        // Keeps the box in step with the selection. A change to unchecked here does not clear
        // picks, because of the count check in onCheckedChanged. A change to checked calls
        // selectAll on an already full selection.
        if (adapter.getSelectedItemCount() != items.size()) {
            mBinding.ckAll.setChecked(false);
        } else {
            mBinding.ckAll.setChecked(true);
        }
        return false;
    }

    private void selectAll() {
        // Returns early on an empty list, so the adapter is never asked to select from no items.
        if (items.size() <= 0) {
            return;
        }
        adapter.selectAll();
    }


    private void deselectAll() {
        adapter.clearSelection();
    }

    public interface InsTypeSelectListener {
        void onInsTypeSelect(List<InsTypeItem> items, FlexibleAdapter adapter);
    }

}
