/*
 * Binds a LinearLayout root that includes two child layouts, a menu header and a menu item, and
 * holds an item_container LinearLayout. The two child bindings and the container go to the
 * TreePeopleMenuDialogBinding constructor. The children are referred to here as headerItem and
 * infoItem, and invalidation, pending checks, the lifecycle owner and each pass are all forwarded
 * to both. This object's own dirty word uses bit 2 for a full invalidate and bits 0 and 1 for
 * change reports from the two tracked local fields.
 */
package com.misaren.baoku.familytree.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.misaren.baoku.familytree.R;

public class DialogTreePeopleMenuBinding extends TreePeopleMenuDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array. Both includes sit under slot 0, the root: the header
        // layout fills slot 1 and the item layout fills slot 2, found by the names in the first
        // array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"ft_layout_tree_people_menu_header", "ft_layout_tree_people_menu_item"},
            new int[] {1, 2},
            new int[] {R.layout.ft_layout_tree_people_menu_header, R.layout.ft_layout_tree_people_menu_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 comes after the two include slots, which is why mapBindings gets size 4.
        sViewsWithIds.put(R.id.item_container, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogTreePeopleMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTreePeopleMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding, so onFieldChange accepts ids 0 and 1.
        super(bindingComponent, root, 2
            , (TreePeopleMenuHeaderBinding) bindings[1]
            , (TreePeopleMenuItemBinding) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies above the two field bits, so a full invalidate stays separate from a
            // child's report. For example, the word is 0x4 after invalidateAll, and a later report
            // on field 1 makes it 0x6.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts as well.
        headerItem.invalidateAll();
        infoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own word
        // is 0.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (infoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted without being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The super call covers this binding; the children get the same owner so they follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        infoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals a change to the whole object. For example, localFieldId 1 with fieldId
        // 0 sets 0x2 and returns true, while localFieldId 2, or any other fieldId, returns false.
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
            mDirtyFlags = 0;
        }
        // Own bits are cleared first, then each child's pending bindings are run, header first and
        // item second.
        executeBindingsOn(headerItem);
        executeBindingsOn(infoItem);
    }
}
