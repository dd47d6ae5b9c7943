/*
 * Binds the card detail screen's views to typed fields and drives four included sub-layouts as
 * child bindings. The constructor maps the view tree into an eight-slot array, passes the button,
 * toolbar and four child bindings to the superclass, then calls invalidateAll. invalidateAll marks
 * this binding dirty, invalidates each child and schedules a rebind, and executeBindings later
 * clears the flags and runs each child's pending bindings. onFieldChange sets one dirty bit per
 * observed child slot, and hasPendingBindings checks this binding's own flags before asking each
 * child in turn.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityCardDetailNewBinding extends CardDetailNewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root layout, 1 and 2 are the views found by id, 3 to 6 are
        // the included layouts and 7 is the container that holds them.
        sIncludes = new IncludedLayouts(8);
        // The four includes live inside the view in slot 7, and their bindings fill slots 3, 4, 5
        // and 6 in the order listed; slots 4 and 6 both come from the same list layout.
        sIncludes.setIncludes(7,
            new String[] {"layout_user_info_base", "layout_user_info_list", "layout_user_info_interest", "layout_user_info_list"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_user_info_base, R.layout.layout_user_info_list, R.layout.layout_user_info_interest, R.layout.layout_user_info_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardDetailNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCardDetailNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four child slots (ids 0 to 3) that
        // onFieldChange can mark dirty.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (CustomToolbar) bindings[2]
            , (UserInfoBaseBinding) bindings[3]
            , (UserInfoListBinding) bindings[4]
            , (UserInfoInterestBinding) bindings[5]
            , (UserInfoListBinding) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4 and drops any child bits, because every child is invalidated right
            // after this.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        leftFooterBinding.invalidateAll();
        sideBinding.invalidateAll();
        rightFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (leftFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (sideBinding.hasPendingBindings()) {
            return true;
        }
        if (rightFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        leftFooterBinding.setLifecycleOwner(lifecycleOwner);
        sideBinding.setLifecycleOwner(lifecycleOwner);
        rightFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 3 with fieldId 0 mark anything. For example, localFieldId 2 sets the
        // bit with value 4, so flags of 0x10 become 0x14.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(leftFooterBinding);
        executeBindingsOn(sideBinding);
        executeBindingsOn(rightFooterBinding);
    }
}
