/*
 * Lists the album categories from a string-array resource and returns the one tapped. iniView
 * builds a non-refreshable list with a linear layout manager and an empty adapter. iniData then
 * fills that adapter, so it depends on iniView having run. A tap sets RESULT_OK with the category
 * name and a one-based type, then finishes.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.AlbumCategoryItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.member.base.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择界面
 */
public class AlbumCategorySelectActivity extends BaseActivity<ActivityListBinding>
        implements FlexibleAdapter.OnItemClickListener {
    public static final int CATEGORY_REQUEST_CODE = 1000;
    public static final String NAME_EXTRA = "name";
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        setupRefresh();
        setupRecyclerLayout();
        setupAdapter();
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.ab_album_choose_categroy);
        String[] categroys = getResources().getStringArray(
                R.array.ab_main_album_categroy_array);
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        for (String c : categroys) {
            items.add(new AlbumCategoryItem(c));
        }
        // The rows follow the resource array's order, which is what makes the tapped position line
        // up with the array index.
        adapter.updateDataSet(items);
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        // The adapter holds only AlbumCategoryItem rows, so this cast holds.
        AlbumCategoryItem categoryItem = (AlbumCategoryItem) item;
        Intent intent = new Intent();
        intent.putExtra(NAME_EXTRA, categoryItem.getCategoryName());
        // The type is one-based: the first category, at position 0, is sent as 1.
        // AlbumEditActivity stores it and later reads categories[type - 1].
        intent.putExtra("fromType", position + 1);
        setResult(RESULT_OK, intent);
        thisFinish();
        return false;
    }

    @Override
    public void iniIntent(Intent intent) { }
    @Override
    public void iniListener() { }

    private void setupRefresh() {
        setColorSchemeResources(mBinding.listContent.swipeRefreshLayout);
        // Pull-to-refresh is off because the list comes from a fixed resource and has nothing to
        // reload.
        mBinding.listContent.swipeRefreshLayout.setEnabled(false);
    }

    private void setupRecyclerLayout() {
        mBinding.listContent.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    }

    private void setupAdapter() {
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

}
