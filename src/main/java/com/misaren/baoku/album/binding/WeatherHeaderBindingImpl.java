/*
 * Fills the view fields of HeadStoryItemBinding from a weather header layout. mapBindings collects
 * 17 slots, the root RelativeLayout in slot 0 and 16 id-mapped views, and the private constructor
 * passes them to the parent in the parent's order. The binding observes nothing and binds no
 * expressions. invalidateAll, hasPendingBindings and executeBindings therefore only set, test and
 * clear one dirty bit under the object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class WeatherHeaderBindingImpl extends HeadStoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the listed order and the constructor's casts depend on them. For
        // example, btn_new in slot 15 becomes the first argument, cast to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top, 1);
        viewsWithIds.put(R.id.layoutMain, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.layout_weather, 4);
        viewsWithIds.put(R.id.temp, 5);
        viewsWithIds.put(R.id.iv_left_weather, 6);
        viewsWithIds.put(R.id.tv_left_weather_info, 7);
        viewsWithIds.put(R.id.tv_temp, 8);
        viewsWithIds.put(R.id.tv_temp_tip, 9);
        viewsWithIds.put(R.id.tv_shi, 10);
        viewsWithIds.put(R.id.tv_shi_tip, 11);
        viewsWithIds.put(R.id.tv_pm, 12);
        viewsWithIds.put(R.id.tv_pm_tip, 13);
        viewsWithIds.put(R.id.tv_poetry, 14);
        viewsWithIds.put(R.id.btn_new, 15);
        viewsWithIds.put(R.id.iv_update, 16);
    }

    public WeatherHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private WeatherHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the sixth argument; the other RelativeLayout, slot 2
        // (layoutMain), is the fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tag mapBindings read on rlHeader, freeing the view's tag for other use.
        rlHeader.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
