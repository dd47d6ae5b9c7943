/*
 * Builds the concrete binding for activity_publish_message. It walks the inflated tree once, puts
 * each view with a listed id into a numbered slot and passes those slots to the parent
 * constructor. The static table maps each id to its slot, and slot 0 holds the root LinearLayout.
 * One dirtyFlags long, guarded by synchronizing on this, marks a pending rebind: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPublishMessageBindingImpl extends ActivityPublishMessageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_title, 2);
        viewsWithIds.put(com.misaren.baoku.R.id.et_title, 3);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_sername, 4);
        viewsWithIds.put(com.misaren.baoku.R.id.et_surname, 5);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_area, 6);
        viewsWithIds.put(com.misaren.baoku.R.id.tv_area, 7);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_reward, 8);
        viewsWithIds.put(com.misaren.baoku.R.id.et_reward, 9);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_reward_more, 10);
        viewsWithIds.put(com.misaren.baoku.R.id.et_reward_more, 11);
        viewsWithIds.put(com.misaren.baoku.R.id.line_reward_more, 12);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_clue, 13);
        viewsWithIds.put(com.misaren.baoku.R.id.tv_clue, 14);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_phone, 15);
        viewsWithIds.put(com.misaren.baoku.R.id.et_phone, 16);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_email, 17);
        viewsWithIds.put(com.misaren.baoku.R.id.et_email, 18);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_qq, 19);
        viewsWithIds.put(com.misaren.baoku.R.id.et_qq, 20);
        viewsWithIds.put(com.misaren.baoku.R.id.ll_wx, 21);
        viewsWithIds.put(com.misaren.baoku.R.id.et_wx, 22);
        viewsWithIds.put(com.misaren.baoku.R.id.ck_rule, 23);
        viewsWithIds.put(com.misaren.baoku.R.id.tv_declare, 24);
    }
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1L.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ActivityPublishMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: 24 ids from the table plus slot 0 for the root. A new id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private ActivityPublishMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root. Its layout tag is cleared after mapping, and setRootTag then links
        // this binding to the root view.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this binding has no variables or observed fields
                // that would need their own bits.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock is what turns hasPendingBindings back to
        // false after a rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
