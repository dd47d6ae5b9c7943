// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: the holder that reports clicks and long clicks of its row to the adapter's
// listeners and shows the row's selection as its activated state.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        this(view, adapter, false);
    }

    public FlexibleViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        mAdapter = adapter;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /** The view that starts a drag of the row where the adapter enables dragging by handle. */
    protected View mDragHandleView;

    public void setDragHandleView(View view) {
        mDragHandleView = view;
    }

    /** Position of this holder in the adapter, or NO_POSITION while it is not bound. */
    public int getFlexibleAdapterPosition() {
        return getAdapterPosition();
    }

    /** Shows the selection of the row: activated while the adapter holds it selected. */
    public void toggleActivation() {
        int position = getFlexibleAdapterPosition();
        itemView.setActivated(position != RecyclerView.NO_POSITION && mAdapter.isSelected(position));
    }

    @Override
    public void onClick(View view) {
        int position = getFlexibleAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !mAdapter.isEnabled(position)) return;
        if (mAdapter.mItemClickListener != null && mAdapter.mItemClickListener.onItemClick(position)) {
            toggleActivation();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getFlexibleAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mAdapter.mItemLongClickListener == null) return false;
        mAdapter.mItemLongClickListener.onItemLongClick(position);
        toggleActivation();
        return true;
    }
}
