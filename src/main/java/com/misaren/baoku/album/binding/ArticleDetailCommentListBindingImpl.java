/*
 * Holds typed references to the seven id-bearing views of a comment list item and tracks whether a
 * rebind is pending. The public constructor lets the data binding library walk the view tree into
 * an eight-slot array indexed by the id table, then passes the slots to the parent constructor in
 * index order. One dirty-flag word, read and written under the instance lock, is the only state;
 * with no variables or observed fields, executing bindings just clears it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public class ArticleDetailCommentListBindingImpl extends ArticleDetailCommentListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 7 and mapBindings is told to allocate 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.layout_re, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.tvDatetime, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tv_re_comment, 6);
        sViewsWithIds.put(R.id.tv_re_name, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ArticleDetailCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleDetailCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in table order. The table, these casts and the parent's parameter order
        // must agree, or views of the same type are silently swapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
