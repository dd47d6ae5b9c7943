/*
 * Shows special-care entries in a RecyclerView, each row with a name and a delete button whose
 * visibility depends on the entry's type. Drags and swipes edit the list that was passed in,
 * followed by the matching RecyclerView notification. A delete tap only hands the row's position
 * to OnDeleteListener, and the list is not changed here.
 */
package com.misaren.baoku.member.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.drag.OnItemDragListener;
import com.misaren.baoku.member.databinding.FirstSetItemBinding;
import com.misaren.baoku.member.model.SpecialCareModel;

import java.util.Collections;
import java.util.List;

public class SpecialCareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemDragListener {

    private Context context;
    private List<SpecialCareModel> cares;
    private OnDeleteListener listener;

    public SpecialCareAdapter(Context context, List<SpecialCareModel> cares, OnDeleteListener listener) {
        this.context = context;
        this.cares = cares;
        this.listener = listener;
    }

    @Override
    public SpecialCareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialCareViewHolder(LayoutInflater.from(
                context).inflate(R.layout.member_item_first_set, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SpecialCareViewHolder) holder, position);
    }

    public void bindViewHolder(SpecialCareViewHolder holder, int position) {
        SpecialCareModel model = cares.get(position);
        holder.binding.nameView.setText(model.getName());
        // The tag holds the position from the most recent bind.
        holder.itemView.setTag(position);
        // Both branches set visibility because a recycled holder otherwise keeps the state from
        // its previous bind.
        int type = model.getType();
        // 类型 6、0、5 不可删除
        if (type == 6
                || type == 0
                || type == 5) {
            holder.binding.deleteView.setVisibility(View.GONE);
        } else {
            holder.binding.deleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Shifts by neighbour swaps. Example: moving [A,B,C] from 2 to 0 swaps (2,1) then (1,0),
        // giving [C,A,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cares, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cares, i, i - 1);
            }
        }
        // Only the move is notified, since this adapter has no listener callback for reorders.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {
        // Removes the row at position, and only the removal is notified.
        cares.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return cares.size();
    }

    public class SpecialCareViewHolder extends RecyclerView.ViewHolder {

        private FirstSetItemBinding binding;

        public SpecialCareViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.deleteView.setOnClickListener(v -> onDeleteClick(itemView, v));
        }

        private void onDeleteClick(View itemView, View v) {
            // The listener receives the holder's current adapter position.
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onDelete(position);
            }
        }

    }

    /**
     * Delete requests from a row's button, carrying that row's adapter position.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }

}
