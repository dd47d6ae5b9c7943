// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: draws a divider drawable below each row.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private Drawable mDivider;
    private boolean mDrawOver;

    public FlexibleItemDecoration(Context context) {
        mContext = context;
    }

    public FlexibleItemDecoration withDivider(int resId) {
        mDivider = resId != 0 ? ContextCompat.getDrawable(mContext, resId) : null;
        return this;
    }

    /** Draws the divider over the rows instead of below them. */
    public FlexibleItemDecoration withDrawOver(boolean drawOver) {
        mDrawOver = drawOver;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivider != null && !mDrawOver ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mDrawOver) drawDivider(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDrawOver) drawDivider(c, parent);
    }

    private void drawDivider(Canvas c, RecyclerView parent) {
        if (mDivider == null) return;
        int height = Math.max(1, mDivider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            if (mDrawOver) top -= height;
            mDivider.setBounds(child.getLeft(), top, child.getRight(), top + height);
            mDivider.draw(c);
        }
    }
}
