/*
 * Concrete binding for ab_item_favourite that finds the four views by id. It declares no
 * variables, so it never writes anything into them. The public constructor collects the views with
 * mapBindings, using the id table built in the static block. The private constructor then hands
 * them to the superclass, keeps the root layout and marks the binding dirty. The dirty flag is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FavouriteItemBindingImpl extends FavouriteItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that every bit reads as pending until the constructor's invalidateAll
     * narrows it to the single bit 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public FavouriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array: slot 0 holds the root and slots 1 to 4 are filled from the
        // id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavouriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the declaration order. ivPic is slot 4 although
        // it is the second view parameter, so reordering the table without updating these indices
        // would hand the wrong views to the fields.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[4]
                , (TextView)bindings[2], (TextView)bindings[3]);
        rootLayout = (RelativeLayout)bindings[0];
        // Clearing the root's tag and then calling setRootTag makes the root view carry this
        // binding, so a later lookup from that view finds it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not guaranteed atomic in Java. Sharing this lock with hasPendingBindings
        // and executeBindings keeps a reader from seeing a half-written flag.
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock so that a concurrent invalidateAll is either seen
            // as pending afterwards or happens before the reset.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    /**
     * This layout declares no variables; any variable is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    /**
     * Called when an observed field changes the invalid field bit. Returns true if
     * the change should invalidate the binding so the dirty bit should be set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills for that id. For example,
        // R.id.iv_pic maps to 4, which the constructor casts to ImageView for ivPic.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
    }
}
