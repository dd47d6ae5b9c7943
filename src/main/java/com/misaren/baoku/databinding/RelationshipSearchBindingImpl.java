/*
 * Concrete binding for a layout with a toolbar, a search view, a tip text view and an included
 * recycler-view layout, built on RelatedTreeBinding. mapBindings fills five slots (the root, the
 * include at slot 1, then the toolbar, search view and tip), and the constructor casts them into
 * the parent constructor's parameters. Bit 0x2 marks a full invalidation and bit 0x1 marks a
 * change reported by local field 0. Invalidation, pending checks, the lifecycle owner and
 * rebinding are each forwarded to the inherited includeHead binding.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class RelationshipSearchBindingImpl extends RelatedTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindIncludes;
    @Nullable
    private static final android.util.SparseIntArray bindViewIds;

    static {
        // Five slots; the include sits under the root in slot 0 and is placed in slot 1 as an
        // app_fragment_recycler_view binding.
        bindIncludes = new ViewDataBinding.IncludedLayouts(5);
        bindIncludes.setIncludes(
                0,
                new java.lang.String[]{"app_fragment_recycler_view"},
                new int[]{1},
                new int[]{R.layout.app_fragment_recycler_view});
        bindViewIds = new android.util.SparseIntArray();
        // The ids map to slots 2, 3 and 4, and the constructor casts slot 2 to the toolbar, 3 to
        // the search view and 4 to the tip TextView, so reordering here needs the same change
        // there.
        bindViewIds.put(R.id.toolbar, 2);
        bindViewIds.put(R.id.search_view, 3);
        bindViewIds.put(R.id.tip, 4);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that value with 0x2.
     */
    private long dirtyFlags = -1;

    public RelationshipSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindIncludes, bindViewIds));
    }

    private RelationshipSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which is the index handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppFragmentRecyclerViewBinding) bindings[1]
                , (com.misaren.baoku.member.view.CommonSearchView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
        );
        // The root is a ConstraintLayout here, and the cast must match the layout's root element.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit, kept apart from the bit 0x1 used for field
            // changes.
            dirtyFlags = 0x2L;
        }
        // The inherited includeHead binding tracks its own flags, so it is invalidated explicitly.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the included binding still has work, even if this binding's flags
        // are zero.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so its observations follow the same lifecycle.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false.
                return onRecyclerChanged((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, telling the base class the binding is now dirty;
     * any other id returns false and changes nothing.
     */
    private boolean onRecyclerChanged(AppFragmentRecyclerViewBinding includeHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flushes the included binding's pending bindings in the same pass, after the local flags
        // are reset.
        executeBindingsOn(includeHead);
    }
}
