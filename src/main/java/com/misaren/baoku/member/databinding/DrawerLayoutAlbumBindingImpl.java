/*
 * Creates the concrete binding for drawerlayout_album, whose root view is itself the DrawerLayout
 * exposed by the parent. No child ids are mapped, so mapBindings fills a one-slot array holding
 * only the root. Rebinding state is one dirty bit under this object's lock, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DrawerLayoutAlbumBindingImpl extends DrawerLayoutAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DrawerLayoutAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DrawerLayoutAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            );
        // drawerLayout is the root here, so this clears the root's layout tag before setRootTag
        // stores this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and asks the framework to schedule executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; nothing is bound afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
