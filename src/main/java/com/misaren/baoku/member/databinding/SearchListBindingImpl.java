/*
 * Concrete binding for activity_search_list that also manages the binding of an included
 * recycler-view layout. The static tables place that include at slot 1 and the toolbar, search
 * view and tip at slots 2 to 4. The constructor declares one observed local field, which is the
 * included binding. Two dirty bits are used: 0x2 set by invalidateAll and 0x1 when the child
 * reports a change to all its fields. Invalidation, the pending check, the lifecycle owner and
 * executeBindings are all passed on to the child, so it rebinds together with this parent.
 */
package com.misaren.baoku.member.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.BindingBrKeys;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public class SearchListBindingImpl extends SearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, matching the binding count. The root at slot 0 holds the include tagged
        // fragment_recycler_view_base, and mapBindings places that include's binding, built from
        // R.layout.fragment_recycler_view_base, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "fragment_recycler_view_base"},
                new int[] { 1 },
                new int[] { R.layout.fragment_recycler_view_base });
        // Id'd views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.common_search_view, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves local field id 0 for observing
        // recyclerViewBase; onFieldChange dispatches on that id.
        super(bindingComponent, root, 1
            , (CommonSearchView) bindings[3]
            , (CustomToolbar) bindings[2]
            , (FragmentRecyclerViewBaseBinding) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and replaces any 0x1 left over.
            mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        recyclerViewBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own, this binding reports pending work while the included
        // binding has some.
        if (recyclerViewBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that LiveData it observes follows the same lifecycle.
        recyclerViewBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is recyclerViewBase, as reserved by the count of 1 passed to the
                // parent constructor.
                return onChangeRecyclerViewBase((FragmentRecyclerViewBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewBase(FragmentRecyclerViewBaseBinding RecyclerViewBase, int fieldId) {
        // Only a whole-object change (ALL_KEY) sets bit 0x1 and returns true, which lets the base
        // class request a rebind; other field ids return false and are ignored.
        if (fieldId == BindingBrKeys.ALL_KEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the child's pending bindings as part of this rebind, so one executePendingBindings
        // on the parent refreshes both.
        executeBindingsOn(recyclerViewBase);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

}
