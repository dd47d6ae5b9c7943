/*
 * Binds a LinearLayout root and seventeen id-tagged views to the view fields of
 * ActivityAlbumEditBinding: three image and text views of a header, a CustomToolbar, three
 * UIMenuViews, two dividers, three RelativeLayouts and five TextViews. The public constructor has
 * mapBindings walk the inflated tree into an 18-slot array, with slot 0 the root and slots 1 to 17
 * placed by sViewsWithIds. The private constructor then casts each slot into the superclass
 * fields. No variables or expressions are bound, so mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public class QuestionSettingBindingImpl extends ActivityAlbumEditBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast at the same index in the private constructor.
        // For example, R.id.menu_third goes to slot 17, which becomes the last argument, a
        // UIMenuView.
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.generalHead, 4);
        sViewsWithIds.put(R.id.menu_first, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
        sViewsWithIds.put(R.id.divider_bottom, 7);
        sViewsWithIds.put(R.id.menu_second, 8);
        sViewsWithIds.put(R.id.layout_first, 9);
        sViewsWithIds.put(R.id.layout_second, 10);
        sViewsWithIds.put(R.id.layout_third, 11);
        sViewsWithIds.put(R.id.text_first, 12);
        sViewsWithIds.put(R.id.text_second, 13);
        sViewsWithIds.put(R.id.text_third, 14);
        sViewsWithIds.put(R.id.text_fourth, 15);
        sViewsWithIds.put(R.id.text_fifth, 16);
        sViewsWithIds.put(R.id.menu_third, 17);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 1. Any
     * non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public QuestionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one root slot plus the 17 mapped ids. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuestionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CustomToolbar) bindings[4]
            , (UIMenuView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (UIMenuView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (UIMenuView) bindings[17]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
