/*
 * Concrete ModifyInfoActivityBinding for a layout whose root is a LinearLayout holding a toolbar,
 * an EditText and a limit TextView. It locates those views by id and passes them to the parent
 * constructor. No variables or observed fields are bound. Because of that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class EditTextBindingImpl extends ModifyInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the toolbar, the edit field and the limit text; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in the order EditText, CustomToolbar, TextView, taken from
        // slots 2, 1 and 3, so renumbering the table above means changing these indices too.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag leaves the root tagged with this
        // binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this, mDirtyFlags is 0x1 and hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under the same lock as invalidateAll, so a flag set from
            // another thread is either consumed here or left for the next rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
