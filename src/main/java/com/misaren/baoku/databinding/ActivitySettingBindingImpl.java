/*
 * Fills ActivitySettingBinding's nine view fields from the settings layout, which carries no bound
 * data. The constructor maps ten slots: slot 0 holds the root LinearLayout and slots 1 to 9 hold
 * the ids listed in the static block. It passes slots 1 to 9 to the superclass in order, then
 * calls invalidateAll. With zero observed fields, the only state is mDirtyFlags, which goes from
 * all ones to 1 and then to 0 once executeBindings runs.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.misaren.baoku.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_wifi, 1);
        sViewsWithIds.put(R.id.tvAboutUs, 2);
        sViewsWithIds.put(R.id.tvBlackList, 3);
        sViewsWithIds.put(R.id.tvCheckVersion, 4);
        // The resource ids tvclear and tvclearChat are spelled in lower case, but they feed the
        // tvClear and tvClearChat fields through slots 5 and 6.
        sViewsWithIds.put(R.id.tvclear, 5);
        sViewsWithIds.put(R.id.tvclearChat, 6);
        sViewsWithIds.put(R.id.tvLogout, 7);
        sViewsWithIds.put(R.id.tvUpdatePass, 8);
        sViewsWithIds.put(R.id.tvVersionHistory, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and keeps nothing.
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
