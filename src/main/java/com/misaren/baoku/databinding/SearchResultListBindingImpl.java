/*
 * Concrete binding for the search result list layout, which includes one nested layout. sIncludes
 * tells mapBindings that slot 1 holds the binding of app_fragment_recycler_view, slot 2 the
 * toolbar and slot 0 the root ConstraintLayout. Invalidation, pending checks, the lifecycle owner
 * and rebinds are all forwarded to the included binding, so parent and child stay in step. Dirty
 * bit 0x2 marks a full invalidation and bit 0x1 a change reported by the include.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SearchResultListBindingImpl extends SearchResultListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the binding array. setIncludes(0, ...) registers includes found under
        // slot 0: the layout name, its slot 1 and its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_fragment_recycler_view"}, new int[] {1}, new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SearchResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included binding and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange routes to the
        // included binding.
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
                // Overwrites any pending 0x1 bit, since a full invalidation already covers a
                // change in the include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the executeBindingsOn call in the next pass has work to
        // do.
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
        // This binding is also pending when only the child is dirty, even though its own flags are
        // zero.
        if (appFragmentRecyclerView.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner as its parent.
        appFragmentRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(AppFragmentRecyclerViewBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id for a whole-object change. It sets bit 0x1 and
            // returns true so a rebind is scheduled. Other field ids are ignored.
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
        // The flags are swapped for zero under the lock, so an invalidation that races this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass, after the parent's flags are cleared.
        executeBindingsOn(appFragmentRecyclerView);
    }
}
