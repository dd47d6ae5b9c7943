/*
 * Concrete binding for a screen layout whose root is a LinearLayout holding eleven views that
 * carry ids: image views, text views, two RecyclerViews, a LinearLayout and a ViewPager. The
 * constructor has mapBindings walk the inflated tree once into a 12-slot array. It passes slots 1
 * to 11 to the superclass fields and keeps slot 0 as the root. No variables or expressions are
 * bound, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so numbering starts at 1, and the highest slot, 11, is why the constructor
        // asks for an array of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_more_button, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.list_recycler_view, 5);
        sViewsWithIds.put(R.id.navigation_layout, 6);
        sViewsWithIds.put(R.id.navigation_recycler_view, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.tv_auto, 9);
        sViewsWithIds.put(R.id.tv_pinglun, 10);
        sViewsWithIds.put(R.id.tv_zan, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the largest slot in sViewsWithIds, or the casts
        // below would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ViewPager) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Slot 0 always holds the root view, so this cast relies on the layout's root being a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapping. setRootTag then stores this
        // binding on the root view so later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because it schedules the first executeBindings pass.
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
        // Keeps no variables: any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view values come from expressions
            // here; hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
