/*
 * Concrete binding for a layout with seven child views under a root ConstraintLayout, presented
 * through the ActivityBaokuSiteCareBinding type. The public constructor maps the tree into eight
 * slots via sViewsWithIds. The private constructor casts each slot and passes it to the parent in
 * the parent's parameter order: a CustomToolbar, an ImageView, a ConstraintLayout, a RecyclerView
 * and three TextViews. No values are bound afterwards. dirtyFlags under synchronized(this) is the
 * only shared state among invalidateAll, hasPendingBindings and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class SiteChannelBindingImpl extends ActivityBaokuSiteCareBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 for the child ids. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.ll_site, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.tv_channel_tip, 5);
        sViewsWithIds.put(R.id.tv_channel_select_all, 6);
        sViewsWithIds.put(R.id.rv_channel, 7);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public SiteChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, with the highest slot being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private SiteChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ. generalHead (slot 1) goes first, then iv_select (slot
        // 4), ll_site (slot 2) and rv_channel (slot 7). The three TextViews follow in slot order
        // 6, 5, 3: tv_channel_select_all, tv_channel_tip, tv_name.
        super(bindingComponent, root, 0
                , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag with 0x1 under the lock.
                dirtyFlags = 0x1L;
        }
        // Requests the pass once the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Nonzero, including the initial -1, means pending.
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and reset happen together under the lock, so hasPendingBindings returns false
            // once this has run.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id, and the value is ignored.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // The parent was given a local field count of 0, so there is never a change to report.
        return false;
    }

 
}
