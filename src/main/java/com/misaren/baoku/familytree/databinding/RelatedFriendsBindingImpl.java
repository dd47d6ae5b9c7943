/*
 * Completes the related-friends binding by finding two plain views by id and two included layouts
 * whose bindings occupy slots of the same five-slot array, with the root in slot 0. The two child
 * bindings are observed as local fields 0 and 1. A change reported by either child sets that
 * child's dirty bit. invalidateAll, hasPendingBindings, and setLifecycleOwner all pass through to
 * both children, and executeBindings runs the children's pending bindings. As a result, the parent
 * and its included layouts refresh as one unit.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.familytree.R;

public class RelatedFriendsBindingImpl extends RelatedFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, slot 0, contains two include tags, and that their bindings go
        // into slots 1 and 2.
        sIncludes.setIncludes(0, new String[] {"ft_layout_select_contact_top", "ft_recycler_view"}, new int[] {1, 2}, new int[] {R.layout.ft_layout_select_contact_top, R.layout.ft_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take the slots after the includes: generalHead is slot 3 and btn_sure is
        // slot 4.
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    // 0x1: recyclerView changed, 0x2: contactTop changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public RelatedFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two included bindings, and two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RelatedFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per child binding. Slot 4 becomes confirmButton, slot 3 becomes
        // toolbar, slot 2 becomes contactTop, and slot 1 becomes recyclerView.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (com.misaren.baoku.familytree.databinding.FtRecyclerViewBinding) bindings[2]
            , (com.misaren.baoku.familytree.databinding.RecyclerViewBinding) bindings[1]
            );
        this.root =  (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and drops any per-child bits, because a full
                // refresh covers them.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the rebind pass below has work queued in them as well.
        recyclerView.invalidateAll();
        contactTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts as pending for the parent, even when the parent's own
        // mask is zero.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (contactTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child, so any lifecycle-aware updates in the included
        // layouts follow the parent's owner.
        recyclerView.setLifecycleOwner(lifecycleOwner);
        contactTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing variable set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is recyclerView and 1 is contactTop. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((com.misaren.baoku.familytree.databinding.RecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeContactTop((com.misaren.baoku.familytree.databinding.FtRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(RecyclerViewBinding RecyclerView, int fieldId) {
        // Only a fieldId equal to FamilyTreeConstants.DEFAULT_VALUE marks a change. If it matches,
        // a mask of 0 becomes 0x1 and the method returns true; any other id leaves the mask as it
        // is.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactTop(FtRecyclerViewBinding ContactTop, int fieldId) {
        // The same check for contactTop, which sets 0x2. For example, a mask of 0x1 becomes 0x3.
        if (fieldId == com.misaren.baoku.familytree.FamilyTreeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the children have pending, even if the parent's mask was already zero.
        executeBindingsOn(recyclerView);
        executeBindingsOn(contactTop);
    }
}
