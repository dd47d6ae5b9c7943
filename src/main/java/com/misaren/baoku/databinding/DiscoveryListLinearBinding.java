/*
 * Concrete binding for activity_discovery_list when its root is a LinearLayout. The constructor
 * walks the view tree once with mapBindings into a three-slot array: root at 0, included recycler
 * binding at 1, toolbar at 2. It then hands the typed objects to the parent constructor. A
 * dirty-flag word guarded by the object lock records pending work. invalidateAll and notifications
 * from the included binding set bits, hasPendingBindings reads them, and executeBindings clears
 * them and then runs the included binding. Lifecycle owner and invalidation are forwarded to the
 * included binding so both stay in step.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class DiscoveryListLinearBinding extends DiscoveryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the same three slots that mapBindings fills below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the view in slot 0 (the root), and its binding is stored in slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"app_fragment_recycler_view"}, new int[]{1}, new int[]{R.layout.app_fragment_recycler_view});
        viewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and lands in slot 2.
        viewsWithIds.put(R.id.generalHead, 2);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public DiscoveryListLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private DiscoveryListLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single field id, 0, that onFieldChange handles as the
        // included binding.
        super(bindingComponent, root, 1
                , (AppFragmentRecyclerViewBinding) bindings[1]
                , (CustomToolbar) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation, kept apart from bit 0x1, which
            // onIncludedChanged sets.
            dirtyFlags = 0x2L;
        }
        recyclerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts as pending here, because executeBindings
        // runs it.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedChanged((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedChanged(AppFragmentRecyclerViewBinding recyclerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A notification with field id 0 sets bit 0x1 and returns true, which asks the
                    // base class for a rebind. Any other field id is ignored.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change flagged during the pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(recyclerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id. This binding holds no variables, so the value is not stored.
        return true;
    }
}
