/*
 * Concrete binding for the local story item. It maps the layout into four slots and passes all of
 * them to the parent. The root CardView is exposed as the inherited cardView rather than kept in a
 * private field. Nothing is observed or bound by expression, so a rebind only clears the dirty
 * flag.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class LocalStoryBindingImpl extends LocalStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // tv_time is slot 2 and tv_count is slot 3, so the constructor passes bindings[3] for
        // tvCount ahead of bindings[2] for tvTime, matching the parent's parameter order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_pic, 1);
        viewsWithIds.put(R.id.tv_time, 2);
        viewsWithIds.put(R.id.tv_count, 3);
    }

    public LocalStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LocalStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is reached through the inherited cardView field; this clears the lookup tag
        // mapBindings read on it.
        cardView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
        // Clearing the flags under the lock is the whole pass; no view is touched.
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
