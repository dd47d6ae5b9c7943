// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: a vertical StaggeredGridLayoutManager made from a context and a span count.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {

    public SmoothScrollStaggeredLayoutManager(Context context, int spanCount) {
        super(spanCount, VERTICAL);
    }

    /** Smallest adapter position shown in any span, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        int first = RecyclerView.NO_POSITION;
        for (int position : findFirstVisibleItemPositions(null)) {
            if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) first = position;
        }
        return first;
    }
}
