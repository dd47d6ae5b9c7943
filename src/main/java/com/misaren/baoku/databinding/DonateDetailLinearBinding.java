/*
 * Concrete binding for activity_donate_detail with a LinearLayout root, no includes and no
 * variables. The constructor maps the tree once into a four-slot array: root at 0, toolbar at 1,
 * tab layout at 2, view pager at 3. The typed views go to the parent constructor. A dirty-flag
 * word under the object lock is the only state. invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class DonateDetailLinearBinding extends DonateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        // The view with id viewpager becomes the viewPager field through slot 3.
        viewsWithIds.put(R.id.viewpager, 3);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Every bit set at first, so work is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DonateDetailLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private DonateDetailLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomToolbar) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        // Drops the tag that located the root. setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zeroed under the lock, leaving nothing pending after the pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since this binding has no variables.
        return true;
    }
}
