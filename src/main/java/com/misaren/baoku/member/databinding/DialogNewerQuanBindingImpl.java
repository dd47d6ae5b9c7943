/*
 * Concrete binding for dialog_newer_quan. The public constructor has mapBindings collect the root
 * and nine identified views into a ten-slot array, then hands slots 1 to 9 to the parent's fields
 * and keeps slot 0 as the root ConstraintLayout. With no variables or observable fields in the
 * layout, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single
 * dirty flag.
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

public class DialogNewerQuanBindingImpl extends DialogNewerQuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 and slot 0 is the root, which is why mapBindings below
        // expects 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_center, 2);
        sViewsWithIds.put(R.id.iv_y_bg, 3);
        sViewsWithIds.put(R.id.iv_book, 4);
        sViewsWithIds.put(R.id.iv_btm, 5);
        sViewsWithIds.put(R.id.center, 6);
        sViewsWithIds.put(R.id.tv_quan, 7);
        sViewsWithIds.put(R.id.tv_receive, 8);
        sViewsWithIds.put(R.id.tv_dic, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // this is the number that marks if dirty
    private long mDirtyFlags = -1L;

    public DialogNewerQuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogNewerQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. centerView comes
        // from slot 6 (R.id.center), ivBook from slot 4 and tvDic from slot 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag stores this binding on it, so later
        // lookups from the root view return this object.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true from
        // construction until executeBindings runs.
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
        // Any id and value are accepted and reported as set, but nothing is kept, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and any change notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll keeps the two from
        // interleaving; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
