/*
 * Concrete binding for activity_plugin_setting. A static table assigns 33 view ids to slots 1 to
 * 33, and mapBindings fills a 34-slot array with the root LinearLayout at slot 0. The constructor
 * casts each slot to the type the parent expects and passes the views in the parent's field order.
 * Nothing in the layout is bound to data, so the dirty flag only records that a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public class PluginSettingBindingImpl extends PluginSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, starting at 1 because 0 belongs to the
        // root; the count passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.bll_name, 2);
        sViewsWithIds.put(R.id.tv_name_tip, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_icon_type, 5);
        sViewsWithIds.put(R.id.ll_open, 6);
        sViewsWithIds.put(R.id.tv_open_tip, 7);
        sViewsWithIds.put(R.id.tv_open, 8);
        sViewsWithIds.put(R.id.cl_open, 9);
        sViewsWithIds.put(R.id.cl_open_answer, 10);
        sViewsWithIds.put(R.id.bll_open_ask, 11);
        sViewsWithIds.put(R.id.tv_open_ask, 12);
        sViewsWithIds.put(R.id.bll_open_answer, 13);
        sViewsWithIds.put(R.id.tv_open_answer, 14);
        sViewsWithIds.put(R.id.ll_pay_member_detail, 15);
        sViewsWithIds.put(R.id.ll_month, 16);
        sViewsWithIds.put(R.id.tv_monthly, 17);
        sViewsWithIds.put(R.id.ll_year, 18);
        sViewsWithIds.put(R.id.tv_annual, 19);
        sViewsWithIds.put(R.id.ll_lifelong, 20);
        sViewsWithIds.put(R.id.tv_lifelong, 21);
        sViewsWithIds.put(R.id.bll_manager, 22);
        sViewsWithIds.put(R.id.tv_manager, 23);
        sViewsWithIds.put(R.id.bll_payment_subscriber, 24);
        sViewsWithIds.put(R.id.tv_payment_subscriber_tip, 25);
        sViewsWithIds.put(R.id.tv_payment_subscriber, 26);
        sViewsWithIds.put(R.id.arrow_payment_subscriber, 27);
        sViewsWithIds.put(R.id.ll_free_try, 28);
        sViewsWithIds.put(R.id.tv_free_try_tip, 29);
        sViewsWithIds.put(R.id.tv_free_try, 30);
        sViewsWithIds.put(R.id.bll_fun, 31);
        sViewsWithIds.put(R.id.tv_space, 32);
        sViewsWithIds.put(R.id.delete, 33);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PluginSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is root slot 0 plus slots 1 to 33 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private PluginSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, not slot order. For example,
        // arrowPaymentSubscriber comes from slot 27, bllFun from 31 and bllManager from 22. Adding
        // a view means updating the table, the count and this list together, and each cast must
        // match the view's real class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[27]
            , (BorderLinearLayout) bindings[31]
            , (BorderLinearLayout) bindings[22]
            , (BorderLinearLayout) bindings[2]
            , (BorderLinearLayout) bindings[13]
            , (BorderLinearLayout) bindings[11]
            , (BorderLinearLayout) bindings[24]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[33]
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[5]
            , (BorderLinearLayout) bindings[28]
            , (BorderLinearLayout) bindings[20]
            , (BorderLinearLayout) bindings[16]
            , (BorderLinearLayout) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (BorderLinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[32]
            );
        // Slot 0 is the root passed in, so rootLayout and getRoot() are the same LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is cleared first; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding(root) returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it is set by assignment, not OR.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is the entire rebind, since no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every variable id, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
