/*
 * Binds the common list screen, which includes one recycler view layout. Slot 0 is the root, slot
 * 1 the included recycler binding and slot 2 the generalHead toolbar. The included binding is
 * observed as local field 0, and a whole-binding change to it sets bit 0x1 in mDirtyFlags.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding and then on the included one. mDirtyFlags is read and written under this object's lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class ListCommonActivityBindingImpl extends ListCommonActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include at index 0 makes the root's child in slot 1 a binding of
        // app_fragment_recycler_view, not a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_fragment_recycler_view"},
            new int[] {1},
            new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListCommonActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the slot count: root, include and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCommonActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included binding. The toolbar is taken from slot 2 and the
        // recycler binding from slot 1.
        super(bindingComponent, root, 1
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so a lookup on that
        // view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the whole-binding flag; 0x1 is reserved for the child.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the shared rebind request, so its flags are already set
        // when the pass runs.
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
        // Reached only with this binding's own flags clear; any pending work in the child still
        // makes the answer true.
        if (appRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        appRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set; nothing is stored, as no binding reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included recycler binding. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppFragmentRecyclerView((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppFragmentRecyclerView(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding AppFragmentRecyclerView, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 and returns true so a rebind is requested. Other field ids
                    // return false.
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
            // Clearing under the lock means a change that arrives during the pass sets a fresh bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings within this pass.
        executeBindingsOn(appRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appRecyclerView
        flag 1 (0x2L): null
    flag mapping end*/
}
