package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.misaren.baoku.databinding.VerifyCodeDialogBindingImpl;
import com.misaren.baoku.databinding.MapNewDialogBindingImpl;
import com.misaren.baoku.databinding.MapTrafficDialogBindingImpl;
import com.misaren.baoku.databinding.NearbySiteSettingDialogBindingImpl;
import com.misaren.baoku.databinding.NewVersionDialogBindingImpl;
import com.misaren.baoku.databinding.RecyclerBindingImpl;
import com.misaren.baoku.databinding.DialogSelectPhotoBindingImpl;
import com.misaren.baoku.databinding.DialogSelectSchoolTypeBindingImpl;
import com.misaren.baoku.databinding.DialogSponsorMoneyBindingImpl;
import com.misaren.baoku.databinding.DialogSponsorTypeBindingImpl;
import com.misaren.baoku.databinding.FragmentActivityBindingImpl;
import com.misaren.baoku.databinding.ItemUserCardBinding;
import com.misaren.baoku.databinding.FragmentCheckVersionDialogBindingImpl;
import com.misaren.baoku.databinding.FragmentExploreBindingImpl;
import com.misaren.baoku.databinding.FragmentFriendListBindingImpl;
import com.misaren.baoku.databinding.FragmentGenealogyMapBindingImpl;
import com.misaren.baoku.databinding.FragmentGenealogyPdfBindingImpl;
import com.misaren.baoku.databinding.RecyclerLayoutBindingImpl;
import com.misaren.baoku.databinding.FragmentHomeAlbumMatchBindingImpl;
import com.misaren.baoku.databinding.FragmentHomeAlbumUserBindingImpl;
import com.misaren.baoku.databinding.FragmentMainMapBindingImpl;
import com.misaren.baoku.databinding.FragmentManagerDiscoveryBindingImpl;
import com.misaren.baoku.databinding.FragmentMeBindingImpl;
import com.misaren.baoku.databinding.FragmentNavAlbumBindingImpl;
import com.misaren.baoku.databinding.FragmentNavigationMainBindingImpl;
import com.misaren.baoku.databinding.FragmentNewMainBindingImpl;
import com.misaren.baoku.databinding.FragmentNewMainChatBindingImpl;
import com.misaren.baoku.databinding.FragmentNewMainRelativeBindingImpl;
import com.misaren.baoku.databinding.FragmentNewRelativeBindingImpl;
import com.misaren.baoku.databinding.FragmentRootExploreBindingImpl;
import com.misaren.baoku.databinding.FragmentTreeBtmAlbumBindingImpl;
import com.misaren.baoku.databinding.GeneralHeadMapBindingImpl;
import com.misaren.baoku.databinding.GreetMessageBindingImpl;
import com.misaren.baoku.databinding.HeaderFindRelationBindingImpl;
import com.misaren.baoku.databinding.HeaderGenealogyDetailBindingImpl;
import com.misaren.baoku.databinding.HeaderRelationShipBindingImpl;
import com.misaren.baoku.databinding.HeaderUserAddBindingImpl;
import com.misaren.baoku.databinding.AccountSearchHeadBindingImpl;
import com.misaren.baoku.databinding.AlbumSelectionBindingImpl;
import com.misaren.baoku.databinding.AncestorListBindingImpl;
import com.misaren.baoku.databinding.ArticleListTopBindingImpl;
import com.misaren.baoku.databinding.BaokuSingleSelectUserBindingImpl;
import com.misaren.baoku.databinding.BusCardBindingImpl;
import com.misaren.baoku.databinding.ItemAvatarBinding;
import com.misaren.baoku.databinding.ItemNameBinding;
import com.misaren.baoku.databinding.ItemSiteSelectBinding;
import com.misaren.baoku.databinding.ItemGroupTypeBinding;
import com.misaren.baoku.databinding.ItemPlaceBorderBinding;
import com.misaren.baoku.databinding.ItemConcernDetailBinding;
import com.misaren.baoku.databinding.ItemConcernFlexBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the matching binding object. For every id it
 * handles, a wrong tag is an error, never a silent null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids lie outside the 151 to 200 range that createBinding2 switches on, so none of them is
   * resolved by that method.
   */
  private static final int LAYOUT_ACTIVITY_ANCESTOR = 4;
  private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;
  private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;

  // Maps layout ids 151 to 200 to their binding classes, checking the view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch has no default. Every case either returns a binding or throws, so only ids
    // without a case fall out of it.
    switch(localizedLayoutId) {
    case  151: {
      // The literal is the receiver of equals, so a view with no tag gives false here instead of a
      // NullPointerException, and it lands on the throw below. The match is exact, "_0" suffix
      // included. For example, id 151 with tag "layout/dialog_invite_code_0" builds
      // VerifyCodeDialogBindingImpl, but the same id with any other suffix throws.
      if ("layout/dialog_invite_code_0".equals(tag)) {
        return new VerifyCodeDialogBindingImpl(component, view);
      }
      // The received tag is concatenated into the message, so a missing tag reads "Received:
      // null". An id that is known but whose view carries another layout's tag always fails loudly
      // here. It never returns null.
      throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
    }
    case  152: {
      if ("layout/dialog_map_new_0".equals(tag)) {
        return new MapNewDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_map_new is invalid. Received: " + tag);
    }
    case  153: {
      if ("layout/dialog_map_traffic_0".equals(tag)) {
        return new MapTrafficDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_map_traffic is invalid. Received: " + tag);
    }
    case  154: {
      if ("layout/dialog_nearby_site_setting_0".equals(tag)) {
        return new NearbySiteSettingDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_nearby_site_setting is invalid. Received: " + tag);
    }
    case  155: {
      if ("layout/dialog_new_version_0".equals(tag)) {
        return new NewVersionDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
    }
    case  156: {
      if ("layout/dialog_relative_0".equals(tag)) {
        // The class built for dialog_relative does not carry the layout's name. The tag check is
        // what ties them, so it must keep matching the layout's root tag.
        return new RecyclerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_relative is invalid. Received: " + tag);
    }
    case  157: {
      if ("layout/dialog_select_photo_0".equals(tag)) {
        return new DialogSelectPhotoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
    }
    case  158: {
      if ("layout/dialog_select_school_type_0".equals(tag)) {
        return new DialogSelectSchoolTypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_select_school_type is invalid. Received: " + tag);
    }
    case  159: {
      if ("layout/dialog_sponsor_money_0".equals(tag)) {
        return new DialogSponsorMoneyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_sponsor_money is invalid. Received: " + tag);
    }
    case  160: {
      if ("layout/dialog_sponsor_type_0".equals(tag)) {
        return new DialogSponsorTypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_sponsor_type is invalid. Received: " + tag);
    }
    case  161: {
      if ("layout/fragment_activity_0".equals(tag)) {
        return new FragmentActivityBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
    }
    case  162: {
      if ("layout/fragment_bonus_error_dialog_0".equals(tag)) {
        // The tag string and the id select this case; the class name plays no part. Here the class
        // built is named differently from the layout it checks, so changing the class or the
        // layout means keeping this id, this tag and this constructor together.
        return new ItemUserCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_bonus_error_dialog is invalid. Received: " + tag);
    }
    case  163: {
      if ("layout/fragment_check_version_dialog_0".equals(tag)) {
        return new FragmentCheckVersionDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_check_version_dialog is invalid. Received: " + tag);
    }
    case  164: {
      if ("layout/fragment_explore_0".equals(tag)) {
        return new FragmentExploreBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
    }
    case  165: {
      if ("layout/fragment_friend_list_0".equals(tag)) {
        return new FragmentFriendListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
    }
    case  166: {
      if ("layout/fragment_genealogy_map_0".equals(tag)) {
        return new FragmentGenealogyMapBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_genealogy_map is invalid. Received: " + tag);
    }
    case  167: {
      if ("layout/fragment_genealogy_pdf_0".equals(tag)) {
        return new FragmentGenealogyPdfBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_genealogy_pdf is invalid. Received: " + tag);
    }
    case  168: {
      if ("layout/fragment_greeting_rank_0".equals(tag)) {
        // Id and tag must name the same layout. For example, 173 with "layout/fragment_me_0"
        // yields FragmentMeBindingImpl. 173 with "layout/fragment_nav_album_0" throws even though
        // that tag is valid for id 174.
        return new RecyclerLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_greeting_rank is invalid. Received: " + tag);
    }
    case  169: {
      if ("layout/fragment_home_album_match_0".equals(tag)) {
        return new FragmentHomeAlbumMatchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home_album_match is invalid. Received: " + tag);
    }
    case  170: {
      if ("layout/fragment_home_album_user_0".equals(tag)) {
        return new FragmentHomeAlbumUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home_album_user is invalid. Received: " + tag);
    }
    case  171: {
      if ("layout/fragment_main_map_0".equals(tag)) {
        return new FragmentMainMapBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main_map is invalid. Received: " + tag);
    }
    case  172: {
      if ("layout/fragment_manager_discovery_0".equals(tag)) {
        return new FragmentManagerDiscoveryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_manager_discovery is invalid. Received: " + tag);
    }
    case  173: {
      if ("layout/fragment_me_0".equals(tag)) {
        return new FragmentMeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
    }
    case  174: {
      if ("layout/fragment_nav_album_0".equals(tag)) {
        return new FragmentNavAlbumBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nav_album is invalid. Received: " + tag);
    }
    case  175: {
      if ("layout/fragment_navigation_main_0".equals(tag)) {
        return new FragmentNavigationMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_navigation_main is invalid. Received: " + tag);
    }
    case  176: {
      if ("layout/fragment_new_main_0".equals(tag)) {
        return new FragmentNewMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_new_main is invalid. Received: " + tag);
    }
    case  177: {
      if ("layout/fragment_new_main_chat_0".equals(tag)) {
        return new FragmentNewMainChatBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_new_main_chat is invalid. Received: " + tag);
    }
    case  178: {
      if ("layout/fragment_new_main_relative_0".equals(tag)) {
        return new FragmentNewMainRelativeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_new_main_relative is invalid. Received: " + tag);
    }
    case  179: {
      if ("layout/fragment_new_relative_0".equals(tag)) {
        return new FragmentNewRelativeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_new_relative is invalid. Received: " + tag);
    }
    case  180: {
      if ("layout/fragment_root_explore_0".equals(tag)) {
        return new FragmentRootExploreBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_root_explore is invalid. Received: " + tag);
    }
    case  181: {
      if ("layout/fragment_tree_btm_album_0".equals(tag)) {
        return new FragmentTreeBtmAlbumBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tree_btm_album is invalid. Received: " + tag);
    }
    case  182: {
      if ("layout/general_head_map_0".equals(tag)) {
        return new GeneralHeadMapBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for general_head_map is invalid. Received: " + tag);
    }
    case  183: {
      if ("layout/greet_message_layout_0".equals(tag)) {
        return new GreetMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for greet_message_layout is invalid. Received: " + tag);
    }
    case  184: {
      if ("layout/header_find_relation_0".equals(tag)) {
        return new HeaderFindRelationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_find_relation is invalid. Received: " + tag);
    }
    case  185: {
      if ("layout/header_genealogy_detail_0".equals(tag)) {
        return new HeaderGenealogyDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_genealogy_detail is invalid. Received: " + tag);
    }
    case  186: {
      if ("layout/header_relation_ship_0".equals(tag)) {
        return new HeaderRelationShipBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_relation_ship is invalid. Received: " + tag);
    }
    case  187: {
      if ("layout/header_user_add_0".equals(tag)) {
        return new HeaderUserAddBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_user_add is invalid. Received: " + tag);
    }
    case  188: {
      if ("layout/item_account_search_head_0".equals(tag)) {
        return new AccountSearchHeadBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_account_search_head is invalid. Received: " + tag);
    }
    case  189: {
      if ("layout/item_album_selection_0".equals(tag)) {
        return new AlbumSelectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_album_selection is invalid. Received: " + tag);
    }
    case  190: {
      if ("layout/item_ancestor_list_0".equals(tag)) {
        return new AncestorListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ancestor_list is invalid. Received: " + tag);
    }
    case  191: {
      if ("layout/item_article_list_top_0".equals(tag)) {
        return new ArticleListTopBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_article_list_top is invalid. Received: " + tag);
    }
    case  192: {
      if ("layout/item_baoku_single_select_user_0".equals(tag)) {
        return new BaokuSingleSelectUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_baoku_single_select_user is invalid. Received: " + tag);
    }
    case  193: {
      if ("layout/item_bus_card_0".equals(tag)) {
        return new BusCardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bus_card is invalid. Received: " + tag);
    }
    case  194: {
      if ("layout/item_calendar_birth_0".equals(tag)) {
        return new ItemAvatarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_calendar_birth is invalid. Received: " + tag);
    }
    case  195: {
      if ("layout/item_calendar_month_tab_0".equals(tag)) {
        return new ItemNameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_calendar_month_tab is invalid. Received: " + tag);
    }
    case  196: {
      if ("layout/item_care_site_setting_0".equals(tag)) {
        return new ItemSiteSelectBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_care_site_setting is invalid. Received: " + tag);
    }
    case  197: {
      if ("layout/item_circle_type_0".equals(tag)) {
        return new ItemGroupTypeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_circle_type is invalid. Received: " + tag);
    }
    case  198: {
      if ("layout/item_collection_place_0".equals(tag)) {
        return new ItemPlaceBorderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_collection_place is invalid. Received: " + tag);
    }
    case  199: {
      if ("layout/item_concern_0".equals(tag)) {
        return new ItemConcernDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_concern is invalid. Received: " + tag);
    }
    case  200: {
      if ("layout/item_concern_flex_0".equals(tag)) {
        return new ItemConcernFlexBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_concern_flex is invalid. Received: " + tag);
    }
  }
    // Any id outside 151 to 200 ends here and gets null rather than an exception. Callers must
    // tell "not handled by this method" (null) apart from "handled but the view is wrong" (the
    // exceptions above).
    return null;
  }
}
