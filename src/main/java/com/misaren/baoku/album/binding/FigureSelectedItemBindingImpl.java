/*
 * Concrete binding for ab_item_figure_selected, whose root is a RelativeLayout holding one
 * TextView found by id. The public constructor collects the views with mapBindings against the
 * static id table. The private constructor passes the text view up, keeps the root and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings all share the dirty flag
 * under the instance lock. Since the layout has no variables, executeBindings only clears that
 * flag.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FigureSelectedItemBindingImpl extends FigureSelectedItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty. The binding is therefore pending from the moment the field is
     * initialised.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public FigureSelectedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FigureSelectedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        rootLayout = (RelativeLayout)bindings[0];
        // The root's tag is nulled first, and setRootTag then stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Called outside the synchronized block so the rebind request is not made while holding
        // this object's lock.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock because the flag is a long, whose plain reads are not
            // guaranteed atomic.
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    /**
     * This layout declares no variables; any variable is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    /**
     * Called when an observed field changes the invalid field bit. Returns true if
     * the change should invalidate the binding so the dirty bit should be set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers tv_name at slot 1. The constructor's cast of bindings[1] to TextView depends
        // on this entry.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
}
