/*
 * Static helpers that give a RecyclerView a smooth-scrolling FlexibleAdapter layout manager, a
 * fixed size and the default item animator. They differ in orientation, grid span and divider.
 * setupDefault adds a divider from the library's drawable, drawn over the items. The linear and
 * horizontal helpers add a decoration only when one is passed, while setupGrid always adds the one
 * it is given.
 */
package com.misaren.baselibrary.base;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.misaren.baselibrary.R;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

public class RecyclerViewUtils {

    public static void setupDefault(Context context, RecyclerView recyclerView) {
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(context);
        layoutManager.isAutoMeasureEnabled();
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout. This holds only when its size does not depend on its content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(context);
        decoration.withDivider(R.drawable.divider);
        // Draws the divider on top of item views instead of beneath them.
        decoration.withDrawOver(true);
        recyclerView.addItemDecoration(decoration);
    }

    public static void setupLinear(Context context,
                                   RecyclerView recyclerView,
                                   RecyclerView.ItemDecoration dividerItemDecoration) {
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing null leaves the list without any divider.
        if (null != dividerItemDecoration)
            recyclerView.addItemDecoration(dividerItemDecoration);
    }

    public static void setupHorizontal(Context context,
                                       RecyclerView recyclerView,
                                       RecyclerView.ItemDecoration dividerItemDecoration) {
        recyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (null != dividerItemDecoration)
            recyclerView.addItemDecoration(dividerItemDecoration);
    }

    public static void setupGrid(Context context,
                                 RecyclerView recyclerView,
                                 int spanCount,
                                 RecyclerView.ItemDecoration itemDecoration) {
        // spanCount is the number of columns, so 3 places three items in each row.
        recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(context, spanCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Unlike the linear helpers there is no null check here, so a decoration must be supplied.
        recyclerView.addItemDecoration(itemDecoration);
    }
}
