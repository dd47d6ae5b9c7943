/*
 * Concrete binding for activity_search with one included layout. mapBindings walks the inflated
 * tree into twelve slots: the root ConstraintLayout in 0, the app_fragment_recycler_view binding
 * in 1 via includes, and ten identified views in 2 to 11 via viewsWithIds. The private constructor
 * casts each slot into the parent's fields. The included binding is observed as local field 0, and
 * its changes set bit 0x1, while invalidateAll sets bit 0x2. Invalidation, the pending check, the
 * lifecycle owner and execution are forwarded to recyclerViewBinding, so the nested list layout
 * stays in step with the page.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    static {
                        // The include sits directly under the root in slot 0, and its binding
                        // fills slot 1.
                        includes.setIncludes(0
                    , new String[] {"app_fragment_recycler_view"}
                    , new int[] {1}
                    , new int[] {R.layout.app_fragment_recycler_view});
    }
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each slot must match a cast in the private constructor. For example, tv_station in slot
        // 6 becomes tvStation, the last constructor argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.common_search_view, 3);
        viewsWithIds.put(R.id.tip, 4);
        viewsWithIds.put(R.id.line1, 5);
        viewsWithIds.put(R.id.tv_station, 6);
        viewsWithIds.put(R.id.tv_channel, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.tv_article, 9);
        viewsWithIds.put(R.id.tv_plugin, 10);
        viewsWithIds.put(R.id.group, 11);
    }
    /**
     * All bits are set at first. 0x1 means the recycler binding changed and 0x2 means a full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, so it is created inside the
        // this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the included recycler binding.
        super(bindingComponent, root, 1
            , (CommonSearchView) bindings[3]
            , (Group) bindings[11]
            , (AppFragmentRecyclerViewBinding) bindings[1]
            , (View) bindings[5]
            , (View) bindings[8]
            , (TextView) bindings[4]
            , (CustomToolbar) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
                // Invalidates the child too, so its views are rebound in the same pass that
                // requestRebind schedules.
                recyclerViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                // A pending child keeps the whole page pending. With flags at 0 here but a dirty
                // recycler binding, the result is still true.
                if (recyclerViewBinding.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
                // The child observes values against the same owner.
                recyclerViewBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((AppFragmentRecyclerViewBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(AppFragmentRecyclerViewBinding Recycler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 covers all properties. Setting 0x1 and returning true makes
                        // the base class schedule a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Executes the included layout's bindings inside this pass. Because the child is
        // contained, it relies on this parent to run them.
        executeBindingsOn(recyclerViewBinding);
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
