/*
 * Concrete binding for country_list_page: it finds the toolbar and the country list by id in the
 * inflated tree and passes them to the abstract parent. The layout has no variables and no
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * has nothing to write to the views. Construction ends with invalidateAll, which leaves one flag
 * pending until the first rebind runs.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.view.CountryListView;
import com.misaren.baselibrary.view.CustomToolbar;

public class CountryListPageBindingImpl extends CountryListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.clCountry, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CountryListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers the root slot plus the two id'd views; it must exceed the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountryListView) bindings[2]
            , (CustomToolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag and then stores this binding on the root, so
        // DataBindingUtil.getBinding(root) finds it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind here; hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
