/*
 * Builds a NewGenealogyDetailBinding from an inflated view tree. mapBindings fills three slots:
 * the RelativeLayout root, the included recycler layout and the view with id generalHead, which
 * becomes the toolbar handle. A change notice from the recycler layout sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings clears both under the lock before rebinding the child. The
 * constructor ends with invalidateAll, so a full pass is pending from the start.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class NewGenealogyDetailBindingImpl extends NewGenealogyDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // The root, at slot 0, owns one include, app_fragment_recycler_view, which is stored at
        // slot 1 out of 3 slots.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"app_fragment_recycler_view"}, new int[]{1}, new int[]{R.layout.app_fragment_recycler_view});
        viewIdMap = new android.util.SparseIntArray();
        // The view with id generalHead goes to slot 2, and the constructor casts it to
        // CustomToolbar. A view of any other type there would throw ClassCastException at
        // construction.
        viewIdMap.put(R.id.generalHead, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewGenealogyDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, includedLayouts, viewIdMap));
    }
    private NewGenealogyDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps its id 0 to the recycler layout.
        super(bindingComponent, root_, 1
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared. setRootTag links
        // root_ to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, because the full rebind also rebinds the
                // child.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so its work is pending when the pass is
        // scheduled.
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
        // Pending work in the child is reported as pending here too.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner.
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is known. Anything else returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onRecyclerLayoutChanged((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerLayoutChanged(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding RecyclerLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 ORs in 0x1. With 0x2 already pending, the flags become 0x3.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps a notice that arrives during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(recyclerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): RecyclerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
