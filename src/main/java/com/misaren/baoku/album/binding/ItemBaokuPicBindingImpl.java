/*
 * Builds a picture-item binding whose parent type is AutoplayPicItemBinding. mapBindings gathers
 * the FrameLayout root and nine identified views into a ten-slot array. The constructor hands
 * slots 1 to 9 to the parent in the parent's parameter order and keeps slot 0 as rootLayout2.
 * After construction nothing is bound: invalidateAll, hasPendingBindings and executeBindings only
 * set, report and clear one dirty flag under this object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemBaokuPicBindingImpl extends AutoplayPicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the bindings[] indices in the private constructor. For
        // example, tv_memo maps to 5, so bindings[5] is cast to TextView; nine ids plus the root
        // slot give the size 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_memo, 5);
        sViewsWithIds.put(R.id.layoutTitle, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.picNun, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout2;

    public ItemBaokuPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because the parent's final
        // view fields are filled from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBaokuPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: slots 1, 3, 4, 6,
        // 9, 2, 8, 5, 7. Reordering either list without the other passes the wrong view to a
        // parent field or fails a cast, such as a TextView where the RelativeLayout from slot 6 is
        // expected.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout2 = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding object to the root view.
        this.rootLayout2.setTag(null);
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
            // Takes and zeroes the flags under the lock, so hasPendingBindings returns false after
            // this until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
