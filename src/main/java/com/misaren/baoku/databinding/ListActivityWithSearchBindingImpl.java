/*
 * Binds the list screen that includes a search layout and a recycler view layout. The static
 * tables give the root slot 0, the included search binding slot 1, the recycler binding slot 2 and
 * the generalHead toolbar slot 3, and mapBindings fills those slots. The two included bindings are
 * observed as local fields 0 and 1. A whole-binding change to either one sets its bit in
 * mDirtyFlags. Every operation here is also applied to both included bindings: invalidating,
 * checking for pending work, executing and setting the lifecycle owner. mDirtyFlags is guarded by
 * this object's lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class ListActivityWithSearchBindingImpl extends ListActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The includes registered at index 0 make the root's children at
        // slots 1 and 2 become bindings of the named layouts, not plain views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search", "app_fragment_recycler_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search, R.layout.app_fragment_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListActivityWithSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slot count above: root, two includes and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListActivityWithSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one for each included binding. bindings[1] holds the
        // SearchBinding and bindings[2] the recycler binding, and they are passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 2
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[2]
            , (com.misaren.baoku.databinding.SearchBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and invalidates both children, so the first pass refreshes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the whole-binding flag; bits 0x1 and 0x2 belong to the children.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so their own flags are already set when
        // the shared pass runs.
        searchLayout.invalidateAll();
        appRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are clear; pending work in either child still
        // counts as pending here.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (appRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included bindings share this binding's lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
        appRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing it; no binding reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the included bindings were registered: 0 is
        // the search layout and 1 is the recycler layout. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.misaren.baoku.databinding.SearchBinding) object, fieldId);
            case 1 :
                return onChangeAppFragmentRecyclerView((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.misaren.baoku.databinding.SearchBinding LayoutSearch, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 for the search binding. Returning true requests a rebind, while
                    // other field ids return false and are ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppFragmentRecyclerView(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding AppFragmentRecyclerView, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                    // Sets bit 0x2 for the recycler binding, the second entry in the flag mapping.
                    mDirtyFlags |= 0x2L;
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
            // Clears the flags under the lock, so hasPendingBindings sees no work of its own once
            // the pass begins.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass: first search, then the
        // recycler view.
        executeBindingsOn(searchLayout);
        executeBindingsOn(appRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): appRecyclerView
        flag 2 (0x4L): null
    flag mapping end*/
}
