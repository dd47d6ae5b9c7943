/*
 * Finds the views of dialog_map_traffic in one mapBindings pass and hands them to the base class
 * by position. The layout has no includes and no bound values, so the dirty flag only tracks
 * whether a pass is pending. invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. onFieldChange always returns false because no
 * fields are observed.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misaren.baoku.R;

public class MapTrafficDialogBindingImpl extends MapTrafficDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 11 come from this table and slot 0 is the root, which gives the array size of
        // 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_back, 1);
        sViewsWithIds.put(R.id.nameMe, 2);
        sViewsWithIds.put(R.id.headMe, 3);
        sViewsWithIds.put(R.id.distance, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rbDrive, 6);
        sViewsWithIds.put(R.id.rbBus, 7);
        sViewsWithIds.put(R.id.rbWalk, 8);
        sViewsWithIds.put(R.id.rbCycling, 9);
        sViewsWithIds.put(R.id.nameTa, 10);
        sViewsWithIds.put(R.id.headTa, 11);
    }

    public MapTrafficDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MapTrafficDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 0 observed fields. Worked mapping: slot 6 (rbDrive) becomes driveButton and slot 7
        // (rbBus) becomes busButton, so the casts follow the slot numbers, not the argument order
        // of the table.
        super(bindingComponent, view, 0
                , (TextView) objects[4]
                , (ImageView) objects[3]
                , (ImageView) objects[11]
                , (TextView) objects[2]
                , (TextView) objects[10]
                , (RadioGroup) objects[5]
                , (RadioButton) objects[7]
                , (RadioButton) objects[9]
                , (RadioButton) objects[6]
                , (RadioButton) objects[8]
                , (TextView) objects[1]
        );
        // Slot 0 is the root LinearLayout, located by its tag rather than an id; the tag is
        // cleared once it has been found.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Lets the binding be fetched from the root view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with the single pending bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the same lock that invalidateAll uses.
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
