/*
 * Fills the base class fields for dialog_nearby_site_setting from one mapBindings pass over a
 * six-slot array. With no includes and nothing bound, mDirtyFlags only records a pending pass.
 * invalidateAll sets it to 1 and schedules a rebind; executeBindings resets it to 0 under the
 * lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class NearbySiteSettingDialogBindingImpl extends NearbySiteSettingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 5 come by id and slot 0 is the root RelativeLayout, hence the array size of
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_tip, 1);
        sViewsWithIds.put(R.id.rv_user, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_type_tip, 4);
        sViewsWithIds.put(R.id.rv_type, 5);
    }

    public NearbySiteSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private NearbySiteSettingDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Worked mapping: slot 5 (rv_type) becomes typeRecyclerView and slot 2 (rv_user) becomes
        // genderRecyclerView. Editing the id table means editing these casts too.
        super(bindingComponent, view, 0
                , (View) objects[3]
                , (RecyclerView) objects[5]
                , (RecyclerView) objects[2]
                , (TextView) objects[4]
                , (TextView) objects[1]
        );
        // The root is found by tag, not by id, and its tag is cleared after mapping.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding pending only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with the one pending bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has cleared the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
