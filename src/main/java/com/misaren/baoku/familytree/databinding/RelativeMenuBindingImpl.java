/*
 * Concrete binding for ft_layout_relative_menu: it maps the root LinearLayout plus ten includes of
 * ft_layout_tree_people_menu_item into nested bindings and passes them to RelativeMenuBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this object and
 * then on each of the ten children, always in the order daughter through wife. A long of dirty
 * bits records outstanding work: bits 0 to 9 come from field changes and bit 10 from
 * invalidateAll. executeBindings clears them all and then runs each child's pending bindings.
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

public class RelativeMenuBindingImpl extends RelativeMenuBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used: the include table hangs off slot 0, the root, and lists ten
        // layout names, their target slots 1 to 10 and the matching layout ids; all ten entries
        // name the same item layout.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item", "ft_layout_tree_people_menu_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item, R.layout.ft_layout_tree_people_menu_item});
        // Left empty because no view is located by id; every child is reached through an include.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RelativeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots; slots 1 to 10 hold the nested bindings, which the private
        // constructor casts in order to daughter through wife.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RelativeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (TreePeopleMenuItemBinding) bindings[1]
            , (TreePeopleMenuItemBinding) bindings[2]
            , (TreePeopleMenuItemBinding) bindings[3]
            , (TreePeopleMenuItemBinding) bindings[4]
            , (TreePeopleMenuItemBinding) bindings[5]
            , (TreePeopleMenuItemBinding) bindings[6]
            , (TreePeopleMenuItemBinding) bindings[7]
            , (TreePeopleMenuItemBinding) bindings[8]
            , (TreePeopleMenuItemBinding) bindings[9]
            , (TreePeopleMenuItemBinding) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because invalidateAll also invalidates every child, a fresh instance starts with pending
        // work in itself and in all ten includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is 1L << 10, the bit just above the ten per-child bits that onFieldChange may
            // set.
            mDirtyFlags = 0x400L;
        }
        daughter.invalidateAll();
        father.invalidateAll();
        litterBrother.invalidateAll();
        litterSister.invalidateAll();
        me.invalidateAll();
        mother.invalidateAll();
        oldBrother.invalidateAll();
        oldSister.invalidateAll();
        son.invalidateAll();
        wife.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only once this object's own flags are clear; the first dirty child
        // ends the scan with true, and false means none of the eleven has work.
        if (daughter.hasPendingBindings()) {
            return true;
        }
        if (father.hasPendingBindings()) {
            return true;
        }
        if (litterBrother.hasPendingBindings()) {
            return true;
        }
        if (litterSister.hasPendingBindings()) {
            return true;
        }
        if (me.hasPendingBindings()) {
            return true;
        }
        if (mother.hasPendingBindings()) {
            return true;
        }
        if (oldBrother.hasPendingBindings()) {
            return true;
        }
        if (oldSister.hasPendingBindings()) {
            return true;
        }
        if (son.hasPendingBindings()) {
            return true;
        }
        if (wife.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, returning true regardless of the id or
        // value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is applied to this binding first, then handed to all ten children so that each
        // nested binding shares it.
        super.setLifecycleOwner(lifecycleOwner);
        daughter.setLifecycleOwner(lifecycleOwner);
        father.setLifecycleOwner(lifecycleOwner);
        litterBrother.setLifecycleOwner(lifecycleOwner);
        litterSister.setLifecycleOwner(lifecycleOwner);
        me.setLifecycleOwner(lifecycleOwner);
        mother.setLifecycleOwner(lifecycleOwner);
        oldBrother.setLifecycleOwner(lifecycleOwner);
        oldSister.setLifecycleOwner(lifecycleOwner);
        son.setLifecycleOwner(lifecycleOwner);
        wife.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 to 9 with field id 0 are recorded; for example, localFieldId 3 sets
        // bit 1L << 3 = 0x8 and returns true, while localFieldId 10 or any other fieldId returns
        // false and leaves the flags unchanged.
        if (localFieldId < 10 && fieldId == 0) {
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
            // Flags are cleared under the lock before the children run, so a field change arriving
            // during the pass sets a fresh bit and is still seen as pending afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in turn, in the same order used by
        // the other fan-out methods.
        executeBindingsOn(daughter);
        executeBindingsOn(father);
        executeBindingsOn(litterBrother);
        executeBindingsOn(litterSister);
        executeBindingsOn(me);
        executeBindingsOn(mother);
        executeBindingsOn(oldBrother);
        executeBindingsOn(oldSister);
        executeBindingsOn(son);
        executeBindingsOn(wife);
    }
}
