package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CommonSimpleSelectDialogBinding;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.util.List;

/**
 * Plain text row; only the model's name is bound.
 */
public class CommonSimpleSelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j {

    private CommonSimpleSelectDialogModel model;

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(CommonSimpleSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getModel();
    }

    public CommonSimpleSelectItem(CommonSimpleSelectDialogModel model){
        this.model = model;
    }


    @Override
    public int b() {
        return R.layout.item_dialog_common_simple_select;
    }

    public CommonSimpleSelectHolder newHolder(View itemView, c_2 adapter){
        return new CommonSimpleSelectHolder(itemView,adapter);
    }

    public void bindToHolder(c_2 adapter, CommonSimpleSelectHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        // The model is set only in the constructor; a null model throws NullPointerException here.
        holder.binding.title.setText(model.getName());
    }

    public CommonSimpleSelectDialogModel getModel() {
        return model;
    }

    /**
     * Never equal to anything, itself included, so equals-based lookups never match it.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    /**
     * This holder only keeps the binding and adds no click handling.
     */
    class CommonSimpleSelectHolder extends d {

        CommonSimpleSelectDialogBinding binding;

        public CommonSimpleSelectHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }


    }
}
