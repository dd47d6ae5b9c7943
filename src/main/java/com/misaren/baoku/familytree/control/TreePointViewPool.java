/*
 * Reuses inflated tree point views. obtain takes a pooled view or inflates a new one not attached
 * to the container, and recycle returns a view to the pool, which keeps up to 20.
 */
package com.misaren.baoku.familytree.control;

import android.support.v4.util.Pools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;

public class TreePointViewPool {
    private Pools.SimplePool<View> viewPool;

    public TreePointViewPool() {
        viewPool = new Pools.SimplePool<>(20);
    }

    public View obtain(ViewGroup container) {
        View treePointView = viewPool.acquire();
        if (treePointView == null) {
            treePointView = LayoutInflater.from(container.getContext()).inflate(R.
                    layout.ft_layout_family_tree_point, container, false);
        }
        return treePointView;
    }

    public void recycle(View treePointView) {
        // When the pool already holds 20 views, this one is dropped. Releasing a view that is
        // already pooled throws IllegalStateException.
        viewPool.release(treePointView);
    }
}
