/*
 * Maps the five id-bearing views of activity_qualification_info into slots 1 to 5, with the root
 * LinearLayout in slot 0, and passes them to the parent constructor. One dirtyFlags long, locked
 * on this, marks a pending rebind between invalidateAll and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityQualificationInfoBindingImpl extends ActivityQualificationInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        // Slot numbers follow the table, not field order: tv_info is slot 2 but is the last view
        // argument the constructor passes.
        viewsWithIds.put(com.misaren.baoku.R.id.tv_info, 2);
        viewsWithIds.put(com.misaren.baoku.R.id.iv_pic, 3);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_take_photo, 4);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_qualify_album, 5);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ActivityQualificationInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivityQualificationInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root tag is cleared after mapping, then this binding is attached to the root and
        // marked dirty, with a rebind requested.
        this.root = (android.widget.LinearLayout) bindings[0];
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
