/*
 * Implements the item_my_site_list binding. A static table gives each of five child ids a slot
 * from 1 to 5, and mapBindings fills a six-slot array whose slot 0 is the ConstraintLayout root.
 * The private constructor hands the slots to the parent in its own parameter order, then records
 * the binding on the root and asks for one rebind. The dirty bit is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings, always under the object's lock. No data is
 * bound, so a rebind only clears the bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemMySiteListBindingImpl extends ItemMySiteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot number that mapBindings uses as an array index. The numbers run from
        // 1 up, because 0 is the root.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_subs_all, 3);
        sViewsWithIds.put(R.id.tv_arrow, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() clears the flags.
     */
    private long dirtyFlags = -1;

    public ItemMySiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids. A new id numbered 6 would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMySiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the parent takes tvArrow third, and R.id.tv_arrow maps to 4, so
        // bindings[4] is passed in that position. recyclerView likewise takes bindings[5].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Drops the tag mapBindings used to identify the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first executeBindings runs before the view is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since bit 1 is the only flag. It is locked to match
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent invalidateAll is never lost
            // between the read and the clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no case exists and the result is false.
        switch (localFieldId) {
        }
        return false;
    }
}
