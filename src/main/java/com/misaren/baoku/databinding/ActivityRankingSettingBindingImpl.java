/*
 * Maps the nine id-bearing views of activity_ranking_setting into slots 1 to 9, with the root
 * ConstraintLayout in slot 0, and passes them to the parent constructor. One dirtyFlags long,
 * locked on this, marks a pending rebind between invalidateAll and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public class ActivityRankingSettingBindingImpl extends ActivityRankingSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.generalHead, 1);
        // R.id.cl fills slot 2, which the constructor passes as constraintLayout; the root is
        // another ConstraintLayout in slot 0.
        viewsWithIds.put(R.id.cl, 2);
        viewsWithIds.put(R.id.circle, 3);
        viewsWithIds.put(R.id.tip, 4);
        viewsWithIds.put(R.id.tip1, 5);
        viewsWithIds.put(R.id.flex_recyclerView, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.sidebar, 8);
        viewsWithIds.put(R.id.floating_header, 9);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;

    public ActivityRankingSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ActivityRankingSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (CustomToolbar) bindings[1]
            , (RecyclerView) bindings[7]
            , (Sidebar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root tag is cleared after mapping, then this binding is attached to the root and
        // marked dirty, with a rebind requested.
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else in this binding is tracked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole rebind, and it returns
        // hasPendingBindings to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
