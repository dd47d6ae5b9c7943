/*
 * Concrete binding for activity_domain_edit with a ConstraintLayout root, no includes and no
 * variables. The constructor maps the tree once into a six-slot array, with the root at 0 and the
 * five id'd views at 1 to 5. It passes them to the parent in the parent's own argument order. The
 * only state is a dirty-flag word under the object lock. invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class DomainEditConstraintBinding extends DomainEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // et_domain in slot 4 becomes domainInput.
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.ll, 2);
        viewsWithIds.put(R.id.tv_domain_address, 3);
        viewsWithIds.put(R.id.et_domain, 4);
        viewsWithIds.put(R.id.tv_tip, 5);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * All bits set at the start, so hasPendingBindings returns true until the first pass.
     */
    private long dirtyFlags = -1L;

    public DomainEditConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private DomainEditConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (CustomToolbar) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Removes the tag used to locate the root. setRootTag then ties this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is set only here.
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
        // No local fields are declared (count 0), so every call returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock leaves nothing pending once the pass runs.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, as this binding has no variables.
        return true;
    }
}
