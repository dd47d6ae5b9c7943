/*
 * Concrete binding for a linear-root tree creation layout with a toolbar, a bordered type
 * container, a type label and a name input, without includes or observed fields. It maps the views
 * once into five slots and passes them to ActivityTreeCreateBinding. The dirtyFlags mask holds
 * only bit 0x1, which invalidateAll sets and executeBindings clears without binding any
 * expressions.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public class TreeCreateContentBinding extends ActivityTreeCreateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {

        viewsWithIds = new SparseIntArray();
        // Slot 1 takes the general head, slot 2 the bordered layout, slot 3 the label and slot 4
        // the input; slot 0 is the root.
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.bll_tree_type, 2);
        viewsWithIds.put(R.id.tv_tree_type, 3);
        viewsWithIds.put(R.id.et_tree_name, 4);
    }

    public TreeCreateContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private TreeCreateContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed fields; the slots are cast in the parent's order: bordered layout, EditText,
        // toolbar, then label.
        super(bindingComponent, view, 0, (BorderLinearLayout) bindings[2], (EditText) bindings[4],
                (CustomToolbar) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag used for lookup, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the only kind of pending work, a full rebind.
            dirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the mask is all that happens; no view values are set here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are defined; every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no notification triggers a rebind.
        return false;
    }
}
