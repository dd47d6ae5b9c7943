/*
 * Concrete binding for activity_genealogy_detail. It holds its own views and also an included
 * item_genealogy_collect layout, whose binding is this class's single observed field. The
 * constructor maps views into 20 slots, passes them to the parent class and invalidates itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included collectLayout binding, so both are refreshed together. Changes in the included binding
 * arrive through onFieldChange and set their own dirty bit.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.misaren.baoku.R;

public class GenealogyDetailBindingImpl extends ActivityGenealogyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 is the root, slot 1 is the LinearLayout that hosts the include,
        // slot 2 is the included binding, and slots 3 to 19 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view in slot 1 contains an include of item_genealogy_collect, whose
        // binding mapBindings stores in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_genealogy_collect"},
            new int[] {2},
            new int[] {R.layout.item_genealogy_collect});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends an id to a slot. For example, bll_donate_ins maps to slot 13, which the
        // constructor passes as donateInsLayout.
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.ll_bind_genealogy, 4);
        sViewsWithIds.put(R.id.tv_personage, 5);
        sViewsWithIds.put(R.id.tv_ances_tree, 6);
        sViewsWithIds.put(R.id.tv_genealogy_tree, 7);
        sViewsWithIds.put(R.id.btv_family_data, 8);
        sViewsWithIds.put(R.id.tv_family_map, 9);
        sViewsWithIds.put(R.id.tv_family_story, 10);
        sViewsWithIds.put(R.id.tv_family_person, 11);
        sViewsWithIds.put(R.id.ll_volunteer, 12);
        sViewsWithIds.put(R.id.bll_donate_ins, 13);
        sViewsWithIds.put(R.id.btv_ins_sponsor, 14);
        sViewsWithIds.put(R.id.ll_ins_sponsor, 15);
        sViewsWithIds.put(R.id.bll_donate_person, 16);
        sViewsWithIds.put(R.id.btv_person_sponsor, 17);
        sViewsWithIds.put(R.id.ll_person_sponsor, 18);
        sViewsWithIds.put(R.id.ll_collection_place, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public GenealogyDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Builds the 20-slot array from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GenealogyDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count. Field id 0 is the included collectLayout, passed from
        // slot 2 and watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[13]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[16]
            , (com.misaren.baselibrary.view.BorderTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (GenealogyCollectBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds. It is the include's host view, and here only its
        // tag is cleared.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Records this binding on the root view before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, one above the 0x1 bit that onChangeCollectBinding sets, so a full
                // invalidation and a change in the included binding stay distinguishable.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views and not
        // just this binding's flags.
        collectLayout.invalidateAll();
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
        // own flags are clear.
        if (collectLayout.hasPendingBindings()) {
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
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        collectLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the collect binding, is observed. Any other id reports no
            // change.
            case 0 :
                return onChangeCollectBinding((GenealogyCollectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectBinding(GenealogyCollectBinding CollectBinding, int fieldId) {
        // Field id 0 is the catch-all property id, meaning the whole object changed. It sets bit
        // 0x1 and returns true so a rebind is requested, while any specific property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // There are no expressions of its own to apply. Running the included binding here makes
        // its pending updates happen within this pass.
        executeBindingsOn(collectLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
