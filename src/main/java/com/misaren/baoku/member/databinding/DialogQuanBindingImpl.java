/*
 * Concrete binding for dialog_quan. The public constructor has mapBindings gather the root and ten
 * identified views into an eleven-slot array, then passes slots 1 to 10 to the parent's fields and
 * keeps slot 0 as the root ConstraintLayout. The layout has no variables or observable fields, so
 * the dirty-flag methods only set, test and clear one flag and never update a view.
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

public class DialogQuanBindingImpl extends DialogQuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and slot 0 is the root, giving the 11 that mapBindings is
        // told to expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_light, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_center, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_y_bg, 5);
        sViewsWithIds.put(R.id.iv_btm, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.tv_quan, 8);
        sViewsWithIds.put(R.id.tv_receive, 9);
        sViewsWithIds.put(R.id.tv_dic, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // this is the number that marks if dirty
    private long mDirtyFlags = -1L;

    public DialogQuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. ivLight, put first at slot 1, is the
        // fourth argument, and tvTitle at slot 4 is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // The old tag on the root is cleared, then setRootTag records this binding on it so it can
        // be found from the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind; until executeBindings runs, hasPendingBindings
        // reports true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id and value is accepted and reported as set while nothing is stored; there
            // are no layout variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the same lock used by invalidateAll; after this step,
            // hasPendingBindings returns false until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
