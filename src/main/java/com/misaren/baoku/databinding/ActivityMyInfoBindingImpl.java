/*
 * Concrete binding for activity_my_info that places 17 views into slots: 0 and 1 are the two
 * LinearLayouts kept here, 2 is the included user-info-base binding, and 3 to 16 are looked up by
 * id. The included binding is its one local field, so a change it reports sets dirty bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the child. A rebind has no expressions of its
 * own and only forwards to the included binding. Lifecycle owner and pending-binding checks are
 * forwarded to the child the same way.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.FlowRecyclerView;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their slot in the bindings array
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 1 (contentLayout), and its binding is stored in
        // slot 2, which becomes layoutUserInfoBase.
        sIncludes.setIncludes(1, new String[] {"layout_user_info_base"}, new int[] {2}, new int[] {R.layout.layout_user_info_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.bll_work, 4);
        sViewsWithIds.put(R.id.tv_add_work, 5);
        sViewsWithIds.put(R.id.rv_work, 6);
        sViewsWithIds.put(R.id.tv_work_empty, 7);
        sViewsWithIds.put(R.id.bll_edu, 8);
        sViewsWithIds.put(R.id.tv_add_edu, 9);
        sViewsWithIds.put(R.id.rv_edu, 10);
        sViewsWithIds.put(R.id.tv_edu_empty, 11);
        sViewsWithIds.put(R.id.bll_interest, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.flayout, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tvCertification, 16);
    }

    /**
     * Bit 0x1 means the included binding reported a change and bit 0x2 means a full invalidation;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slots 0 to 16, sized to the largest index used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 matches the single case, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (BorderLinearLayout) bindings[8]
            , (BorderLinearLayout) bindings[12]
            , (BorderLinearLayout) bindings[4]
            , (FlowRecyclerView) bindings[14]
            , (CustomToolbar) bindings[3]
            , (View) bindings[15]
            , (UserInfoBaseBinding) bindings[2]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (UIMenuView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the tag on the content container too, since it is bound by slot rather than by
        // id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the -1 from the constructor, with 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling, so the next pass has work in both bindings.
        layoutUserInfoBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutUserInfoBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings follow one lifecycle.
        layoutUserInfoBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; no other field is tracked, so other ids
            // return false.
            case 0 :
                return onChangeLayoutUserInfoBase((UserInfoBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserInfoBase(UserInfoBaseBinding LayoutUserInfoBase, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
            // is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so its views update together with
        // the parent.
        executeBindingsOn(layoutUserInfoBase);
    }
}
