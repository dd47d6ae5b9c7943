/*
 * Creates the concrete binding for ab_header_article_detail. mapBindings fills an eight-slot array
 * with the RelativeLayout root in slot 0 and the seven id'd views in slots 1 to 7. The private
 * constructor reorders those slots into the base constructor's parameter order. The instance keeps
 * one dirty-flag long under its own lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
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

public class HeaderArticleDetailBindingImpl extends HeaderArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow the order title, usericon, name, folder, date, readNum, iv_root_explore_ok.
        // The highest slot is 7, which together with the root at slot 0 gives the size 8 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.usericon, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.folder, 4);
        viewsWithIds.put(R.id.date, 5);
        viewsWithIds.put(R.id.readNum, 6);
        viewsWithIds.put(R.id.iv_root_explore_ok, 7);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HeaderArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HeaderArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, R.id.date sits in slot 5 but is the first argument, so
        // dateView receives it. R.id.title sits in slot 1, is the sixth argument and becomes
        // titleView. Most arguments are TextViews, so a wrong index here still compiles.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read from the root; setRootTag then records this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the same lock that executeBindings uses to read and clear the flags, so a
        // request is never lost between the two.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so a change report is never acted on
        // and false is returned.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
