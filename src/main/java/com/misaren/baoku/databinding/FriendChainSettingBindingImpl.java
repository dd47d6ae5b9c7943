/*
 * Builds the concrete binding for activity_friend_chain_setting by walking the inflated views
 * once, collecting them into a 14-slot array indexed through sViewsWithIds, and passing them to
 * the FriendChainSettingBinding constructor. No variable is stored and no field is observed, so
 * the dirty flags only mark that a first pass is pending. The constructor calls invalidateAll,
 * which sets one bit and requests a rebind, and executeBindings clears the bits without touching
 * any view.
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

public class FriendChainSettingBindingImpl extends FriendChainSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the id's slot in the array that mapBindings returns. Slot 0 is the root,
        // so numbering starts at 1; for example, R.id.delete lands in slot 13 and becomes
        // deleteText.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.bll_name, 2);
        sViewsWithIds.put(R.id.tv_name_tip, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_icon_type, 5);
        sViewsWithIds.put(R.id.ll_show, 6);
        sViewsWithIds.put(R.id.sc_show, 7);
        sViewsWithIds.put(R.id.bll_relate, 8);
        sViewsWithIds.put(R.id.tv_relate_tip, 9);
        sViewsWithIds.put(R.id.tv_relate, 10);
        sViewsWithIds.put(R.id.bll_fun, 11);
        sViewsWithIds.put(R.id.tv_space, 12);
        sViewsWithIds.put(R.id.delete, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FriendChainSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the thirteen ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FriendChainSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameter list, e.g. bindings[11] (bll_fun)
        // goes first as funLayout and bindings[2] (bll_name) second as nameLayout. localFieldCount
        // 0 matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[11]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[2]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on root so later lookups on that view return it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every field is assigned because the rebind it requests may reach
        // executeBindings.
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
            // True from construction until the first executeBindings, since the field starts with
            // all bits set and invalidateAll leaves one set.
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
