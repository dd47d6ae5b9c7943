/*
 * Row with no model of its own. The holder finds one image view by id when it is created, and
 * every bind only paints that view's background gray.
 */
package com.misaren.baoku.adapter2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.DefineSizeImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class RelationShipItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RelationShipItem.RelationShipViewHolder> {

    @Override
    public RelationShipViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RelationShipViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, RelationShipViewHolder holder, int position, List payloads) {
        // Position and payloads are ignored, so every row of this type looks the same.
        holder.headView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_relation_ship;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class RelationShipViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ImageView headView;

        public RelationShipViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The cast requires iv_genealogy_head in item_relation_ship to be a
            // DefineSizeImageView; any other view type there throws ClassCastException when the
            // holder is built.
            headView = (DefineSizeImageView) view.findViewById(R.id.iv_genealogy_head);

        }
    }
}
