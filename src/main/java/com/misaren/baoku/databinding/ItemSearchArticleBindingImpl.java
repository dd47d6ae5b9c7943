/*
 * Connects the item_search_article views to ItemSearchArticleBinding. A static table maps six view
 * ids to slots 1 to 6, and mapBindings fills a seven-entry array from the root. The private
 * constructor hands the views to the superclass in that class's parameter order and keeps the
 * ConstraintLayout root from slot 0 privately. Nothing is bound, so the class only raises and
 * clears dirtyFlags around the framework's rebind cycle.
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

public class ItemSearchArticleBindingImpl extends ItemSearchArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers here decide which array index each view lands in; the constructor casts
        // must use the same numbers.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_description, 2);
        viewIds.put(R.id.iv_avatar, 3);
        viewIds.put(R.id.tv_nick, 4);
        viewIds.put(R.id.tv_site, 5);
        viewIds.put(R.id.line, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout clRoot;


    /**
     * All bits set at first, so the binding reads as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ItemSearchArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Seven slots: slot 0 for the root plus six mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ItemSearchArticleBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Traced: ivAvatar comes from slot 3, line from 6, tvDescription from 2, tvName from 1,
        // tvNick from 4 and tvSite from 5. The order matches the superclass constructor, not
        // viewIds.
        super(bindingComponent,
                root,
                0
                , (ImageView) bindings[3]
                , (View) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        // The root is the only view taken from slot 0, and only its plain tag is cleared before
        // setRootTag ties the root to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock; requestRebind then schedules the rebind outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Reading and zeroing inside one lock means a concurrent invalidateAll is either
            // cleared here or left pending for the next pass.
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
