/*
 * Fills a UserAlbumToolbarBinding from a view tree. mapBindings collects the root and seven
 * id-tagged views into an eight-slot array. The private constructor forwards slots 1 to 7 to the
 * superclass and keeps the ConstraintLayout root from slot 0. invalidateAll() at the end of
 * construction marks the binding dirty and requests a rebind, after which executeBindings() only
 * clears mDirtyFlags. Every access to mDirtyFlags takes the object's lock, so checks in
 * hasPendingBindings() and resets in executeBindings() cannot interleave.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class UserAlbumToolbarBindingImpl extends UserAlbumToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list; the constructor below reads slot 5 for ivPlugInSetting and slot
        // 1 for ivSiteCover.
        sViewsWithIds.put(R.id.ivSiteCover, 1);
        sViewsWithIds.put(R.id.tvSiteName, 2);
        sViewsWithIds.put(R.id.space_site_name, 3);
        sViewsWithIds.put(R.id.tvFollow, 4);
        sViewsWithIds.put(R.id.iv_plug_in_setting, 5);
        sViewsWithIds.put(R.id.rc_plug_in, 6);
        sViewsWithIds.put(R.id.view_dash_line, 7);
    }
    /**
     * Every bit is set at the start, so the binding is pending before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public UserAlbumToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAlbumToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 5, 1, 6, 3, 4, 2,
        // 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (Space) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root) attaches this binding to the root view.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // runs the pending bindings; this layout has no expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; there is no field to store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No field index is watched, so every call returns false.
        switch (index) {
            default:
                return false;
        }
    }

}
