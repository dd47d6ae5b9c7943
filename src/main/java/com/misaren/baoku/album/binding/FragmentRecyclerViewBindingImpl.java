/*
 * Binds a layout whose root holds a toolbar and an included ab_fragment_recycler_view layout, and
 * keeps the included binding listContent in step with its own. The constructor maps three slots
 * (root, toolbar, included binding) and calls invalidateAll, which marks this binding dirty and
 * invalidates listContent too. Pending checks, the lifecycle owner and executeBindings are each
 * forwarded to listContent, so the include rebinds whenever this binding does.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class FragmentRecyclerViewBindingImpl extends ActivityListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in total. The include declared inside the root (index 0)
        // gets slot 2 and is inflated from ab_fragment_recycler_view.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"ab_fragment_recycler_view"},
            new int[] {2},
            new int[] {R.layout.ab_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[1]
            , (FragmentRecyclerViewBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sets bit 1, which is kept apart from bit 0, the bit onFieldChange sets for local
            // field 0.
            mDirtyFlags = 0x2L;
        }
        listContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listContent.hasPendingBindings()) {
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
        listContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is a single local field, id 0, and only fieldId 0 counts. For example, with the
        // flags at 0 after a rebind, localFieldId 0 sets them to 0x1, and returning true lets the
        // base class schedule a rebind. Any other id returns false.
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
        // Runs any pending bindings of the include right after this binding's flags are cleared.
        executeBindingsOn(listContent);
    }
}
