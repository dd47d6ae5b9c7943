/*
 * Builds a DialogShareBinding from a root view: one mapBindings walk fills an eight-slot array
 * from a table of seven TextView ids plus the root ConstraintLayout in slot 0, and the constructor
 * passes the seven TextViews to the parent. Its id table, slot order and parameter order match
 * ShareWithGroupDialogBindingImpl exactly. Nothing is observed, so rebinding comes down to one
 * dirty bit guarded by this object's lock, set by invalidateAll and cleared by executeBindings.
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

public class ShareWithGroupBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 7 hold the share TextViews; slot 0 is kept for the root.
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

    public ShareWithGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareWithGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 5, 2, 4, 7, 3, 6 and 1 in that order, that is tv_share_circle,
        // tv_share_group, tv_share_qq, tv_share_sina, tv_share_wx, tv_share_zone and tv_title.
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
        // Clears the root layout's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flags are nonzero, that is from construction or invalidateAll until
            // the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
