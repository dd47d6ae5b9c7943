/*
 * Maps the eight slots of dialog_new_version into the base class fields: the root goes in slot 0
 * and seven views by id in slots 1 to 7. mDirtyFlags, guarded by synchronized(this), marks whether
 * a pass is pending. invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it
 * back to 0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class NewVersionDialogBindingImpl extends NewVersionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives each id a slot; the constructor casts by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvVersionName, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.btCancael, 5);
        sViewsWithIds.put(R.id.btOk, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
    }

    public NewVersionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private NewVersionDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 0 observed fields. Worked mapping: slot 5 (R.id.btCancael) becomes btCancel, slot 6 btOk
        // and slot 1 layoutMain.
        super(bindingComponent, view, 0
                , (Button) objects[5]
                , (Button) objects[6]
                , (ImageView) objects[7]
                , (RelativeLayout) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[2]
                , (TextView) objects[3]
        );
        // The root is located by its tag, and the tag is then cleared.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, leaving exactly the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and cleared under the same lock that invalidateAll uses.
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
