/*
 * Fills the InstitutionDynListBinding fields for the activity_institution_dyn_list layout. A
 * static table gives each mapped view id a slot number. The constructor gathers the tree's views
 * into a slot array, passes slots 2 and 1 to the parent as container and toolbar, and then marks
 * the binding dirty so that a first binding pass is requested. The class stores no variables and
 * watches no fields, so a binding pass only clears the dirty flag.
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

public class InstitutionDynListBindingImpl extends InstitutionDynListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.generalHead, 1);
        viewIdMap.put(R.id.container, 2);
    };
    // pending rebind flags; all set until the first binding runs
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public InstitutionDynListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 covers the root slot plus the two mapped ids. A view whose type does not
        // match its cast below throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private InstitutionDynListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view so that a later bind
        // or lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before asking for a rebind, so hasPendingBindings
                // reports true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
