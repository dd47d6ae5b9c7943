/*
 * Concrete binding for ab_article_detail_bottom_focus. It locates five tagged views plus the root
 * with mapBindings and hands them, cast, to the base constructor. No variables or observable
 * fields exist, so the dirty flag only marks the single pending pass that invalidateAll schedules
 * at construction.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ArticleDetailBottomFocusBindingImpl extends ArticleDetailBottomFocusBinding {

    /**
     * Slot numbers are array indexes, with the root at 0: tvReadNum is 1, ivHead 2, tvName 3,
     * folder 4 and btFocus 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvReadNum, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.folder, 4);
        sViewsWithIds.put(R.id.btFocus, 5);
    }


    public ArticleDetailBottomFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBottomFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters: 5 goes to focusButton, 4 to
        // tvSeries, 2 to ivAvatar, 3 to tvNickName and 1 to tvRead.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private long mDirtyFlags = -0x1L;
}
