package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.misaren.baoku.databinding.ActivityGreetingDetailBindingImpl;
import com.misaren.baoku.databinding.ActivityGreetingRewardBindingImpl;
import com.misaren.baoku.databinding.GreetingSelectGroupBindingImpl;
import com.misaren.baoku.databinding.GroupDetailBindingImpl;
import com.misaren.baoku.databinding.HandleAccessApplyBindingImpl;
import com.misaren.baoku.databinding.HappynessInfoBindingImpl;
import com.misaren.baoku.databinding.InsBriefBindingImpl;
import com.misaren.baoku.databinding.InstitutionDynListBindingImpl;
import com.misaren.baoku.databinding.InstitutionInfoBindingImpl;
import com.misaren.baoku.databinding.InterestTagBindingImpl;
import com.misaren.baoku.databinding.InviteCodeBindingImpl;
import com.misaren.baoku.databinding.ListActivityWithSearchBindingImpl;
import com.misaren.baoku.databinding.ListCommonActivityBindingImpl;
import com.misaren.baoku.databinding.LoginActivityBindingImpl;
import com.misaren.baoku.databinding.MainActivityBindingImpl;
import com.misaren.baoku.databinding.ContentToolbarBindingImpl;
import com.misaren.baoku.databinding.MainActivityBindingImpl2;
import com.misaren.baoku.databinding.MapActivityBindingImpl;
import com.misaren.baoku.databinding.MapLocationActivityBindingImpl;
import com.misaren.baoku.databinding.MapSignActivityBindingImpl;
import com.misaren.baoku.databinding.ModifyLoginPwdActivityBindingImpl;
import com.misaren.baoku.databinding.ActivityModifyPayPasswordBindingImpl;
import com.misaren.baoku.databinding.ActivityMyInfoBindingImpl;
import com.misaren.baoku.databinding.ActivityMyPluginListBindingImpl;
import com.misaren.baoku.databinding.ActivityMySiteBindingImpl;
import com.misaren.baoku.databinding.ActivityMyStoryListBindingImpl;
import com.misaren.baoku.databinding.NameCardBindingImpl;
import com.misaren.baoku.databinding.NearbySiteBindingImpl;
import com.misaren.baoku.databinding.NewGenealogyDetailBindingImpl;
import com.misaren.baoku.databinding.PayTypeBindingImpl;
import com.misaren.baoku.databinding.HomeBindingImpl;
import com.misaren.baoku.databinding.PiggyBankMainBindingImpl;
import com.misaren.baoku.databinding.PluginManagerBindingImpl;
import com.misaren.baoku.databinding.PuQuanBindingImpl;
import com.misaren.baoku.databinding.PuQuanBuyBindingImpl;
import com.misaren.baoku.databinding.ActivityPublishMessageBindingImpl;
import com.misaren.baoku.databinding.ActivityPuquanDetailBindingImpl;
import com.misaren.baoku.databinding.ActivityQualificationInfoBindingImpl;
import com.misaren.baoku.databinding.ActivityRadarBindingImpl;
import com.misaren.baoku.databinding.ActivityRankingSettingBindingImpl;
import com.misaren.baoku.databinding.ReceiveTargetBindingImpl;
import com.misaren.baoku.databinding.RechargeBindingImpl;
import com.misaren.baoku.databinding.RegistPhoneBindingImpl;
import com.misaren.baoku.databinding.RelateFamilyTreeSiteBindingImpl;
import com.misaren.baoku.databinding.RelationshipSearchBindingImpl;
import com.misaren.baoku.databinding.RelationShipNewBindingImpl;
import com.misaren.baoku.databinding.RelationshipBindingImpl;
import com.misaren.baoku.databinding.RelativeDetailBindingImpl;
import com.misaren.baoku.databinding.RelativeExploreBindingImpl;
import com.misaren.baoku.databinding.ActivityRemindEditBindingImpl;

/**
 * Maps a layout number to its binding class. Each number accepts exactly one root-view tag and
 * builds exactly one binding class, so a view whose tag does not match its layout is rejected with
 * an exception instead of being bound to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch in createBindingForLayout compares against number literals, so changing these
   * values does not change which binding that method builds.
   */
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_180 = 180;
  private static final int LAYOUT_ID_182 = 182;
  private static final int LAYOUT_ID_210 = 210;
  private static final int LAYOUT_ID_212 = 212;
  private static final int LAYOUT_ID_214 = 214;
  private static final int LAYOUT_ID_216 = 216;
  private static final int LAYOUT_ID_218 = 218;
  private static final int LAYOUT_ID_220 = 220;
  private static final int LAYOUT_ID_222 = 222;
  private static final int LAYOUT_ID_224 = 224;
  private static final int LAYOUT_ID_226 = 226;
  private static final int LAYOUT_ID_228 = 228;
  private static final int LAYOUT_ID_230 = 230;
  private static final int LAYOUT_ID_232 = 232;
  private static final int LAYOUT_ID_234 = 234;
  private static final int LAYOUT_ID_262 = 262;
  private static final int LAYOUT_ID_264 = 264;
  private static final int LAYOUT_ID_266 = 266;
  private static final int LAYOUT_ID_268 = 268;
  private static final int LAYOUT_ID_270 = 270;
  private static final int LAYOUT_ID_272 = 272;
  private static final int LAYOUT_ID_274 = 274;
  private static final int LAYOUT_ID_276 = 276;
  private static final int LAYOUT_ID_278 = 278;
  private static final int LAYOUT_ID_280 = 280;
  private static final int LAYOUT_ID_282 = 282;
  private static final int LAYOUT_ID_284 = 284;
  private static final int LAYOUT_ID_286 = 286;
  private static final int LAYOUT_ID_314 = 314;
  private static final int LAYOUT_ID_316 = 316;
  private static final int LAYOUT_ID_318 = 318;
  private static final int LAYOUT_ID_320 = 320;
  private static final int LAYOUT_ID_322 = 322;
  private static final int LAYOUT_ID_324 = 324;
  private static final int LAYOUT_ID_326 = 326;
  private static final int LAYOUT_ID_328 = 328;
  private static final int LAYOUT_ID_330 = 330;
  private static final int LAYOUT_ID_332 = 332;
  private static final int LAYOUT_ID_334 = 334;
  private static final int LAYOUT_ID_336 = 336;
  private static final int LAYOUT_ID_338 = 338;
  /**
   * Both values lie below the 51 to 100 range that createBindingForLayout handles, so passing
   * either one there returns null.
   */
  private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;
  private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;

  // Creates the binding for layouts 51 to 100 once the root view's tag has been checked.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // This switch has no default branch. Any layoutId outside 51 to 100 skips every case and
    // reaches the final return null.
    switch(layoutId) {
      // Case 51 is the lowest number this method handles. Each case number is tied to one tag and
      // one class, so renumbering a case moves its tag check along with it.
      case  51:
      // The constant is the receiver of equals, so a null tag returns false and is rejected with
      // "Received: null" rather than causing a NullPointerException. Only the exact string ending
      // in "_0" passes; any other suffix on the same layout name also throws.
      if (!"layout/activity_greeting_detail_0".equals(tag)) {
      // The message gives both the expected layout name and the tag actually found, which is
      // enough to tell whether the view was inflated from a different layout.
      throw new IllegalArgumentException("The tag for activity_greeting_detail is invalid. Received: " + tag);
      }
      // Every case either returns or throws. A new case that does neither falls through into the
      // next case's tag check, and that check then throws with an unrelated layout name.
      return new ActivityGreetingDetailBindingImpl(component, view);
      case  52:
      if (!"layout/activity_greeting_reward_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_greeting_reward is invalid. Received: " + tag);
      }
      return new ActivityGreetingRewardBindingImpl(component, view);
      case  53:
      if (!"layout/activity_greeting_select_group_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_greeting_select_group is invalid. Received: " + tag);
      }
      return new GreetingSelectGroupBindingImpl(component, view);
      case  54:
      if (!"layout/activity_group_detail_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      return new GroupDetailBindingImpl(component, view);
      case  55:
      if (!"layout/activity_handle_access_apply_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_handle_access_apply is invalid. Received: " + tag);
      }
      return new HandleAccessApplyBindingImpl(component, view);
      case  56:
      if (!"layout/activity_happyness_info_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_happyness_info is invalid. Received: " + tag);
      }
      return new HappynessInfoBindingImpl(component, view);
      case  57:
      if (!"layout/activity_ins_brief_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_ins_brief is invalid. Received: " + tag);
      }
      return new InsBriefBindingImpl(component, view);
      case  58:
      if (!"layout/activity_institution_dyn_list_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_institution_dyn_list is invalid. Received: " + tag);
      }
      return new InstitutionDynListBindingImpl(component, view);
      case  59:
      if (!"layout/activity_institution_info_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_institution_info is invalid. Received: " + tag);
      }
      return new InstitutionInfoBindingImpl(component, view);
      case  60:
      if (!"layout/activity_interest_tag_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_interest_tag is invalid. Received: " + tag);
      }
      return new InterestTagBindingImpl(component, view);
      case  61:
      if (!"layout/activity_invite_relative_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_invite_relative is invalid. Received: " + tag);
      }
      // The class name does not follow the layout name here. This case number alone decides that
      // activity_invite_relative is built by InviteCodeBindingImpl, so renaming either one means
      // updating this line.
      return new InviteCodeBindingImpl(component, view);
      case  62:
      if (!"layout/activity_list_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      return new ListActivityWithSearchBindingImpl(component, view);
      case  63:
      if (!"layout/activity_list_common_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_list_common is invalid. Received: " + tag);
      }
      return new ListCommonActivityBindingImpl(component, view);
      case  64:
      if (!"layout/activity_login_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      return new LoginActivityBindingImpl(component, view);
      case  65:
      if (!"layout/activity_main_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_main and activity_main_new (case 67) are built by two separate classes. Swapping
      // them would pass the tag check but bind the wrong fields.
      return new MainActivityBindingImpl(component, view);
      case  66:
      if (!"layout/activity_main_family_tree_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_main_family_tree is invalid. Received: " + tag);
      }
      // activity_main_family_tree is built by ContentToolbarBindingImpl, not by a class named
      // after the layout. Search by tag, not by class name, when tracing this layout.
      return new ContentToolbarBindingImpl(component, view);
      case  67:
      if (!"layout/activity_main_new_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      // MainActivityBindingImpl2 belongs only to activity_main_new, and MainActivityBindingImpl
      // belongs only to activity_main (case 65).
      return new MainActivityBindingImpl2(component, view);
      case  68:
      if (!"layout/activity_map_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      return new MapActivityBindingImpl(component, view);
      case  69:
      if (!"layout/activity_map_location_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
      }
      return new MapLocationActivityBindingImpl(component, view);
      case  70:
      if (!"layout/activity_map_sign_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_map_sign is invalid. Received: " + tag);
      }
      return new MapSignActivityBindingImpl(component, view);
      case  71:
      if (!"layout/activity_modify_login_pwd_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_modify_login_pwd is invalid. Received: " + tag);
      }
      return new ModifyLoginPwdActivityBindingImpl(component, view);
      case  72:
      if (!"layout/activity_modify_pay_password_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_modify_pay_password is invalid. Received: " + tag);
      }
      return new ActivityModifyPayPasswordBindingImpl(component, view);
      case  73:
      if (!"layout/activity_my_info_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      return new ActivityMyInfoBindingImpl(component, view);
      case  74:
      if (!"layout/activity_my_plugin_list_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_my_plugin_list is invalid. Received: " + tag);
      }
      return new ActivityMyPluginListBindingImpl(component, view);
      case  75:
      if (!"layout/activity_my_site_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_my_site is invalid. Received: " + tag);
      }
      return new ActivityMySiteBindingImpl(component, view);
      case  76:
      if (!"layout/activity_my_story_list_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_my_story_list is invalid. Received: " + tag);
      }
      return new ActivityMyStoryListBindingImpl(component, view);
      case  77:
      if (!"layout/activity_name_card_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_name_card is invalid. Received: " + tag);
      }
      return new NameCardBindingImpl(component, view);
      case  78:
      if (!"layout/activity_nearby_site_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_nearby_site is invalid. Received: " + tag);
      }
      return new NearbySiteBindingImpl(component, view);
      case  79:
      if (!"layout/activity_new_genealogy_detail_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_new_genealogy_detail is invalid. Received: " + tag);
      }
      return new NewGenealogyDetailBindingImpl(component, view);
      case  80:
      if (!"layout/activity_pay_type_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_pay_type is invalid. Received: " + tag);
      }
      return new PayTypeBindingImpl(component, view);
      case  81:
      if (!"layout/activity_personal_profile_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
      // activity_personal_profile is built by HomeBindingImpl. The tag, not the class name, ties
      // the two together.
      return new HomeBindingImpl(component, view);
      case  82:
      if (!"layout/activity_piggy_bank_main_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_piggy_bank_main is invalid. Received: " + tag);
      }
      return new PiggyBankMainBindingImpl(component, view);
      case  83:
      if (!"layout/activity_plugin_manager_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_plugin_manager is invalid. Received: " + tag);
      }
      return new PluginManagerBindingImpl(component, view);
      case  84:
      if (!"layout/activity_pu_quan_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_pu_quan is invalid. Received: " + tag);
      }
      return new PuQuanBindingImpl(component, view);
      case  85:
      if (!"layout/activity_pu_quan_buy_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_pu_quan_buy is invalid. Received: " + tag);
      }
      return new PuQuanBuyBindingImpl(component, view);
      case  86:
      if (!"layout/activity_publish_message_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_publish_message is invalid. Received: " + tag);
      }
      return new ActivityPublishMessageBindingImpl(component, view);
      case  87:
      if (!"layout/activity_puquan_detail_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_puquan_detail is invalid. Received: " + tag);
      }
      return new ActivityPuquanDetailBindingImpl(component, view);
      case  88:
      if (!"layout/activity_qualification_info_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_qualification_info is invalid. Received: " + tag);
      }
      return new ActivityQualificationInfoBindingImpl(component, view);
      case  89:
      if (!"layout/activity_radar_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
      }
      return new ActivityRadarBindingImpl(component, view);
      case  90:
      if (!"layout/activity_ranking_setting_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_ranking_setting is invalid. Received: " + tag);
      }
      return new ActivityRankingSettingBindingImpl(component, view);
      case  91:
      if (!"layout/activity_receive_target_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_receive_target is invalid. Received: " + tag);
      }
      return new ReceiveTargetBindingImpl(component, view);
      case  92:
      if (!"layout/activity_recharge_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      return new RechargeBindingImpl(component, view);
      case  93:
      if (!"layout/activity_regist_phone_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_regist_phone is invalid. Received: " + tag);
      }
      return new RegistPhoneBindingImpl(component, view);
      case  94:
      if (!"layout/activity_relate_family_tree_site_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relate_family_tree_site is invalid. Received: " + tag);
      }
      return new RelateFamilyTreeSiteBindingImpl(component, view);
      case  95:
      if (!"layout/activity_related_tree_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_related_tree is invalid. Received: " + tag);
      }
      // activity_related_tree is built by RelationshipSearchBindingImpl, a name that points to
      // neither the layout nor the classes of cases 96 and 97.
      return new RelationshipSearchBindingImpl(component, view);
      case  96:
      if (!"layout/activity_relation_ship_new_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relation_ship_new is invalid. Received: " + tag);
      }
      // activity_relation_ship_new and activity_relationship (case 97) differ only in spelling.
      // Each tag string must stay exact, because a near match still throws.
      return new RelationShipNewBindingImpl(component, view);
      case  97:
      if (!"layout/activity_relationship_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relationship is invalid. Received: " + tag);
      }
      return new RelationshipBindingImpl(component, view);
      case  98:
      if (!"layout/activity_relative_detail_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relative_detail is invalid. Received: " + tag);
      }
      return new RelativeDetailBindingImpl(component, view);
      case  99:
      if (!"layout/activity_relative_explore_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relative_explore is invalid. Received: " + tag);
      }
      return new RelativeExploreBindingImpl(component, view);
      // Case 100 is the highest number this method handles. Numbers above it fall through to null.
      case  100:
      if (!"layout/activity_remind_edit_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_remind_edit is invalid. Received: " + tag);
      }
      return new ActivityRemindEditBindingImpl(component, view);
    }
    // A null result means this method does not handle the number. Nothing here throws for an
    // unknown layoutId; only a known number paired with a wrong or null tag throws.
    return null;
  }
}
