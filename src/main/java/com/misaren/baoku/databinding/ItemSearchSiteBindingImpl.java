/*
 * Connects the item_search_site views to ItemSearchSiteBinding. viewIds assigns nine child ids to
 * slots 1 to 9, and mapBindings fills a ten-entry array from the root. The private constructor
 * reorders those slots into the superclass parameter order and keeps the ConstraintLayout root
 * from slot 0 privately. No variables are bound, so the class only sets dirtyFlags in
 * invalidateAll and clears it in executeBindings.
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
import com.misaren.baselibrary.view.BorderLinearLayout;

public class ItemSearchSiteBindingImpl extends ItemSearchSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray  viewIds;

    static {
        // Slots follow layout order, from bll_site_top at 1 to tv_channel at 9; the constructor
        // casts must use the same numbers.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bll_site_top, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_more, 3);
        viewIds.put(R.id.line, 4);
        viewIds.put(R.id.iv_pic, 5);
        viewIds.put(R.id.tv_name, 6);
        viewIds.put(R.id.iv_avatar, 7);
        viewIds.put(R.id.tv_nick, 8);
        viewIds.put(R.id.tv_channel, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout clRoot;


    /**
     * -1 marks the binding pending from the moment it is created.
     */
    private long dirtyFlags = -1L;

    public ItemSearchSiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Ten slots: the root at 0 and nine mapped children.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private ItemSearchSiteBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Traced: bllSiteTop comes from slot 1, ivAvatar from 7, ivPic from 5, line from 4,
        // tvChannel from 9, tvMore from 3, tvName from 6, tvNick from 8 and tvTitle from 2.
        super(bindingComponent,
                root,
                0
                , (BorderLinearLayout) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it, and
        // invalidateAll then raises the pending flag.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; the rebind request follows outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while dirtyFlags is nonzero; executeBindings is the only method that sets it
            // back to zero.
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
            // Copies and zeroes the flags in one locked step, so an invalidation running alongside
            // is not lost halfway.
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
