/*
 * Builds the ab_item_article_list_top binding by walking the inflated view tree once with
 * mapBindings. The walk collects the root and twelve identified views into an array, and the
 * constructor hands them to the parent in field order. No variables or observable fields are
 * tracked. Its dirty-flag bookkeeping therefore only records whether a rebind was requested:
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it, always
 * under this object's lock.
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

public class ArticleListTopItemBindingImpl extends ArticleListTopItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.ivBg, 1);
        VIEWS_WITH_IDS.put(R.id.ll_top, 2);
        VIEWS_WITH_IDS.put(R.id.sd_userIcon, 3);
        VIEWS_WITH_IDS.put(R.id.tvFocus, 4);
        VIEWS_WITH_IDS.put(R.id.tvNickName, 5);
        VIEWS_WITH_IDS.put(R.id.tvSignIn, 6);
        VIEWS_WITH_IDS.put(R.id.tvPublishNum, 7);
        VIEWS_WITH_IDS.put(R.id.tvEditNum, 8);
        VIEWS_WITH_IDS.put(R.id.tvEditLine, 9);
        VIEWS_WITH_IDS.put(R.id.tvFolderNum, 10);
        VIEWS_WITH_IDS.put(R.id.tvCareNum, 11);
        VIEWS_WITH_IDS.put(R.id.tvFollowsNum, 12);
    }

    public ArticleListTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the root slot plus the twelve mapped ids. Adding an id to
        // VIEWS_WITH_IDS requires raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleListTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast reads the slot given in
        // VIEWS_WITH_IDS, for example slot 11 is tvCareNum and becomes careNumText.
        super(bindingComponent, root, 0
            , (ImageView)bindings[1]
            , (LinearLayout)bindings[2]
            , (ImageView)bindings[3]
            , (TextView)bindings[11]
            , (TextView)bindings[9]
            , (TextView)bindings[8]
            , (TextView)bindings[4]
            , (TextView)bindings[10]
            , (TextView)bindings[12]
            , (TextView)bindings[5]
            , (TextView)bindings[7]
            , (TextView)bindings[6]
        );
        // Setting -1 sets every bit so the binding counts as dirty from the start. invalidateAll
        // below then replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears any tag on the root layout view before setRootTag associates this binding with
        // the root view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag writes happen inside the lock. requestRebind is called only after the lock is
            // released.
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
            // The flags are read and reset together inside one lock. No view is written
            // afterwards, so a rebind here only clears the pending state.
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
