/*
 * Concrete binding for ab_activity_bg_music. mapBindings walks the inflated tree into a three-slot
 * array. The constructor hands slots 1 and 2 to the superclass and keeps slot 0 as the root
 * LinearLayout. The dirty-flag cycle of invalidate, request rebind, then execute still runs,
 * though no variables are bound.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityBgMusicBindingImpl extends ActivityBgMusicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots for mapBindings: generalHead fills slot 1 as the toolbar
        // and recycler_view fills slot 2, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityBgMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBgMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag associates root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this lock, so the read-and-clear in executeBindings
        // cannot lose a concurrent invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them to 0 in one locked step. With no variables there is
        // nothing to apply, and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
