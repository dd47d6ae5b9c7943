/*
 * Concrete binding for the send-happyness layout. A static table maps seven view ids to slots 1 to
 * 7 of the array filled by mapBindings, with the root LinearLayout in slot 0. The private
 * constructor reorders those slots into the base class's alphabetical parameter list. With no
 * variables or observed fields, invalidation schedules a pass that only clears the dirty flags.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SendHappynessBindingImpl extends SendHappynessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' listed order: toolbar 1, background image 2, top text 3, top image
        // 4, input 5, list 6, button 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tvTop, 3);
        sViewsWithIds.put(R.id.ivTop, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btDo, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SendHappynessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendHappynessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base parameters, not by slot: button 7, input 5, toolbar 1,
        // images 2 and 4, list 6, text 3. A mismatch assigns the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (EditText) bindings[5]
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after construction, so the first pass runs on a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means "everything", and any nonzero value counts as pending.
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
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidation cannot slip between
        // the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
