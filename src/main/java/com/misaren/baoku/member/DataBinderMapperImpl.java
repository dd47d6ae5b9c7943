/*
 * Turns layout resource ids and root-view tags into data binding objects for 48 layouts.
 * getDataBinder maps an R.layout value to a local case number through LAYOUT_IDS. It then checks
 * that the root view's tag spells the same layout and constructs the binding class fixed for that
 * case. getLayoutId goes the other way, from a tag string to an R.layout value, through
 * LayoutTagMap. Binding variable ids turn into names through BrNameMap, and collectDependencies
 * returns two more mappers. The local ids, the tag strings in the switch and the LayoutTagMap
 * entries must describe the same layouts, so adding or renaming a layout means editing all three.
 */
package com.misaren.baoku.member;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.databinding.DialogLunarCalendarBindingImpl;
import com.misaren.baoku.member.databinding.DialogNewerQuanBindingImpl;
import com.misaren.baoku.member.databinding.DialogQuanBindingImpl;
import com.misaren.baoku.member.databinding.DialogSeriesAndPluginSubscribeBindingImpl;
import com.misaren.baoku.member.databinding.ShareWithGroupBindingImpl;
import com.misaren.baoku.member.databinding.ShareWithGroupDialogBindingImpl;
import com.misaren.baoku.member.databinding.DialogSingleSelectSeriesBindingImpl;
import com.misaren.baoku.member.databinding.DialogStoryListCircleMenuBindingImpl;
import com.misaren.baoku.member.databinding.DialogUserSignInBindingImpl;
import com.misaren.baoku.member.databinding.DrawerLayoutAlbumBindingImpl;
import com.misaren.baoku.member.databinding.RefreshRecyclerBindingImpl;
import com.misaren.baoku.member.databinding.BaokuMainPluginItemBindingImpl;
import com.misaren.baoku.member.databinding.ChannelManagerItemBindingImpl;
import com.misaren.baoku.member.databinding.CareSiteMenuItemBindingImpl;
import com.misaren.baoku.member.databinding.CareSiteMenuHeadItemBindingImpl;
import com.misaren.baoku.member.databinding.CommonSimpleSelectDialogBindingImpl;
import com.misaren.baoku.member.databinding.ItemMenuBinding;
import com.misaren.baoku.member.databinding.ItemInfoArrowBinding;
import com.misaren.baoku.member.databinding.ItemLogoNameBinding;
import com.misaren.baoku.member.databinding.SearchLayoutBinding;
import com.misaren.baoku.member.databinding.ItemNameArrowBinding;
import com.misaren.baoku.member.databinding.StoryScrollviewBinding;
import com.misaren.baoku.member.databinding.SelectAlbumOrderDialogBindingBaseImpl;
import com.misaren.baoku.member.databinding.SelectAlbumOrderDialogBindingImpl;
import com.misaren.baoku.member.databinding.HomeAlbumFragmentBindingImpl;
import com.misaren.baoku.member.databinding.FirstSetItemBindingImpl;
import com.misaren.baoku.member.databinding.SelectedGroupItemBindingImpl;
import com.misaren.baoku.member.databinding.SelectedGroupMemberItemBindingImpl;
import com.misaren.baoku.member.databinding.MemberListBindingImpl;
import com.misaren.baoku.member.databinding.PayActivityPayConfirmBindingImpl;
import com.misaren.baoku.member.databinding.PayDialogPlusTransferPasswordBindingImpl;
import com.misaren.baoku.member.databinding.PayItemMoneyBindingImpl;
import com.misaren.baoku.member.databinding.PayItemOtherTippingBindingImpl;
import com.misaren.baoku.member.databinding.PayItemPaySelectBindingImpl;
import com.misaren.baoku.member.databinding.ToolbarNavigationBindingImpl;
import com.misaren.baoku.member.databinding.EditTextBindingImpl;
import com.misaren.baoku.member.databinding.PluginSettingBindingImpl;
import com.misaren.baoku.member.databinding.SearchListBindingImpl;
import com.misaren.baoku.member.databinding.AreaSelectDialogBindingImpl;
import com.misaren.baoku.member.databinding.BottomSelectDialogBindingImpl;
import com.misaren.baoku.member.databinding.CareSiteSelectDialogBindingImpl;
import com.misaren.baoku.member.databinding.ChannelAccessDialogBindingImpl;
import com.misaren.baoku.member.databinding.CommonDialogBindingImpl;
import com.misaren.baoku.member.databinding.DialogCommonSimpleSelectBindingImpl;
import com.misaren.baoku.member.databinding.DialogGiveQuanBindingImpl;
import com.misaren.baoku.member.databinding.DialogHintInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table lives in static fields filled by static initialisers, so instances carry no state of
 * their own and all instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 48 without gaps. None is 0, which matters because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads any value that is not
   * above 0 as an unknown layout.
   */
  private static final int LAYOUT_AB_ITEM_STORY_TIME_LINE = 1;

  private static final int LAYOUT_ACTIVITY_MODIFY_INFO = 2;

  private static final int LAYOUT_ACTIVITY_PLUGIN_SETTING = 3;

  private static final int LAYOUT_ACTIVITY_SEARCH_LIST = 4;

  private static final int LAYOUT_COUNTRY_LIST_PAGE = 5;

  private static final int LAYOUT_DIALOG_AREA_SELECT = 6;

  private static final int LAYOUT_DIALOG_BOTTOM_SELECT = 7;

  private static final int LAYOUT_DIALOG_CARE_SITE_SELECT = 8;

  private static final int LAYOUT_DIALOG_CHANNEL_ACCESS = 9;

  private static final int LAYOUT_DIALOG_COMMON = 10;

  private static final int LAYOUT_DIALOG_COMMON_SIMPLE_SELECT = 11;

  private static final int LAYOUT_DIALOG_GIVE_QUAN = 12;

  private static final int LAYOUT_DIALOG_HINT_INFO = 13;

  private static final int LAYOUT_DIALOG_LUNAR_CALENDAR = 14;

  private static final int LAYOUT_DIALOG_NEWER_QUAN = 15;

  private static final int LAYOUT_DIALOG_QUAN = 16;

  private static final int LAYOUT_DIALOG_SERIES_AND_PLUGIN_SUBSCRIBE = 17;

  private static final int LAYOUT_DIALOG_SHARE = 18;

  private static final int LAYOUT_DIALOG_SHARE_WITH_GROUP = 19;

  private static final int LAYOUT_DIALOG_SINGLE_SELECT_SERIES = 20;

  private static final int LAYOUT_DIALOG_STORY_LIST_CIRCLE_MENU = 21;

  private static final int LAYOUT_DIALOG_USER_SIGN_IN = 22;

  private static final int LAYOUT_DRAWERLAYOUT_ALBUM = 23;

  private static final int LAYOUT_FRAGMENT_RECYCLER_VIEW_BASE = 24;

  private static final int LAYOUT_ITEM_BAOKU_MAIN_PLUGIN = 25;

  private static final int LAYOUT_ITEM_CHANNEL_MANAGER_LIST = 26;

  private static final int LAYOUT_ITEM_DIALOG_CARE_SITE_MENU = 27;

  private static final int LAYOUT_ITEM_DIALOG_CARE_SITE_MENU_HEAD = 28;

  private static final int LAYOUT_ITEM_DIALOG_COMMON_SIMPLE_SELECT = 29;

  private static final int LAYOUT_ITEM_DIALOG_STORY_MENU = 30;

  private static final int LAYOUT_ITEM_DIALOG_SUBSCRIBE = 31;

  private static final int LAYOUT_ITEM_PLUNIN_MANAGER = 32;

  private static final int LAYOUT_ITEM_SEARCH = 33;

  private static final int LAYOUT_ITEM_SERIES_DISTRIBE_DIAOG = 34;

  private static final int LAYOUT_ITEM_STORY_SCROLLVIEW = 35;

  private static final int LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_AREA = 36;

  private static final int LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_ORDER = 37;

  private static final int LAYOUT_MEMBER_FRAGMENT_HOME_ALBUM = 38;

  private static final int LAYOUT_MEMBER_ITEM_FIRST_SET = 39;

  private static final int LAYOUT_MEMBER_ITEM_SELECTED_GROUP = 40;

  private static final int LAYOUT_MEMBER_ITEM_SELECTED_GROUP_MEMBER = 41;

  private static final int LAYOUT_MEMBER_LIST = 42;

  private static final int LAYOUT_PAY_ACTIVITY_PAY_CONFIRM = 43;

  private static final int LAYOUT_PAY_DIALOG_PLUS_TRANSFER_PASSWORD = 44;

  private static final int LAYOUT_PAY_ITEM_MONEY = 45;

  private static final int LAYOUT_PAY_ITEM_OTHER_TIPPING = 46;

  private static final int LAYOUT_PAY_ITEM_PAY_SELECT = 47;

  /**
   * The highest local id equals the number of layouts, 48. A new layout would take 49 and would
   * also need a put in LAYOUT_IDS, a case in getDataBinder and a tag entry in LayoutTagMap.
   */
  private static final int LAYOUT_TOOLBAR_NAVIATION_RELATIVE = 48;

  /**
   * Keys are R.layout values and values are the local ids above. The initial capacity of 48
   * matches the number of puts below, so the backing arrays do not need to grow while the table is
   * filled.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(48);

  static {
    // Translates each R.layout value into a local id for the switch. The map is filled only here,
    // so it is read-only once the class is initialised. If two R.layout values were equal, the
    // later put would replace the earlier one.
    LAYOUT_IDS.put(R.layout.ab_item_story_time_line, LAYOUT_AB_ITEM_STORY_TIME_LINE);
    LAYOUT_IDS.put(R.layout.activity_modify_info, LAYOUT_ACTIVITY_MODIFY_INFO);
    LAYOUT_IDS.put(R.layout.activity_plugin_setting, LAYOUT_ACTIVITY_PLUGIN_SETTING);
    LAYOUT_IDS.put(R.layout.activity_search_list, LAYOUT_ACTIVITY_SEARCH_LIST);
    LAYOUT_IDS.put(R.layout.country_list_page, LAYOUT_COUNTRY_LIST_PAGE);
    // The resource name itself ends in an underscore, so its tag, built as "layout/" + name +
    // "_0", carries two underscores: "layout/dialog_area_select__0". The case and LayoutTagMap
    // both spell it that way.
    LAYOUT_IDS.put(R.layout.dialog_area_select_, LAYOUT_DIALOG_AREA_SELECT);
    LAYOUT_IDS.put(R.layout.dialog_bottom_select, LAYOUT_DIALOG_BOTTOM_SELECT);
    LAYOUT_IDS.put(R.layout.dialog_care_site_select, LAYOUT_DIALOG_CARE_SITE_SELECT);
    LAYOUT_IDS.put(R.layout.dialog_channel_access, LAYOUT_DIALOG_CHANNEL_ACCESS);
    LAYOUT_IDS.put(R.layout.dialog_common, LAYOUT_DIALOG_COMMON);
    LAYOUT_IDS.put(R.layout.dialog_common_simple_select, LAYOUT_DIALOG_COMMON_SIMPLE_SELECT);
    LAYOUT_IDS.put(R.layout.dialog_give_quan, LAYOUT_DIALOG_GIVE_QUAN);
    LAYOUT_IDS.put(R.layout.dialog_hint_info, LAYOUT_DIALOG_HINT_INFO);
    LAYOUT_IDS.put(R.layout.dialog_lunar_calendar, LAYOUT_DIALOG_LUNAR_CALENDAR);
    LAYOUT_IDS.put(R.layout.dialog_newer_quan, LAYOUT_DIALOG_NEWER_QUAN);
    LAYOUT_IDS.put(R.layout.dialog_quan, LAYOUT_DIALOG_QUAN);
    LAYOUT_IDS.put(R.layout.dialog_series_and_plugin_subscribe, LAYOUT_DIALOG_SERIES_AND_PLUGIN_SUBSCRIBE);
    LAYOUT_IDS.put(R.layout.dialog_share, LAYOUT_DIALOG_SHARE);
    LAYOUT_IDS.put(R.layout.dialog_share_with_group, LAYOUT_DIALOG_SHARE_WITH_GROUP);
    LAYOUT_IDS.put(R.layout.dialog_single_select_series, LAYOUT_DIALOG_SINGLE_SELECT_SERIES);
    LAYOUT_IDS.put(R.layout.dialog_story_list_circle_menu, LAYOUT_DIALOG_STORY_LIST_CIRCLE_MENU);
    LAYOUT_IDS.put(R.layout.dialog_user_sign_in, LAYOUT_DIALOG_USER_SIGN_IN);
    LAYOUT_IDS.put(R.layout.drawerlayout_album, LAYOUT_DRAWERLAYOUT_ALBUM);
    LAYOUT_IDS.put(R.layout.fragment_recycler_view_base, LAYOUT_FRAGMENT_RECYCLER_VIEW_BASE);
    LAYOUT_IDS.put(R.layout.item_baoku_main_plugin, LAYOUT_ITEM_BAOKU_MAIN_PLUGIN);
    LAYOUT_IDS.put(R.layout.item_channel_manager_list, LAYOUT_ITEM_CHANNEL_MANAGER_LIST);
    LAYOUT_IDS.put(R.layout.item_dialog_care_site_menu, LAYOUT_ITEM_DIALOG_CARE_SITE_MENU);
    LAYOUT_IDS.put(R.layout.item_dialog_care_site_menu_head, LAYOUT_ITEM_DIALOG_CARE_SITE_MENU_HEAD);
    LAYOUT_IDS.put(R.layout.item_dialog_common_simple_select, LAYOUT_ITEM_DIALOG_COMMON_SIMPLE_SELECT);
    LAYOUT_IDS.put(R.layout.item_dialog_story_menu, LAYOUT_ITEM_DIALOG_STORY_MENU);
    LAYOUT_IDS.put(R.layout.item_dialog_subscribe, LAYOUT_ITEM_DIALOG_SUBSCRIBE);
    LAYOUT_IDS.put(R.layout.item_plunin_manager, LAYOUT_ITEM_PLUNIN_MANAGER);
    LAYOUT_IDS.put(R.layout.item_search, LAYOUT_ITEM_SEARCH);
    LAYOUT_IDS.put(R.layout.item_series_distribe_diaog, LAYOUT_ITEM_SERIES_DISTRIBE_DIAOG);
    LAYOUT_IDS.put(R.layout.item_story_scrollview, LAYOUT_ITEM_STORY_SCROLLVIEW);
    LAYOUT_IDS.put(R.layout.member_dialog_select_album_area, LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_AREA);
    LAYOUT_IDS.put(R.layout.member_dialog_select_album_order, LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_ORDER);
    LAYOUT_IDS.put(R.layout.member_fragment_home_album, LAYOUT_MEMBER_FRAGMENT_HOME_ALBUM);
    LAYOUT_IDS.put(R.layout.member_item_first_set, LAYOUT_MEMBER_ITEM_FIRST_SET);
    LAYOUT_IDS.put(R.layout.member_item_selected_group, LAYOUT_MEMBER_ITEM_SELECTED_GROUP);
    LAYOUT_IDS.put(R.layout.member_item_selected_group_member, LAYOUT_MEMBER_ITEM_SELECTED_GROUP_MEMBER);
    LAYOUT_IDS.put(R.layout.member_list, LAYOUT_MEMBER_LIST);
    LAYOUT_IDS.put(R.layout.pay_activity_pay_confirm, LAYOUT_PAY_ACTIVITY_PAY_CONFIRM);
    LAYOUT_IDS.put(R.layout.pay_dialog_plus_transfer_password, LAYOUT_PAY_DIALOG_PLUS_TRANSFER_PASSWORD);
    LAYOUT_IDS.put(R.layout.pay_item_money, LAYOUT_PAY_ITEM_MONEY);
    LAYOUT_IDS.put(R.layout.pay_item_other_tipping, LAYOUT_PAY_ITEM_OTHER_TIPPING);
    LAYOUT_IDS.put(R.layout.pay_item_pay_select, LAYOUT_PAY_ITEM_PAY_SELECT);
    LAYOUT_IDS.put(R.layout.toolbar_naviation_relative, LAYOUT_TOOLBAR_NAVIATION_RELATIVE);
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId gives null. A known layoutId
   * with an untagged view throws RuntimeException. A known layoutId whose view tag differs from
   * the expected string throws IllegalArgumentException. Otherwise a new binding object is
   * returned for that view. Example: layoutId = R.layout.pay_item_money looks up local id 45, and
   * a view tagged "layout/pay_item_money_0" yields a new PayItemMoneyBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get answers 0 for any layoutId missing from the static block, such as a
    // layout outside these 48.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The range check comes before the tag is read, so a view from an unknown layout returns null
    // even when it has no tag, instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is held as an Object and compared through String.equals, so a tag of any
      // non-String type can never match and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is an error only for a layout this mapper knows, and it throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0",
      // and any other tag throws with the received value in the message. The class built is chosen
      // by the case alone, so changing which binding a layout produces means editing its case
      // body.
      switch(localizedLayoutId) {
        case  LAYOUT_AB_ITEM_STORY_TIME_LINE: {
          // Calling equals on the string literal rather than on the tag needs no cast and cannot
          // throw; the null check above is what turns an untagged view into an exception.
          if ("layout/ab_item_story_time_line_0".equals(tag)) {
            // This case and the country_list_page case name their binding class in full rather
            // than through an import; either form resolves to the same class.
            return new com.misaren.baoku.member.databinding.ColorDateItemBindingImpl(bindingComponent, view);
          }
          // Reached when the layoutId and the view disagree. For example, layoutId
          // R.layout.ab_item_story_time_line with a view tagged "layout/member_list_0" gives a
          // message ending in "Received: layout/member_list_0".
          throw new IllegalArgumentException("The tag for ab_item_story_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MODIFY_INFO: {
          if ("layout/activity_modify_info_0".equals(tag)) {
            return new EditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PLUGIN_SETTING: {
          if ("layout/activity_plugin_setting_0".equals(tag)) {
            return new PluginSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plugin_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SEARCH_LIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new SearchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRY_LIST_PAGE: {
          if ("layout/country_list_page_0".equals(tag)) {
            return new com.misaren.baoku.member.databinding.CountryListPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for country_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AREA_SELECT: {
          if ("layout/dialog_area_select__0".equals(tag)) {
            return new AreaSelectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_select_ is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_SELECT: {
          if ("layout/dialog_bottom_select_0".equals(tag)) {
            return new BottomSelectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CARE_SITE_SELECT: {
          if ("layout/dialog_care_site_select_0".equals(tag)) {
            return new CareSiteSelectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_care_site_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHANNEL_ACCESS: {
          if ("layout/dialog_channel_access_0".equals(tag)) {
            return new ChannelAccessDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_access is invalid. Received: " + tag);
        }
        // dialog_common and dialog_common_simple_select are distinct cases. Because the check is
        // full-string equality, the shorter tag "layout/dialog_common_0" never matches the longer
        // layout's case, or the reverse.
        case  LAYOUT_DIALOG_COMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new CommonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COMMON_SIMPLE_SELECT: {
          if ("layout/dialog_common_simple_select_0".equals(tag)) {
            return new DialogCommonSimpleSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_simple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GIVE_QUAN: {
          if ("layout/dialog_give_quan_0".equals(tag)) {
            return new DialogGiveQuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_HINT_INFO: {
          if ("layout/dialog_hint_info_0".equals(tag)) {
            return new DialogHintInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LUNAR_CALENDAR: {
          if ("layout/dialog_lunar_calendar_0".equals(tag)) {
            return new DialogLunarCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lunar_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NEWER_QUAN: {
          if ("layout/dialog_newer_quan_0".equals(tag)) {
            return new DialogNewerQuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newer_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_QUAN: {
          if ("layout/dialog_quan_0".equals(tag)) {
            return new DialogQuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SERIES_AND_PLUGIN_SUBSCRIBE: {
          if ("layout/dialog_series_and_plugin_subscribe_0".equals(tag)) {
            return new DialogSeriesAndPluginSubscribeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_series_and_plugin_subscribe is invalid. Received: " + tag);
        }
        // dialog_share and dialog_share_with_group are separate layouts with separate local ids,
        // 18 and 19, and each builds its own class. Their tag strings differ only by the
        // "_with_group" part, and exact equality keeps them apart.
        case  LAYOUT_DIALOG_SHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new ShareWithGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SHARE_WITH_GROUP: {
          if ("layout/dialog_share_with_group_0".equals(tag)) {
            return new ShareWithGroupDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_with_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SINGLE_SELECT_SERIES: {
          if ("layout/dialog_single_select_series_0".equals(tag)) {
            return new DialogSingleSelectSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_select_series is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_STORY_LIST_CIRCLE_MENU: {
          if ("layout/dialog_story_list_circle_menu_0".equals(tag)) {
            return new DialogStoryListCircleMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_story_list_circle_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_USER_SIGN_IN: {
          if ("layout/dialog_user_sign_in_0".equals(tag)) {
            return new DialogUserSignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT_ALBUM: {
          if ("layout/drawerlayout_album_0".equals(tag)) {
            return new DrawerLayoutAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawerlayout_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RECYCLER_VIEW_BASE: {
          if ("layout/fragment_recycler_view_base_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_BAOKU_MAIN_PLUGIN: {
          if ("layout/item_baoku_main_plugin_0".equals(tag)) {
            return new BaokuMainPluginItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_baoku_main_plugin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHANNEL_MANAGER_LIST: {
          if ("layout/item_channel_manager_list_0".equals(tag)) {
            return new ChannelManagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DIALOG_CARE_SITE_MENU: {
          if ("layout/item_dialog_care_site_menu_0".equals(tag)) {
            return new CareSiteMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_care_site_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DIALOG_CARE_SITE_MENU_HEAD: {
          if ("layout/item_dialog_care_site_menu_head_0".equals(tag)) {
            return new CareSiteMenuHeadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_care_site_menu_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DIALOG_COMMON_SIMPLE_SELECT: {
          if ("layout/item_dialog_common_simple_select_0".equals(tag)) {
            return new CommonSimpleSelectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_common_simple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DIALOG_STORY_MENU: {
          if ("layout/item_dialog_story_menu_0".equals(tag)) {
            return new ItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_story_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DIALOG_SUBSCRIBE: {
          if ("layout/item_dialog_subscribe_0".equals(tag)) {
            return new ItemInfoArrowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_subscribe is invalid. Received: " + tag);
        }
        // The resource name item_plunin_manager, like item_series_distribe_diaog further down, is
        // used as it stands in the constant, the tag string and LayoutTagMap. All three must keep
        // the same spelling for getLayoutId and this case to agree.
        case  LAYOUT_ITEM_PLUNIN_MANAGER: {
          if ("layout/item_plunin_manager_0".equals(tag)) {
            return new ItemLogoNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plunin_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new SearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SERIES_DISTRIBE_DIAOG: {
          if ("layout/item_series_distribe_diaog_0".equals(tag)) {
            return new ItemNameArrowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series_distribe_diaog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_STORY_SCROLLVIEW: {
          if ("layout/item_story_scrollview_0".equals(tag)) {
            return new StoryScrollviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_AREA: {
          if ("layout/member_dialog_select_album_area_0".equals(tag)) {
            return new SelectAlbumOrderDialogBindingBaseImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_dialog_select_album_area is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_DIALOG_SELECT_ALBUM_ORDER: {
          if ("layout/member_dialog_select_album_order_0".equals(tag)) {
            return new SelectAlbumOrderDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_dialog_select_album_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_HOME_ALBUM: {
          if ("layout/member_fragment_home_album_0".equals(tag)) {
            return new HomeAlbumFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_home_album is invalid. Received: " + tag);
        }
        // Like every case, this one constructs a new object per call, so binding two views of the
        // same layout gives two independent bindings.
        case  LAYOUT_MEMBER_ITEM_FIRST_SET: {
          if ("layout/member_item_first_set_0".equals(tag)) {
            return new FirstSetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_item_first_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_SELECTED_GROUP: {
          if ("layout/member_item_selected_group_0".equals(tag)) {
            return new SelectedGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_item_selected_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_SELECTED_GROUP_MEMBER: {
          if ("layout/member_item_selected_group_member_0".equals(tag)) {
            return new SelectedGroupMemberItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_item_selected_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_LIST: {
          if ("layout/member_list_0".equals(tag)) {
            return new MemberListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for member_list is invalid. Received: " + tag);
        }
        // The five pay_ layouts, local ids 43 to 47, follow the same tag rule. For example,
        // R.layout.pay_item_pay_select gives 47 and expects the tag
        // "layout/pay_item_pay_select_0".
        case  LAYOUT_PAY_ACTIVITY_PAY_CONFIRM: {
          if ("layout/pay_activity_pay_confirm_0".equals(tag)) {
            return new PayActivityPayConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_pay_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY_DIALOG_PLUS_TRANSFER_PASSWORD: {
          if ("layout/pay_dialog_plus_transfer_password_0".equals(tag)) {
            return new PayDialogPlusTransferPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_plus_transfer_password is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY_ITEM_MONEY: {
          if ("layout/pay_item_money_0".equals(tag)) {
            return new PayItemMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_money is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY_ITEM_OTHER_TIPPING: {
          if ("layout/pay_item_other_tipping_0".equals(tag)) {
            return new PayItemOtherTippingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_other_tipping is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY_ITEM_PAY_SELECT: {
          if ("layout/pay_item_pay_select_0".equals(tag)) {
            return new PayItemPaySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_pay_select is invalid. Received: " + tag);
        }
        // This is the last case, local id 48. Every value stored in LAYOUT_IDS is one of the case
        // constants, so a positive local id always lands in some case that returns or throws.
        case  LAYOUT_TOOLBAR_NAVIATION_RELATIVE: {
          if ("layout/toolbar_naviation_relative_0".equals(tag)) {
            return new ToolbarNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_naviation_relative is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from LAYOUT_IDS. Null here means this mapper has no
    // binding for that id.
    return null;
  }

  /**
   * Variant for an array of root views. Its switch has no cases, so every input that does not
   * throw gives null: a null or empty array, an unknown layoutId, and a known layoutId whose first
   * view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for an unknown layoutId skips the tag check.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later entries in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layoutId, an untagged first view is the one way this method throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag such as "layout/member_list_0" back to its R.layout value. The result is
   * 0 for a null tag or an unknown tag, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading LAYOUT_TAGS is the first use of LayoutTagMap, so the first getLayoutId call runs its
    // static initialiser, which the JVM runs once. getDataBinder never touches this table.
    Integer tmpVal = LayoutTagMap.LAYOUT_TAGS.get(tag);
    // The Integer is unboxed only when present. Example: "layout/member_list_0" gives
    // R.layout.member_list, which getDataBinder then maps to local id 42. "layout/member_list_1"
    // is not a key and gives 0, and 0 passed on to getDataBinder returns null unless 0 is a key in
    // LAYOUT_IDS.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Id 0, which is also the value of
   * BindingBrKeys.ALL_KEY, gives "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, and the value is passed back unchanged, so
    // convertBrIdToString(1) is null.
    String tmpVal = BrNameMap.BR_NAMES.get(id);
    return tmpVal;
  }

  /**
   * Builds a fresh list and fresh mapper instances on each call, so a caller may modify the
   * returned list without affecting later calls. The list holds two mappers, the base adapters
   * mapper first and the com.misaren.baselibrary mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow here.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaren.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the tag table. As a separate nested class it is initialised on first access
   * to LAYOUT_TAGS rather than when DataBinderMapperImpl itself loads, so code that only calls
   * getDataBinder never builds it.
   */
  private static class LayoutTagMap {
    /**
     * Keys are root-view tags of the form "layout/<name>_0", and values are R.layout values. With
     * HashMap's default load factor of 0.75, the requested capacity of 48 becomes a 64-slot table
     * that holds all 48 entries before any resize.
     */
    static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(48);

    static {
      // Each value is the same R.layout value used as a key in LAYOUT_IDS. getLayoutId followed
      // by getDataBinder therefore lands in the matching case.
      LAYOUT_TAGS.put("layout/ab_item_story_time_line_0", R.layout.ab_item_story_time_line);
      LAYOUT_TAGS.put("layout/activity_modify_info_0", R.layout.activity_modify_info);
      LAYOUT_TAGS.put("layout/activity_plugin_setting_0", R.layout.activity_plugin_setting);
      LAYOUT_TAGS.put("layout/activity_search_list_0", R.layout.activity_search_list);
      LAYOUT_TAGS.put("layout/country_list_page_0", R.layout.country_list_page);
      LAYOUT_TAGS.put("layout/dialog_area_select__0", R.layout.dialog_area_select_);
      LAYOUT_TAGS.put("layout/dialog_bottom_select_0", R.layout.dialog_bottom_select);
      LAYOUT_TAGS.put("layout/dialog_care_site_select_0", R.layout.dialog_care_site_select);
      LAYOUT_TAGS.put("layout/dialog_channel_access_0", R.layout.dialog_channel_access);
      LAYOUT_TAGS.put("layout/dialog_common_0", R.layout.dialog_common);
      LAYOUT_TAGS.put("layout/dialog_common_simple_select_0", R.layout.dialog_common_simple_select);
      LAYOUT_TAGS.put("layout/dialog_give_quan_0", R.layout.dialog_give_quan);
      LAYOUT_TAGS.put("layout/dialog_hint_info_0", R.layout.dialog_hint_info);
      LAYOUT_TAGS.put("layout/dialog_lunar_calendar_0", R.layout.dialog_lunar_calendar);
      LAYOUT_TAGS.put("layout/dialog_newer_quan_0", R.layout.dialog_newer_quan);
      LAYOUT_TAGS.put("layout/dialog_quan_0", R.layout.dialog_quan);
      LAYOUT_TAGS.put("layout/dialog_series_and_plugin_subscribe_0", R.layout.dialog_series_and_plugin_subscribe);
      LAYOUT_TAGS.put("layout/dialog_share_0", R.layout.dialog_share);
      LAYOUT_TAGS.put("layout/dialog_share_with_group_0", R.layout.dialog_share_with_group);
      LAYOUT_TAGS.put("layout/dialog_single_select_series_0", R.layout.dialog_single_select_series);
      LAYOUT_TAGS.put("layout/dialog_story_list_circle_menu_0", R.layout.dialog_story_list_circle_menu);
      LAYOUT_TAGS.put("layout/dialog_user_sign_in_0", R.layout.dialog_user_sign_in);
      LAYOUT_TAGS.put("layout/drawerlayout_album_0", R.layout.drawerlayout_album);
      LAYOUT_TAGS.put("layout/fragment_recycler_view_base_0", R.layout.fragment_recycler_view_base);
      LAYOUT_TAGS.put("layout/item_baoku_main_plugin_0", R.layout.item_baoku_main_plugin);
      LAYOUT_TAGS.put("layout/item_channel_manager_list_0", R.layout.item_channel_manager_list);
      LAYOUT_TAGS.put("layout/item_dialog_care_site_menu_0", R.layout.item_dialog_care_site_menu);
      LAYOUT_TAGS.put("layout/item_dialog_care_site_menu_head_0", R.layout.item_dialog_care_site_menu_head);
      LAYOUT_TAGS.put("layout/item_dialog_common_simple_select_0", R.layout.item_dialog_common_simple_select);
      LAYOUT_TAGS.put("layout/item_dialog_story_menu_0", R.layout.item_dialog_story_menu);
      LAYOUT_TAGS.put("layout/item_dialog_subscribe_0", R.layout.item_dialog_subscribe);
      LAYOUT_TAGS.put("layout/item_plunin_manager_0", R.layout.item_plunin_manager);
      LAYOUT_TAGS.put("layout/item_search_0", R.layout.item_search);
      LAYOUT_TAGS.put("layout/item_series_distribe_diaog_0", R.layout.item_series_distribe_diaog);
      LAYOUT_TAGS.put("layout/item_story_scrollview_0", R.layout.item_story_scrollview);
      LAYOUT_TAGS.put("layout/member_dialog_select_album_area_0", R.layout.member_dialog_select_album_area);
      LAYOUT_TAGS.put("layout/member_dialog_select_album_order_0", R.layout.member_dialog_select_album_order);
      LAYOUT_TAGS.put("layout/member_fragment_home_album_0", R.layout.member_fragment_home_album);
      LAYOUT_TAGS.put("layout/member_item_first_set_0", R.layout.member_item_first_set);
      LAYOUT_TAGS.put("layout/member_item_selected_group_0", R.layout.member_item_selected_group);
      LAYOUT_TAGS.put("layout/member_item_selected_group_member_0", R.layout.member_item_selected_group_member);
      LAYOUT_TAGS.put("layout/member_list_0", R.layout.member_list);
      LAYOUT_TAGS.put("layout/pay_activity_pay_confirm_0", R.layout.pay_activity_pay_confirm);
      LAYOUT_TAGS.put("layout/pay_dialog_plus_transfer_password_0", R.layout.pay_dialog_plus_transfer_password);
      LAYOUT_TAGS.put("layout/pay_item_money_0", R.layout.pay_item_money);
      LAYOUT_TAGS.put("layout/pay_item_other_tipping_0", R.layout.pay_item_other_tipping);
      LAYOUT_TAGS.put("layout/pay_item_pay_select_0", R.layout.pay_item_pay_select);
      // The map ends with the same 48 entries as LAYOUT_IDS. A tag added here without a matching
      // LAYOUT_IDS put would resolve in getLayoutId, yet getDataBinder would return null for it.
      LAYOUT_TAGS.put("layout/toolbar_naviation_relative_0", R.layout.toolbar_naviation_relative);
    }
  }

  /**
   * Holder class for variable id names, read only through convertBrIdToString. The capacity is 2,
   * with one entry.
   */
  private static class BrNameMap {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, and it pairs with BindingBrKeys.ALL_KEY, which is also 0.
      BR_NAMES.put(0, "_all");
    }
  }
}
