/*
 * Concrete ItemGenealogyDetailBinding that finds the eight ancestor views and evaluates no
 * expressions. mapBindings fills a 9-slot array from sViewsWithIds, and the private constructor
 * passes slots 1 to 8 upward in the base parameter order while slot 0 becomes the root
 * LinearLayout. The only state is mDirtyFlags: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public class ItemGenealogyDetailBinding2 extends ItemGenealogyDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the base constructor's parameter order. Slots 1 and 2 hold the first
        // ancestor's panel and view, 3 and 4 hold the second's, and 5 to 8 hold the name and
        // profile TextViews; the root makes the array size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_ancestor_panel, 1);
        sViewsWithIds.put(R.id.first_ancestor_view, 2);
        sViewsWithIds.put(R.id.second_ancestor_panel, 3);
        sViewsWithIds.put(R.id.second_ancestor_view, 4);
        sViewsWithIds.put(R.id.tv_first_ancestor_name, 5);
        sViewsWithIds.put(R.id.tv_first_ancestor_profile, 6);
        sViewsWithIds.put(R.id.tv_second_ancestor_name, 7);
        sViewsWithIds.put(R.id.tv_second_ancestor_profile, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemGenealogyDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGenealogyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pending-bindings check sees 0x1 once every field is assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
