/*
 * Concrete binding for a layout whose root is a RelativeLayout and which contains an included
 * app_fragment_recycler_view layout and a CustomToolbar, built on the
 * ActivityBonusGrabRecordBinding base. The static block records the include at slot 2 and maps
 * eleven view ids to slots 3 to 13, and mapBindings resolves them into a fourteen-slot array for
 * the parent. Its single observed local field, index 0, is an AppFragmentRecyclerViewBinding whose
 * change sets dirty value 1, while invalidateAll sets 2. Invalidation, pending checks, the
 * lifecycle owner and execution are also forwarded to includeToolbar.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ProfileBinding extends ActivityBonusGrabRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen slots: the root at 0, the view holding the include at 1, the include's binding
        // at 2, and the eleven mapped ids at 3 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1, so onFieldChange can be called for field 0.
        super(bindingComponent, view, 1, (CustomToolbar) bindings[13], (AppFragmentRecyclerViewBinding) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[10], (RelativeLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[7], (View) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rlBottom's tag is cleared the same way as the root's.
        this.rlBottom.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind, separate from the value 1 that onChangeData ORs in.
            this.mDirtyFlags = 2L;
        }

        // The child binding keeps its own dirty state, so it must be invalidated separately.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending work for this binding.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the child's LiveData observation to the same lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeData((AppFragmentRecyclerViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(AppFragmentRecyclerViewBinding Data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps any full-rebind bit already set; for example, 2 becomes 3.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // The included layout is bound at index 2 inside the view at index 1.
        sIncludes.setIncludes(1, new String[]{"app_fragment_recycler_view"}, new int[]{2}, new int[]{R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 3);
        sViewsWithIds.put(R.id.sd_userIcon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.rl_detail, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_history, 12);
        sViewsWithIds.put(R.id.generalHead, 13);
    }
}
