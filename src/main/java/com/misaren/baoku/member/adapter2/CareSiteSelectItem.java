/*
 * Renders one care-site row in a FlexibleAdapter list: the title from the wrapped model, and an
 * icon that shows whether the model is flagged for special care. The adapter calls
 * createViewHolder, which builds a holder that binds the layout once. Later, bindViewHolder casts
 * that holder and fills it from the model. A tap on the icon goes to the adapter's sub-item click
 * callback, together with the row's position at the time of the tap.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CareSiteMenuItemBinding;
import com.misaren.baoku.member.model.baoku.CareSiteSelectModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class CareSiteSelectItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {

    private CareSiteSelectModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only when the holder came from this item's createViewHolder; a holder of
        // another class throws ClassCastException here.
        bindToHolder(adapter,(CareSiteSelectHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public CareSiteSelectItem(CareSiteSelectModel model){
        this.model = model;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_care_site_menu;
    }

    public CareSiteSelectHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new CareSiteSelectHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, CareSiteSelectHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        holder.binding.title.setText(model.getName());
        // The common-care drawable is the default and stays when the model is null.
        // getSpecialCare() returning true switches to the special-care drawable, and false keeps
        // the common one.
        int removeCareResId = R.drawable.ic_baoku_menu_common_care;
        if(model != null)
            removeCareResId = model.getSpecialCare() ? R.drawable.ic_baoku_menu_special_care : R.drawable.ic_baoku_menu_common_care;
        holder.binding.icon.setImageResource(removeCareResId);
    }

    public CareSiteSelectModel getModel() {
        return model;
    }

    /**
     * Because equals is false even for the same instance, equals-based lookups such as
     * List.indexOf or contains cannot find this item.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class CareSiteSelectHolder extends FlexibleViewHolder {

        CareSiteMenuItemBinding binding;

        public CareSiteSelectHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);

            // Icon taps go through notifySubItemClick rather than the row's click, so the adapter
            // can tell an icon tap from a row tap.
            binding.icon.setOnClickListener(view -> notifySubItemClick(adapter, view));
        }

        private void notifySubItemClick(FlexibleAdapter adapter,View view) {
            // The position is read when the tap happens, through getFlexibleAdapterPosition(), so
            // it reflects any moves since the row was bound.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }


    }
}
