package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.misaren.baoku.databinding.ActivityCodeBindingImpl;
import com.misaren.baoku.databinding.ActivityCommonCreatGroupBindingImpl;
import com.misaren.baoku.databinding.ActivityConcernListBindingImpl;
import com.misaren.baoku.databinding.ActivityContactListBindingImpl;
import com.misaren.baoku.databinding.ActivityConversationBindingImpl;
import com.misaren.baoku.databinding.CountrySelectBindingImpl;
import com.misaren.baoku.databinding.CreateBonusBindingImpl;
import com.misaren.baoku.databinding.CreateBusinessCardBindingImpl;
import com.misaren.baoku.databinding.CreateGroupBindingImpl;
import com.misaren.baoku.databinding.CreatePuQuanBindingImpl;
import com.misaren.baoku.databinding.CreateSiteBindingImpl;
import com.misaren.baoku.databinding.CreateTransferBindingImpl;
import com.misaren.baoku.databinding.DiscoveryBindingImpl;
import com.misaren.baoku.databinding.DiscoveryListLinearBinding;
import com.misaren.baoku.databinding.DomainEditConstraintBinding;
import com.misaren.baoku.databinding.DonateDetailLinearBinding;
import com.misaren.baoku.databinding.EditAuthorityLinearBinding;
import com.misaren.baoku.databinding.EducationHistoryLinearBinding;
import com.misaren.baoku.databinding.GridPasswordBinding;
import com.misaren.baoku.databinding.PasswordRecyclerBinding;
import com.misaren.baoku.databinding.FamilyTreeExtBinding;
import com.misaren.baoku.databinding.FilerContainerBinding;
import com.misaren.baoku.databinding.FindRelationListBinding;
import com.misaren.baoku.databinding.FootPrintMapBinding;
import com.misaren.baoku.databinding.MoneySettingBindingImpl;
import com.misaren.baoku.databinding.FriendChainSettingBindingImpl;
import com.misaren.baoku.databinding.GeneTreeBindBindingImpl;
import com.misaren.baoku.databinding.GeneTreeListBindingImpl;
import com.misaren.baoku.databinding.GenealogyAlbumListBindingImpl;
import com.misaren.baoku.databinding.GenealogySearchBindingImpl;
import com.misaren.baoku.databinding.GenealogyBiographyBindingImpl;
import com.misaren.baoku.databinding.GenealogyDetailBindingImpl;
import com.misaren.baoku.databinding.GenealogyJuanBindingImpl;
import com.misaren.baoku.databinding.GenealogyMapBindingImpl;
import com.misaren.baoku.databinding.ActivityGenealogyPdfBindingImpl;
import com.misaren.baoku.databinding.ActivityGenealogyPreviewBindingImpl;
import com.misaren.baoku.databinding.ActivityGenealogySearchBindingImpl;
import com.misaren.baoku.databinding.GeneralContainerBindingImpl;
import com.misaren.baoku.databinding.UserInfoBindingImpl;
import com.misaren.baoku.databinding.RoleResultBindingImpl;
import com.misaren.baoku.databinding.FloatingSidebarBindingImpl;
import com.misaren.baoku.databinding.SiteChannelBindingImpl;
import com.misaren.baoku.databinding.ChannelSettingBindingImpl;
import com.misaren.baoku.databinding.ProfileBinding;
import com.misaren.baoku.databinding.ActivityCardDetailNewBinding;
import com.misaren.baoku.databinding.MapBindingImpl;
import com.misaren.baoku.databinding.ChatSettingsBindingImpl;
import com.misaren.baoku.databinding.TabPagerBindingImpl;
import com.misaren.baoku.databinding.InsDetailBinding;
import com.misaren.baoku.databinding.RecyclerFragmentBinding;

/**
 * Looks up the binding for a layout by its internal id and checks the view's tag against that
 * layout before building it. A wrong tag throws IllegalArgumentException naming the layout and the
 * tag received. An id with no case returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Named constants and bare integer case labels share one id space in the switch below. A new
   * constant must not reuse a value already written as a literal case, such as 2 or 3, or the
   * switch no longer compiles because of duplicate labels.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTFIND = 1;

  /**
   * Each of these values equals the number in its name. The switch in internalGetViewDataBinding0
   * only reaches ids 1 to 50, so passing 54 there falls through to the final return of null.
   */
  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_60 = 60;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_66 = 66;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_78 = 78;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_110 = 110;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_116 = 116;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_122 = 122;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_160 = 160;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_166 = 166;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_172 = 172;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_178 = 178;

  /**
   * Declaration order carries no meaning; only the value is matched. This constant is 4 and is
   * placed after the entries for 54 to 178, yet it selects the activity_apply_volunteer case
   * between literal cases 3 and 5.
   */
  private static final int LAYOUT_ACTIVITYAPPLYVOLUNTEER = 4;

  private static final int LAYOUT_ACTIVITYBAOKUSITECARE = 6;

  private static final int LAYOUT_ACTIVITYBONUSGRABRECORD = 8;

  private static final int LAYOUT_ACTIVITYCHATLOCATIONINFO = 10;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 11;

  private static final int LAYOUT_ACTIVITYCHECKARTICLE = 12;

  private static final int LAYOUT_ACTIVITYCODE = 14;

  private static final int LAYOUT_ACTIVITYCONCERNLIST = 16;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 18;

  private static final int LAYOUT_ACTIVITYCREATEBONUS = 20;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 22;

  private static final int LAYOUT_ACTIVITYCREATESITE = 24;

  private static final int LAYOUT_ACTIVITYDISCOVERY = 26;

  // Creates the binding for internal layout ids 1 to 50 once the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one. Moving a
    // statement out of its braced block could let it slip into the following case.
    switch (internalId) {
      // The binding class is chosen per id and is not derived from the layout name. Here
      // activity_account_find builds a RecyclerFragmentBinding. Renaming a binding class leaves
      // the tag string unchanged, and changing the tag string leaves the class unchanged.
      case  LAYOUT_ACTIVITYACCOUNTFIND: {
        // The literal sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException, and the call goes on to the throw. The match is exact and
        // case-sensitive. Both the "layout/" prefix and the "_0" suffix must be present, so
        // "layout/activity_account_find" without the suffix is rejected.
        if ("layout/activity_account_find_0".equals(tag)) {
          return new RecyclerFragmentBinding(component, view);
        }
        // The message embeds the received tag through string concatenation. A null tag therefore
        // reads "Received: null", and a non-string tag is shown through its toString.
        throw new IllegalArgumentException("The tag for activity_account_find is invalid. Received: " + tag);
      }
      // A bare literal id works the same as a named constant. Changing this number means checking
      // that it is not already used by a constant such as LAYOUT_ACTIVITYAPPLYVOLUNTEER = 4.
      case  2: {
        if ("layout/activity_ancestor_0".equals(tag)) {
          return new GeneralContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancestor is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_ancestor_personage_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancestor_personage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYVOLUNTEER: {
        if ("layout/activity_apply_volunteer_0".equals(tag)) {
          return new RoleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_volunteer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_at_group_member_0".equals(tag)) {
          return new FloatingSidebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAOKUSITECARE: {
        if ("layout/activity_baoku_site_care_0".equals(tag)) {
          return new SiteChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baoku_site_care is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_baoku_site_transfer_0".equals(tag)) {
          return new ChannelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baoku_site_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONUSGRABRECORD: {
        if ("layout/activity_bonus_grab_record_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_grab_record is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_card_detail_new_0".equals(tag)) {
          return new ActivityCardDetailNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLOCATIONINFO: {
        if ("layout/activity_chat_location_info_0".equals(tag)) {
          return new MapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_location_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKARTICLE: {
        if ("layout/activity_check_article_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_article is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_citang_detail_0".equals(tag)) {
          return new InsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_citang_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODE: {
        if ("layout/activity_code_0".equals(tag)) {
          return new ActivityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_common_creat_group_0".equals(tag)) {
          return new ActivityCommonCreatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_creat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCERNLIST: {
        if ("layout/activity_concern_list_0".equals(tag)) {
          return new ActivityConcernListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concern_list is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_country_select_0".equals(tag)) {
          return new CountrySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBONUS: {
        if ("layout/activity_create_bonus_0".equals(tag)) {
          return new CreateBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_bonus is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_create_business_card_0".equals(tag)) {
          return new CreateBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_business_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new CreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_create_pu_quan_0".equals(tag)) {
          return new CreatePuQuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pu_quan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESITE: {
        if ("layout/activity_create_site_0".equals(tag)) {
          return new CreateSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_site is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_create_transfer_0".equals(tag)) {
          return new CreateTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERY: {
        if ("layout/activity_discovery_0".equals(tag)) {
          return new DiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_discovery_list_0".equals(tag)) {
          return new DiscoveryListLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery_list is invalid. Received: " + tag);
      }
      // From 27 to 50 every case is a bare literal, so nothing outside this switch refers to these
      // ids by name. Renumbering one of them has to be matched wherever the caller derives the id.
      case  28: {
        if ("layout/activity_domain_edit_0".equals(tag)) {
          return new DomainEditConstraintBinding(component, view);
        }
        // Each layout has its own message text, so a failure names the layout whose tag did not
        // match, not the binding class that would have been built.
        throw new IllegalArgumentException("The tag for activity_domain_edit is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_donate_detail_0".equals(tag)) {
          return new DonateDetailLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate_detail is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_edit_authority_0".equals(tag)) {
          return new EditAuthorityLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_authority is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_education_histrory_0".equals(tag)) {
          return new EducationHistoryLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_histrory is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_face_create_group_0".equals(tag)) {
          return new GridPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_create_group is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_face_create_group_success_0".equals(tag)) {
          return new PasswordRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_create_group_success is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_family_new_tree_0".equals(tag)) {
          return new FamilyTreeExtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_new_tree is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_filer_relative_0".equals(tag)) {
          return new FilerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filer_relative is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_find_relation_0".equals(tag)) {
          return new FindRelationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_relation is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_foot_print_0".equals(tag)) {
          return new FootPrintMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foot_print is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_free_pay_set_0".equals(tag)) {
          return new MoneySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pay_set is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_friend_chain_setting_0".equals(tag)) {
          return new FriendChainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_chain_setting is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_gene_tree_bind_0".equals(tag)) {
          return new GeneTreeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gene_tree_bind is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_gene_tree_list_0".equals(tag)) {
          return new GeneTreeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gene_tree_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_genealogy_0".equals(tag)) {
          return new GenealogySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_genealogy_album_list_0".equals(tag)) {
          return new GenealogyAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_album_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_genealogy_biography_0".equals(tag)) {
          return new GenealogyBiographyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_biography is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_genealogy_detail_0".equals(tag)) {
          return new GenealogyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_genealogy_juan_0".equals(tag)) {
          return new GenealogyJuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_juan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_genealogy_map_0".equals(tag)) {
          return new GenealogyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_map is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_genealogy_pdf_0".equals(tag)) {
          return new ActivityGenealogyPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_pdf is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_genealogy_preview_0".equals(tag)) {
          return new ActivityGenealogyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_preview is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. Adding case 51 or above here would overlap the
      // range the method comment gives for it.
      case  50: {
        if ("layout/activity_genealogy_search_0".equals(tag)) {
          return new ActivityGenealogySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_search is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches no case, for example 0, a negative id, or
    // any id above 50. Unlike a tag mismatch, it produces null rather than an exception, so the
    // caller must check for null.
    return null;
  }
}
