/*
 * Lets the user pick an industry in two steps and returns the chosen child industry. Top-level
 * industries from IndustryLoader fill the first list. Tapping one refills the second list with its
 * children, and tapping a child puts it in the result under EXTRA_VALUE and finishes. Each list
 * has its own single-selection adapter paired with an ActionModeHelper that marks the tapped row.
 * Loading selects the first industry so the child list is filled from the start.
 */
package com.misaren.baoku.activity.familytree;

import android.app.Activity;
import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityWorkSelectBinding;
import com.misaren.baoku.familytree.adapter.IndustryItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.IndustryLoader;
import com.misaren.baoku.member.model.IndustryChildModel;
import com.misaren.baoku.member.model.IndustryModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经历的行业选择页面
 */
public class WorkSelecteActivity extends BaseActivity<ActivityWorkSelectBinding> {
    /**
     * Key under which WorkHistroyEditActivity reads the picked IndustryChildModel.
     */
    public static final String EXTRA_VALUE = "value";

    private FlexibleAdapter<AbstractFlexibleItem> parentAdapter, childAdapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper parentSelector, childSelector;

    @Override
    public void iniView() {

    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_select;
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.work_histroy_industry);
        setupAdapters();
        loadIndustries();
    }

    /**
     * There are two lists: top-level industries in recyclerView1, and the children of the tapped
     * industry in recyclerView2.
     */
    private void setupAdapters() {
        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView1);
        parentAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Both adapters run in single-selection mode, and each helper's onClick marks the tapped
        // row in its own list.
        parentAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onParentItemClick(position));
        parentAdapter.setMode(SelectableAdapter.Mode.SINGLE);
        parentSelector = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(parentAdapter, 0);
        parentSelector.withDefaultMode(1);
        mBinding.recyclerView1.setAdapter(parentAdapter);

        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView2);
        childAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        childAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onChildItemClick(position));
        childAdapter.setMode(SelectableAdapter.Mode.SINGLE);
        childSelector = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(childAdapter, 0);
        childSelector.withDefaultMode(1);
        mBinding.recyclerView2.setAdapter(childAdapter);
    }

    /**
     * Returns false when the row is missing or is not an IndustryItem, so the click is not
     * consumed. Otherwise the child list is replaced before the selector marks the row.
     */
    private boolean onParentItemClick(int position) {
        AbstractFlexibleItem item = parentAdapter.getItem(position);
        if (item == null) {
            return false;
        }

        if (!(item instanceof IndustryItem)) {
            return false;
        }

        showChildIndustries(((IndustryItem) item).getIndustry());

        return parentSelector.onClick(position);
    }

    private boolean onChildItemClick(int position) {
        AbstractFlexibleItem item = childAdapter.getItem(position);
        if (item == null) {
            return false;
        }

        if (!(item instanceof IndustryItem)) {
            return false;
        }

        // Child rows are built from IndustryChildModel, so getChild gives the value handed back to
        // the caller.
        IndustryChildModel childModel = ((IndustryItem) item).getChild();

        Intent data = new Intent();
        data.putExtra(EXTRA_VALUE, childModel);
        setResult(Activity.RESULT_OK, data);
        thisFinish();

        return childSelector.onClick(position);
    }

    /**
     * If the loader returns no industries, getItem(0) yields null and the method stops, leaving
     * the child list empty.
     */
    private void loadIndustries() {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        for (IndustryModel industry : IndustryLoader.getInstance(this).getIndustries()) {
            list.add(new IndustryItem(industry));
        }

        parentAdapter.updateDataSet(list);
        // The first industry is marked as selected to match the children shown in the second list.
        parentSelector.onClick(0);
        AbstractFlexibleItem item = parentAdapter.getItem(0);
        if (item == null) {
            return;
        }

        if (!(item instanceof IndustryItem)) {
            return;
        }

        showChildIndustries(((IndustryItem) item).getIndustry());
    }

    /**
     * updateDataSet replaces the whole child list, so children of a previously tapped industry do
     * not linger.
     */
    private void showChildIndustries(IndustryModel industry) {
        List<AbstractFlexibleItem> listChilds = new ArrayList<>();
        for (IndustryChildModel child : industry.getChild()) {
            listChilds.add(new IndustryItem(child));
        }
        childAdapter.updateDataSet(listChilds);
    }

}
