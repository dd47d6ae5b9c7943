/*
 * Binds the tipping list row: mapBindings fills an array with the root and four id-tagged views,
 * and the private constructor passes them to the parent in its parameter order, which differs from
 * the id order. A dirty-flag field, guarded by synchronized(this) after construction, records a
 * pending rebind. executeBindings only clears it, because the layout has no variables or observed
 * fields.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemTippingListBindingImpl extends ItemTippingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, followed by iv_avatar at 1, tv_nick at 2, tv_time at 3 and
        // tv_reward at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_nick, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_time, 3);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_reward, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set (-1) until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTippingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTippingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are swapped relative to the id order: bindings[4] (tv_reward) fills
        // tvAmount and bindings[3] (tv_time) fills tvTime, matching the parent's rewardText and
        // timeText parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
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
            // True for any nonzero flag value. After executeBindings resets it to 0, the result is
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. Nothing is done with the copied value, so no
        // view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed local fields is 0, so false is returned for any change.
        return false;
    }
}
