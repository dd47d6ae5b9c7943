package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemTransferCreatorBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AlbumUserModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Row for one album user: name, small avatar and the ivSelected mark.
 */
public class AlbumUserItem2 extends eu.davidea.flexibleadapter.b.c_2 implements eu.davidea.flexibleadapter.b.j {
    private AlbumUserModel albumUserModel;

    @Override
    public void a(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by b(View, FlexibleAdapter).
        bindViewHolder(adapter, (CreatorViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, FlexibleAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public Object c() {
        return getAlbumUserModel();
    }

    public AlbumUserItem2(AlbumUserModel albumUserModel) {
        this.albumUserModel = albumUserModel;
    }

    @Override
    public int b() {
        return R.layout.ab_item_transfer_creator;
    }

    public CreatorViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CreatorViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, AlbumUserItem2.CreatorViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(albumUserModel.getName());
        // ivSelected follows adapter.y for this position. The holder's a() applies the same rule,
        // so the two must stay in step.
        holder.binding.ivSelected.setVisibility(adapter.y(position)?View.VISIBLE:View.GONE);
        UserManager.loadAvatarSmall(holder.itemView.getContext(), albumUserModel.getAvatar(), holder.binding.ivAvatar);
    }

    public AlbumUserModel getAlbumUserModel() {
        return albumUserModel;
    }

    class CreatorViewHolder extends eu.davidea.a.d {
        private ItemTransferCreatorBinding binding;

        public CreatorViewHolder(View view, FlexibleAdapter adapter) {
            super(view,adapter);
            binding = android.databinding.l.a(view);
        }

        @Override
        public void a() {
            super.a();
            // Same visibility rule as in bindViewHolder, applied with d and h().
            binding.ivSelected.setVisibility(d.y(h()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }


}
