/*
 * Implements the item_marker_root binding. A static table assigns each child id a slot number, and
 * mapBindings walks the inflated tree once to fill a ten-slot array. The private constructor gives
 * slots 1 to 9 to the parent's fields and keeps slot 0 as the root layout. The dirty flag follows
 * the library's rebind cycle: invalidateAll sets it and requests a rebind, executeBindings later
 * reads and clears it, and hasPendingBindings reports whether it is still set. No variables or
 * observable fields are bound, so a rebind only resets the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemMarkerRootBindingImpl extends ItemMarkerRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 belongs to the root view. mapBindings stores each
        // view it finds at the slot listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_money, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_money_tip, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_brief, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public ItemMarkerRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root plus the nine ids in the table. Adding an id with slot 10 or
        // above needs a larger count, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMarkerRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by table order. For example, textView is the third
        // parameter but takes bindings[9], because R.id.textView maps to 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view so the library can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so executeBindings runs before the view is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than OR-ed in, since bit 1 is the only flag. The
                // lock matches the one in executeBindings, which reads and clears the same field.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so an invalidateAll from another
            // thread lands either before the copy or after the clear. The copy is not read
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no field is observed, so no case matches and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
