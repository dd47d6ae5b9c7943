package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemNameCardBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Row with no model. It only inflates item_name_card, so every instance shows the same content.
 */
public class NameCardItem extends eu.davidea.flexibleadapter.b.c_2<NameCardItem.NameCardHolder> {

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_name_card;
    }

    @Override
    public NameCardHolder b(View view, FlexibleAdapter adapter) {
        return new NameCardHolder(view, adapter);
    }

    /**
     * Nothing is bound; the layout is shown as inflated.
     */
    @Override
    public void a(@android.support.annotation.NonNull FlexibleAdapter adapter, NameCardHolder holder, int position, List payloads) {

    }

    class NameCardHolder extends eu.davidea.a.d {

        private ItemNameCardBinding binding;

        public NameCardHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
