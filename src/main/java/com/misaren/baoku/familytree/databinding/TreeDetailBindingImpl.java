/*
 * Concrete binding for ft_activity_tree_detail that finds every view once, hands them to
 * TreeDetailBinding, and otherwise forwards its work to the included ft_layout_tree_detail
 * binding. The static tables tell mapBindings which slot of a 14-entry array each view fills; the
 * constructor then schedules a first rebind. Invalidation, pending checks, lifecycle owner and
 * executeBindings all delegate to layoutTreeDetail, while dirtyFlags records whether this binding
 * itself needs a pass. No layout variables are bound here.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.misaren.baoku.familytree.BR;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public class TreeDetailBindingImpl extends TreeDetailBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are 14 slots: 0 is the root, 1 is the container, 2 is the included binding and 3
        // to 13 are the views with ids. The include sits inside slot 1 and its binding is stored
        // at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1
            , new String[] {"ft_layout_tree_detail"}
            , new int[] {2}
            , new int[] {R.layout.ft_layout_tree_detail});
        // Maps each view id to its index in the bindings array, which the private constructor
        // casts by position. Changing one side without the other puts views into the wrong fields
        // or fails the cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 3);
        viewsWithIds.put(R.id.iv_cover, 4);
        viewsWithIds.put(R.id.tv_cover_empty, 5);
        viewsWithIds.put(R.id.name, 6);
        viewsWithIds.put(R.id.tv_brief, 7);
        viewsWithIds.put(R.id.tvIntro, 8);
        viewsWithIds.put(R.id.layoutReadOnly, 9);
        viewsWithIds.put(R.id.scReadOnly, 10);
        viewsWithIds.put(R.id.layoutIsOpen, 11);
        viewsWithIds.put(R.id.scIsOpen, 12);
        viewsWithIds.put(R.id.btnExit, 13);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    
    // bit 0: included layout changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    public TreeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and the included binding,
        // each at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }private TreeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers one observed local field, id 0, which is layoutTreeDetail. This
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[13]
            , (CustomToolbar) bindings[3]
            , (TreeDetailLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (UIMenuView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags leaves the root and the container as plain views. setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings, so the included layout gets
        // bound once after construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any earlier
                // included-layout bit.
                dirtyFlags = 2L;
        }
        // The included binding is invalidated too. Its own rebind request is routed through this
        // binding as its container.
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
        // Pending is true if either this binding or the included one has work. For example,
        // dirtyFlags 0 with a dirty included layout still returns true.
        if (layoutTreeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes LiveData with the same lifecycle owner.
        layoutTreeDetail.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Only local field 0 is registered. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTreeDetail((TreeDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTreeDetail(TreeDetailLayoutBinding LayoutTreeDetail, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true to request a rebind.
        // Single-property changes return false.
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
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings within this same pass.
        executeBindingsOn(layoutTreeDetail);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    
}
