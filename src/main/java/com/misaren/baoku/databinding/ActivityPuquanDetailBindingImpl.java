/*
 * Maps the five id-bearing views of activity_puquan_detail into slots 1 to 5, with the root
 * ConstraintLayout in slot 0, and passes them to the parent constructor. One dirtyFlags long,
 * locked on this, marks a pending rebind between invalidateAll and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPuquanDetailBindingImpl extends ActivityPuquanDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar field is filled from the view whose id is generalHead, in slot 1, so the
        // field name and the layout id differ.
        viewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        viewsWithIds.put(com.misaren.baoku.R.id.linearLayout, 2);
        viewsWithIds.put(com.misaren.baoku.R.id.tvName, 3);
        viewsWithIds.put(com.misaren.baoku.R.id.ivAvatar, 4);
        viewsWithIds.put(com.misaren.baoku.R.id.tvNum, 5);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;

    public ActivityPuquanDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivityPuquanDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root tag is cleared after mapping, then this binding is attached to the root and
        // marked dirty, with a rebind requested.
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else in this binding is tracked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole rebind, and it returns
        // hasPendingBindings to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
