/*
 * Shows one user as a selectable row of a FlexibleAdapter list, with small avatar, nickname and a
 * selection marker. The adapter creates a ShareUserHolder through createViewHolder and fills it
 * through bindViewHolder. getModel returns the same UserModel as getUser. Selection itself is held
 * by the adapter: bindHolder and toggleActivation only read it to update the marker.
 */
package com.misaren.baoku.album.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ShareHelpBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

public class ShareUserItem extends AbstractFlexibleItem implements IHolder {

    /**
     * Set once in the constructor. bindHolder dereferences it, so a null user fails on the first
     * bind.
     */
    private UserModel user;

    public ShareUserItem(UserModel user) {
        this.user = user;
    }

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        // The cast holds for holders made by createHolder, which returns a ShareUserHolder.
        bindHolder(adapter, (ShareUserHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    // The model held by this item
    @Override
    public Object getModel() {
        return getUser();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_share_help;
    }

    public ShareUserHolder createHolder(View view, FlexibleAdapter adapter) {
        return new ShareUserHolder(view, adapter);
    }

    /**
     * The marker's selected state follows adapter.isSelected for this position and is written on every
     * bind.
     */
    public void bindHolder(FlexibleAdapter adapter, final ShareUserHolder holder, int position, List list) {
        UserManager.loadAvatarSmall(holder.itemView.getContext(), user.getAvatar(), holder.binding.ivAvatar);
        holder.binding.tvNick.setText(user.getNickName());
        holder.binding.ivSelect.setImageResource(R.drawable.ab_selector_share_group);
        // Made visible on every bind, whatever state a recycled row had before.
        holder.binding.ivSelect.setVisibility(View.VISIBLE);
        holder.binding.ivSelect.setImageResource(R.drawable.ab_selector_share_user);
        holder.binding.ivSelect.setSelected(adapter.isSelected(position));
    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, so no two items compare equal.
        return false;
    }

    class ShareUserHolder extends FlexibleViewHolder {

        private ShareHelpBinding binding;

        public ShareUserHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // DataBindingUtil.bind attaches the generated binding to the inflated row once, and
            // both bindHolder and toggleActivation reuse it.
            binding = DataBindingUtil.bind(view);
        }

        @Override public void toggleActivation() {
            super.toggleActivation();
            // Same selection check as bindHolder, but through mAdapter.isSelected(getFlexibleAdapterPosition()) instead of
            // adapter.isSelected(position).
            binding.ivSelect.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
