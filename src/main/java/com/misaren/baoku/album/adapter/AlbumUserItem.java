package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.SelectedUserBinding;
import com.misaren.baoku.member.model.AlbumUserModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

/**
 * Row that shows one AlbumUserModel by name, with a delete icon beside it.
 */
public class AlbumUserItem extends AbstractFlexibleItem implements IHolder {

    private AlbumUserModel albumUser;

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (AlbumUserHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    // The model held by this item
    @Override
    public Object getModel() {
        return getAlbumUser();
    }

    public AlbumUserItem(AlbumUserModel user) {
        this.albumUser = user;
    }

    public AlbumUserModel getAlbumUser() {
        return albumUser;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_selected_user;
    }

    public AlbumUserHolder createHolder(View view, FlexibleAdapter adapter) {
        return new AlbumUserHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, final AlbumUserHolder holder, int position, List list) {
        holder.binding.tvName.setText(albumUser.getName());
        // Selected state follows adapter.isSelected(position) and is set again on every bind.
        holder.binding.tvName.setSelected(adapter.isSelected(position));
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class AlbumUserHolder extends FlexibleViewHolder {

        private SelectedUserBinding binding;

        public AlbumUserHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Taps on the delete icon are not handled here. They go to adapter.g.onItemSubClick
            // with getFlexibleAdapterPosition() and the icon view, and the receiver tells the icon apart by that view.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
                }

            });
        }

        @Override public void toggleActivation() {
            super.toggleActivation();
            // Same check as bindHolder, through mAdapter.isSelected(getFlexibleAdapterPosition()) instead of adapter.isSelected(position).
            binding.tvName.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
