/*
 * Concrete binding for ab_article_detail_bottom_where. mapBindings gathers the root and five
 * tagged views into a six-slot array from the id table, and the private constructor casts them
 * into the base fields, including the root. There are no variables or observable fields, so the
 * dirty flag only records the pass queued by invalidateAll at construction.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.misaren.baoku.album.R;

public class ArticleDetailBottomWhereBindingImpl extends ArticleDetailBottomWhereBinding {


    /**
     * Populated by the static block at the end of the class, which runs during class
     * initialization before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public ArticleDetailBottomWhereBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBottomWhereBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base rootLayout field, so this class keeps no private root
        // field of its own.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextureMapView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Runs after super has assigned the inherited rootLayout, so the field is already set.
        // setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private long mDirtyFlags = -0x1L;

    static {
        // Slot order is tv_map_tip 1, tv_whole_map_tip 2, fl_map 3, map 4 and v_overlay 5.
        sViewsWithIds.put(R.id.tv_map_tip, 1);
        sViewsWithIds.put(R.id.tv_whole_map_tip, 2);
        sViewsWithIds.put(R.id.fl_map, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.v_overlay, 5);
    }
}
