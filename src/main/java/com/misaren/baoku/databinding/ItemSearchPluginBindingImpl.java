/*
 * Connects the item_search_plugin views to ItemSearchPluginBinding. viewIds maps five child ids to
 * slots 1 to 5, mapBindings fills a six-entry array from the root, and the private constructor
 * forwards the slots in superclass order. The ConstraintLayout root from slot 0 is kept privately.
 * With no variables bound, executeBindings only clears the dirtyFlags that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemSearchPluginBindingImpl extends ItemSearchPluginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // iv_logo takes slot 1 and iv_function slot 2, and the constructor casts depend on this
        // numbering.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_logo, 1);
        viewIds.put(R.id.iv_function, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_from, 4);
        viewIds.put(R.id.tv_detail, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout clRoot;


    /**
     * -1 marks every bit dirty, so a fresh instance reports pending bindings.
     */
    private long dirtyFlags = -1L;

    public ItemSearchPluginBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Six slots: the root plus the five entries in viewIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemSearchPluginBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Traced: ivFunction comes from slot 2, ivLogo from 1, tvDetail from 5, tvFrom from 4 and
        // tvName from 3. The two ImageViews are cross-ordered relative to viewIds.
        super(bindingComponent,
                root,
                0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it; invalidateAll
        // then raises the pending flag.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block so the monitor is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether 1 or the initial -1, means a rebind is still due.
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
