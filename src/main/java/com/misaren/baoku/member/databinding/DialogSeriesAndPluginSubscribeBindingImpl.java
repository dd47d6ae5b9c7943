/*
 * Concrete binding for dialog_series_and_plugin_subscribe. The public constructor has mapBindings
 * place the root and seven identified views into an eight-slot array, passes slots 1 to 7 to the
 * parent's fields and keeps slot 0 as the root ConstraintLayout. With no variables or observable
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty
 * flag.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class DialogSeriesAndPluginSubscribeBindingImpl extends DialogSeriesAndPluginSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 and slot 0 holds the root, so mapBindings below is asked for
        // 8 entries.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // this is the number that marks if dirty
    private long mDirtyFlags = -1L;

    public DialogSeriesAndPluginSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSeriesAndPluginSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. divider is slot 4, divider2 is
        // slot 7, cancelText comes from R.id.tv_cancle at slot 5 and titleText from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // The root's previous tag is cleared, then setRootTag attaches this binding to the root
        // view for later lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so pending bindings are reported until
        // executeBindings first runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value and reports success, but stores nothing, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is watched and every change notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock used by invalidateAll; once zeroed,
            // hasPendingBindings returns false until invalidated again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
