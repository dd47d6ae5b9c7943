/*
 * A list item that shows only an add icon. The adapter inflates its layout, the holder wires the
 * icon once, and a tap is forwarded with the item's current adapter position to onItemSubClick of
 * adapter.g, so the listener behind it decides what the tap does.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class AddButtonItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AddButtonItem.AddButtonViewHolder> {


    public AddButtonItem() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_add_btn;
    }

    @Override
    public AddButtonViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AddButtonViewHolder(view, adapter);
    }

    /**
     * Nothing is bound per position because the layout carries no article data; all of the click
     * wiring happens once in the holder constructor.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AddButtonViewHolder holder,
                  int position, List payloads) {
    }

    @Override
    public boolean equals(Object inObject) {
        return true;
    }

    class AddButtonViewHolder extends FlexibleViewHolder {

        private ImageView addIcon;

        AddButtonViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            addIcon = (ImageView) view.findViewById(R.id.ivAddIcon);
            addIcon.setOnClickListener((v) -> onIconClick(adapter, v));
        }

        private void onIconClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

}
