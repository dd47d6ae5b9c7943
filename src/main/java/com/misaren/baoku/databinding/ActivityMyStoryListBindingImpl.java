/*
 * Concrete binding for activity_my_story_list with four slots: the root ConstraintLayout in 0, the
 * included item_search binding in 1, the toolbar found by id generalHead in 2 and the ViewPager in
 * 3. The included binding is the single observed local field. A change it reports sets dirty bit
 * 0x1, invalidateAll sets 0x2 and invalidates the child, and executeBindings only forwards work to
 * the child. Lifecycle owner and pending-binding queries are also passed down to the included
 * binding.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.ItemSearchBinding;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityMyStoryListBindingImpl extends ActivityMyStoryListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root in slot 0, and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"item_search"}, new int[] {1}, new int[] {R.layout.item_search});
        sViewsWithIds = new SparseIntArray();
        // The view with id generalHead fills the field named toolbar.
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Bit 0x1 means the search binding changed and bit 0x2 means a full invalidation; all access
     * is under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivityMyStoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, which is the highest index used (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyStoryListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[2]
            , (ItemSearchBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        // -1 marks everything dirty until invalidateAll overwrites it with 0x2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling, so one pass refreshes both.
        includedItemSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child makes this binding report pending too.
        if (includedItemSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search binding observes with the same owner as this binding.
        includedItemSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the search binding; other ids return false.
            case 0 :
                return onChangeIncludedItemSearch((ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItemSearch(ItemSearchBinding IncludedItemSearch, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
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
        // This binding has no expressions, so the pass only runs the child's pending bindings,
        // keeping the search views current.
        executeBindingsOn(includedItemSearch);
    }
}
