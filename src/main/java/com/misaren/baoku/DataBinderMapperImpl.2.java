package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Holds one fixed lookup from an Android layout resource id to a small dense index, with one entry
 * per layout listed below. Every key is read from the app's R.layout class rather than written as
 * a literal number. Resource ids can change from one build to the next, so the table must always
 * be rebuilt from those fields at class load and never copied as numbers. The table is static and
 * filled once during class initialization. Class initialization finishes before any other code can
 * read a static field of this class, so nothing observes a partly filled map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This is the only index that has a named constant, and it must stay equal to the value stored
     * for activity_chat_location_info below. If entries ahead of that layout are renumbered, this
     * constant has to move with them, or it will point at a different layout. Right now nine
     * activity layouts come before it, taking indices 1 through 9, so it is 10.
     */
    private static final int LAYOUT_ACTIVITYCHATLOCATIONINFO = 10;
    // Maps layout resource ids to binding indices.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(338);

    static {
        // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 when a key has no mapping,
        // so 0 has to stay unused; it is the only way a lookup can tell "not in this table" apart
        // from a real entry. Indices run without gaps from 1 to 338, one per layout, so the
        // highest index equals the entry count. That count matches the capacity of 338 given when
        // the array was created, so filling it never forces the backing arrays to grow. Adding a
        // layout without raising that capacity still works: SparseIntArray grows on demand and
        // only pays for an extra copy. Each index appears once. If two layouts were given the same
        // number, a reader of the index could no longer tell them apart. If the same resource id
        // were put twice, put would replace the earlier value and the last one would win, leaving
        // one index with no layout.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_account_find, 1);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ancestor, 2);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ancestor_personage, 3);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_apply_volunteer, 4);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_at_group_member, 5);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_baoku_site_care, 6);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_baoku_site_transfer, 7);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_bonus_grab_record, 8);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_card_detail_new, 9);
        // Uses the named constant so this pairing cannot drift from the value declared above. Any
        // code that compares against LAYOUT_ACTIVITYCHATLOCATIONINFO depends on this exact entry.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_chat_location_info, LAYOUT_ACTIVITYCHATLOCATIONINFO);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_chat_setting, 11);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_check_article, 12);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_citang_detail, 13);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_code, 14);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_common_creat_group, 15);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_concern_list, 16);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_contact_list, 17);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_conversation, 18);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_country_select, 19);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_bonus, 20);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_business_card, 21);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_group, 22);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_pu_quan, 23);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_site, 24);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_create_transfer, 25);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_discovery, 26);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_discovery_list, 27);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_domain_edit, 28);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_donate_detail, 29);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_edit_authority, 30);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_education_histrory, 31);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_face_create_group, 32);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_face_create_group_success, 33);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_family_new_tree, 34);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_filer_relative, 35);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_find_relation, 36);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_foot_print, 37);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_free_pay_set, 38);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_friend_chain_setting, 39);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_gene_tree_bind, 40);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_gene_tree_list, 41);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy, 42);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_album_list, 43);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_biography, 44);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_detail, 45);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_juan, 46);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_map, 47);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_pdf, 48);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_preview, 49);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_search, 50);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_greeting_detail, 51);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_greeting_reward, 52);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_greeting_select_group, 53);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_group_detail, 54);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_handle_access_apply, 55);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_happyness_info, 56);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ins_brief, 57);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_institution_dyn_list, 58);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_institution_info, 59);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_interest_tag, 60);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_invite_relative, 61);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_list, 62);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_list_common, 63);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_login, 64);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_main, 65);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_main_family_tree, 66);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_main_new, 67);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_map, 68);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_map_location, 69);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_map_sign, 70);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_modify_login_pwd, 71);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_modify_pay_password, 72);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_my_info, 73);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_my_plugin_list, 74);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_my_site, 75);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_my_story_list, 76);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_name_card, 77);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_nearby_site, 78);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_new_genealogy_detail, 79);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_pay_type, 80);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_personal_profile, 81);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_piggy_bank_main, 82);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_plugin_manager, 83);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_pu_quan, 84);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_pu_quan_buy, 85);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_publish_message, 86);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_puquan_detail, 87);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_qualification_info, 88);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_radar, 89);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ranking_setting, 90);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_receive_target, 91);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_recharge, 92);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_regist_phone, 93);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_relate_family_tree_site, 94);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_related_tree, 95);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_relation_ship_new, 96);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_relationship, 97);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_relative_detail, 98);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_relative_explore, 99);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_remind_edit, 100);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_role_add, 101);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_root_exploration, 102);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_root_search_list, 103);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_search, 104);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_search_result_list, 105);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_selecte_relative_or_group, 106);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_send_happyness, 107);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_send_my_location, 108);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_series_subscribe, 109);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_set_pay_pwd, 110);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_set_pwd, 111);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_setting, 112);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_shaking, 113);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_share, 114);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_sign_in_map, 115);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_site_list, 116);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_site_manager_members, 117);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_site_subscribe_members, 118);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_site_transfer_receive, 119);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_splash, 120);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_sponsor, 121);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_strange_group, 122);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_stranger_detail, 123);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_subscribe, 124);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_transfer_detail_new, 125);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_tree_guide, 126);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_tree_operation, 127);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_tree_photo_list, 128);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_tree_site, 129);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_tree_site_birthday, 130);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_update_myinfo, 131);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_user_info, 132);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_user_info_compare, 133);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_weather_detail, 134);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_weather_list, 135);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_web, 136);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_week, 137);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_work_histrory, 138);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_work_select, 139);
        // Entries are ordered by layout name, and the numbers rise with that order across every
        // prefix group. The activity_ layouts take 1 through 139, app_fragment_recycler_view takes
        // 140, and the dialog_ layouts take 141 through 160. Adding a layout in the middle of this
        // order means shifting every later index up by one. The capacity and any named constant
        // after that point must shift with it.
        layoutIdMap.put(com.misaren.baoku.R.layout.app_fragment_recycler_view, 140);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_alarm_voice_time_setting, 141);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_baoku_site_tranfer_tip, 142);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_circle_type, 143);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_create_interest_tag, 144);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_family_tree_link, 145);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_found_family_tree, 146);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_greeting, 147);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_greeting_ci_type, 148);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_greeting_pu, 149);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_ins_check_reason, 150);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_invite_code, 151);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_map_new, 152);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_map_traffic, 153);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_nearby_site_setting, 154);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_new_version, 155);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_relative, 156);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_select_photo, 157);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_select_school_type, 158);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_sponsor_money, 159);
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_sponsor_type, 160);
        // The fragment_ layouts take 161 through 181, which is 21 entries, starting right after
        // dialog_sponsor_type at 160.
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_activity, 161);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_bonus_error_dialog, 162);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_check_version_dialog, 163);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_explore, 164);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_friend_list, 165);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_genealogy_map, 166);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_genealogy_pdf, 167);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_greeting_rank, 168);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_home_album_match, 169);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_home_album_user, 170);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_main_map, 171);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_manager_discovery, 172);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_me, 173);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_nav_album, 174);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_navigation_main, 175);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_new_main, 176);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_new_main_chat, 177);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_new_main_relative, 178);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_new_relative, 179);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_root_explore, 180);
        layoutIdMap.put(com.misaren.baoku.R.layout.fragment_tree_btm_album, 181);
        // general_head_map, greet_message_layout and the four header_ layouts fill 182 through
        // 187. The numbering does not restart between prefixes; it keeps counting from the
        // previous group.
        layoutIdMap.put(com.misaren.baoku.R.layout.general_head_map, 182);
        layoutIdMap.put(com.misaren.baoku.R.layout.greet_message_layout, 183);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_find_relation, 184);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_genealogy_detail, 185);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_relation_ship, 186);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_user_add, 187);
        // The item_ group is the largest, running from 188 for item_account_search_head to 316 for
        // item_week_text. That is 129 entries.
        layoutIdMap.put(com.misaren.baoku.R.layout.item_account_search_head, 188);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_album_selection, 189);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ancestor_list, 190);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_article_list_top, 191);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_baoku_single_select_user, 192);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_bus_card, 193);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_calendar_birth, 194);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_calendar_month_tab, 195);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_care_site_setting, 196);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_circle_type, 197);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_collection_place, 198);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_concern, 199);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_concern_flex, 200);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_contact_head_list, 201);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_contact_list, 202);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_country_select, 203);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_dialog_transfer_plugin, 204);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_discover_search_layout, 205);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_discovery_attend, 206);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_divider, 207);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_donate_detail, 208);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_dynamic_alert_list, 209);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_family_album, 210);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_find_relation, 211);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_bind, 212);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_biography, 213);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_collect, 214);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_detail, 215);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_header, 216);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_imgs, 217);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_list_head, 218);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_pdf_bottom, 219);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_pdf_main, 220);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_read_big, 221);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_search, 222);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_search_down, 223);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_genealogy_top_info, 224);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_gift_item, 225);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greet_ci, 226);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greet_pic, 227);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_crop, 228);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_list, 229);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_pic, 230);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_rank, 231);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_rankview, 232);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_greeting_reward, 233);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_group_flex, 234);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_group_list_child, 235);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_home_empty_title, 236);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_home_family, 237);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_home_family_title, 238);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ins_ck, 239);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ins_detail_layout, 240);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ins_dynamic, 241);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ins_type_layout, 242);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_login_input, 243);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_main_fragment, 244);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_main_friend_list, 245);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_main_my_top, 246);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_manage_ins, 247);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_map_person_select, 248);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_map_renderer_sign, 249);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_map_sign, 250);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_marker_discover, 251);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_marker_layout, 252);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_marker_root, 253);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_my_care_site_channel, 254);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_my_site_list, 255);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_my_site_list_child, 256);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_name_card, 257);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_nearby_site, 258);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_nearby_site_setting, 259);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_pank_bank, 260);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_pay_type, 261);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_pdf_chapter, 262);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_plug_in, 263);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_pu_quan_list, 264);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_quote_site, 265);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_quote_site_child, 266);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ranking_group, 267);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_recommended, 268);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_relate_family_tree_site, 269);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_relation_detail, 270);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_relation_ship, 271);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_relative_main, 272);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_relative_rxplore, 273);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_remind_list, 274);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_ring_select, 275);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_role_manage, 276);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_root_explore_search, 277);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_search_article, 278);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_search_plugin, 279);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_search_series, 280);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_search_site, 281);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_cover, 282);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_create_head, 283);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_quote_plunin, 284);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_subscirbe_members, 285);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_subscribe_manager, 286);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_transfer_receive, 287);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_transfer_tip_dialog, 288);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_type_select, 289);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_site_user_manager, 290);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_sponsor, 291);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_sponsor_money, 292);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_sponsor_person, 293);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_sponsor_type, 294);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_stop_talking, 295);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_story_list, 296);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_stranger_list, 297);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_subs_article_child, 298);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_subscribe_article, 299);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_subscribe_member_detail, 300);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_subscribe_site, 301);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_top_naviation_first, 302);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_transfer_site_setting, 303);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship, 304);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_easy_mode_contact, 305);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_easy_mode_relationship, 306);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_guide, 307);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_guide_head, 308);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_tree_site, 309);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_user_add_check, 310);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_user_info, 311);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_user_manager, 312);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_weather_list, 313);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_weather_list2, 314);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_weather_user, 315);
        layoutIdMap.put(com.misaren.baoku.R.layout.item_week_text, 316);
        // The layout_ layouts take 317 through 333, which is 17 entries.
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_article_detail_title, 317);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_balance_tab_layout_item, 318);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_contact_list_top, 319);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_find, 320);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_fragment_chat, 321);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_main_friend_top, 322);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_main_left_menu, 323);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_main_top_head, 324);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_main_tree_chat, 325);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_map_menu_item, 326);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_rong_badge, 327);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_search, 328);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_toobar_user_album, 329);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_user_info_album, 330);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_user_info_base, 331);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_user_info_interest, 332);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_user_info_list, 333);
        // The last group mixes prefixes in name order: location_address_item is 334,
        // tab_item_donate_detail is 335, and the three toolbar_ layouts are 336 through 338.
        layoutIdMap.put(com.misaren.baoku.R.layout.location_address_item, 334);
        layoutIdMap.put(com.misaren.baoku.R.layout.tab_item_donate_detail, 335);
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_my_site, 336);
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_naviation_first, 337);
        // This is the last and highest index. It must equal both the number of put calls and the
        // initial capacity passed to the SparseIntArray constructor: 338 entries numbered 1
        // through 338. A new layout added at the end would get 339, and the capacity would need to
        // become 339 to keep the array from growing.
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_navigation_album, 338);
    }
}
