/*
 * Concrete binding for activity_role_add with one nested layout. mapBindings fills a six-slot
 * array from two tables: includes puts the item_discover_search_layout binding into slot 1, and
 * viewsWithIds puts the toolbar, divider, RecyclerView and button into slots 2 to 5. The included
 * binding is the single observed field, with local id 0. A change in it sets bit 0x1, while
 * invalidateAll sets bit 0x2 and forwards to the child. The pending check, lifecycle owner and
 * binding execution are also passed down, so both layouts update together.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityRoleAddBindingImpl extends ActivityRoleAddBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    static {
                        // Declares that the view in slot 0, the root, contains one include. Its
                        // binding lands in slot 1 and is built from item_discover_search_layout.
                        includes.setIncludes(0
                    , new String[] {"item_discover_search_layout"}
                    , new int[] {1}
                    , new int[] {R.layout.item_discover_search_layout}
                );
    }
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.generalHead, 2);
        viewsWithIds.put(R.id.line, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.btn_invite, 5);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation. -1
     * leaves both set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    public ActivityRoleAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivityRoleAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the included binding, which is how
        // onFieldChange can receive it.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (CustomToolbar) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (ItemDiscoverSearchLayoutBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here. The child's own state is reset by its own invalidateAll
                // call, not by a bit in this field.
                dirtyFlags = 0x2L;
        }
                contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                // A dirty child counts as pending even when this binding is clean, so callers
                // waiting for a settled UI also wait for the included layout.
                if (contentBinding.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
                // Forwards the owner so values observed in the included layout follow the same
                // lifecycle as this one.
                contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ItemDiscoverSearchLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ItemDiscoverSearchLayoutBinding Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for all properties, meaning the child as a whole
            // changed. Setting bit 0x1 and returning true asks the base class to schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass. Because setContainedBinding routed
        // the child's rebind requests here, skipping this would leave the included layout stale.
        executeBindingsOn(contentBinding);
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }
}
