/*
 * Concrete binding that extends GenealogySearchDownBinding and supplies eleven views from a search
 * panel layout made of a button, a checkbox, seven EditTexts, a TextView and a LinearLayout. The
 * public constructor asks mapBindings for a 12-slot array placed by sViewsWithIds. The private
 * constructor forwards slots 1 to 11 positionally to the superclass and keeps slot 0 as
 * rootLayout. No expressions exist, so the rebind cycle only moves mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public class ItemGenealogySearchDownBinding extends GenealogySearchDownBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // btn_search, check_box, the seven input ids, tv_collection and ll_search_panel take slots
        // 1 to 11; adding the root gives the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.input_one, 3);
        sViewsWithIds.put(R.id.input_two, 4);
        sViewsWithIds.put(R.id.input_three, 5);
        sViewsWithIds.put(R.id.input_four, 6);
        sViewsWithIds.put(R.id.input_five, 7);
        sViewsWithIds.put(R.id.input_six, 8);
        sViewsWithIds.put(R.id.input_seven, 9);
        sViewsWithIds.put(R.id.tv_collection, 10);
        sViewsWithIds.put(R.id.ll_search_panel, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemGenealogySearchDownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGenealogySearchDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach GenealogySearchDownBinding by position. Slot 2 is cast to
        // AppCompatCheckBox, so the layout must use that class or a subclass under check_box.
        // Slots 3 to 9 are EditTexts in input_one through input_seven order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Only resets the flag; input text and checkbox state are not touched here and are
            // left to callers.
            mDirtyFlags = 0;
        }
    }
}
