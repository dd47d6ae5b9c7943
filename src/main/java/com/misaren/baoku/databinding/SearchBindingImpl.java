/*
 * Builds a SearchBinding by walking the root once with mapBindings. That fills a six-slot array
 * with the root at slot 0 and the views for the ids in sViewsWithIds. The private constructor
 * passes those slots to the superclass out of array order, to match its parameter list. The
 * FrameLayout root itself becomes flSearchRoot, so no separate root field is kept. invalidateAll()
 * sets mDirtyFlags, hasPendingBindings() reads it and executeBindings() clears it, each under the
 * object's lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class SearchBindingImpl extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor casts; a mismatch gives
        // a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.ll_input_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.tv_search_tip, 5);
    }
    /**
     * All bits stay set until the first executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;

    public SearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etSearch takes slot 3 from R.id.et_search, ivSearch takes slot 2, and
        // flSearchRoot takes slot 0, the root.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // The root's tag is cleared through the inherited field before setRootTag(root) stores
        // this binding on it.
        this.flSearchRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // runs the pending bindings; this layout has no expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // There are no cases beyond default, so field changes are always ignored.
        switch (index) {
            default:
                return false;
        }
    }

}
