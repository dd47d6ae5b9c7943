/*
 * Creates the concrete binding for ab_header_local_story. mapBindings fills a five-slot array with
 * the RelativeLayout root and the four id'd views, and the private constructor reorders the slots
 * into the base constructor's parameters. One dirty-flag long, guarded by the instance lock,
 * tracks whether a rebind is pending. invalidateAll sets it and schedules the rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ui.widget.SquareLinearLayout;

import com.misaren.baoku.album.R;

public class HeaderLocalStoryBindingImpl extends HeaderLocalStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // ll_pic_tx takes slot 1 and ll_pic takes slot 2, which is the reverse of the base
        // constructor's order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_pic_tx, 1);
        viewsWithIds.put(R.id.ll_pic, 2);
        viewsWithIds.put(R.id.ll_video, 3);
        viewsWithIds.put(R.id.tv_local_story_tip, 4);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HeaderLocalStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private HeaderLocalStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through: bindings[2] is ll_pic and goes to picLayout, and bindings[1] is
        // ll_pic_tx and goes to picTxLayout. All three layouts are SquareLinearLayout, so a
        // swapped index would still compile and bind the wrong container.
        super(bindingComponent, root, 0
                , (SquareLinearLayout) bindings[2]
                , (SquareLinearLayout) bindings[1]
                , (SquareLinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It turns the initial all-ones flags into a single bit and
        // requests the first rebind.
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
            // Any non-zero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
