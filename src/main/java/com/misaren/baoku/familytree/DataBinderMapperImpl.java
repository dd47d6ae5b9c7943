/*
 * Turns a layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding object for this module's data-bound layouts. It also answers reverse lookups
 * from a tag string to a layout id, and from a binding id to a name. getDataBinder first
 * translates the resource id through LAYOUT_ID_MAP into a small local number. It then uses that
 * number twice: to pick one of two switch methods, and to pick the case inside it that checks the
 * tag and builds the binding. Four parallel structures must name the same layouts and tag strings
 * for lookups in both directions to agree: the constants, LAYOUT_ID_MAP, the switch cases and
 * InnerLayoutIdLookup.
 */
package com.misaren.baoku.familytree;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.familytree.databinding.DialogInviteFriendBindingImpl;
import com.misaren.baoku.familytree.databinding.FtActivityTreeUserInfoBindingImpl;
import com.misaren.baoku.familytree.databinding.FtActivityTreeUserInfoCardBindingImpl;
import com.misaren.baoku.familytree.databinding.FtActivityUserHeadEditBindingImpl;
import com.misaren.baoku.familytree.databinding.FtDialogAddCharacterBindingImpl;
import com.misaren.baoku.familytree.databinding.DialogAddRalationBinding;
import com.misaren.baoku.familytree.databinding.DialogDynamiclistInvateInfoBinding;
import com.misaren.baoku.familytree.databinding.DialogGoBindBinding;
import com.misaren.baoku.familytree.databinding.DialogInvateBinding;
import com.misaren.baoku.familytree.databinding.DialogRelatedBinding;
import com.misaren.baoku.familytree.databinding.DialogTreePeopleMenuBinding;
import com.misaren.baoku.familytree.databinding.DialogTreeRemoveTipBinding;
import com.misaren.baoku.familytree.databinding.DialogTreeRightBinding;
import com.misaren.baoku.familytree.databinding.DialogTreeTypeBinding;
import com.misaren.baoku.familytree.databinding.FragmentRecyclerViewBinding;
import com.misaren.baoku.familytree.databinding.ItemContactHeadListBinding;
import com.misaren.baoku.familytree.databinding.ItemContactListBinding;
import com.misaren.baoku.familytree.databinding.ItemFamilyMenuCallBinding;
import com.misaren.baoku.familytree.databinding.ItemFlowInsertBinding;
import com.misaren.baoku.familytree.databinding.ItemMyTreeListBinding;
import com.misaren.baoku.familytree.databinding.ItemPublicTreeListBinding;
import com.misaren.baoku.familytree.databinding.ItemRelatedCharacterBinding;
import com.misaren.baoku.familytree.databinding.RelatedTreeAvatarBindingImpl;
import com.misaren.baoku.familytree.databinding.RelatedTreeItemBindingImpl;
import com.misaren.baoku.familytree.databinding.TitleTreeListItemTextBindingImpl;
import com.misaren.baoku.familytree.databinding.TreeTopGenealogyBindingImpl;
import com.misaren.baoku.familytree.databinding.TreeUserAlbumBindingImpl;
import com.misaren.baoku.familytree.databinding.TreeUserWorkBindingImpl;
import com.misaren.baoku.familytree.databinding.ItemUserHeadEditeBinding;
import com.misaren.baoku.familytree.databinding.ItemWrokSelectBinding;
import com.misaren.baoku.familytree.databinding.LayoutContactEmptyBinding;
import com.misaren.baoku.familytree.databinding.LayoutFamilyTreePointMoreBinding;
import com.misaren.baoku.familytree.databinding.LayoutFamilyTreePointMoreRightAlbumBinding;
import com.misaren.baoku.familytree.databinding.LayoutFamilyTreePointMoreRightBirthdayBinding;
import com.misaren.baoku.familytree.databinding.LayoutFamilyTreePointMoreRightWeatherBinding;
import com.misaren.baoku.familytree.databinding.LayoutFamilytreeMenuCallBinding;
import com.misaren.baoku.familytree.databinding.LayoutSelectContactTopBinding;
import com.misaren.baoku.familytree.databinding.LayoutTreeDetailBinding;
import com.misaren.baoku.familytree.databinding.LayoutTreeMeBinding;
import com.misaren.baoku.familytree.databinding.TreePeopleMenuItemBindingImpl;
import com.misaren.baoku.familytree.databinding.FamilyTreeMenuBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoBaseBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoCardBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoCardBottomBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoInterestBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoListBindingImpl;
import com.misaren.baoku.familytree.databinding.UserInfoTopHeadItemBindingImpl;
import com.misaren.baoku.familytree.databinding.MainDialogItemTreeOptionBindingImpl;
import com.misaren.baoku.familytree.databinding.MainDialogItemTreeTypeBindingImpl;
import com.misaren.baoku.familytree.databinding.FtRecyclerViewBindingImpl;
import com.misaren.baoku.familytree.databinding.RelatedTreeApplyBindingImpl;
import com.misaren.baoku.familytree.databinding.MainTreeBindingImpl;
import com.misaren.baoku.familytree.databinding.OrderTreeBindingImpl;
import com.misaren.baoku.familytree.databinding.RelatedFriendsBindingImpl;
import com.misaren.baoku.familytree.databinding.RelatedTreeCharacterLiteBinding;
import com.misaren.baoku.familytree.databinding.SelectContactHeaderBinding;
import com.misaren.baoku.familytree.databinding.SelectContactSidebarBinding;
import com.misaren.baoku.familytree.databinding.TreeContentBinding;
import com.misaren.baoku.familytree.databinding.TreeCreateContentBinding;
import com.misaren.baoku.familytree.databinding.TreeDetailBindingImpl;
import com.misaren.baoku.familytree.databinding.TreeIntroduceBindingImpl;
import com.misaren.baoku.familytree.databinding.TreeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so all instances answer every call the
 * same way, and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key
   * it does not hold. getDataBinder treats any looked-up value that is not above 0 as a layout
   * this mapper does not handle, so 0 must never be a real number. The values run from 1 to 64
   * with no gaps.
   */
  private static final int LAYOUT_DIALOGINVITEFRIEND = 1;

  /**
   * Each LAYOUT_ constant is used in exactly two places: as a value put into LAYOUT_ID_MAP, and as
   * a case label in one of the two create methods. A new layout needs both, plus a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FTACTIVITYADDRELATIVE = 2;

  private static final int LAYOUT_FTACTIVITYMAINTREE = 3;

  private static final int LAYOUT_FTACTIVITYORDERTREE = 4;

  private static final int LAYOUT_FTACTIVITYRELATEDFRIENDS = 5;

  private static final int LAYOUT_FTACTIVITYRELATEDTREE = 6;

  private static final int LAYOUT_FTACTIVITYRELATEDTREECHARACTER = 7;

  private static final int LAYOUT_FTACTIVITYSELECTCONTACT = 8;

  private static final int LAYOUT_FTACTIVITYTREE = 9;

  private static final int LAYOUT_FTACTIVITYTREECREATE = 10;

  private static final int LAYOUT_FTACTIVITYTREEDETAIL = 11;

  private static final int LAYOUT_FTACTIVITYTREEINTRODUCE = 12;

  private static final int LAYOUT_FTACTIVITYTREELIST = 13;

  private static final int LAYOUT_FTACTIVITYTREEUSERINFO = 14;

  private static final int LAYOUT_FTACTIVITYTREEUSERINFOCARD = 15;

  private static final int LAYOUT_FTACTIVITYUSERHEADEDIT = 16;

  private static final int LAYOUT_FTDIALOGADDCHARACTER = 17;

  private static final int LAYOUT_FTDIALOGADDRALATION = 18;

  private static final int LAYOUT_FTDIALOGDYNAMICLISTINVATEINFO = 19;

  private static final int LAYOUT_FTDIALOGGOBIND = 20;

  private static final int LAYOUT_FTDIALOGINVATE = 21;

  private static final int LAYOUT_FTDIALOGRELATED = 22;

  private static final int LAYOUT_FTDIALOGTREEPEOPLEMENU = 23;

  private static final int LAYOUT_FTDIALOGTREEREMOVETIP = 24;

  private static final int LAYOUT_FTDIALOGTREERIGHT = 25;

  private static final int LAYOUT_FTDIALOGTREETYPE = 26;

  private static final int LAYOUT_FTFRAGMENTRECYCLERVIEW = 27;

  private static final int LAYOUT_FTITEMCONTACTHEADLIST = 28;

  private static final int LAYOUT_FTITEMCONTACTLIST = 29;

  private static final int LAYOUT_FTITEMFAMILYMENUCALL = 30;

  private static final int LAYOUT_FTITEMFLOWINSERT = 31;

  private static final int LAYOUT_FTITEMMYTREELIST = 32;

  private static final int LAYOUT_FTITEMPUBLICTREELIST = 33;

  private static final int LAYOUT_FTITEMRELATEDCHARACTER = 34;

  private static final int LAYOUT_FTITEMRELATEDFRIENDS = 35;

  private static final int LAYOUT_FTITEMRELATEDTREE = 36;

  private static final int LAYOUT_FTITEMTITLETREELIST = 37;

  private static final int LAYOUT_FTITEMTREETOPGENEALOGY = 38;

  private static final int LAYOUT_FTITEMTREEUSERALBUM = 39;

  private static final int LAYOUT_FTITEMTREEUSERWORK = 40;

  private static final int LAYOUT_FTITEMUSERHEADEDITE = 41;

  private static final int LAYOUT_FTITEMWROKSELECT = 42;

  private static final int LAYOUT_FTLAYOUTCONTACTEMPTY = 43;

  private static final int LAYOUT_FTLAYOUTFAMILYTREEPOINTMORE = 44;

  private static final int LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTALBUM = 45;

  private static final int LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTBIRTHDAY = 46;

  private static final int LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTWEATHER = 47;

  private static final int LAYOUT_FTLAYOUTFAMILYTREEMENUCALL = 48;

  private static final int LAYOUT_FTLAYOUTSELECTCONTACTTOP = 49;

  /**
   * 50 is the highest local number that (n - 1) / 50 sends to block 0, so this is the last layout
   * built by createFirstGroupBinding. Giving it 51 would move it to the second method, where it
   * has no case.
   */
  private static final int LAYOUT_FTLAYOUTTREEDETAIL = 50;

  /**
   * 51 gives (51 - 1) / 50 = 1, so this and every higher number is built by
   * createSecondGroupBinding, and its case must live there.
   */
  private static final int LAYOUT_FTLAYOUTTREEME = 51;

  private static final int LAYOUT_FTLAYOUTTREEPEOPLEMENUITEM = 52;

  private static final int LAYOUT_FTLAYOUTUSERINFOBASE = 53;

  private static final int LAYOUT_FTLAYOUTUSERINFOCARD = 54;

  private static final int LAYOUT_FTLAYOUTUSERINFOCARDBOTTOM = 55;

  private static final int LAYOUT_FTLAYOUTUSERINFOINTEREST = 56;

  private static final int LAYOUT_FTLAYOUTUSERINFOLIST = 57;

  private static final int LAYOUT_FTLAYOUTUSERINFOTOPHEADITEM = 58;

  private static final int LAYOUT_FTMAINDIALOGITEMTREEOPTION = 59;

  private static final int LAYOUT_FTMAINDIALOGITEMTREETYPE = 60;

  private static final int LAYOUT_FTRECYCLERVIEW = 61;

  private static final int LAYOUT_FTRELATEDTREESUBMIT = 62;

  /**
   * 63 and 64 come after 62 in value, but their map entries and switch cases sit right after the
   * entry for 52. Only the value matters for dispatch: (63 - 1) / 50 = 1 and (64 - 1) / 50 = 1, so
   * both go to the second method, where their cases are.
   */
  private static final int LAYOUT_FTLAYOUTRELATIVEMENU = 63;

  /**
   * Highest local number in use. Any new layout would take 65, which (65 - 1) / 50 = 1 also sends
   * to createSecondGroupBinding until the value passes 100.
   */
  private static final int LAYOUT_FTLAYOUTTREEPEOPLEMENUHEADER = 64;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The argument 62 is only a
   * starting capacity; SparseIntArray grows as keys are put, and after the static block it holds
   * 64 entries.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(62);

  static {
    // Filled once during class initialisation, so the map is complete before any getDataBinder
    // call can read it. Putting the same resource id twice would keep only the last number,
    // because put replaces an existing value.
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.dialog_invite_friend, LAYOUT_DIALOGINVITEFRIEND);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_add_relative, LAYOUT_FTACTIVITYADDRELATIVE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_main_tree, LAYOUT_FTACTIVITYMAINTREE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_order_tree, LAYOUT_FTACTIVITYORDERTREE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_related_friends, LAYOUT_FTACTIVITYRELATEDFRIENDS);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_related_tree, LAYOUT_FTACTIVITYRELATEDTREE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_related_tree_character, LAYOUT_FTACTIVITYRELATEDTREECHARACTER);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_select_contact, LAYOUT_FTACTIVITYSELECTCONTACT);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree, LAYOUT_FTACTIVITYTREE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_create, LAYOUT_FTACTIVITYTREECREATE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_detail, LAYOUT_FTACTIVITYTREEDETAIL);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_introduce, LAYOUT_FTACTIVITYTREEINTRODUCE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_list, LAYOUT_FTACTIVITYTREELIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info, LAYOUT_FTACTIVITYTREEUSERINFO);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info_card, LAYOUT_FTACTIVITYTREEUSERINFOCARD);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_activity_user_head_edit, LAYOUT_FTACTIVITYUSERHEADEDIT);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_add_character, LAYOUT_FTDIALOGADDCHARACTER);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_add_ralation, LAYOUT_FTDIALOGADDRALATION);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_dynamiclist_invate_info, LAYOUT_FTDIALOGDYNAMICLISTINVATEINFO);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_go_bind, LAYOUT_FTDIALOGGOBIND);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_invate, LAYOUT_FTDIALOGINVATE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_related, LAYOUT_FTDIALOGRELATED);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_tree_people_menu, LAYOUT_FTDIALOGTREEPEOPLEMENU);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_tree_remove_tip, LAYOUT_FTDIALOGTREEREMOVETIP);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_tree_right, LAYOUT_FTDIALOGTREERIGHT);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_dialog_tree_type, LAYOUT_FTDIALOGTREETYPE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_fragment_recycler_view, LAYOUT_FTFRAGMENTRECYCLERVIEW);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_contact_head_list, LAYOUT_FTITEMCONTACTHEADLIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_contact_list, LAYOUT_FTITEMCONTACTLIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_family_menu_call, LAYOUT_FTITEMFAMILYMENUCALL);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_flow_insert, LAYOUT_FTITEMFLOWINSERT);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_my_tree_list, LAYOUT_FTITEMMYTREELIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_public_tree_list, LAYOUT_FTITEMPUBLICTREELIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_related_character, LAYOUT_FTITEMRELATEDCHARACTER);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_related_friends, LAYOUT_FTITEMRELATEDFRIENDS);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_related_tree, LAYOUT_FTITEMRELATEDTREE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_title_tree_list, LAYOUT_FTITEMTITLETREELIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_tree_top_genealogy, LAYOUT_FTITEMTREETOPGENEALOGY);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_tree_user_album, LAYOUT_FTITEMTREEUSERALBUM);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_tree_user_work, LAYOUT_FTITEMTREEUSERWORK);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_user_head_edite, LAYOUT_FTITEMUSERHEADEDITE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_item_wrok_select, LAYOUT_FTITEMWROKSELECT);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_contact_empty, LAYOUT_FTLAYOUTCONTACTEMPTY);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more, LAYOUT_FTLAYOUTFAMILYTREEPOINTMORE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_album, LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTALBUM);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_birthday, LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTBIRTHDAY);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_weather, LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTWEATHER);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_familytree_menu_call, LAYOUT_FTLAYOUTFAMILYTREEMENUCALL);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_select_contact_top, LAYOUT_FTLAYOUTSELECTCONTACTTOP);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_tree_detail, LAYOUT_FTLAYOUTTREEDETAIL);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_tree_me, LAYOUT_FTLAYOUTTREEME);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_tree_people_menu_item, LAYOUT_FTLAYOUTTREEPEOPLEMENUITEM);
    // The entries for 63 and 64 are placed here, between 52 and 53. Insertion order has no effect
    // on a SparseIntArray lookup, which goes by key only.
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_relative_menu, LAYOUT_FTLAYOUTRELATIVEMENU);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_tree_people_menu_header, LAYOUT_FTLAYOUTTREEPEOPLEMENUHEADER);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_base, LAYOUT_FTLAYOUTUSERINFOBASE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_card, LAYOUT_FTLAYOUTUSERINFOCARD);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_card_bottom, LAYOUT_FTLAYOUTUSERINFOCARDBOTTOM);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_interest, LAYOUT_FTLAYOUTUSERINFOINTEREST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_list, LAYOUT_FTLAYOUTUSERINFOLIST);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_layout_user_info_top_head_item, LAYOUT_FTLAYOUTUSERINFOTOPHEADITEM);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_option, LAYOUT_FTMAINDIALOGITEMTREEOPTION);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_type, LAYOUT_FTMAINDIALOGITEMTREETYPE);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_recycler_view, LAYOUT_FTRECYCLERVIEW);
    LAYOUT_ID_MAP.put(com.misaren.baoku.familytree.R.layout.ft_related_tree_submit, LAYOUT_FTRELATEDTREESUBMIT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. In each case, the tag must equal the exact
   * string layout/<layout name>_0 for that layout. On a match, the method returns a new binding
   * made from the given component and root view. Any other tag throws IllegalArgumentException,
   * with the received tag in the message. A number with no case falls out of the switch to null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGINVITEFRIEND: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer set by other code, compares unequal and reaches the throw below instead of
        // raising ClassCastException.
        if ("layout/dialog_invite_friend_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached. The component and
          // view are passed through unchanged from getDataBinder.
          return new DialogInviteFriendBindingImpl(mapper, view);
        }
        // Reached when the layout id was recognised but the root view carries some other tag. For
        // example, the tag layout/dialog_invite_friend_1 is unequal to the literal above and lands
        // here; the message includes the tag for diagnosis.
        throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYADDRELATIVE: {
        if ("layout/ft_activity_add_relative_0".equals(tag)) {
          // The class built for each case is the one paired with its tag here. To change which
          // binding a layout gets, edit the constructor in that case only; the tag string and
          // constant stay as they are.
          return new FamilyTreeMenuBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_add_relative is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYMAINTREE: {
        if ("layout/ft_activity_main_tree_0".equals(tag)) {
          return new MainTreeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_main_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYORDERTREE: {
        if ("layout/ft_activity_order_tree_0".equals(tag)) {
          return new OrderTreeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_order_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYRELATEDFRIENDS: {
        if ("layout/ft_activity_related_friends_0".equals(tag)) {
          return new RelatedFriendsBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_related_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYRELATEDTREE: {
        if ("layout/ft_activity_related_tree_0".equals(tag)) {
          return new RelatedTreeCharacterLiteBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_related_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYRELATEDTREECHARACTER: {
        if ("layout/ft_activity_related_tree_character_0".equals(tag)) {
          // Like every case, this returns immediately, so there is no fall-through into the next
          // case even though no break statements appear.
          return new SelectContactHeaderBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_related_tree_character is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYSELECTCONTACT: {
        if ("layout/ft_activity_select_contact_0".equals(tag)) {
          return new SelectContactSidebarBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_select_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREE: {
        if ("layout/ft_activity_tree_0".equals(tag)) {
          return new TreeContentBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREECREATE: {
        if ("layout/ft_activity_tree_create_0".equals(tag)) {
          return new TreeCreateContentBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREEDETAIL: {
        if ("layout/ft_activity_tree_detail_0".equals(tag)) {
          return new TreeDetailBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREEINTRODUCE: {
        if ("layout/ft_activity_tree_introduce_0".equals(tag)) {
          return new TreeIntroduceBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREELIST: {
        if ("layout/ft_activity_tree_list_0".equals(tag)) {
          return new TreeListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREEUSERINFO: {
        if ("layout/ft_activity_tree_user_info_0".equals(tag)) {
          return new FtActivityTreeUserInfoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYTREEUSERINFOCARD: {
        if ("layout/ft_activity_tree_user_info_card_0".equals(tag)) {
          return new FtActivityTreeUserInfoCardBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_tree_user_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FTACTIVITYUSERHEADEDIT: {
        if ("layout/ft_activity_user_head_edit_0".equals(tag)) {
          return new FtActivityUserHeadEditBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_activity_user_head_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGADDCHARACTER: {
        if ("layout/ft_dialog_add_character_0".equals(tag)) {
          return new FtDialogAddCharacterBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_add_character is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGADDRALATION: {
        if ("layout/ft_dialog_add_ralation_0".equals(tag)) {
          return new DialogAddRalationBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_add_ralation is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGDYNAMICLISTINVATEINFO: {
        if ("layout/ft_dialog_dynamiclist_invate_info_0".equals(tag)) {
          return new DialogDynamiclistInvateInfoBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_dynamiclist_invate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGGOBIND: {
        if ("layout/ft_dialog_go_bind_0".equals(tag)) {
          return new DialogGoBindBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_go_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGINVATE: {
        if ("layout/ft_dialog_invate_0".equals(tag)) {
          return new DialogInvateBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_invate is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGRELATED: {
        if ("layout/ft_dialog_related_0".equals(tag)) {
          return new DialogRelatedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_related is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGTREEPEOPLEMENU: {
        if ("layout/ft_dialog_tree_people_menu_0".equals(tag)) {
          return new DialogTreePeopleMenuBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_tree_people_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGTREEREMOVETIP: {
        if ("layout/ft_dialog_tree_remove_tip_0".equals(tag)) {
          return new DialogTreeRemoveTipBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_tree_remove_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGTREERIGHT: {
        if ("layout/ft_dialog_tree_right_0".equals(tag)) {
          return new DialogTreeRightBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_tree_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FTDIALOGTREETYPE: {
        if ("layout/ft_dialog_tree_type_0".equals(tag)) {
          return new DialogTreeTypeBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_dialog_tree_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FTFRAGMENTRECYCLERVIEW: {
        if ("layout/ft_fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMCONTACTHEADLIST: {
        if ("layout/ft_item_contact_head_list_0".equals(tag)) {
          return new ItemContactHeadListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_contact_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMCONTACTLIST: {
        if ("layout/ft_item_contact_list_0".equals(tag)) {
          return new ItemContactListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMFAMILYMENUCALL: {
        if ("layout/ft_item_family_menu_call_0".equals(tag)) {
          return new ItemFamilyMenuCallBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_family_menu_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMFLOWINSERT: {
        if ("layout/ft_item_flow_insert_0".equals(tag)) {
          return new ItemFlowInsertBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_flow_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMMYTREELIST: {
        if ("layout/ft_item_my_tree_list_0".equals(tag)) {
          return new ItemMyTreeListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_my_tree_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMPUBLICTREELIST: {
        if ("layout/ft_item_public_tree_list_0".equals(tag)) {
          return new ItemPublicTreeListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_public_tree_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMRELATEDCHARACTER: {
        if ("layout/ft_item_related_character_0".equals(tag)) {
          return new ItemRelatedCharacterBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_related_character is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMRELATEDFRIENDS: {
        if ("layout/ft_item_related_friends_0".equals(tag)) {
          return new RelatedTreeAvatarBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_related_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMRELATEDTREE: {
        if ("layout/ft_item_related_tree_0".equals(tag)) {
          return new RelatedTreeItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_related_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMTITLETREELIST: {
        if ("layout/ft_item_title_tree_list_0".equals(tag)) {
          return new TitleTreeListItemTextBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_title_tree_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMTREETOPGENEALOGY: {
        if ("layout/ft_item_tree_top_genealogy_0".equals(tag)) {
          return new TreeTopGenealogyBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_tree_top_genealogy is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMTREEUSERALBUM: {
        if ("layout/ft_item_tree_user_album_0".equals(tag)) {
          return new TreeUserAlbumBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_tree_user_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMTREEUSERWORK: {
        if ("layout/ft_item_tree_user_work_0".equals(tag)) {
          return new TreeUserWorkBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_tree_user_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMUSERHEADEDITE: {
        if ("layout/ft_item_user_head_edite_0".equals(tag)) {
          return new ItemUserHeadEditeBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_user_head_edite is invalid. Received: " + tag);
      }
      case  LAYOUT_FTITEMWROKSELECT: {
        if ("layout/ft_item_wrok_select_0".equals(tag)) {
          return new ItemWrokSelectBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_item_wrok_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTCONTACTEMPTY: {
        if ("layout/ft_layout_contact_empty_0".equals(tag)) {
          return new LayoutContactEmptyBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_contact_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTFAMILYTREEPOINTMORE: {
        if ("layout/ft_layout_family_tree_point_more_0".equals(tag)) {
          return new LayoutFamilyTreePointMoreBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_family_tree_point_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTALBUM: {
        if ("layout/ft_layout_family_tree_point_more_right_album_0".equals(tag)) {
          return new LayoutFamilyTreePointMoreRightAlbumBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_family_tree_point_more_right_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTBIRTHDAY: {
        if ("layout/ft_layout_family_tree_point_more_right_birthday_0".equals(tag)) {
          return new LayoutFamilyTreePointMoreRightBirthdayBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_family_tree_point_more_right_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTFAMILYTREEPOINTMORERIGHTWEATHER: {
        if ("layout/ft_layout_family_tree_point_more_right_weather_0".equals(tag)) {
          return new LayoutFamilyTreePointMoreRightWeatherBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_family_tree_point_more_right_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTFAMILYTREEMENUCALL: {
        if ("layout/ft_layout_familytree_menu_call_0".equals(tag)) {
          return new LayoutFamilytreeMenuCallBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_familytree_menu_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTSELECTCONTACTTOP: {
        if ("layout/ft_layout_select_contact_top_0".equals(tag)) {
          return new LayoutSelectContactTopBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_select_contact_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTTREEDETAIL: {
        if ("layout/ft_layout_tree_detail_0".equals(tag)) {
          return new LayoutTreeDetailBinding(mapper, view);
        }
        // Local number 50, the last case this method holds. (50 - 1) / 50 = 0 keeps it in block 0.
        throw new IllegalArgumentException("The tag for ft_layout_tree_detail is invalid. Received: " + tag);
      }
    }
    // getDataBinder only passes numbers from 1 to 50 here, and each of those has a case above.
    // From that caller this line is not reached; it returns null for any other int given directly.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 64. The tag check, construction and exception rule
   * are the same as in createFirstGroupBinding, with one case per layout in block 1.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FTLAYOUTTREEME: {
        if ("layout/ft_layout_tree_me_0".equals(tag)) {
          return new LayoutTreeMeBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_tree_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTTREEPEOPLEMENUITEM: {
        if ("layout/ft_layout_tree_people_menu_item_0".equals(tag)) {
          return new TreePeopleMenuItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_tree_people_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTRELATIVEMENU: {
        if ("layout/ft_layout_relative_menu_0".equals(tag)) {
          // Written with a fully qualified class name because this binding class is not in the
          // import list. The call itself matches the other cases: component and root view in, new
          // binding out.
          return new com.misaren.baoku.familytree.databinding.RelativeMenuBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_relative_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTTREEPEOPLEMENUHEADER: {
        if ("layout/ft_layout_tree_people_menu_header_0".equals(tag)) {
          // Same form as the case above: fully qualified name, new object per call, and a tag that
          // must match exactly.
          return new com.misaren.baoku.familytree.databinding.TreePeopleMenuHeaderBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_tree_people_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOBASE: {
        if ("layout/ft_layout_user_info_base_0".equals(tag)) {
          return new UserInfoBaseBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOCARD: {
        if ("layout/ft_layout_user_info_card_0".equals(tag)) {
          return new UserInfoCardBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOCARDBOTTOM: {
        if ("layout/ft_layout_user_info_card_bottom_0".equals(tag)) {
          return new UserInfoCardBottomBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_card_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOINTEREST: {
        if ("layout/ft_layout_user_info_interest_0".equals(tag)) {
          return new UserInfoInterestBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOLIST: {
        if ("layout/ft_layout_user_info_list_0".equals(tag)) {
          return new UserInfoListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FTLAYOUTUSERINFOTOPHEADITEM: {
        if ("layout/ft_layout_user_info_top_head_item_0".equals(tag)) {
          return new UserInfoTopHeadItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_layout_user_info_top_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FTMAINDIALOGITEMTREEOPTION: {
        if ("layout/ft_main_dialog_item_tree_option_0".equals(tag)) {
          return new MainDialogItemTreeOptionBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_main_dialog_item_tree_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FTMAINDIALOGITEMTREETYPE: {
        if ("layout/ft_main_dialog_item_tree_type_0".equals(tag)) {
          return new MainDialogItemTreeTypeBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_main_dialog_item_tree_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FTRECYCLERVIEW: {
        if ("layout/ft_recycler_view_0".equals(tag)) {
          return new FtRecyclerViewBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FTRELATEDTREESUBMIT: {
        if ("layout/ft_related_tree_submit_0".equals(tag)) {
          return new RelatedTreeApplyBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for ft_related_tree_submit is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends 51 to 64 here and each has a case, so this return is only hit for other
    // values passed in directly.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. An unknown layout id makes the lookup return
   * 0, and that path returns null without reading the view. For a known id the root view must
   * carry a tag, otherwise RuntimeException is thrown. The tag's exact value is then checked
   * inside the group method, which may throw IllegalArgumentException instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: for R.layout.ft_layout_tree_me the map yields 51, while a resource id from some
    // other module's layouts yields 0.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // The test is above 0 and not merely non-zero, although every stored value is from 1 to 64, so
    // only an absent key gives a value that fails it.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It has to be set before this call, or the null check
      // below throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: local 1 gives (1 - 1) / 50 = 0 and local 50 gives 49 / 50 = 0, so both
        // are built by the first method. Local 51 gives 50 / 50 = 1 and local 64 gives 63 / 50 =
        // 1, so they go to the second. Subtracting 1 before the integer division keeps 50 in block
        // 0.
        case 0: {
          return createFirstGroupBinding(mapper, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 100; only 51 to 64 are used.
        case 1: {
          return createSecondGroupBinding(mapper, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. It is also reached for a block number other than 0 or 1,
    // which would need a local number above 100; none exists in the map.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout id, only the first view's tag is required to be
   * non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-for-absent rule as the single-view method.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the length check above already returned for an empty array.
      // The tags of any further views are not read.
      final Object tag = views[0].getTag();
      // Mirrors the single-view method: a known layout whose first view has no tag is treated as
      // an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string such as layout/ft_recycler_view_0 into its
   * R.layout id. A null tag returns 0 without touching the table, and an unknown string returns 0
   * too, so callers read 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static table is built on
    // this call rather than when the outer class loads. Code that only calls getDataBinder never
    // pays for building it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding id and returns it as is. SparseArray.get gives null for an id
   * with no entry, so any id other than the single stored one yields null, not an empty string.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new list holding three newly created mapper instances on every call; no list or
   * mapper is reused between calls. The capacity 3 equals the number of entries, and the entries
   * appear in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's baseAdapters mapper, listed first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of two other modules of the same program follow; each one is its own generated
    // DataBinderMapperImpl with its own tables.
    result.add(new com.misaren.baoku.member.DataBinderMapperImpl());
    result.add(new com.misaren.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys must be exactly the strings
   * the switch cases compare against. A key spelled differently here would make getLayoutId return
   * 0 for a tag that getDataBinder accepts, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 62 is a starting capacity only; the HashMap resizes as the 64 puts below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key has the form layout/<layout name>_0 and maps to the R.layout id of that name, the
      // same id used as a key in LAYOUT_ID_MAP. put replaces on a duplicate key, so a repeated tag
      // would keep only its last id.
      sKeys.put("layout/dialog_invite_friend_0", com.misaren.baoku.familytree.R.layout.dialog_invite_friend);
      sKeys.put("layout/ft_activity_add_relative_0", com.misaren.baoku.familytree.R.layout.ft_activity_add_relative);
      sKeys.put("layout/ft_activity_main_tree_0", com.misaren.baoku.familytree.R.layout.ft_activity_main_tree);
      sKeys.put("layout/ft_activity_order_tree_0", com.misaren.baoku.familytree.R.layout.ft_activity_order_tree);
      sKeys.put("layout/ft_activity_related_friends_0", com.misaren.baoku.familytree.R.layout.ft_activity_related_friends);
      sKeys.put("layout/ft_activity_related_tree_0", com.misaren.baoku.familytree.R.layout.ft_activity_related_tree);
      sKeys.put("layout/ft_activity_related_tree_character_0", com.misaren.baoku.familytree.R.layout.ft_activity_related_tree_character);
      sKeys.put("layout/ft_activity_select_contact_0", com.misaren.baoku.familytree.R.layout.ft_activity_select_contact);
      sKeys.put("layout/ft_activity_tree_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree);
      sKeys.put("layout/ft_activity_tree_create_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_create);
      sKeys.put("layout/ft_activity_tree_detail_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_detail);
      sKeys.put("layout/ft_activity_tree_introduce_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_introduce);
      sKeys.put("layout/ft_activity_tree_list_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_list);
      sKeys.put("layout/ft_activity_tree_user_info_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info);
      sKeys.put("layout/ft_activity_tree_user_info_card_0", com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info_card);
      sKeys.put("layout/ft_activity_user_head_edit_0", com.misaren.baoku.familytree.R.layout.ft_activity_user_head_edit);
      sKeys.put("layout/ft_dialog_add_character_0", com.misaren.baoku.familytree.R.layout.ft_dialog_add_character);
      sKeys.put("layout/ft_dialog_add_ralation_0", com.misaren.baoku.familytree.R.layout.ft_dialog_add_ralation);
      sKeys.put("layout/ft_dialog_dynamiclist_invate_info_0", com.misaren.baoku.familytree.R.layout.ft_dialog_dynamiclist_invate_info);
      sKeys.put("layout/ft_dialog_go_bind_0", com.misaren.baoku.familytree.R.layout.ft_dialog_go_bind);
      sKeys.put("layout/ft_dialog_invate_0", com.misaren.baoku.familytree.R.layout.ft_dialog_invate);
      sKeys.put("layout/ft_dialog_related_0", com.misaren.baoku.familytree.R.layout.ft_dialog_related);
      sKeys.put("layout/ft_dialog_tree_people_menu_0", com.misaren.baoku.familytree.R.layout.ft_dialog_tree_people_menu);
      sKeys.put("layout/ft_dialog_tree_remove_tip_0", com.misaren.baoku.familytree.R.layout.ft_dialog_tree_remove_tip);
      sKeys.put("layout/ft_dialog_tree_right_0", com.misaren.baoku.familytree.R.layout.ft_dialog_tree_right);
      sKeys.put("layout/ft_dialog_tree_type_0", com.misaren.baoku.familytree.R.layout.ft_dialog_tree_type);
      sKeys.put("layout/ft_fragment_recycler_view_0", com.misaren.baoku.familytree.R.layout.ft_fragment_recycler_view);
      sKeys.put("layout/ft_item_contact_head_list_0", com.misaren.baoku.familytree.R.layout.ft_item_contact_head_list);
      sKeys.put("layout/ft_item_contact_list_0", com.misaren.baoku.familytree.R.layout.ft_item_contact_list);
      sKeys.put("layout/ft_item_family_menu_call_0", com.misaren.baoku.familytree.R.layout.ft_item_family_menu_call);
      sKeys.put("layout/ft_item_flow_insert_0", com.misaren.baoku.familytree.R.layout.ft_item_flow_insert);
      sKeys.put("layout/ft_item_my_tree_list_0", com.misaren.baoku.familytree.R.layout.ft_item_my_tree_list);
      sKeys.put("layout/ft_item_public_tree_list_0", com.misaren.baoku.familytree.R.layout.ft_item_public_tree_list);
      sKeys.put("layout/ft_item_related_character_0", com.misaren.baoku.familytree.R.layout.ft_item_related_character);
      sKeys.put("layout/ft_item_related_friends_0", com.misaren.baoku.familytree.R.layout.ft_item_related_friends);
      sKeys.put("layout/ft_item_related_tree_0", com.misaren.baoku.familytree.R.layout.ft_item_related_tree);
      sKeys.put("layout/ft_item_title_tree_list_0", com.misaren.baoku.familytree.R.layout.ft_item_title_tree_list);
      sKeys.put("layout/ft_item_tree_top_genealogy_0", com.misaren.baoku.familytree.R.layout.ft_item_tree_top_genealogy);
      sKeys.put("layout/ft_item_tree_user_album_0", com.misaren.baoku.familytree.R.layout.ft_item_tree_user_album);
      sKeys.put("layout/ft_item_tree_user_work_0", com.misaren.baoku.familytree.R.layout.ft_item_tree_user_work);
      sKeys.put("layout/ft_item_user_head_edite_0", com.misaren.baoku.familytree.R.layout.ft_item_user_head_edite);
      sKeys.put("layout/ft_item_wrok_select_0", com.misaren.baoku.familytree.R.layout.ft_item_wrok_select);
      sKeys.put("layout/ft_layout_contact_empty_0", com.misaren.baoku.familytree.R.layout.ft_layout_contact_empty);
      sKeys.put("layout/ft_layout_family_tree_point_more_0", com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more);
      sKeys.put("layout/ft_layout_family_tree_point_more_right_album_0", com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_album);
      sKeys.put("layout/ft_layout_family_tree_point_more_right_birthday_0", com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_birthday);
      sKeys.put("layout/ft_layout_family_tree_point_more_right_weather_0", com.misaren.baoku.familytree.R.layout.ft_layout_family_tree_point_more_right_weather);
      sKeys.put("layout/ft_layout_familytree_menu_call_0", com.misaren.baoku.familytree.R.layout.ft_layout_familytree_menu_call);
      sKeys.put("layout/ft_layout_select_contact_top_0", com.misaren.baoku.familytree.R.layout.ft_layout_select_contact_top);
      sKeys.put("layout/ft_layout_tree_detail_0", com.misaren.baoku.familytree.R.layout.ft_layout_tree_detail);
      sKeys.put("layout/ft_layout_tree_me_0", com.misaren.baoku.familytree.R.layout.ft_layout_tree_me);
      sKeys.put("layout/ft_layout_tree_people_menu_item_0", com.misaren.baoku.familytree.R.layout.ft_layout_tree_people_menu_item);
      // The tags for local numbers 63 and 64 sit here, in the same place as in LAYOUT_ID_MAP.
      // HashMap lookup is by key, so their position has no effect.
      sKeys.put("layout/ft_layout_relative_menu_0", com.misaren.baoku.familytree.R.layout.ft_layout_relative_menu);
      sKeys.put("layout/ft_layout_tree_people_menu_header_0", com.misaren.baoku.familytree.R.layout.ft_layout_tree_people_menu_header);
      sKeys.put("layout/ft_layout_user_info_base_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_base);
      sKeys.put("layout/ft_layout_user_info_card_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_card);
      sKeys.put("layout/ft_layout_user_info_card_bottom_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_card_bottom);
      sKeys.put("layout/ft_layout_user_info_interest_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_interest);
      sKeys.put("layout/ft_layout_user_info_list_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_list);
      sKeys.put("layout/ft_layout_user_info_top_head_item_0", com.misaren.baoku.familytree.R.layout.ft_layout_user_info_top_head_item);
      sKeys.put("layout/ft_main_dialog_item_tree_option_0", com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_option);
      sKeys.put("layout/ft_main_dialog_item_tree_type_0", com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_type);
      sKeys.put("layout/ft_recycler_view_0", com.misaren.baoku.familytree.R.layout.ft_recycler_view);
      sKeys.put("layout/ft_related_tree_submit_0", com.misaren.baoku.familytree.R.layout.ft_related_tree_submit);
    }
  }

  /**
   * Holder for the binding-id-to-name table read by convertBrIdToString. It is loaded on the first
   * call to that method, like InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding id and valued by its name. The starting capacity 2 exceeds the one entry
     * stored, so no growth happens.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The only entry, so convertBrIdToString returns a name for id 0 alone and null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }
}
