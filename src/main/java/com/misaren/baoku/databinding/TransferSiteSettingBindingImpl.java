/*
 * Concrete binding for item_transfer_site_setting that finds four named views and the root
 * RelativeLayout once and applies no expressions. The public constructor builds a five-slot array
 * with mapBindings from the id table. The private constructor casts each slot into the field it
 * belongs to and registers the binding on the root. mDirtyFlags, locked on the instance, is set by
 * invalidateAll, tested by hasPendingBindings, and zeroed by executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TransferSiteSettingBindingImpl extends TransferSiteSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids and their index in the bindings array
        sViewsWithIds.put(com.misaren.baoku.R.id.line, 1);
        // The slot numbers fix the constructor's reads. For example, iv_pay maps to 3, so payView
        // is cast from bindings[3].
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_pay, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_select, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 has every bit set, so a pending pass is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TransferSiteSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids mapped to 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransferSiteSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the superclass's parameter order (3, 4, 1, 2), not in slot order:
        // iv_pay, iv_select, line, tv_name.
        super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (View) bindings[1]
      , (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag after mapBindings has processed the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, so a first pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
