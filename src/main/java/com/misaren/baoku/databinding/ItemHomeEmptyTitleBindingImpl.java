/*
 * Binds item_home_empty_title. mapBindings fills a two-slot array, with the root FrameLayout at 0
 * and tv_empty at 1, and the private constructor passes slot 1 to the base class. Dirty state sits
 * in mDirtyFlags under the instance lock: invalidateAll and the constructor set it,
 * executeBindings zeroes it, and hasPendingBindings reports whether it is nonzero. No expressions
 * are evaluated, so a binding pass only clears the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemHomeEmptyTitleBindingImpl extends ItemHomeEmptyTitleBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
    }
    /**
     * The initial -1 has every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public ItemHomeEmptyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root and tv_empty; it must stay one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeEmptyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange is never
        // relevant and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding via setRootTag, tying the
        // view to this object for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done last so the requested rebind happens only after mboundView0 and the base fields
        // exist.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The copied dirtyFlags value is not used further; only the reset to 0 matters.
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every variable id gets true, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
