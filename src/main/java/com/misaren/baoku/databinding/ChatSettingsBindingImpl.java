/*
 * Connects the chat settings layout's eight id-tagged views to the view parameters of
 * ActivityChatSettingBinding, and tracks rebinding with a single dirty flag. The public
 * constructor has mapBindings walk the root view into a nine-slot array. The private constructor
 * casts each slot to its view type and hands it to the parent, then invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only reads and clears the flag, and no
 * variables or observable fields are handled, so callers drive the views directly.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ChatSettingsBindingImpl extends ActivityChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 through 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.sd_userIcon, 2);
        sViewsWithIds.put(R.id.sd_addIcon, 3);
        sViewsWithIds.put(R.id.tb_chatInterrupt, 4);
        sViewsWithIds.put(R.id.tb_chatTop, 5);
        sViewsWithIds.put(R.id.tvChatBackground, 6);
        sViewsWithIds.put(R.id.tvClear, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    public ChatSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the eight ids in sViewsWithIds plus the root slot. Adding an id to the
        // map needs this count raised to match, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3
        // (sd_addIcon) is passed before slot 2 (sd_userIcon). A moved or added view must be
        // matched to its slot through sViewsWithIds. The leading 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on the same view can find the existing binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same monitor used by hasPendingBindings and executeBindings, so each of
        // them sees either the old flag or 0x1, never a torn long.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id and any value, including null.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that runs concurrently either
        // lands before the clear or sets the flag again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so any change report is
        // answered with no rebind.
        return false;
    }

}
