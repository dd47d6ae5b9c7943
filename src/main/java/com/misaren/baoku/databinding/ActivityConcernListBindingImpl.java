/*
 * Concrete binding for activity_concern_list. The layout holds one included layout,
 * app_fragment_recycler_view, whose binding is observed as local field 0. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed on to that child, so parent and
 * child stay in step. The dirty flags use 0x1 for a change reported by the child and 0x2 for
 * "invalidate all".
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityConcernListBindingImpl extends ActivityConcernListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. setIncludes(0, ...) records that the view in slot 0 (the root) holds the
        // app_fragment_recycler_view include, and that its binding goes into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_fragment_recycler_view"}, new int[] {1}, new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2, after the root and the include.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set. The constructor's invalidateAll then sets the flags to exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityConcernListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConcernListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, as field 0. Slot 1 becomes
        // appFragmentRecyclerView and slot 2 becomes the toolbar.
        super(bindingComponent, root, 1
            , (AppFragmentRecyclerViewBinding) bindings[1]
            , (CustomToolbar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty. It is kept apart from 0x1, which
                // onChangeAppFragmentRecyclerView sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also covers the included layout.
        appFragmentRecyclerView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included layout counts as pending for this binding as well.
        if (appFragmentRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes against the same lifecycle as
        // its parent.
        appFragmentRecyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppFragmentRecyclerView((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppFragmentRecyclerView(AppFragmentRecyclerViewBinding AppFragmentRecyclerView, int fieldId) {
        // A fieldId 0 event from the child ORs in 0x1 and returns true, which tells the base class
        // a rebind is needed. For example, flags of 0x2 become 0x3. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the child's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(appFragmentRecyclerView);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
