/*
 * Fills the InterestTagBinding fields for the activity_interest_tag layout. A static id table
 * gives generalHead slot 1 and flowlayout slot 2. The constructor gathers the views into a
 * three-slot array, passes slot 2 as flowContainer and slot 1 as toolbar, tags the root, and then
 * requests a first binding pass. Nothing is bound, so that pass only clears the dirty flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

public class InterestTagBindingImpl extends InterestTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The view id flowlayout feeds the field flowContainer, so a search by field name will not
        // find the id.
        viewIdMap.put(R.id.generalHead, 1);
        viewIdMap.put(R.id.flowlayout, 2);
    };
    // pending rebind flags; all set until the first binding runs
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public InterestTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root LinearLayout and one slot for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private InterestTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaren.baoku.member.view.FlowRecyclerView) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
        );
        // The cast requires the layout's root view to be a LinearLayout, or construction fails
        // with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings true until executeBindings next runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock lets a concurrent invalidateAll survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
