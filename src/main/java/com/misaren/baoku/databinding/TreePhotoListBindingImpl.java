/*
 * Fills the photo-list binding's fields from a fourteen-slot array built by mapBindings, then
 * keeps one observed field: the included recycler binding. When that nested binding reports field
 * 0, bit 0x1 is set and a rebind follows. executeBindings clears the flags and runs the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested
 * binding, so the pair behaves as one unit.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

/**
 * @see R.layout#activity_tree_photo_list
 */
public class TreePhotoListBindingImpl extends TreePhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The CoordinatorLayout in slot 1 includes the recycler layout, whose binding is stored in
        // slot 2.
        includes.setIncludes(1, new String[]{"app_fragment_recycler_view"}, new int[]{2}, new int[]{R.layout.app_fragment_recycler_view});
        // Id-found views fill slots 3 to 13, so the highest slot, 13, fits in the 14 requested
        // from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 3);
        viewsWithIds.put(R.id.appbar_layout, 4);
        viewsWithIds.put(R.id.cl, 5);
        viewsWithIds.put(R.id.ivBg, 6);
        viewsWithIds.put(R.id.sd_userIcon, 7);
        viewsWithIds.put(R.id.tvNickName, 8);
        viewsWithIds.put(R.id.tvSignIn, 9);
        viewsWithIds.put(R.id.iv_show_menu, 10);
        viewsWithIds.put(R.id.iv_show_time_line, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.drawer_container, 13);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TreePhotoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private TreePhotoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the recycler binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (AppFragmentRecyclerViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (SwipeRefreshLayout) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only slots 0 and 1 are absent from the id table, and only their tags are cleared. The
        // root is then tagged as owned by this binding.
        this.coordinatorLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the free bit; it only marks that a rebind is due.
                dirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated too, because its work only runs when
        // executeBindings calls executeBindingsOn.
        this.recyclerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the nested binding after releasing the lock, so this binding is pending when
        // either one has work.
        if (this.recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps observers in the included recycler layout on the same lifecycle as this binding.
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerLayout((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Other ids are ignored and
     * return false.
     */
    private boolean onChangeRecyclerLayout(AppFragmentRecyclerViewBinding RecyclerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // Reading and resetting in one locked step means a change that arrives during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the nested recycler binding; the call does nothing if it has no pending work.
        executeBindingsOn(recyclerLayout);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): recyclerLayout
        flag 1 (0x2L): free
    flag mapping end*/
}
