/*
 * Binds the views of an invite row for the data-binding framework. A static table gives each child
 * view id a slot, the public constructor has mapBindings fill a six-entry array from the root
 * view, and the private constructor passes those views to ItemRoleManageBinding in that class's
 * parameter order. No variables or observable fields are bound. The only state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears under the same lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemInviteBindingImpl extends ItemRoleManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Child views take slots 1 to 5; slot 0 is left for the root LinearLayout, which the
        // private constructor reads from bindings[0].
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_head, 1);
        viewIds.put(R.id.tv_nick, 2);
        viewIds.put(R.id.tv_count, 3);
        viewIds.put(R.id.btn_accept, 4);
        viewIds.put(R.id.btn_refuse, 5);
    }

    // views
    @NonNull
    private final LinearLayout llRoot;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll lowers it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemInviteBindingImpl(@Nullable DataBindingComponent
                                             bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five ids in viewIds; it must reach past the
        // highest slot used, here 5.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemInviteBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the Button from slot 4
        // comes first and the ImageView from slot 1 third. localFieldCount is 0 because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root view
        // so it can be found from the view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written inside the lock, but requestRebind runs only after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind, only clears the pending flags
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
