/*
 * Concrete binding for activity_edit_authority with a LinearLayout root, no includes and no
 * variables. mapBindings fills a four-slot array once: root at 0, toolbar at 1, recycler at 2,
 * button at 3. The constructor passes these in the parent's argument order. A dirty-flag word
 * under the object lock tracks pending work. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class EditAuthorityLinearBinding extends EditAuthorityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        // Slot order differs from the parent's argument order; btn_invite in slot 3 is passed
        // first, as btnInvite.
        viewsWithIds.put(R.id.btn_invite, 3);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Starts fully set, so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public EditAuthorityLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private EditAuthorityLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (CustomToolbar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag ties the root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields (count 0), so a change is never handled and false comes back.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so nothing stays pending afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value, as no variables exist.
        return true;
    }
}
