/*
 * Builds the concrete binding for ft_dialog_add_character by mapping its inflated tree into eleven
 * slots and handing them to the superclass. Unlike the other bindings here, the root is exposed as
 * the public rootLayout field, so no private root field is needed. No variables or observed fields
 * exist, so a binding pass only clears the dirty flag.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.UIMenuEditeView;
import com.misaren.baoku.familytree.R;

public class FtDialogAddCharacterBindingImpl extends FtDialogAddCharacterBinding {

    /**
     * No included layouts exist, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 10, and slot 0 is the root. For example, R.id.tv_cancle goes to slot
        // 1 and becomes cancelView, while R.id.name and R.id.post in slots 9 and 10 become
        // nameInput and postInput.
        sViewsWithIds.put(R.id.tv_cancle, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.tv_arrow_up, 4);
        sViewsWithIds.put(R.id.tv_arrow_center, 5);
        sViewsWithIds.put(R.id.tv_arrow_left, 6);
        sViewsWithIds.put(R.id.tv_arrow_right, 7);
        sViewsWithIds.put(R.id.tv_arrow_btm, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.post, 10);
    }

    public FtDialogAddCharacterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id-mapped views, up to index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FtDialogAddCharacterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields matches the empty switch in onFieldChange. The root, bindings[0],
        // is passed as rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (UIMenuEditeView) bindings[9]
            , (UIMenuEditeView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Works through the inherited field, because the superclass constructor has already stored
        // the root there. The tag only marked the root for mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the whole pass, since nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
