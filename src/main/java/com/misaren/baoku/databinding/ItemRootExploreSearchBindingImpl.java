/*
 * Fills ItemRootExploreSearchBinding with the views of the explore search row and tracks whether a
 * rebind is pending. The public constructor maps the root into a five-slot array using viewIds.
 * The private constructor passes every slot, root included, to the superclass, which keeps them in
 * its public fields. No variables are bound, so executeBindings only clears the dirtyFlags that
 * invalidateAll sets.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemRootExploreSearchBindingImpl extends ItemRootExploreSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Child views take slots 1 to 4; slot 0 holds the root LinearLayout, which ends up as
        // llRoot.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_surname, 1);
        viewIds.put(R.id.ll_area, 2);
        viewIds.put(R.id.tv_area, 3);
        viewIds.put(R.id.btn_search, 4);
    }

    /**
     * Starts at -1 so the instance counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemRootExploreSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root and four for the ids in viewIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ItemRootExploreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed as the last argument, so the inherited llRoot is already
        // assigned when the next line clears its tag. The Button from slot 4 comes first to match
        // the superclass order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.llRoot.setTag(null);
        // Records this binding on the root view after its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag write and the rebind request do not share
        // the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only value that means nothing is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind, only clears the pending flags
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
