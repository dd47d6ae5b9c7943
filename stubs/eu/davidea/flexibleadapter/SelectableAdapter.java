// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: the selection layer of the adapter (modes IDLE, SINGLE and MULTI).
package eu.davidea.flexibleadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class SelectableAdapter extends RecyclerView.Adapter {

    /** Selection modes: no selection, one position at a time, or any number of positions. */
    public @interface Mode {
        int IDLE = 0, SINGLE = 1, MULTI = 2;
    }

    private final TreeSet<Integer> mSelectedPositions = new TreeSet<>();
    private int mMode = Mode.IDLE;
    protected RecyclerView mRecyclerView;

    public void setMode(int mode) {
        if (mode == Mode.IDLE) clearSelection();
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    /** Whether the item at the position may be selected at all. */
    public abstract boolean isSelectable(int position);

    public boolean isSelected(int position) {
        return mSelectedPositions.contains(position);
    }

    /** Selects an unselected position and unselects a selected one; SINGLE mode keeps one. The row is not redrawn. */
    public void toggleSelection(int position) {
        if (position < 0) return;
        boolean selected = mSelectedPositions.contains(position);
        if (mMode == Mode.SINGLE) clearSelection();
        if (selected) mSelectedPositions.remove(position);
        else if (isSelectable(position)) mSelectedPositions.add(position);
    }

    public boolean addSelection(int position) {
        if (!isSelectable(position) || !mSelectedPositions.add(position)) return false;
        notifyItemChanged(position);
        return true;
    }

    public boolean removeSelection(int position) {
        if (!mSelectedPositions.remove(position)) return false;
        notifyItemChanged(position);
        return true;
    }

    public void clearSelection() {
        List<Integer> old = new ArrayList<>(mSelectedPositions);
        mSelectedPositions.clear();
        for (int position : old) notifyItemChanged(position);
    }

    public int getSelectedItemCount() {
        return mSelectedPositions.size();
    }

    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(mSelectedPositions);
    }

    /** Moves the selections from the position on by the shift, after items were added or removed. */
    protected void adjustSelected(int startPosition, int shift) {
        List<Integer> moved = new ArrayList<>(mSelectedPositions.tailSet(startPosition));
        mSelectedPositions.removeAll(moved);
        for (int position : moved) mSelectedPositions.add(position + shift);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }
}
