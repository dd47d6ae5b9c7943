/*
 * Connects the content delivery layout to its binding fields and forwards each binding step to the
 * nested recycler-view binding from the included layout. The id table and include table give
 * mapBindings a 4-slot array: root at 0, the included binding at 1, toolbar at 2 and icon at 3. A
 * defaultIndex change in the included binding sets bit 0x1, and invalidateAll sets bit 0x2.
 * Invalidation, the pending check, the lifecycle owner and execution all reach the child as well.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.BR;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ContentDeliveryBindingImpl extends ContentDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 4 is the size of the bindings array. setIncludes at index 0 says the root holds an
        // include of ab_fragment_recycler_view whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"ab_fragment_recycler_view"}
                , new int[]{1}
                , new int[]{R.layout.ab_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ContentDeliveryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentDeliveryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, which onFieldChange handles as id 0 for the included binding.
        super(bindingComponent, root, 1
                , (CustomToolbar) bindings[2]
                , (FragmentRecyclerViewBinding) bindings[1]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate flag. It is kept apart from bit 0x1, which only a
            // defaultIndex change in the included binding sets.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, since this binding's own flags do not cover the child's
        // views.
        this.includedLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are all clear.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes under the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((FragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(FragmentRecyclerViewBinding IncludedLayout, int fieldId) {
        // Only defaultIndex marks this binding dirty and returns true. Any other field id from the
        // child is ignored and returns false.
        if (fieldId == BR.defaultIndex) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(includedLayout);
    }

}
