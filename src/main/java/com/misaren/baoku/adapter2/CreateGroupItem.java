/*
 * Shows one group as a list row with its name and logo, for use in a FlexibleAdapter list. The
 * adapter inflates item_dialog_plus_create_group, createViewHolder caches the two views by id, and
 * bindViewHolder fills them from the CreateGroupModel passed to the constructor.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.model.CreateGroupModel;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class CreateGroupItem extends AbstractFlexibleItem<CreateGroupItem.ViewHolder> {

    private CreateGroupModel group;

    public CreateGroupItem(CreateGroupModel group) {
        this.group = group;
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
        holder.nameView.setText(group.getGroupName());

        // Loads the value from getGroupLogo into iconView through the request manager that
        // GlideUtils returns for this row's context, so each bind starts a new load into the same
        // recycled ImageView.
        GlideUtils.getRequestManager(context).load(group.getGroupLogo())
                .into(holder.iconView);
    }

    /**
     * Returns false for every object, itself included, so no two items ever compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private TextView nameView;
        private ImageView iconView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looks up ivHead and tvHead once per holder, so later binds reuse them instead of
            // searching the view tree.
            iconView = view.findViewById(R.id.ivHead);
            nameView = view.findViewById(R.id.tvHead);
        }

    }
}
