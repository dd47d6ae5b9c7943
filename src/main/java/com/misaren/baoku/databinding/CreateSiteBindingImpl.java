/*
 * Concrete binding for activity_create_site. A static table maps each view id to a slot, and the
 * constructor has the base class walk the inflated tree once to fill a 55-slot array. It then
 * casts each slot into the parent's typed fields. The layout has no variables or expressions, so
 * the rebind cycle only tracks a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of that flag happens under
 * the instance lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CreateSiteBindingImpl extends CreateSiteBinding {

    /**
     * Null because the layout pulls in no other layouts through include, so mapBindings has no
     * nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; only the views listed here, plus the root
     * at index 0, get a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and only read afterwards, so all instances share the
        // same table.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id generalHead lands in bindings[1], which the constructor passes
        // on as toolbar; tv_site_name lands in bindings[8] and becomes siteNameText.
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.ll_parent, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_cover_tip, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_cover_limit_tip, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.recycler_view, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_site_name, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_ins_name_tip, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_site_name, 8);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_logo, 9);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_logo, 10);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_logo, 11);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_genealogy_logo, 12);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_genealogy_logo, 13);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_site_type, 14);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_site_type, 15);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_domain, 16);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_domain_name, 17);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_location, 18);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_ins_location_tip, 19);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_location, 20);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_open, 21);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_open, 22);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_summary, 23);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_brif, 24);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_summary, 25);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_bg, 26);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_bg, 27);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_right_mode, 28);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_right_mode, 29);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_plugin, 30);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_plugin, 31);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_friend_chain, 32);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_friend_chain, 33);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_channel, 34);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_channel, 35);
        sViewsWithIds.put(com.misaren.baoku.R.id.ll_all_series, 36);
        sViewsWithIds.put(com.misaren.baoku.R.id.sc_all_series, 37);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_all_series_setting, 38);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_all_series, 39);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_manager_member, 40);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_member, 41);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_subscriber, 42);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_payment_subscriber, 43);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_fans, 44);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_common_fans, 45);
        sViewsWithIds.put(com.misaren.baoku.R.id.ll_member_group_visible, 46);
        sViewsWithIds.put(com.misaren.baoku.R.id.sc_member_group, 47);
        sViewsWithIds.put(com.misaren.baoku.R.id.ll_subs_group_visible, 48);
        sViewsWithIds.put(com.misaren.baoku.R.id.sc_subs_group, 49);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_delete, 50);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_delete, 51);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_transfer, 52);
        sViewsWithIds.put(com.misaren.baoku.R.id.group_setting, 53);
        // 54 is the highest index, so the array requested from mapBindings needs 55 slots: index 0
        // for the root plus one per entry here. Adding an id means adding an entry, raising that
        // size and inserting a matching argument in the constructor call.
        sViewsWithIds.put(com.misaren.baoku.R.id.group_inheritedMode, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CreateSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once. It places each view whose id appears in sViewsWithIds
        // at its index and the root at 0, so the count 55 must exceed every index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the array always comes from mapBindings through the public constructor.
     */
    private CreateSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast to the type the parent expects at that
        // position. The slots follow the parent's parameter order, not ascending index: the first
        // argument is bindings[38] (bll_all_series_setting) for allSeriesSettingLayout, and the
        // second is bindings[26] (bll_bg) for backgroundLayout.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[38]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[26]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[34]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[50]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[16]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[44]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[32]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[12]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[18]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[9]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[40]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[21]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[30]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[28]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[6]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[14]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[42]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[23]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.support.constraint.Group) bindings[54]
            , (android.support.constraint.Group) bindings[53]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.SwitchCompat) bindings[37]
            , (android.support.v7.widget.SwitchCompat) bindings[47]
            , (android.support.v7.widget.SwitchCompat) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.misaren.baselibrary.view.BorderTextView) bindings[25]
            , (android.widget.TextView) bindings[52]
        );
        // Slot 0 is the layout's top view, a LinearLayout kept privately; this cast breaks if the
        // top view's type in the layout changes.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that the binding layer reads while mapping the tree; it is no longer
        // needed once the slots are filled.
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil lookup from the root view
        // returns this instance instead of creating another.
        setRootTag(root);
        // Runs only after every field is assigned, because it marks the binding dirty and
        // schedules the first rebind pass.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and then asks
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // schedules work.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass clears the flag, and
     * again after any later invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and nothing is stored, yet
     * every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so there is never a change to
     * react to, and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flag under the lock, so hasPendingBindings turns false; the layout has
     * no expressions, so nothing is written to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
