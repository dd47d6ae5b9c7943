/*
 * Concrete binding for fragment_manager_discovery. One tree walk fills five slots: the
 * LinearLayout root in slot 0, and the three text views and the pager in slots 1 to 4, found by
 * id. With no variables, includes or observed fields, a single dirty bit is set at construction
 * and on invalidateAll. executeBindings clears it without touching any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class FragmentManagerDiscoveryBindingImpl extends FragmentManagerDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers match the indices the constructor reads: ck_waiting 1, ck_check_pass 2,
        // ck_check_no_pass 3, vp 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ck_waiting, 1);
        sViewsWithIds.put(R.id.ck_check_pass, 2);
        sViewsWithIds.put(R.id.ck_check_no_pass, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // set of pending binding changes
    private long mDirtyFlags = -1L;

    public FragmentManagerDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentManagerDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        // The root is kept privately so its marker tag can be cleared.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Dirty from the start, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single all-dirty bit, then schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change report applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent across threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
