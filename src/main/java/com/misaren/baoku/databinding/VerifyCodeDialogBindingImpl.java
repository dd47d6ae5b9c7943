/*
 * Resolves the views of a ConstraintLayout-rooted dialog into the fields of
 * VerifyCodeDialogBinding using a nine-slot array. The root goes in slot 0 and eight views by id
 * in slots 1 to 8. mDirtyFlags only records a pending pass: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it under the lock. onFieldChange always answers
 * false.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class VerifyCodeDialogBindingImpl extends VerifyCodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.iv_code_hint, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_hint1, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }

    public VerifyCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private VerifyCodeDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Views are passed by position: slot 4 (et_code) goes as the EditText and slot 6 (divider)
        // as a plain View. The leading 0 means no observed fields.
        super(bindingComponent, view, 0
                , (View) objects[6]
                , (EditText) objects[4]
                , (ImageView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (TextView) objects[1]
        );
        // The root is found by its tag, and the tag is then cleared.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with the single pending bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending pass until executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
