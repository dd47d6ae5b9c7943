/*
 * Concrete binding for a contact-selection layout with a relative root, a frame layout inside it,
 * two included layouts, a toolbar, a sidebar and a floating header text. mapBindings fills a
 * seven-slot array that the constructor casts into ActivitySelectContactBinding's fields. A
 * dirtyFlags mask guarded by the object lock uses 0x1 for top changes, 0x2 for recycler changes
 * and 0x4 for a full rebind. Each rebind, pending check and lifecycle-owner change is passed on to
 * both included bindings, top before recycler.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.FamilyTreeConstants;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public class SelectContactSidebarBinding extends ActivitySelectContactBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any binding runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    static {
        // The recycler include lives inside the view in slot 1, the frame layout, and is placed in
        // slot 3; the top include sits directly under the root, slot 0, and goes to slot 2.
        includes.setIncludes(1, new String[]{"ft_recycler_view"}, new int[]{3},
                new int[]{R.layout.ft_recycler_view});
        includes.setIncludes(0, new String[]{"ft_layout_select_contact_top"}, new int[]{2},
                new int[]{R.layout.ft_layout_select_contact_top});
        viewsWithIds = new SparseIntArray();
        // Id lookups fill the last three slots: general head 4, sidebar 5 and floating header 6.
        viewsWithIds.put(R.id.generalHead, 4);
        viewsWithIds.put(R.id.sidebar, 5);
        viewsWithIds.put(R.id.floating_header, 6);
    }

    public SelectContactSidebarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SelectContactSidebarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the floating header, passed as the parent's tvTip; slot 4 the toolbar, slot 3
        // the recycler binding, slot 5 the sidebar and slot 2 the top binding; 2 is the
        // observed-field count.
        super(bindingComponent, root, 2, (TextView) bindings[6], (CustomToolbar) bindings[4],
                (FtRecyclerViewBinding) bindings[3], (Sidebar) bindings[5], (RecyclerViewBinding) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Both container views had tags used only for lookup, so each is cleared here.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending per-child bits.
            dirtyFlags = 0x4L;
        }
        // Invalidates both children so they rebind along with this one.
        topBinding.invalidateAll();
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means work is still due; for example, 0x1 remains after a top change
            // until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once the parent's own mask is clear, either child still waiting keeps the whole binding
        // pending.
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
        // Passes the same lifecycle owner to both includes so their LiveData follows this
        // binding's lifecycle.
        topBinding.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the top binding and slot 1 the recycler binding; other slots are ignored.
            case 0:
                return onChangeTopBinding((RecyclerViewBinding) object, fieldId);
            case 1:
                return onChangeRecyclerView((FtRecyclerViewBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeTopBinding(RecyclerViewBinding recyclerViewBinding, int fieldId) {
        // Only notifications whose fieldId equals FamilyTreeConstants.DEFAULT_VALUE set bit 0x1
        // and trigger a rebind.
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
                // Bit 0x2 is separate from the top bit, so both changes together leave 0x3.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the mask inside the lock so concurrent changes are kept for the
            // next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the children's pending bindings immediately, top first and then recycler.
        executeBindingsOn(topBinding);
        executeBindingsOn(recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id returns true.
        return true;
    }

}
