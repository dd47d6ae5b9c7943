/*
 * Data binding for a detail screen. It maps view ids to fixed slots in a 15-element array, casts
 * those slots into the fields of the CitangDetailBinding superclass, and nests the binding of
 * item_ins_detail_layout as layoutInsHeader. The layout has no variables, so the only work in a
 * binding pass is forwarding to that included binding. mDirtyFlags, guarded by synchronized(this),
 * records pending work: bit 0x1 marks a change reported by the include and 0x2 marks a full
 * invalidation. Each call to invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings is also passed on to layoutInsHeader.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

/**
 * Binding for a detail layout that holds one included layout, item_ins_detail_layout, reached as
 * layoutInsHeader.
 */
public class InsDetailBinding extends CitangDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 slots: 0 is the root, 1 is the container, 2 holds the include's binding,
        // and 3–14 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layout sits inside the view at slot 1, and its binding object is stored at
        // slot 2.
        sIncludes.setIncludes(1
                , new String[]{"item_ins_detail_layout"}
                , new int[]{2}
                , new int[]{R.layout.item_ins_detail_layout});
        // The slot numbers here must match the indexes the private constructor reads. For example,
        // R.id.nsv goes to slot 4 and is cast to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.btv_family_data, 5);
        sViewsWithIds.put(R.id.tv_ins_map, 6);
        sViewsWithIds.put(R.id.tv_ins_story, 7);
        sViewsWithIds.put(R.id.tv_info_dyn, 8);
        sViewsWithIds.put(R.id.bll_donate_ins, 9);
        sViewsWithIds.put(R.id.btv_ins_sponsor, 10);
        sViewsWithIds.put(R.id.ll_ins_sponsor, 11);
        sViewsWithIds.put(R.id.bll_donate_person, 12);
        sViewsWithIds.put(R.id.btv_person_sponsor, 13);
        sViewsWithIds.put(R.id.ll_person_sponsor, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included binding is field 0, and
        // onFieldChange handles it.
        super(bindingComponent, root, 1
                , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[9]
                , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[12]
                , (com.misaren.baselibrary.view.BorderTextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
                , (com.misaren.baoku.databinding.ItemInsDetailLayoutBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.support.v4.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these two layouts leaves them plain
        // views. footerLayout is the same slot-1 view given to the superclass.
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // setRootTag attaches this binding to root, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any 0x1 bit with 0x2, and the include is invalidated as well so both
            // rebind together.
            mDirtyFlags = 2L;
        }
        layoutInsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags are set or the included binding still has
        // unbound changes.
        if (layoutInsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutInsHeader, and a change there is handled in
                // onChangeModel.
                return onChangeModel((com.misaren.baoku.databinding.ItemInsDetailLayoutBinding) object
                        , fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.misaren.baoku.databinding.ItemInsDetailLayoutBinding Model, int fieldId) {
        // fieldId 0 stands for any property change, which sets bit 0x1 and reports that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included layout's pending bindings.
        executeBindingsOn(layoutInsHeader);
    }
}
