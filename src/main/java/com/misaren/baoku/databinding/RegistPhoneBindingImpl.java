/*
 * Concrete binding for activity_regist_phone, which has no variables or expressions. The
 * constructor uses the id table to collect the root and seventeen views into an eighteen-slot
 * array and passes them to the parent in its parameter order. It then keeps the root
 * RelativeLayout and schedules one binding pass. A single dirty bit in mDirtyFlags, always touched
 * under the instance lock, tracks whether a pass is pending. invalidateAll sets the bit and
 * executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class RegistPhoneBindingImpl extends RegistPhoneBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.rlCountry, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tipCountry, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvCountry, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.rlPhone, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.TipPhone, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.LinePhone, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.TipCountryCode, 8);
        sViewsWithIds.put(com.misaren.baoku.R.id.etUserName, 9);
        sViewsWithIds.put(com.misaren.baoku.R.id.btnSendSMSCode, 10);
        sViewsWithIds.put(com.misaren.baoku.R.id.rlPwd, 11);
        sViewsWithIds.put(com.misaren.baoku.R.id.TipPwd, 12);
        sViewsWithIds.put(com.misaren.baoku.R.id.LinePwd, 13);
        sViewsWithIds.put(com.misaren.baoku.R.id.etPwd, 14);
        sViewsWithIds.put(com.misaren.baoku.R.id.check, 15);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTip, 16);
        sViewsWithIds.put(com.misaren.baoku.R.id.btn_submit, 17);
    }
    /**
     * -1 sets every bit, so the binding reports pending work from construction until invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public RegistPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegistPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. LinePhone's
        // slot 7 comes first and feeds phoneDivider, and LinePwd's slot 13 feeds pwdDivider.
        // Reordering these lines would misassign fields without a cast error.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root. Its mapping tag is cleared before setRootTag links the root to this
        // binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises the single dirty bit 0x1, then asks the base class to schedule a binding pass.
     */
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

    /**
     * No variables exist, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock. Because nothing is bound, resetting them is the
     * entire pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
