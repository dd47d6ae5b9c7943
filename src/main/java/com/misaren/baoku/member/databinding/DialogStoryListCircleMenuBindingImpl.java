/*
 * Creates the concrete binding for dialog_story_list_circle_menu: mapBindings walks the root once
 * and fills a two-slot array, slot 0 with the root FrameLayout and slot 1 with the RecyclerView.
 * With no variables or observed fields, rebinding is tracked by a single dirty bit under this
 * object's lock, which invalidateAll sets and executeBindings clears.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.member.R;

public class DialogStoryListCircleMenuBindingImpl extends DialogStoryListCircleMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps recycler_view to slot 1; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DialogStoryListCircleMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogStoryListCircleMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and asks the framework to schedule executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically with respect to invalidateAll; no view is touched
        // after that.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
