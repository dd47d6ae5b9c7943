/*
 * Shows one AlbumUserModel as a selectable list row with the user's name, a small avatar and a
 * check mark that is visible while the adapter marks the row's position as selected.
 * FlexibleAdapter inflates the layout from getLayoutRes() and builds a holder through
 * createViewHolder. It then calls the generic bindViewHolder, which casts the holder and forwards
 * to the typed overload that fills the binding. When the selection changes after binding, the
 * holder's toggleActivation() updates the check mark without a rebind.
 */
package com.misaren.baoku.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemTransferCreatorBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.AlbumUserModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class AlbumUserItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Set only by the constructor. bindViewHolder and getModel both read it, so a null model fails
     * at bind time when getName() is called on it.
     */
    private AlbumUserModel albumUserModel;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by createViewHolder(View, FlexibleAdapter).
        bindViewHolder(adapter, (CreatorViewHolder) holder, position, payloads);
    }

    @Override
    public Object getModel() {
        // Hands adapter code the wrapped AlbumUserModel through its getter, so callers can read
        // the user without knowing this item type.
        return getAlbumUserModel();
    }

    public AlbumUserItem2(AlbumUserModel albumUserModel) {
        this.albumUserModel = albumUserModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_transfer_creator;
    }

    public CreatorViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CreatorViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, AlbumUserItem2.CreatorViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(albumUserModel.getName());
        // ivSelected follows adapter.isSelected for this position. The holder's toggleActivation() applies the same rule,
        // so the two must stay in step.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position)?View.VISIBLE:View.GONE);
        // Runs on every bind and takes its context from the row view rather than storing one in
        // the item.
        UserManager.loadAvatarSmall(holder.itemView.getContext(), albumUserModel.getAvatar(), holder.binding.ivAvatar);
    }

    public AlbumUserModel getAlbumUserModel() {
        return albumUserModel;
    }

    class CreatorViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        /**
         * Created once for each inflated view and reused by every bind of that holder and by
         * toggleActivation().
         */
        private ItemTransferCreatorBinding binding;

        public CreatorViewHolder(View view, FlexibleAdapter adapter) {
            super(view,adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Same visibility rule as in bindViewHolder, applied with mAdapter and getFlexibleAdapterPosition().
            binding.ivSelected.setVisibility(mAdapter.isSelected(getFlexibleAdapterPosition()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }


}
