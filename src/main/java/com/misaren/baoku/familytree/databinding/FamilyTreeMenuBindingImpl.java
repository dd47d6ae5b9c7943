/*
 * Concrete binding for a LinearLayout root that includes the ft_layout_relative_menu layout and
 * holds an ImageView, five UIMenuEditeView rows and a Switch. All of them, along with the included
 * binding, go to the AddRelativeBinding constructor. The included binding, referred to here as
 * includedBinding, is kept in step: invalidation, pending checks, the lifecycle owner and each
 * pass are forwarded to it. In the dirty word, bit 0 records a change report from the one tracked
 * field and bit 1 records a full invalidate.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuEditeView;

public class FamilyTreeMenuBindingImpl extends AddRelativeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 covers the root, one include and seven ids. The include sits under the root and
        // fills slot 1, so the id slots start at 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"ft_layout_relative_menu"},
            new int[] {1},
            new int[] {R.layout.ft_layout_relative_menu});
        sViewsWithIds = new SparseIntArray();
        // The private constructor's casts follow this order: slot 2 is the ImageView, slots 3 to 7
        // are UIMenuEditeView, and slot 8 is the Switch.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.menu_edit, 4);
        sViewsWithIds.put(R.id.birthday, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.switch_status, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by this object's lock; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FamilyTreeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyTreeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is why onFieldChange only accepts id 0.
        super(bindingComponent, root, 1
            , (RelativeMenuBinding) bindings[1]
            , (ImageView) bindings[2]
            , (UIMenuEditeView) bindings[3]
            , (UIMenuEditeView) bindings[4]
            , (UIMenuEditeView) bindings[5]
            , (UIMenuEditeView) bindings[6]
            , (UIMenuEditeView) bindings[7]
            , (Switch) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 sits above the single field bit. For example, the word is 0x2 after
            // invalidateAll, and a later report on field 0 makes it 0x3.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes the full rebind cover the included menu
        // layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even if this word is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted without being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals a change to the whole object. Only local field 0 with fieldId 0 sets
        // bit 0 and returns true; anything else returns false, and the base class only requests a
        // rebind when this returns true.
        if (localFieldId < 1 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Own bits are cleared first, then the included binding's pending work is run.
        executeBindingsOn(includedBinding);
    }
}
