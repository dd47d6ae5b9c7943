/*
 * Maps the activity_modify_login_pwd tree into ModifyLoginPwdActivityBinding's fields and keeps
 * the LinearLayout root. mapBindings fills five slots, with the root at 0 and the views with ids
 * at 1 to 4. The constructor reorders those slots into the superclass's argument order. The
 * dirty-flag cycle only sets and clears bit 0x1, because no expressions are evaluated here.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.misaren.baoku.R;

public class ModifyLoginPwdActivityBindingImpl extends ModifyLoginPwdActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        // tvOldValue is slot 2 and tvNewValue is slot 3. The constructor passes bindings[3] before
        // bindings[2] because the superclass takes the new value first.
        sViewsWithIds.put(R.id.tvOldValue, 2);
        sViewsWithIds.put(R.id.tvNewValue, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ModifyLoginPwdActivityBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModifyLoginPwdActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is btnSubmit from slot 4, the toolbar from slot 1, then the new and old
        // values from slots 3 and 2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The 0 passed to the superclass registers no observed fields, so there is no change callback
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
