/*
 * Concrete binding for item_weather_list2 that finds the twelve views by id, passes them to the
 * abstract parent and tracks whether a rebind is pending. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 kept for the root LinearLayout, and the
 * private constructor casts each slot to its field type. The layout has no variables or observed
 * fields, so a rebind only clears a one-bit dirty flag and writes nothing into the views.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public class ItemWeatherList2BindingImpl extends ItemWeatherList2Binding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the parent constructor's parameter order. A new view id needs a new
        // slot here, a larger count in mapBindings and a matching cast in the constructor, all
        // kept in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_users, 1);
        sViewsWithIds.put(R.id.recycler_user, 2);
        sViewsWithIds.put(R.id.rl_city, 3);
        sViewsWithIds.put(R.id.rl_weather, 4);
        sViewsWithIds.put(R.id.sdUserIcon, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.tv_area2, 7);
        sViewsWithIds.put(R.id.tvNum, 8);
        sViewsWithIds.put(R.id.tv_pm, 9);
        sViewsWithIds.put(R.id.tvTemp, 10);
        sViewsWithIds.put(R.id.weather_iv, 11);
        sViewsWithIds.put(R.id.weather_tv, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemWeatherList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve id slots, so the array is large enough for the
        // highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWeatherList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            );
        // Slot 0 is the top view of the inflated hierarchy. Its tag is cleared, and setRootTag
        // then records this binding on root so that a later bind on the same view can find it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so a new binding always goes through
        // one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag and stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind arranges for executeBindings to run later instead
        // of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use when
        // they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change
        // notice leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No binding expressions exist, so the views keep whatever
            // values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
