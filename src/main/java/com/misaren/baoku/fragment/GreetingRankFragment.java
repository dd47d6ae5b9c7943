/*
 * Shows a list of check details as rows in a RecyclerView through a FlexibleAdapter. iniBundle
 * takes the list from the "datas" argument, iniView creates the adapter over the shared items
 * list, and iniData turns each model into a GreetingRankItem. loadItems needs the adapter made in
 * iniView.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GreetingRankItem;
import com.misaren.baoku.databinding.FragmentGreetingRankBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.model.CheckDetailModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GreetingRankFragment extends BaseFragment<FragmentGreetingRankBinding> {

    private List<CheckDetailModel> checkDetails =new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private List<AbstractFlexibleItem> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_greeting_rank;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniBundle(Bundle bundle) {
        // If the "datas" key is absent this yields null, and iniData then leaves the list empty.
        checkDetails = (List<CheckDetailModel>) bundle.getSerializable("datas");
    }

    @Override
    public void iniView(View view) {
        RecyclerViewUtils.setupDefault(getContext(), this.mBinding.recyclerView);
        adapter = new FlexibleAdapter<>(items, this);
        this.mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {
        // A null or empty list skips loading, so the adapter keeps its empty items.
        if (checkDetails != null && checkDetails.size() > 0) {
            loadItems();
        }
    }

    private void loadItems() {
        // Clearing first keeps a repeated call from doubling the rows; items are added one per
        // model in list order.
        items.clear();
        for (int i = 0; i < checkDetails.size(); i++) {
            items.add(new GreetingRankItem(checkDetails.get(i)));
        }
        adapter.updateDataSet(items);
    }


}
