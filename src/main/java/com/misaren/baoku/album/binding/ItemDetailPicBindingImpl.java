/*
 * Builds the detail-picture item binding. mapBindings fills a five-slot array with the
 * LinearLayout root and four identified views. The constructor passes slots 3, 1, 2 and 4 to the
 * parent as play, picLayout, videoBg and memo, and keeps slot 0 as root. No data is bound, so the
 * rebind cycle only sets, reports and clears a single dirty flag under this object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemDetailPicBindingImpl extends ItemDetailPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids plus root slot 0 give the array size 5. For example, ivPlay maps to 3, which is
        // why bindings[3] is the first view passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pic, 1);
        sViewsWithIds.put(R.id.sd_video_bg, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.tvMemo, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public ItemDetailPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers; a RelativeLayout must sit in
        // slot 1, or the cast fails during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag and then attaches this binding object to the root view through
        // setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding as needing a rebind; requestRebind then asks the
                // base class to schedule executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false until
            // invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
