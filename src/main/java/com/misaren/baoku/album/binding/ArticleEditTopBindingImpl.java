/*
 * Connects the top-section layout's views to ArticleEditTopBinding and runs an empty binding
 * cycle, because the layout binds no expressions. mapBindings fills 7 slots from the id table,
 * with the root FrameLayout in slot 0. The constructor passes slots 1 to 6 to the base class by
 * position and keeps the root privately. invalidateAll and executeBindings set and clear the dirty
 * flags under a lock on this instance.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public class ArticleEditTopBindingImpl extends ArticleEditTopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 6. Slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSimple, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.layoutFull, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvChangeBg, 6);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    /**
     * Starts fully dirty until invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ArticleEditTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The size 7 covers the root plus the six ids, so the highest index read is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleEditTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (EditText) bindings[5]
            );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the binding tag used to locate the root, then stores this binding on the root
        // view.
        this.mRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means that everything must be rebound.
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
            // Reads and resets the flags under the lock. No view update follows, because the
            // layout has no expressions.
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
