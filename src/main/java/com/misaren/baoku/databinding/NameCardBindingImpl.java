/*
 * Builds a NameCardBinding from an inflated view tree and tracks when it needs to rebind. The
 * constructor maps the tree into a four-slot array: root, included search binding, toolbar and
 * list. It passes the slots up to the parent class and then calls invalidateAll. Change notices
 * from the included binding arrive through onFieldChange and set bit 0x1 of dirtyFlags, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the object lock,
 * then rebinds the included search layout.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class NameCardBindingImpl extends NameCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // The root, at slot 0, owns one include, item_search, whose binding goes to slot 1. The
        // count 4 matches the size of the binding array.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"item_search"}, new int[]{1}, new int[]{R.layout.item_search});
        // Views with these ids are captured even though they carry no expressions, so toolbar
        // lands in slot 2 and recycler_view in slot 3.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public NameCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // mapBindings walks root_ once and returns the array indexed as the static block sets it
        // up. The private constructor then unpacks that array by slot.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, includedLayouts, viewIdMap));
    }
    private NameCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // One local field is reserved, id 0, and onFieldChange uses it for the included search
        // binding.
        super(bindingComponent, root_, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.misaren.baoku.member.databinding.ItemSearchBinding) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared here. setRootTag then
        // stores this binding on root_.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Leaves a full rebind pending, so the first pass also rebinds the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is replaced by 0x2. A
                // full rebind covers that change anyway.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it also has pending work before requestRebind
        // schedules the pass.
        itemSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so checking only this
        // binding is enough.
        if (itemSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        itemSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included search binding, is handled. Any other id returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onItemSearchChanged((com.misaren.baoku.member.databinding.ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemSearchChanged(com.misaren.baoku.member.databinding.ItemSearchBinding ItemSearch, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. For example, with 0x2 already pending the flags become
            // 0x3. Returning true lets the base class schedule a rebind.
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
        // The flags are read and reset in one locked step. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing here depends on the flag values, so the pass only rebinds the included layout.
        executeBindingsOn(itemSearch);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): ItemSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
