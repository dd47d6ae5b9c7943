/*
 * Binds fragment_genealogy_map and passes its binding work on to the bindings of its two included
 * layouts. mDirtyFlags uses bits 0 and 1 for changes reported by discoverSearch and insType, and
 * bit 2 for a full invalidation. Invalidation, pending checks, the lifecycle owner and each
 * binding pass all go to this binding first and then to both children in the same order.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;

public class FragmentGenealogyMapBindingImpl extends FragmentGenealogyMapBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size is 4: slot 0 is the root, slots 1 and 2 are the includes declared on the
        // root, and slot 3 is the map view.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_discover_type", "item_discover_search_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_discover_type, R.layout.item_discover_search_layout});
        sViewsWithIds = new SparseIntArray();
        // The map view is the only plain view with an id, so it takes the last slot.
        sViewsWithIds.put(R.id.map_view, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding is pending until invalidateAll sets the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentGenealogyMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGenealogyMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the two nested bindings. Slot 1
        // becomes discoverSearch and slot 2 becomes insType, so the casts must follow the include
        // order.
        super(bindingComponent, root, 2
            , (DiscoverTypeBinding) bindings[1]
            , (ItemDiscoverSearchLayoutBinding) bindings[2]
            , (MapView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag consumed during mapping. setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) marks a full invalidation. It sits above the two bits kept for child
            // changes.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their next pass rebinds everything rather than only
        // what changed.
        discoverSearch.invalidateAll();
        insType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work makes the whole binding pending, even if this binding's flags
        // are zero.
        if (discoverSearch.hasPendingBindings()) {
            return true;
        }
        if (insType.hasPendingBindings()) {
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
        // The owner is passed on so both nested bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        discoverSearch.setLifecycleOwner(lifecycleOwner);
        insType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (fieldId 0) from slot 0 or slot 1 sets that slot's bit. For
        // example, slot 0 sets 0x1 and slot 1 sets 0x2. Any other id returns false.
        if (localFieldId < 2 && fieldId == 0) {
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
            // The flags are cleared before the children run, so a change raised during their pass
            // sets a bit again.
            mDirtyFlags = 0;
        }
        // The children run after this binding's own pass, discoverSearch first and then insType.
        executeBindingsOn(discoverSearch);
        executeBindingsOn(insType);
    }
}
