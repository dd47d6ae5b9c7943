/*
 * Concrete binding for the send-my-location layout. mapBindings fills a seven-slot array: the root
 * LinearLayout in slot 0 and the toolbar, search box, map container, map, location image and list
 * in slots 1 to 6. The private constructor reorders those slots into the base class's alphabetical
 * parameters. Nothing is bound or observed, so a rebind only clears the dirty flags set by
 * invalidateAll.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SendMyLocationBindingImpl extends SendMyLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in the order listed, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.actvSearchKey, 2);
        sViewsWithIds.put(R.id.rlMap, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ivLocationImage, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SendMyLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SendMyLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 1, 5, 4, 6, 3 to match the base parameters: search box, toolbar,
        // location image, map, list, map container. The cast types must match the views found at
        // each slot.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[2]
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[5]
            , (MapView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass only runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full invalidation. Any nonzero value counts as pending.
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
        // Accepts any id as set without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so hasPendingBindings is false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
