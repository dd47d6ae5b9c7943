/*
 * Concrete binding for the history photo item. Its constructor maps the layout into a four-slot
 * array, hands three slots to the parent as ivPhoto, ivUpdate and tvContent, and keeps the root
 * FrameLayout privately. Nothing is bound by expression or observed, so each rebind only clears
 * the dirty flag.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class HistoryPhotoBindingImpl extends HistoryPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot order differs from the parent's parameter order: tv_content is slot 2 and iv_update
        // is slot 3, so the constructor passes bindings[1], bindings[3], then bindings[2].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_photo, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.iv_update, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HistoryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private HistoryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tag on the root so the view's tag is free once binding is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones initial flags with
        // 0x1 and schedules one rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a rebind does here; it lets hasPendingBindings
        // return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
