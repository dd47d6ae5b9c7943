/*
 * Concrete binding for fragment_home_album_user. It is built like the album match binding but has
 * a FrameLayout root and nine slots, the extra two holding the menu and timeline icons. One tree
 * walk fills the slots, and the constructor hands them to the parent, clears marker tags and
 * invalidates. The dirty mask together with the included toolbar's own state decides whether
 * executeBindings has work. That work is only to run the include's bindings.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.NoScrollViewPager;

public class FragmentHomeAlbumUserBindingImpl extends FragmentHomeAlbumUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the collapsing toolbar that hosts the include, 2 the
        // include binding, and 3 to 8 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_toobar_user_album"},
            new int[] {2}, new int[] {R.layout.layout_toobar_user_album});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.generalHead, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        // The two icons take the last slots, 7 and 8, which the constructor passes on as
        // showMenuIcon and showTimeLineIcon.
        sViewsWithIds.put(R.id.iv_show_menu, 7);
        sViewsWithIds.put(R.id.iv_show_time_line, 8);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentHomeAlbumUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must cover the highest slot in the tables, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAlbumUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: appBar comes from slot 3, collapsingToolbar from slot 1,
        // and the icons from slots 7 and 8.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[1]
            , (Toolbar) bindings[4]
            , (UserAlbumToolbarBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (XTabLayout) bindings[5]
            , (NoScrollViewPager) bindings[6]
            );
        this.collapsingToolbar.setTag(null);
        // The root is kept privately as a FrameLayout, so this cast depends on the layout's top
        // view being that type.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks full invalidation and replaces any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // The include has its own mask, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the include has it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, which matches the count of 1 passed to the parent
                // constructor.
                return onChangeIncludedToolbar((UserAlbumToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(UserAlbumToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Any change to field 0 of the include sets bit 0 and returns true to ask for a
            // rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the mask under the lock, so a change that lands mid-pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings from inside this pass.
        executeBindingsOn(includedToolbar);
    }
}
