/*
 * Concrete binding for the dynamic alert list layout whose root is a RelativeLayout. The static id
 * table gives each of the six named views a slot from 1 to 6. mapBindings fills a seven-slot array
 * with the root in slot 0, and the constructor passes the slots to the parent. There is nothing to
 * bind, so the dirty flag only records that a pass is pending.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class DynamicAlertListRelativeBinding extends DynamicAlertListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DynamicAlertListRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DynamicAlertListRelativeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots in parent order are btn_accept 6, content 3, date 5, fl_right 4, nickname 2
        // and usericon 1.
        super(bindingComponent, view, 0, (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Mapping is finished, so the tag used to find the root during mapBindings is cleared.
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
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
            // A non-zero value means invalidateAll has run since the last executeBindings.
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
        return true;
    }

    static {
        sViewsWithIds.put(R.id.usericon, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.fl_right, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.btn_accept, 6);
    }
}
