/*
 * Concrete binding, under the ActivityAccountFindBinding type, for a layout whose root is a
 * RelativeLayout and which includes app_fragment_recycler_view. The constructor maps the tree once
 * into three slots (root 0, included binding 1, toolbar 2) and passes the toolbar and included
 * binding to the parent, which exposes the latter as appFragmentRecyclerView. A dirty-flag word
 * under the object lock tracks work. invalidateAll and notifications from the included binding set
 * bits, hasPendingBindings checks them and the included binding, and executeBindings clears them
 * before running the included binding. Lifecycle owner and invalidation are forwarded so parent
 * and include stay in step.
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
import com.misaren.baselibrary.view.CustomToolbar;

public class RecyclerFragmentBinding extends ActivityAccountFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the three slots mapBindings fills; the include hangs under slot 0 and its
        // binding goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"app_fragment_recycler_view"}, new int[]{1}, new int[]{R.layout.app_fragment_recycler_view});
        viewsWithIds = new SparseIntArray();
        // The toolbar is found by id and stored in slot 2.
        viewsWithIds.put(R.id.generalHead, 2);
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * All bits set at first, so the binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public RecyclerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private RecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches field id 0, which onFieldChange treats as the included
        // binding. The parent takes the toolbar before the include, the reverse of the slot order.
        super(bindingComponent, root, 1
                , (CustomToolbar) bindings[2]
                , (AppFragmentRecyclerViewBinding) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1, which onIncludedChanged
            // sets.
            dirtyFlags = 0x2L;
        }
        // Invalidating the include too makes a full rebind reach its views.
        appFragmentRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts here, because executeBindings runs it.
        if (appFragmentRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appFragmentRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled; any other id returns false.
                return onIncludedChanged((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedChanged(AppFragmentRecyclerViewBinding appFragmentRecyclerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0x1 and returns true, which makes the base class request
                    // a rebind. Other field ids return false.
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
        // Copied and zeroed under the lock, so a flag raised mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass.
        executeBindingsOn(appFragmentRecyclerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no variables are held, so the value is not kept.
        return true;
    }
}
