/*
 * Connects the album setting screen's inflated view tree to the fields of its abstract binding
 * superclass, with no bound variables or observed fields. A static table gives each view id a slot
 * in an 80-entry array. The public constructor has the data binding library's mapBindings walk the
 * tree and fill that array, and the private constructor casts each slot to its widget type and
 * hands it up. A single dirty-flag word records whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
 * the object's own lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.BorderTextView;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Every view handle lives in the superclass; this class only supplies the views from the tree and
 * tracks whether a rebind is pending.
 */
public class AlbumSettingBindingImpl extends ActivityChannelSettingBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills. A view whose id is
     * missing from this table is not put in the array, so its slot stays null and the matching
     * cast in the constructor passes null up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes start at 1 because slot 0 holds the root layout. The highest index is 79, which
        // is why the public constructor asks for an array of 80; adding an id at 80 would need
        // that count raised to 81.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.bll_name, 3);
        sViewsWithIds.put(R.id.tv_name_tip, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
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
        sViewsWithIds.put(R.id.bll_location, 22);
        sViewsWithIds.put(R.id.tv_location, 23);
        sViewsWithIds.put(R.id.btv_display_set, 24);
        sViewsWithIds.put(R.id.cl_show_setting_detail, 25);
        sViewsWithIds.put(R.id.cb_author, 26);
        sViewsWithIds.put(R.id.cb_avatar, 27);
        sViewsWithIds.put(R.id.cb_read, 28);
        sViewsWithIds.put(R.id.cb_like, 29);
        sViewsWithIds.put(R.id.cb_title, 30);
        // The id named space gets slot 31, which the constructor casts to a plain View, whereas
        // space_gather at slot 63 is cast to Space.
        sViewsWithIds.put(R.id.space, 31);
        sViewsWithIds.put(R.id.bll_display_style, 32);
        sViewsWithIds.put(R.id.tv_show_style, 33);
        sViewsWithIds.put(R.id.bll_logo, 34);
        sViewsWithIds.put(R.id.iv_logo, 35);
        sViewsWithIds.put(R.id.tv_content_tip, 36);
        sViewsWithIds.put(R.id.bll_content_subscribe, 37);
        sViewsWithIds.put(R.id.tv_content_subscribe, 38);
        sViewsWithIds.put(R.id.bll_content_delivery, 39);
        sViewsWithIds.put(R.id.tv_content_delivery, 40);
        sViewsWithIds.put(R.id.tv_manage_team_tip, 41);
        sViewsWithIds.put(R.id.bll_manager, 42);
        sViewsWithIds.put(R.id.tv_manager, 43);
        sViewsWithIds.put(R.id.ll_manage_switch, 44);
        sViewsWithIds.put(R.id.sc_manage_group, 45);
        sViewsWithIds.put(R.id.tv_payment_member_tip, 46);
        sViewsWithIds.put(R.id.bll_member, 47);
        sViewsWithIds.put(R.id.tv_member, 48);
        sViewsWithIds.put(R.id.ll_member_group_visible, 49);
        sViewsWithIds.put(R.id.sc_member_group, 50);
        sViewsWithIds.put(R.id.tv_free_subscribe, 51);
        sViewsWithIds.put(R.id.bll_free_subscribe, 52);
        sViewsWithIds.put(R.id.tv_free_subscribers, 53);
        sViewsWithIds.put(R.id.ll_subs_group_visible, 54);
        sViewsWithIds.put(R.id.sc_subs_group, 55);
        sViewsWithIds.put(R.id.tv_resourse_share_tip, 56);
        sViewsWithIds.put(R.id.ll_quote, 57);
        sViewsWithIds.put(R.id.sc_quote, 58);
        sViewsWithIds.put(R.id.ll_gather, 59);
        sViewsWithIds.put(R.id.sc_gather, 60);
        sViewsWithIds.put(R.id.bll_gather_setting, 61);
        sViewsWithIds.put(R.id.tv_gather_money, 62);
        sViewsWithIds.put(R.id.space_gather, 63);
        sViewsWithIds.put(R.id.tv_resourse_build_tip, 64);
        sViewsWithIds.put(R.id.ll_upload, 65);
        sViewsWithIds.put(R.id.sc_upload, 66);
        sViewsWithIds.put(R.id.ll_upload_detail, 67);
        sViewsWithIds.put(R.id.ll_upload_date, 68);
        sViewsWithIds.put(R.id.tv_time, 69);
        sViewsWithIds.put(R.id.ll_article_num, 70);
        sViewsWithIds.put(R.id.tv_article_num, 71);
        sViewsWithIds.put(R.id.ll_pic_num, 72);
        sViewsWithIds.put(R.id.tv_pic_num, 73);
        sViewsWithIds.put(R.id.ll_video_upload, 74);
        sViewsWithIds.put(R.id.sc_video, 75);
        sViewsWithIds.put(R.id.ll_show_soon, 76);
        sViewsWithIds.put(R.id.sc_soon, 77);
        sViewsWithIds.put(R.id.tv_default_channel, 78);
        sViewsWithIds.put(R.id.tv_delete, 79);
    }

    /**
     * The layout's root, read from slot 0, where mapBindings puts the root; it has no entry in the
     * id table.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Bit 0x1 is the only flag this class sets afterwards.
     */
    private long dirtyFlags = -1L;

    /**
     * Entry point used when the library inflates or binds this layout. mapBindings walks root and
     * returns an array of length 80, filled according to the id table above.
     */
    public AlbumSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array. Its length and slot numbers must agree with sViewsWithIds, since
     * each cast below reads a fixed index.
     */
    private AlbumSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, then the views in the
        // order the superclass constructor declares its parameters. The index in each cast is the
        // id's slot, not its position in this list. For example, the first argument is
        // bindings[39], the view with id bll_content_delivery. A wrong index or type here either
        // throws ClassCastException while the object is built or hands the superclass the wrong
        // view.
        super(bindingComponent, root, 0
                , (BorderLinearLayout) bindings[39]
                , (BorderLinearLayout) bindings[37]
                , (BorderLinearLayout) bindings[32]
                , (BorderLinearLayout) bindings[52]
                , (BorderLinearLayout) bindings[61]
                , (BorderLinearLayout) bindings[22]
                , (BorderLinearLayout) bindings[34]
                , (BorderLinearLayout) bindings[42]
                , (BorderLinearLayout) bindings[47]
                , (BorderLinearLayout) bindings[3]
                , (BorderLinearLayout) bindings[13]
                , (BorderLinearLayout) bindings[11]
                , (BorderTextView) bindings[24]
                , (CheckBox) bindings[26]
                , (CheckBox) bindings[27]
                , (CheckBox) bindings[29]
                , (CheckBox) bindings[28]
                , (CheckBox) bindings[30]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[25]
                , (CustomToolbar) bindings[1]
                , (ImageView) bindings[35]
                , (BorderLinearLayout) bindings[70]
                , (BorderLinearLayout) bindings[59]
                , (BorderLinearLayout) bindings[20]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[49]
                , (BorderLinearLayout) bindings[16]
                , (BorderLinearLayout) bindings[6]
                , (ConstraintLayout) bindings[15]
                , (BorderLinearLayout) bindings[72]
                , (BorderLinearLayout) bindings[57]
                , (BorderLinearLayout) bindings[76]
                , (LinearLayout) bindings[54]
                , (BorderLinearLayout) bindings[65]
                , (BorderLinearLayout) bindings[68]
                , (LinearLayout) bindings[67]
                , (BorderLinearLayout) bindings[74]
                , (BorderLinearLayout) bindings[18]
                , (SwitchCompat) bindings[60]
                , (SwitchCompat) bindings[45]
                , (SwitchCompat) bindings[50]
                , (SwitchCompat) bindings[58]
                , (SwitchCompat) bindings[77]
                , (SwitchCompat) bindings[55]
                , (SwitchCompat) bindings[66]
                , (SwitchCompat) bindings[75]
                , (ScrollView) bindings[2]
                , (View) bindings[31]
                , (Space) bindings[63]
                , (TextView) bindings[19]
                , (TextView) bindings[71]
                , (TextView) bindings[40]
                , (TextView) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[78]
                , (TextView) bindings[79]
                , (TextView) bindings[51]
                , (TextView) bindings[53]
                , (TextView) bindings[62]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[48]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[46]
                , (TextView) bindings[73]
                , (TextView) bindings[64]
                , (TextView) bindings[56]
                , (TextView) bindings[33]
                , (TextView) bindings[69]
        );
        // The root is read from slot 0 after super returns; rootLayout is final, so it is set
        // exactly once here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has used it, before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // find this instance instead of building another.
        setRootTag(root);
        // Comes last so that every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // another thread.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1L, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. There are no bound expressions, so
        // clearing the flags is the whole bind pass.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since this binding declares zero local fields to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
