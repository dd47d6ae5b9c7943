/*
 * Concrete binding for activity_my_plugin_list with three slots: the root LinearLayout in 0, the
 * included app_fragment_recycler_view binding in 1 and the view with id generalHead in 2, which
 * fills the toolbar field. The included binding is the one observed local field. A change it
 * reports sets dirty bit 0x1, invalidateAll sets 0x2 and invalidates the child, and
 * executeBindings only forwards to the child. Lifecycle owner and pending-binding checks are
 * passed on to the included binding as well.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityMyPluginListBindingImpl extends ActivityMyPluginListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is a direct child of the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"app_fragment_recycler_view"}, new int[] {1}, new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // The view with id generalHead fills the field named toolbar.
        sViewsWithIds.put(R.id.generalHead, 2);
    }

    /**
     * Bit 0x1 means the included binding changed and bit 0x2 means a full invalidation; all access
     * is under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyPluginListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, included binding and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyPluginListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, matching case 0 in onFieldChange; the toolbar comes from slot 2 and the
        // included binding from slot 1.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[2]
            , (AppFragmentRecyclerViewBinding) bindings[1]
            );
        // -1 marks everything dirty until invalidateAll overwrites it with 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass rebinds both.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child makes this binding report pending too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding follows the activity's lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, and any other id is ignored.
            case 0 :
                return onChangeIncludedLayout((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AppFragmentRecyclerViewBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids change
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // There are no expressions here, so the pass consists of running the child's pending
        // bindings.
        executeBindingsOn(includedLayout);
    }

}
