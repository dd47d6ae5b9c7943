package com.misaren.baoku.album.adapter;

import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.SelectedUserBinding;
import com.misaren.baoku.member.model.AlbumUserModel;

import java.util.List;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.b.c_2;
import eu.davidea.flexibleadapter.b.j;

/**
 * Row that shows one AlbumUserModel by name, with a delete icon beside it.
 */
public class AlbumUserItem extends c_2 implements j {

    private AlbumUserModel albumUser;

    // Binds through the typed holder
    @Override
    public void a(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (AlbumUserHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    // The model held by this item
    @Override
    public Object c() {
        return getAlbumUser();
    }

    public AlbumUserItem(AlbumUserModel user) {
        this.albumUser = user;
    }

    public AlbumUserModel getAlbumUser() {
        return albumUser;
    }

    @Override
    public int b() {
        return R.layout.ab_item_selected_user;
    }

    public AlbumUserHolder createHolder(View view, FlexibleAdapter adapter) {
        return new AlbumUserHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, final AlbumUserHolder holder, int position, List list) {
        holder.binding.tvName.setText(albumUser.getName());
        // Selected state follows adapter.y(position) and is set again on every bind.
        holder.binding.tvName.setSelected(adapter.y(position));
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class AlbumUserHolder extends d {

        private SelectedUserBinding binding;

        public AlbumUserHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (SelectedUserBinding) l.a(view);
            // Taps on the delete icon are not handled here. They go to adapter.g.onItemSubClick
            // with h() and the icon view, and the receiver tells the icon apart by that view.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(h(), v);
                }

            });
        }

        @Override public void a() {
            super.a();
            // Same check as bindHolder, through d.y(h()) instead of adapter.y(position).
            binding.tvName.setSelected(d.y(h()));
        }
    }
}
