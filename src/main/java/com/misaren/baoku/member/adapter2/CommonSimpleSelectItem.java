/*
 * Shows one plain text choice in a FlexibleAdapter list, with the row's title taken from the
 * wrapped model's name. createViewHolder returns a holder that binds the layout through data
 * binding once. Each later bindViewHolder casts that holder and rewrites only the title, so a
 * recycled row shows the new model's name. No selection state or click handling is added beyond
 * what FlexibleViewHolder itself provides.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CommonSimpleSelectDialogBinding;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class CommonSimpleSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {

    private CommonSimpleSelectDialogModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // Relies on the holder having been created by this item's createViewHolder; any other
        // holder type fails the cast.
        bindToHolder(adapter,(CommonSimpleSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public CommonSimpleSelectItem(CommonSimpleSelectDialogModel model){
        this.model = model;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_common_simple_select;
    }

    public CommonSimpleSelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new CommonSimpleSelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, CommonSimpleSelectHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        // The title is the only view rewritten on each bind, so nothing else in the row changes
        // with the model.
        holder.binding.title.setText(model.getName());
    }

    public CommonSimpleSelectDialogModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class CommonSimpleSelectHolder extends FlexibleViewHolder {

        CommonSimpleSelectDialogBinding binding;

        public CommonSimpleSelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // DataBindingUtil.bind attaches the generated binding to the inflated view once, so
            // every later bind reuses its view references without looking views up again.
            binding = DataBindingUtil.bind(itemView);
        }


    }
}
