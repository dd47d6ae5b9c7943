/*
 * Connects the item_search_series views to ItemSearchSeriesBinding. viewIds gives four child ids
 * slots 1 to 4, mapBindings fills a five-entry array from the root, and the private constructor
 * forwards those views in superclass order. The ConstraintLayout root from slot 0 stays in a
 * private field. Nothing is bound, so only dirtyFlags changes between invalidateAll and
 * executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public class ItemSearchSeriesBindingImpl extends ItemSearchSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // tv_title is slot 2 while tvTitle is the last constructor argument, so slot numbers and
        // argument order differ.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bll_series_top, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_more, 3);
        viewIds.put(R.id.tv_name, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout clRoot;

    /**
     * Starts fully set, so the binding is pending before invalidateAll lowers it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemSearchSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Five slots: one root and four mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ItemSearchSeriesBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Traced: bllSeriesTop comes from slot 1, tvMore from 3, tvName from 4 and tvTitle from 2.
        super(bindingComponent,
                root,
                0
                , (BorderLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then ties the root to this binding before
        // the first invalidation.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the rebind once the lock is released.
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
    protected void executeBindings() {
        // nothing to bind, only clears the pending flags
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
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
