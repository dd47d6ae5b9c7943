/*
 * Wires the pdf main layout, which includes the bottom bar layout, into the typed fields and keeps
 * the nested bar in step with it. The included bar is listed in sIncludes so mapBindings creates
 * its binding in slot 1, and local field 0 is handled as that bar. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding,
 * so calling them here covers the bar too.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.R;

public class GenealogyPdfMainBindingImpl extends GenealogyPdfMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size 5 matches the bindings array size; setIncludes on index 0 says
        // the root contains one include, item_genealogy_pdf_bottom, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"item_genealogy_pdf_bottom"}, new int[] {1}, new int[] {R.layout.item_genealogy_pdf_bottom});
        // Slot 1 is taken by the include, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_pdf, 2);
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public GenealogyPdfMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root slot, the include slot and three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GenealogyPdfMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field for the included bar; the toolbar comes
        // from slot 3 (generalHead) and the pager from slot 2 (vp_pdf).
        super(bindingComponent, root, 1
            , (com.misaren.baoku.databinding.GenealogyPdfBottomBinding) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a change in the nested bar,
                // so the two causes stay apart in one long.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the bar as well means a full rebind reaches its views, not only this
        // layout's.
        this.controlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here even when this binding's own flags are 0.
        if (controlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar receives the same lifecycle owner as this binding.
        this.controlBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included bar, so its changes are routed to onBottomChanged.
            case 0 :
                return onBottomChanged((GenealogyPdfBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomChanged(GenealogyPdfBottomBinding BottomBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the bar is acted on: it sets bit 0x1 and returns true so the base
            // class schedules a rebind; any other field id returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read and cleared with no own expressions to apply; this call then runs the
        // bar's pending bindings in the same pass.
        executeBindingsOn(controlBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
