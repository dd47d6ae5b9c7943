package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.misaren.baoku.databinding.ActivityRoleAddBindingImpl;
import com.misaren.baoku.databinding.ActivityRootExplorationBindingImpl;
import com.misaren.baoku.databinding.ActivityRootSearchListBindingImpl;
import com.misaren.baoku.databinding.ActivitySearchBindingImpl;
import com.misaren.baoku.databinding.SearchResultListBindingImpl;
import com.misaren.baoku.databinding.SelectRelativeOrGroupBindingImpl;
import com.misaren.baoku.databinding.SendHappynessBindingImpl;
import com.misaren.baoku.databinding.SendMyLocationBindingImpl;
import com.misaren.baoku.databinding.SeriesSubscribeBindingImpl;
import com.misaren.baoku.databinding.ActivitySetPayPwdBindingImpl;
import com.misaren.baoku.databinding.ActivitySetPwdBindingImpl;
import com.misaren.baoku.databinding.ActivitySettingBindingImpl;
import com.misaren.baoku.databinding.ActivityShakingBindingImpl;
import com.misaren.baoku.databinding.ActivityShareBindingImpl;
import com.misaren.baoku.databinding.ActivitySignInMapBindingImpl;
import com.misaren.baoku.databinding.SiteListBindingImpl;
import com.misaren.baoku.databinding.SiteManagerMembersBindingImpl;
import com.misaren.baoku.databinding.SiteSubscribeMembersBindingImpl;
import com.misaren.baoku.databinding.SiteTransferReceiveBindingImpl;
import com.misaren.baoku.databinding.SplashBindingImpl;
import com.misaren.baoku.databinding.ActivitySponsorBindingImpl;
import com.misaren.baoku.databinding.ActivityStrangeGroupBindingImpl;
import com.misaren.baoku.databinding.ActivityStrangerDetailBindingImpl;
import com.misaren.baoku.databinding.ActivitySubscribeBindingImpl;
import com.misaren.baoku.databinding.ActivityTransferDetailNewBindingImpl;
import com.misaren.baoku.databinding.ActivityTreeGuideBindingImpl;
import com.misaren.baoku.databinding.ActivityTreeOperationBindingImpl;
import com.misaren.baoku.databinding.TreePhotoListBindingImpl;
import com.misaren.baoku.databinding.TreeSiteBindingImpl;
import com.misaren.baoku.databinding.TreeSiteBirthdayBindingImpl;
import com.misaren.baoku.databinding.UpdateMyInfoBindingImpl;
import com.misaren.baoku.databinding.UserInfoBindingImpl2;
import com.misaren.baoku.databinding.UserInfoCompareBindingImpl;
import com.misaren.baoku.databinding.WeatherDetailBindingImpl;
import com.misaren.baoku.databinding.ActivityWeatherListBindingImpl;
import com.misaren.baoku.databinding.ActivityWebBindingImpl;
import com.misaren.baoku.databinding.ActivityWeekBindingImpl;
import com.misaren.baoku.databinding.ActivityWorkHistroyBindingImpl;
import com.misaren.baoku.databinding.ActivityWorkSelectBindingImpl;
import com.misaren.baoku.databinding.AppFragmentRecyclerViewBindingImpl;
import com.misaren.baoku.databinding.DialogAlarmVoiceTimeSettingBindingImpl;
import com.misaren.baoku.databinding.DialogBaokuSiteTranferTipBindingImpl;
import com.misaren.baoku.databinding.DialogCircleTypeBindingImpl;
import com.misaren.baoku.databinding.DialogCreateInterestTagBindingImpl;
import com.misaren.baoku.databinding.DialogFamilyTreeLinkBindingImpl;
import com.misaren.baoku.databinding.DialogFoundFamilyTreeBinding2;
import com.misaren.baoku.databinding.DialogGreetingBinding;
import com.misaren.baoku.databinding.DialogGreetingCiTypeBinding;
import com.misaren.baoku.databinding.DialogGreetingPuBinding;
import com.misaren.baoku.databinding.DialogInsCheckReasonBinding;

/**
 * Maps a numeric view type plus the tag found on the root view to the matching binding instance.
 * Only the ids listed in createBinding are handled, and each must agree with its tag or creation
 * fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;
    private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;

    private static final int VIEW_TYPE_3 = 3;

    // Creates the binding for layouts 101..150; a tag that does not match the layout is rejected.
    private final ViewDataBinding createBinding(
            DataBindingComponent component, View view, int viewType, Object tag) {
        // Each id from 101 to 150 pairs exactly one tag literal with one binding class. Renaming a
        // layout means editing the literal, the error message and possibly the constructor
        // together, or the id will always throw.
        switch (viewType) {
            case 101 :
                // The literal is the receiver of equals, so a null tag cannot cause a
                // NullPointerException. A null or non-String tag just fails the match and reaches
                // the throw, whose message then ends in "Received: null".
                if ("layout/activity_role_add_0".equals(tag)) {
                    return new ActivityRoleAddBindingImpl(component, view);
                }
                // Every case must end in this throw or in the return above it. Without it, a
                // failed tag check would fall through into the next case and test the tag against
                // a different layout's name.
                throw new IllegalArgumentException("The tag for activity_role_add is invalid. Received: " + tag);
            case 102 :
                if ("layout/activity_root_exploration_0".equals(tag)) {
                    return new ActivityRootExplorationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_root_exploration is invalid. Received: "
                        + tag);
            case 103 :
                if ("layout/activity_root_search_list_0".equals(tag)) {
                    return new ActivityRootSearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_root_search_list is invalid. Received: "
                        + tag);
            case 104 :
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case 105 :
                // Class names do not always follow the layout name. Here
                // activity_search_result_list maps to SearchResultListBindingImpl, without the
                // Activity prefix, so read the class from the case and not from the layout name.
                if ("layout/activity_search_result_list_0".equals(tag)) {
                    return new SearchResultListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result_list is invalid. Received: "
                        + tag);
            case 106 :
                // The literal keeps the layout's spelling "selecte", while the class is
                // SelectRelativeOrGroupBindingImpl. Correcting either spelling alone would change
                // which tag this case accepts or which class it builds.
                if ("layout/activity_selecte_relative_or_group_0".equals(tag)) {
                    return new SelectRelativeOrGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_selecte_relative_or_group is invalid. Received: "
                        + tag);
            case 107 :
                if ("layout/activity_send_happyness_0".equals(tag)) {
                    return new SendHappynessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_happyness is invalid. Received: " + tag);
            case 108 :
                if ("layout/activity_send_my_location_0".equals(tag)) {
                    return new SendMyLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_my_location is invalid. Received: "
                        + tag);
            case 109 :
                if ("layout/activity_series_subscribe_0".equals(tag)) {
                    return new SeriesSubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_series_subscribe is invalid. Received: "
                        + tag);
            case 110 :
                if ("layout/activity_set_pay_pwd_0".equals(tag)) {
                    return new ActivitySetPayPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
            case 111 :
                if ("layout/activity_set_pwd_0".equals(tag)) {
                    return new ActivitySetPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
            case 112 :
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            // The match is exact, including the "layout/" prefix and the "_0" suffix. For example,
            // "layout/activity_web_1" or "activity_web_0" alone is rejected here.
            case 113 :
                if ("layout/activity_shaking_0".equals(tag)) {
                    return new ActivityShakingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shaking is invalid. Received: " + tag);
            case 114 :
                if ("layout/activity_share_0".equals(tag)) {
                    return new ActivityShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            case 115 :
                if ("layout/activity_sign_in_map_0".equals(tag)) {
                    return new ActivitySignInMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in_map is invalid. Received: " + tag);
            case 116 :
                if ("layout/activity_site_list_0".equals(tag)) {
                    return new SiteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
            case 117 :
                if ("layout/activity_site_manager_members_0".equals(tag)) {
                    return new SiteManagerMembersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_manager_members is invalid. Received: "
                        + tag);
            case 118 :
                if ("layout/activity_site_subscribe_members_0".equals(tag)) {
                    return new SiteSubscribeMembersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_subscribe_members is invalid. Received: "
                        + tag);
            case 119 :
                if ("layout/activity_site_transfer_receive_0".equals(tag)) {
                    return new SiteTransferReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_transfer_receive is invalid. Received: "
                        + tag);
            case 120 :
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 121 :
                if ("layout/activity_sponsor_0".equals(tag)) {
                    return new ActivitySponsorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sponsor is invalid. Received: " + tag);
            case 122 :
                if ("layout/activity_strange_group_0".equals(tag)) {
                    return new ActivityStrangeGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_strange_group is invalid. Received: " + tag);
            case 123 :
                if ("layout/activity_stranger_detail_0".equals(tag)) {
                    return new ActivityStrangerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stranger_detail is invalid. Received: " + tag);
            case 124 :
                if ("layout/activity_subscribe_0".equals(tag)) {
                    return new ActivitySubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
            case 125 :
                if ("layout/activity_transfer_detail_new_0".equals(tag)) {
                    return new ActivityTransferDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_detail_new is invalid. Received: "
                        + tag);
            case 126 :
                if ("layout/activity_tree_guide_0".equals(tag)) {
                    return new ActivityTreeGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_guide is invalid. Received: " + tag);
            case 127 :
                if ("layout/activity_tree_operation_0".equals(tag)) {
                    return new ActivityTreeOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_operation is invalid. Received: " + tag);
            case 128 :
                if ("layout/activity_tree_photo_list_0".equals(tag)) {
                    return new TreePhotoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_photo_list is invalid. Received: " + tag);
            case 129 :
                if ("layout/activity_tree_site_0".equals(tag)) {
                    return new TreeSiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_site is invalid. Received: " + tag);
            case 130 :
                if ("layout/activity_tree_site_birthday_0".equals(tag)) {
                    return new TreeSiteBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_site_birthday is invalid. Received: "
                        + tag);
            case 131 :
                if ("layout/activity_update_myinfo_0".equals(tag)) {
                    return new UpdateMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_myinfo is invalid. Received: " + tag);
            case 132 :
                if ("layout/activity_user_info_0".equals(tag)) {
                    // This layout maps to UserInfoBindingImpl2, not to a class named after
                    // activity_user_info. A search for the layout name will not find this
                    // constructor.
                    return new UserInfoBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            case 133 :
                if ("layout/activity_user_info_compare_0".equals(tag)) {
                    return new UserInfoCompareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info_compare is invalid. Received: "
                        + tag);
            case 134 :
                if ("layout/activity_weather_detail_0".equals(tag)) {
                    return new WeatherDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
            case 135 :
                if ("layout/activity_weather_list_0".equals(tag)) {
                    return new ActivityWeatherListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_list is invalid. Received: " + tag);
            case 136 :
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case 137 :
                if ("layout/activity_week_0".equals(tag)) {
                    return new ActivityWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_week is invalid. Received: " + tag);
            case 138 :
                // The literal uses the layout's spelling "histrory" while the class uses
                // "Histroy". Only the literal takes part in the match, so it must stay identical
                // to the layout name even where the two differ.
                if ("layout/activity_work_histrory_0".equals(tag)) {
                    return new ActivityWorkHistroyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_histrory is invalid. Received: " + tag);
            case 139 :
                if ("layout/activity_work_select_0".equals(tag)) {
                    return new ActivityWorkSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_select is invalid. Received: " + tag);
            case 140 :
                if ("layout/app_fragment_recycler_view_0".equals(tag)) {
                    return new AppFragmentRecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_recycler_view is invalid. Received: "
                        + tag);
            case 141 :
                if ("layout/dialog_alarm_voice_time_setting_0".equals(tag)) {
                    return new DialogAlarmVoiceTimeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alarm_voice_time_setting is invalid. Received: "
                        + tag);
            case 142 :
                // The literal keeps the layout's spelling "tranfer", and the class name does too.
                // Both must change together if the layout is renamed.
                if ("layout/dialog_baoku_site_tranfer_tip_0".equals(tag)) {
                    return new DialogBaokuSiteTranferTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_baoku_site_tranfer_tip is invalid. Received: "
                        + tag);
            case 143 :
                if ("layout/dialog_circle_type_0".equals(tag)) {
                    return new DialogCircleTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_type is invalid. Received: " + tag);
            case 144 :
                if ("layout/dialog_create_interest_tag_0".equals(tag)) {
                    return new DialogCreateInterestTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_interest_tag is invalid. Received: "
                        + tag);
            case 145 :
                if ("layout/dialog_family_tree_link_0".equals(tag)) {
                    return new DialogFamilyTreeLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_tree_link is invalid. Received: " + tag);
            case 146 :
                if ("layout/dialog_found_family_tree_0".equals(tag)) {
                    // From here through 150 the classes lack the Impl suffix, and this one carries
                    // a trailing 2. Keep the mapping exactly as written when editing nearby cases.
                    return new DialogFoundFamilyTreeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_found_family_tree is invalid. Received: " + tag);
            case 147 :
                if ("layout/dialog_greeting_0".equals(tag)) {
                    return new DialogGreetingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting is invalid. Received: " + tag);
            case 148 :
                if ("layout/dialog_greeting_ci_type_0".equals(tag)) {
                    return new DialogGreetingCiTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting_ci_type is invalid. Received: " + tag);
            case 149 :
                if ("layout/dialog_greeting_pu_0".equals(tag)) {
                    return new DialogGreetingPuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting_pu is invalid. Received: " + tag);
            case 150 :
                if ("layout/dialog_ins_check_reason_0".equals(tag)) {
                    return new DialogInsCheckReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ins_check_reason is invalid. Received: " + tag);
        }
        // Only view types outside 101..150 reach this line. They yield null instead of an
        // exception, so the caller sees an unknown id and a wrong tag in different ways.
        return null;
    }
}
