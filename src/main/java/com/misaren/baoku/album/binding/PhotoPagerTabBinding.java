/*
 * Builds a concrete binding on top of FragmentMainPhotoBinding for a layout whose root is a
 * CoordinatorLayout. mapBindings collects the root and four id'd views (an AppBarLayout, a
 * CustomToolbar, a TabLayout and a ViewPager) into a five-slot array. The private constructor
 * passes those four views to the superclass in slot order. It keeps one lock-guarded dirty-flag
 * long: invalidateAll sets it and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class PhotoPagerTabBinding extends FragmentMainPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 run in the same order the superclass constructor takes its views, so
        // appbar, generalHead, tabLayout and vp_photo_pager map straight across.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.generalHead, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.vp_photo_pager, 4);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    public PhotoPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slot 0 for the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PhotoPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CustomToolbar) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read from the CoordinatorLayout root; setRootTag then
        // attaches this binding to root.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Sets a single dirty bit and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view is changed here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received zero local fields, so no field change triggers a rebind and
        // false is returned.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
