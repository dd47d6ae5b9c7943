/*
 * Binds a layout whose root ConstraintLayout holds a CustomToolbar, a TabLayout and a ViewPager,
 * and hands those views to the ActivityAlbumStoryBinding base. It declares no variables and
 * watches no observable fields. The constructor marks everything dirty, and a binding pass only
 * clears that flag.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class AlbumTabBinding extends ActivityAlbumStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.generalHead, 1);
        sViewIds.put(R.id.tablayout, 2);
        sViewIds.put(R.id.view_pager, 3);
    }

    public AlbumTabBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 come from
        // sViewIds. So R.id.tablayout lands in slot 2 and reaches the base as the TabLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    private AlbumTabBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CustomToolbar) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so an invalidation that arrives
            // after the clear stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
