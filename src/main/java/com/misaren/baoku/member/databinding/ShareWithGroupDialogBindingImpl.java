/*
 * Builds the concrete binding for dialog_share_with_group: mapBindings walks the root once and
 * fills an eight-slot array, slot 0 with the root ConstraintLayout and slots 1 to 7 with the ids
 * in the static table, and the constructor reorders those slots into the parent's parameter order.
 * No variables or observed fields exist, so rebinding is tracked by one dirty bit under this
 * object's lock; invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class ShareWithGroupDialogBindingImpl extends ShareWithGroupDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order: tv_title first, then the share targets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_share_group, 2);
        sViewsWithIds.put(R.id.tv_share_wx, 3);
        sViewsWithIds.put(R.id.tv_share_qq, 4);
        sViewsWithIds.put(R.id.tv_share_circle, 5);
        sViewsWithIds.put(R.id.tv_share_zone, 6);
        sViewsWithIds.put(R.id.tv_share_sina, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShareWithGroupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareWithGroupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvShareCircle, the parent's first view parameter, comes from slot 5, and
        // tvTitle, its last, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and asks the framework to schedule executeBindings.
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step so a concurrent invalidateAll lands
            // in the next pass; nothing is bound afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
