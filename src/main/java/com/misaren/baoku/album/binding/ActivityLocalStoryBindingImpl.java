/*
 * Drives the local story layout, whose content is wholly an included recycler layout. The root
 * LinearLayout and the included binding are mapped from two slots. Every invalidation, pending
 * check, lifecycle owner and rebind is forwarded to the included binding, so the pair always
 * refresh together.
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

public class ActivityLocalStoryBindingImpl extends ActivityLocalStoryBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: 0 is the root, and 1 holds the include tagged "ab_recycler_view"
        // inside it.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"ab_recycler_view"},
            new int[] {1},
            new int[] {R.layout.ab_recycler_view});
        // No view here is reached by plain id, so the map stays empty.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so the first check reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLocalStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is watched for changes.
        super(bindingComponent, root, 1
            , (RecyclerViewBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used during mapping, so the root is not taken for a
        // bound view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh. Bit 0 is left for changes reported by the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, or its own views would keep stale values.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the include still counts as pending here.
        if (includedLayout.hasPendingBindings()) {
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
        // The same owner goes to the include so that its observed data follows this screen's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with fieldId 0 (the whole object) counts: localFieldId 0 sets mask 1L << 0,
        // which is 1.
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
        // Clearing the flags first, then running the include's bindings, means a change raised
        // during this pass is kept for the next one.
        executeBindingsOn(includedLayout);
    }
}
