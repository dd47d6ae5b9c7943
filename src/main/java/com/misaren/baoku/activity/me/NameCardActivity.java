/*
 * Lists name cards in a RecyclerView through a FlexibleAdapter. iniView creates the empty adapter,
 * and iniData fills it with ten NameCardItem entries built with no data.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.NameCardItem;
import com.misaren.baoku.databinding.NameCardBinding;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class NameCardActivity extends BaseLibraryActivity<NameCardBinding> {
    private FlexibleAdapter<AbstractFlexibleItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_card;
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void iniView() {
        // The adapter starts with an empty list and must exist before loadCards replaces its data
        // set.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        RecyclerViewUtils.setupDefault(this, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        loadCards();
    }

    private void loadCards() {
        List<AbstractFlexibleItem> cards = new ArrayList<>();
        // Always exactly ten entries, each a NameCardItem created with no arguments.
        for (int i = 0; i < 10; i++) {
            cards.add(new NameCardItem());
        }
        adapter.updateDataSet(cards);
    }
}
