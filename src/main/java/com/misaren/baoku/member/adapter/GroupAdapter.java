/*
 * Shows group names in a RecyclerView with a delete button on each row and keeps the caller's list
 * in step with inserts, removals, drags and swipes. Each change edits the held list first and then
 * sends the matching RecyclerView notification, so positions in the list and on screen agree. A
 * delete tap only reports a position to OnDeleteListener, and the removal itself is left to the
 * listener.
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
import com.misaren.baoku.member.model.GroupModel;

import java.util.Collections;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemDragListener {

    private Context context;
    private List<GroupModel> groups;
    private OnDeleteListener listener;

    public GroupAdapter(Context context, List<GroupModel> groups, OnDeleteListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(
                context).inflate(R.layout.member_item_first_set, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((GroupViewHolder) holder, position);
    }

    public void addGroup(GroupModel group) {
        // Appends at the end, so after the add the new index is size - 1. A list of 3 becomes 4
        // and index 3 is notified.
        groups.add(group);
        notifyItemInserted(groups.size() - 1);
        notifyItemRangeChanged(groups.size() - 1, 1);
    }

    public void removeGroup(int position) {
        groups.remove(position);
        notifyItemRemoved(position);
        // Example: with 5 groups, removing position 1 leaves 4 and marks positions 1 to 3 as
        // changed. The shifted rows rebind, and their tags take the new positions.
        notifyItemRangeChanged(position, groups.size() - position);
    }

    public List<GroupModel> getGroups() {
        return groups;
    }

    public void bindViewHolder(GroupViewHolder holder, int position) {
        GroupModel model = groups.get(position);
        holder.binding.nameView.setText(model.getGroupName());
        // The tag records the position from this bind only.
        holder.itemView.setTag(position);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Shifts by neighbour swaps, so each item in between moves one step. Example: moving
        // [A,B,C,D] from 3 to 0 swaps (3,2), (2,1) and (1,0), giving [D,A,B,C].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(groups, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(groups, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {
        // Unlike removeGroup, only the removal itself is notified here.
        groups.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        private FirstSetItemBinding binding;

        public GroupViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.deleteView.setOnClickListener(v -> onDeleteClick(itemView, v));
        }

        private void onDeleteClick(View itemView, View v) {
            // The position is the holder's current adapter position. Removal is left to the
            // listener, for example through removeGroup.
            int position = getAdapterPosition();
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
