/*
 * Shows a list with no rows: iniView attaches a FlexibleAdapter to the binding's RecyclerView
 * after RecyclerViewUtils applies its default setup, and iniData hands that adapter a new, empty
 * data set.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import java.util.ArrayList;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class PlaceholderListFragment extends BaseFragment<AppFragmentRecyclerViewBinding> {

    private FlexibleAdapter adapter;

    @Override
    public void iniView(View view) {
        // The fragment itself is passed as the adapter's listener object.
        adapter = new FlexibleAdapter<>(new ArrayList(), this);
        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        populateEmptyList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_recycler_view;
    }

    private void populateEmptyList() {
        ArrayList items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
        }
        // Replaces whatever the adapter held with a list that has no items.
        adapter.updateDataSet(items);
    }

    @Override
    public void iniBundle(Bundle arguments) {

    }
}
