/*
 * Builds a UserInfoAlbumBinding from a view tree. mapBindings places the root in slot 0 and the
 * three id-tagged views in slots 1 to 3. The private constructor hands slots 3, 2 and 1 to the
 * superclass in its parameter order and keeps the LinearLayout root. The constructor ends with
 * invalidateAll(), which sets mDirtyFlags and requests a rebind. executeBindings() clears the
 * flags without touching any view, and hasPendingBindings() reads them under the same lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.EmptyView;

public class UserInfoAlbumBindingImpl extends UserInfoAlbumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvWorkInfo goes to slot 1, recycler_view to slot 2 and list_empty_view to slot 3; the
        // constructor's indexes must match.
        sViewsWithIds.put(R.id.tvWorkInfo, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.list_empty_view, 3);
    }
    /**
     * Starts fully set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    public UserInfoAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInfoAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag(root) stores this binding on the root.
        this.mRootLayout.setTag(null);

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
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Only the default branch exists, so no field change causes a rebind.
        switch (index) {
            default:
                return false;
        }
    }

}
