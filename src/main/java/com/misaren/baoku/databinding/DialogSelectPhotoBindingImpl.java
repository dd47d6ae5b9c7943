/*
 * Concrete binding for dialog_select_photo that finds its views once, at construction, and then
 * has no values to bind. The public constructor walks the view tree through mapBindings into a
 * five-slot array indexed by sViewsWithIds. The private constructor then casts each slot and
 * passes it to the parent in the parent's parameter order. After that, the only state is
 * dirtyFlags, which is guarded by synchronized(this). invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class DialogSelectPhotoBindingImpl extends DialogSelectPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the numbering starts at 1.
        sViewsWithIds.put(R.id.tv_take_photo, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_photo_gallery, 3);
        sViewsWithIds.put(R.id.tv_cancle, 4);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public DialogSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above. The count is one more than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private DialogSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, the divider sits in slot 2 but is
        // the first argument, and tv_take_photo in slot 1 becomes the second argument,
        // takePhotoText.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );

        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, but requestRebind is called after the lock
                // is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one synchronized block means hasPendingBindings returns false
            // once this pass has run.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and does not store the value.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // The parent was given a local field count of 0, so no observable field is tracked and
        // there is never a change to report.
        return false;
    }

 
}
