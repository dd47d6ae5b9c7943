/*
 * Concrete binding for the find relation layout. It maps six ids to slots 1 through 6 and resolves
 * them with mapBindings into a seven-slot array whose slot 0 is the root. It passes all seven to
 * the parent, which keeps the root as rootLayout. There are no variables, so each pass only clears
 * the dirty flag.
 */
package com.misaren.baoku.databinding;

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

import com.misaren.baoku.R;

public class FindRelationVariantBinding extends FindRelationBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public FindRelationVariantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FindRelationVariantBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots in parent order are iv_arrow_connection 4, ivType 2, layout_left_connection 1,
        // root 0, layout_right_connection 3, tv_detail 6 and tv_title 5.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        // This is the parent's rootLayout, which super has already assigned, so it can be used
        // before this constructor sets anything itself.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, without storing the value.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.layout_left_connection, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.layout_right_connection, 3);
        sViewsWithIds.put(R.id.iv_arrow_connection, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
    }
}
