/*
 * Concrete binding for the modify-pay-password layout. The static table assigns each view id a
 * slot, the constructor collects the views into slots 0 to 6, passes slots 1 to 6 to the
 * superclass and keeps the root ConstraintLayout from slot 0. The layout declares no variables and
 * no observed fields, so a binding pass only clears a one-bit dirty flag. Construction ends with
 * invalidateAll, which schedules the first rebind.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityModifyPayPasswordBindingImpl extends ActivityModifyPayPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.et_old_pw, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.et_new_pw, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }

    /**
     * Bit 0x1 means a rebind is pending. The field is read and written only inside
     * synchronized(this), so invalidation and executeBindings do not interleave.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivityModifyPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array: slot 0 holds the
        // root and slots 1 to 6 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers; for example
        // btnSure comes from slot 6 and etOldPw from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (CustomToolbar) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[5]
            );
        // -1 marks everything dirty until invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups of the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings report false; there are no
            // expressions to evaluate after it.
            mDirtyFlags = 0;
        }
    }
}
