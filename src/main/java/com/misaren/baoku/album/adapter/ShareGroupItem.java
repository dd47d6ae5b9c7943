package com.misaren.baoku.album.adapter;

import android.view.View;

import com.misaren.baoku.album.AlbumResources.Layout;
import com.misaren.baoku.album.binding.ShareGroupItemBinding;
import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

/**
 * Row for one share group: its name and an arrow whose selected state follows adapter.y.
 */
public class ShareGroupItem extends eu.davidea.flexibleadapter.b.c_2<ShareGroupItem.ViewHolder>
        implements j {

    private GroupModel group;

    public ShareGroupItem(GroupModel group) {
        this.group = group;
    }

    @Override
    public int b() {
        return Layout.ab_share_group_item;
    }

    @Override
    public ViewHolder b(View view, c_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, ViewHolder holder, int position, List payloads) {
        holder.binding.tvNick.setText(group.getGroupName());
        // The arrow's look comes from its selected state, which must be set on every bind because
        // holders are reused.
        holder.binding.ivArrow.setSelected(adapter.y(position));
    }

    public GroupModel getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends eu.davidea.a.d {
        private ShareGroupItemBinding binding;

        public ViewHolder(View view, c_2 adapter) {
            super(view, adapter);
            binding = (ShareGroupItemBinding) android.databinding.l.a(view);
        }

        /**
         * Re-applies the arrow state from d.y(h()) after super.a(), matching bind.
         */
        @Override
        public void a() {
            super.a();
            binding.ivArrow.setSelected(d.y(h()));
        }
    }

    @Override
    public Object c() {
        return getGroup();
    }
}
