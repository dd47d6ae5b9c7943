/*
 * Connects the video item layout's views to ArticleEditVideoBinding and runs an empty binding
 * cycle, because the layout binds no expressions. mapBindings fills 12 slots: slot 0 is the root,
 * slot 1 a tagged view with no id, and slots 2 to 11 come from the id table. The constructor
 * passes the slots by position and then clears the tags on the two tagged views. The dirty flags
 * are set by invalidateAll and cleared by executeBindings, always under a lock on this instance.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.misaren.baoku.album.R;

public class ArticleEditVideoBindingImpl extends ArticleEditVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Covers slots 2 to 11. Slots 0 and 1 are not here because mapBindings finds them through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.iv_photo_full, 3);
        sViewsWithIds.put(R.id.iv_delete_full, 4);
        sViewsWithIds.put(R.id.tv_text_full, 5);
        sViewsWithIds.put(R.id.ivOrdeR, 6);
        sViewsWithIds.put(R.id.iv_play_full, 7);
        sViewsWithIds.put(R.id.ivMenuOpen, 8);
        sViewsWithIds.put(R.id.layoutSimple, 9);
        sViewsWithIds.put(R.id.iv_photo_simple, 10);
        sViewsWithIds.put(R.id.iv_delete_simple, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Starts fully dirty until invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ArticleEditVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // 12 = root + tagged layoutComplex + the ten ids, so indexes 0 to 11 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ArticleEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[5]
            );
        // layoutComplex came from slot 1 through its binding tag, so that tag is cleared as well
        // as the root's.
        this.layoutComplex.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root so that a later bind on it returns this instance.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single everything-dirty flag.
                mDirtyFlags = 0x1L;
        } 
        requestRebind();
    } 

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. There are no expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is reported.
        return false;
    }
}
