/*
 * Concrete binding for dialog_alarm_voice_time_setting. It finds the dialog's views by id and
 * hands them to DialogAlarmVoiceTimeSettingBinding. The static block maps each view id to an array
 * slot, and the public constructor has mapBindings fill a six-slot array. The private constructor
 * then casts those slots into the parent's fields. Dirty state lives in mDirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;

public class DialogAlarmVoiceTimeSettingBindingImpl extends DialogAlarmVoiceTimeSettingBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until it first runs.
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mRoot;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root view, so view slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint,1);
        sViewsWithIds.put(R.id.picker_start,2);
        sViewsWithIds.put(R.id.picker_end,3);
        sViewsWithIds.put(R.id.bt_cancel,4);
        sViewsWithIds.put(R.id.bt_save,5);
    }

    public DialogAlarmVoiceTimeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private DialogAlarmVoiceTimeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Slots are read out of parameter
        // order: btCancel comes from slot 4 and tvHint from slot 1, matching the static block.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (NumberPickerView) bindings[3]
            , (NumberPickerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root so
        // it can be found from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs when the rebind happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps this write from interleaving with the read-and-clear in
        // executeBindings.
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
    protected void executeBindings() {
        // Flags are copied and reset under the lock. No view is updated afterwards, so a pass only
        // clears pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable: every call leaves state unchanged and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }


}
