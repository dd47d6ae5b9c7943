/*
 * Edits an alarm's repeat rule passed in as the "data" extra and returns the changed model under
 * the same key. Rows come from the list_text_week string array; rows 0 to 6 are treated as days,
 * and row 7 is the separate choice used for type 0. iniData turns the model's type into selected
 * rows, onItemClick keeps row 7 and the day rows from being selected together, and saveRepeat
 * turns the selected rows back into a type, falling back to a 1-based custom day list.
 */
package com.misaren.baoku.activity.remind;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.WeekTextItem;
import com.misaren.baoku.databinding.ActivityWeekBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.ClockDetailAlarmRepeatModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WeekActivity extends BaseActivity<ActivityWeekBinding> implements
        FlexibleAdapter.OnItemClickListener {
    public static final String EXTRA_DATA = "data";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ClockDetailAlarmRepeatModel repeatModel;
    private ActionModeHelper selectionManager;

    @Override
    public void iniIntent(Intent intent) {
        // iniData reads this model's type without a null check, so the caller must always pass it.
        repeatModel = (ClockDetailAlarmRepeatModel) intent.getSerializableExtra(EXTRA_DATA);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.week_title);
        customToolbar.setRight2Res(R.string.common_btn_save, 0, view -> onSaveClick(view));

        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(this).withDivider(R.drawable.divider));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Multiple selection lets several days be chosen at once.
        adapter.setMode(SelectableAdapter.Mode.MULTI);
        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(2);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void onSaveClick(View view) {
        saveRepeat();
    }

    @Override
    public void iniData() {
        String[] strings = getResources().getStringArray(R.array.list_text_week);
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            items.add(new WeekTextItem(strings[i]));
        }
        adapter.updateDataSet(items);

        // Type to rows: 0 selects row 7, 1 selects rows 0 to 4, 2 selects rows 0 to 6, 4 selects
        // rows 5 and 6, and 5 selects each stored day minus one, so custom [1, 3] selects rows 0
        // and 2. Any other type starts with nothing selected.
        int type = repeatModel.getType();
        if (type == 0) {
            adapter.addSelection(7);
        } else if (type == 1) {
            adapter.addSelection(0);
            adapter.addSelection(1);
            adapter.addSelection(2);
            adapter.addSelection(3);
            adapter.addSelection(4);
        } else if (type == 2) {
            adapter.addSelection(0);
            adapter.addSelection(1);
            adapter.addSelection(2);
            adapter.addSelection(3);
            adapter.addSelection(4);
            adapter.addSelection(5);
            adapter.addSelection(6);
        } else if (type == 4) {
            adapter.addSelection(5);
            adapter.addSelection(6);
        } else if (type == 5) {
            for (int i : repeatModel.getCustom()) {
                adapter.addSelection(i - 1);
            }
        }
    }

    private void saveRepeat() {
        // Only rows 0 to 6 are checked below, so row 7 on its own gives type 0, the same as an
        // empty selection.
        List<Integer> result = adapter.getSelectedPositions();

        // Map the selected positions to a repeat type; custom days are stored 1-based
        if (result.contains(0) &&
                result.contains(1) &&
                result.contains(2) &&
                result.contains(3) &&
                result.contains(4) &&
                !result.contains(5) &&
                !result.contains(6)) {
            repeatModel.setType(1);
        } else if (!result.contains(0) &&
                !result.contains(1) &&
                !result.contains(2) &&
                !result.contains(3) &&
                !result.contains(4) &&
                result.contains(5) &&
                result.contains(6)) {
            repeatModel.setType(4);
        } else if (!result.contains(0) &&
                !result.contains(1) &&
                !result.contains(2) &&
                !result.contains(3) &&
                !result.contains(4) &&
                !result.contains(5) &&
                !result.contains(6)) {
            repeatModel.setType(0);
        } else if (result.contains(0) &&
                result.contains(1) &&
                result.contains(2) &&
                result.contains(3) &&
                result.contains(4) &&
                result.contains(5) &&
                result.contains(6)) {
            repeatModel.setType(2);
        } else {
            // Any other mix of days becomes type 5; positions are shifted to 1-based in place, so
            // rows 0, 2 and 4 are stored as [1, 3, 5].
            repeatModel.setType(5);
            for (int i = 0; i < result.size(); i++) {
                result.set(i, result.get(i) + 1);
            }
            repeatModel.setCustom(result);
        }

        Intent intent = new Intent();
        // The same model object read from the intent is returned, now carrying the new type and,
        // for type 5, the custom list.
        intent.putExtra(EXTRA_DATA, repeatModel);
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public boolean onItemClick(int position) {
        // Day rows and row 7 exclude each other: tapping a day drops row 7's selection and redraws
        // it, while tapping row 7 clears all selections before the helper toggles it.
        if (position < 7) {
            adapter.removeSelection(7);
            adapter.notifyItemChanged(7);
        } else {
            adapter.clearSelection();
        }

        return selectionManager.onClick(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_week;
    }

    @Override
    public void iniListener() {

    }
}
