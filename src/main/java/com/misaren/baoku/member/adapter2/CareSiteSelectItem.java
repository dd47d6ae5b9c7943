package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CareSiteMenuItemBinding;
import com.misaren.baoku.member.model.baoku.CareSiteSelectModel;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.util.List;

/**
 * Menu row showing a care site's name and an icon for its care level.
 */
public class CareSiteSelectItem extends eu.davidea.flexibleadapter.b.c_2 implements j {

    private CareSiteSelectModel model;

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(CareSiteSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object c() {
        return getModel();
    }

    public CareSiteSelectItem(CareSiteSelectModel model){
        this.model = model;
    }


    @Override
    public int b() {
        return R.layout.item_dialog_care_site_menu;
    }

    public CareSiteSelectHolder newHolder(View itemView, c_2 adapter){
        return new CareSiteSelectHolder(itemView,adapter);
    }

    public void bindToHolder(c_2 adapter, CareSiteSelectHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        holder.binding.title.setText(model.getName());
        // The common-care drawable is the default. Only a set special-care flag switches the icon.
        int removeCareResId = R.drawable.ic_baoku_menu_common_care;
        if(model != null)
            removeCareResId = model.getSpecialCare() ? R.drawable.ic_baoku_menu_special_care : R.drawable.ic_baoku_menu_common_care;
        holder.binding.icon.setImageResource(removeCareResId);
    }

    public CareSiteSelectModel getModel() {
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

    class CareSiteSelectHolder extends d {

        CareSiteMenuItemBinding binding;

        public CareSiteSelectHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);

            // The listener is attached once per holder and keeps the adapter passed at creation.
            // Icon taps go through notifySubItemClick, not through the row's own click.
            binding.icon.setOnClickListener(view -> notifySubItemClick(adapter, view));
        }

        private void notifySubItemClick(c_2 adapter,View view) {
            adapter.g.onItemSubClick(h(), view);
        }


    }
}
