/*
 * Fills the InstitutionInfoBinding fields for the activity_institution_info layout. A static table
 * gives 51 view ids the slots 1 to 51, and slot 0 is the root LinearLayout. The constructor
 * collects every mapped view into a 52-slot array in one pass, then passes the slots to the parent
 * constructor in the parent's parameter order, which is not slot order. It then tags the root and
 * marks the binding dirty. No variables are stored and no fields are watched, so a binding pass
 * does nothing but clear the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class InstitutionInfoBindingImpl extends InstitutionInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.misaren.baoku.R.id.generalHead, 1);
        viewIdMap.put(com.misaren.baoku.R.id.ll_parent, 2);
        viewIdMap.put(com.misaren.baoku.R.id.iv_cover, 3);
        viewIdMap.put(com.misaren.baoku.R.id.iv_ins, 4);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_tip, 5);
        viewIdMap.put(com.misaren.baoku.R.id.tv_change_cover, 6);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_name, 7);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_name_tip, 8);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_name, 9);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_name, 10);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_type, 11);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_type_tip, 12);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_type, 13);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_type, 14);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_location, 15);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_location_tip, 16);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_location, 17);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_location, 18);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_street, 19);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_street_tip, 20);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_street, 21);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_street, 22);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_brief, 23);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_brief_tip, 24);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_brief, 25);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_brief, 26);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_contact, 27);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_contact_tip, 28);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_contact, 29);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_contact, 30);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_phone, 31);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_contact_type_tip, 32);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_phone, 33);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_phone, 34);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_email, 35);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_email_tip, 36);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_email, 37);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_email, 38);
        viewIdMap.put(com.misaren.baoku.R.id.bll_identity, 39);
        viewIdMap.put(com.misaren.baoku.R.id.tv_identify_tip, 40);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_identify, 41);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_identity, 42);
        viewIdMap.put(com.misaren.baoku.R.id.iv_identification, 43);
        viewIdMap.put(com.misaren.baoku.R.id.bll_ins_card, 44);
        viewIdMap.put(com.misaren.baoku.R.id.tv_indentify_Card_tip, 45);
        viewIdMap.put(com.misaren.baoku.R.id.tv_ins_license, 46);
        viewIdMap.put(com.misaren.baoku.R.id.arrow_ins_card, 47);
        viewIdMap.put(com.misaren.baoku.R.id.iv_bus_license, 48);
        viewIdMap.put(com.misaren.baoku.R.id.bottom_option, 49);
        viewIdMap.put(com.misaren.baoku.R.id.fl_check_pass, 50);
        viewIdMap.put(com.misaren.baoku.R.id.fl_check_refuse, 51);
    };
    // pending rebind flags; all set until the first binding runs
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public InstitutionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 52 is the root slot 0 plus the 51 mapped ids. A smaller count would leave
        // high slot indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includes, viewIdMap));
    }
    private InstitutionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slots jump around. For example,
        // arrowBrief is first and takes slot 26 (arrow_ins_brief), and arrowCard is second and
        // takes slot 47 (arrow_ins_card). Likewise R.id.tv_ins_name maps to 9 in the table, so
        // bindings[9] is cast to TextView and becomes tvInsName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[39]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[23]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[44]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[27]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[35]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[15]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[7]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[31]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[19]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[51]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        // Slot 0 always holds the root, whatever ids are mapped. The cast requires the layout's
        // top-level view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can return
        // it instead of building a new one.
        setRootTag(root);
        // Runs last, after every field is set, so that any binding pass it triggers sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track per variable.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and zeroed under the same lock as invalidateAll, so a rebind requested during this
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

}
