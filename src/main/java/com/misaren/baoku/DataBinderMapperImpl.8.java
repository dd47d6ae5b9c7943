package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.misaren.baoku.databinding.ItemMarkerDiscoverBindingImpl;
import com.misaren.baoku.databinding.ItemMarkerLayoutBindingImpl;
import com.misaren.baoku.databinding.ItemMarkerRootBindingImpl;
import com.misaren.baoku.databinding.ItemMyCareSiteChannelBindingImpl;
import com.misaren.baoku.databinding.ItemMySiteListBindingImpl;
import com.misaren.baoku.databinding.ItemMySiteListChildBindingImpl;
import com.misaren.baoku.databinding.ItemNameCardBindingImpl;
import com.misaren.baoku.databinding.ItemNearbySiteBindingImpl;
import com.misaren.baoku.databinding.SelectableItemBindingImpl;
import com.misaren.baoku.databinding.ItemPankBankBindingImpl;
import com.misaren.baoku.databinding.ItemPayTypeBindingImpl;
import com.misaren.baoku.databinding.ItemPdfChapterBindingImpl;
import com.misaren.baoku.databinding.ItemPlugInBindingImpl;
import com.misaren.baoku.databinding.ItemPuQuanListBindingImpl;
import com.misaren.baoku.databinding.QuoteSiteBindingImpl;
import com.misaren.baoku.databinding.QuoteSiteChildBindingImpl;
import com.misaren.baoku.databinding.RankingGroupBindingImpl;
import com.misaren.baoku.databinding.RecommendedBindingImpl;
import com.misaren.baoku.databinding.RelateFamilyTreeSiteBindingImpl2;
import com.misaren.baoku.databinding.RelationDetailBindingImpl;
import com.misaren.baoku.databinding.ItemLeftRightBindingImpl;
import com.misaren.baoku.databinding.ItemRelativeMainBindingImpl;
import com.misaren.baoku.databinding.ItemRelativeRxploreBindingImpl;
import com.misaren.baoku.databinding.ItemRemindListBindingImpl;
import com.misaren.baoku.databinding.ItemRingSelectBindingImpl;
import com.misaren.baoku.databinding.ItemInviteBindingImpl;
import com.misaren.baoku.databinding.ItemRootExploreSearchBindingImpl;
import com.misaren.baoku.databinding.ItemSearchArticleBindingImpl;
import com.misaren.baoku.databinding.ItemSearchPluginBindingImpl;
import com.misaren.baoku.databinding.ItemSearchSeriesBindingImpl;
import com.misaren.baoku.databinding.ItemSearchSiteBindingImpl;
import com.misaren.baoku.databinding.PhotoItemBindingImpl;
import com.misaren.baoku.databinding.CreateHeadBindingImpl;
import com.misaren.baoku.databinding.QuotePluninBindingImpl;
import com.misaren.baoku.databinding.SubscribeMembersBindingImpl;
import com.misaren.baoku.databinding.SubscribeManagerBindingImpl;
import com.misaren.baoku.databinding.TransferReceiveBindingImpl;
import com.misaren.baoku.databinding.ItemSelectBindingImpl;
import com.misaren.baoku.databinding.ItemSiteTypeSelectBindingImpl;
import com.misaren.baoku.databinding.ItemSiteUserManagerBindingImpl;
import com.misaren.baoku.databinding.ItemSponsorBindingImpl;
import com.misaren.baoku.databinding.ItemSponsorMoneyBindingImpl;
import com.misaren.baoku.databinding.ItemSponsorPersonBindingImpl;
import com.misaren.baoku.databinding.ItemSponsorTypeBindingImpl;
import com.misaren.baoku.databinding.ItemUserCardBindingImpl;
import com.misaren.baoku.databinding.ItemStoryListBindingImpl;
import com.misaren.baoku.databinding.ItemStrangerListBindingImpl;
import com.misaren.baoku.databinding.ItemSubsArticleChildBindingImpl;
import com.misaren.baoku.databinding.ItemSubscribeArticleBindingImpl;
import com.misaren.baoku.databinding.ItemSubscribeMemberDetailBindingImpl;

/**
 * Maps integer layout ids to binding classes for the item layouts. Each id accepts exactly one
 * layout tag and yields exactly one binding type, so adding or renaming a layout means changing
 * its id, its tag string and its binding class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITY_ANCESTOR_PERSONAGE = 6;

  private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;

  private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;

  // Creates the binding for an internal layout id after checking the root view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // The cases cover every id from 251 to 300 with no gaps, one layout per id. Ids outside that
    // range fall through to the null return below instead of throwing.
    switch(internalId) {
      case  251: {
        // The literal goes on the left of equals so a view with no tag (tag == null) compares as
        // false instead of throwing NullPointerException. That null case then reaches the
        // IllegalArgumentException with "Received: null". The match is exact and case-sensitive,
        // including the "layout/" prefix and the "_0" suffix. Any other suffix is rejected even if
        // the layout name matches.
        if ("layout/item_marker_discover_0".equals(tag)) {
          return new ItemMarkerDiscoverBindingImpl(bindingComponent, view);
        }
        // A mismatch means the view was not inflated from the layout this id stands for. Building
        // this binding on it anyway would attach it to a foreign view tree.
        // IllegalArgumentException is unchecked, so the failure goes straight up to whoever asked
        // for the binding.
        throw new IllegalArgumentException("The tag for item_marker_discover is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_marker_layout_0".equals(tag)) {
          return new ItemMarkerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_marker_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_marker_root_0".equals(tag)) {
          return new ItemMarkerRootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_marker_root is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_my_care_site_channel_0".equals(tag)) {
          return new ItemMyCareSiteChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_care_site_channel is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_my_site_list_0".equals(tag)) {
          return new ItemMySiteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_site_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_my_site_list_child_0".equals(tag)) {
          return new ItemMySiteListChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_site_list_child is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_name_card_0".equals(tag)) {
          return new ItemNameCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_name_card is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_nearby_site_0".equals(tag)) {
          return new ItemNearbySiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_site is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_nearby_site_setting_0".equals(tag)) {
          // The binding class name here does not follow the layout name. The tag string, not the
          // class name, decides which layout this case accepts. Renaming SelectableItemBindingImpl
          // does not change the accepted tag.
          return new SelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_site_setting is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_pank_bank_0".equals(tag)) {
          return new ItemPankBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pank_bank is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_pdf_chapter_0".equals(tag)) {
          return new ItemPdfChapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_chapter is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_plug_in_0".equals(tag)) {
          return new ItemPlugInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plug_in is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_pu_quan_list_0".equals(tag)) {
          return new ItemPuQuanListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pu_quan_list is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_quote_site_0".equals(tag)) {
          // From here on, several layouts use binding classes whose names drop the "Item" prefix
          // or differ entirely from the layout name. Keep each class paired with its own tag when
          // editing.
          return new QuoteSiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_site is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_quote_site_child_0".equals(tag)) {
          return new QuoteSiteChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_site_child is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_ranking_group_0".equals(tag)) {
          return new RankingGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_group is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_recommended_0".equals(tag)) {
          return new RecommendedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_relate_family_tree_site_0".equals(tag)) {
          // The class name ends in "Impl2". Use it exactly as named, since the constructor call
          // must resolve to that class.
          return new RelateFamilyTreeSiteBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_family_tree_site is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_relation_detail_0".equals(tag)) {
          return new RelationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_detail is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_relation_ship_0".equals(tag)) {
          // item_relation_ship is bound by ItemLeftRightBindingImpl. Search for the class by its
          // own name, not by the layout name.
          return new ItemLeftRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_ship is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_relative_main_0".equals(tag)) {
          return new ItemRelativeMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relative_main is invalid. Received: " + tag);
      }
      case  273: {
        // The tag spells "rxplore" as written in the layout name. Correcting the spelling here
        // alone would make every inflated view fail the check.
        if ("layout/item_relative_rxplore_0".equals(tag)) {
          return new ItemRelativeRxploreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relative_rxplore is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_remind_list_0".equals(tag)) {
          return new ItemRemindListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_list is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_ring_select_0".equals(tag)) {
          return new ItemRingSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_select is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_role_manage_0".equals(tag)) {
          // item_role_manage is bound by ItemInviteBindingImpl. The two names are unrelated, so
          // keep this pairing in mind when either side is renamed.
          return new ItemInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_role_manage is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_root_explore_search_0".equals(tag)) {
          return new ItemRootExploreSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_root_explore_search is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_search_article_0".equals(tag)) {
          return new ItemSearchArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_article is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_search_plugin_0".equals(tag)) {
          return new ItemSearchPluginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_plugin is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_search_series_0".equals(tag)) {
          return new ItemSearchSeriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_series is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_search_site_0".equals(tag)) {
          return new ItemSearchSiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_site is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_site_cover_0".equals(tag)) {
          // item_site_cover is bound by PhotoItemBindingImpl, another case where the class name
          // gives no hint of the layout.
          return new PhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_cover is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_site_create_head_0".equals(tag)) {
          return new CreateHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_create_head is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_site_quote_plunin_0".equals(tag)) {
          return new QuotePluninBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_quote_plunin is invalid. Received: " + tag);
      }
      case  285: {
        // "subscirbe" is spelled as in the layout name and the exception text. The tag must match
        // it character for character.
        if ("layout/item_site_subscirbe_members_0".equals(tag)) {
          return new SubscribeMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_subscirbe_members is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_site_subscribe_manager_0".equals(tag)) {
          return new SubscribeManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_subscribe_manager is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_site_transfer_receive_0".equals(tag)) {
          return new TransferReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_transfer_receive is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_site_transfer_tip_dialog_0".equals(tag)) {
          // item_site_transfer_tip_dialog is bound by ItemSelectBindingImpl, even though the
          // layout name suggests a dialog.
          return new ItemSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_transfer_tip_dialog is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_site_type_select_0".equals(tag)) {
          return new ItemSiteTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_type_select is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_site_user_manager_0".equals(tag)) {
          return new ItemSiteUserManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_site_user_manager is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_sponsor_0".equals(tag)) {
          return new ItemSponsorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsor is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_sponsor_money_0".equals(tag)) {
          return new ItemSponsorMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsor_money is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_sponsor_person_0".equals(tag)) {
          return new ItemSponsorPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsor_person is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_sponsor_type_0".equals(tag)) {
          return new ItemSponsorTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsor_type is invalid. Received: " + tag);
      }
      case  295: {
        // item_stop_talking is bound by ItemUserCardBindingImpl. The check only ensures the view
        // came from item_stop_talking. It does not check what the view contains.
        if ("layout/item_stop_talking_0".equals(tag)) {
          return new ItemUserCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stop_talking is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_story_list_0".equals(tag)) {
          return new ItemStoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_stranger_list_0".equals(tag)) {
          return new ItemStrangerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stranger_list is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_subs_article_child_0".equals(tag)) {
          return new ItemSubsArticleChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subs_article_child is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_subscribe_article_0".equals(tag)) {
          return new ItemSubscribeArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_article is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_subscribe_member_detail_0".equals(tag)) {
          return new ItemSubscribeMemberDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_member_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this switch does not list. Callers get null rather than an exception,
    // so they must treat null as "no binding for this id" before using the result.
    return null;
  }

}
