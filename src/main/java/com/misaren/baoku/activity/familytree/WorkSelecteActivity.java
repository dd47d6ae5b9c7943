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
import eu.davidea.flexibleadapter.b.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经历的行业选择页面
 */
public class WorkSelecteActivity extends BaseActivity<ActivityWorkSelectBinding> {
    /**
     * This is the key for the chosen IndustryChildModel in the result intent.
     * WorkHistroyEditActivity reads the same "value" key.
     */
    public static final String EXTRA_VALUE = "value";

    private FlexibleAdapter<c_2> parentAdapter, childAdapter;
    private eu.davidea.flexibleadapter.a.a_2 parentSelector, childSelector;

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
     * There are two lists: top-level industries in rvIndustry, and the children of the tapped
     * industry in rvIndustryChild.
     */
    private void setupAdapters() {
        RecyclerViewUtils.setupDefault(mAct, mBinding.rvIndustry);
        parentAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        parentAdapter.a((FlexibleAdapter.OnItemClickListener) position -> onParentItemClick(position));
        parentAdapter.x(1);
        parentSelector = new eu.davidea.flexibleadapter.a.a_2(parentAdapter, 0);
        parentSelector.a(1);
        mBinding.rvIndustry.setAdapter(parentAdapter);

        RecyclerViewUtils.setupDefault(mAct, mBinding.rvIndustryChild);
        childAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        childAdapter.a((FlexibleAdapter.OnItemClickListener) position -> onChildItemClick(position));
        childAdapter.x(1);
        childSelector = new eu.davidea.flexibleadapter.a.a_2(childAdapter, 0);
        childSelector.a(1);
        mBinding.rvIndustryChild.setAdapter(childAdapter);
    }

    private boolean onParentItemClick(int position) {
        c_2 item = parentAdapter.g(position);
        if (item == null) {
            return false;
        }

        // Only IndustryItem rows carry an industry. Any other row is ignored and the click reports
        // false.
        if (!(item instanceof IndustryItem)) {
            return false;
        }

        // The child list is rebuilt for the tapped industry before the row's selection is updated.
        showChildIndustries(((IndustryItem) item).getIndustry());

        return parentSelector.b(position);
    }

    private boolean onChildItemClick(int position) {
        c_2 item = childAdapter.g(position);
        if (item == null) {
            return false;
        }

        if (!(item instanceof IndustryItem)) {
            return false;
        }

        // Tapping a child ends the page at once, returning that child under EXTRA_VALUE with
        // RESULT_OK.
        IndustryChildModel childModel = ((IndustryItem) item).getChild();

        Intent data = new Intent();
        data.putExtra(EXTRA_VALUE, childModel);
        setResult(Activity.RESULT_OK, data);
        thisFinish();

        return childSelector.b(position);
    }

    private void loadIndustries() {
        List<c_2> list = new ArrayList<>();
        // One IndustryItem is built per industry from IndustryLoader, in the loader's order.
        for (IndustryModel industry : IndustryLoader.getInstance(this).getIndustries()) {
            list.add(new IndustryItem(industry));
        }

        parentAdapter.a(list);
        parentSelector.b(0);
        // The first industry's children are shown when the page opens. With no industries, the
        // child list stays empty.
        c_2 item = parentAdapter.g(0);
        if (item == null) {
            return;
        }

        if (!(item instanceof IndustryItem)) {
            return;
        }

        showChildIndustries(((IndustryItem) item).getIndustry());
    }

    private void showChildIndustries(IndustryModel industry) {
        List<c_2> listChilds = new ArrayList<>();
        // The child list is replaced each time, not appended to.
        for (IndustryChildModel child : industry.getChild()) {
            listChilds.add(new IndustryItem(child));
        }
        childAdapter.a(listChilds);
    }

}
