/*
 * Concrete binding for dialog_lunar_calendar. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array, passes slots 1 to 4 to the parent's typed fields and keeps
 * slot 0 as the root LinearLayout. The layout declares no variables or observable fields, so the
 * dirty-flag cycle only sets and clears a flag and never writes to a view. That cycle runs through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.member.R;

public class DialogLunarCalendarBindingImpl extends DialogLunarCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array, and index 0 is reserved for the root.
        // Four ids therefore need 5 slots, the count given to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.calendar, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    // this is the number that marks if dirty
    private long mDirtyFlags = -1L;

    public DialogLunarCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLunarCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. R.id.calendar
        // was put at 4, so bindings[4] becomes calendar, and R.id.tvCancel at 1 becomes
        // cancelText.
        super(bindingComponent, root, 0
            , (cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // The root's existing tag is cleared first; setRootTag then stores this binding on the
        // root view so it can be found from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a new binding reports pending bindings
        // until executeBindings has run once.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted and reported as set, yet nothing is stored, because
            // the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change notification
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock pairs with invalidateAll's write; after this,
        // hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
