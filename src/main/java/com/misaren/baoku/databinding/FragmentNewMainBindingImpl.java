/*
 * Builds the fragment_new_main binding: four ids map to slots 1 to 4, mapBindings fills a
 * five-entry array, and the root RelativeLayout from slot 0 is kept privately. A synchronized
 * dirty-flag word tracks a pending rebind, which executeBindings clears without updating any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.widget.carousel.CarouselView;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentNewMainBindingImpl generated from fragment_new_main.xml.
 */

public class FragmentNewMainBindingImpl extends FragmentNewMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: R.id.carouselview maps to 2, so bindings[2] becomes carouselView; with slot 4
        // as the highest, mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.carouselview, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);

    }

    /**
     * -1L sets every bit, so a rebind is pending from construction on.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CarouselView) bindings[2]
            , (RecyclerView) bindings[3]
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to read and clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Afterward hasPendingBindings returns false; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }
}
