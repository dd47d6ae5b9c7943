/*
 * Concrete binding for the relative-or-group selection layout. mapBindings puts the root
 * LinearLayout in slot 0, the toolbar in slot 1 and the view with id vp in slot 2, which fills the
 * viewPager field. The layout binds no variables and observes nothing, so each rebind only clears
 * the dirty flags.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SelectRelativeOrGroupBindingImpl extends SelectRelativeOrGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two ids need an array of three. The field named viewPager
        // is filled from the view with id vp.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SelectRelativeOrGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns a three-element array indexed by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectRelativeOrGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 then slot 2, matching the base constructor's toolbar-then-pager order. Zero local
        // fields are observed.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for "everything". -1L only lasts until this call.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock, so hasPendingBindings reports false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
