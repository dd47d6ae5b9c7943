/*
 * Fills in SubscribeMembersBinding for the item_site_subscirbe_members layout, whose root is a
 * LinearLayout. mapBindings collects the root and six id-tagged views into a seven-slot array. The
 * private constructor casts the slots and reorders them into the parent's parameters, then
 * invalidateAll requests a first rebind. executeBindings only clears the dirty flag, and no
 * variables or observed fields exist, so the views, including the RecyclerView, are configured
 * directly by callers.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class SubscribeMembersBindingImpl extends SubscribeMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding is pending before the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // ll_main takes slot 1, sd_userIcon 2, tvUserNikname 3, arrow 4, tvRole 5 and
        // recycler_view 6. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.sd_userIcon, 2);
        sViewsWithIds.put(R.id.tvUserNikname, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.tvRole, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public SubscribeMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubscribeMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. For example, slot 4 (arrow) is
        // passed first into arrow, and slot 1 (ll_main) second, cast to RelativeLayout for
        // mainLayout. The user icon and nickname come from slots 2 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        // The root is cast to LinearLayout, which is a different view from the RelativeLayout in
        // slot 1.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so a later bind
        // of that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock used by invalidateAll, so a concurrent
        // invalidation is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
