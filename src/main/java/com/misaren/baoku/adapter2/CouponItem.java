/*
 * Wraps one PiggyRecordModel as a list row for a FlexibleAdapter, using the item_pu_quan_list
 * layout through data binding. Each time the row is shown, bindViewHolder copies the record's
 * name, content, amount and creation time into that binding. The holder keeps only the binding, so
 * every bind rewrites all three text views from the model.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPuQuanListBinding;
import com.misaren.baoku.model.PiggyRecordModel;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class CouponItem extends AbstractFlexibleItem<CouponItem.CouponHolder> {
    private PiggyRecordModel model;

    public CouponItem(PiggyRecordModel model) {
        this.model = model;
    }

    @Override
    public CouponItem.CouponHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CouponHolder(view,adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pu_quan_list;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CouponHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        String content = model.getContent();
        String title = model.getName();
        // A non-empty name is joined to the content with a colon, so name "Gift" and content "10
        // off" show as "Gift:10 off". An empty or null name leaves the content on its own.
        if (!TextUtils.isEmpty(title)){
            title = title+":"+content;
        }else {
            title = content;
        }
        holder.binding.titleText.setText(title);
        // If the amount has a fractional part, the int cast drops it, so the row shows a whole
        // number with no decimal point.
        int amount = (int)model.getAmount();
        holder.binding.moneyText.setText(amount+"");
        holder.binding.dateText.setText(DateUtils.formatDayDate(holder.itemView.getContext(), model.getCreateTime()));
    }

    class CouponHolder extends FlexibleViewHolder {
        private ItemPuQuanListBinding binding;

        public CouponHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
