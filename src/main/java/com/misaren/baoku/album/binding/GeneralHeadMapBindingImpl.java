/*
 * Concrete binding that maps the root, a view with id generalHead and a view with id map_view. It
 * passes the two views to the WhereMapBinding constructor as a CustomToolbar and a MapView. Like
 * the other implementations, it holds no variables or observable fields, so its dirty flag only
 * marks the binding pass requested at construction.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class GeneralHeadMapBindingImpl extends WhereMapBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, generalHead is slot 1 and map_view is slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.map_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GeneralHeadMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralHeadMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (MapView) bindings[2]
            );
        // The root is cast to LinearLayout, so the layout's root element must be one. Its tag is
        // then cleared and this binding is recorded on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 1 and requests the first rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false; nothing else is
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -0x1L;
}
