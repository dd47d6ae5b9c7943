/*
 * Fills FragmentNewMainRelativeBinding from an inflated tree in which a LinearLayout root holds a
 * FrameLayout that includes app_fragment_recycler_view. mapBindings places the views and the
 * included binding into seven slots, and the constructor passes them up by position. The included
 * binding is watched as local field 0. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the included binding, so the two are refreshed together.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class FragmentNewMainRelativeBindingImpl extends FragmentNewMainRelativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view in slot 1 (the FrameLayout), the include tagged
        // app_fragment_recycler_view is bound into slot 2 with that layout's id. Seven slots cover
        // the root at 0 plus slots 1 to 6.
        sIncludes.setIncludes(1, 
            new String[] {"app_fragment_recycler_view"},
            new int[] {2},
            new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sort, 3);
        sViewsWithIds.put(R.id.common_search_view, 4);
        sViewsWithIds.put(R.id.sidebar, 5);
        sViewsWithIds.put(R.id.floating_header, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentNewMainRelativeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewMainRelativeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the included binding. Slot 0 is the root
        // LinearLayout, passed as listContainer, and the floating_header view from slot 6 becomes
        // titleText.
        super(bindingComponent, root, 1
            , (com.misaren.baoku.member.view.CommonSearchView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.misaren.baselibrary.view.Sidebar) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // listContainer is the root, so its tag is cleared here alongside the FrameLayout's.
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the flag for this layout's own pass. Any 0x1 from
                // onIncludedChanged is dropped here until that method sets it again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both rebind in the next pass.
        includedRecyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (includedRecyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRecyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 on the included binding is recorded. For example, after
                        // invalidateAll (0x2) this makes the flags 0x3, and executeBindings resets
                        // them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includedRecyclerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
