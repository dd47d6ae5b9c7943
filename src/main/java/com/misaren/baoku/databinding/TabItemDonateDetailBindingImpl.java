/*
 * Concrete binding for tab_item_donate_detail. Its static table places tvName in slot 1, and the
 * constructor pulls the mapped views out of a two-slot array and hands the text view to the
 * parent. The class has no variables or observed fields. Its only state is mDirtyFlags, which is
 * set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings, always
 * under the instance lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TabItemDonateDetailBindingImpl extends TabItemDonateDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so the single id uses slot 1. That slot is what
        // the constructor casts to TextView and passes as nameText.
        sViewsWithIds.put(com.misaren.baoku.R.id.tvName, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabItemDonateDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 holds the root plus tvName. The id table above and this count must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabItemDonateDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag on the root once mapping is done, so no mapping value is left there
        // for app code.
        this.rootLayout.setTag(null);
        // Ties this binding to the root, so binding the same view again can find it.
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings returns true because the flags
        // start at all ones.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so 0x1 is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share one lock with invalidateAll and hasPendingBindings. Afterwards,
        // hasPendingBindings reports false until the next invalidation. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
