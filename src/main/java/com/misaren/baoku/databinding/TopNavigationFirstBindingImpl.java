/*
 * Concrete binding for item_top_naviation_first that resolves the root RelativeLayout and the
 * carousel once and never applies any expression. The public constructor collects the views with
 * mapBindings, and the private constructor casts the slots into fields and registers itself on the
 * root. mDirtyFlags, guarded by the instance lock, is the only state that changes: invalidateAll
 * sets it to 1, hasPendingBindings tests it for zero, and executeBindings resets it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.widget.carousel.CarouselView;

public class TopNavigationFirstBindingImpl extends TopNavigationFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * carouselview goes to slot 1 because slot 0 is the root, for 2 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids and their index in the bindings array
        sViewsWithIds.put(com.misaren.baoku.R.id.carouselview, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Initialised to -1, which is nonzero, so the binding counts as dirty from the moment it
     * exists.
     */
    private long mDirtyFlags = -1L;

    public TopNavigationFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here must equal the highest slot in sViewsWithIds plus one, or slot 1 would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopNavigationFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, matching the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
      , (CarouselView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's tag once mapBindings has finished.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value and returns true, keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so that an invalidateAll racing with this pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
