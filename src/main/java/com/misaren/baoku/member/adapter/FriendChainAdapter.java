/*
 * Shows friend-chain entries in a RecyclerView, each row with a circle-cropped icon loaded through
 * Glide and a name. Drag reorders and swipe removals are applied straight to the list the adapter
 * holds. That list is the reference the caller passed in, so getFriendChains returns the live
 * order after moves. A ChangeListener, set only through the two-argument setter, is told about
 * reorders and row taps.
 */
package com.misaren.baoku.member.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.drag.OnItemDragListener;
import com.misaren.baoku.member.databinding.ItemPluninManagerBinding;
import com.misaren.baoku.member.model.baoku.FriendChainModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.Collections;
import java.util.List;

public class FriendChainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemDragListener {

    private Context context;
    private List<FriendChainModel> friendChains;
    private ChangeListener listener;

    public List<FriendChainModel> getFriendChains() {
        return friendChains;
    }

    /**
     * Replaces the list without any notify call, so refreshing the RecyclerView is up to the
     * caller. The listener stays as it was.
     */
    public void setFriendChains(List<FriendChainModel> friendChains) {
        this.friendChains = friendChains;
    }

    public void setFriendChains(List<FriendChainModel> friendChains, ChangeListener listener) {
        this.friendChains = friendChains;
        this.listener = listener;
    }

    public FriendChainAdapter(Context context, List<FriendChainModel> friendChains) {
        this.context = context;
        this.friendChains = friendChains;
    }

    @Override
    public FriendChainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendChainViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_plunin_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FriendChainViewHolder) holder, position);
    }

    public void bindViewHolder(FriendChainViewHolder holder, int position) {
        // Returns before indexing when the list is empty.
        if (getItemCount() == 0) {
            return;
        }
        // The tag records the position from this bind only.
        holder.itemView.setTag(position);
        FriendChainModel friendChainModel = friendChains.get(position);
        // Glide loads the icon into ivLogo with a circle crop. Starting a new load on a reused
        // ImageView replaces the request left from the row's previous item.
        GlideUtils.getRequestManager(context)
                .load(friendChainModel.getIcon())
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.ivLogo);
        holder.binding.tvName.setText(friendChainModel.getFriendChainName());
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_dark_color));
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves one item by a run of neighbour swaps, so each item in between shifts one step.
        // Example: moving [A,B,C,D] from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(friendChains, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(friendChains, i, i - 1);
            }
        }
        // One move notification covers the whole run. After it, the listener, if set, is told the
        // order changed.
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onOrderChanged();
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // Swipe removal does not call the listener.
        friendChains.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return friendChains.size();
    }

    public class FriendChainViewHolder extends RecyclerView.ViewHolder {

        private ItemPluninManagerBinding binding;

        public FriendChainViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
            // A tap anywhere on the row is reported as onItemClick with the current adapter position.
            itemView.setOnClickListener(view -> onItemClick(itemView, view));
        }

        private void onItemClick(View itemView, View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item, for example while it is
            // being removed, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

    }

    /**
     * Callbacks for drag reorders and row taps. Both are optional, since every call first checks
     * for a null listener.
     */
    public interface ChangeListener {
        void onOrderChanged();

        void onItemClick(int position);
    }

}
