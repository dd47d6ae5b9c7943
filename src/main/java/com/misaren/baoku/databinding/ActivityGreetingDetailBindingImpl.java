/*
 * Concrete binding for the greeting detail layout, with eighteen slots: the ConstraintLayout root,
 * a nested ConstraintLayout hosting the share-dialog include, the include's binding, and fifteen
 * id'd views. mapBindings fills the slots, and the private constructor casts them into the
 * parent's fields and keeps the two layouts as private fields. A dirty-flag word tracks pending
 * work, with 0x2 for a full invalidation and 0x1 for a whole-object change on the share binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the share binding, and
 * executeBindings resets the flags before running its pending work.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.DialogShareBinding;

public class ActivityGreetingDetailBindingImpl extends ActivityGreetingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include tag sits in slot 1, the nested share-info layout, not in the root. Its
        // dialog_share binding fills slot 2.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(
            1, new String[] {"dialog_share"}, new int[] {2},
            new int[] {R.layout.dialog_share});
        // Slots 3 to 17 come from these ids. Note that tv_send fills slot 14, which the
        // constructor casts to ImageView for ivSend.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.layout_text_detail, 4);
        viewsWithIds.put(R.id.iv_pic, 5);
        viewsWithIds.put(R.id.tv_text_detail, 6);
        viewsWithIds.put(R.id.tv_text_from, 7);
        viewsWithIds.put(R.id.iv_code, 8);
        viewsWithIds.put(R.id.iv_avatar, 9);
        viewsWithIds.put(R.id.tv_nick, 10);
        viewsWithIds.put(R.id.tv_location, 11);
        viewsWithIds.put(R.id.tv_code, 12);
        viewsWithIds.put(R.id.tv_back, 13);
        viewsWithIds.put(R.id.tv_send, 14);
        viewsWithIds.put(R.id.btn_download, 15);
        viewsWithIds.put(R.id.btn_setting, 16);
        viewsWithIds.put(R.id.btn_explain, 17);
    }
    // pending rebind flags
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, the container of the share include. It is held only here because the parent has no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout layoutShareInfo;

    public ActivityGreetingDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, the share container, the include binding and fifteen id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private ActivityGreetingDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // btnDownload is slot 15, btnExplain is slot 17 and btnSetting is slot 16.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.misaren.baoku.member.databinding.DialogShareBinding) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag; the share container is cleared the same way below.
        this.rootLayout.setTag(null);
        this.layoutShareInfo = (ConstraintLayout) bindings[1];
        this.layoutShareInfo.setTag(null);
        // Records this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit replaces any pending bits.
                dirtyFlags = 0x2L;
        }
        // The share binding is invalidated too, so its views rebind on the same pass.
        dialogShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the share binding has work.
        if (dialogShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the share binding on the same lifecycle owner as this one.
        dialogShare.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 sets 0x1 and returns true to request a rebind. Any other id returns false and
     * schedules nothing.
     */
    private boolean _internalOnDialogShareChange(DialogShareBinding shareDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 (_all) is a change of the whole dialogShare include. Returning true asks for a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot: the share binding.
        switch (localFieldId) {
            case 0 :
                return _internalOnDialogShareChange((DialogShareBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: any id returns true and the value is not kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so later changes schedule a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the share binding's pending work within this pass.
        executeBindingsOn(this.dialogShare);
    }
}
