/*
 * Connects a row with accept and refuse buttons to the fields of ArticleListBottomNew1Binding. Ten
 * view ids get slots 1 to 10 in an 11-slot array filled by mapBindings, with the root in slot 0.
 * The constructor passes them on in the superclass's parameter order. No variables are bound, so
 * the binding only tracks whether a pass is pending and clears that flag when the pass runs.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FriendRequestBindingImpl extends ArticleListBottomNew1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // bottom_bar and creator_avatar take slots 9 and 10 and reach the constructor's last two
        // parameters, bottomBar and creatorAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tv_accept, 4);
        sViewsWithIds.put(R.id.tv_refuse, 5);
        sViewsWithIds.put(R.id.tvReadNum, 6);
        sViewsWithIds.put(R.id.tvLikeNum, 7);
        sViewsWithIds.put(R.id.tvCommentNum, 8);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.bottom_bar, 9);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.creator_avatar, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FriendRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FriendRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 2 (ivHead) becomes sourceIcon, slot 4 (tv_accept)
        // acceptButton, slot 8 commentText, slot 7 likeText, slot 3 creatorName, slot 6 clickText,
        // slot 5 refuseButton and slot 1 titleText. A cast that disagrees with the view at its
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The root sits in slot 0 with no id entry; its tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it marks a pass as due until executeBindings clears
                // it.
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
        // Reports success for every variable id while storing nothing, since no view reads a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (localFieldCount 0), so no change triggers a rebind.
        return false;
    }
}
