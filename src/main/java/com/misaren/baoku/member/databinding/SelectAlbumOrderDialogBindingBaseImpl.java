/*
 * Binds a LinearLayout-rooted dialog with a number picker and three TextViews, feeding them into
 * MemberAlbumAreaDialogBinding. The ids number_picker_view, text_view1, textView2 and tvConfirm
 * occupy slots 1 to 4 and become numberPickerView, textView1, textView2 and textView3 in that
 * order. Only the dirty flag changes after construction: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, under the instance lock.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.misaren.baoku.member.R;

public class SelectAlbumOrderDialogBindingBaseImpl extends MemberAlbumAreaDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order decides which superclass field each view fills. For example, slot 4 holds
        // tvConfirm, which becomes textView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_view, 1);
        sViewsWithIds.put(R.id.text_view1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SelectAlbumOrderDialogBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 is the root slot plus four mapped views. Raising a slot number above 4
        // would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectAlbumOrderDialogBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NumberPickerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
