package com.misaren.baoku.member;

/**
 * Resource ids of the member module, grouped the way its classes read them. Each field is the R value
 * of the same name and type.
 */
public final class R2 {

    public static final class Color {
        public static final int item_dark_background_color = R.color.item_dark_background_color;
        public static final int item_divider_line_color = R.color.item_divider_line_color;
        public static final int item_light_background_color = R.color.item_light_background_color;
        public static final int smssdk_lv_title_color = R.color.smssdk_lv_title_color;
        public static final int smssdk_lv_tv_color = R.color.smssdk_lv_tv_color;
        public static final int text_dark_color = R.color.text_dark_color;
    }

    public static final class Id {
        public static final int arrow_payment_subscriber = R.id.arrow_payment_subscriber;
        public static final int bg_top = R.id.bg_top;
        public static final int bll_fun = R.id.bll_fun;
        public static final int bll_manager = R.id.bll_manager;
        public static final int bll_name = R.id.bll_name;
        public static final int bll_open_answer = R.id.bll_open_answer;
        public static final int bll_open_ask = R.id.bll_open_ask;
        public static final int bll_payment_subscriber = R.id.bll_payment_subscriber;
        public static final int btn_baodian = R.id.btn_baodian;
        public static final int btn_see = R.id.btn_see;
        public static final int btn_share = R.id.btn_share;
        public static final int clCountry = R.id.clCountry;
        public static final int cl_open = R.id.cl_open;
        public static final int cl_open_answer = R.id.cl_open_answer;
        public static final int common_search_view = R.id.common_search_view;
        public static final int delete = R.id.delete;
        public static final int divider = R.id.divider;
        public static final int divider1 = R.id.divider1;
        public static final int divider2 = R.id.divider2;
        public static final int editText = R.id.editText;
        public static final int empty = R.id.empty;
        public static final int et_answer = R.id.et_answer;
        public static final int et_money = R.id.et_money;
        public static final int et_put_identify = R.id.et_put_identify;
        public static final int fl_activity_common = R.id.fl_activity_common;
        public static final int floating_header = R.id.floating_header;
        public static final int generalHead = R.id.generalHead;
        public static final int gpv_password = R.id.gpv_password;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_color = R.id.iv_color;
        public static final int iv_icon_type = R.id.iv_icon_type;
        public static final int iv_luck_bag = R.id.iv_luck_bag;
        public static final int iv_menu = R.id.iv_menu;
        public static final int iv_pic = R.id.iv_pic;
        public static final int iv_sign_ok = R.id.iv_sign_ok;
        public static final int line = R.id.line;
        public static final int list_empty_view = R.id.list_empty_view;
        public static final int ll_free_try = R.id.ll_free_try;
        public static final int ll_lifelong = R.id.ll_lifelong;
        public static final int ll_month = R.id.ll_month;
        public static final int ll_open = R.id.ll_open;
        public static final int ll_pay_member_detail = R.id.ll_pay_member_detail;
        public static final int ll_year = R.id.ll_year;
        public static final int np_shen = R.id.np_shen;
        public static final int np_shi = R.id.np_shi;
        public static final int np_xian = R.id.np_xian;
        public static final int npv = R.id.npv;
        public static final int recyclerView = R.id.recyclerView;
        public static final int recycler_view = R.id.recycler_view;
        public static final int recycler_view_common = R.id.recycler_view_common;
        public static final int recycler_view_special = R.id.recycler_view_special;
        public static final int rl_title = R.id.rl_title;
        public static final int search = R.id.search;
        public static final int sidebar = R.id.sidebar;
        public static final int space1 = R.id.space1;
        public static final int space2 = R.id.space2;
        public static final int space3 = R.id.space3;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int tabLayout = R.id.tabLayout;
        public static final int tip = R.id.tip;
        public static final int title = R.id.title;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvMonth = R.id.tvMonth;
        public static final int tvName = R.id.tvName;
        public static final int tvSum = R.id.tvSum;
        public static final int tvYear = R.id.tvYear;
        public static final int tv_annual = R.id.tv_annual;
        public static final int tv_cancle = R.id.tv_cancle;
        public static final int tv_close_tip = R.id.tv_close_tip;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_days = R.id.tv_days;
        public static final int tv_face_sign = R.id.tv_face_sign;
        public static final int tv_free_try = R.id.tv_free_try;
        public static final int tv_free_try_tip = R.id.tv_free_try_tip;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_lifelong = R.id.tv_lifelong;
        public static final int tv_limit = R.id.tv_limit;
        public static final int tv_manager = R.id.tv_manager;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_monthly = R.id.tv_monthly;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_name_menu = R.id.tv_name_menu;
        public static final int tv_name_tip = R.id.tv_name_tip;
        public static final int tv_open = R.id.tv_open;
        public static final int tv_open_answer = R.id.tv_open_answer;
        public static final int tv_open_ask = R.id.tv_open_ask;
        public static final int tv_open_tip = R.id.tv_open_tip;
        public static final int tv_pay = R.id.tv_pay;
        public static final int tv_payment_subscriber = R.id.tv_payment_subscriber;
        public static final int tv_payment_subscriber_tip = R.id.tv_payment_subscriber_tip;
        public static final int tv_question = R.id.tv_question;
        public static final int tv_remark = R.id.tv_remark;
        public static final int tv_share_circle = R.id.tv_share_circle;
        public static final int tv_share_group = R.id.tv_share_group;
        public static final int tv_share_qq = R.id.tv_share_qq;
        public static final int tv_share_sina = R.id.tv_share_sina;
        public static final int tv_share_wx = R.id.tv_share_wx;
        public static final int tv_share_zone = R.id.tv_share_zone;
        public static final int tv_sign = R.id.tv_sign;
        public static final int tv_space = R.id.tv_space;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_tipping = R.id.tv_tipping;
        public static final int tv_tipping2 = R.id.tv_tipping2;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_total_count = R.id.tv_total_count;
    }

    public static final class Layout {
        public static final int ab_item_story_time_line = R.layout.ab_item_story_time_line;
        public static final int activity_common = R.layout.activity_common;
        public static final int activity_modify_info = R.layout.activity_modify_info;
        public static final int activity_plugin_setting = R.layout.activity_plugin_setting;
        public static final int activity_search_list = R.layout.activity_search_list;
        public static final int country_list_page = R.layout.country_list_page;
        public static final int dialog_area_select_ = R.layout.dialog_area_select_;
        public static final int dialog_bottom_select = R.layout.dialog_bottom_select;
        public static final int dialog_care_site_select = R.layout.dialog_care_site_select;
        public static final int dialog_channel_access = R.layout.dialog_channel_access;
        public static final int dialog_common = R.layout.dialog_common;
        public static final int dialog_common_simple_select = R.layout.dialog_common_simple_select;
        public static final int dialog_give_quan = R.layout.dialog_give_quan;
        public static final int dialog_hint_info = R.layout.dialog_hint_info;
        public static final int dialog_lunar_calendar = R.layout.dialog_lunar_calendar;
        public static final int dialog_newer_quan = R.layout.dialog_newer_quan;
        public static final int dialog_quan = R.layout.dialog_quan;
        public static final int dialog_series_and_plugin_subscribe = R.layout.dialog_series_and_plugin_subscribe;
        public static final int dialog_share = R.layout.dialog_share;
        public static final int dialog_share_with_group = R.layout.dialog_share_with_group;
        public static final int dialog_single_select_series = R.layout.dialog_single_select_series;
        public static final int dialog_story_list_circle_menu = R.layout.dialog_story_list_circle_menu;
        public static final int dialog_user_sign_in = R.layout.dialog_user_sign_in;
        public static final int drawerlayout_album = R.layout.drawerlayout_album;
        public static final int fragment_recycler_view_base = R.layout.fragment_recycler_view_base;
        public static final int item_baoku_main_plugin = R.layout.item_baoku_main_plugin;
        public static final int item_channel_manager_list = R.layout.item_channel_manager_list;
        public static final int item_dialog_care_site_menu = R.layout.item_dialog_care_site_menu;
        public static final int item_dialog_care_site_menu_head = R.layout.item_dialog_care_site_menu_head;
        public static final int item_dialog_common_simple_select = R.layout.item_dialog_common_simple_select;
        public static final int item_dialog_story_menu = R.layout.item_dialog_story_menu;
        public static final int item_dialog_subscribe = R.layout.item_dialog_subscribe;
        public static final int item_plunin_manager = R.layout.item_plunin_manager;
        public static final int item_search = R.layout.item_search;
        public static final int item_series_distribe_diaog = R.layout.item_series_distribe_diaog;
        public static final int item_story_scrollview = R.layout.item_story_scrollview;
        public static final int member_dialog_select_album_area = R.layout.member_dialog_select_album_area;
        public static final int member_dialog_select_album_order = R.layout.member_dialog_select_album_order;
        public static final int member_fragment_home_album = R.layout.member_fragment_home_album;
        public static final int member_item_first_set = R.layout.member_item_first_set;
        public static final int member_item_selected_group = R.layout.member_item_selected_group;
        public static final int member_item_selected_group_member = R.layout.member_item_selected_group_member;
        public static final int member_list = R.layout.member_list;
        public static final int pay_activity_pay_confirm = R.layout.pay_activity_pay_confirm;
        public static final int pay_dialog_plus_transfer_password = R.layout.pay_dialog_plus_transfer_password;
        public static final int pay_item_money = R.layout.pay_item_money;
        public static final int pay_item_other_tipping = R.layout.pay_item_other_tipping;
        public static final int pay_item_pay_select = R.layout.pay_item_pay_select;
        public static final int search_title_layout = R.layout.search_title_layout;
        public static final int toolbar_naviation_relative = R.layout.toolbar_naviation_relative;
    }

    public static final class MemberString {
        public static final int ab_album_sum = R.string.ab_album_sum;
        public static final int ab_tv_default = R.string.ab_tv_default;
        public static final int common_finish = R.string.common_finish;
        public static final int common_input_num_check = R.string.common_input_num_check;
        public static final int common_input_tip = R.string.common_input_tip;
        public static final int domain = R.string.domain;
        public static final int hint_email_check = R.string.hint_email_check;
        public static final int login_phone_error = R.string.login_phone_error;
        public static final int member_limit = R.string.member_limit;
        public static final int member_title_select_friend = R.string.member_title_select_friend;
        public static final int modify_info_title = R.string.modify_info_title;
        public static final int net_server_fail = R.string.net_server_fail;
        public static final int pay_wish_success = R.string.pay_wish_success;
    }

    public static final class Style {
        public static final int BaseLibraryAppDialogTheme = R.style.BaseLibraryAppDialogTheme;
        public static final int BottomDialogAnimation = R.style.BottomDialogAnimation;
        public static final int FadeDialogAnimation = R.style.FadeDialogAnimation;
    }

    public static final class array {
        public static final int group_name = R.array.group_name;
        public static final int pay_type_select = R.array.pay_type_select;
    }

    public static final class drawable {
        public static final int divider = R.drawable.divider;
        public static final int ic_default_group_avatar = R.drawable.ic_default_group_avatar;
        public static final int pay_ic_type_ali = R.drawable.pay_ic_type_ali;
        public static final int pay_ic_type_packet = R.drawable.pay_ic_type_packet;
        public static final int pay_ic_type_wx = R.drawable.pay_ic_type_wx;
        public static final int shape_invite_code_frame = R.drawable.shape_invite_code_frame;
    }
}
