/*
 * Connects a row's views to the fields of ArticleListBottomNewBinding. The static table gives each
 * of twelve view ids a slot, and mapBindings fills a 13-slot array with the root in slot 0. The
 * constructor passes the slots on in the superclass's parameter order. Nothing is bound to the
 * views, so invalidateAll only sets a flag and requests a rebind, and a binding pass only clears
 * that flag.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ArticleListNewItemBindingImpl extends ArticleListBottomNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow this order, with more_icon in slot 12; adding a view means using
        // slot 13 and raising the size of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivUpdateState, 3);
        sViewsWithIds.put(R.id.tvTextContent, 4);
        sViewsWithIds.put(R.id.layoutLeft, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvDatetime, 8);
        sViewsWithIds.put(R.id.tvReadNum, 9);
        sViewsWithIds.put(R.id.tvLikeNum, 10);
        sViewsWithIds.put(R.id.tvCommentNum, 11);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.more_icon, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a pass is pending from construction; the field is read and written
     * only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ArticleListNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArticleListNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, not in slot order: slot 6 (ivHead) comes first and
        // becomes creatorAvatar, slot 1 (rl_title) comes fourth and becomes titleLayout, and slot
        // 12 comes last and becomes moreIcon. localFieldCount 0 means there are no observed
        // fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root, which has no entry in the id table; its tag is cleared before
        // setRootTag records this binding on it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, because no view takes a value from a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is updated from a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
