/*
 * Wires the edit-action layout's views into the fields of ArticleEditActionBinding and runs an
 * empty binding cycle, because this layout declares no variables or expressions. The static table
 * gives view ids their slots. mapBindings fills a 7-slot array from the inflated tree, and the
 * private constructor hands the slots to the base class by position, several of them more than
 * once. After construction, invalidateAll marks the binding dirty. executeBindings, which is run
 * by the base class, clears the flags under a lock on this instance, and no other state is shared.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.misaren.baoku.album.R;

public class ArticleEditActionBindingImpl extends ArticleEditActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_func_btns, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.iv_text, 3);
        sViewsWithIds.put(R.id.iv_video, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }

    /**
     * Starts as all bits set so the binding counts as dirty even before invalidateAll runs. Every
     * access holds the lock on this instance, because rebinds can be requested from other threads.
     */
    private long mDirtyFlags = -1L;
    public ArticleEditActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The size 7 covers the root at slot 0 plus the six ids in the table, so the largest index
        // read below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleEditActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the slots in the table above: ivAdd is slot 6, ivPic 2,
        // ivText 3, ivTitle 5, ivVideo 4. Passing 0 means no observable fields. The second set of
        // names passes the same views again: the menu toggle (slot 6), its buttons (2 to 5), the
        // menu (1) and the root (0), as the editor items call them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view, which lets a later bind on the same view return this
        // instance.
        this.rlFuncBtnsRoot.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, and it means that everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        } 
        requestRebind();
    } 

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override 
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll either
        // lands before the read or leaves a fresh bit for the next pass. No view is updated
        // because the layout binds nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it reports no change and never triggers a rebind.
        return false;
    }
}
