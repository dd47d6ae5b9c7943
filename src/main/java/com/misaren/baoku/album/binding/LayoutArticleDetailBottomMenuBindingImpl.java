/*
 * Binds the article detail bottom menu: mapBindings fills an array with the root and five
 * id-tagged views, and the private constructor passes all six to the parent. The root doubles as
 * the public rootLayout field, so no separate root field is kept. A synchronized dirty-flag field
 * records a pending rebind. executeBindings only clears it, since there are no variables or
 * observed fields.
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

public class LayoutArticleDetailBottomMenuBindingImpl extends LayoutArticleDetailBottomMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then tvComment at 1, ivComment at 2, tvCommentNum at 3, ivLike at 4
        // and ivShare at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tvComment, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ivComment, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tvCommentNum, 3);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ivLike, 4);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ivShare, 5);
    }
    /**
     * Set to -1 so every bit reads as dirty until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutArticleDetailBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutArticleDetailBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to rootLayout. The others follow the parent's parameter
        // order: bindings[2] to ivComment, [4] to ivLike, [5] to ivShare, [1] to tvComment, and
        // [3] (tvCommentNum) to tvCommentCount.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // rootLayout is the root, so its tag is cleared here, before setRootTag records this
        // binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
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
            // Any nonzero flag means a rebind is pending, for example 0x1 right after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. Nothing follows, so the menu views are left
        // as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so false is returned for each change.
        return false;
    }
}
