/*
 * Builds the binding for item_home_family. mapBindings walks the root and fills an eleven-slot
 * array: the root FrameLayout at 0, and slots 1 to 10 from the ids in sViewsWithIds. The private
 * constructor passes those slots to the base class in the order of its parameters. The instance
 * lock guards mDirtyFlags, which is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No bound expressions exist, so a binding pass changes only that flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemHomeFamilyBindingImpl extends ItemHomeFamilyBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, leaving sViewsWithIds as mapBindings' only table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_story_num, 4);
        sViewsWithIds.put(R.id.tv_story_tip, 5);
        sViewsWithIds.put(R.id.tv_user_num, 6);
        sViewsWithIds.put(R.id.tv_user_tip, 7);
        sViewsWithIds.put(R.id.tv_member_num, 8);
        sViewsWithIds.put(R.id.tv_member_tip, 9);
        sViewsWithIds.put(R.id.iv_main_tree, 10);
    }
    /**
     * -1 marks every bit dirty, so a pending binding is reported from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1;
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
    public ItemHomeFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array as the root plus ten mapped ids. A new id added to
        // sViewsWithIds with index 11 would need this raised to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as flRoot, so the root is reachable only through the base field. For
        // example, the first argument, ivMainTree, reads slot 10, which sViewsWithIds maps to
        // iv_main_tree.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (HorizontalScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Goes through flRoot, which the base constructor has already assigned by this point. The
        // tag is cleared so setRootTag can store this binding on the root.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request follows full construction.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Answers true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
