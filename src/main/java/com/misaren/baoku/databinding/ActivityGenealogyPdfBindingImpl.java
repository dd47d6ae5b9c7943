/*
 * Binds the genealogy PDF screen, whose DrawerLayout root holds an included content layout, a
 * NavigationView and a RecyclerView. Static tables tell mapBindings how to fill four slots, and
 * the private constructor passes those slots to the abstract parent as typed fields. One
 * dirty-flag word tracks pending work: 0x2 means a full invalidation and 0x1 means a whole-object
 * change reported by the included binding. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to that included binding. executeBindings clears the flags and then runs the
 * included binding's pending work.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class ActivityGenealogyPdfBindingImpl extends ActivityGenealogyPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are four slots in all. Slot 0, the drawer root, holds the include tag
        // item_genealogy_pdf_main, and that layout's binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0, new String[] {"item_genealogy_pdf_main"}, new int[] {1},
            new int[] {R.layout.item_genealogy_pdf_main});
        // These views are found by id: nav_view fills slot 2 and rv fills slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nav_view, 2);
        viewsWithIds.put(R.id.rv, 3);
    }
    // pending rebind flags
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a four-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityGenealogyPdfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActivityGenealogyPdfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 gives one observed field. Local field 0 is the included content binding, and
        // onFieldChange routes its events below.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (com.misaren.baoku.databinding.GenealogyPdfMainBinding) bindings[1]
            , (android.support.design.widget.NavigationView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the drawer's tag. setRootTag then records this binding on root, so that a later
        // bind on the same view can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Called here so the new binding starts dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is replaced by the
                // full-invalidate bit.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views rebind on the same pass.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's flags are clear but the included binding
        // still has work.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 sets the 0x1 bit and returns true to request a rebind. Any other id returns
     * false and schedules nothing.
     */
    private boolean _internalOnPdfMainChange(GenealogyPdfMainBinding pdfMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 (_all) is a change of the whole include. Returning true asks for a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _internalOnPdfMainChange((GenealogyPdfMainBinding) object, fieldId);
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
            // The flags are copied and cleared under the lock, so a flag set after this point
            // schedules a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(this.contentLayout);
    }
}
