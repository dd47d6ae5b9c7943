/*
 * Shows a single-choice list of three visibility options and returns the type of the option the
 * user taps. start launches the screen for a result, passing the current type as "fromType".
 * iniIntent reads that type back, defaulting to 1, and iniView builds the adapter and its
 * selection helper. iniData then fills the rows and preselects the matching one, so it depends on
 * iniView having run first. Tapping a row puts that row's type into the result intent under the
 * same "fromType" key and closes the screen.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.album.adapter.SeeRightItem;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Passing the activity as the adapter's click listener routes every row tap to onItemClick.
 */
public class SeeRightActivity extends BaseActivity<ActivityListBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Defaults to 1, so a launch without the extra preselects the first row.
     */
    private  int fromType=1;

    private eu.davidea.flexibleadapter.helpers.ActionModeHelper headerHelper;


    /**
     * code is the request code the caller's onActivityResult receives, and the chosen type comes
     * back under the same "fromType" key.
     */
    public static void start(Activity activity, int fromType, int code) {
        Intent intent = new Intent(activity, SeeRightActivity.class);
        intent.putExtra("fromType", fromType);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void iniIntent(Intent intent) {
       fromType= intent.getIntExtra("fromType",1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.ab_article_edit_set_open));
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // The helper and the adapter are both put into FlexibleAdapter mode 1, single selection,
        // so only one option shows as chosen at a time.
        headerHelper = new ActionModeHelper(adapter, 0);
        headerHelper.withDefaultMode(1);
        adapter.setMode(1);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {

        List<AbstractFlexibleItem> newItems = new ArrayList<>();

        newItems.add(new SeeRightItem(new TimeSelectModel(1)));
        newItems.add(new SeeRightItem(new TimeSelectModel(2)));
        newItems.add(new SeeRightItem(new TimeSelectModel(0)));

        // The data set must be in place before the switch, because toggleSelection works on row
        // positions. The rows are ordered 1, 2, 0, so fromType 0 maps to position 2, and any other
        // value selects nothing.
        adapter.updateDataSet(newItems);
        // select the row whose type matches fromType (rows hold types 1, 2, 0)
        switch (fromType){
            case 0:
                headerHelper.toggleSelection(2);
                break;
            case 1:
                headerHelper.toggleSelection(0);
                break;
            case 2:
                headerHelper.toggleSelection(1);
                break;

        }

    }

    @Override
    public void iniListener() {

    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (!(item instanceof SeeRightItem)) return false;
        SeeRightItem timeSelectItem = (SeeRightItem) item;
        Intent intent = new Intent();
        // The type is read from the tapped row's model, not from its position, so reordering the
        // rows in iniData keeps the result correct.
        intent.putExtra("fromType", timeSelectItem.getTimeSelect().getType());

        setResult(RESULT_OK, intent);
        thisFinish();
        return false;
    }
}
