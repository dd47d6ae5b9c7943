/*
 * Concrete binding for item_tree_guide that locates the root LinearLayout and two child views once
 * and runs no expressions. The public constructor builds a three-slot array with mapBindings from
 * the id table, and the private constructor casts the slots into fields and registers itself on
 * the root. mDirtyFlags, held under the instance lock, is set by invalidateAll, tested by
 * hasPendingBindings, and zeroed by executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TreeGuideBindingImpl extends TreeGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids and their index in the bindings array
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_pic, 1);
        // iv_pic takes slot 1 and tv_name takes slot 2, after the root at slot 0.
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 is nonzero, so pending work is reported from creation.
     */
    private long mDirtyFlags = -1L;

    public TreeGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, iv_pic and tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TreeGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes picView and bindings[2] becomes nameView, matching the id table.
        super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag after mapBindings has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
