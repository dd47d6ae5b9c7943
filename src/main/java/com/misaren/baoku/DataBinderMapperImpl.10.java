package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;
import java.util.HashMap;

// Layout-name lookup table and binding-name lookup table used by the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compile-time int constant: javac copies its value into every class that uses it. A changed
     * value takes effect only where that code is compiled again. The number is separate from the
     * R.layout id that LayoutIdMap stores for the same layout.
     */
    private static final int LAYOUT_ACTIVITY_ACCOUNT_FIND = 1;

    /**
     * The number is not a position in LayoutIdMap. This layout is the fifth key there, yet its
     * constant is 10, while the first key's constant is 1.
     */
    private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;

    /**
     * Holder class. Its static block runs once, on the first read of layoutIds, under the JVM's
     * class initialization lock. Every thread therefore sees the fully filled map, and the table
     * costs nothing until the first lookup. Moving the puts into a constructor or into a static
     * field of the outer class would change when the table is built and how often.
     */
    private static class LayoutIdMap {
      /**
       * The final modifier fixes only the reference; the HashMap itself stays mutable. All entries
       * are added in the static block below, and nothing else in this class writes to it.
       */
      final static HashMap<String, Integer> layoutIds;
      static {
        // The initial capacity equals the number of put calls below: 338 keys. HashMap rounds the
        // request up to the next power of two, which gives 512 buckets. With the default load
        // factor of 0.75 it resizes only after 384 entries, so all 338 fit without a rehash while
        // the class initializes. Up to 46 more keys still fit without a resize. Beyond that one
        // rehash happens: lookups still work, but the presizing no longer holds. Keep this number
        // in step with the count of put calls when layouts are added or removed.
        layoutIds = new HashMap<String, Integer>(338);
        // Every key is "layout/" plus the layout resource name plus "_0", and its value is the
        // generated id of that same resource. A lookup must use the exact string, suffix and
        // letter case included. HashMap.get returns null for any key not put here, so
        // "layout/activity_account_find" without the "_0" finds nothing. The key text and the
        // R.layout field are written separately, so nothing at build or run time checks that they
        // name the same layout. If they drift apart, a tag silently maps to another layout's id.
        layoutIds.put("layout/activity_account_find_0", com.misaren.baoku.R.layout.activity_account_find);

        // Keys run in alphabetical order of layout name, but HashMap ignores insertion order, so
        // the order only helps reading. A duplicate key is not rejected. The later put replaces
        // the earlier value, and the map ends up with fewer entries than put calls, and fewer than
        // the capacity above assumes.
        layoutIds.put("layout/activity_ancestor_0", com.misaren.baoku.R.layout.activity_ancestor);

        layoutIds.put("layout/activity_ancestor_personage_0", com.misaren.baoku.R.layout.activity_ancestor_personage);

        layoutIds.put("layout/activity_apply_volunteer_0", com.misaren.baoku.R.layout.activity_apply_volunteer);

        layoutIds.put("layout/activity_at_group_member_0", com.misaren.baoku.R.layout.activity_at_group_member);

        layoutIds.put("layout/activity_baoku_site_care_0", com.misaren.baoku.R.layout.activity_baoku_site_care);

        layoutIds.put("layout/activity_baoku_site_transfer_0", com.misaren.baoku.R.layout.activity_baoku_site_transfer);

        layoutIds.put("layout/activity_bonus_grab_record_0", com.misaren.baoku.R.layout.activity_bonus_grab_record);

        layoutIds.put("layout/activity_card_detail_new_0", com.misaren.baoku.R.layout.activity_card_detail_new);

        layoutIds.put("layout/activity_chat_location_info_0", com.misaren.baoku.R.layout.activity_chat_location_info);

        layoutIds.put("layout/activity_chat_setting_0", com.misaren.baoku.R.layout.activity_chat_setting);

        layoutIds.put("layout/activity_check_article_0", com.misaren.baoku.R.layout.activity_check_article);

        layoutIds.put("layout/activity_citang_detail_0", com.misaren.baoku.R.layout.activity_citang_detail);

        layoutIds.put("layout/activity_code_0", com.misaren.baoku.R.layout.activity_code);

        layoutIds.put("layout/activity_common_creat_group_0", com.misaren.baoku.R.layout.activity_common_creat_group);

        layoutIds.put("layout/activity_concern_list_0", com.misaren.baoku.R.layout.activity_concern_list);

        layoutIds.put("layout/activity_contact_list_0", com.misaren.baoku.R.layout.activity_contact_list);

        layoutIds.put("layout/activity_conversation_0", com.misaren.baoku.R.layout.activity_conversation);

        layoutIds.put("layout/activity_country_select_0", com.misaren.baoku.R.layout.activity_country_select);

        layoutIds.put("layout/activity_create_bonus_0", com.misaren.baoku.R.layout.activity_create_bonus);

        layoutIds.put("layout/activity_create_business_card_0", com.misaren.baoku.R.layout.activity_create_business_card);

        layoutIds.put("layout/activity_create_group_0", com.misaren.baoku.R.layout.activity_create_group);

        layoutIds.put("layout/activity_create_pu_quan_0", com.misaren.baoku.R.layout.activity_create_pu_quan);

        layoutIds.put("layout/activity_create_site_0", com.misaren.baoku.R.layout.activity_create_site);

        layoutIds.put("layout/activity_create_transfer_0", com.misaren.baoku.R.layout.activity_create_transfer);

        layoutIds.put("layout/activity_discovery_0", com.misaren.baoku.R.layout.activity_discovery);

        layoutIds.put("layout/activity_discovery_list_0", com.misaren.baoku.R.layout.activity_discovery_list);

        layoutIds.put("layout/activity_domain_edit_0", com.misaren.baoku.R.layout.activity_domain_edit);

        layoutIds.put("layout/activity_donate_detail_0", com.misaren.baoku.R.layout.activity_donate_detail);

        layoutIds.put("layout/activity_edit_authority_0", com.misaren.baoku.R.layout.activity_edit_authority);

        // The key repeats the resource name letter for letter, spelling included. Renaming the
        // layout file renames the R field, and this string must change with it. Otherwise a lookup
        // by the new tag returns null.
        layoutIds.put("layout/activity_education_histrory_0", com.misaren.baoku.R.layout.activity_education_histrory);

        layoutIds.put("layout/activity_face_create_group_0", com.misaren.baoku.R.layout.activity_face_create_group);

        layoutIds.put("layout/activity_face_create_group_success_0", com.misaren.baoku.R.layout.activity_face_create_group_success);

        layoutIds.put("layout/activity_family_new_tree_0", com.misaren.baoku.R.layout.activity_family_new_tree);

        layoutIds.put("layout/activity_filer_relative_0", com.misaren.baoku.R.layout.activity_filer_relative);

        layoutIds.put("layout/activity_find_relation_0", com.misaren.baoku.R.layout.activity_find_relation);

        layoutIds.put("layout/activity_foot_print_0", com.misaren.baoku.R.layout.activity_foot_print);

        layoutIds.put("layout/activity_free_pay_set_0", com.misaren.baoku.R.layout.activity_free_pay_set);

        layoutIds.put("layout/activity_friend_chain_setting_0", com.misaren.baoku.R.layout.activity_friend_chain_setting);

        layoutIds.put("layout/activity_gene_tree_bind_0", com.misaren.baoku.R.layout.activity_gene_tree_bind);

        layoutIds.put("layout/activity_gene_tree_list_0", com.misaren.baoku.R.layout.activity_gene_tree_list);

        layoutIds.put("layout/activity_genealogy_0", com.misaren.baoku.R.layout.activity_genealogy);

        layoutIds.put("layout/activity_genealogy_album_list_0", com.misaren.baoku.R.layout.activity_genealogy_album_list);

        layoutIds.put("layout/activity_genealogy_biography_0", com.misaren.baoku.R.layout.activity_genealogy_biography);

        layoutIds.put("layout/activity_genealogy_detail_0", com.misaren.baoku.R.layout.activity_genealogy_detail);

        layoutIds.put("layout/activity_genealogy_juan_0", com.misaren.baoku.R.layout.activity_genealogy_juan);

        layoutIds.put("layout/activity_genealogy_map_0", com.misaren.baoku.R.layout.activity_genealogy_map);

        // "layout/activity_genealogy_pdf_0" and the later "layout/fragment_genealogy_pdf_0" differ
        // only in prefix. They are two keys with two ids, and the prefix must stay part of any
        // lookup string.
        layoutIds.put("layout/activity_genealogy_pdf_0", com.misaren.baoku.R.layout.activity_genealogy_pdf);

        layoutIds.put("layout/activity_genealogy_preview_0", com.misaren.baoku.R.layout.activity_genealogy_preview);

        layoutIds.put("layout/activity_genealogy_search_0", com.misaren.baoku.R.layout.activity_genealogy_search);

        layoutIds.put("layout/activity_greeting_detail_0", com.misaren.baoku.R.layout.activity_greeting_detail);

        layoutIds.put("layout/activity_greeting_reward_0", com.misaren.baoku.R.layout.activity_greeting_reward);

        layoutIds.put("layout/activity_greeting_select_group_0", com.misaren.baoku.R.layout.activity_greeting_select_group);

        layoutIds.put("layout/activity_group_detail_0", com.misaren.baoku.R.layout.activity_group_detail);

        layoutIds.put("layout/activity_handle_access_apply_0", com.misaren.baoku.R.layout.activity_handle_access_apply);

        layoutIds.put("layout/activity_happyness_info_0", com.misaren.baoku.R.layout.activity_happyness_info);

        layoutIds.put("layout/activity_ins_brief_0", com.misaren.baoku.R.layout.activity_ins_brief);

        layoutIds.put("layout/activity_institution_dyn_list_0", com.misaren.baoku.R.layout.activity_institution_dyn_list);

        layoutIds.put("layout/activity_institution_info_0", com.misaren.baoku.R.layout.activity_institution_info);

        layoutIds.put("layout/activity_interest_tag_0", com.misaren.baoku.R.layout.activity_interest_tag);

        layoutIds.put("layout/activity_invite_relative_0", com.misaren.baoku.R.layout.activity_invite_relative);

        layoutIds.put("layout/activity_list_0", com.misaren.baoku.R.layout.activity_list);

        layoutIds.put("layout/activity_list_common_0", com.misaren.baoku.R.layout.activity_list_common);

        layoutIds.put("layout/activity_login_0", com.misaren.baoku.R.layout.activity_login);

        // "activity_main", "activity_main_new" and "activity_main_family_tree" share a stem but
        // are separate keys. A lookup for "layout/activity_main_0" matches only this entry;
        // HashMap does no prefix matching.
        layoutIds.put("layout/activity_main_0", com.misaren.baoku.R.layout.activity_main);

        layoutIds.put("layout/activity_main_family_tree_0", com.misaren.baoku.R.layout.activity_main_family_tree);

        layoutIds.put("layout/activity_main_new_0", com.misaren.baoku.R.layout.activity_main_new);

        layoutIds.put("layout/activity_map_0", com.misaren.baoku.R.layout.activity_map);

        layoutIds.put("layout/activity_map_location_0", com.misaren.baoku.R.layout.activity_map_location);

        layoutIds.put("layout/activity_map_sign_0", com.misaren.baoku.R.layout.activity_map_sign);

        layoutIds.put("layout/activity_modify_login_pwd_0", com.misaren.baoku.R.layout.activity_modify_login_pwd);

        layoutIds.put("layout/activity_modify_pay_password_0", com.misaren.baoku.R.layout.activity_modify_pay_password);

        layoutIds.put("layout/activity_my_info_0", com.misaren.baoku.R.layout.activity_my_info);

        layoutIds.put("layout/activity_my_plugin_list_0", com.misaren.baoku.R.layout.activity_my_plugin_list);

        layoutIds.put("layout/activity_my_site_0", com.misaren.baoku.R.layout.activity_my_site);

        layoutIds.put("layout/activity_my_story_list_0", com.misaren.baoku.R.layout.activity_my_story_list);

        layoutIds.put("layout/activity_name_card_0", com.misaren.baoku.R.layout.activity_name_card);

        layoutIds.put("layout/activity_nearby_site_0", com.misaren.baoku.R.layout.activity_nearby_site);

        layoutIds.put("layout/activity_new_genealogy_detail_0", com.misaren.baoku.R.layout.activity_new_genealogy_detail);

        layoutIds.put("layout/activity_pay_type_0", com.misaren.baoku.R.layout.activity_pay_type);

        layoutIds.put("layout/activity_personal_profile_0", com.misaren.baoku.R.layout.activity_personal_profile);

        layoutIds.put("layout/activity_piggy_bank_main_0", com.misaren.baoku.R.layout.activity_piggy_bank_main);

        layoutIds.put("layout/activity_plugin_manager_0", com.misaren.baoku.R.layout.activity_plugin_manager);

        layoutIds.put("layout/activity_pu_quan_0", com.misaren.baoku.R.layout.activity_pu_quan);

        layoutIds.put("layout/activity_pu_quan_buy_0", com.misaren.baoku.R.layout.activity_pu_quan_buy);

        layoutIds.put("layout/activity_publish_message_0", com.misaren.baoku.R.layout.activity_publish_message);

        layoutIds.put("layout/activity_puquan_detail_0", com.misaren.baoku.R.layout.activity_puquan_detail);

        layoutIds.put("layout/activity_qualification_info_0", com.misaren.baoku.R.layout.activity_qualification_info);

        layoutIds.put("layout/activity_radar_0", com.misaren.baoku.R.layout.activity_radar);

        layoutIds.put("layout/activity_ranking_setting_0", com.misaren.baoku.R.layout.activity_ranking_setting);

        layoutIds.put("layout/activity_receive_target_0", com.misaren.baoku.R.layout.activity_receive_target);

        layoutIds.put("layout/activity_recharge_0", com.misaren.baoku.R.layout.activity_recharge);

        layoutIds.put("layout/activity_regist_phone_0", com.misaren.baoku.R.layout.activity_regist_phone);

        layoutIds.put("layout/activity_relate_family_tree_site_0", com.misaren.baoku.R.layout.activity_relate_family_tree_site);

        layoutIds.put("layout/activity_related_tree_0", com.misaren.baoku.R.layout.activity_related_tree);

        layoutIds.put("layout/activity_relation_ship_new_0", com.misaren.baoku.R.layout.activity_relation_ship_new);

        layoutIds.put("layout/activity_relationship_0", com.misaren.baoku.R.layout.activity_relationship);

        layoutIds.put("layout/activity_relative_detail_0", com.misaren.baoku.R.layout.activity_relative_detail);

        layoutIds.put("layout/activity_relative_explore_0", com.misaren.baoku.R.layout.activity_relative_explore);

        layoutIds.put("layout/activity_remind_edit_0", com.misaren.baoku.R.layout.activity_remind_edit);

        layoutIds.put("layout/activity_role_add_0", com.misaren.baoku.R.layout.activity_role_add);

        layoutIds.put("layout/activity_root_exploration_0", com.misaren.baoku.R.layout.activity_root_exploration);

        layoutIds.put("layout/activity_root_search_list_0", com.misaren.baoku.R.layout.activity_root_search_list);

        layoutIds.put("layout/activity_search_0", com.misaren.baoku.R.layout.activity_search);

        layoutIds.put("layout/activity_search_result_list_0", com.misaren.baoku.R.layout.activity_search_result_list);

        layoutIds.put("layout/activity_selecte_relative_or_group_0", com.misaren.baoku.R.layout.activity_selecte_relative_or_group);

        layoutIds.put("layout/activity_send_happyness_0", com.misaren.baoku.R.layout.activity_send_happyness);

        layoutIds.put("layout/activity_send_my_location_0", com.misaren.baoku.R.layout.activity_send_my_location);

        layoutIds.put("layout/activity_series_subscribe_0", com.misaren.baoku.R.layout.activity_series_subscribe);

        layoutIds.put("layout/activity_set_pay_pwd_0", com.misaren.baoku.R.layout.activity_set_pay_pwd);

        layoutIds.put("layout/activity_set_pwd_0", com.misaren.baoku.R.layout.activity_set_pwd);

        layoutIds.put("layout/activity_setting_0", com.misaren.baoku.R.layout.activity_setting);

        layoutIds.put("layout/activity_shaking_0", com.misaren.baoku.R.layout.activity_shaking);

        layoutIds.put("layout/activity_share_0", com.misaren.baoku.R.layout.activity_share);

        layoutIds.put("layout/activity_sign_in_map_0", com.misaren.baoku.R.layout.activity_sign_in_map);

        layoutIds.put("layout/activity_site_list_0", com.misaren.baoku.R.layout.activity_site_list);

        layoutIds.put("layout/activity_site_manager_members_0", com.misaren.baoku.R.layout.activity_site_manager_members);

        layoutIds.put("layout/activity_site_subscribe_members_0", com.misaren.baoku.R.layout.activity_site_subscribe_members);

        layoutIds.put("layout/activity_site_transfer_receive_0", com.misaren.baoku.R.layout.activity_site_transfer_receive);

        layoutIds.put("layout/activity_splash_0", com.misaren.baoku.R.layout.activity_splash);

        layoutIds.put("layout/activity_sponsor_0", com.misaren.baoku.R.layout.activity_sponsor);

        layoutIds.put("layout/activity_strange_group_0", com.misaren.baoku.R.layout.activity_strange_group);

        layoutIds.put("layout/activity_stranger_detail_0", com.misaren.baoku.R.layout.activity_stranger_detail);

        layoutIds.put("layout/activity_subscribe_0", com.misaren.baoku.R.layout.activity_subscribe);

        layoutIds.put("layout/activity_transfer_detail_new_0", com.misaren.baoku.R.layout.activity_transfer_detail_new);

        layoutIds.put("layout/activity_tree_guide_0", com.misaren.baoku.R.layout.activity_tree_guide);

        layoutIds.put("layout/activity_tree_operation_0", com.misaren.baoku.R.layout.activity_tree_operation);

        layoutIds.put("layout/activity_tree_photo_list_0", com.misaren.baoku.R.layout.activity_tree_photo_list);

        layoutIds.put("layout/activity_tree_site_0", com.misaren.baoku.R.layout.activity_tree_site);

        layoutIds.put("layout/activity_tree_site_birthday_0", com.misaren.baoku.R.layout.activity_tree_site_birthday);

        layoutIds.put("layout/activity_update_myinfo_0", com.misaren.baoku.R.layout.activity_update_myinfo);

        layoutIds.put("layout/activity_user_info_0", com.misaren.baoku.R.layout.activity_user_info);

        layoutIds.put("layout/activity_user_info_compare_0", com.misaren.baoku.R.layout.activity_user_info_compare);

        layoutIds.put("layout/activity_weather_detail_0", com.misaren.baoku.R.layout.activity_weather_detail);

        layoutIds.put("layout/activity_weather_list_0", com.misaren.baoku.R.layout.activity_weather_list);

        layoutIds.put("layout/activity_web_0", com.misaren.baoku.R.layout.activity_web);

        layoutIds.put("layout/activity_week_0", com.misaren.baoku.R.layout.activity_week);

        // Same rule as the other history entry: the key text must match the layout name exactly,
        // so "activity_work_histrory" appears identically in the string and in the R field.
        layoutIds.put("layout/activity_work_histrory_0", com.misaren.baoku.R.layout.activity_work_histrory);

        layoutIds.put("layout/activity_work_select_0", com.misaren.baoku.R.layout.activity_work_select);

        // This key's prefix starts a new alphabetical run, but the prefix is just part of the
        // name. The map stores no notion of activity, dialog, fragment or item.
        layoutIds.put("layout/app_fragment_recycler_view_0", com.misaren.baoku.R.layout.app_fragment_recycler_view);

        // Dialog layouts use the same "layout/..._0" key form as activities. Lookups treat every
        // kind of layout alike.
        layoutIds.put("layout/dialog_alarm_voice_time_setting_0", com.misaren.baoku.R.layout.dialog_alarm_voice_time_setting);

        // The key and the R field both read "tranfer", while neighbouring keys read "transfer". A
        // lookup string built from the other spelling returns null.
        layoutIds.put("layout/dialog_baoku_site_tranfer_tip_0", com.misaren.baoku.R.layout.dialog_baoku_site_tranfer_tip);

        layoutIds.put("layout/dialog_circle_type_0", com.misaren.baoku.R.layout.dialog_circle_type);

        layoutIds.put("layout/dialog_create_interest_tag_0", com.misaren.baoku.R.layout.dialog_create_interest_tag);

        layoutIds.put("layout/dialog_family_tree_link_0", com.misaren.baoku.R.layout.dialog_family_tree_link);

        layoutIds.put("layout/dialog_found_family_tree_0", com.misaren.baoku.R.layout.dialog_found_family_tree);

        layoutIds.put("layout/dialog_greeting_0", com.misaren.baoku.R.layout.dialog_greeting);

        layoutIds.put("layout/dialog_greeting_ci_type_0", com.misaren.baoku.R.layout.dialog_greeting_ci_type);

        layoutIds.put("layout/dialog_greeting_pu_0", com.misaren.baoku.R.layout.dialog_greeting_pu);

        layoutIds.put("layout/dialog_ins_check_reason_0", com.misaren.baoku.R.layout.dialog_ins_check_reason);

        layoutIds.put("layout/dialog_invite_code_0", com.misaren.baoku.R.layout.dialog_invite_code);

        layoutIds.put("layout/dialog_map_new_0", com.misaren.baoku.R.layout.dialog_map_new);

        layoutIds.put("layout/dialog_map_traffic_0", com.misaren.baoku.R.layout.dialog_map_traffic);

        layoutIds.put("layout/dialog_nearby_site_setting_0", com.misaren.baoku.R.layout.dialog_nearby_site_setting);

        layoutIds.put("layout/dialog_new_version_0", com.misaren.baoku.R.layout.dialog_new_version);

        layoutIds.put("layout/dialog_relative_0", com.misaren.baoku.R.layout.dialog_relative);

        layoutIds.put("layout/dialog_select_photo_0", com.misaren.baoku.R.layout.dialog_select_photo);

        layoutIds.put("layout/dialog_select_school_type_0", com.misaren.baoku.R.layout.dialog_select_school_type);

        layoutIds.put("layout/dialog_sponsor_money_0", com.misaren.baoku.R.layout.dialog_sponsor_money);

        layoutIds.put("layout/dialog_sponsor_type_0", com.misaren.baoku.R.layout.dialog_sponsor_type);

        // "fragment_activity" names a single layout. Its key is "layout/fragment_activity_0", and
        // it is not a combination of the activity and fragment groups.
        layoutIds.put("layout/fragment_activity_0", com.misaren.baoku.R.layout.fragment_activity);

        layoutIds.put("layout/fragment_bonus_error_dialog_0", com.misaren.baoku.R.layout.fragment_bonus_error_dialog);

        layoutIds.put("layout/fragment_check_version_dialog_0", com.misaren.baoku.R.layout.fragment_check_version_dialog);

        layoutIds.put("layout/fragment_explore_0", com.misaren.baoku.R.layout.fragment_explore);

        layoutIds.put("layout/fragment_friend_list_0", com.misaren.baoku.R.layout.fragment_friend_list);

        layoutIds.put("layout/fragment_genealogy_map_0", com.misaren.baoku.R.layout.fragment_genealogy_map);

        layoutIds.put("layout/fragment_genealogy_pdf_0", com.misaren.baoku.R.layout.fragment_genealogy_pdf);

        layoutIds.put("layout/fragment_greeting_rank_0", com.misaren.baoku.R.layout.fragment_greeting_rank);

        layoutIds.put("layout/fragment_home_album_match_0", com.misaren.baoku.R.layout.fragment_home_album_match);

        layoutIds.put("layout/fragment_home_album_user_0", com.misaren.baoku.R.layout.fragment_home_album_user);

        layoutIds.put("layout/fragment_main_map_0", com.misaren.baoku.R.layout.fragment_main_map);

        layoutIds.put("layout/fragment_manager_discovery_0", com.misaren.baoku.R.layout.fragment_manager_discovery);

        layoutIds.put("layout/fragment_me_0", com.misaren.baoku.R.layout.fragment_me);

        layoutIds.put("layout/fragment_nav_album_0", com.misaren.baoku.R.layout.fragment_nav_album);

        layoutIds.put("layout/fragment_navigation_main_0", com.misaren.baoku.R.layout.fragment_navigation_main);

        // "fragment_new_main" and "activity_main_new" put the same words in a different order.
        // They are unrelated keys, and swapping the words in a lookup string finds the other
        // layout or nothing.
        layoutIds.put("layout/fragment_new_main_0", com.misaren.baoku.R.layout.fragment_new_main);

        layoutIds.put("layout/fragment_new_main_chat_0", com.misaren.baoku.R.layout.fragment_new_main_chat);

        layoutIds.put("layout/fragment_new_main_relative_0", com.misaren.baoku.R.layout.fragment_new_main_relative);

        layoutIds.put("layout/fragment_new_relative_0", com.misaren.baoku.R.layout.fragment_new_relative);

        layoutIds.put("layout/fragment_root_explore_0", com.misaren.baoku.R.layout.fragment_root_explore);

        layoutIds.put("layout/fragment_tree_btm_album_0", com.misaren.baoku.R.layout.fragment_tree_btm_album);

        layoutIds.put("layout/general_head_map_0", com.misaren.baoku.R.layout.general_head_map);

        layoutIds.put("layout/greet_message_layout_0", com.misaren.baoku.R.layout.greet_message_layout);

        layoutIds.put("layout/header_find_relation_0", com.misaren.baoku.R.layout.header_find_relation);

        layoutIds.put("layout/header_genealogy_detail_0", com.misaren.baoku.R.layout.header_genealogy_detail);

        layoutIds.put("layout/header_relation_ship_0", com.misaren.baoku.R.layout.header_relation_ship);

        layoutIds.put("layout/header_user_add_0", com.misaren.baoku.R.layout.header_user_add);

        layoutIds.put("layout/item_account_search_head_0", com.misaren.baoku.R.layout.item_account_search_head);

        layoutIds.put("layout/item_album_selection_0", com.misaren.baoku.R.layout.item_album_selection);

        layoutIds.put("layout/item_ancestor_list_0", com.misaren.baoku.R.layout.item_ancestor_list);

        layoutIds.put("layout/item_article_list_top_0", com.misaren.baoku.R.layout.item_article_list_top);

        layoutIds.put("layout/item_baoku_single_select_user_0", com.misaren.baoku.R.layout.item_baoku_single_select_user);

        layoutIds.put("layout/item_bus_card_0", com.misaren.baoku.R.layout.item_bus_card);

        layoutIds.put("layout/item_calendar_birth_0", com.misaren.baoku.R.layout.item_calendar_birth);

        layoutIds.put("layout/item_calendar_month_tab_0", com.misaren.baoku.R.layout.item_calendar_month_tab);

        layoutIds.put("layout/item_care_site_setting_0", com.misaren.baoku.R.layout.item_care_site_setting);

        layoutIds.put("layout/item_circle_type_0", com.misaren.baoku.R.layout.item_circle_type);

        layoutIds.put("layout/item_collection_place_0", com.misaren.baoku.R.layout.item_collection_place);

        layoutIds.put("layout/item_concern_0", com.misaren.baoku.R.layout.item_concern);

        layoutIds.put("layout/item_concern_flex_0", com.misaren.baoku.R.layout.item_concern_flex);

        layoutIds.put("layout/item_contact_head_list_0", com.misaren.baoku.R.layout.item_contact_head_list);

        layoutIds.put("layout/item_contact_list_0", com.misaren.baoku.R.layout.item_contact_list);

        layoutIds.put("layout/item_country_select_0", com.misaren.baoku.R.layout.item_country_select);

        layoutIds.put("layout/item_dialog_transfer_plugin_0", com.misaren.baoku.R.layout.item_dialog_transfer_plugin);

        layoutIds.put("layout/item_discover_search_layout_0", com.misaren.baoku.R.layout.item_discover_search_layout);

        layoutIds.put("layout/item_discovery_attend_0", com.misaren.baoku.R.layout.item_discovery_attend);

        layoutIds.put("layout/item_divider_0", com.misaren.baoku.R.layout.item_divider);

        layoutIds.put("layout/item_donate_detail_0", com.misaren.baoku.R.layout.item_donate_detail);

        layoutIds.put("layout/item_dynamic_alert_list_0", com.misaren.baoku.R.layout.item_dynamic_alert_list);

        layoutIds.put("layout/item_family_album_0", com.misaren.baoku.R.layout.item_family_album);

        layoutIds.put("layout/item_find_relation_0", com.misaren.baoku.R.layout.item_find_relation);

        layoutIds.put("layout/item_genealogy_bind_0", com.misaren.baoku.R.layout.item_genealogy_bind);

        layoutIds.put("layout/item_genealogy_biography_0", com.misaren.baoku.R.layout.item_genealogy_biography);

        layoutIds.put("layout/item_genealogy_collect_0", com.misaren.baoku.R.layout.item_genealogy_collect);

        layoutIds.put("layout/item_genealogy_detail_0", com.misaren.baoku.R.layout.item_genealogy_detail);

        layoutIds.put("layout/item_genealogy_header_0", com.misaren.baoku.R.layout.item_genealogy_header);

        layoutIds.put("layout/item_genealogy_imgs_0", com.misaren.baoku.R.layout.item_genealogy_imgs);

        layoutIds.put("layout/item_genealogy_list_head_0", com.misaren.baoku.R.layout.item_genealogy_list_head);

        layoutIds.put("layout/item_genealogy_pdf_bottom_0", com.misaren.baoku.R.layout.item_genealogy_pdf_bottom);

        layoutIds.put("layout/item_genealogy_pdf_main_0", com.misaren.baoku.R.layout.item_genealogy_pdf_main);

        layoutIds.put("layout/item_genealogy_read_big_0", com.misaren.baoku.R.layout.item_genealogy_read_big);

        layoutIds.put("layout/item_genealogy_search_0", com.misaren.baoku.R.layout.item_genealogy_search);

        layoutIds.put("layout/item_genealogy_search_down_0", com.misaren.baoku.R.layout.item_genealogy_search_down);

        layoutIds.put("layout/item_genealogy_top_info_0", com.misaren.baoku.R.layout.item_genealogy_top_info);

        layoutIds.put("layout/item_gift_item_0", com.misaren.baoku.R.layout.item_gift_item);

        layoutIds.put("layout/item_greet_ci_0", com.misaren.baoku.R.layout.item_greet_ci);

        layoutIds.put("layout/item_greet_pic_0", com.misaren.baoku.R.layout.item_greet_pic);

        layoutIds.put("layout/item_greeting_crop_0", com.misaren.baoku.R.layout.item_greeting_crop);

        layoutIds.put("layout/item_greeting_list_0", com.misaren.baoku.R.layout.item_greeting_list);

        layoutIds.put("layout/item_greeting_pic_0", com.misaren.baoku.R.layout.item_greeting_pic);

        layoutIds.put("layout/item_greeting_rank_0", com.misaren.baoku.R.layout.item_greeting_rank);

        layoutIds.put("layout/item_greeting_rankview_0", com.misaren.baoku.R.layout.item_greeting_rankview);

        layoutIds.put("layout/item_greeting_reward_0", com.misaren.baoku.R.layout.item_greeting_reward);

        layoutIds.put("layout/item_group_flex_0", com.misaren.baoku.R.layout.item_group_flex);

        layoutIds.put("layout/item_group_list_child_0", com.misaren.baoku.R.layout.item_group_list_child);

        layoutIds.put("layout/item_home_empty_title_0", com.misaren.baoku.R.layout.item_home_empty_title);

        layoutIds.put("layout/item_home_family_0", com.misaren.baoku.R.layout.item_home_family);

        layoutIds.put("layout/item_home_family_title_0", com.misaren.baoku.R.layout.item_home_family_title);

        layoutIds.put("layout/item_ins_ck_0", com.misaren.baoku.R.layout.item_ins_ck);

        layoutIds.put("layout/item_ins_detail_layout_0", com.misaren.baoku.R.layout.item_ins_detail_layout);

        layoutIds.put("layout/item_ins_dynamic_0", com.misaren.baoku.R.layout.item_ins_dynamic);

        layoutIds.put("layout/item_ins_type_layout_0", com.misaren.baoku.R.layout.item_ins_type_layout);

        layoutIds.put("layout/item_login_input_0", com.misaren.baoku.R.layout.item_login_input);

        layoutIds.put("layout/item_main_fragment_0", com.misaren.baoku.R.layout.item_main_fragment);

        layoutIds.put("layout/item_main_friend_list_0", com.misaren.baoku.R.layout.item_main_friend_list);

        layoutIds.put("layout/item_main_my_top_0", com.misaren.baoku.R.layout.item_main_my_top);

        layoutIds.put("layout/item_manage_ins_0", com.misaren.baoku.R.layout.item_manage_ins);

        layoutIds.put("layout/item_map_person_select_0", com.misaren.baoku.R.layout.item_map_person_select);

        layoutIds.put("layout/item_map_renderer_sign_0", com.misaren.baoku.R.layout.item_map_renderer_sign);

        layoutIds.put("layout/item_map_sign_0", com.misaren.baoku.R.layout.item_map_sign);

        layoutIds.put("layout/item_marker_discover_0", com.misaren.baoku.R.layout.item_marker_discover);

        layoutIds.put("layout/item_marker_layout_0", com.misaren.baoku.R.layout.item_marker_layout);

        layoutIds.put("layout/item_marker_root_0", com.misaren.baoku.R.layout.item_marker_root);

        layoutIds.put("layout/item_my_care_site_channel_0", com.misaren.baoku.R.layout.item_my_care_site_channel);

        layoutIds.put("layout/item_my_site_list_0", com.misaren.baoku.R.layout.item_my_site_list);

        layoutIds.put("layout/item_my_site_list_child_0", com.misaren.baoku.R.layout.item_my_site_list_child);

        layoutIds.put("layout/item_name_card_0", com.misaren.baoku.R.layout.item_name_card);

        layoutIds.put("layout/item_nearby_site_0", com.misaren.baoku.R.layout.item_nearby_site);

        layoutIds.put("layout/item_nearby_site_setting_0", com.misaren.baoku.R.layout.item_nearby_site_setting);

        // "item_pank_bank" is stored with this exact spelling. Only a lookup string containing
        // "pank" finds its id.
        layoutIds.put("layout/item_pank_bank_0", com.misaren.baoku.R.layout.item_pank_bank);

        layoutIds.put("layout/item_pay_type_0", com.misaren.baoku.R.layout.item_pay_type);

        layoutIds.put("layout/item_pdf_chapter_0", com.misaren.baoku.R.layout.item_pdf_chapter);

        layoutIds.put("layout/item_plug_in_0", com.misaren.baoku.R.layout.item_plug_in);

        layoutIds.put("layout/item_pu_quan_list_0", com.misaren.baoku.R.layout.item_pu_quan_list);

        layoutIds.put("layout/item_quote_site_0", com.misaren.baoku.R.layout.item_quote_site);

        layoutIds.put("layout/item_quote_site_child_0", com.misaren.baoku.R.layout.item_quote_site_child);

        layoutIds.put("layout/item_ranking_group_0", com.misaren.baoku.R.layout.item_ranking_group);

        layoutIds.put("layout/item_recommended_0", com.misaren.baoku.R.layout.item_recommended);

        layoutIds.put("layout/item_relate_family_tree_site_0", com.misaren.baoku.R.layout.item_relate_family_tree_site);

        layoutIds.put("layout/item_relation_detail_0", com.misaren.baoku.R.layout.item_relation_detail);

        layoutIds.put("layout/item_relation_ship_0", com.misaren.baoku.R.layout.item_relation_ship);

        layoutIds.put("layout/item_relative_main_0", com.misaren.baoku.R.layout.item_relative_main);

        // "item_relative_rxplore" is matched character by character. A key spelled like the
        // neighbouring "explore" entries would not be found.
        layoutIds.put("layout/item_relative_rxplore_0", com.misaren.baoku.R.layout.item_relative_rxplore);

        layoutIds.put("layout/item_remind_list_0", com.misaren.baoku.R.layout.item_remind_list);

        layoutIds.put("layout/item_ring_select_0", com.misaren.baoku.R.layout.item_ring_select);

        layoutIds.put("layout/item_role_manage_0", com.misaren.baoku.R.layout.item_role_manage);

        layoutIds.put("layout/item_root_explore_search_0", com.misaren.baoku.R.layout.item_root_explore_search);

        layoutIds.put("layout/item_search_article_0", com.misaren.baoku.R.layout.item_search_article);

        layoutIds.put("layout/item_search_plugin_0", com.misaren.baoku.R.layout.item_search_plugin);

        layoutIds.put("layout/item_search_series_0", com.misaren.baoku.R.layout.item_search_series);

        layoutIds.put("layout/item_search_site_0", com.misaren.baoku.R.layout.item_search_site);

        layoutIds.put("layout/item_site_cover_0", com.misaren.baoku.R.layout.item_site_cover);

        layoutIds.put("layout/item_site_create_head_0", com.misaren.baoku.R.layout.item_site_create_head);

        // "plunin" here is the resource name as it stands. Lookups must use this exact text, not
        // the "plugin" form used by other keys.
        layoutIds.put("layout/item_site_quote_plunin_0", com.misaren.baoku.R.layout.item_site_quote_plunin);

        // "item_site_subscirbe_members" and "activity_site_subscribe_members" are spelled
        // differently and are two separate keys. A lookup must use each one's own spelling.
        layoutIds.put("layout/item_site_subscirbe_members_0", com.misaren.baoku.R.layout.item_site_subscirbe_members);

        layoutIds.put("layout/item_site_subscribe_manager_0", com.misaren.baoku.R.layout.item_site_subscribe_manager);

        layoutIds.put("layout/item_site_transfer_receive_0", com.misaren.baoku.R.layout.item_site_transfer_receive);

        layoutIds.put("layout/item_site_transfer_tip_dialog_0", com.misaren.baoku.R.layout.item_site_transfer_tip_dialog);

        layoutIds.put("layout/item_site_type_select_0", com.misaren.baoku.R.layout.item_site_type_select);

        layoutIds.put("layout/item_site_user_manager_0", com.misaren.baoku.R.layout.item_site_user_manager);

        layoutIds.put("layout/item_sponsor_0", com.misaren.baoku.R.layout.item_sponsor);

        layoutIds.put("layout/item_sponsor_money_0", com.misaren.baoku.R.layout.item_sponsor_money);

        layoutIds.put("layout/item_sponsor_person_0", com.misaren.baoku.R.layout.item_sponsor_person);

        layoutIds.put("layout/item_sponsor_type_0", com.misaren.baoku.R.layout.item_sponsor_type);

        layoutIds.put("layout/item_stop_talking_0", com.misaren.baoku.R.layout.item_stop_talking);

        layoutIds.put("layout/item_story_list_0", com.misaren.baoku.R.layout.item_story_list);

        layoutIds.put("layout/item_stranger_list_0", com.misaren.baoku.R.layout.item_stranger_list);

        layoutIds.put("layout/item_subs_article_child_0", com.misaren.baoku.R.layout.item_subs_article_child);

        layoutIds.put("layout/item_subscribe_article_0", com.misaren.baoku.R.layout.item_subscribe_article);

        layoutIds.put("layout/item_subscribe_member_detail_0", com.misaren.baoku.R.layout.item_subscribe_member_detail);

        layoutIds.put("layout/item_subscribe_site_0", com.misaren.baoku.R.layout.item_subscribe_site);

        // "naviation" appears in this key and in "toolbar_naviation_first", while
        // "toolbar_navigation_album" uses the other spelling. Each key must match its own resource
        // name.
        layoutIds.put("layout/item_top_naviation_first_0", com.misaren.baoku.R.layout.item_top_naviation_first);

        layoutIds.put("layout/item_transfer_site_setting_0", com.misaren.baoku.R.layout.item_transfer_site_setting);

        layoutIds.put("layout/item_tree_easy_mode_company_relationship_0", com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship);

        layoutIds.put("layout/item_tree_easy_mode_contact_0", com.misaren.baoku.R.layout.item_tree_easy_mode_contact);

        layoutIds.put("layout/item_tree_easy_mode_relationship_0", com.misaren.baoku.R.layout.item_tree_easy_mode_relationship);

        layoutIds.put("layout/item_tree_guide_0", com.misaren.baoku.R.layout.item_tree_guide);

        layoutIds.put("layout/item_tree_guide_head_0", com.misaren.baoku.R.layout.item_tree_guide_head);

        layoutIds.put("layout/item_tree_site_0", com.misaren.baoku.R.layout.item_tree_site);

        layoutIds.put("layout/item_user_add_check_0", com.misaren.baoku.R.layout.item_user_add_check);

        layoutIds.put("layout/item_user_info_0", com.misaren.baoku.R.layout.item_user_info);

        layoutIds.put("layout/item_user_manager_0", com.misaren.baoku.R.layout.item_user_manager);

        layoutIds.put("layout/item_weather_list_0", com.misaren.baoku.R.layout.item_weather_list);

        // "item_weather_list2" and "item_weather_list" differ by one digit before the suffix,
        // giving "item_weather_list2_0" and "item_weather_list_0". The digit belongs to the layout
        // name; it is not a variant index like the trailing "_0".
        layoutIds.put("layout/item_weather_list2_0", com.misaren.baoku.R.layout.item_weather_list2);

        layoutIds.put("layout/item_weather_user_0", com.misaren.baoku.R.layout.item_weather_user);

        layoutIds.put("layout/item_week_text_0", com.misaren.baoku.R.layout.item_week_text);

        layoutIds.put("layout/layout_article_detail_title_0", com.misaren.baoku.R.layout.layout_article_detail_title);

        layoutIds.put("layout/layout_balance_tab_layout_item_0", com.misaren.baoku.R.layout.layout_balance_tab_layout_item);

        layoutIds.put("layout/layout_contact_list_top_0", com.misaren.baoku.R.layout.layout_contact_list_top);

        layoutIds.put("layout/layout_find_0", com.misaren.baoku.R.layout.layout_find);

        layoutIds.put("layout/layout_fragment_chat_0", com.misaren.baoku.R.layout.layout_fragment_chat);

        layoutIds.put("layout/layout_main_friend_top_0", com.misaren.baoku.R.layout.layout_main_friend_top);

        layoutIds.put("layout/layout_main_left_menu_0", com.misaren.baoku.R.layout.layout_main_left_menu);

        layoutIds.put("layout/layout_main_top_head_0", com.misaren.baoku.R.layout.layout_main_top_head);

        layoutIds.put("layout/layout_main_tree_chat_0", com.misaren.baoku.R.layout.layout_main_tree_chat);

        layoutIds.put("layout/layout_map_menu_item_0", com.misaren.baoku.R.layout.layout_map_menu_item);

        layoutIds.put("layout/layout_rong_badge_0", com.misaren.baoku.R.layout.layout_rong_badge);

        layoutIds.put("layout/layout_search_0", com.misaren.baoku.R.layout.layout_search);

        // "layout_toobar_user_album" is stored as named. A lookup spelled like the "toolbar_" keys
        // would miss it.
        layoutIds.put("layout/layout_toobar_user_album_0", com.misaren.baoku.R.layout.layout_toobar_user_album);

        layoutIds.put("layout/layout_user_info_album_0", com.misaren.baoku.R.layout.layout_user_info_album);

        layoutIds.put("layout/layout_user_info_base_0", com.misaren.baoku.R.layout.layout_user_info_base);

        layoutIds.put("layout/layout_user_info_interest_0", com.misaren.baoku.R.layout.layout_user_info_interest);

        layoutIds.put("layout/layout_user_info_list_0", com.misaren.baoku.R.layout.layout_user_info_list);

        layoutIds.put("layout/location_address_item_0", com.misaren.baoku.R.layout.location_address_item);

        layoutIds.put("layout/tab_item_donate_detail_0", com.misaren.baoku.R.layout.tab_item_donate_detail);

        layoutIds.put("layout/toolbar_my_site_0", com.misaren.baoku.R.layout.toolbar_my_site);

        layoutIds.put("layout/toolbar_naviation_first_0", com.misaren.baoku.R.layout.toolbar_naviation_first);

        // Last entry. From the first put through this one there are 338 keys, the same number
        // passed to the HashMap constructor.
        layoutIds.put("layout/toolbar_navigation_album_0", com.misaren.baoku.R.layout.toolbar_navigation_album);

      }
    }

    /**
     * Holder class for the id-to-name table. Like LayoutIdMap, it is filled once, on the first
     * read of names, under class initialization.
     */
    private static class BindingNames {
      final static SparseArray<String> names;
      static {
        // SparseArray maps int keys to values without boxing, keeps its keys sorted and finds them
        // by binary search. A capacity of 2 leaves room for one more entry before it grows. With
        // only key 0 stored, get on any other key returns null.
        names = new SparseArray<String>(2);
        // Key 0 is paired with the name "_all". A put on a key already present replaces the
        // earlier value, so a second put with key 0 would change this name rather than add an
        // entry.
        names.put(0, "_all");
      }
    }
}
