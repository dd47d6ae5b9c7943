/*
 * Concrete holder for activity_group_detail, including its two nested item_weather_user bindings.
 * The constructor maps the hierarchy into a 25-slot array: sIncludes puts the two include bindings
 * in slots 2 and 3, and sViewsWithIds puts the id-bearing views in slots 4 to 24. It then passes
 * them to the parent in that constructor's parameter order. The dirty-flag word uses three bits:
 * 0x1 and 0x2 for changes reported through local fields 0 and 1, and 0x4 for a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to both nested
 * bindings, keeping parent and children in step.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class GroupDetailBindingImpl extends GroupDetailBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 matches the array size mapBindings is given in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Inside the view in slot 1, the two item_weather_user includes fill slots 2 and 3 with
        // nested bindings; that is why the constructor casts those slots to
        // ItemWeatherUserBinding.
        sIncludes.setIncludes(1, new String[]{"item_weather_user", "item_weather_user"}, new int[]{2, 3}, new int[]{R.layout.item_weather_user, R.layout.item_weather_user});
        sViewsWithIds = new SparseIntArray();
        // For example, generalHead maps to slot 4, which the constructor casts to the toolbar, and
        // btn_submit maps to slot 24, which becomes submitButton.
        sViewsWithIds.put(R.id.generalHead, 4);
        sViewsWithIds.put(R.id.layoutMembersTip, 5);
        sViewsWithIds.put(R.id.tv_groupNum, 6);
        sViewsWithIds.put(R.id.ll_members, 7);
        sViewsWithIds.put(R.id.rl_groupType, 8);
        sViewsWithIds.put(R.id.tv_groupType, 9);
        sViewsWithIds.put(R.id.rl_groupName, 10);
        sViewsWithIds.put(R.id.tv_groupName, 11);
        sViewsWithIds.put(R.id.rl_groupCode, 12);
        sViewsWithIds.put(R.id.rl_groupNotice, 13);
        sViewsWithIds.put(R.id.tv_groupNotice, 14);
        sViewsWithIds.put(R.id.rl_groupMe, 15);
        sViewsWithIds.put(R.id.tv_groupMe, 16);
        sViewsWithIds.put(R.id.rl_groupManager, 17);
        sViewsWithIds.put(R.id.tv_transfer, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tb_groupAdd, 20);
        sViewsWithIds.put(R.id.tb_groupMessage, 21);
        sViewsWithIds.put(R.id.rl_stop_talking, 22);
        sViewsWithIds.put(R.id.tv_stop_talking, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    /**
     * Bits used: 0x1 from local field 0, 0x2 from local field 1, 0x4 from invalidateAll; -1 only
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The slot-1 view that contains both includes; it is kept private and never exposed.
     */
    @NonNull
    private final LinearLayout containerLayout;
    public GroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two local field ids handled in onFieldChange. The casts
        // follow the slot table: bindings[19] is line, bindings[20] and bindings[21] are addSwitch
        // and messageSwitch, and bindings[18] is transferText.
        super(bindingComponent, root, 2, (Button) bindings[24], (CustomToolbar) bindings[4], (ItemWeatherUserBinding) bindings[2], (ItemWeatherUserBinding) bindings[3], (LinearLayout) bindings[5], (View) bindings[19], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (LinearLayout) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[22], (SwitchCompat) bindings[20], (SwitchCompat) bindings[21], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[23], (TextView) bindings[18]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        // Each mapped view's tag is cleared before setRootTag tags the root with this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4,
                // which stands for a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before requestRebind, so they are already dirty when
        // this binding's pass executes them.
        membersTipItem.invalidateAll();
        managerItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty nested binding also counts as pending, so waiting on this binding also waits on
        // both included layouts.
        if (membersTipItem.hasPendingBindings()) {
            return true;
        }
        if (managerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings as well, so they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        membersTipItem.setLifecycleOwner(lifecycleOwner);
        managerItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 go to their own handlers; any other id returns false and the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherUser((ItemWeatherUserBinding) object, fieldId);
            case 1 :
                return onChangeWeatherUserOther((ItemWeatherUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherUser(ItemWeatherUserBinding WeatherUser, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so pending bits survive: flags 0x4 become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherUserOther(ItemWeatherUserBinding WeatherUserOther, int fieldId) {
        // Same rule as onChangeWeatherUser, but for local field 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags 0x1 become 0x3.
                    mDirtyFlags |= 0x2L;
            }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock invalidateAll and the change handlers use, so a bit
            // set during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both nested bindings are run in this same pass, so the included layouts are brought up
        // to date together with this one.
        executeBindingsOn(membersTipItem);
        executeBindingsOn(managerItem);
    }
}
