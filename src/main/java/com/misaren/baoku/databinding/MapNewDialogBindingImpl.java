/*
 * Resolves the views of dialog_map_new into the base class fields and keeps three included menu
 * item bindings in step with this one. The static tables tell ViewDataBinding.mapBindings which
 * array slot each view fills, and the private constructor casts those slots into the base
 * constructor. mDirtyFlags is a bit set guarded by synchronized(this): 0x1, 0x2 and 0x4 mark a
 * change in the first, second and third include, and 8 marks a full invalidation. executeBindings
 * clears the flags and then runs the pending work of the three includes.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.view.TreeCircleMenuLayout;

public class MapNewDialogBindingImpl extends MapNewDialogBinding {

    /**
     * Describes the layouts included under slot 1, the menu layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 8
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 slots: 0 is the root, 1 the menu layout, 2 to 4 the three includes, and 5 to 17 the
        // thirteen views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // three menu item layouts included inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"layout_map_menu_item", "layout_map_menu_item", "layout_map_menu_item"}
                , new int[]{2, 3, 4}, new int[]{R.layout.layout_map_menu_item, R.layout.layout_map_menu_item, R.layout.layout_map_menu_item}
        );
        // Maps each view id to its array slot; changing a slot here means changing the matching
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.distance, 9);
        sViewsWithIds.put(R.id.layoutWeather, 10);
        sViewsWithIds.put(R.id.weatherState, 11);
        sViewsWithIds.put(R.id.pm25, 12);
        sViewsWithIds.put(R.id.weatherImage, 13);
        sViewsWithIds.put(R.id.temp, 14);
        sViewsWithIds.put(R.id.layoutFun, 15);
        sViewsWithIds.put(R.id.chat, 16);
        sViewsWithIds.put(R.id.route, 17);
    }

    /**
     * Walks the view tree once with mapBindings, using both tables, and passes the filled 18-slot
     * array on.
     */
    public MapNewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private MapNewDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 3 is the number of observed local fields, ids 0 to 2, matching the cases in
        // onFieldChange. Worked mapping: slot 2 becomes thirdMenuItem, slot 3 firstMenuItem and
        // slot 4 secondMenuItem.
        super(bindingComponent, view, 3
                , (TextView) objects[8]
                , (MapMenuItemBinding) objects[3]
                , (TextView) objects[16]
                , (TextView) objects[9]
                , (MapMenuItemBinding) objects[4]
                , (ImageView) objects[6]
                , (LinearLayout) objects[15]
                , (LinearLayout) objects[10]
                , (FrameLayout) objects[5]
                , (TreeCircleMenuLayout) objects[1]
                , (TextView) objects[12]
                , (TextView) objects[17]
                , (TextView) objects[14]
                , (TextView) objects[7]
                , (MapMenuItemBinding) objects[2]
                , (ImageView) objects[13]
                , (TextView) objects[11]
        );
        // Slot 0 is the root LinearLayout, which has no entry in the id table and is found by its
        // tag instead.
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag used to locate the view during mapping; the menu layout in slot 1 is
        // found the same way and is cleared on the next line.
        this.rootLayout.setTag(null);
        this.menuLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Must come after every field is set, since invalidateAll calls into all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so per-include bits set earlier are replaced by the single
            // full-invalidate bit.
            this.mDirtyFlags = 8L;
        }
        // Each include is invalidated too, so a full rebind also refreshes every menu item.
        thirdMenuItem.invalidateAll();
        firstMenuItem.invalidateAll();
        secondMenuItem.invalidateAll();

        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; the includes are asked only when this binding has nothing
        // pending, in third, first, second order.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (thirdMenuItem.hasPendingBindings()) {
            return true;
        }
        if (firstMenuItem.hasPendingBindings()) {
            return true;
        }
        if (secondMenuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdMenuItem.setLifecycleOwner(lifecycleOwner);
        firstMenuItem.setLifecycleOwner(lifecycleOwner);
        secondMenuItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order: 0 is first, 1 second and 2 third. Any other id
        // returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeFirstMenuItem((MapMenuItemBinding) object, fieldId);
            case 1:
                return onChangeSecondMenuItem((MapMenuItemBinding) object, fieldId);
            case 2:
                return onChangeThirdMenuItem((MapMenuItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstMenuItem(MapMenuItemBinding FirstMenuItem, int fieldId) {
        // Only fieldId 0, the whole object changing, sets a bit; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondMenuItem(MapMenuItemBinding SecondMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdMenuItem(MapMenuItemBinding ThirdMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs each include's pending work now, in the same third, first, second order used
        // elsewhere.
        executeBindingsOn(thirdMenuItem);
        executeBindingsOn(firstMenuItem);
        executeBindingsOn(secondMenuItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
