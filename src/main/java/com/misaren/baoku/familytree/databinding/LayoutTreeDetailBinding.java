/*
 * Binds a layout whose root is a LinearLayout containing four UIMenuView children, which are
 * passed in slot order to the parent class. The constructor requests five slots from mapBindings,
 * casts slots 1 to 4 for the parent and keeps slot 0 as rootLayout, then invalidates.
 * executeBindings only resets the flag because no variables exist.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuView;

public class LayoutTreeDetailBinding extends TreeDetailLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the four ids to slots 1 to 4. For example, item_member_count lands in slot 4, the
        // last argument of the parent constructor.
        sViewsWithIds.put(R.id.item_activate_count, 1);
        sViewsWithIds.put(R.id.item_create_time, 2);
        sViewsWithIds.put(R.id.item_creator, 3);
        sViewsWithIds.put(R.id.item_member_count, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayoutTreeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTreeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four casts follow the parent constructor's argument order, so each must match the
        // slot given to its id above.
        super(bindingComponent, root, 0
            , (UIMenuView) bindings[1]
            , (UIMenuView) bindings[2]
            , (UIMenuView) bindings[3]
            , (UIMenuView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
