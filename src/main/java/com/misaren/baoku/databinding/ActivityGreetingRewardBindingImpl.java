/*
 * Concrete binding for the greeting reward layout, which has no include and no variables. The
 * static map places eight id'd views in slots 1 to 8 and the ConstraintLayout root in slot 0. The
 * private constructor casts them into the parent's fields. Its only state is a dirty-flag word,
 * which invalidateAll sets to 0x1 and executeBindings clears without applying anything.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class ActivityGreetingRewardBindingImpl extends ActivityGreetingRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots are generalHead 1, v_other 2, tv_greeting_me_tip 3, rv_other 4, v_me 5,
        // tv_me_greeting 6, rv_me 7 and list_empty_view 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.v_other, 2);
        viewsWithIds.put(R.id.tv_greeting_me_tip, 3);
        viewsWithIds.put(R.id.rv_other, 4);
        viewsWithIds.put(R.id.v_me, 5);
        viewsWithIds.put(R.id.tv_me_greeting, 6);
        viewsWithIds.put(R.id.rv_me, 7);
        viewsWithIds.put(R.id.list_empty_view, 8);
    }
    // pending rebind flags
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityGreetingRewardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ActivityGreetingRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's parameter order, so listEmptyView
        // comes from slot 8 and rvMe from slot 7.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (com.misaren.baselibrary.view.EmptyView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.misaren.baselibrary.view.BorderTextView) bindings[3]
            , (com.misaren.baselibrary.view.BorderTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as there is no include or variable to track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock, and no expressions follow.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
