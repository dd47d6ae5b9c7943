/*
 * Concrete binding for activity_education_histrory with a LinearLayout root, no includes and no
 * variables. mapBindings fills a seven-slot array once, with the root at 0 and the six id'd views
 * at 1 to 6. The constructor reorders them into the parent's argument order. A dirty-flag word
 * under the object lock is the only state. invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public class EducationHistoryLinearBinding extends EducationHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow layout order, school through end. The private constructor maps them back;
        // for example, uimv_end in slot 6 becomes menuEnd and uimv_start in slot 5 becomes
        // menuStart.
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.uimv_school, 2);
        viewsWithIds.put(R.id.uimv_schoolType, 3);
        viewsWithIds.put(R.id.uimv_post, 4);
        viewsWithIds.put(R.id.uimv_start, 5);
        viewsWithIds.put(R.id.uimv_end, 6);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Every bit set initially, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    public EducationHistoryLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private EducationHistoryLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomToolbar) bindings[1]
                , (UIMenuView) bindings[6]
                , (UIMenuView) bindings[4]
                , (UIMenuView) bindings[2]
                , (UIMenuView) bindings[3]
                , (UIMenuView) bindings[5]
        );
        this.root = (LinearLayout) bindings[0];
        // Removes the root's lookup tag. setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so nothing is observed and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so no work remains pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since this binding has no variables.
        return true;
    }
}
