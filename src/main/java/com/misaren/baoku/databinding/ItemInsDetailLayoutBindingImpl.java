/*
 * Builds the binding for item_ins_detail_layout. mapBindings walks the root and fills a
 * fourteen-slot array: the root LinearLayout at 0 and thirteen ids at 1 to 13. The private
 * constructor reorders those slots into the base class's parameter order and keeps the root
 * privately. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. With no bound expressions, each binding pass
 * only resets that flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderTextView;

public class ItemInsDetailLayoutBindingImpl extends ItemInsDetailLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table shapes the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_ins_name, 3);
        sViewsWithIds.put(R.id.iv_certify_info, 4);
        sViewsWithIds.put(R.id.tv_ins_location, 5);
        sViewsWithIds.put(R.id.btn_ins_concern, 6);
        sViewsWithIds.put(R.id.tv_ins_brief, 7);
        sViewsWithIds.put(R.id.tv_ins_brief_up, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_nick, 10);
        sViewsWithIds.put(R.id.tv_creator, 11);
        sViewsWithIds.put(R.id.btn_add_friend, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }
    /**
     * Initialised with all bits set so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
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
    public ItemInsDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus thirteen ids. A fourteenth id at index 14 would require 15
        // here, or mapBindings would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed fields. For example, btnAddFriend comes first but reads
        // slot 12, the index sViewsWithIds gives btn_add_friend, while btnInsConcern reads slot 6.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (BorderTextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag makes the root view point back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind sees every field assigned.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The snapshot of the flags is taken but not used; only the reset to 0 has effect.
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Accepts every variable id with true and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * No field is observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
