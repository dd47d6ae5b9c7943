/*
 * Concrete binding for ft_activity_tree_introduce. It finds the root, the toolbar, the order row
 * and the included ft_layout_tree_detail binding in one pass, then passes them to
 * TreeIntroduceBinding. Its only state is dirtyFlags. Invalidation, pending checks, lifecycle
 * owner and binding execution all forward to layoutTreeDetail, and no layout variables are read.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.familytree.BR;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public class TreeIntroduceBindingImpl extends TreeIntroduceBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are 4 slots: 0 is the root and also holds the include, 1 is the included binding,
        // and 2 and 3 are the views with ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0
            , new String[] {"ft_layout_tree_detail"}
            , new int[] {1}
            , new int[] {R.layout.ft_layout_tree_detail});
        // The index for each id must match the cast position in the private constructor; for
        // example, R.id.order maps to 3, which is cast to UIMenuView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 2);
        viewsWithIds.put(R.id.order, 3);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    
    // bit 0: included layout changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public TreeIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-entry array that the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }private TreeIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, stands for layoutTreeDetail; onFieldChange handles that
        // id.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[2]
            , (TreeDetailLayoutBinding) bindings[1]
            , (UIMenuView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so a
        // later bind on it can find the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only, dropping any bit-0 mark, and then invalidates the included
                // layout as well.
                dirtyFlags = 2L;
        }
        layoutTreeDetail.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending while dirtyFlags is nonzero or the included binding still has flags of
        // its own.
        if (layoutTreeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTreeDetail.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Any localFieldId other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTreeDetail((TreeDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTreeDetail(TreeDetailLayoutBinding LayoutTreeDetail, int fieldId) {
        // Returning true after setting bit 0 asks the base class to schedule a rebind; other field
        // ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock so that concurrent marks are not lost
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutTreeDetail);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    
}
