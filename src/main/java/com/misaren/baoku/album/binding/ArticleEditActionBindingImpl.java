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
import com.misaren.baoku.album.AlbumResources;

public class ArticleEditActionBindingImpl extends ArticleEditActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and ids fill
        // slots 1 to 6, so mapBindings gets a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AlbumResources.Id.rl_func_btns, 1);
        sViewsWithIds.put(AlbumResources.Id.iv_pic, 2);
        sViewsWithIds.put(AlbumResources.Id.iv_text, 3);
        sViewsWithIds.put(AlbumResources.Id.iv_video, 4);
        sViewsWithIds.put(AlbumResources.Id.iv_title, 5);
        sViewsWithIds.put(AlbumResources.Id.iv_add, 6);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.avatar, 7);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btn_delete, 8);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btn_edit, 9);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btn_save, 10);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btn_share, 11);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.channel, 12);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.cover, 13);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ll_menu, 14);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.memo, 15);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.name, 16);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.nick, 17);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.root, 18);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.select, 19);
    }

    /**
     * -1 starts with every bit dirty. Afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    public ArticleEditActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ArticleEditActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the slots in the table above: ivAdd is slot 6, ivPic 2,
        // ivText 3, ivTitle 5, ivVideo 4. Passing 0 means no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // The root is found by its layout tag, not an id. Clearing that tag frees the slot that
        // setRootTag then uses to store this binding.
        this.rlFuncBtnsRoot.setTag(null);
        this.setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
