/*
 * Binds item_home_family_title. The public constructor has mapBindings fill a four-slot array from
 * the root: the root FrameLayout at 0, then bll_title, iv_pic and iv_title at 1 to 3. The private
 * constructor hands slots 1 to 3 to the base class and keeps the root privately. mDirtyFlags, read
 * and written under the instance lock, is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings. Because nothing is bound, clearing the flag is all a binding pass
 * does.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public class ItemHomeFamilyTitleBindingImpl extends ItemHomeFamilyTitleBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no extra bindings are produced for nested layout files.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bll_title, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
    }
    /**
     * All bits set initially, so the object reports pending bindings until its first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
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
            return mDirtyFlags != 0;
        }
    }
    public ItemHomeFamilyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 equals the root plus the three table entries; the highest index, 3, must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFamilyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are used. Slots 1, 2 and 3 line
        // up with the base parameters in the same order.
        super(bindingComponent, root, 0
            , (BorderLinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, which makes the
        // view resolvable back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment so the first rebind runs on a finished object.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The flag snapshot is taken and dropped; nothing reads dirtyFlags afterwards.
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Always true, with no variable stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
