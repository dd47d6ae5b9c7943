/*
 * Resolves the activity_main_new view tree into the fields of MainActivityBinding2 and keeps the
 * included left-menu binding in step with this one. mapBindings fills a 16-slot array: slot 0 is
 * the DrawerLayout root, slot 1 is the included menu binding, and slots 2 to 15 are the views with
 * ids. Two dirty bits drive rebinding: 0x2 marks a full invalidation, and 0x1 marks a change
 * reported by the menu through observed field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach into the menu binding as well as this one.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class MainActivityBindingImpl2 extends MainActivityBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots matches the count given to mapBindings. setIncludes records that the view
        // in slot 0 contains one include of layout_main_left_menu, and that its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_main_left_menu"}, new int[]{1}, new int[]{R.layout.layout_main_left_menu});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 are taken. For example, R.id.tvMsgNum maps to
        // 9, and bindings[9] is then passed as the tvMsgNum TextView.
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.fl_main, 3);
        sViewsWithIds.put(R.id.llMenu, 4);
        sViewsWithIds.put(R.id.flTree, 5);
        sViewsWithIds.put(R.id.ivTree, 6);
        sViewsWithIds.put(R.id.flChat, 7);
        sViewsWithIds.put(R.id.ivChat, 8);
        sViewsWithIds.put(R.id.tvMsgNum, 9);
        sViewsWithIds.put(R.id.fl_btm_add, 10);
        sViewsWithIds.put(R.id.ll_story, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.ll_sign, 13);
        sViewsWithIds.put(R.id.ll_broadcast, 14);
        sViewsWithIds.put(R.id.iv_add, 15);
    }
    private long dirtyFlags = -1L;

    public MainActivityBindingImpl2(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which onFieldChange uses for the left menu.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (CustomToolbar) bindings[2]
            , (com.misaren.baoku.databinding.MainLeftMenuBinding) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, which keeps a full rebind distinct from the 0x1
                // menu-change bit. The menu is invalidated next so that its own bindings also
                // rerun.
                dirtyFlags = 0x2L;
        }
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The menu is checked only after this binding's own flags are found clear, so pending work
        // in the menu still counts as pending here.
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included menu observes with the same lifecycle owner.
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftMenu((com.misaren.baoku.databinding.MainLeftMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftMenu(com.misaren.baoku.databinding.MainLeftMenuBinding LeftMenu, int fieldId) {
        // A fieldId of 0 means the whole menu binding changed, so bit 0x1 is set. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, and then running the menu's pending bindings is the only work
        // done here.
        executeBindingsOn(leftMenu);
    }
}
