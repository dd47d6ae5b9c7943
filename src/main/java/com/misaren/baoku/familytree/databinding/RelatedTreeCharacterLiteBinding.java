/*
 * Concrete binding that fills RelatedTreeBinding's constructor from a layout holding one included
 * ft_recycler_view plus a toolbar and a tip text. The view tree is scanned once with mapBindings,
 * and the results are cast into the parent's fields. A dirtyFlags bitmask, guarded by the object
 * lock, tracks pending work. Bit 0x2 means everything must be rebound, and bit 0x1 is set when the
 * observed recycler binding reports a change. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to contactTop, so that child is refreshed whenever this binding
 * runs.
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

public class RelatedTreeCharacterLiteBinding extends RelatedTreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0, the root, contains the include placed into slot 1, so bindings[1] receives the
        // nested recycler binding rather than a plain view.
        includes.setIncludes(0, new String[]{"ft_recycler_view"}, new int[]{1}, new int[]{R.layout.ft_recycler_view});
        viewsWithIds = new SparseIntArray();
        // Views with ids take the remaining slots: the general head goes to bindings[2] and the
        // tip to bindings[3].
        viewsWithIds.put(R.id.generalHead, 2);
        viewsWithIds.put(R.id.tv_tip, 3);
    }

    public RelatedTreeCharacterLiteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private RelatedTreeCharacterLiteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices come from the static tables: bindings[2] is the toolbar, bindings[1] the
        // included recycler binding and bindings[3] the tip; 1 is the number of observed fields.
        super(bindingComponent, view, 1, (CustomToolbar) bindings[2], (FtRecyclerViewBinding) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to locate it, before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind, so the views are bound even if
        // nothing changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits with the full-rebind bit instead of OR-ing, because a
            // full rebind covers them.
            dirtyFlags = 0x2;
        }
        contactTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers avoids seeing a half-updated mask; for
            // example, a mask of 0x1 after a child change reports true here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own mask cleared, this binding still counts as pending while contactTop
        // has work queued.
        if (contactTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps contactTop observing LiveData with the same owner as this binding.
        contactTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field slot 0 is the only observed one, and any other slot reports no change.
            case 0:
                return onChangeRecyclerView((FtRecyclerViewBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeRecyclerView(FtRecyclerViewBinding ftRecyclerViewBinding, int fieldId) {
        // Only change notifications whose fieldId equals FamilyTreeConstants.DEFAULT_VALUE mark
        // this binding dirty; others return false so no rebind is requested.
        if (fieldId == FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a change arriving during execution
            // sets new bits for the next pass instead of being lost.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs contactTop's pending bindings now instead of waiting for its own scheduled frame.
        executeBindingsOn(contactTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is reported as handled.
        return true;
    }

}
