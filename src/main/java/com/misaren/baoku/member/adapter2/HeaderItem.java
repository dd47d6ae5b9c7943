/*
 * Provides a header row for the care-site menu whose only work on each bind is padding: it adds
 * the status bar height to the top padding so the header's content clears the status bar. The
 * title passed in is stored and returned by getTitle and getModel. The holder binds the layout
 * once when created, and bindToHolder casts into it through bindViewHolder.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CareSiteMenuHeadItemBinding;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class HeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {



    /**
     * Returned by getTitle and getModel; bindToHolder does not read it.
     */
    private String title;

    class HeaderHolder extends FlexibleViewHolder{
        CareSiteMenuHeadItemBinding binding;

        public HeaderHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds only for a HeaderHolder made by this item's createViewHolder.
        bindToHolder(adapter,(HeaderHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    @Override
    public Object getModel() {
        return getTitle();
    }

    public HeaderItem(String title){
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_care_site_menu_head;
    }

    public HeaderHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new HeaderHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, HeaderHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        // getDimensionPixelSize turns the dimension resources into whole pixels before they are
        // used as padding.
        int ph = context.getResources().getDimensionPixelSize(R.dimen.padding_h);
        int pm = context.getResources().getDimensionPixelSize(R.dimen.padding_m);
        // Example: with padding_h at 32px, padding_m at 16px and a 48px status bar, the padding
        // becomes left 32, top 64, right 32, bottom 16. It is recomputed on every bind, so a
        // recycled header gets current values.
        holder.binding.getRoot().setPadding(ph,ScreenUtils.getStatusBarHeight(context) + pm,ph,pm);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Because equals is false even for the same instance, equals-based collection lookups cannot
     * find this header.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }


}
