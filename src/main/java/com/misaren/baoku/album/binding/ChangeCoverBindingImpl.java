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

/**
 * Binds the change-cover layout to the view fields passed to ArticleHeadOptionBinding. It
 * declares no variables or expressions, so a binding pass only clears the dirty flags.
 */
public class ChangeCoverBindingImpl extends ArticleHeadOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the seven ids fill
        // slots 1 to 7 and mapBindings is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_music, 1);
        sViewsWithIds.put(R.id.llChangeCover, 2);
        sViewsWithIds.put(R.id.ivSmallCover, 3);
        sViewsWithIds.put(R.id.tvChangeCover, 4);
        sViewsWithIds.put(R.id.tv_continuousPhoto, 5);
        sViewsWithIds.put(R.id.tv_tipping, 6);
        sViewsWithIds.put(R.id.layout_music, 7);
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangeCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. Each cast must match the
        // view type at that slot, or construction throws ClassCastException. The names the editor
        // items use (avatar, cover, layoutCover ...) are the same views again: music, cover, the
        // change-cover row, continuous photo and tipping, so each click carries the id that the
        // editors check.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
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
