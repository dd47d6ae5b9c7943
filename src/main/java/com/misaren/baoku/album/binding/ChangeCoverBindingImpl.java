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

import com.misaren.baoku.album.AlbumResources;

/**
 * Binds the change-cover layout to the six view fields passed to ArticleHeadOptionBinding. It
 * declares no variables or expressions, so a binding pass only clears the dirty flags.
 */
public class ChangeCoverBindingImpl extends ArticleHeadOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the six ids fill
        // slots 1 to 6 and mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AlbumResources.Id.iv_music, 1);
        sViewsWithIds.put(AlbumResources.Id.llChangeCover, 2);
        sViewsWithIds.put(AlbumResources.Id.ivSmallCover, 3);
        sViewsWithIds.put(AlbumResources.Id.tvChangeCover, 4);
        sViewsWithIds.put(AlbumResources.Id.tv_continuousPhoto, 5);
        sViewsWithIds.put(AlbumResources.Id.tv_tipping, 6);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.avatar, 7);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.cover, 8);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.iv_cover, 9);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.layout_cover, 11);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.layout_music, 12);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.memo, 13);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.name, 14);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.select, 15);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_reward, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits start set, so a binding is reported as pending until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ChangeCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChangeCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. Each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidate that arrives during
        // binding sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
