/*
 * Shows one friend relation as a row with a display name and avatar, reusing the
 * item_dialog_plus_create_group layout and view ids of the group row. The relation can be replaced
 * through setRelation, and the new value appears on the next bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class FriendRelationItem extends AbstractFlexibleItem<FriendRelationItem.ViewHolder> {
    public FriendRelationModel getRelation() {
        return relation;
    }

    public void setRelation(FriendRelationModel relation) {
        this.relation = relation;
    }

    private FriendRelationModel relation;

    public FriendRelationItem(FriendRelationModel relation) {
        this.relation = relation;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_plus_create_group;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.nameView.setText(relation.getShowName());

        // The avatar comes from the nested relation info, so getRelationInfo must not return null
        // for any relation placed in the list, or this bind throws.
        GlideUtils.getRequestManager(context).load(relation.getRelationInfo().getAvatar())
                .into(holder.iconView);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private TextView nameView;
        private ImageView iconView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The ids ivHead and tvHead belong to the shared layout, so changing that layout
            // changes this row and the group row alike.
            iconView = view.findViewById(R.id.ivHead);
            nameView = view.findViewById(R.id.tvHead);
        }

    }
}
