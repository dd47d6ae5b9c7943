/*
 * Concrete binding for activity_root_exploration with one included layout. mapBindings fills five
 * slots: the root in 0, the item_root_explore_search binding in 1 through the includes table, and
 * the view pager, mask and toolbar in 2 to 4 through viewsWithIds. The included binding is
 * observed as local field 0. Its changes set bit 0x1, and invalidateAll sets bit 0x2.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to
 * searchItem, so parent and child settle in one pass.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.utils.NoScrollViewPager;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityRootExplorationBindingImpl extends ActivityRootExplorationBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    static {
                        // Only the root view in slot 0 holds an include, and its binding goes in
                        // slot 1.
                        includes.setIncludes(0
                    , new String[] {"item_root_explore_search"}
                    , new int[] {1}
                    , new int[] {R.layout.item_root_explore_search});
    }
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots here must match the casts in the private constructor. For example, v_mask in slot
        // 3 becomes maskView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 2);
        viewsWithIds.put(R.id.v_mask, 3);
        viewsWithIds.put(R.id.generalHead, 4);
    }
    /**
     * -1 sets every bit. Bit 0x1 tracks searchItem changes and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    public ActivityRootExplorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityRootExplorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as localFieldCount gives the base class room to observe searchItem as local
        // field 0.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[4]
            , (ItemRootExploreSearchBinding) bindings[1]
            , (View) bindings[3]
            , (NoScrollViewPager) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
                // The child is invalidated as well so both layouts rebind, and requestRebind then
                // goes through this parent.
                searchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                // A dirty search item keeps this binding pending even after its own flags are
                // cleared.
                if (searchItem.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
                // The child gets the same owner, so its observed values follow the same lifecycle.
                searchItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 being used only for searchItem.
                return onChangeSearch((ItemRootExploreSearchBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(ItemRootExploreSearchBinding Search, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means every property changed. The bit records it, and
                        // returning true triggers a rebind.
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
        // Executes the search item's pending bindings now. Clearing only this binding's flags
        // would leave the child's untouched.
        executeBindingsOn(searchItem);
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
