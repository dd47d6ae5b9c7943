/*
 * Concrete binding for a layout with two included layouts, a top contact section and a recycler
 * view, plus a toolbar and a tip. It maps the view tree once, passes the results to
 * ActivityRelatedTreeCharacterBinding and keeps a dirtyFlags bitmask under the object lock. Bit
 * 0x1 tracks top changes, bit 0x2 recycler changes and bit 0x4 a full rebind. Every rebind,
 * pending check and lifecycle-owner change is forwarded to both children in the same order, top
 * first, so the children never lag behind the parent.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.FamilyTreeConstants;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SelectContactHeaderBinding extends ActivityRelatedTreeCharacterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Replaced with the full-rebind bit 0x4 by the constructor's invalidateAll before first use.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Both includes sit directly in slot 0: ft_layout_select_contact_top fills slot 1 and
        // ft_recycler_view fills slot 2, in array order.
        includes.setIncludes(0, new String[]{"ft_layout_select_contact_top", "ft_recycler_view"}, new int[]{1, 2},
                new int[]{R.layout.ft_layout_select_contact_top, R.layout.ft_recycler_view});
        viewsWithIds = new SparseIntArray();
        // The general head takes slot 3 and the tip takes slot 4, after the include slots.
        viewsWithIds.put(R.id.generalHead, 3);
        viewsWithIds.put(R.id.tv_tip, 4);
    }

    public SelectContactHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private SelectContactHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed fields; bindings[3] is the toolbar, [2] the recycler
        // binding, [1] the top binding and [4] the tip, in the parent's parameter order.
        super(bindingComponent, view, 2, (CustomToolbar) bindings[3],
                (FtRecyclerViewBinding) bindings[2], (RecyclerViewBinding) bindings[1],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used during view lookup; setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Queues the first full bind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing any per-child bits.
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind also redraws the included layouts.
        topBinding.invalidateAll();
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, for example 0x2 after a recycler change, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after the parent's own mask is clear, and the first
        // pending one ends the check.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so their LiveData observers share this
        // binding's lifecycle.
        topBinding.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 maps to the top binding and slot 1 to the recycler binding; unknown slots
            // report no change.
            case 0:
                return onChangeTopBinding((RecyclerViewBinding) object, fieldId);
            case 1:
                return onChangeRecyclerView((FtRecyclerViewBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeTopBinding(RecyclerViewBinding recyclerViewBinding, int fieldId) {
        // A change counts only when its fieldId equals FamilyTreeConstants.DEFAULT_VALUE; a true
        // return asks the base class to schedule a rebind.
        if (fieldId == FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerView(FtRecyclerViewBinding ftRecyclerViewBinding, int fieldId) {
        if (fieldId == FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized (this) {
                // Uses bit 0x2, separate from the top binding's 0x1, so both changes can be
                // pending at once, giving a mask of 0x3.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is read and reset in one locked step, so bits set by a concurrent change
            // survive for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Children execute in the fixed order top then recycler, matching the order used elsewhere
        // in this class.
        executeBindingsOn(topBinding);
        executeBindingsOn(recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables and returns true for every id.
        return true;
    }

}
