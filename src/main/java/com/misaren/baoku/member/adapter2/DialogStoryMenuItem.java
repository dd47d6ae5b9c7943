/*
 * Renders one menu entry in a story dialog list, pairing a label and an image resource id that are
 * both read from the wrapped model. The holder binds the layout once when it is created.
 * bindViewHolder casts the holder and sets both the text and the image on every bind, so a
 * recycled row always shows the current model. Clicks rely on FlexibleViewHolder's default
 * handling, because no listener is added here.
 */
package com.misaren.baoku.member.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.StoryMenuDialogBinding;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class DialogStoryMenuItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {

    private DialogStoryListMenuModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast assumes this holder was built by this item's createViewHolder; any other holder
        // class fails here.
        bindToHolder(adapter,(DialogStoryMenuHolder)holder,position,payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view,adapter);
    }

    public DialogStoryMenuItem(DialogStoryListMenuModel model){
        this.model = model;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_story_menu;
    }

    public DialogStoryMenuHolder newHolder(View itemView, FlexibleAdapter adapter){
        return new DialogStoryMenuHolder(itemView,adapter);
    }

    public void bindToHolder(FlexibleAdapter adapter, DialogStoryMenuHolder holder, int position, List payloads){

        Context context = holder.itemView.getContext();

        holder.binding.title.setText(model.getName_menu());
        // The model's image id goes straight to setImageResource as a drawable resource id, so the
        // model must carry a real drawable id, not some other kind of number.
        holder.binding.icon.setImageResource(model.getImg_id_menu());
    }

    public DialogStoryListMenuModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        // 条目之间从不视为相等
        return false;
    }

    class DialogStoryMenuHolder extends FlexibleViewHolder {

        StoryMenuDialogBinding binding;

        public DialogStoryMenuHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // Binding once here keeps each later bind down to two setter calls on the cached
            // views.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
