/*
 * Concrete binding for dialog_sponsor_type that locates the inner container, the cancel text and
 * the root LinearLayout once, and then tracks only whether a pass is pending. The public
 * constructor maps the tree into three slots using sViewsWithIds. The private constructor casts
 * slots 1 and 2 for the parent and slot 0 for rootLayout. dirtyFlags, guarded by
 * synchronized(this), is the only state that the invalidate, pending and execute methods share.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class DialogSponsorTypeBindingImpl extends DialogSponsorTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only two child ids need slots, and slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSponsorTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus container and tv_cancle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private DialogSponsorTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: container from slot 1, then tv_cancle from slot
        // 2 as cancelText.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // Both the root and container are LinearLayouts, held in separate slots, 0 and 1.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes exactly 0x1 no matter its previous value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock as the read keeps the swap atomic with respect to
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // Always false: nothing is observed.
        return false;
    }

 
}
