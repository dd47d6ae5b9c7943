/*
 * Binds fragment_friend_list, which contains two included layouts, and passes its binding work on
 * to their bindings. mDirtyFlags uses bits 0 and 1 for changes reported by the header and search
 * bindings, and bit 2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and also on headerBar and
 * searchBar, so one rebind of the parent also drives both children.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.SidebarBaoKu;

public class FragmentFriendListBindingImpl extends FragmentFriendListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 5 matches the bindings array. setIncludes on slot 0 declares
        // that the root holds two includes, which go into slots 2 and 3 with the layout ids
        // listed.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_friend_list_header", "layout_friend_list_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_friend_list_header, R.layout.layout_friend_list_search});
        // Plain views with ids take the remaining slots, 1 and 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.sidebar, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding is pending before invalidateAll sets it to the single
     * full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the two included bindings. These
        // are the localFieldId values that onFieldChange receives.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (FriendListHeaderBinding) bindings[2]
            , (FriendListSearchBinding) bindings[3]
            , (SidebarBaoKu) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag that mapping consumed. setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is the full-invalidate flag. Bits 0 and 1 stay clear until a child
            // reports a change.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, because each child's own flags decide whether it has
        // work to run.
        headerBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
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
        // The same owner is passed to both included bindings, so they observe under the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two child slots with fieldId 0 set a bit. For example, localFieldId 1 sets 1L
        // << 1 = 0x2. Returning true reports the change to the base class; any other id returns
        // false.
        if (localFieldId < 2 && fieldId == 0) {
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
            // The flags are cleared before the children run, so a change that arrives during their
            // pass sets a bit again.
            mDirtyFlags = 0;
        }
        // The children run after this binding's own pass, header first and then search.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchBar);
    }
}
