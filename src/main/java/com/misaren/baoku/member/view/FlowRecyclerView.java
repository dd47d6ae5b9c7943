/*
 * A RecyclerView that lays items out in wrapping rows with a flexbox layout manager and selects
 * them through a FlexibleAdapter and ActionModeHelper. setAdapter(List) has to be called first,
 * since setLimit, clearSelection, getSelectedPositions and click handling all use the adapter and
 * helper it creates. Each click goes to onItemClick. There the optional OnFlowItemClickListener
 * can veto it, then a positive limit caps how many items can be selected, and only then does the
 * helper toggle the selection.
 */
package com.misaren.baoku.member.view;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;

import java.util.List;

public class FlowRecyclerView extends RecyclerView implements
        FlexibleAdapter.OnItemClickListener {


    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;

    /**
     * 0, the default, means single selection. A positive value is the most items multi mode
     * allows. -1 means multi mode with no cap, because the cap check requires limit > 0.
     */
    private int                    limit = 0;
    private OnFlowItemClickListener onFlowItemClickListener;

    public FlowRecyclerView(Context context) {
        super(context);
        initLayoutManager();
    }

    public FlowRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager();
    }

    public FlowRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager();
    }

    private void initLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // STRETCH gives every item in a wrapped line the height of the tallest item in that line.
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        setLayoutManager(flexboxLayoutManager);
    }

    public void setAdapter(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items) {
        // Passing this registers the view as the adapter's item click listener, which routes
        // clicks to onItemClick.
        adapter = new FlexibleAdapter<>(items, this);
        setAdapter(adapter);

        // The helper gets 0 in place of an action-mode menu resource.
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        // Single selection mode by default
        selectionHelper.withDefaultMode(Mode.SINGLE);
        adapter.setMode(Mode.SINGLE);
    }

    @Override
    public FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> getAdapter() {
        return adapter;
    }

    /**
     * @param limit 等于 0 表示单选，其他值表示多选
     */
    public void setLimit(@IntRange(from = -1L, to = 100L) int limit) {
        // The mode is switched on both the helper and the adapter, so the two agree on single
        // versus multi.
        this.limit = limit;
        // A limit of 0 selects single mode. Any other value, including -1, selects multi mode.
        if (limit == 0) {
            selectionHelper.withDefaultMode(Mode.SINGLE);
            adapter.setMode(Mode.SINGLE);
        } else {
            selectionHelper.withDefaultMode(Mode.MULTI);
            adapter.setMode(Mode.MULTI);
        }
    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    public List<Integer> getSelectedPositions() {
        return adapter.getSelectedPositions();
    }

    public OnFlowItemClickListener getOnFlowItemClickListener() {
        return onFlowItemClickListener;
    }

    public void setOnFlowItemClickListener(OnFlowItemClickListener onFlowItemClickListener) {
        this.onFlowItemClickListener = onFlowItemClickListener;
    }

    @Override
    public boolean onItemClick(int position) {

        if (onFlowItemClickListener != null) {
            // A false from the listener stops the click before any selection change.
            if (!onFlowItemClickListener.onFlowItemClick(position)) {
                return false;
            }
        }
        // This check runs only after the listener agrees. When limit is positive and al() already
        // holds limit or more entries, the click is rejected before selectionHelper sees it, for
        // example limit 3 with 3 entries. A click on a selected item still unselects it.
        if (limit > 0 && !adapter.isSelected(position)
                && adapter.getSelectedPositions().size() >= limit) {
            return false;
        }
        // The helper's return value is passed back to the adapter as this method's result.
        return selectionHelper.onClick(position);
    }

    public interface OnFlowItemClickListener {
        boolean onFlowItemClick(int position);
    }
}
