/*
 * Fills the fields of UserInfoCardBinding from the inflated ft_layout_user_info_card tree. The
 * public constructor asks mapBindings for an 11-slot array, and the private one casts each slot to
 * its view type. It then tags the root and requests a first bind. With no variables or observed
 * fields, that bind changes nothing on screen; the dirty flag only tracks whether it has run.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public class UserInfoCardBindingImpl extends UserInfoCardBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot, and here the slots follow the field order. So slot 6
        // (R.id.head) is the ImageView and slot 9 is the RecyclerView, and the constructor casts
        // them to match.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.age, 2);
        sViewsWithIds.put(R.id.animal, 3);
        sViewsWithIds.put(R.id.backup, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.post, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.zodiac, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1L has every bit set, so a new binding reports pending work until executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public UserInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and executeBindings on other threads.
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
        // Stores nothing and returns true for any id; executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
