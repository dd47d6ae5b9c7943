/*
 * Holds typed, non-null references to the views of the ab_activity_channel_setting layout. Its
 * inflate and bind factories hand R.layout.ab_activity_channel_setting to DataBindingUtil,
 * substituting the default DataBindingComponent when the caller passes none. All state is the set
 * of final view fields, written once by the protected constructor from the views a concrete
 * subclass found, and nothing here reads or changes them afterward. Callers work with the screen
 * by reaching into these fields directly, so each field holds exactly the view passed in its
 * parameter position.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract because a subclass finds the views and passes them up; instances come from the static
 * factories.
 */
public abstract class ActivityChannelSettingBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters that fill them. Keeping
     * the two lists aligned is what keeps the positional assignments correct when a view is added
     * or removed.
     */
    @NonNull
    public final BorderLinearLayout rowAccount;
    @NonNull
    public final BorderLinearLayout rowNotify;
    @NonNull
    public final BorderLinearLayout rowPrivacy;
    @NonNull
    public final BorderLinearLayout rowClear;
    @NonNull
    public final BorderLinearLayout rowShare;
    @NonNull
    public final BorderLinearLayout rowExport;
    @NonNull
    public final BorderLinearLayout rowBackup;
    @NonNull
    public final BorderLinearLayout rowSort;
    @NonNull
    public final BorderLinearLayout rowFilter;
    @NonNull
    public final BorderLinearLayout rowLayout;
    @NonNull
    public final BorderLinearLayout rowTheme;
    @NonNull
    public final BorderLinearLayout rowAbout;
    /**
     * hintText is the only BorderTextView field.
     */
    @NonNull
    public final BorderTextView hintText;
    /**
     * The five CheckBox fields, checkOne to checkFive, form one run, and their order here matches
     * the parameter order below.
     */
    @NonNull
    public final CheckBox checkOne;
    @NonNull
    public final CheckBox checkTwo;
    @NonNull
    public final CheckBox checkThree;
    @NonNull
    public final CheckBox checkFour;
    @NonNull
    public final CheckBox checkFive;
    /**
     * panelOne to panelThree are ConstraintLayouts. panelFour comes later, between rowMember and
     * rowPublic, so the panels are not contiguous in either list.
     */
    @NonNull
    public final ConstraintLayout panelOne;
    @NonNull
    public final ConstraintLayout panelTwo;
    @NonNull
    public final ConstraintLayout panelThree;
    /**
     * toolbar is a CustomToolbar, the same type and name exposed by the other bindings here.
     */
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * avatarImage is the only ImageView field.
     */
    @NonNull
    public final ImageView avatarImage;
    /**
     * rowProfile, rowCover and rowTags resume the BorderLinearLayout rows after the panels,
     * toolbar and image, so the rows do not form one run.
     */
    @NonNull
    public final BorderLinearLayout rowProfile;
    @NonNull
    public final BorderLinearLayout rowCover;
    @NonNull
    public final BorderLinearLayout rowTags;
    /**
     * LinearLayout containers are interleaved with the rows: containerOne and containerTwo here,
     * containerThree after rowRemind, and containerFour after rowMore.
     */
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final BorderLinearLayout rowDetail;
    @NonNull
    public final BorderLinearLayout rowMember;
    @NonNull
    public final ConstraintLayout panelFour;
    @NonNull
    public final BorderLinearLayout rowPublic;
    @NonNull
    public final BorderLinearLayout rowLock;
    @NonNull
    public final BorderLinearLayout rowRemind;
    @NonNull
    public final LinearLayout containerThree;
    @NonNull
    public final BorderLinearLayout rowHistory;
    @NonNull
    public final BorderLinearLayout rowMore;
    @NonNull
    public final LinearLayout containerFour;
    @NonNull
    public final BorderLinearLayout rowBottomOne;
    @NonNull
    public final BorderLinearLayout rowBottomTwo;
    /**
     * switchOne to switchEight are SwitchCompat fields, and a swap among them in the constructor
     * would compile without complaint.
     */
    @NonNull
    public final SwitchCompat switchOne;
    @NonNull
    public final SwitchCompat switchTwo;
    @NonNull
    public final SwitchCompat switchThree;
    @NonNull
    public final SwitchCompat switchFour;
    @NonNull
    public final SwitchCompat switchFive;
    @NonNull
    public final SwitchCompat switchSix;
    @NonNull
    public final SwitchCompat switchSeven;
    @NonNull
    public final SwitchCompat switchEight;
    /**
     * scrollContainer, divider and spacer are the only ScrollView, plain View and Space fields.
     */
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final Space spacer;
    /**
     * The TextView fields, textOne to textTwentyEight, close both the field list and the parameter
     * list.
     */
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final TextView textFifteen;
    @NonNull
    public final TextView textSixteen;
    @NonNull
    public final TextView textSeventeen;
    @NonNull
    public final TextView textEighteen;
    @NonNull
    public final TextView textNineteen;
    @NonNull
    public final TextView textTwenty;
    @NonNull
    public final TextView textTwentyOne;
    @NonNull
    public final TextView textTwentyTwo;
    @NonNull
    public final TextView textTwentyThree;
    @NonNull
    public final TextView textTwentyFour;
    @NonNull
    public final TextView textTwentyFive;
    @NonNull
    public final TextView textTwentySix;
    @NonNull
    public final TextView textTwentySeven;
    @NonNull
    public final TextView textTwentyEight;

    /**
     * Takes the superclass arguments first, then one argument per field in declaration order. Many
     * neighbours share a type, such as the BorderLinearLayout rows or the 28 TextViews. A caller
     * that shifts an argument by one position still compiles, but every later view then lands in
     * the wrong field.
     */
    protected ActivityChannelSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            BorderLinearLayout rowAccount,
            BorderLinearLayout rowNotify,
            BorderLinearLayout rowPrivacy,
            BorderLinearLayout rowClear,
            BorderLinearLayout rowShare,
            BorderLinearLayout rowExport,
            BorderLinearLayout rowBackup,
            BorderLinearLayout rowSort,
            BorderLinearLayout rowFilter,
            BorderLinearLayout rowLayout,
            BorderLinearLayout rowTheme,
            BorderLinearLayout rowAbout,
            BorderTextView hintText,
            CheckBox checkOne,
            CheckBox checkTwo,
            CheckBox checkThree,
            CheckBox checkFour,
            CheckBox checkFive,
            ConstraintLayout panelOne,
            ConstraintLayout panelTwo,
            ConstraintLayout panelThree,
            CustomToolbar toolbar,
            ImageView avatarImage,
            BorderLinearLayout rowProfile,
            BorderLinearLayout rowCover,
            BorderLinearLayout rowTags,
            LinearLayout containerOne,
            LinearLayout containerTwo,
            BorderLinearLayout rowDetail,
            BorderLinearLayout rowMember,
            ConstraintLayout panelFour,
            BorderLinearLayout rowPublic,
            BorderLinearLayout rowLock,
            BorderLinearLayout rowRemind,
            LinearLayout containerThree,
            BorderLinearLayout rowHistory,
            BorderLinearLayout rowMore,
            LinearLayout containerFour,
            BorderLinearLayout rowBottomOne,
            BorderLinearLayout rowBottomTwo,
            SwitchCompat switchOne,
            SwitchCompat switchTwo,
            SwitchCompat switchThree,
            SwitchCompat switchFour,
            SwitchCompat switchFive,
            SwitchCompat switchSix,
            SwitchCompat switchSeven,
            SwitchCompat switchEight,
            ScrollView scrollContainer,
            View divider,
            Space spacer,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight,
            TextView textNine,
            TextView textTen,
            TextView textEleven,
            TextView textTwelve,
            TextView textThirteen,
            TextView textFourteen,
            TextView textFifteen,
            TextView textSixteen,
            TextView textSeventeen,
            TextView textEighteen,
            TextView textNineteen,
            TextView textTwenty,
            TextView textTwentyOne,
            TextView textTwentyTwo,
            TextView textTwentyThree,
            TextView textTwentyFour,
            TextView textTwentyFive,
            TextView textTwentySix,
            TextView textTwentySeven,
            TextView textTwentyEight) {
        // localFieldCount is passed through unchanged and sets how many observable fields
        // ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies the parameter of the same name; because the fields are final,
        // these are their only values.
        this.rowAccount = rowAccount;
        this.rowNotify = rowNotify;
        this.rowPrivacy = rowPrivacy;
        this.rowClear = rowClear;
        this.rowShare = rowShare;
        this.rowExport = rowExport;
        this.rowBackup = rowBackup;
        this.rowSort = rowSort;
        this.rowFilter = rowFilter;
        this.rowLayout = rowLayout;
        this.rowTheme = rowTheme;
        this.rowAbout = rowAbout;
        this.hintText = hintText;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.checkFive = checkFive;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.rowProfile = rowProfile;
        this.rowCover = rowCover;
        this.rowTags = rowTags;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.rowDetail = rowDetail;
        this.rowMember = rowMember;
        this.panelFour = panelFour;
        this.rowPublic = rowPublic;
        this.rowLock = rowLock;
        this.rowRemind = rowRemind;
        this.containerThree = containerThree;
        this.rowHistory = rowHistory;
        this.rowMore = rowMore;
        this.containerFour = containerFour;
        this.rowBottomOne = rowBottomOne;
        this.rowBottomTwo = rowBottomTwo;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
        this.switchSeven = switchSeven;
        this.switchEight = switchEight;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.spacer = spacer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
        this.textTwentySix = textTwentySix;
        this.textTwentySeven = textTwentySeven;
        this.textTwentyEight = textTwentyEight;
    }
    /**
     * Uses the default component and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated root to root. False uses root only for layout
     * parameters, and a null root with false returns a detached view.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_channel_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and attachToRoot false, so the result has no parent until the caller adds it.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_channel_setting, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityChannelSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind receives the layout id along with the view, and the cast to
     * ActivityChannelSettingBinding assumes the view came from
     * R.layout.ab_activity_channel_setting.
     */
    public static ActivityChannelSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChannelSettingBinding)bind(bindingComponent, view, R.layout.ab_activity_channel_setting);
    }
}
