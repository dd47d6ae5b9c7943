/*
 * Concrete binding for the search layout, whose RelativeLayout root holds one include plus three
 * id'd views. mapBindings fills five slots from the static tables, and the private constructor
 * passes them on. A dirty-flag word tracks pending work: 0x2 marks a full invalidation and 0x1
 * marks a change on the included binding. Invalidation, pending checks and the lifecycle owner
 * also reach the included binding, and executeBindings resets the flags and then runs that
 * binding's pending work.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;

public class ActivityGenealogySearchBindingImpl extends ActivityGenealogySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots. The root in slot 0 hosts the include tag item_genealogy_search_down, whose
        // binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0, new String[] {"item_genealogy_search_down"}, new int[] {1},
            new int[] {R.layout.item_genealogy_search_down});
        // view_pager fills slot 2, v_mask fills slot 3, and generalHead, the toolbar, fills slot
        // 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 2);
        viewsWithIds.put(R.id.v_mask, 3);
        viewsWithIds.put(R.id.generalHead, 4);
    }
    // pending rebind flags
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityGenealogySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root, the include binding and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityGenealogySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0, the included search-down binding. The casts reorder
        // slots to match the parent's parameters; for example, toolbar comes from slot 4.
        super(bindingComponent, root, 1
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[4]
            , (com.misaren.baoku.databinding.GenealogySearchDownBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (com.misaren.baoku.utils.NoScrollViewPager) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is replaced by the
                // full-invalidate bit.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind on the next pass.
        includedSearchDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding has work, even if this binding's
        // flags are clear.
        if (includedSearchDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includedSearchDown.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 sets the 0x1 bit, and returning true requests a rebind. Any other id returns
     * false.
     */
    private boolean _internalOnSearchDownChange(GenealogySearchDownBinding searchDown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 (_all) is a change of the whole include. Returning true asks for a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot: the included search-down binding.
        switch (localFieldId) {
            case 0 :
                return _internalOnSearchDownChange((GenealogySearchDownBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: any id returns true and the value is not kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so flags set after this point
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(this.includedSearchDown);
    }
}
