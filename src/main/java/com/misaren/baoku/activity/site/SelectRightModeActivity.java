/*
 * Lets the user pick one of two permission modes and hands the choice back to the caller as an
 * activity result. start() opens the screen for a result with the current mode in EXTRA_TYPE, and
 * iniIntent reads that mode. iniView builds a single-selection adapter, and iniData fills it with
 * two rows and preselects the row that matches the mode. A click on a row returns that row's model
 * type under the same EXTRA_TYPE key with RESULT_OK and closes the screen.
 */
package com.misaren.baoku.activity.site;

import android.app.Activity;
import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.SeeRightItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectRightModeActivity extends BaseActivity<ActivityListBinding> implements FlexibleAdapter.OnItemClickListener {


    public static final String EXTRA_TYPE = "type";
    private int mode = 1;

    /**
     * The caller gets the chosen value in onActivityResult under EXTRA_TYPE, matched by the
     * requestCode it passes here.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, SelectRightModeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniIntent(Intent intent) {
        // If the extra is missing, mode falls back to 1, which preselects the first row.
        mode = intent.getIntExtra(EXTRA_TYPE, 1);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle("权限模式设置");
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        adapter = new FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>(new ArrayList<>(), this);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        // Single mode lets the preselection in iniData and the toggle in onItemClick keep at most
        // one row marked.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> data = new ArrayList<>();
        data.add(new SeeRightItem(new TimeSelectModel(1)));
        data.add(new SeeRightItem(new TimeSelectModel(2)));
        adapter.updateDataSet(data);
        // This runs after updateDataSet, so positions 0 and 1 exist. Mode 1 marks position 0 and
        // mode 2 marks position 1; any other value leaves both rows unmarked.
        switch (mode) {
            case 1:
                selectionHelper.toggleSelection(0);
                break;
            case 2:
                selectionHelper.toggleSelection(1);
                break;
        }
    }

    /**
     * Both are assigned in iniView and then read by iniData and onItemClick, so iniView has to run
     * before either of them.
     */
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;


    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = adapter.getItem(position);
        // Clicks on anything that is not a SeeRightItem, including a null item, return without
        // setting a result and leave the screen open.
        if (!(flexible instanceof SeeRightItem)) {
            return false;
        }
        selectionHelper.toggleSelection(position);
        SeeRightItem item = (SeeRightItem) flexible;
        Intent intent = new Intent();
        // The result carries the type of the clicked row's model, not its position.
        intent.putExtra(EXTRA_TYPE, item.getModel().getType());
        setResult(RESULT_OK, intent);
        thisFinish();
        return false;
    }

}
