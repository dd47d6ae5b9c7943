/*
 * Concrete binding for ft_activity_tree_list. It finds the root, the toolbar and the included
 * ft_recycler_view binding, and forwards invalidation, pending checks, lifecycle owner and binding
 * execution to recyclerLayout. dirtyFlags tracks only this binding's own pass, and setVariable
 * binds no layout variables.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.familytree.BR;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class TreeListBindingImpl extends TreeListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are 3 slots: 0 is the root holding the include, 1 is the included recycler binding
        // and 2 is the toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
            , new String[] {"ft_recycler_view"}
            , new int[] {1}
            , new int[] {R.layout.ft_recycler_view});
        // Only the toolbar is looked up by id; its index 2 matches the CustomToolbar cast in the
        // private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 2);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    
    // bit 0: included layout changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public TreeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 3-entry array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }private TreeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 registers local field 0 for recyclerLayout, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[2]
            , (FtRecyclerViewBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the flags with bit 1 instead of adding to them.
                dirtyFlags = 2L;
        }
        // The included recycler binding is invalidated as well, and its request reaches this
        // binding as its container.
        recyclerLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while this binding or the included recycler binding still has flags set.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included layout so its LiveData observers follow
        // it.
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerLayout((FtRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerLayout(FtRecyclerViewBinding RecyclerLayout, int fieldId) {
        // Only BR._all marks bit 0 and triggers a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The included recycler binding executes its own pending bindings within this pass.
        executeBindingsOn(recyclerLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    
}
