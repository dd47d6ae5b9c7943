package com.misaren.baoku;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.misaren.baoku.databinding.SubscribeSiteItemBindingImpl;
import com.misaren.baoku.databinding.TopNavigationFirstBindingImpl;
import com.misaren.baoku.databinding.TransferSiteSettingBindingImpl;
import com.misaren.baoku.databinding.TreeEasyModeCompanyRelationshipBindingImpl;
import com.misaren.baoku.databinding.TreeEasyModeContactBindingImpl;
import com.misaren.baoku.databinding.TreeEasyModeRelationshipBindingImpl;
import com.misaren.baoku.databinding.TreeGuideBindingImpl;
import com.misaren.baoku.databinding.TipBindingImpl;
import com.misaren.baoku.databinding.ItemTreeSiteBindingImpl;
import com.misaren.baoku.databinding.ItemUserAddCheckBindingImpl;
import com.misaren.baoku.databinding.ItemUserInfoBindingImpl;
import com.misaren.baoku.databinding.ItemUserManagerBindingImpl;
import com.misaren.baoku.databinding.ItemWeatherList2BindingImpl;
import com.misaren.baoku.databinding.ItemWeatherListBindingImpl;
import com.misaren.baoku.databinding.ItemWeatherUserBindingImpl;
import com.misaren.baoku.databinding.ItemWeekTextBindingImpl;
import com.misaren.baoku.databinding.LayoutArticleDetailTitleBindingImpl;
import com.misaren.baoku.databinding.LayoutBalanceTabLayoutItemBindingImpl;
import com.misaren.baoku.databinding.LayoutContactListTopBindingImpl;
import com.misaren.baoku.databinding.ChatSearchBindingImpl;
import com.misaren.baoku.databinding.FragmentChatBindingImpl;
import com.misaren.baoku.databinding.MainFriendTopBindingImpl;
import com.misaren.baoku.databinding.MainLeftMenuBindingImpl;
import com.misaren.baoku.databinding.MainTopHeadBindingImpl;
import com.misaren.baoku.databinding.MainTreeChatBindingImpl;
import com.misaren.baoku.databinding.IconTextBindingImpl;
import com.misaren.baoku.databinding.RongBadgeBindingImpl;
import com.misaren.baoku.databinding.SearchBindingImpl;
import com.misaren.baoku.databinding.UserAlbumToolbarBindingImpl;
import com.misaren.baoku.databinding.UserInfoAlbumBindingImpl;
import com.misaren.baoku.databinding.UserInfoBaseBindingImpl;
import com.misaren.baoku.databinding.UserInfoInterestBindingImpl;
import com.misaren.baoku.databinding.UserInfoListBindingImpl;
import com.misaren.baoku.databinding.LocationAddressItemBindingImpl;
import com.misaren.baoku.databinding.TabItemDonateDetailBindingImpl;
import com.misaren.baoku.databinding.ToolbarMySiteBindingImpl;
import com.misaren.baoku.databinding.ToolbarNaviationFirstBindingImpl;
import com.misaren.baoku.databinding.LogoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_ACCOUNT_FIND = 1;
  private static final int LAYOUT_ID_2 = 2;
  private static final int VIEW_TYPE_3 = 3;
  private static final int LAYOUT_ACTIVITY_ANCESTOR = 4;
  private static final int LAYOUT_MARKER_FIVE = 5;
  private static final int LAYOUT_ACTIVITY_ANCESTOR_PERSONAGE = 6;
  private static final int VIEW_TYPE_7 = 7;
  private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;
  private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;
  private static final SparseIntArray layoutIdMap = new SparseIntArray(338);

  /**
   * Builds the binding for local layout ids 301 to 338, the last block that getDataBinder sends
   * here. Each id accepts exactly one tag string, and the check is a plain equals on the literal,
   * so a tag that is not a String, or differs in any character, is rejected. A layout id that is
   * known but carries the wrong tag throws instead of returning null, so a layout wired to the
   * wrong binding class fails at inflation time rather than later.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  301: {
        // The literal is the receiver, so equals works for any tag type and cannot throw here.
        if ("layout/item_subscribe_site_0".equals(tag)) {
          return new SubscribeSiteItemBindingImpl(bindingComponent, view);
        }
        // The message keeps the received tag, which shows which layout file the view actually came
        // from.
        throw new IllegalArgumentException("The tag for item_subscribe_site is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_top_naviation_first_0".equals(tag)) {
          return new TopNavigationFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_naviation_first is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_transfer_site_setting_0".equals(tag)) {
          return new TransferSiteSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_site_setting is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_tree_easy_mode_company_relationship_0".equals(tag)) {
          return new TreeEasyModeCompanyRelationshipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_easy_mode_company_relationship is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_tree_easy_mode_contact_0".equals(tag)) {
          return new TreeEasyModeContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_easy_mode_contact is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_tree_easy_mode_relationship_0".equals(tag)) {
          return new TreeEasyModeRelationshipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_easy_mode_relationship is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_tree_guide_0".equals(tag)) {
          return new TreeGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_guide is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_tree_guide_head_0".equals(tag)) {
          return new TipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_guide_head is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_tree_site_0".equals(tag)) {
          return new ItemTreeSiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tree_site is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_user_add_check_0".equals(tag)) {
          return new ItemUserAddCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_add_check is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_user_manager_0".equals(tag)) {
          return new ItemUserManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_manager is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_weather_list_0".equals(tag)) {
          return new ItemWeatherListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_list is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_weather_list2_0".equals(tag)) {
          return new ItemWeatherList2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_list2 is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_weather_user_0".equals(tag)) {
          return new ItemWeatherUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_user is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_week_text_0".equals(tag)) {
          return new ItemWeekTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_week_text is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_article_detail_title_0".equals(tag)) {
          return new LayoutArticleDetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_detail_title is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_balance_tab_layout_item_0".equals(tag)) {
          return new LayoutBalanceTabLayoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_balance_tab_layout_item is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_contact_list_top_0".equals(tag)) {
          return new LayoutContactListTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_list_top is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_find_0".equals(tag)) {
          return new ChatSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_find is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_chat is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_main_friend_top_0".equals(tag)) {
          return new MainFriendTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_friend_top is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_main_left_menu_0".equals(tag)) {
          return new MainLeftMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_left_menu is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_main_top_head_0".equals(tag)) {
          return new MainTopHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_top_head is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_main_tree_chat_0".equals(tag)) {
          return new MainTreeChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tree_chat is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_map_menu_item_0".equals(tag)) {
          return new IconTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_menu_item is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_rong_badge_0".equals(tag)) {
          return new RongBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rong_badge is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_toobar_user_album_0".equals(tag)) {
          return new UserAlbumToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toobar_user_album is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_user_info_album_0".equals(tag)) {
          return new UserInfoAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info_album is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_user_info_base_0".equals(tag)) {
          return new UserInfoBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info_base is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_user_info_interest_0".equals(tag)) {
          return new UserInfoInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info_interest is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_user_info_list_0".equals(tag)) {
          return new UserInfoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info_list is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/location_address_item_0".equals(tag)) {
          return new LocationAddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_address_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/tab_item_donate_detail_0".equals(tag)) {
          return new TabItemDonateDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_donate_detail is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/toolbar_my_site_0".equals(tag)) {
          return new ToolbarMySiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_my_site is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/toolbar_naviation_first_0".equals(tag)) {
          return new ToolbarNaviationFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_naviation_first is invalid. Received: " + tag);
      }
      // 338 is the highest local id, matching the initial capacity of layoutIdMap.
      case  338: {
        if ("layout/toolbar_navigation_album_0".equals(tag)) {
          return new LogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_navigation_album is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 338, which getDataBinder never routes to this helper.
    return null;
  }

  /**
   * Maps a global layout id to a local id from 1 to 338, then picks the helper by block. For
   * example, local id 50 gives (50 - 1) / 50 = 0, id 51 gives 1, and id 301 gives 300 / 50 = 6.
   * Subtracting 1 keeps each multiple of 50 in the block it ends rather than the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
    // mapper.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unknown layouts fall through to null, which lets another mapper from collectDependencies try
    // them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every helper selects the binding by tag, so a view without a tag cannot be matched and is
      // treated as an error, not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 local layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          // Blocks above 6 have no case, so a local id over 350 would reach the final return and
          // yield null.
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 is safe because the empty case has already returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    return null;
  }

  /**
   * Turns a layout tag string back into a layout id. Both a null tag and an unknown tag give 0,
   * the same value layoutIdMap uses for "not handled".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an Integer, so the null check must come before it is unboxed into the int
    // result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. SparseArray.get gives null for an id that has no
   * entry.
   */
  @Override
  public String convertBrIdToName(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Lists the mappers for the other modules, which handle layouts this one does not. A new list
   * and new mapper instances are made on every call. The capacity of 5 equals the number of
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaren.baoku.album.DataBinderMapperImpl());
    result.add(new com.misaren.baoku.familytree.DataBinderMapperImpl());
    result.add(new com.misaren.baoku.member.DataBinderMapperImpl());
    result.add(new com.misaren.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class keeps the table out of memory until convertBrIdToName first touches it,
   * because Java runs a nested class's static initializer only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry, used for a change to every variable at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Held in its own nested class, so the map is only built when getLayoutId first runs. It is
   * keyed by the same tag strings that the helpers compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(338);
  }
}
