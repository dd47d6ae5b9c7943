/*
 * Concrete binding for a fragment layout whose LinearLayout root holds a floating button, a
 * toolbar, an overlay view, a count text and an included ab_fragment_recycler_view layout with its
 * own binding. The constructor maps all six slots once, and the included binding lands in slot 3
 * and reaches the superclass as viewModel. Every lifecycle call is forwarded to that child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on the parent's
 * flags first and then on viewModel. One observable local field is reserved, and bit 0 of
 * mDirtyFlags tracks it while bit 1 marks a full rebind.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class AlbumFragmentBindingImpl extends AlbumListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. The entry for slot 0, the root, says that
        // ab_fragment_recycler_view is included into slot 3 as its own binding, which is why slot
        // 3 has no id below and is cast to FragmentRecyclerViewBinding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"ab_fragment_recycler_view"},
            new int[] {3},
            new int[] {R.layout.ab_fragment_recycler_view});
        // Only ids outside the include are listed; slot 3 is skipped because the include entry
        // fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_button, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(R.id.count_text, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0 is set by onFieldChange for local field 0 and bit 1 by invalidateAll; -1 keeps every
     * bit set until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public AlbumFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlbumFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot in the base class, which matches the
        // single bit that onFieldChange may set.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[1]
            , (CustomToolbar) bindings[2]
            , (FragmentRecyclerViewBinding) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the full-rebind bit, because bit 0 belongs to local field 0.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated too, before this
        // binding requests its rebind.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see the pair as
        // one unit.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings observe under one lifecycle.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0, the whole-object change id, marks bit 0. For example,
        // localFieldId 0 and fieldId 0 give mDirtyFlags |= 1 and a return of true, which makes the
        // base class schedule a rebind; localFieldId 1 or any other fieldId returns false and
        // changes nothing.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding's bindings run in the same pass.
        executeBindingsOn(viewModel);
    }
}
