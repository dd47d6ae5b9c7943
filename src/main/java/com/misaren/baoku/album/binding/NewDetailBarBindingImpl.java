/*
 * Concrete binding for the detail-bar layout. A static table maps eight view ids to slots 1
 * through 8, mapBindings gathers them with the root in slot 0, and the constructor passes them to
 * the abstract base. It declares no variables and observes no fields, so its dirty flag only
 * records that invalidateAll was called, and executeBindings just clears it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;

public class NewDetailBarBindingImpl extends NewDetailBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns, and the constructor reads them
        // back by the same numbers, e.g. R.id.tvDate at 6 becomes tvTime.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.slideview, 1);
        viewsWithIds.put(R.id.ivHead, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.ll, 5);
        viewsWithIds.put(R.id.tvDate, 6);
        viewsWithIds.put(R.id.tvWatch, 7);
        viewsWithIds.put(R.id.tvAddress, 8);
    }
    /**
     * Any nonzero value means a bind is pending. The initial -1 is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public NewDetailBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private NewDetailBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.misaren.baselibrary.view.slideshowView.SlideShowView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's lookup tag; setRootTag then tags the given root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this binding uses; requestRebind then schedules
                // executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a later invalidateAll begin a new pending pass. No
            // views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }
}
