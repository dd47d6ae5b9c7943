/*
 * Turns an inflated activity_web tree into the field set declared by ActivityWebBinding, and
 * tracks whether a rebind is pending. The public constructor asks mapBindings for a twelve-slot
 * array, using sViewsWithIds to place each identified view. The private constructor then casts
 * each slot into the matching superclass parameter. Slot 0 is the ConstraintLayout root, kept
 * privately. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only
 * binding state, because no variable or observed field exists.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indices run 1 to 11, so with the root in slot 0 the array needs the 12 slots
        // requested below. A new id must take 12 and raise that size.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.wv_show, 2);
        sViewsWithIds.put(R.id.iv_anim, 3);
        sViewsWithIds.put(R.id.ll_bottom_funs, 4);
        sViewsWithIds.put(R.id.space_bottom, 5);
        sViewsWithIds.put(R.id.iv_previous, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.ll_check, 8);
        sViewsWithIds.put(R.id.et_result, 9);
        sViewsWithIds.put(R.id.tv_not_pass, 10);
        sViewsWithIds.put(R.id.tv_pass, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not index order. Slot 9 (et_result) becomes etResult,
        // slot 1 (generalHead) becomes toolbar, and slots 7 and 6 become ivNext and ivPrevious.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.v4.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag on the root container, then setRootTag records this binding on root.
        // invalidateAll follows so the first frame has a rebind scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags under the lock. No view is updated afterwards, because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
