package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.AlbumResources;

import java.util.List;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.c_2;

/**
 * Cell with no data that shows only an add icon, so binding sets nothing.
 */
public class AddButtonItem extends eu.davidea.flexibleadapter.b.c_2<AddButtonItem.AddButtonViewHolder> {


    public AddButtonItem() {
    }

    @Override
    public int b() {
        return AlbumResources.Layout.ab_item_article_add_btn;
    }

    @Override
    public AddButtonViewHolder b(View view, c_2 adapter) {
        return new AddButtonViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, AddButtonViewHolder holder,
                  int position, List payloads) {
    }

    @Override
    public boolean equals(Object inObject) {
        return true;
    }

    class AddButtonViewHolder extends d {

        private ImageView addIcon;

        AddButtonViewHolder(View view, c_2 adapter) {
            super(view, adapter);
            addIcon = (ImageView) view.findViewById(AlbumResources.Id.ivAddIcon);
            // The listener is attached once per holder rather than on each bind, so it stays in
            // place when the holder is recycled. The click is forwarded through the adapter.
            addIcon.setOnClickListener((v) -> onIconClick(adapter, v));
        }

        private void onIconClick(c_2 adapter, View view) {
            adapter.g.onItemSubClick(h(), view);
        }
    }

}
