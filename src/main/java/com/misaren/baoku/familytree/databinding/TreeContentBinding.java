/*
 * Concrete binding for a relative-root layout holding a FamilyTreeView, a toolbar, an image view
 * and a RecyclerView, with no included layouts and no observed fields. It scans the view tree once
 * into five slots and hands the views to ActivityTreeBinding. Its dirtyFlags mask uses only bit
 * 0x1, set by invalidateAll, which executeBindings just clears because no expressions depend on
 * it.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baselibrary.view.CustomToolbar;

public class TreeContentBinding extends ActivityTreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {

        viewsWithIds = new SparseIntArray();
        // Slot 1 takes the tree view, slot 2 the general head, slot 3 the image and slot 4 the
        // recycler view; slot 0 is the root.
        viewsWithIds.put(R.id.tree, 1);
        viewsWithIds.put(R.id.generalHead, 2);
        viewsWithIds.put(R.id.iv_tree_me, 3);
        viewsWithIds.put(R.id.rvShi, 4);
    }

    public TreeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private TreeContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed fields; the casts follow the parent's parameter order, with the toolbar from
        // slot 2 first and the tree view from slot 1 last.
        super(bindingComponent, view, 0, (CustomToolbar) bindings[2], (ImageView) bindings[3],
                (RecyclerView) bindings[4], (FamilyTreeView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tag and then records this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since a full rebind is the only kind of work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only resets the mask; nothing is bound to views, so a rebind changes no view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
