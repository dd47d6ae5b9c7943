/*
 * Builds a FreePaySetBinding from a layout holding a CustomToolbar, a SwitchCompat and an EditText
 * under a LinearLayout root, collecting all four in one mapBindings pass. The three id-tagged
 * views go to the superclass constructor and the root is kept privately. No variable is stored and
 * no field is observed, so the dirty flags only record that a first pass is pending until
 * executeBindings clears them.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

public class MoneySettingBindingImpl extends FreePaySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root. So R.id.freepay at 2 is cast to SwitchCompat and R.id.money at 3 to
        // EditText.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.freepay, 2);
        sViewsWithIds.put(R.id.money, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MoneySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoneySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is switch, toolbar, edit text, which must match the superclass
        // parameter list; localFieldCount 0 matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so the rebind it requests sees every field set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
