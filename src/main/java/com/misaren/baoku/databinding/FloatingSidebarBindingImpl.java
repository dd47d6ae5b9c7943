/*
 * Binds a layout whose LinearLayout root holds a FrameLayout container and two included layouts,
 * and passes the header text, toolbar, sidebar and both nested bindings to the superclass. The
 * static tables tell mapBindings where each view lands in a seven-slot array, and the constructor
 * casts those slots to typed fields. Dirty bits record which nested binding reported a change, and
 * executeBindings clears them and runs the nested bindings' pending work. Invalidation, pending
 * checks and the lifecycle owner are all passed down to both nested bindings, so they stay in step
 * with this one.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class FloatingSidebarBindingImpl extends AtGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 1, the container, includes the recycler layout, whose binding goes to slot 3. Slot
        // 0, the root, includes the find layout, whose binding goes to slot 2.
        includes.setIncludes(1, new String[]{"app_fragment_recycler_view"}, new int[]{3}, new int[]{R.layout.app_fragment_recycler_view});
        includes.setIncludes(0, new String[]{"layout_find"}, new int[]{2}, new int[]{R.layout.layout_find});
        // Views found by id get the fixed slots 4 to 6. The count of 7 given to mapBindings must
        // stay above the highest slot used here and in the include table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 4);
        viewsWithIds.put(R.id.sidebar, 5);
        viewsWithIds.put(R.id.floating_header, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.FrameLayout container;

    public FloatingSidebarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FloatingSidebarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields. Field 0 is the find-layout binding and field 1 is
        // the recycler binding, which are the two ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[4]
            , (AppFragmentRecyclerViewBinding) bindings[3]
            , (com.misaren.baselibrary.view.Sidebar) bindings[5]
            , (LayoutFindBinding) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the slot views' tags after mapBindings has read them; setRootTag then ties the
        // root view to this binding.
        this.root.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the free bit 0x4 rather than either change bit, which is enough to make
                // hasPendingBindings true and to schedule a rebind.
                dirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, because their own pending work only runs
        // when executeBindings passes them to executeBindingsOn.
        this.includedBinding.invalidateAll();
        this.recyclerViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags are set or if either nested binding still has
        // work. The lock is released before the nested bindings are asked.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so observers inside the included layouts follow
        // the same lifecycle as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
        recyclerViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingModel((LayoutFindBinding) object, fieldId);
            case 1 :
                return onChangeHeaderModel((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the find binding counts: it sets bit 0x1 and returns true, so a rebind
     * follows. Any other id returns false.
     */
    private boolean onChangeFloatingModel(LayoutFindBinding FloatingModel, int fieldId) {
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
    /**
     * Same as the find case, but fieldId 0 from the recycler binding sets bit 0x2.
     */
    private boolean onChangeHeaderModel(AppFragmentRecyclerViewBinding HeaderModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        // Reads and resets the flags in one locked step, so a change that arrives during this pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the find binding first and then the recycler binding; each does nothing if it has
        // no pending work.
        executeBindingsOn(includedBinding);
        executeBindingsOn(recyclerViewBinding);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): IncludedBinding
        flag 1 (0x2L): RecyclerViewBinding
        flag 2 (0x4L): free
    flag mapping end*/
}
