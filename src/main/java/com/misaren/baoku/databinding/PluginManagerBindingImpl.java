/*
 * Concrete binding for activity_plugin_manager with a RelativeLayout root and one included layout
 * bound as a child AppFragmentRecyclerViewBinding. The child maps to local field 0. A change it
 * reports sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1 and also invalidates the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * the child, so callers only drive this outer binding.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

public class PluginManagerBindingImpl extends PluginManagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 5 to match the slot count. The include sits directly under slot
        // 0, the root, and uses the layout name app_fragment_recycler_view. Its binding goes in
        // slot 1, which the constructor casts to AppFragmentRecyclerViewBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"app_fragment_recycler_view"}
            , new int[] {1}
            , new int[] {com.misaren.baoku.R.layout.app_fragment_recycler_view});
        // The remaining ids take slots 2 to 4, after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_tip, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.line, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PluginManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the include and three plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PluginManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, matching case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (AppFragmentRecyclerViewBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's layout tag is cleared once mapping is done, and the binding is then stored on
        // the root by setRootTag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the catch-all flag, and bit 0 is kept for changes reported by the
                // include. The child is invalidated too, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        recyclerViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so one check on the outer binding
        // covers the whole tree.
        if (recyclerViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the include, so both share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recyclerViewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through to false.
            case 0 :
                return onChangeIncludedBinding((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(AppFragmentRecyclerViewBinding Binding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id. It sets bit 0 and returns true to report
            // that the change matters. Other ids return false and leave the flags alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock before the child runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's bindings run on every pass whichever bit was set, because the flags read
        // above are not consulted.
        executeBindingsOn(recyclerViewInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerViewInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
