/*
 * Provides the concrete class for RelatedTreeSubmitBinding. It maps twenty view ids to slots 1
 * through 20, with the root in slot 0, then passes those views to the superclass constructor in
 * the order of its parameters. The binding has no variables and no observed fields. The
 * constructor marks it dirty and requests a rebind, and executeBindings only clears the dirty
 * mask, so a pass leaves all views as inflated. The superclass exposes every view as a final
 * field.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.familytree.R;

public class RelatedTreeApplyBindingImpl extends RelatedTreeSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot order here is not the superclass parameter order, so the constructor has to
        // index each argument by its slot rather than by position.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.ll_related_apply, 3);
        sViewsWithIds.put(R.id.iv_apply_avatar, 4);
        sViewsWithIds.put(R.id.tv_apply_name, 5);
        sViewsWithIds.put(R.id.ivFromHead, 6);
        sViewsWithIds.put(R.id.ivToHead, 7);
        sViewsWithIds.put(R.id.llFromInfo, 8);
        sViewsWithIds.put(R.id.tvFromName, 9);
        sViewsWithIds.put(R.id.tvFromPost, 10);
        sViewsWithIds.put(R.id.tvFromTreeName, 11);
        sViewsWithIds.put(R.id.llToInfo, 12);
        sViewsWithIds.put(R.id.tvToName, 13);
        sViewsWithIds.put(R.id.tvToPost, 14);
        sViewsWithIds.put(R.id.tvToTreeName, 15);
        sViewsWithIds.put(R.id.et_input, 16);
        sViewsWithIds.put(R.id.tv_info, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_refuse, 19);
        sViewsWithIds.put(R.id.tv_ok, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    private long mDirtyFlags = -1L;

    public RelatedTreeApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RelatedTreeApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot. For example, input takes slot 16 (et_input), okButton
        // takes slot 20 (tv_ok), and refuseButton takes slot 19 (tv_refuse). Swapping two TextView
        // slots would still compile but would wire the wrong view, and a type mismatch would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v4.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, which mapBindings always places first.
        this.root =  (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag in this binding, meaning a full refresh.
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
        // Nothing variable set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false after the pass unless the
            // binding is invalidated again.
            mDirtyFlags = 0;
        }
    }
}
