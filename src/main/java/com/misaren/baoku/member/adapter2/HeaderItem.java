package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.CareSiteMenuHeadItemBinding;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

import java.util.List;

/**
 * Header row of the care-site menu; it holds only a title string.
 */
public class HeaderItem extends eu.davidea.flexibleadapter.b.c_2 implements j {



    private String title;

    class HeaderHolder extends d{
        CareSiteMenuHeadItemBinding binding;

        public HeaderHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            binding = l.a(itemView);
        }
    }


    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindToHolder(adapter,(HeaderHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return newHolder(view,adapter);
    }

    /**
     * The title is returned here, but bindToHolder never writes it into the view.
     */
    @Override
    public Object c() {
        return getTitle();
    }

    public HeaderItem(String title){
        this.title = title;
    }

    @Override
    public int b() {
        return R.layout.item_dialog_care_site_menu_head;
    }

    public HeaderHolder newHolder(View itemView, c_2 adapter){
        return new HeaderHolder(itemView,adapter);
    }

    /**
     * The top padding adds the status bar height. For example, a 72px bar with a 24px padding_m
     * gives 96px on top; the sides use padding_h and the bottom uses padding_m.
     */
    public void bindToHolder(c_2 adapter, HeaderHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        int ph = context.getResources().getDimensionPixelSize(R.dimen.padding_h);
        int pm = context.getResources().getDimensionPixelSize(R.dimen.padding_m);
        holder.binding.j().setPadding(ph,ScreenUtils.getStatusBarHeight(context) + pm,ph,pm);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Never equal to anything, itself included, so List.indexOf and contains never find this item.
     */
    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }


}
