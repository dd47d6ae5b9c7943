/*
 * Builds the ab_item_auto_play binding by collecting the root and six identified views in one
 * mapBindings walk, then handing them to the parent constructor in field order. Nothing is
 * observed or bound. dirtyFlags only records a pending rebind: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.misaren.baoku.album.binding;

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

import com.misaren.baoku.album.R;

public class AutoPlayItemBindingImpl extends AutoPlayItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
        VIEWS_WITH_IDS.put(R.id.fl_btm, 2);
        VIEWS_WITH_IDS.put(R.id.tv_num, 3);
        VIEWS_WITH_IDS.put(R.id.btm_recycler_view, 4);
        VIEWS_WITH_IDS.put(R.id.line, 5);
        VIEWS_WITH_IDS.put(R.id.iv_play, 6);
    }

    public AutoPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root slot plus six mapped ids, so each id added here needs the count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, AutoPlayItemBindingImpl.VIEWS_WITH_IDS));
    }

    private AutoPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map rather than field order, for example slot 4 is
        // btm_recycler_view and becomes bottomRecyclerView, and slot 1 is recycler_view.
        super(bindingComponent, root, 0
            , (RecyclerView)bindings[4]
            , (ConstraintLayout)bindings[2]
            , (ImageView)bindings[6]
            , (TextView)bindings[5]
            , (RecyclerView)bindings[1]
            , (TextView)bindings[3]
        );
        // Setting -1 marks every bit dirty until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears any tag on the root layout view, then setRootTag associates this binding with the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // The flags are read and reset together under the lock. No view is written afterwards.
            this.dirtyFlags = 0L;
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
