/*
 * Maps the article-edit item layout's views, and the included action layout, into
 * ArticleEditBinding, and keeps the nested binding in step with this one. mapBindings uses the
 * include table and the id table to fill 14 slots, with the included layout's binding in slot 1.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the child.
 * Changes reported by the child go through onFieldChange and set a bit in mDirtyFlags, which is
 * always read and written under a lock on this instance.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;

public class ArticleEditBindingImpl extends ArticleEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 14 slots. Entry 0 says that the root view (slot 0) holds one include of
        // ab_item_article_edit_action, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"ab_item_article_edit_action"}, new int[]{1}, new int[]{R.layout.ab_item_article_edit_action});
        // Maps ids to slots 2 to 13. Slot 0 is the tagged root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_complex, 2);
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.iv_photo_full, 4);
        sViewsWithIds.put(R.id.iv_photo_full_cover, 5);
        sViewsWithIds.put(R.id.iv_delete_full, 6);
        sViewsWithIds.put(R.id.iv_play_full, 7);
        sViewsWithIds.put(R.id.tv_text_full, 8);
        sViewsWithIds.put(R.id.iv_order, 9);
        sViewsWithIds.put(R.id.rl_simple, 10);
        sViewsWithIds.put(R.id.iv_photo_simple, 11);
        sViewsWithIds.put(R.id.iv_photo_simple_cover, 12);
        sViewsWithIds.put(R.id.iv_delete_simple, 13);
    }

    // 0x1: included action binding changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    public ArticleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // 14 = root + include + the 12 ids in the table, so indexes 0 to 13 are valid below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ArticleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observer slot, and onFieldChange treats slot 0 as
        // the action binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (ArticleEditActionBinding) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the root's binding tag, then stores this binding on the root so that bind can
        // find it again.
        this.rlRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the everything-dirty bit, and replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        } 
        // The child is invalidated too, so a full refresh of this binding also refreshes the
        // action menu's binding.
        actionBinding.invalidateAll();;
        requestRebind();
    } 

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the child has its own pending
            // work. The lock is released before the child is asked, so the two locks are never
            // held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override 
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override 
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBinding((ArticleEditActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBinding(ArticleEditActionBinding actionBinding, int fieldId) {
        // Only a change whose fieldId equals AlbumConstants.defaultIndex sets 0x1 and returns
        // true, which asks for a rebind. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically. Nothing in this layout uses them, because it
        // binds no expressions of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, which relies on the child being
        // contained by this binding.
        executeBindingsOn(actionBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
