/*
 * ExpandableAdapter flattens the groups into rows, one header row followed by the group's child
 * rows. It maps a row back to its group and child with locate, and a group to its header row with
 * getGroupPosition. GroupListView passes each row click through locate to an
 * OnGroupItemClickListener and redraws on every scroll. In dispatchDraw it paints one reused
 * header view over the top of the list for the group of the first visible row. Setting a new
 * adapter drops that header view so it is rebuilt from the new adapter.
 */
package com.misaren.baoku.member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A list of titled groups: each group shows its header row and then its items. The header of the
 * group at the top stays pinned while its items scroll under it.
 */
public class GroupListView extends ListView implements AbsListView.OnScrollListener {

    private ExpandableAdapter adapter;
    private OnGroupItemClickListener onGroupItemClickListener;
    /**
     * One header view made on the first draw, then rebound to the current group's title on each
     * draw; it is null before that and after setAdapter.
     */
    private View pinnedHeader;

    public GroupListView(Context context) {
        this(context, null);
    }

    public GroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own scrolling so it can redraw the pinned header.
        setOnScrollListener(this);
        // Installs the row handler through super, because this class's setOnItemClickListener
        // takes a group listener instead. Example: with groups of 2 and 3 children, row 4 maps to
        // group 1, child 0.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (onGroupItemClickListener != null && adapter != null) {
                int[] pos = adapter.locate(position);
                onGroupItemClickListener.onGroupItemClick(this, view, pos[0], pos[1]);
            }
        });
    }

    public void setAdapter(ExpandableAdapter adapter) {
        this.adapter = adapter;
        // Cleared so that dispatchDraw builds a header from the new adapter instead of reusing the
        // old adapter's view.
        pinnedHeader = null;
        super.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnGroupItemClickListener listener) {
        this.onGroupItemClickListener = listener;
    }

    /**
     * Scrolls to the header of the given group.
     */
    @Override
    public void setSelection(int group) {
        // Without an adapter the argument is used as a plain row index. Example: with groups of 2
        // and 3 children, group 1 maps to row 3.
        super.setSelection(adapter == null ? group : adapter.getGroupPosition(group));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Redraws on each scroll so dispatchDraw can reposition the pinned header; a change of
        // scroll state needs no work.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first, so the pinned header paints over them.
        super.dispatchDraw(canvas);
        // With no groups or no rows on screen there is nothing to pin.
        if (adapter == null || adapter.getGroupCount() == 0 || getChildCount() == 0) {
            return;
        }
        // Takes the group of the top row, whether that row is the group's header or one of its
        // children.
        int group = adapter.locate(getFirstVisiblePosition())[0];
        // locate returns -1 for a row beyond every group.
        if (group < 0) {
            return;
        }
        if (pinnedHeader == null) {
            // A null convertView makes the adapter build a fresh view; this view is never added to
            // the list, so the list never recycles it.
            pinnedHeader = adapter.getGroupView(group, null, this);
        }
        adapter.bindGroupView(pinnedHeader, adapter.getGroupTitle(group));
        // Width inside the horizontal padding, so the pinned header lines up with the rows.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Exact width and unbounded height, so the header takes its natural height.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, width, pinnedHeader.getMeasuredHeight());
        // The next group's header pushes the pinned one up as it arrives.
        int offset = 0;
        // The header moves only when the row right under the top row is the next group's header.
        // The offset is that row's top minus the pinned height, capped at 0. Example: with a
        // pinned height of 40 and the next header's top at 25, the offset is -15, so the pinned
        // header is drawn 15 pixels higher.
        int next = getFirstVisiblePosition() + 1;
        // The child count check keeps getChildAt(1) from returning null when only one row is on
        // screen.
        if (group + 1 < adapter.getGroupCount() && adapter.getGroupPosition(group + 1) == next && getChildCount() > 1) {
            offset = Math.min(0, getChildAt(1).getTop() - pinnedHeader.getMeasuredHeight());
        }
        // save and restore keep the translation from affecting any later drawing on this canvas.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }

    public interface OnGroupItemClickListener {
        /**
         * itemPos is -1 when the group's header was clicked.
         */
        void onGroupItemClick(GroupListView parent, View view, int groupPos, int itemPos);
    }

    /**
     * Flattens the groups into list rows: a header row per group, then its children.
     */
    public abstract static class ExpandableAdapter extends BaseAdapter {

        /**
         * The list that refresh invalidates, so that the pinned header is redrawn together with
         * the rows.
         */
        private final GroupListView listView;

        public ExpandableAdapter(GroupListView listView) {
            this.listView = listView;
        }

        public abstract int getGroupCount();

        public abstract int getChildrenCount(int groupPosition);

        public abstract String getGroupTitle(int groupPosition);

        public abstract Object getChild(int groupPosition, int childPosition);

        public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

        public abstract void bindGroupView(View convertView, String title);

        public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

        public void refresh() {
            notifyDataSetChanged();
            // notifyDataSetChanged alone rebinds the rows, but the pinned header is drawn
            // separately, so invalidate makes it pick up a changed title.
            listView.invalidate();
        }

        /**
         * Row of the given group's header.
         */
        int getGroupPosition(int group) {
            int position = 0;
            // Adds one header plus the children of each earlier group. The check against
            // getGroupCount makes any group index past the end give the total row count, which
            // getCount relies on.
            for (int i = 0; i < group && i < getGroupCount(); i++) {
                position += 1 + getChildrenCount(i);
            }
            return position;
        }

        /**
         * Group and child index of a row; the child index is -1 for a header row.
         */
        int[] locate(int position) {
            // Subtracts each group's size until the position falls inside a group. Position 0
            // within a group is its header, which gives child index -1.
            for (int group = 0; group < getGroupCount(); group++) {
                int size = 1 + getChildrenCount(group);
                if (position < size) {
                    return new int[]{group, position - 1};
                }
                position -= size;
            }
            // Reached for a position past every row, and for any position when there are no
            // groups.
            return new int[]{-1, -1};
        }

        @Override
        public int getCount() {
            // Example: groups with 2 and 3 children give 3 + 4 = 7 rows.
            return getGroupPosition(getGroupCount());
        }

        @Override
        public Object getItem(int position) {
            int[] pos = locate(position);
            // A header row yields its title string, and a child row yields the adapter's child
            // object.
            return pos[1] < 0 ? getGroupTitle(pos[0]) : getChild(pos[0], pos[1]);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row index, so ids move when groups or children change.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Headers are type 0 and children type 1, so the list only hands a recycled header
            // view to getGroupView and a recycled child view to getChildView.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return locate(position)[1] < 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] pos = locate(position);
            if (pos[1] < 0) {
                return getGroupView(pos[0], convertView, parent);
            }
            return getChildView(pos[0], pos[1], convertView, parent);
        }
    }
}
