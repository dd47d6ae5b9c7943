package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.misaren.baoku.databinding.ItemContactHeadListBindingImpl;
import com.misaren.baoku.databinding.ItemContactListBindingImpl;
import com.misaren.baoku.databinding.ItemCountrySelectBindingImpl;
import com.misaren.baoku.databinding.ItemDialogTransferPluginBindingImpl;
import com.misaren.baoku.databinding.ItemDiscoverSearchLayoutBindingImpl;
import com.misaren.baoku.databinding.ItemDiscoveryAttendBindingImpl;
import com.misaren.baoku.databinding.DividerConstraintBinding;
import com.misaren.baoku.databinding.DonateDetailLinearBinding2;
import com.misaren.baoku.databinding.DynamicAlertListRelativeBinding;
import com.misaren.baoku.databinding.FamilyAlbumConstraintBinding;
import com.misaren.baoku.databinding.FindRelationVariantBinding;
import com.misaren.baoku.databinding.GenealogyBindTextBinding;
import com.misaren.baoku.databinding.ItemGenealogyBiographyBinding2;
import com.misaren.baoku.databinding.ItemGenealogyCollectBinding;
import com.misaren.baoku.databinding.ItemGenealogyDetailBinding2;
import com.misaren.baoku.databinding.ItemGenealogyHeaderBinding2;
import com.misaren.baoku.databinding.ItemGenealogyImgsBinding2;
import com.misaren.baoku.databinding.GenealogyInfoItemBindingImpl;
import com.misaren.baoku.databinding.GenealogyPdfBottomBindingImpl;
import com.misaren.baoku.databinding.GenealogyPdfMainBindingImpl;
import com.misaren.baoku.databinding.GenealogyReadBigBindingImpl;
import com.misaren.baoku.databinding.GenealogySearchBindingImpl2;
import com.misaren.baoku.databinding.ItemGenealogySearchDownBinding;
import com.misaren.baoku.databinding.ItemGenealogyTopInfoBinding;
import com.misaren.baoku.databinding.ItemGiftItemBinding;
import com.misaren.baoku.databinding.ItemGreetCiBinding;
import com.misaren.baoku.databinding.ItemGreetPicBinding;
import com.misaren.baoku.databinding.ItemGreetingCropBinding;
import com.misaren.baoku.databinding.ItemGreetingListBinding;
import com.misaren.baoku.databinding.ItemGreetingPicBinding;
import com.misaren.baoku.databinding.ItemGreetingRankBinding;
import com.misaren.baoku.databinding.ItemGreetingRankviewBinding;
import com.misaren.baoku.databinding.ItemGreetingRewardBinding;
import com.misaren.baoku.databinding.ItemGroupFlexBinding;
import com.misaren.baoku.databinding.ItemGroupListChildBindingImpl;
import com.misaren.baoku.databinding.ItemHomeEmptyTitleBindingImpl;
import com.misaren.baoku.databinding.ItemHomeFamilyBindingImpl;
import com.misaren.baoku.databinding.ItemHomeFamilyTitleBindingImpl;
import com.misaren.baoku.databinding.ItemInsCkBindingImpl;
import com.misaren.baoku.databinding.ItemInsDetailLayoutBindingImpl;
import com.misaren.baoku.databinding.ItemInsDynamicBindingImpl;
import com.misaren.baoku.databinding.ItemInsTypeLayoutBindingImpl;
import com.misaren.baoku.databinding.ItemLoginInputBindingImpl;
import com.misaren.baoku.databinding.ItemMainFragmentBindingImpl;
import com.misaren.baoku.databinding.ItemMainFriendListBindingImpl;
import com.misaren.baoku.databinding.ItemMainMyTopBindingImpl;
import com.misaren.baoku.databinding.ItemManageInsBindingImpl;
import com.misaren.baoku.databinding.ItemMapPersonSelectBindingImpl;
import com.misaren.baoku.databinding.ItemMapRendererSignBindingImpl;
import com.misaren.baoku.databinding.ItemMapSignBindingImpl;

/**
 * Maps layout ids to their data binding classes. Each layout id, its tag literal in
 * bindingForLayoutId and the binding class built for it are tied together only by the switch
 * below, so all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids 201 through 250 form one unbroken run of fifty values, one per item layout, and each has
   * exactly one case in the switch. Java rejects duplicate case labels, so two constants with the
   * same value would stop the class from compiling rather than letting one case hide another.
   */
  private static final int LAYOUT_ITEMCONTACTHEADLIST = 201;

  private static final int LAYOUT_ITEMCONTACTLIST = 202;

  private static final int LAYOUT_ITEMCOUNTRYSELECT = 203;

  private static final int LAYOUT_ITEMDIALOGTRANSFERPLUGIN = 204;

  private static final int LAYOUT_ITEMDISCOVERSEARCHLAYOUT = 205;

  private static final int LAYOUT_ITEMDISCOVERYATTEND = 206;

  private static final int LAYOUT_ITEMDIVIDER = 207;

  private static final int LAYOUT_ITEMDONATEDETAIL = 208;

  private static final int LAYOUT_ITEMDYNAMICALERTLIST = 209;

  private static final int LAYOUT_ITEMFAMILYALBUM = 210;

  private static final int LAYOUT_ITEMFINDRELATION = 211;

  private static final int LAYOUT_ITEMGENEALOGYBIND = 212;

  private static final int LAYOUT_ITEMGENEALOGYBIOGRAPHY = 213;

  private static final int LAYOUT_ITEMGENEALOGYCOLLECT = 214;

  private static final int LAYOUT_ITEMGENEALOGYDETAIL = 215;

  private static final int LAYOUT_ITEMGENEALOGYHEADER = 216;

  private static final int LAYOUT_ITEMGENEALOGYIMGS = 217;

  private static final int LAYOUT_ITEMGENEALOGYLISTHEAD = 218;

  private static final int LAYOUT_ITEMGENEALOGYPDFBOTTOM = 219;

  private static final int LAYOUT_ITEMGENEALOGYPDFMAIN = 220;

  private static final int LAYOUT_ITEMGENEALOGYREADBIG = 221;

  private static final int LAYOUT_ITEMGENEALOGYSEARCH = 222;

  private static final int LAYOUT_ITEMGENEALOGYSEARCHDOWN = 223;

  private static final int LAYOUT_ITEMGENEALOGYTOPINFO = 224;

  private static final int LAYOUT_ITEMGIFTITEM = 225;

  private static final int LAYOUT_ITEMGREETCI = 226;

  private static final int LAYOUT_ITEMGREETPIC = 227;

  private static final int LAYOUT_ITEMGREETINGCROP = 228;

  private static final int LAYOUT_ITEMGREETINGLIST = 229;

  private static final int LAYOUT_ITEMGREETINGPIC = 230;

  private static final int LAYOUT_ITEMGREETINGRANK = 231;

  private static final int LAYOUT_ITEMGREETINGRANKVIEW = 232;

  private static final int LAYOUT_ITEMGREETINGREWARD = 233;

  private static final int LAYOUT_ITEMGROUPFLEX = 234;

  private static final int LAYOUT_ITEMGROUPLISTCHILD = 235;

  private static final int LAYOUT_ITEMHOMEEMPTYTITLE = 236;

  private static final int LAYOUT_ITEMHOMEFAMILY = 237;

  private static final int LAYOUT_ITEMHOMEFAMILYTITLE = 238;

  private static final int LAYOUT_ITEMINSCK = 239;

  private static final int LAYOUT_ITEMINSDETAILLAYOUT = 240;

  private static final int LAYOUT_ITEMINSDYNAMIC = 241;

  private static final int LAYOUT_ITEMINSTYPELAYOUT = 242;

  private static final int LAYOUT_ITEMLOGININPUT = 243;

  private static final int LAYOUT_ITEMMAINFRAGMENT = 244;

  private static final int LAYOUT_ITEMMAINFRIENDLIST = 245;

  private static final int LAYOUT_ITEMMAINMYTOP = 246;

  private static final int LAYOUT_ITEMMANAGEINS = 247;

  private static final int LAYOUT_ITEMMAPPERSONSELECT = 248;

  private static final int LAYOUT_ITEMMAPRENDERERSIGN = 249;

  private static final int LAYOUT_ITEMMAPSIGN = 250;

  /**
   * The values 5, 10 and 11 sit outside the 201-250 run and have no case in bindingForLayoutId.
   * Passing any of them there falls through to the final null, just like an id that was never
   * declared.
   */
  private static final int LAYOUT_ACTIVITYGREET = 5;

  private static final int LAYOUT_ACTIVITYORGCHOOSENCLASS = 10;

  private static final int LAYOUT_ACTIVITYORGINFORTIP = 11;

  // Creates the binding for layout ids 201-250 once the root view's tag matches the layout.
  private final ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
    // This switch has two ways to fail. An id with no case returns null, while a known id whose
    // view carries the wrong tag throws. A caller gets null only for an id it has no case for,
    // never for a bad tag.
    switch(layoutId) {
                case  LAYOUT_ITEMCONTACTHEADLIST: {
          // The literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException here. It fails the comparison and reaches the
          // IllegalArgumentException, whose message then ends in "Received: null". The match is
          // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. For
          // example, id 201 accepts only "layout/item_contact_head_list_0", so a tag ending in
          // "_1" or missing the prefix throws.
          if ("layout/item_contact_head_list_0".equals(tag)) {
            // Every successful call builds a new binding around the given view, and nothing in
            // this method caches or reuses an earlier instance. The component argument is handed
            // to the constructor unchanged in every case, with no check here.
            return new ItemContactHeadListBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, means a view whose tag names another layout
          // is never wrapped in the binding class built for this id. The message names the
          // expected layout and echoes the tag that arrived.
          throw new IllegalArgumentException("The tag for item_contact_head_list is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMCONTACTLIST: {
          if ("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMCOUNTRYSELECT: {
          if ("layout/item_country_select_0".equals(tag)) {
            return new ItemCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_select is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDIALOGTRANSFERPLUGIN: {
          if ("layout/item_dialog_transfer_plugin_0".equals(tag)) {
            return new ItemDialogTransferPluginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_transfer_plugin is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDISCOVERSEARCHLAYOUT: {
          if ("layout/item_discover_search_layout_0".equals(tag)) {
            return new ItemDiscoverSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_search_layout is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDISCOVERYATTEND: {
          if ("layout/item_discovery_attend_0".equals(tag)) {
            return new ItemDiscoveryAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery_attend is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            // The class built here does not follow its layout's name. Id 207 with tag
            // "layout/item_divider_0" yields DividerConstraintBinding. Several other cases below
            // do the same, so trace a layout to its binding through the case constant, not by
            // matching file names.
            return new DividerConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDONATEDETAIL: {
          if ("layout/item_donate_detail_0".equals(tag)) {
            // Id 208 with tag "layout/item_donate_detail_0" yields DonateDetailLinearBinding2. Its
            // name also differs from the layout, so renaming either side has to be mirrored in
            // this case.
            return new DonateDetailLinearBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donate_detail is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDYNAMICALERTLIST: {
          if ("layout/item_dynamic_alert_list_0".equals(tag)) {
            return new DynamicAlertListRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_alert_list is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMFAMILYALBUM: {
          if ("layout/item_family_album_0".equals(tag)) {
            return new FamilyAlbumConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_album is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMFINDRELATION: {
          if ("layout/item_find_relation_0".equals(tag)) {
            return new FindRelationVariantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_relation is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYBIND: {
          if ("layout/item_genealogy_bind_0".equals(tag)) {
            return new GenealogyBindTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_bind is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYBIOGRAPHY: {
          if ("layout/item_genealogy_biography_0".equals(tag)) {
            return new ItemGenealogyBiographyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_biography is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYCOLLECT: {
          if ("layout/item_genealogy_collect_0".equals(tag)) {
            return new ItemGenealogyCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_collect is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYDETAIL: {
          if ("layout/item_genealogy_detail_0".equals(tag)) {
            return new ItemGenealogyDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_detail is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYHEADER: {
          if ("layout/item_genealogy_header_0".equals(tag)) {
            return new ItemGenealogyHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_header is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYIMGS: {
          if ("layout/item_genealogy_imgs_0".equals(tag)) {
            return new ItemGenealogyImgsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_imgs is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYLISTHEAD: {
          if ("layout/item_genealogy_list_head_0".equals(tag)) {
            // Here the names also diverge. Id 218 with tag "layout/item_genealogy_list_head_0"
            // produces GenealogyInfoItemBindingImpl, not a class named after the list-head layout.
            return new GenealogyInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_list_head is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYPDFBOTTOM: {
          if ("layout/item_genealogy_pdf_bottom_0".equals(tag)) {
            return new GenealogyPdfBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_pdf_bottom is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYPDFMAIN: {
          if ("layout/item_genealogy_pdf_main_0".equals(tag)) {
            return new GenealogyPdfMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_pdf_main is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYREADBIG: {
          if ("layout/item_genealogy_read_big_0".equals(tag)) {
            return new GenealogyReadBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_read_big is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYSEARCH: {
          if ("layout/item_genealogy_search_0".equals(tag)) {
            // Id 222 pairs "layout/item_genealogy_search_0" with GenealogySearchBindingImpl2. The
            // trailing 2 is part of the class name as imported, so it must be kept exactly when
            // editing this case.
            return new GenealogySearchBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_search is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYSEARCHDOWN: {
          if ("layout/item_genealogy_search_down_0".equals(tag)) {
            return new ItemGenealogySearchDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_search_down is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGENEALOGYTOPINFO: {
          if ("layout/item_genealogy_top_info_0".equals(tag)) {
            return new ItemGenealogyTopInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_top_info is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGIFTITEM: {
          if ("layout/item_gift_item_0".equals(tag)) {
            return new ItemGiftItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_item is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETCI: {
          if ("layout/item_greet_ci_0".equals(tag)) {
            return new ItemGreetCiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greet_ci is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETPIC: {
          if ("layout/item_greet_pic_0".equals(tag)) {
            return new ItemGreetPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greet_pic is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGCROP: {
          if ("layout/item_greeting_crop_0".equals(tag)) {
            return new ItemGreetingCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_crop is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGLIST: {
          if ("layout/item_greeting_list_0".equals(tag)) {
            return new ItemGreetingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_list is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGPIC: {
          if ("layout/item_greeting_pic_0".equals(tag)) {
            return new ItemGreetingPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_pic is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGRANK: {
          if ("layout/item_greeting_rank_0".equals(tag)) {
            return new ItemGreetingRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_rank is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGRANKVIEW: {
          if ("layout/item_greeting_rankview_0".equals(tag)) {
            return new ItemGreetingRankviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_rankview is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGREETINGREWARD: {
          if ("layout/item_greeting_reward_0".equals(tag)) {
            return new ItemGreetingRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_reward is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGROUPFLEX: {
          if ("layout/item_group_flex_0".equals(tag)) {
            return new ItemGroupFlexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_flex is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMGROUPLISTCHILD: {
          if ("layout/item_group_list_child_0".equals(tag)) {
            return new ItemGroupListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_list_child is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMHOMEEMPTYTITLE: {
          if ("layout/item_home_empty_title_0".equals(tag)) {
            return new ItemHomeEmptyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_empty_title is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMHOMEFAMILY: {
          if ("layout/item_home_family_0".equals(tag)) {
            return new ItemHomeFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_family is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMHOMEFAMILYTITLE: {
          if ("layout/item_home_family_title_0".equals(tag)) {
            return new ItemHomeFamilyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_family_title is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMINSCK: {
          if ("layout/item_ins_ck_0".equals(tag)) {
            return new ItemInsCkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ins_ck is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMINSDETAILLAYOUT: {
          if ("layout/item_ins_detail_layout_0".equals(tag)) {
            return new ItemInsDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ins_detail_layout is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMINSDYNAMIC: {
          if ("layout/item_ins_dynamic_0".equals(tag)) {
            return new ItemInsDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ins_dynamic is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMINSTYPELAYOUT: {
          if ("layout/item_ins_type_layout_0".equals(tag)) {
            return new ItemInsTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ins_type_layout is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMLOGININPUT: {
          if ("layout/item_login_input_0".equals(tag)) {
            return new ItemLoginInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_input is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAINFRAGMENT: {
          if ("layout/item_main_fragment_0".equals(tag)) {
            return new ItemMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_fragment is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAINFRIENDLIST: {
          if ("layout/item_main_friend_list_0".equals(tag)) {
            return new ItemMainFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_friend_list is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAINMYTOP: {
          if ("layout/item_main_my_top_0".equals(tag)) {
            return new ItemMainMyTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_my_top is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMANAGEINS: {
          if ("layout/item_manage_ins_0".equals(tag)) {
            return new ItemManageInsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_ins is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAPPERSONSELECT: {
          if ("layout/item_map_person_select_0".equals(tag)) {
            return new ItemMapPersonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_person_select is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAPRENDERERSIGN: {
          if ("layout/item_map_renderer_sign_0".equals(tag)) {
            return new ItemMapRendererSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_renderer_sign is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMMAPSIGN: {
          if ("layout/item_map_sign_0".equals(tag)) {
            return new ItemMapSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_sign is invalid. Received: " + tag);
        }
    }
    // This line is reached only when layoutId matches none of the fifty cases. Every matched case
    // either returns a new binding or throws, and none falls through. A null result here therefore
    // always means the id itself is unknown to this switch, never that a tag check failed.
    return null;
  }

}
