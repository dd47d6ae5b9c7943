/*
 * Concrete binding for ab_item_figure_selected_footer that locates its EditText and TextView by id
 * through a static id-to-slot table. The public constructor runs mapBindings, and the private
 * constructor unpacks the resulting array into the superclass fields and the root layout. With no
 * variables declared, the dirty flag is the only state. It is set on creation and by
 * invalidateAll, and cleared when executeBindings runs, always under the same lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FigureSelectedFooterBindingImpl extends FigureSelectedFooterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to all ones before construction finishes, so the binding already counts as pending. The
     * constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public FigureSelectedFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root and slots 1 and 2 for the ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FigureSelectedFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etSearch is slot 2 and tvName is slot 1, so the argument order here is the reverse of
        // the slot order.
        super(bindingComponent, root, 0, (EditText)bindings[2], (TextView)bindings[1]);
        rootLayout = (RelativeLayout)bindings[0];
        // Removing the root's own tag before setRootTag lets the binding be stored on that view in
        // its place.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // requestRebind runs after the lock is released, so the rebind scheduling never happens
        // while this object is locked.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Resetting to zero is the whole job here: no variables exist, so there are no views
            // to update.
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
        // tv_name fills slot 1 and et_search fills slot 2, the indices read back in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.et_search, 2);
    }
}
