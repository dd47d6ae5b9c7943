/*
 * Stand-in for com.google.android:flexbox in its android.support form (only an androidx build is
 * served): a RecyclerView layout manager that places items in rows from the start edge, wraps
 * to a new row when the width is used up, and scrolls vertically. Rows align their items to the
 * top, or stretch them to the row height with AlignItems.STRETCH.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * flexDirection and justifyContent are stored but never read, so items always run left to
     * right from the start edge and the list scrolls vertically; the library honours both
     * settings.
     */
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int alignItems = AlignItems.STRETCH;
    private int scrollY;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is bound, measured and laid out on each pass, unlike the library, which keeps
        // views only near the visible area.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = outerWidth(view);
            // Any wrap value other than NOWRAP wraps downward, so WRAP_REVERSE acts as WRAP here,
            // unlike the library.
            if (flexWrap != FlexWrap.NOWRAP && x > 0 && x + w > width) {
                placeLine(line, y, lineHeight);
                y += lineHeight;
                x = 0;
                lineHeight = 0;
                line.clear();
            }
            line.add(view);
            x += w;
            lineHeight = Math.max(lineHeight, outerHeight(view));
        }
        placeLine(line, y, lineHeight);
        contentHeight = y + lineHeight;
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int target = Math.min(scrollY, max);
        scrollY = 0;
        scrollVerticallyBy(target, recycler, state);
    }

    private void placeLine(List<View> line, int y, int lineHeight) {
        int left = getPaddingLeft();
        for (View view : line) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int h = getDecoratedMeasuredHeight(view);
            // Only STRETCH changes placement; every other alignItems value puts the item at the
            // top of its row, while the library also centres, bottom-aligns or baseline-aligns.
            if (alignItems == AlignItems.STRETCH && outerHeight(view) < lineHeight) {
                h = lineHeight - lp.topMargin - lp.bottomMargin;
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h - (getDecoratedMeasuredHeight(view)
                                - view.getMeasuredHeight()), View.MeasureSpec.EXACTLY));
            }
            int top = getPaddingTop() + y + lp.topMargin;
            int w = getDecoratedMeasuredWidth(view);
            layoutDecorated(view, left + lp.leftMargin, top, left + lp.leftMargin + w, top + h);
            left += outerWidth(view);
        }
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int consumed = Math.max(-scrollY, Math.min(dy, max - scrollY));
        scrollY += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
