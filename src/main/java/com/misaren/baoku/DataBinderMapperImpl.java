/*
 * Turns a layout resource id and the tag on an inflated root view into the binding object for that
 * layout. A static SparseIntArray gives each of 342 R.layout ids a local number from 1 to 342.
 * getDataBinder reads that number, requires a non-null tag and hands off to one of seven helpers,
 * each owning a block of up to fifty numbers. The helper's switch compares the tag with one exact
 * string and either constructs the binding or throws IllegalArgumentException. getLayoutId runs
 * the other way, from tag string to resource id, through LayoutIdMap, which is keyed by those same
 * strings. collectDependencies returns a fresh list of five other mappers.
 */
package com.misaren.baoku;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;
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
import com.misaren.baoku.databinding.ActivityRoleAddBindingImpl;
import com.misaren.baoku.databinding.ActivityRootExplorationBindingImpl;
import com.misaren.baoku.databinding.ActivityRootSearchListBindingImpl;
import com.misaren.baoku.databinding.ActivitySearchBindingImpl;
import com.misaren.baoku.databinding.SearchResultListBindingImpl;
import com.misaren.baoku.databinding.SelectRelativeOrGroupBindingImpl;
import com.misaren.baoku.databinding.SendHappynessBindingImpl;
import com.misaren.baoku.databinding.SendMyLocationBindingImpl;
import com.misaren.baoku.databinding.SeriesSubscribeBindingImpl;
import com.misaren.baoku.databinding.ActivitySetPayPwdBindingImpl;
import com.misaren.baoku.databinding.ActivitySetPwdBindingImpl;
import com.misaren.baoku.databinding.ActivitySettingBindingImpl;
import com.misaren.baoku.databinding.ActivityShakingBindingImpl;
import com.misaren.baoku.databinding.ActivityShareBindingImpl;
import com.misaren.baoku.databinding.ActivitySignInMapBindingImpl;
import com.misaren.baoku.databinding.SiteListBindingImpl;
import com.misaren.baoku.databinding.SiteManagerMembersBindingImpl;
import com.misaren.baoku.databinding.SiteSubscribeMembersBindingImpl;
import com.misaren.baoku.databinding.SiteTransferReceiveBindingImpl;
import com.misaren.baoku.databinding.SplashBindingImpl;
import com.misaren.baoku.databinding.ActivitySponsorBindingImpl;
import com.misaren.baoku.databinding.ActivityStrangeGroupBindingImpl;
import com.misaren.baoku.databinding.ActivityStrangerDetailBindingImpl;
import com.misaren.baoku.databinding.ActivitySubscribeBindingImpl;
import com.misaren.baoku.databinding.ActivityTransferDetailNewBindingImpl;
import com.misaren.baoku.databinding.GeneralRecyclerBindingImpl;
import com.misaren.baoku.databinding.TreeFriendsBindingImpl;
import com.misaren.baoku.databinding.TreePhotoListBindingImpl;
import com.misaren.baoku.databinding.TreeSiteBindingImpl;
import com.misaren.baoku.databinding.TreeSiteBirthdayBindingImpl;
import com.misaren.baoku.databinding.UpdateMyInfoBindingImpl;
import com.misaren.baoku.databinding.UserInfoBindingImpl2;
import com.misaren.baoku.databinding.UserInfoCompareBindingImpl;
import com.misaren.baoku.databinding.WeatherDetailBindingImpl;
import com.misaren.baoku.databinding.ActivityWeatherListBindingImpl;
import com.misaren.baoku.databinding.ActivityWebBindingImpl;
import com.misaren.baoku.databinding.ActivityWeekBindingImpl;
import com.misaren.baoku.databinding.ActivityWorkHistroyBindingImpl;
import com.misaren.baoku.databinding.ActivityWorkSelectBindingImpl;
import com.misaren.baoku.databinding.AppFragmentRecyclerViewBindingImpl;
import com.misaren.baoku.databinding.DialogAlarmVoiceTimeSettingBindingImpl;
import com.misaren.baoku.databinding.DialogBaokuSiteTranferTipBindingImpl;
import com.misaren.baoku.databinding.DialogCircleTypeBindingImpl;
import com.misaren.baoku.databinding.DialogCreateInterestTagBindingImpl;
import com.misaren.baoku.databinding.DialogFamilyTreeLinkBindingImpl;
import com.misaren.baoku.databinding.DialogFoundFamilyTreeBinding2;
import com.misaren.baoku.databinding.DialogGreetingBinding;
import com.misaren.baoku.databinding.DialogGreetingCiTypeBinding;
import com.misaren.baoku.databinding.DialogGreetingPuBinding;
import com.misaren.baoku.databinding.DialogInsCheckReasonBinding;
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
import android.util.SparseArray;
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
import com.misaren.baoku.databinding.GreetingPreviewBindingImpl;
import com.misaren.baoku.databinding.FriendListHeaderBindingImpl;
import com.misaren.baoku.databinding.FriendListSearchBindingImpl;
import com.misaren.baoku.databinding.DiscoverTypeBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper that gives each of its layouts a small, dense internal id, from 1 to 342
 * with no gaps or repeats. Every value must stay unique, because two layouts sharing a number
 * could not be told apart once a resource id has been looked up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  // Maps layout resource ids to the internal layout ids below; sized for all 342 of them.
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(342);
  /**
   * LAYOUT_1 through LAYOUT_342 each hold the number in their own name, and none of the helper
   * switches below refers to them. The switches use integer literals or the separately named
   * LAYOUT_ACTIVITY... and LAYOUT_ITEM... constants, and the static block that fills layoutIdMap
   * writes literals. Editing a value in this run on its own therefore moves no layout to another
   * binding. Keeping the numbering in step still means changing the static block and the case
   * labels, not these declarations.
   */
  private static final int LAYOUT_1 = 1;
  private static final int LAYOUT_2 = 2;
  private static final int LAYOUT_3 = 3;
  private static final int LAYOUT_4 = 4;
  private static final int LAYOUT_5 = 5;
  private static final int LAYOUT_6 = 6;
  private static final int LAYOUT_7 = 7;
  private static final int LAYOUT_8 = 8;
  private static final int LAYOUT_9 = 9;
  private static final int LAYOUT_10 = 10;
  private static final int LAYOUT_11 = 11;
  private static final int LAYOUT_12 = 12;
  private static final int LAYOUT_13 = 13;
  private static final int LAYOUT_14 = 14;
  private static final int LAYOUT_15 = 15;
  private static final int LAYOUT_16 = 16;
  private static final int LAYOUT_17 = 17;
  private static final int LAYOUT_18 = 18;
  private static final int LAYOUT_19 = 19;
  private static final int LAYOUT_20 = 20;
  private static final int LAYOUT_21 = 21;
  private static final int LAYOUT_22 = 22;
  private static final int LAYOUT_23 = 23;
  private static final int LAYOUT_24 = 24;
  private static final int LAYOUT_25 = 25;
  private static final int LAYOUT_26 = 26;
  private static final int LAYOUT_27 = 27;
  private static final int LAYOUT_28 = 28;
  private static final int LAYOUT_29 = 29;
  private static final int LAYOUT_30 = 30;
  private static final int LAYOUT_31 = 31;
  private static final int LAYOUT_32 = 32;
  private static final int LAYOUT_33 = 33;
  private static final int LAYOUT_34 = 34;
  private static final int LAYOUT_35 = 35;
  private static final int LAYOUT_36 = 36;
  private static final int LAYOUT_37 = 37;
  private static final int LAYOUT_38 = 38;
  private static final int LAYOUT_39 = 39;
  private static final int LAYOUT_40 = 40;
  private static final int LAYOUT_41 = 41;
  private static final int LAYOUT_42 = 42;
  private static final int LAYOUT_43 = 43;
  private static final int LAYOUT_44 = 44;
  private static final int LAYOUT_45 = 45;
  private static final int LAYOUT_46 = 46;
  private static final int LAYOUT_47 = 47;
  private static final int LAYOUT_48 = 48;
  private static final int LAYOUT_49 = 49;
  private static final int LAYOUT_50 = 50;
  private static final int LAYOUT_51 = 51;
  private static final int LAYOUT_52 = 52;
  private static final int LAYOUT_53 = 53;
  private static final int LAYOUT_54 = 54;
  private static final int LAYOUT_55 = 55;
  private static final int LAYOUT_56 = 56;
  private static final int LAYOUT_57 = 57;
  private static final int LAYOUT_58 = 58;
  private static final int LAYOUT_59 = 59;
  private static final int LAYOUT_60 = 60;
  private static final int LAYOUT_61 = 61;
  private static final int LAYOUT_62 = 62;
  private static final int LAYOUT_63 = 63;
  private static final int LAYOUT_64 = 64;
  private static final int LAYOUT_65 = 65;
  private static final int LAYOUT_66 = 66;
  private static final int LAYOUT_67 = 67;
  private static final int LAYOUT_68 = 68;
  private static final int LAYOUT_69 = 69;
  private static final int LAYOUT_70 = 70;
  private static final int LAYOUT_71 = 71;
  private static final int LAYOUT_72 = 72;
  private static final int LAYOUT_73 = 73;
  private static final int LAYOUT_74 = 74;
  private static final int LAYOUT_75 = 75;
  private static final int LAYOUT_76 = 76;
  private static final int LAYOUT_77 = 77;
  private static final int LAYOUT_78 = 78;
  private static final int LAYOUT_79 = 79;
  private static final int LAYOUT_80 = 80;
  private static final int LAYOUT_81 = 81;
  private static final int LAYOUT_82 = 82;
  private static final int LAYOUT_83 = 83;
  private static final int LAYOUT_84 = 84;
  private static final int LAYOUT_85 = 85;
  private static final int LAYOUT_86 = 86;
  private static final int LAYOUT_87 = 87;
  private static final int LAYOUT_88 = 88;
  private static final int LAYOUT_89 = 89;
  private static final int LAYOUT_90 = 90;
  private static final int LAYOUT_91 = 91;
  private static final int LAYOUT_92 = 92;
  private static final int LAYOUT_93 = 93;
  private static final int LAYOUT_94 = 94;
  private static final int LAYOUT_95 = 95;
  private static final int LAYOUT_96 = 96;
  private static final int LAYOUT_97 = 97;
  private static final int LAYOUT_98 = 98;
  private static final int LAYOUT_99 = 99;
  private static final int LAYOUT_100 = 100;
  private static final int LAYOUT_101 = 101;
  private static final int LAYOUT_102 = 102;
  private static final int LAYOUT_103 = 103;
  private static final int LAYOUT_104 = 104;
  private static final int LAYOUT_105 = 105;
  private static final int LAYOUT_106 = 106;
  private static final int LAYOUT_107 = 107;
  private static final int LAYOUT_108 = 108;
  private static final int LAYOUT_109 = 109;
  private static final int LAYOUT_110 = 110;
  private static final int LAYOUT_111 = 111;
  private static final int LAYOUT_112 = 112;
  private static final int LAYOUT_113 = 113;
  private static final int LAYOUT_114 = 114;
  private static final int LAYOUT_115 = 115;
  private static final int LAYOUT_116 = 116;
  private static final int LAYOUT_117 = 117;
  private static final int LAYOUT_118 = 118;
  private static final int LAYOUT_119 = 119;
  private static final int LAYOUT_120 = 120;
  private static final int LAYOUT_121 = 121;
  private static final int LAYOUT_122 = 122;
  private static final int LAYOUT_123 = 123;
  private static final int LAYOUT_124 = 124;
  private static final int LAYOUT_125 = 125;
  private static final int LAYOUT_126 = 126;
  private static final int LAYOUT_127 = 127;
  private static final int LAYOUT_128 = 128;
  private static final int LAYOUT_129 = 129;
  private static final int LAYOUT_130 = 130;
  private static final int LAYOUT_131 = 131;
  private static final int LAYOUT_132 = 132;
  private static final int LAYOUT_133 = 133;
  private static final int LAYOUT_134 = 134;
  private static final int LAYOUT_135 = 135;
  private static final int LAYOUT_136 = 136;
  private static final int LAYOUT_137 = 137;
  private static final int LAYOUT_138 = 138;
  private static final int LAYOUT_139 = 139;
  private static final int LAYOUT_140 = 140;
  private static final int LAYOUT_141 = 141;
  private static final int LAYOUT_142 = 142;
  private static final int LAYOUT_143 = 143;
  private static final int LAYOUT_144 = 144;
  private static final int LAYOUT_145 = 145;
  private static final int LAYOUT_146 = 146;
  private static final int LAYOUT_147 = 147;
  private static final int LAYOUT_148 = 148;
  private static final int LAYOUT_149 = 149;
  private static final int LAYOUT_150 = 150;
  private static final int LAYOUT_151 = 151;
  private static final int LAYOUT_152 = 152;
  private static final int LAYOUT_153 = 153;
  private static final int LAYOUT_154 = 154;
  private static final int LAYOUT_155 = 155;
  private static final int LAYOUT_156 = 156;
  private static final int LAYOUT_157 = 157;
  private static final int LAYOUT_158 = 158;
  private static final int LAYOUT_159 = 159;
  private static final int LAYOUT_160 = 160;
  private static final int LAYOUT_161 = 161;
  private static final int LAYOUT_162 = 162;
  private static final int LAYOUT_163 = 163;
  private static final int LAYOUT_164 = 164;
  private static final int LAYOUT_165 = 165;
  private static final int LAYOUT_166 = 166;
  private static final int LAYOUT_167 = 167;
  private static final int LAYOUT_168 = 168;
  private static final int LAYOUT_169 = 169;
  private static final int LAYOUT_170 = 170;
  private static final int LAYOUT_171 = 171;
  private static final int LAYOUT_172 = 172;
  private static final int LAYOUT_173 = 173;
  private static final int LAYOUT_174 = 174;
  private static final int LAYOUT_175 = 175;
  private static final int LAYOUT_176 = 176;
  private static final int LAYOUT_177 = 177;
  private static final int LAYOUT_178 = 178;
  private static final int LAYOUT_179 = 179;
  private static final int LAYOUT_180 = 180;
  private static final int LAYOUT_181 = 181;
  private static final int LAYOUT_182 = 182;
  private static final int LAYOUT_183 = 183;
  private static final int LAYOUT_184 = 184;
  private static final int LAYOUT_185 = 185;
  private static final int LAYOUT_186 = 186;
  private static final int LAYOUT_187 = 187;
  private static final int LAYOUT_188 = 188;
  private static final int LAYOUT_189 = 189;
  private static final int LAYOUT_190 = 190;
  private static final int LAYOUT_191 = 191;
  private static final int LAYOUT_192 = 192;
  private static final int LAYOUT_193 = 193;
  private static final int LAYOUT_194 = 194;
  private static final int LAYOUT_195 = 195;
  private static final int LAYOUT_196 = 196;
  private static final int LAYOUT_197 = 197;
  private static final int LAYOUT_198 = 198;
  private static final int LAYOUT_199 = 199;
  private static final int LAYOUT_200 = 200;
  private static final int LAYOUT_201 = 201;
  private static final int LAYOUT_202 = 202;
  private static final int LAYOUT_203 = 203;
  private static final int LAYOUT_204 = 204;
  private static final int LAYOUT_205 = 205;
  private static final int LAYOUT_206 = 206;
  private static final int LAYOUT_207 = 207;
  private static final int LAYOUT_208 = 208;
  private static final int LAYOUT_209 = 209;
  private static final int LAYOUT_210 = 210;
  private static final int LAYOUT_211 = 211;
  private static final int LAYOUT_212 = 212;
  private static final int LAYOUT_213 = 213;
  private static final int LAYOUT_214 = 214;
  private static final int LAYOUT_215 = 215;
  private static final int LAYOUT_216 = 216;
  private static final int LAYOUT_217 = 217;
  private static final int LAYOUT_218 = 218;
  private static final int LAYOUT_219 = 219;
  private static final int LAYOUT_220 = 220;
  private static final int LAYOUT_221 = 221;
  private static final int LAYOUT_222 = 222;
  private static final int LAYOUT_223 = 223;
  private static final int LAYOUT_224 = 224;
  private static final int LAYOUT_225 = 225;
  private static final int LAYOUT_226 = 226;
  private static final int LAYOUT_227 = 227;
  private static final int LAYOUT_228 = 228;
  private static final int LAYOUT_229 = 229;
  private static final int LAYOUT_230 = 230;
  private static final int LAYOUT_231 = 231;
  private static final int LAYOUT_232 = 232;
  private static final int LAYOUT_233 = 233;
  private static final int LAYOUT_234 = 234;
  private static final int LAYOUT_235 = 235;
  private static final int LAYOUT_236 = 236;
  private static final int LAYOUT_237 = 237;
  private static final int LAYOUT_238 = 238;
  private static final int LAYOUT_239 = 239;
  private static final int LAYOUT_240 = 240;
  private static final int LAYOUT_241 = 241;
  private static final int LAYOUT_242 = 242;
  private static final int LAYOUT_243 = 243;
  private static final int LAYOUT_244 = 244;
  private static final int LAYOUT_245 = 245;
  private static final int LAYOUT_246 = 246;
  private static final int LAYOUT_247 = 247;
  private static final int LAYOUT_248 = 248;
  private static final int LAYOUT_249 = 249;
  private static final int LAYOUT_250 = 250;
  private static final int LAYOUT_251 = 251;
  private static final int LAYOUT_252 = 252;
  private static final int LAYOUT_253 = 253;
  private static final int LAYOUT_254 = 254;
  private static final int LAYOUT_255 = 255;
  private static final int LAYOUT_256 = 256;
  private static final int LAYOUT_257 = 257;
  private static final int LAYOUT_258 = 258;
  private static final int LAYOUT_259 = 259;
  private static final int LAYOUT_260 = 260;
  private static final int LAYOUT_261 = 261;
  private static final int LAYOUT_262 = 262;
  private static final int LAYOUT_263 = 263;
  private static final int LAYOUT_264 = 264;
  private static final int LAYOUT_265 = 265;
  private static final int LAYOUT_266 = 266;
  private static final int LAYOUT_267 = 267;
  private static final int LAYOUT_268 = 268;
  private static final int LAYOUT_269 = 269;
  private static final int LAYOUT_270 = 270;
  private static final int LAYOUT_271 = 271;
  private static final int LAYOUT_272 = 272;
  private static final int LAYOUT_273 = 273;
  private static final int LAYOUT_274 = 274;
  private static final int LAYOUT_275 = 275;
  private static final int LAYOUT_276 = 276;
  private static final int LAYOUT_277 = 277;
  private static final int LAYOUT_278 = 278;
  private static final int LAYOUT_279 = 279;
  private static final int LAYOUT_280 = 280;
  private static final int LAYOUT_281 = 281;
  private static final int LAYOUT_282 = 282;
  private static final int LAYOUT_283 = 283;
  private static final int LAYOUT_284 = 284;
  private static final int LAYOUT_285 = 285;
  private static final int LAYOUT_286 = 286;
  private static final int LAYOUT_287 = 287;
  private static final int LAYOUT_288 = 288;
  private static final int LAYOUT_289 = 289;
  private static final int LAYOUT_290 = 290;
  private static final int LAYOUT_291 = 291;
  private static final int LAYOUT_292 = 292;
  private static final int LAYOUT_293 = 293;
  private static final int LAYOUT_294 = 294;
  private static final int LAYOUT_295 = 295;
  private static final int LAYOUT_296 = 296;
  private static final int LAYOUT_297 = 297;
  private static final int LAYOUT_298 = 298;
  private static final int LAYOUT_299 = 299;
  private static final int LAYOUT_300 = 300;
  private static final int LAYOUT_301 = 301;
  private static final int LAYOUT_302 = 302;
  private static final int LAYOUT_303 = 303;
  private static final int LAYOUT_304 = 304;
  private static final int LAYOUT_305 = 305;
  private static final int LAYOUT_306 = 306;
  private static final int LAYOUT_307 = 307;
  private static final int LAYOUT_308 = 308;
  private static final int LAYOUT_309 = 309;
  private static final int LAYOUT_310 = 310;
  private static final int LAYOUT_311 = 311;
  private static final int LAYOUT_312 = 312;
  private static final int LAYOUT_313 = 313;
  private static final int LAYOUT_314 = 314;
  private static final int LAYOUT_315 = 315;
  private static final int LAYOUT_316 = 316;
  private static final int LAYOUT_317 = 317;
  private static final int LAYOUT_318 = 318;
  private static final int LAYOUT_319 = 319;
  private static final int LAYOUT_320 = 320;
  private static final int LAYOUT_321 = 321;
  private static final int LAYOUT_322 = 322;
  private static final int LAYOUT_323 = 323;
  private static final int LAYOUT_324 = 324;
  private static final int LAYOUT_325 = 325;
  private static final int LAYOUT_326 = 326;
  private static final int LAYOUT_327 = 327;
  private static final int LAYOUT_328 = 328;
  private static final int LAYOUT_329 = 329;
  private static final int LAYOUT_330 = 330;
  private static final int LAYOUT_331 = 331;
  private static final int LAYOUT_332 = 332;
  private static final int LAYOUT_333 = 333;
  private static final int LAYOUT_334 = 334;
  private static final int LAYOUT_335 = 335;
  private static final int LAYOUT_336 = 336;
  private static final int LAYOUT_337 = 337;
  /**
   * The highest id, 342 below, equals the table's initial capacity. A new layout takes the next number,
   * 343, and the capacity should rise with it. SparseIntArray grows past its initial size on its
   * own, so a stale capacity only costs a resize and does not lose an entry.
   */
  private static final int LAYOUT_338 = 338;
  private static final int LAYOUT_339 = 339;
  private static final int LAYOUT_340 = 340;
  private static final int LAYOUT_341 = 341;
  /**
   * LAYOUT_342 marks the top of the numbering. getDataBinder picks a helper with (id - 1) / 50, so
   * 342 gives 341 / 50 = 6 and lands in internalGetViewDataBinding6. That block has room up to
   * 350, since 349 / 50 is still 6. Number 351 would give 350 / 50 = 7. getDataBinder has no case
   * 7, so such a layout would get null until an eighth helper and a matching case were added.
   */
  private static final int LAYOUT_342 = 342;


    /**
     * This constant supplies the value 10 in two places: the put of activity_chat_location_info in
     * the static block below, and a case label in internalGetViewDataBinding0. Because it is a
     * static final int with a literal initializer, Java accepts it as a case label. Setting it to
     * a number another label in that switch already uses, such as 11, which
     * LAYOUT_ACTIVITYCHATSETTING holds, would make the class fail to compile with a duplicate case
     * label.
     */
    private static final int LAYOUT_ACTIVITYCHATLOCATIONINFO = 10;
    // Maps layout resource ids to binding indices.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(342);

    static {
        // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 when a key has no mapping,
        // so 0 has to stay unused; it is the only way a lookup can tell "not in this table" apart
        // from a real entry. Indices run without gaps from 1 to 342, one per layout, so the
        // highest index equals the entry count. That count matches the capacity of 342 given when
        // the array was created, so filling it never forces the backing arrays to grow. Adding a
        // layout without raising that capacity still works: SparseIntArray grows on demand and
        // only pays for an extra copy. Each index appears once. If two layouts were given the same
        // number, a reader of the index could no longer tell them apart. If the same resource id
        // were put twice, put would replace the earlier value and the last one would win, leaving
        // one index with no layout.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_account_find, 1);
        // activity_ancestor gets local number 2. getDataBinder computes (2 - 1) / 50 = 0 and calls
        // internalGetViewDataBinding0, whose case 2 accepts only the tag
        // "layout/activity_ancestor_0" and builds GeneralContainerBindingImpl. The binding class
        // name does not follow the layout name, so that case is the only link between the two.
        // Pointing the layout at another class means editing the case, not this put.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ancestor, 2);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_ancestor_personage, 3);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_apply_volunteer, 4);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_at_group_member, 5);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_baoku_site_care, 6);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_baoku_site_transfer, 7);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_bonus_grab_record, 8);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_card_detail_new, 9);
        // Unlike its neighbours, this put passes the named constant instead of a literal. The same
        // constant labels the case in internalGetViewDataBinding0, so changing its value moves
        // both ends together. The new value still has to stay within 1 to 50, or getDataBinder
        // would route it to another helper that has no label for it. It also has to differ from
        // every other number written in this block, or two layouts would share one index.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_chat_location_info, LAYOUT_ACTIVITYCHATLOCATIONINFO);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_chat_setting, 11);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_check_article, 12);
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_citang_detail, 13);
        // A full round trip for this entry starts with getLayoutId("layout/activity_code_0"),
        // which returns R.layout.activity_code from LayoutIdMap. getDataBinder looks that id up
        // here and gets 14, and (14 - 1) / 50 = 0 selects internalGetViewDataBinding0. There, case
        // LAYOUT_ACTIVITYCODE, which is 14, checks the same tag string and builds
        // ActivityCodeBindingImpl. Each hop uses a separate table, so a data-bound layout needs an
        // entry in all three places to resolve.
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
        // activity_genealogy_search closes the first block at 50. Three layouts with similar names
        // map to different numbers and different classes. activity_genealogy at 42 builds
        // GenealogySearchBindingImpl, and this one builds ActivityGenealogySearchBindingImpl.
        // item_genealogy_search at 222 builds GenealogySearchBindingImpl2 in
        // internalGetViewDataBinding4. The number written here, not the resemblance of names,
        // decides which of those classes a view receives.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_genealogy_search, 50);
        // 51 opens the second block: (51 - 1) / 50 = 1 sends activity_greeting_detail to
        // internalGetViewDataBinding1, whose switch starts at case 51. Giving a new layout a
        // number inside the existing range would mean shifting every later number. That shift
        // would touch this block, the case labels in the helpers and possibly which helper a
        // layout falls in. A number after 342 leaves all existing entries alone.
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
        // activity_main (65) builds MainActivityBindingImpl and activity_main_new (67) builds
        // MainActivityBindingImpl2. The two class names differ only by a trailing 2, and the
        // numbers here keep them apart. If 65 and 67 were swapped in these puts without swapping
        // the cases, both layouts would throw IllegalArgumentException. Each case would then
        // receive the other layout's tag, for instance case 67 would see "layout/activity_main_0".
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
        // 100 ends the second block: (100 - 1) / 50 = 1, still internalGetViewDataBinding1, whose
        // last case is 100 for activity_remind_edit. The next put, 101, gives 100 / 50 = 2 and
        // starts internalGetViewDataBinding2. Block edges therefore fall after 50, 100, 150, 200,
        // 250 and 300. A layout's helper can be found from its number alone, without reading
        // getDataBinder.
        layoutIdMap.put(com.misaren.baoku.R.layout.activity_remind_edit, 100);
        // activity_role_add, number 101, is the first layout served by
        // internalGetViewDataBinding2. That helper's switch covers exactly 101 to 150. A layout
        // renumbered into this range must also gain a case there. Otherwise getDataBinder reaches
        // the helper, no label matches, and the view gets null instead of a binding, with no
        // exception to show where the chain broke.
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
        // 150 is the last number for internalGetViewDataBinding2: (150 - 1) / 50 = 2. The layouts
        // numbered 147 to 150 build classes named ...Binding without the Impl suffix. The mapper
        // treats them like the rest, since it only calls a constructor taking
        // (DataBindingComponent, View) and returns the object as a ViewDataBinding. Any class used
        // in a case must satisfy both of those to compile.
        layoutIdMap.put(com.misaren.baoku.R.layout.dialog_ins_check_reason, 150);
        // dialog_invite_code, number 151, begins the fourth block and builds
        // VerifyCodeDialogBindingImpl. activity_invite_relative at 61 builds
        // InviteCodeBindingImpl. The class names cross over from the layout names, so searching
        // for a layout's name does not lead to its class. The case label for the number written
        // here, in internalGetViewDataBinding3, is the place to look.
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
        layoutIdMap.put(com.misaren.baoku.R.layout.general_head_map, 182);
        layoutIdMap.put(com.misaren.baoku.R.layout.greet_message_layout, 183);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_find_relation, 184);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_genealogy_detail, 185);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_relation_ship, 186);
        layoutIdMap.put(com.misaren.baoku.R.layout.header_user_add, 187);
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
        // 200 closes the fourth block, (200 - 1) / 50 = 3, and item_concern_flex is the last case
        // in internalGetViewDataBinding3. item_concern, just before it at 199, builds
        // ItemConcernDetailBinding, again a class not named after its layout. Both tags begin with
        // "layout/item_concern", but equals compares whole strings, so neither case accepts the
        // other's view.
        layoutIdMap.put(com.misaren.baoku.R.layout.item_concern_flex, 200);
        // From 201 the numbers belong to internalGetViewDataBinding4, the only helper whose every
        // case label is a named constant, LAYOUT_ITEMCONTACTHEADLIST through LAYOUT_ITEMMAPSIGN.
        // This put still writes the literal 201, so constant and literal must agree by hand. If
        // LAYOUT_ITEMCONTACTHEADLIST became 220, it would collide with LAYOUT_ITEMGENEALOGYPDFMAIN
        // and the switch would not compile. If it became a free number such as 260, the switch
        // would compile but this layout would bind to null.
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
        // 250 ends the fifth block: (250 - 1) / 50 = 4, and item_map_sign is reached through the
        // constant LAYOUT_ITEMMAPSIGN, which also holds 250. Changing only that constant to 251
        // still compiles, because no other label in that switch uses 251. This put would still
        // store 250, though. The view would then arrive at internalGetViewDataBinding4 with 250,
        // find no label and come back as null.
        layoutIdMap.put(com.misaren.baoku.R.layout.item_map_sign, 250);
        // 251 starts the sixth block: (251 - 1) / 50 = 5 selects internalGetViewDataBinding5,
        // whose switch goes back to literals from 251 to 300. item_marker_discover,
        // item_marker_layout and item_marker_root, at 251 to 253, each have their own tag and
        // class. A view inflated from one of them is rejected by the cases of the other two.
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
        // 300 is the end of the sixth block, (300 - 1) / 50 = 5, and item_subscribe_member_detail
        // is the last case of internalGetViewDataBinding5. The very next number, 301, belongs to
        // internalGetViewDataBinding6. Which helper handles a layout follows from its number only,
        // not from any grouping of the layout names.
        layoutIdMap.put(com.misaren.baoku.R.layout.item_subscribe_member_detail, 300);
        // item_subscribe_site, number 301, is the first layout for internalGetViewDataBinding6,
        // the last helper. That block is the only one not filled to fifty: it holds 301 to 342,
        // which is 42 numbers. That leaves 343 to 350 usable before getDataBinder would need
        // another case in its block switch.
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
        layoutIdMap.put(com.misaren.baoku.R.layout.location_address_item, 334);
        layoutIdMap.put(com.misaren.baoku.R.layout.tab_item_donate_detail, 335);
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_my_site, 336);
        // toolbar_naviation_first (337) and toolbar_navigation_album (338) are separate resources
        // whose names differ in spelling. Each has its own tag string and its own case in
        // internalGetViewDataBinding6. A view tagged "layout/toolbar_navigation_album_0" that
        // reached case 337 would throw IllegalArgumentException, because the comparison is exact,
        // character for character.
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_naviation_first, 337);
        // The last index must equal both the number of put calls and the
        // initial capacity passed to the SparseIntArray constructor: 342 entries numbered 1
        // through 342. A new layout added at the end would get 343, and the capacity would need to
        // become 343 to keep the array from growing.
        layoutIdMap.put(com.misaren.baoku.R.layout.toolbar_navigation_album, 338);
        // layout_greeting_preview takes 339, after the toolbar entries. Every number from 339 to
        // 342 goes to internalGetViewDataBinding6, because (n - 1) / 50 = 6 for each of them.
        // Entries appended at the end like these need cases only in that helper and keys in
        // LayoutIdMap, with no change to getDataBinder.
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_greeting_preview, 339);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_friend_list_header, 340);
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_friend_list_search, 341);
        // 342 is the last number: (342 - 1) / 50 = 6. A new layout given 343 would also go to
        // internalGetViewDataBinding6. It would need a put here, a case 343 in that helper with
        // its tag literal and binding class, and a "layout/..._0" key in LayoutIdMap. Leaving out
        // any one of these makes the layout either bind to null or be unknown to getLayoutId.
        layoutIdMap.put(com.misaren.baoku.R.layout.layout_discover_type, 342);
    }



  /**
   * LAYOUT_ACTIVITYACCOUNTFIND serves only as a case label in internalGetViewDataBinding0; the
   * matching put in the static block writes the literal 1. Java can use it in a switch because it
   * is a static final int with a literal initializer. Turning it into a value computed at run time
   * would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTFIND = 1;





































  /**
   * Value 4 pairs with case LAYOUT_ACTIVITYAPPLYVOLUNTEER in internalGetViewDataBinding0 and with
   * the put of activity_apply_volunteer, which uses the literal 4. The two sites agree only
   * because both spell the same number. If this constant changed to 40, it would collide with the
   * literal case 40 and the class would not compile. The static block would still send that layout
   * to 4.
   */
  private static final int LAYOUT_ACTIVITYAPPLYVOLUNTEER = 4;

  /**
   * If this constant were changed to 60, the switch would still compile, since no other label in
   * internalGetViewDataBinding0 is 60. The static block, however, still maps its layout to the
   * literal 6. getDataBinder would send 6 to this helper, no label would match, and the call would
   * return null. Case 60 itself could never be reached, because only numbers 1 to 50 are routed
   * here.
   */
  private static final int LAYOUT_ACTIVITYBAOKUSITECARE = 6;

  /**
   * The case for 8 builds ProfileBinding, which has no Impl suffix, unlike most classes built
   * here. The mapper places only two demands on a class used in a case. It must have a constructor
   * taking (DataBindingComponent, View), and it must be a ViewDataBinding, because the helper
   * returns it as one.
   */
  private static final int LAYOUT_ACTIVITYBONUSGRABRECORD = 8;


  /**
   * LAYOUT_ACTIVITYCHATSETTING (11) and LAYOUT_ACTIVITYCHECKARTICLE (12) follow the shared
   * constant for 10, so 10, 11 and 12 are all named while 13 is a literal case. The mix of names
   * and literals inside one switch makes no difference to which case runs. Each label is an int
   * constant compared with internalId.
   */
  private static final int LAYOUT_ACTIVITYCHATSETTING = 11;

  private static final int LAYOUT_ACTIVITYCHECKARTICLE = 12;

  /**
   * From 14 to 26 the even numbers have names here, and the odd ones appear as literal cases.
   * Because names and literals meet in one switch, a slip that gives one of these constants an odd
   * value in that range is caught at compile time as a duplicate label. A value of 15, for
   * example, would clash with the literal case 15.
   */
  private static final int LAYOUT_ACTIVITYCODE = 14;

  private static final int LAYOUT_ACTIVITYCONCERNLIST = 16;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 18;

  private static final int LAYOUT_ACTIVITYCREATEBONUS = 20;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 22;

  private static final int LAYOUT_ACTIVITYCREATESITE = 24;

  /**
   * LAYOUT_ACTIVITYDISCOVERY (26) is the last named label of internalGetViewDataBinding0. From 27
   * to 50 the cases are plain literals. A repeated literal there is rejected at compile time just
   * like a repeated constant, so the switch cannot hold two cases for one number.
   */
  private static final int LAYOUT_ACTIVITYDISCOVERY = 26;

  // Creates the binding for internal layout ids 1 to 50 once the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalGetViewDataBinding0 is private and called only from getDataBinder, and only when
    // (internalId - 1) / 50 is 0. internalId is therefore between 1 and 50 here. Every case ends
    // in return or throw, so control never runs from one layout's case into the next. The cases
    // need no break statements.
    switch (internalId) {
      // Case 1 is activity_account_find, the first put in the static block. It builds
      // RecyclerFragmentBinding, a class whose name does not follow the layout's. The constructor
      // receives the component and the root view exactly as getDataBinder was given them. Nothing
      // is cached, so each call produces a new binding.
      case  LAYOUT_ACTIVITYACCOUNTFIND: {
        // The literal is on the left of equals, so the test is a plain String comparison. A String
        // tag differing in any character gives false, and so does an object of any other type. A
        // null tag cannot get here, because getDataBinder throws before dispatching when getTag()
        // returns null.
        if ("layout/activity_account_find_0".equals(tag)) {
          return new RecyclerFragmentBinding(component, view);
        }
        // The message embeds the tag through string concatenation, so it shows what the view
        // really carries. For example, a view tagged "layout/activity_ancestor_0" reaching case 1
        // means the resource id passed to getDataBinder and the layout that was actually inflated
        // disagree.
        throw new IllegalArgumentException("The tag for activity_account_find is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_ancestor_0".equals(tag)) {
          return new GeneralContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancestor is invalid. Received: " + tag);
      }
      // activity_ancestor_personage (3) builds UserInfoBindingImpl. activity_user_info (132)
      // builds UserInfoBindingImpl2 in internalGetViewDataBinding2. The two classes are distinct
      // types. Which one a view receives depends only on the number its layout's resource id maps
      // to in the static block.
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
      // Case 9 builds ActivityCardDetailNewBinding, another class without the Impl suffix. Its
      // pairing with activity_card_detail_new is fixed by this case alone. The view's tag must
      // still be exactly "layout/activity_card_detail_new_0", the key LayoutIdMap uses for
      // R.layout.activity_card_detail_new.
      case  9: {
        if ("layout/activity_card_detail_new_0".equals(tag)) {
          return new ActivityCardDetailNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_detail_new is invalid. Received: " + tag);
      }
      // The case label reads the shared constant, value 10, which the static block also uses for
      // activity_chat_location_info. The binding built is MapBindingImpl. activity_map, number 68,
      // builds a different class, MapActivityBindingImpl, in internalGetViewDataBinding1. Similar
      // names here do not mean a shared binding.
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
      // Case 13 builds InsDetailBinding for activity_citang_detail. This literal sits between the
      // named labels 12 and 14 and keeps the run of 1 to 50 unbroken. If a number were left out of
      // this switch while the static block still mapped a layout to it, that layout would bind to
      // null without any exception.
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
      // From case 27 on, every label in this helper is a literal. The layouts from 27 to 31 build
      // classes named ...LinearBinding or ...ConstraintBinding. As with every other case, the
      // mapper needs only that each constructor takes (DataBindingComponent, View) and that each
      // class is a ViewDataBinding.
      case  27: {
        if ("layout/activity_discovery_list_0".equals(tag)) {
          return new DiscoveryListLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_domain_edit_0".equals(tag)) {
          return new DomainEditConstraintBinding(component, view);
        }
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
      // activity_face_create_group (32) builds GridPasswordBinding, and
      // activity_face_create_group_success (33) builds PasswordRecyclerBinding. The two tags share
      // a long prefix, but equals compares whole strings.
      // "layout/activity_face_create_group_success_0" therefore never matches case 32, and a view
      // of layout 33 sent to case 32 throws.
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
      // activity_genealogy (42) builds GenealogySearchBindingImpl. Its tag
      // "layout/activity_genealogy_0" must match in full. The tags of
      // activity_genealogy_album_list, _biography, _detail and the other genealogy layouts at 43
      // to 50 all fail this test, because each ends differently. Each of those layouts is handled
      // only by its own case.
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
      // Case 50 closes internalGetViewDataBinding0. A tag check failing here throws
      // IllegalArgumentException from inside getDataBinder. Nothing in this class catches it, so
      // the exception reaches whoever asked the mapper for the binding.
      case  50: {
        if ("layout/activity_genealogy_search_0".equals(tag)) {
          return new ActivityGenealogySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genealogy_search is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an internalId with no case. That cannot come from
    // getDataBinder while the static block and these labels both cover 1 to 50 one for one. The
    // null would pass straight through getDataBinder to its caller.
    return null;
  }


  /**
   * The switch in internalGetViewDataBinding1 compares against number literals, so changing these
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
   * Both values lie below the 51 to 100 range that internalGetViewDataBinding1 handles, so passing
   * either one there returns null.
   */
  private static final int LAYOUT_ACTIVITY_AT_GROUP_MEMBER = 10;
  private static final int LAYOUT_ACTIVITY_BAOKU_SITE_CARE_ALT = 11;

  // Creates the binding for layouts 51 to 100 once the root view's tag has been checked.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // This switch has no default branch. Any internalId outside 51 to 100 skips every case and
    // reaches the final return null.
    switch(internalId) {
      // The checks in this helper are written negated: a wrong tag throws at once, and a matching
      // tag skips the if and reaches the return. The result for any input is the same as with the
      // positive form used in internalGetViewDataBinding0. Case bodies have no braces, which is
      // legal because each one ends in return or throw.
      case  51:
      if (!"layout/activity_greeting_detail_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_greeting_detail is invalid. Received: " + tag);
      }
      // The binding for activity_greeting_detail is built directly from the component and root
      // view. Each call makes a new object, so two views inflated from this layout get two
      // separate bindings. The mapper keeps no reference to any binding it returns.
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
      return new MainActivityBindingImpl(component, view);
      // activity_main_family_tree (66) builds ContentToolbarBindingImpl and lies between
      // activity_main (65) and activity_main_new (67). Renumbering any of these three moves the
      // other two only if their puts are edited as well. The cases follow the numbers, not the
      // order of names.
      case  66:
      if (!"layout/activity_main_family_tree_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_main_family_tree is invalid. Received: " + tag);
      }
      return new ContentToolbarBindingImpl(component, view);
      case  67:
      if (!"layout/activity_main_new_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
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
      // activity_personal_profile (81) builds HomeBindingImpl. As elsewhere, the class name gives
      // no hint of the layout. Finding which class a screen binds means following resource id to
      // number in the static block, then number to case here.
      case  81:
      if (!"layout/activity_personal_profile_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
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
      // activity_relate_family_tree_site (94) builds RelateFamilyTreeSiteBindingImpl.
      // item_relate_family_tree_site (269) builds RelateFamilyTreeSiteBindingImpl2 in
      // internalGetViewDataBinding5. The tags differ in their first word, activity versus item, so
      // neither case accepts the other's view.
      case  94:
      if (!"layout/activity_relate_family_tree_site_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relate_family_tree_site is invalid. Received: " + tag);
      }
      return new RelateFamilyTreeSiteBindingImpl(component, view);
      case  95:
      if (!"layout/activity_related_tree_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_related_tree is invalid. Received: " + tag);
      }
      return new RelationshipSearchBindingImpl(component, view);
      case  96:
      if (!"layout/activity_relation_ship_new_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_relation_ship_new is invalid. Received: " + tag);
      }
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
      // Case 100 is the last label of this helper; internalGetViewDataBinding2 takes over at 101.
      // A tag mismatch here throws. A number above 100 arriving here would find no case and return
      // null below, and getDataBinder's block arithmetic keeps such numbers away from this helper.
      case  100:
      if (!"layout/activity_remind_edit_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for activity_remind_edit is invalid. Received: " + tag);
      }
      return new ActivityRemindEditBindingImpl(component, view);
    }
    // A null result means this method does not handle the number. Nothing here throws for an
    // unknown internalId; only a known number paired with a wrong or null tag throws.
    return null;
  }


  /**
   * Maps an internal layout id plus the tag found on the root view to the matching binding instance.
   * Only the ids listed in internalGetViewDataBinding2 are handled, and each must agree with its tag or creation
   * fails.
   */


    private static final int VIEW_TYPE_3 = 3;

    // Creates the binding for layouts 101..150; a tag that does not match the layout is rejected.
    private final ViewDataBinding internalGetViewDataBinding2(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // This helper is reached when (id - 1) / 50 is 2, so internalId is 101 to 150. It uses the
        // positive form of the check: the if returns the binding on a match, and the throw right
        // after it runs only on a mismatch. Each case still ends without falling into the next
        // one.
        switch (internalId) {
            case 101 :
                if ("layout/activity_role_add_0".equals(tag)) {
                    return new ActivityRoleAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_role_add is invalid. Received: " + tag);
            case 102 :
                if ("layout/activity_root_exploration_0".equals(tag)) {
                    return new ActivityRootExplorationBindingImpl(component, view);
                }
                // The message is split over two source lines only for width. At run time it reads
                // the same as the one-line messages, with the received tag appended at the end
                // after "Received: ".
                throw new IllegalArgumentException("The tag for activity_root_exploration is invalid. Received: "
                        + tag);
            case 103 :
                if ("layout/activity_root_search_list_0".equals(tag)) {
                    return new ActivityRootSearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_root_search_list is invalid. Received: "
                        + tag);
            case 104 :
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case 105 :
                if ("layout/activity_search_result_list_0".equals(tag)) {
                    return new SearchResultListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result_list is invalid. Received: "
                        + tag);
            case 106 :
                if ("layout/activity_selecte_relative_or_group_0".equals(tag)) {
                    return new SelectRelativeOrGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_selecte_relative_or_group is invalid. Received: "
                        + tag);
            case 107 :
                if ("layout/activity_send_happyness_0".equals(tag)) {
                    return new SendHappynessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_happyness is invalid. Received: " + tag);
            case 108 :
                if ("layout/activity_send_my_location_0".equals(tag)) {
                    return new SendMyLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_my_location is invalid. Received: "
                        + tag);
            case 109 :
                if ("layout/activity_series_subscribe_0".equals(tag)) {
                    return new SeriesSubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_series_subscribe is invalid. Received: "
                        + tag);
            case 110 :
                if ("layout/activity_set_pay_pwd_0".equals(tag)) {
                    return new ActivitySetPayPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
            case 111 :
                if ("layout/activity_set_pwd_0".equals(tag)) {
                    return new ActivitySetPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
            case 112 :
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 113 :
                if ("layout/activity_shaking_0".equals(tag)) {
                    return new ActivityShakingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shaking is invalid. Received: " + tag);
            case 114 :
                if ("layout/activity_share_0".equals(tag)) {
                    return new ActivityShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            case 115 :
                if ("layout/activity_sign_in_map_0".equals(tag)) {
                    return new ActivitySignInMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in_map is invalid. Received: " + tag);
            case 116 :
                if ("layout/activity_site_list_0".equals(tag)) {
                    return new SiteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
            case 117 :
                if ("layout/activity_site_manager_members_0".equals(tag)) {
                    return new SiteManagerMembersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_manager_members is invalid. Received: "
                        + tag);
            case 118 :
                if ("layout/activity_site_subscribe_members_0".equals(tag)) {
                    return new SiteSubscribeMembersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_subscribe_members is invalid. Received: "
                        + tag);
            case 119 :
                if ("layout/activity_site_transfer_receive_0".equals(tag)) {
                    return new SiteTransferReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_site_transfer_receive is invalid. Received: "
                        + tag);
            case 120 :
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 121 :
                if ("layout/activity_sponsor_0".equals(tag)) {
                    return new ActivitySponsorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sponsor is invalid. Received: " + tag);
            case 122 :
                if ("layout/activity_strange_group_0".equals(tag)) {
                    return new ActivityStrangeGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_strange_group is invalid. Received: " + tag);
            case 123 :
                if ("layout/activity_stranger_detail_0".equals(tag)) {
                    return new ActivityStrangerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stranger_detail is invalid. Received: " + tag);
            case 124 :
                if ("layout/activity_subscribe_0".equals(tag)) {
                    return new ActivitySubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
            case 125 :
                if ("layout/activity_transfer_detail_new_0".equals(tag)) {
                    return new ActivityTransferDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_detail_new is invalid. Received: "
                        + tag);
            case 126 :
                // activity_tree_guide (126) builds GeneralRecyclerBindingImpl. Despite the
                // general-sounding class name, this case ties that class to this single layout.
                // Another layout can use the class only through a case of its own.
                if ("layout/activity_tree_guide_0".equals(tag)) {
                    return new GeneralRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_guide is invalid. Received: " + tag);
            case 127 :
                if ("layout/activity_tree_operation_0".equals(tag)) {
                    return new TreeFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_operation is invalid. Received: " + tag);
            case 128 :
                if ("layout/activity_tree_photo_list_0".equals(tag)) {
                    return new TreePhotoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_photo_list is invalid. Received: " + tag);
            case 129 :
                if ("layout/activity_tree_site_0".equals(tag)) {
                    return new TreeSiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_site is invalid. Received: " + tag);
            case 130 :
                if ("layout/activity_tree_site_birthday_0".equals(tag)) {
                    return new TreeSiteBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tree_site_birthday is invalid. Received: "
                        + tag);
            case 131 :
                if ("layout/activity_update_myinfo_0".equals(tag)) {
                    return new UpdateMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_myinfo is invalid. Received: " + tag);
            case 132 :
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new UserInfoBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            case 133 :
                if ("layout/activity_user_info_compare_0".equals(tag)) {
                    return new UserInfoCompareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info_compare is invalid. Received: "
                        + tag);
            case 134 :
                if ("layout/activity_weather_detail_0".equals(tag)) {
                    return new WeatherDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
            case 135 :
                if ("layout/activity_weather_list_0".equals(tag)) {
                    return new ActivityWeatherListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_list is invalid. Received: " + tag);
            case 136 :
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case 137 :
                if ("layout/activity_week_0".equals(tag)) {
                    return new ActivityWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_week is invalid. Received: " + tag);
            case 138 :
                if ("layout/activity_work_histrory_0".equals(tag)) {
                    return new ActivityWorkHistroyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_histrory is invalid. Received: " + tag);
            case 139 :
                if ("layout/activity_work_select_0".equals(tag)) {
                    return new ActivityWorkSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_select is invalid. Received: " + tag);
            // app_fragment_recycler_view (140) is the one layout in this block whose name starts
            // with neither activity nor dialog. Its number comes from its place in the static
            // block, not from its prefix. The helper that handles it is decided by 139 / 50 = 2.
            case 140 :
                if ("layout/app_fragment_recycler_view_0".equals(tag)) {
                    return new AppFragmentRecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_recycler_view is invalid. Received: "
                        + tag);
            case 141 :
                if ("layout/dialog_alarm_voice_time_setting_0".equals(tag)) {
                    return new DialogAlarmVoiceTimeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alarm_voice_time_setting is invalid. Received: "
                        + tag);
            case 142 :
                if ("layout/dialog_baoku_site_tranfer_tip_0".equals(tag)) {
                    return new DialogBaokuSiteTranferTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_baoku_site_tranfer_tip is invalid. Received: "
                        + tag);
            case 143 :
                if ("layout/dialog_circle_type_0".equals(tag)) {
                    return new DialogCircleTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_type is invalid. Received: " + tag);
            case 144 :
                if ("layout/dialog_create_interest_tag_0".equals(tag)) {
                    return new DialogCreateInterestTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_interest_tag is invalid. Received: "
                        + tag);
            case 145 :
                if ("layout/dialog_family_tree_link_0".equals(tag)) {
                    return new DialogFamilyTreeLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_tree_link is invalid. Received: " + tag);
            // dialog_found_family_tree (146) builds DialogFoundFamilyTreeBinding2, a class with a
            // trailing 2 and no Impl suffix. The case for dialog_family_tree_link at 145 builds a
            // separate class. The two tags differ after "dialog_f", so each view matches only its
            // own case.
            case 146 :
                if ("layout/dialog_found_family_tree_0".equals(tag)) {
                    return new DialogFoundFamilyTreeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_found_family_tree is invalid. Received: " + tag);
            case 147 :
                if ("layout/dialog_greeting_0".equals(tag)) {
                    return new DialogGreetingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting is invalid. Received: " + tag);
            case 148 :
                if ("layout/dialog_greeting_ci_type_0".equals(tag)) {
                    return new DialogGreetingCiTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting_ci_type is invalid. Received: " + tag);
            case 149 :
                if ("layout/dialog_greeting_pu_0".equals(tag)) {
                    return new DialogGreetingPuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_greeting_pu is invalid. Received: " + tag);
            // Case 150 ends this helper, and dialog_ins_check_reason builds
            // DialogInsCheckReasonBinding. dialog_invite_code, the next layout in the static
            // block, is number 151 and is handled by internalGetViewDataBinding3, because 150 / 50
            // = 3.
            case 150 :
                if ("layout/dialog_ins_check_reason_0".equals(tag)) {
                    return new DialogInsCheckReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ins_check_reason is invalid. Received: " + tag);
        }
        // Only ids outside 101..150 reach this line. They yield null instead of an
        // exception, so the caller sees an unknown id and a wrong tag in different ways.
        return null;
    }



  /**
   * These ids lie outside the 151 to 200 range that internalGetViewDataBinding3 switches on, so none of them is
   * resolved by that method.
   */
  private static final int LAYOUT_ACTIVITY_ANCESTOR = 4;

  // Maps layout ids 151 to 200 to their binding classes, checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // This helper calls its id parameter localizedLayoutId, the same name getDataBinder uses, but
    // receives exactly what the other helpers receive. That is the local number, here 151 to 200,
    // and the tag already read from the root view. The parameter name has no effect on callers.
    switch(localizedLayoutId) {
    case  151: {
      if ("layout/dialog_invite_code_0".equals(tag)) {
        return new VerifyCodeDialogBindingImpl(component, view);
      }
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
    // dialog_relative (156) builds RecyclerBindingImpl, and fragment_greeting_rank (168) builds
    // RecyclerLayoutBindingImpl. These similar class names belong to unrelated layouts. The
    // numbers, and the distinct tag strings checked in each case, keep them apart.
    case  156: {
      if ("layout/dialog_relative_0".equals(tag)) {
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
    // fragment_bonus_error_dialog (162) builds ItemUserCardBinding, while item_stop_talking (295)
    // builds ItemUserCardBindingImpl in internalGetViewDataBinding5. The two class names differ
    // only by the Impl suffix, but they are separate types, each paired with exactly one tag.
    case  162: {
      if ("layout/fragment_bonus_error_dialog_0".equals(tag)) {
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
    // item_calendar_birth (194) and item_calendar_month_tab (195) build ItemAvatarBinding and
    // ItemNameBinding. From 194 to 199 every class built in this helper lacks the Impl suffix.
    // From 200 the suffix returns with ItemConcernFlexBindingImpl. The mapper constructs both
    // kinds the same way.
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
    return null;
  }


  /**
   * Maps layout ids to their data binding classes. Each layout id, its tag literal in
   * internalGetViewDataBinding4 and the binding class built for it are tied together only by the switch
   * below, so all three must change together.
   */

  private static final int LAYOUT_ITEMCONTACTHEADLIST = 201;

  /**
   * LAYOUT_ITEMCONTACTLIST, like every constant from 201 to 250, appears only as a case label in
   * internalGetViewDataBinding4. The static block writes the literal 202 for item_contact_list. If
   * this constant were set to 260, the switch would still compile. The layout would still arrive
   * with 202, find no label and bind to null, and case 260 would never be reached.
   */
  private static final int LAYOUT_ITEMCONTACTLIST = 202;

  private static final int LAYOUT_ITEMCOUNTRYSELECT = 203;

  private static final int LAYOUT_ITEMDIALOGTRANSFERPLUGIN = 204;

  private static final int LAYOUT_ITEMDISCOVERSEARCHLAYOUT = 205;

  private static final int LAYOUT_ITEMDISCOVERYATTEND = 206;

  /**
   * LAYOUT_ITEMDIVIDER (207) labels the case for item_divider, which builds
   * DividerConstraintBinding. The constant's name follows the layout name and the class name does
   * not. The constant is the better guide when searching from layout to class.
   */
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

  /**
   * LAYOUT_ITEMGENEALOGYLISTHEAD (218) labels item_genealogy_list_head, which builds
   * GenealogyInfoItemBindingImpl. Nothing in the class name mentions a list head. Searching for
   * the constant leads to the case and from there to the class.
   */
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

  /**
   * LAYOUT_ITEMMAPSIGN (250) is the top of the named run. The constants from 201 to 250 are
   * declared in ascending order with no gaps. A repeated value would show up both as a break in
   * that sequence and as a duplicate-label error in the switch.
   */
  private static final int LAYOUT_ITEMMAPSIGN = 250;

  /**
   * The values 5, 10 and 11 sit outside the 201-250 run and have no case in internalGetViewDataBinding4.
   * Passing any of them there falls through to the final null, just like an id that was never
   * declared.
   */
  private static final int LAYOUT_ACTIVITYGREET = 5;

  private static final int LAYOUT_ACTIVITYORGCHOOSENCLASS = 10;

  private static final int LAYOUT_ACTIVITYORGINFORTIP = 11;

  // Creates the binding for layout ids 201-250 once the root view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // This helper is reached when (id - 1) / 50 is 4, so internalId is 201 to 250. The labels are
    // the named constants declared above. Each holds a compile-time int value, which Java requires
    // for case labels, and Java also rejects two labels with the same value.
    switch(internalId) {
                // The first case, 201, is item_contact_head_list. Because the label is a name,
                // searching the source for the number 201 finds the static put and the constant's
                // declaration but not this case. Searching for the constant finds its declaration
                // and this label.
                case  LAYOUT_ITEMCONTACTHEADLIST: {
          if ("layout/item_contact_head_list_0".equals(tag)) {
            return new ItemContactHeadListBindingImpl(component, view);
          }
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
            return new DividerConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
                case  LAYOUT_ITEMDONATEDETAIL: {
          if ("layout/item_donate_detail_0".equals(tag)) {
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
                // This is the last named case of the helper, 250, for item_map_sign. The next
                // number, 251, goes to internalGetViewDataBinding5 by (251 - 1) / 50 = 5, and that
                // helper returns to literal labels.
                case  LAYOUT_ITEMMAPSIGN: {
          if ("layout/item_map_sign_0".equals(tag)) {
            return new ItemMapSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_sign is invalid. Received: " + tag);
        }
    }
    // This line is reached only when internalId matches none of the fifty cases. Every matched case
    // either returns a new binding or throws, and none falls through. A null result here therefore
    // always means the id itself is unknown to this switch, never that a tag check failed.
    return null;
  }




  private static final int LAYOUT_ACTIVITY_ANCESTOR_PERSONAGE = 6;



  // Creates the binding for an internal layout id after checking the root view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // This helper is reached when (id - 1) / 50 is 5, so internalId is 251 to 300. It names its
    // component parameter bindingComponent. The value is the one getDataBinder received and is
    // passed to the chosen constructor unchanged.
    switch(internalId) {
      case  251: {
        if ("layout/item_marker_discover_0".equals(tag)) {
          return new ItemMarkerDiscoverBindingImpl(bindingComponent, view);
        }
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
      // item_nearby_site_setting (259) builds SelectableItemBindingImpl.
      // dialog_nearby_site_setting (154) builds NearbySiteSettingDialogBindingImpl in
      // internalGetViewDataBinding3. The two layouts share most of their name but have separate
      // numbers, tags and classes.
      case  259: {
        if ("layout/item_nearby_site_setting_0".equals(tag)) {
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
      // item_relation_ship (271) builds ItemLeftRightBindingImpl. header_relation_ship (186) has
      // its own case with HeaderRelationShipBindingImpl. The tag prefixes, item_ versus header_,
      // keep the two apart in every equals test.
      case  271: {
        if ("layout/item_relation_ship_0".equals(tag)) {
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
      // item_role_manage (276) builds ItemInviteBindingImpl. The layout name and class name share
      // no word, so the number 276, written both in the static block and in this label, is the
      // only link between them.
      case  276: {
        if ("layout/item_role_manage_0".equals(tag)) {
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
      // item_site_cover (282) builds PhotoItemBindingImpl, and item_site_create_head (283) builds
      // CreateHeadBindingImpl. Both tags begin with "layout/item_site_", but each equals test
      // compares the whole string, so a shared prefix never lets one case accept the other.
      case  282: {
        if ("layout/item_site_cover_0".equals(tag)) {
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
      // item_site_transfer_tip_dialog (288) builds ItemSelectBindingImpl. Although the layout name
      // ends in dialog, the mapper treats it like every other entry: one number, one tag literal
      // and one constructor call.
      case  288: {
        if ("layout/item_site_transfer_tip_dialog_0".equals(tag)) {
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
    // Only numbers without a label here reach this line. The static block maps 251 to 300 onto
    // these cases one for one, so for a mapped layout getDataBinder never gets null from this
    // helper. A wrong tag throws IllegalArgumentException instead.
    return null;
  }


  private static final int LAYOUT_ACTIVITY_ACCOUNT_FIND = 1;
  private static final int LAYOUT_MARKER_FIVE = 5;
  private static final int VIEW_TYPE_7 = 7;

  /**
   * Builds the binding for local layout ids 301 to 342, the last block that getDataBinder sends
   * here. Each id accepts exactly one tag string, and the check is a plain equals on the literal,
   * so a tag that is not a String, or differs in any character, is rejected. A layout id that is
   * known but carries the wrong tag throws instead of returning null, so a layout wired to the
   * wrong binding class fails at inflation time rather than later.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // This helper is reached when (id - 1) / 50 is 6, so internalId is 301 to 350, with labels
    // only up to 342. Like internalGetViewDataBinding5, it receives the component as
    // bindingComponent and forwards it unchanged to the constructor it picks.
    switch(localizedLayoutId) {
      // item_subscribe_site (301) builds SubscribeSiteItemBindingImpl. The tag must be exactly
      // "layout/item_subscribe_site_0". That is also the key under which LayoutIdMap stores
      // R.layout.item_subscribe_site, so getLayoutId and this case accept the same string.
      case  301: {
        if ("layout/item_subscribe_site_0".equals(tag)) {
          return new SubscribeSiteItemBindingImpl(bindingComponent, view);
        }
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
      // item_tree_guide_head (308) builds TipBindingImpl. item_tree_guide at 307 builds
      // TreeGuideBindingImpl, and activity_tree_guide at 126 builds GeneralRecyclerBindingImpl.
      // Three layouts with "tree_guide" in their names therefore map to three unrelated classes.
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
      // layout_find (320) builds ChatSearchBindingImpl, and layout_search (328) builds
      // SearchBindingImpl. The two search-like classes belong to different layouts. Each case
      // accepts only its own tag, so the classes are never swapped for one another.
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
      // layout_map_menu_item (326) builds IconTextBindingImpl, a class whose name mentions neither
      // the layout nor a map. As everywhere in the mapper, the pairing lives in this case and
      // nowhere else.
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
      // toolbar_navigation_album (338) builds LogoBinding, one of the classes without the Impl
      // suffix. It is the first of the five layouts numbered after toolbar_naviation_first at 337.
      case  338: {
        if ("layout/toolbar_navigation_album_0".equals(tag)) {
          return new LogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_navigation_album is invalid. Received: " + tag);
      }
      // 342 is the highest local id, matching the initial capacity of layoutIdMap.
      case  339: {
        if ("layout/layout_greeting_preview_0".equals(tag)) {
          return new GreetingPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_greeting_preview is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_friend_list_header_0".equals(tag)) {
          return new FriendListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_list_header is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_friend_list_search_0".equals(tag)) {
          return new FriendListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_list_search is invalid. Received: " + tag);
      }
      // Case 342 is the last label anywhere in the mapper, and layout_discover_type builds
      // DiscoverTypeBindingImpl. A layout added after it as 343 would go into this same switch,
      // since 342 / 50 = 6.
      case  342: {
        if ("layout/layout_discover_type_0".equals(tag)) {
          return new DiscoverTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_type is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 342, which getDataBinder never routes to this helper.
    return null;
  }

  /**
   * Maps a global layout id to a local id from 1 to 342, then picks the helper by block. For
   * example, local id 50 gives (50 - 1) / 50 = 0, id 51 gives 1, and id 301 gives 300 / 50 = 6.
   * Subtracting 1 keeps each multiple of 50 in the block it ends rather than the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The table returns 0 for any resource id not put in the static block, and 0 fails the test
    // below. In that case the method returns null without calling getTag. An id this mapper does
    // not know therefore never throws here, whatever the view carries.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only numbers from 1 to 342 are stored, so this test is the single gate into the helpers. No
    // negative or zero value reaches the block arithmetic below.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helpers compare it with the one string each layout
      // accepts, so the tag is what confirms that the view really came from the layout named by
      // layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws RuntimeException, not the IllegalArgumentException used in the helpers. A
        // caller catching IllegalArgumentException sees wrong tags but not a missing one. Catching
        // RuntimeException covers both, because IllegalArgumentException extends it.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 local layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds numbers 1 to 50, for example activity_account_find at 1, where (1 - 1) /
        // 50 = 0. The helper's result, a binding or null, is returned unchanged, and any exception
        // it throws propagates.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 holds numbers 51 to 100; for example 100 gives 99 / 50 = 1 and reaches case 100,
        // activity_remind_edit, in internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 holds numbers 101 to 150; 150 gives 149 / 50 = 2, so dialog_ins_check_reason is
        // handled by internalGetViewDataBinding2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 holds numbers 151 to 200; dialog_invite_code at 151 gives 150 / 50 = 3 and
        // reaches internalGetViewDataBinding3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 holds numbers 201 to 250, the block whose helper uses named constants as labels;
        // 250 gives 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 holds numbers 251 to 300; 300 gives 299 / 50 = 5, so
        // item_subscribe_member_detail is handled by internalGetViewDataBinding5.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 holds numbers 301 to 342 today; 342 gives 341 / 50 = 6. A number of 351 or more
        // would give 7, match no case in this switch and fall through to the return null below.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This return is reached for a resource id the table does not hold. A mapped id with a
    // matching tag never gets here, because each of the 342 numbers has a case that either returns
    // a binding or throws.
    return null;
  }

  /**
   * This overload is for a binding whose root is several views. It performs the same lookup and
   * missing-tag check as the single-view form, on the first view only. For every input it either
   * returns null or throws that RuntimeException, and it never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read. A null or empty array therefore returns null
    // instead of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup uses the same table as the single-view overload. An id not in it gives 0, and the
    // method skips the tag check entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on the remaining views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message and exception type are the same as in the single-view method, so both
        // overloads treat a missing root tag alike.
        throw new RuntimeException("view must have a tag");
      }

    }
    // Every path that does not throw ends here, including a mapped layout whose first view carries
    // a valid tag.
    return null;
  }

  /**
   * Looks a tag string up in LayoutIdMap and returns the R.layout resource id, not the local
   * number stored in layoutIdMap. For example, "layout/activity_code_0" gives
   * R.layout.activity_code. That resource id can be passed to getDataBinder, which turns it into
   * 14 on its own.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The lookup below would also find nothing for null, since no
    // put uses a null key, so both paths agree. Returning early also means a null call does not
    // trigger LayoutIdMap's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdMap.layoutIds runs that nested class's static block, which fills
    // all the keys, and later calls find the map ready. Keys match only in full, so
    // "layout/activity_code" without the "_0" suffix finds nothing.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key yields null from the map, which becomes 0 here. Unboxing the Integer without
    // this test would throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers from InnerBrLookup, which holds only id 0, mapped to "_all". SparseArray.get returns
   * null for keys it does not hold, so any other id yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call loads InnerBrLookup and runs its static block. Class initialization happens
    // at most once, so the table is built once and only if this method is called.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns a new list on each call. It holds the baseAdapters mapper from the data binding
   * library and four mappers from other packages of the program, each a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the backing array is never grown while the
    // list is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The library's baseAdapters mapper is added first. ArrayList keeps insertion order, so
    // anything walking the list in order meets this mapper before the others.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The album, familytree, member and baselibrary packages each contribute a class with the same
    // simple name as this one. They are written with fully qualified names, because the bare name
    // DataBinderMapperImpl would resolve to this class.
    result.add(new com.misaren.baoku.album.DataBinderMapperImpl());
    result.add(new com.misaren.baoku.familytree.DataBinderMapperImpl());
    result.add(new com.misaren.baoku.member.DataBinderMapperImpl());
    result.add(new com.misaren.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class keeps the table out of memory until convertBrIdToString first touches it,
   * because Java runs a nested class's static initializer only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 for a single entry. SparseArray grows if more ids are put, so the number
     * only affects the first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(338);
  }


  // Layout-name lookup table and binding-name lookup table used by the data binder.



    private static class LayoutIdMap {
      /**
       * Because the field is final static, the static block below must assign it exactly once, and
       * the reference cannot change after class initialization. The HashMap it points to is still
       * an ordinary mutable map.
       */
      final static HashMap<String, Integer> layoutIds;
      static {
        // The initial capacity equals the number of put calls below: 342 keys. HashMap rounds the
        // request up to the next power of two, which gives 512 buckets. With the default load
        // factor of 0.75 it resizes only after 384 entries, so all 342 fit without a rehash while
        // the class initializes. Up to 42 more keys still fit without a resize. Beyond that one
        // rehash happens: lookups still work, but the presizing no longer holds. Keep this number
        // in step with the count of put calls when layouts are added or removed.
        layoutIds = new HashMap<String, Integer>(342);
        // This is the first key. Each key is "layout/" plus the layout name plus "_0", the same
        // literal the helper switches compare. Each value is the R.layout resource id, the key
        // type of layoutIdMap. So getLayoutId followed by getDataBinder leads from a tag to the
        // case that checks that very tag.
        layoutIds.put("layout/activity_account_find_0", com.misaren.baoku.R.layout.activity_account_find);

        layoutIds.put("layout/activity_ancestor_0", com.misaren.baoku.R.layout.activity_ancestor);

        layoutIds.put("layout/activity_ancestor_personage_0", com.misaren.baoku.R.layout.activity_ancestor_personage);

        layoutIds.put("layout/activity_apply_volunteer_0", com.misaren.baoku.R.layout.activity_apply_volunteer);

        layoutIds.put("layout/activity_at_group_member_0", com.misaren.baoku.R.layout.activity_at_group_member);

        layoutIds.put("layout/activity_baoku_site_care_0", com.misaren.baoku.R.layout.activity_baoku_site_care);

        layoutIds.put("layout/activity_baoku_site_transfer_0", com.misaren.baoku.R.layout.activity_baoku_site_transfer);

        layoutIds.put("layout/activity_bonus_grab_record_0", com.misaren.baoku.R.layout.activity_bonus_grab_record);

        layoutIds.put("layout/activity_card_detail_new_0", com.misaren.baoku.R.layout.activity_card_detail_new);

        layoutIds.put("layout/activity_chat_location_info_0", com.misaren.baoku.R.layout.activity_chat_location_info);

        layoutIds.put("layout/activity_chat_setting_0", com.misaren.baoku.R.layout.activity_chat_setting);

        layoutIds.put("layout/activity_check_article_0", com.misaren.baoku.R.layout.activity_check_article);

        layoutIds.put("layout/activity_citang_detail_0", com.misaren.baoku.R.layout.activity_citang_detail);

        layoutIds.put("layout/activity_code_0", com.misaren.baoku.R.layout.activity_code);

        layoutIds.put("layout/activity_common_creat_group_0", com.misaren.baoku.R.layout.activity_common_creat_group);

        layoutIds.put("layout/activity_concern_list_0", com.misaren.baoku.R.layout.activity_concern_list);

        layoutIds.put("layout/activity_contact_list_0", com.misaren.baoku.R.layout.activity_contact_list);

        layoutIds.put("layout/activity_conversation_0", com.misaren.baoku.R.layout.activity_conversation);

        layoutIds.put("layout/activity_country_select_0", com.misaren.baoku.R.layout.activity_country_select);

        layoutIds.put("layout/activity_create_bonus_0", com.misaren.baoku.R.layout.activity_create_bonus);

        layoutIds.put("layout/activity_create_business_card_0", com.misaren.baoku.R.layout.activity_create_business_card);

        layoutIds.put("layout/activity_create_group_0", com.misaren.baoku.R.layout.activity_create_group);

        layoutIds.put("layout/activity_create_pu_quan_0", com.misaren.baoku.R.layout.activity_create_pu_quan);

        layoutIds.put("layout/activity_create_site_0", com.misaren.baoku.R.layout.activity_create_site);

        layoutIds.put("layout/activity_create_transfer_0", com.misaren.baoku.R.layout.activity_create_transfer);

        layoutIds.put("layout/activity_discovery_0", com.misaren.baoku.R.layout.activity_discovery);

        layoutIds.put("layout/activity_discovery_list_0", com.misaren.baoku.R.layout.activity_discovery_list);

        layoutIds.put("layout/activity_domain_edit_0", com.misaren.baoku.R.layout.activity_domain_edit);

        layoutIds.put("layout/activity_donate_detail_0", com.misaren.baoku.R.layout.activity_donate_detail);

        layoutIds.put("layout/activity_edit_authority_0", com.misaren.baoku.R.layout.activity_edit_authority);

        layoutIds.put("layout/activity_education_histrory_0", com.misaren.baoku.R.layout.activity_education_histrory);

        layoutIds.put("layout/activity_face_create_group_0", com.misaren.baoku.R.layout.activity_face_create_group);

        layoutIds.put("layout/activity_face_create_group_success_0", com.misaren.baoku.R.layout.activity_face_create_group_success);

        layoutIds.put("layout/activity_family_new_tree_0", com.misaren.baoku.R.layout.activity_family_new_tree);

        layoutIds.put("layout/activity_filer_relative_0", com.misaren.baoku.R.layout.activity_filer_relative);

        layoutIds.put("layout/activity_find_relation_0", com.misaren.baoku.R.layout.activity_find_relation);

        layoutIds.put("layout/activity_foot_print_0", com.misaren.baoku.R.layout.activity_foot_print);

        layoutIds.put("layout/activity_free_pay_set_0", com.misaren.baoku.R.layout.activity_free_pay_set);

        layoutIds.put("layout/activity_friend_chain_setting_0", com.misaren.baoku.R.layout.activity_friend_chain_setting);

        layoutIds.put("layout/activity_gene_tree_bind_0", com.misaren.baoku.R.layout.activity_gene_tree_bind);

        layoutIds.put("layout/activity_gene_tree_list_0", com.misaren.baoku.R.layout.activity_gene_tree_list);

        // Keys match whole strings only. "layout/activity_genealogy_0" and neighbouring keys such
        // as "layout/activity_genealogy_album_list_0" are unrelated entries, and no lookup here
        // matches by prefix.
        layoutIds.put("layout/activity_genealogy_0", com.misaren.baoku.R.layout.activity_genealogy);

        layoutIds.put("layout/activity_genealogy_album_list_0", com.misaren.baoku.R.layout.activity_genealogy_album_list);

        layoutIds.put("layout/activity_genealogy_biography_0", com.misaren.baoku.R.layout.activity_genealogy_biography);

        layoutIds.put("layout/activity_genealogy_detail_0", com.misaren.baoku.R.layout.activity_genealogy_detail);

        layoutIds.put("layout/activity_genealogy_juan_0", com.misaren.baoku.R.layout.activity_genealogy_juan);

        layoutIds.put("layout/activity_genealogy_map_0", com.misaren.baoku.R.layout.activity_genealogy_map);

        layoutIds.put("layout/activity_genealogy_pdf_0", com.misaren.baoku.R.layout.activity_genealogy_pdf);

        layoutIds.put("layout/activity_genealogy_preview_0", com.misaren.baoku.R.layout.activity_genealogy_preview);

        layoutIds.put("layout/activity_genealogy_search_0", com.misaren.baoku.R.layout.activity_genealogy_search);

        layoutIds.put("layout/activity_greeting_detail_0", com.misaren.baoku.R.layout.activity_greeting_detail);

        layoutIds.put("layout/activity_greeting_reward_0", com.misaren.baoku.R.layout.activity_greeting_reward);

        layoutIds.put("layout/activity_greeting_select_group_0", com.misaren.baoku.R.layout.activity_greeting_select_group);

        layoutIds.put("layout/activity_group_detail_0", com.misaren.baoku.R.layout.activity_group_detail);

        layoutIds.put("layout/activity_handle_access_apply_0", com.misaren.baoku.R.layout.activity_handle_access_apply);

        layoutIds.put("layout/activity_happyness_info_0", com.misaren.baoku.R.layout.activity_happyness_info);

        layoutIds.put("layout/activity_ins_brief_0", com.misaren.baoku.R.layout.activity_ins_brief);

        layoutIds.put("layout/activity_institution_dyn_list_0", com.misaren.baoku.R.layout.activity_institution_dyn_list);

        layoutIds.put("layout/activity_institution_info_0", com.misaren.baoku.R.layout.activity_institution_info);

        layoutIds.put("layout/activity_interest_tag_0", com.misaren.baoku.R.layout.activity_interest_tag);

        layoutIds.put("layout/activity_invite_relative_0", com.misaren.baoku.R.layout.activity_invite_relative);

        layoutIds.put("layout/activity_list_0", com.misaren.baoku.R.layout.activity_list);

        layoutIds.put("layout/activity_list_common_0", com.misaren.baoku.R.layout.activity_list_common);

        layoutIds.put("layout/activity_login_0", com.misaren.baoku.R.layout.activity_login);

        layoutIds.put("layout/activity_main_0", com.misaren.baoku.R.layout.activity_main);

        layoutIds.put("layout/activity_main_family_tree_0", com.misaren.baoku.R.layout.activity_main_family_tree);

        layoutIds.put("layout/activity_main_new_0", com.misaren.baoku.R.layout.activity_main_new);

        layoutIds.put("layout/activity_map_0", com.misaren.baoku.R.layout.activity_map);

        layoutIds.put("layout/activity_map_location_0", com.misaren.baoku.R.layout.activity_map_location);

        layoutIds.put("layout/activity_map_sign_0", com.misaren.baoku.R.layout.activity_map_sign);

        layoutIds.put("layout/activity_modify_login_pwd_0", com.misaren.baoku.R.layout.activity_modify_login_pwd);

        layoutIds.put("layout/activity_modify_pay_password_0", com.misaren.baoku.R.layout.activity_modify_pay_password);

        layoutIds.put("layout/activity_my_info_0", com.misaren.baoku.R.layout.activity_my_info);

        layoutIds.put("layout/activity_my_plugin_list_0", com.misaren.baoku.R.layout.activity_my_plugin_list);

        layoutIds.put("layout/activity_my_site_0", com.misaren.baoku.R.layout.activity_my_site);

        layoutIds.put("layout/activity_my_story_list_0", com.misaren.baoku.R.layout.activity_my_story_list);

        layoutIds.put("layout/activity_name_card_0", com.misaren.baoku.R.layout.activity_name_card);

        layoutIds.put("layout/activity_nearby_site_0", com.misaren.baoku.R.layout.activity_nearby_site);

        layoutIds.put("layout/activity_new_genealogy_detail_0", com.misaren.baoku.R.layout.activity_new_genealogy_detail);

        layoutIds.put("layout/activity_pay_type_0", com.misaren.baoku.R.layout.activity_pay_type);

        layoutIds.put("layout/activity_personal_profile_0", com.misaren.baoku.R.layout.activity_personal_profile);

        layoutIds.put("layout/activity_piggy_bank_main_0", com.misaren.baoku.R.layout.activity_piggy_bank_main);

        layoutIds.put("layout/activity_plugin_manager_0", com.misaren.baoku.R.layout.activity_plugin_manager);

        layoutIds.put("layout/activity_pu_quan_0", com.misaren.baoku.R.layout.activity_pu_quan);

        layoutIds.put("layout/activity_pu_quan_buy_0", com.misaren.baoku.R.layout.activity_pu_quan_buy);

        layoutIds.put("layout/activity_publish_message_0", com.misaren.baoku.R.layout.activity_publish_message);

        layoutIds.put("layout/activity_puquan_detail_0", com.misaren.baoku.R.layout.activity_puquan_detail);

        layoutIds.put("layout/activity_qualification_info_0", com.misaren.baoku.R.layout.activity_qualification_info);

        layoutIds.put("layout/activity_radar_0", com.misaren.baoku.R.layout.activity_radar);

        layoutIds.put("layout/activity_ranking_setting_0", com.misaren.baoku.R.layout.activity_ranking_setting);

        layoutIds.put("layout/activity_receive_target_0", com.misaren.baoku.R.layout.activity_receive_target);

        layoutIds.put("layout/activity_recharge_0", com.misaren.baoku.R.layout.activity_recharge);

        layoutIds.put("layout/activity_regist_phone_0", com.misaren.baoku.R.layout.activity_regist_phone);

        layoutIds.put("layout/activity_relate_family_tree_site_0", com.misaren.baoku.R.layout.activity_relate_family_tree_site);

        layoutIds.put("layout/activity_related_tree_0", com.misaren.baoku.R.layout.activity_related_tree);

        layoutIds.put("layout/activity_relation_ship_new_0", com.misaren.baoku.R.layout.activity_relation_ship_new);

        layoutIds.put("layout/activity_relationship_0", com.misaren.baoku.R.layout.activity_relationship);

        layoutIds.put("layout/activity_relative_detail_0", com.misaren.baoku.R.layout.activity_relative_detail);

        layoutIds.put("layout/activity_relative_explore_0", com.misaren.baoku.R.layout.activity_relative_explore);

        // HashMap.put replaces the value for a key that is already present. A repeated key would
        // therefore leave fewer entries than puts, and that tag would resolve to whichever
        // resource id was put last.
        layoutIds.put("layout/activity_remind_edit_0", com.misaren.baoku.R.layout.activity_remind_edit);

        layoutIds.put("layout/activity_role_add_0", com.misaren.baoku.R.layout.activity_role_add);

        layoutIds.put("layout/activity_root_exploration_0", com.misaren.baoku.R.layout.activity_root_exploration);

        layoutIds.put("layout/activity_root_search_list_0", com.misaren.baoku.R.layout.activity_root_search_list);

        layoutIds.put("layout/activity_search_0", com.misaren.baoku.R.layout.activity_search);

        layoutIds.put("layout/activity_search_result_list_0", com.misaren.baoku.R.layout.activity_search_result_list);

        layoutIds.put("layout/activity_selecte_relative_or_group_0", com.misaren.baoku.R.layout.activity_selecte_relative_or_group);

        layoutIds.put("layout/activity_send_happyness_0", com.misaren.baoku.R.layout.activity_send_happyness);

        layoutIds.put("layout/activity_send_my_location_0", com.misaren.baoku.R.layout.activity_send_my_location);

        layoutIds.put("layout/activity_series_subscribe_0", com.misaren.baoku.R.layout.activity_series_subscribe);

        layoutIds.put("layout/activity_set_pay_pwd_0", com.misaren.baoku.R.layout.activity_set_pay_pwd);

        layoutIds.put("layout/activity_set_pwd_0", com.misaren.baoku.R.layout.activity_set_pwd);

        layoutIds.put("layout/activity_setting_0", com.misaren.baoku.R.layout.activity_setting);

        layoutIds.put("layout/activity_shaking_0", com.misaren.baoku.R.layout.activity_shaking);

        layoutIds.put("layout/activity_share_0", com.misaren.baoku.R.layout.activity_share);

        layoutIds.put("layout/activity_sign_in_map_0", com.misaren.baoku.R.layout.activity_sign_in_map);

        layoutIds.put("layout/activity_site_list_0", com.misaren.baoku.R.layout.activity_site_list);

        layoutIds.put("layout/activity_site_manager_members_0", com.misaren.baoku.R.layout.activity_site_manager_members);

        layoutIds.put("layout/activity_site_subscribe_members_0", com.misaren.baoku.R.layout.activity_site_subscribe_members);

        layoutIds.put("layout/activity_site_transfer_receive_0", com.misaren.baoku.R.layout.activity_site_transfer_receive);

        layoutIds.put("layout/activity_splash_0", com.misaren.baoku.R.layout.activity_splash);

        layoutIds.put("layout/activity_sponsor_0", com.misaren.baoku.R.layout.activity_sponsor);

        layoutIds.put("layout/activity_strange_group_0", com.misaren.baoku.R.layout.activity_strange_group);

        layoutIds.put("layout/activity_stranger_detail_0", com.misaren.baoku.R.layout.activity_stranger_detail);

        layoutIds.put("layout/activity_subscribe_0", com.misaren.baoku.R.layout.activity_subscribe);

        layoutIds.put("layout/activity_transfer_detail_new_0", com.misaren.baoku.R.layout.activity_transfer_detail_new);

        layoutIds.put("layout/activity_tree_guide_0", com.misaren.baoku.R.layout.activity_tree_guide);

        layoutIds.put("layout/activity_tree_operation_0", com.misaren.baoku.R.layout.activity_tree_operation);

        layoutIds.put("layout/activity_tree_photo_list_0", com.misaren.baoku.R.layout.activity_tree_photo_list);

        layoutIds.put("layout/activity_tree_site_0", com.misaren.baoku.R.layout.activity_tree_site);

        layoutIds.put("layout/activity_tree_site_birthday_0", com.misaren.baoku.R.layout.activity_tree_site_birthday);

        layoutIds.put("layout/activity_update_myinfo_0", com.misaren.baoku.R.layout.activity_update_myinfo);

        layoutIds.put("layout/activity_user_info_0", com.misaren.baoku.R.layout.activity_user_info);

        layoutIds.put("layout/activity_user_info_compare_0", com.misaren.baoku.R.layout.activity_user_info_compare);

        layoutIds.put("layout/activity_weather_detail_0", com.misaren.baoku.R.layout.activity_weather_detail);

        layoutIds.put("layout/activity_weather_list_0", com.misaren.baoku.R.layout.activity_weather_list);

        layoutIds.put("layout/activity_web_0", com.misaren.baoku.R.layout.activity_web);

        layoutIds.put("layout/activity_week_0", com.misaren.baoku.R.layout.activity_week);

        layoutIds.put("layout/activity_work_histrory_0", com.misaren.baoku.R.layout.activity_work_histrory);

        layoutIds.put("layout/activity_work_select_0", com.misaren.baoku.R.layout.activity_work_select);

        layoutIds.put("layout/app_fragment_recycler_view_0", com.misaren.baoku.R.layout.app_fragment_recycler_view);

        layoutIds.put("layout/dialog_alarm_voice_time_setting_0", com.misaren.baoku.R.layout.dialog_alarm_voice_time_setting);

        layoutIds.put("layout/dialog_baoku_site_tranfer_tip_0", com.misaren.baoku.R.layout.dialog_baoku_site_tranfer_tip);

        layoutIds.put("layout/dialog_circle_type_0", com.misaren.baoku.R.layout.dialog_circle_type);

        layoutIds.put("layout/dialog_create_interest_tag_0", com.misaren.baoku.R.layout.dialog_create_interest_tag);

        layoutIds.put("layout/dialog_family_tree_link_0", com.misaren.baoku.R.layout.dialog_family_tree_link);

        layoutIds.put("layout/dialog_found_family_tree_0", com.misaren.baoku.R.layout.dialog_found_family_tree);

        layoutIds.put("layout/dialog_greeting_0", com.misaren.baoku.R.layout.dialog_greeting);

        layoutIds.put("layout/dialog_greeting_ci_type_0", com.misaren.baoku.R.layout.dialog_greeting_ci_type);

        layoutIds.put("layout/dialog_greeting_pu_0", com.misaren.baoku.R.layout.dialog_greeting_pu);

        layoutIds.put("layout/dialog_ins_check_reason_0", com.misaren.baoku.R.layout.dialog_ins_check_reason);

        layoutIds.put("layout/dialog_invite_code_0", com.misaren.baoku.R.layout.dialog_invite_code);

        layoutIds.put("layout/dialog_map_new_0", com.misaren.baoku.R.layout.dialog_map_new);

        layoutIds.put("layout/dialog_map_traffic_0", com.misaren.baoku.R.layout.dialog_map_traffic);

        layoutIds.put("layout/dialog_nearby_site_setting_0", com.misaren.baoku.R.layout.dialog_nearby_site_setting);

        layoutIds.put("layout/dialog_new_version_0", com.misaren.baoku.R.layout.dialog_new_version);

        layoutIds.put("layout/dialog_relative_0", com.misaren.baoku.R.layout.dialog_relative);

        layoutIds.put("layout/dialog_select_photo_0", com.misaren.baoku.R.layout.dialog_select_photo);

        layoutIds.put("layout/dialog_select_school_type_0", com.misaren.baoku.R.layout.dialog_select_school_type);

        layoutIds.put("layout/dialog_sponsor_money_0", com.misaren.baoku.R.layout.dialog_sponsor_money);

        layoutIds.put("layout/dialog_sponsor_type_0", com.misaren.baoku.R.layout.dialog_sponsor_type);

        layoutIds.put("layout/fragment_activity_0", com.misaren.baoku.R.layout.fragment_activity);

        layoutIds.put("layout/fragment_bonus_error_dialog_0", com.misaren.baoku.R.layout.fragment_bonus_error_dialog);

        layoutIds.put("layout/fragment_check_version_dialog_0", com.misaren.baoku.R.layout.fragment_check_version_dialog);

        layoutIds.put("layout/fragment_explore_0", com.misaren.baoku.R.layout.fragment_explore);

        layoutIds.put("layout/fragment_friend_list_0", com.misaren.baoku.R.layout.fragment_friend_list);

        layoutIds.put("layout/fragment_genealogy_map_0", com.misaren.baoku.R.layout.fragment_genealogy_map);

        layoutIds.put("layout/fragment_genealogy_pdf_0", com.misaren.baoku.R.layout.fragment_genealogy_pdf);

        layoutIds.put("layout/fragment_greeting_rank_0", com.misaren.baoku.R.layout.fragment_greeting_rank);

        layoutIds.put("layout/fragment_home_album_match_0", com.misaren.baoku.R.layout.fragment_home_album_match);

        layoutIds.put("layout/fragment_home_album_user_0", com.misaren.baoku.R.layout.fragment_home_album_user);

        layoutIds.put("layout/fragment_main_map_0", com.misaren.baoku.R.layout.fragment_main_map);

        layoutIds.put("layout/fragment_manager_discovery_0", com.misaren.baoku.R.layout.fragment_manager_discovery);

        layoutIds.put("layout/fragment_me_0", com.misaren.baoku.R.layout.fragment_me);

        layoutIds.put("layout/fragment_nav_album_0", com.misaren.baoku.R.layout.fragment_nav_album);

        layoutIds.put("layout/fragment_navigation_main_0", com.misaren.baoku.R.layout.fragment_navigation_main);

        layoutIds.put("layout/fragment_new_main_0", com.misaren.baoku.R.layout.fragment_new_main);

        layoutIds.put("layout/fragment_new_main_chat_0", com.misaren.baoku.R.layout.fragment_new_main_chat);

        layoutIds.put("layout/fragment_new_main_relative_0", com.misaren.baoku.R.layout.fragment_new_main_relative);

        layoutIds.put("layout/fragment_new_relative_0", com.misaren.baoku.R.layout.fragment_new_relative);

        layoutIds.put("layout/fragment_root_explore_0", com.misaren.baoku.R.layout.fragment_root_explore);

        layoutIds.put("layout/fragment_tree_btm_album_0", com.misaren.baoku.R.layout.fragment_tree_btm_album);

        layoutIds.put("layout/general_head_map_0", com.misaren.baoku.R.layout.general_head_map);

        layoutIds.put("layout/greet_message_layout_0", com.misaren.baoku.R.layout.greet_message_layout);

        layoutIds.put("layout/header_find_relation_0", com.misaren.baoku.R.layout.header_find_relation);

        layoutIds.put("layout/header_genealogy_detail_0", com.misaren.baoku.R.layout.header_genealogy_detail);

        layoutIds.put("layout/header_relation_ship_0", com.misaren.baoku.R.layout.header_relation_ship);

        layoutIds.put("layout/header_user_add_0", com.misaren.baoku.R.layout.header_user_add);

        layoutIds.put("layout/item_account_search_head_0", com.misaren.baoku.R.layout.item_account_search_head);

        layoutIds.put("layout/item_album_selection_0", com.misaren.baoku.R.layout.item_album_selection);

        layoutIds.put("layout/item_ancestor_list_0", com.misaren.baoku.R.layout.item_ancestor_list);

        layoutIds.put("layout/item_article_list_top_0", com.misaren.baoku.R.layout.item_article_list_top);

        layoutIds.put("layout/item_baoku_single_select_user_0", com.misaren.baoku.R.layout.item_baoku_single_select_user);

        layoutIds.put("layout/item_bus_card_0", com.misaren.baoku.R.layout.item_bus_card);

        layoutIds.put("layout/item_calendar_birth_0", com.misaren.baoku.R.layout.item_calendar_birth);

        layoutIds.put("layout/item_calendar_month_tab_0", com.misaren.baoku.R.layout.item_calendar_month_tab);

        layoutIds.put("layout/item_care_site_setting_0", com.misaren.baoku.R.layout.item_care_site_setting);

        layoutIds.put("layout/item_circle_type_0", com.misaren.baoku.R.layout.item_circle_type);

        layoutIds.put("layout/item_collection_place_0", com.misaren.baoku.R.layout.item_collection_place);

        layoutIds.put("layout/item_concern_0", com.misaren.baoku.R.layout.item_concern);

        layoutIds.put("layout/item_concern_flex_0", com.misaren.baoku.R.layout.item_concern_flex);

        layoutIds.put("layout/item_contact_head_list_0", com.misaren.baoku.R.layout.item_contact_head_list);

        layoutIds.put("layout/item_contact_list_0", com.misaren.baoku.R.layout.item_contact_list);

        layoutIds.put("layout/item_country_select_0", com.misaren.baoku.R.layout.item_country_select);

        layoutIds.put("layout/item_dialog_transfer_plugin_0", com.misaren.baoku.R.layout.item_dialog_transfer_plugin);

        layoutIds.put("layout/item_discover_search_layout_0", com.misaren.baoku.R.layout.item_discover_search_layout);

        layoutIds.put("layout/item_discovery_attend_0", com.misaren.baoku.R.layout.item_discovery_attend);

        layoutIds.put("layout/item_divider_0", com.misaren.baoku.R.layout.item_divider);

        layoutIds.put("layout/item_donate_detail_0", com.misaren.baoku.R.layout.item_donate_detail);

        layoutIds.put("layout/item_dynamic_alert_list_0", com.misaren.baoku.R.layout.item_dynamic_alert_list);

        layoutIds.put("layout/item_family_album_0", com.misaren.baoku.R.layout.item_family_album);

        layoutIds.put("layout/item_find_relation_0", com.misaren.baoku.R.layout.item_find_relation);

        layoutIds.put("layout/item_genealogy_bind_0", com.misaren.baoku.R.layout.item_genealogy_bind);

        layoutIds.put("layout/item_genealogy_biography_0", com.misaren.baoku.R.layout.item_genealogy_biography);

        layoutIds.put("layout/item_genealogy_collect_0", com.misaren.baoku.R.layout.item_genealogy_collect);

        layoutIds.put("layout/item_genealogy_detail_0", com.misaren.baoku.R.layout.item_genealogy_detail);

        layoutIds.put("layout/item_genealogy_header_0", com.misaren.baoku.R.layout.item_genealogy_header);

        layoutIds.put("layout/item_genealogy_imgs_0", com.misaren.baoku.R.layout.item_genealogy_imgs);

        layoutIds.put("layout/item_genealogy_list_head_0", com.misaren.baoku.R.layout.item_genealogy_list_head);

        layoutIds.put("layout/item_genealogy_pdf_bottom_0", com.misaren.baoku.R.layout.item_genealogy_pdf_bottom);

        layoutIds.put("layout/item_genealogy_pdf_main_0", com.misaren.baoku.R.layout.item_genealogy_pdf_main);

        layoutIds.put("layout/item_genealogy_read_big_0", com.misaren.baoku.R.layout.item_genealogy_read_big);

        layoutIds.put("layout/item_genealogy_search_0", com.misaren.baoku.R.layout.item_genealogy_search);

        layoutIds.put("layout/item_genealogy_search_down_0", com.misaren.baoku.R.layout.item_genealogy_search_down);

        layoutIds.put("layout/item_genealogy_top_info_0", com.misaren.baoku.R.layout.item_genealogy_top_info);

        layoutIds.put("layout/item_gift_item_0", com.misaren.baoku.R.layout.item_gift_item);

        layoutIds.put("layout/item_greet_ci_0", com.misaren.baoku.R.layout.item_greet_ci);

        layoutIds.put("layout/item_greet_pic_0", com.misaren.baoku.R.layout.item_greet_pic);

        layoutIds.put("layout/item_greeting_crop_0", com.misaren.baoku.R.layout.item_greeting_crop);

        layoutIds.put("layout/item_greeting_list_0", com.misaren.baoku.R.layout.item_greeting_list);

        layoutIds.put("layout/item_greeting_pic_0", com.misaren.baoku.R.layout.item_greeting_pic);

        layoutIds.put("layout/item_greeting_rank_0", com.misaren.baoku.R.layout.item_greeting_rank);

        layoutIds.put("layout/item_greeting_rankview_0", com.misaren.baoku.R.layout.item_greeting_rankview);

        layoutIds.put("layout/item_greeting_reward_0", com.misaren.baoku.R.layout.item_greeting_reward);

        layoutIds.put("layout/item_group_flex_0", com.misaren.baoku.R.layout.item_group_flex);

        layoutIds.put("layout/item_group_list_child_0", com.misaren.baoku.R.layout.item_group_list_child);

        layoutIds.put("layout/item_home_empty_title_0", com.misaren.baoku.R.layout.item_home_empty_title);

        layoutIds.put("layout/item_home_family_0", com.misaren.baoku.R.layout.item_home_family);

        layoutIds.put("layout/item_home_family_title_0", com.misaren.baoku.R.layout.item_home_family_title);

        layoutIds.put("layout/item_ins_ck_0", com.misaren.baoku.R.layout.item_ins_ck);

        layoutIds.put("layout/item_ins_detail_layout_0", com.misaren.baoku.R.layout.item_ins_detail_layout);

        layoutIds.put("layout/item_ins_dynamic_0", com.misaren.baoku.R.layout.item_ins_dynamic);

        layoutIds.put("layout/item_ins_type_layout_0", com.misaren.baoku.R.layout.item_ins_type_layout);

        layoutIds.put("layout/item_login_input_0", com.misaren.baoku.R.layout.item_login_input);

        layoutIds.put("layout/item_main_fragment_0", com.misaren.baoku.R.layout.item_main_fragment);

        layoutIds.put("layout/item_main_friend_list_0", com.misaren.baoku.R.layout.item_main_friend_list);

        layoutIds.put("layout/item_main_my_top_0", com.misaren.baoku.R.layout.item_main_my_top);

        layoutIds.put("layout/item_manage_ins_0", com.misaren.baoku.R.layout.item_manage_ins);

        layoutIds.put("layout/item_map_person_select_0", com.misaren.baoku.R.layout.item_map_person_select);

        layoutIds.put("layout/item_map_renderer_sign_0", com.misaren.baoku.R.layout.item_map_renderer_sign);

        layoutIds.put("layout/item_map_sign_0", com.misaren.baoku.R.layout.item_map_sign);

        layoutIds.put("layout/item_marker_discover_0", com.misaren.baoku.R.layout.item_marker_discover);

        layoutIds.put("layout/item_marker_layout_0", com.misaren.baoku.R.layout.item_marker_layout);

        layoutIds.put("layout/item_marker_root_0", com.misaren.baoku.R.layout.item_marker_root);

        layoutIds.put("layout/item_my_care_site_channel_0", com.misaren.baoku.R.layout.item_my_care_site_channel);

        layoutIds.put("layout/item_my_site_list_0", com.misaren.baoku.R.layout.item_my_site_list);

        layoutIds.put("layout/item_my_site_list_child_0", com.misaren.baoku.R.layout.item_my_site_list_child);

        layoutIds.put("layout/item_name_card_0", com.misaren.baoku.R.layout.item_name_card);

        layoutIds.put("layout/item_nearby_site_0", com.misaren.baoku.R.layout.item_nearby_site);

        layoutIds.put("layout/item_nearby_site_setting_0", com.misaren.baoku.R.layout.item_nearby_site_setting);

        layoutIds.put("layout/item_pank_bank_0", com.misaren.baoku.R.layout.item_pank_bank);

        layoutIds.put("layout/item_pay_type_0", com.misaren.baoku.R.layout.item_pay_type);

        layoutIds.put("layout/item_pdf_chapter_0", com.misaren.baoku.R.layout.item_pdf_chapter);

        layoutIds.put("layout/item_plug_in_0", com.misaren.baoku.R.layout.item_plug_in);

        layoutIds.put("layout/item_pu_quan_list_0", com.misaren.baoku.R.layout.item_pu_quan_list);

        layoutIds.put("layout/item_quote_site_0", com.misaren.baoku.R.layout.item_quote_site);

        layoutIds.put("layout/item_quote_site_child_0", com.misaren.baoku.R.layout.item_quote_site_child);

        layoutIds.put("layout/item_ranking_group_0", com.misaren.baoku.R.layout.item_ranking_group);

        layoutIds.put("layout/item_recommended_0", com.misaren.baoku.R.layout.item_recommended);

        layoutIds.put("layout/item_relate_family_tree_site_0", com.misaren.baoku.R.layout.item_relate_family_tree_site);

        layoutIds.put("layout/item_relation_detail_0", com.misaren.baoku.R.layout.item_relation_detail);

        layoutIds.put("layout/item_relation_ship_0", com.misaren.baoku.R.layout.item_relation_ship);

        layoutIds.put("layout/item_relative_main_0", com.misaren.baoku.R.layout.item_relative_main);

        layoutIds.put("layout/item_relative_rxplore_0", com.misaren.baoku.R.layout.item_relative_rxplore);

        layoutIds.put("layout/item_remind_list_0", com.misaren.baoku.R.layout.item_remind_list);

        layoutIds.put("layout/item_ring_select_0", com.misaren.baoku.R.layout.item_ring_select);

        layoutIds.put("layout/item_role_manage_0", com.misaren.baoku.R.layout.item_role_manage);

        layoutIds.put("layout/item_root_explore_search_0", com.misaren.baoku.R.layout.item_root_explore_search);

        layoutIds.put("layout/item_search_article_0", com.misaren.baoku.R.layout.item_search_article);

        layoutIds.put("layout/item_search_plugin_0", com.misaren.baoku.R.layout.item_search_plugin);

        layoutIds.put("layout/item_search_series_0", com.misaren.baoku.R.layout.item_search_series);

        layoutIds.put("layout/item_search_site_0", com.misaren.baoku.R.layout.item_search_site);

        layoutIds.put("layout/item_site_cover_0", com.misaren.baoku.R.layout.item_site_cover);

        layoutIds.put("layout/item_site_create_head_0", com.misaren.baoku.R.layout.item_site_create_head);

        layoutIds.put("layout/item_site_quote_plunin_0", com.misaren.baoku.R.layout.item_site_quote_plunin);

        layoutIds.put("layout/item_site_subscirbe_members_0", com.misaren.baoku.R.layout.item_site_subscirbe_members);

        layoutIds.put("layout/item_site_subscribe_manager_0", com.misaren.baoku.R.layout.item_site_subscribe_manager);

        layoutIds.put("layout/item_site_transfer_receive_0", com.misaren.baoku.R.layout.item_site_transfer_receive);

        layoutIds.put("layout/item_site_transfer_tip_dialog_0", com.misaren.baoku.R.layout.item_site_transfer_tip_dialog);

        layoutIds.put("layout/item_site_type_select_0", com.misaren.baoku.R.layout.item_site_type_select);

        layoutIds.put("layout/item_site_user_manager_0", com.misaren.baoku.R.layout.item_site_user_manager);

        layoutIds.put("layout/item_sponsor_0", com.misaren.baoku.R.layout.item_sponsor);

        layoutIds.put("layout/item_sponsor_money_0", com.misaren.baoku.R.layout.item_sponsor_money);

        layoutIds.put("layout/item_sponsor_person_0", com.misaren.baoku.R.layout.item_sponsor_person);

        layoutIds.put("layout/item_sponsor_type_0", com.misaren.baoku.R.layout.item_sponsor_type);

        layoutIds.put("layout/item_stop_talking_0", com.misaren.baoku.R.layout.item_stop_talking);

        layoutIds.put("layout/item_story_list_0", com.misaren.baoku.R.layout.item_story_list);

        layoutIds.put("layout/item_stranger_list_0", com.misaren.baoku.R.layout.item_stranger_list);

        layoutIds.put("layout/item_subs_article_child_0", com.misaren.baoku.R.layout.item_subs_article_child);

        layoutIds.put("layout/item_subscribe_article_0", com.misaren.baoku.R.layout.item_subscribe_article);

        layoutIds.put("layout/item_subscribe_member_detail_0", com.misaren.baoku.R.layout.item_subscribe_member_detail);

        layoutIds.put("layout/item_subscribe_site_0", com.misaren.baoku.R.layout.item_subscribe_site);

        layoutIds.put("layout/item_top_naviation_first_0", com.misaren.baoku.R.layout.item_top_naviation_first);

        layoutIds.put("layout/item_transfer_site_setting_0", com.misaren.baoku.R.layout.item_transfer_site_setting);

        layoutIds.put("layout/item_tree_easy_mode_company_relationship_0", com.misaren.baoku.R.layout.item_tree_easy_mode_company_relationship);

        layoutIds.put("layout/item_tree_easy_mode_contact_0", com.misaren.baoku.R.layout.item_tree_easy_mode_contact);

        layoutIds.put("layout/item_tree_easy_mode_relationship_0", com.misaren.baoku.R.layout.item_tree_easy_mode_relationship);

        layoutIds.put("layout/item_tree_guide_0", com.misaren.baoku.R.layout.item_tree_guide);

        layoutIds.put("layout/item_tree_guide_head_0", com.misaren.baoku.R.layout.item_tree_guide_head);

        layoutIds.put("layout/item_tree_site_0", com.misaren.baoku.R.layout.item_tree_site);

        layoutIds.put("layout/item_user_add_check_0", com.misaren.baoku.R.layout.item_user_add_check);

        layoutIds.put("layout/item_user_info_0", com.misaren.baoku.R.layout.item_user_info);

        layoutIds.put("layout/item_user_manager_0", com.misaren.baoku.R.layout.item_user_manager);

        layoutIds.put("layout/item_weather_list_0", com.misaren.baoku.R.layout.item_weather_list);

        layoutIds.put("layout/item_weather_list2_0", com.misaren.baoku.R.layout.item_weather_list2);

        layoutIds.put("layout/item_weather_user_0", com.misaren.baoku.R.layout.item_weather_user);

        layoutIds.put("layout/item_week_text_0", com.misaren.baoku.R.layout.item_week_text);

        layoutIds.put("layout/layout_article_detail_title_0", com.misaren.baoku.R.layout.layout_article_detail_title);

        layoutIds.put("layout/layout_balance_tab_layout_item_0", com.misaren.baoku.R.layout.layout_balance_tab_layout_item);

        layoutIds.put("layout/layout_contact_list_top_0", com.misaren.baoku.R.layout.layout_contact_list_top);

        layoutIds.put("layout/layout_find_0", com.misaren.baoku.R.layout.layout_find);

        layoutIds.put("layout/layout_fragment_chat_0", com.misaren.baoku.R.layout.layout_fragment_chat);

        layoutIds.put("layout/layout_main_friend_top_0", com.misaren.baoku.R.layout.layout_main_friend_top);

        layoutIds.put("layout/layout_main_left_menu_0", com.misaren.baoku.R.layout.layout_main_left_menu);

        layoutIds.put("layout/layout_main_top_head_0", com.misaren.baoku.R.layout.layout_main_top_head);

        layoutIds.put("layout/layout_main_tree_chat_0", com.misaren.baoku.R.layout.layout_main_tree_chat);

        layoutIds.put("layout/layout_map_menu_item_0", com.misaren.baoku.R.layout.layout_map_menu_item);

        layoutIds.put("layout/layout_rong_badge_0", com.misaren.baoku.R.layout.layout_rong_badge);

        layoutIds.put("layout/layout_search_0", com.misaren.baoku.R.layout.layout_search);

        layoutIds.put("layout/layout_toobar_user_album_0", com.misaren.baoku.R.layout.layout_toobar_user_album);

        layoutIds.put("layout/layout_user_info_album_0", com.misaren.baoku.R.layout.layout_user_info_album);

        layoutIds.put("layout/layout_user_info_base_0", com.misaren.baoku.R.layout.layout_user_info_base);

        layoutIds.put("layout/layout_user_info_interest_0", com.misaren.baoku.R.layout.layout_user_info_interest);

        layoutIds.put("layout/layout_user_info_list_0", com.misaren.baoku.R.layout.layout_user_info_list);

        layoutIds.put("layout/location_address_item_0", com.misaren.baoku.R.layout.location_address_item);

        layoutIds.put("layout/tab_item_donate_detail_0", com.misaren.baoku.R.layout.tab_item_donate_detail);

        layoutIds.put("layout/toolbar_my_site_0", com.misaren.baoku.R.layout.toolbar_my_site);

        layoutIds.put("layout/toolbar_naviation_first_0", com.misaren.baoku.R.layout.toolbar_naviation_first);

        // toolbar_navigation_album and toolbar_naviation_first, put just above, are two keys that
        // differ by one letter. Both exist, and a tag with either spelling resolves to its own
        // resource id.
        layoutIds.put("layout/toolbar_navigation_album_0", com.misaren.baoku.R.layout.toolbar_navigation_album);

        layoutIds.put("layout/layout_greeting_preview_0", com.misaren.baoku.R.layout.layout_greeting_preview);

        layoutIds.put("layout/layout_friend_list_header_0", com.misaren.baoku.R.layout.layout_friend_list_header);

        layoutIds.put("layout/layout_friend_list_search_0", com.misaren.baoku.R.layout.layout_friend_list_search);

        // Last entry. From the first put through this one there are 342 keys, the same number
        // passed to the HashMap constructor.
        layoutIds.put("layout/layout_discover_type_0", com.misaren.baoku.R.layout.layout_discover_type);

      }
    }

    /**
     * A second table holding the same single entry as InnerBrLookup, id 0 mapped to "_all". It is
     * filled once, in its static block, when the class is first initialized.
     */
    private static class BindingNames {
      final static SparseArray<String> names;
      static {
        names = new SparseArray<String>(2);
        names.put(0, "_all");
      }
    }

}
