/*
 * Concrete binding for activity_remind_edit. A static table maps each view id to a slot in an
 * array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the parent's fields. The layout binds no expressions, so the flag methods only track
 * whether a rebind was requested. invalidateAll sets a bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityRemindEditBindingImpl extends ActivityRemindEditBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 1);
        viewsWithIds.put(R.id.content_ll, 2);
        viewsWithIds.put(R.id.picker_hour, 3);
        viewsWithIds.put(R.id.picker_minute, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.rl_repeat, 6);
        viewsWithIds.put(R.id.tv_repeat, 7);
        viewsWithIds.put(R.id.rl_audio, 8);
        viewsWithIds.put(R.id.tv_audio, 9);
        viewsWithIds.put(R.id.tb_zhendong, 10);
    }
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings. Bit 0x1 is the only one this class assigns.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public ActivityRemindEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call so the array is ready before the field casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ActivityRemindEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CustomToolbar) bindings[1]
            , (NumberPickerView) bindings[3]
            , (NumberPickerView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (SwitchCompat) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so bind() on
        // the same view can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock because executeBindings reads and clears the same field
        // under that lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for any field. localFieldCount is 0, so no observable is registered that
        // would call this.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the flags inside the lock, so a change raised during this pass sets bits
            // again and schedules another pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
