/*
 * Turns a layout resource id and an inflated view into the matching data-binding object for this
 * module, and answers the reverse lookups the binding runtime asks of a mapper. Each R.layout id
 * is first translated to a dense local number from 1 to 104 through a static sparse table.
 * getDataBinder then uses that number to choose one of three factory methods, each covering a
 * block of up to fifty numbers. The chosen method checks that the view's tag names the expected
 * layout before constructing the binding class. Side tables map tag strings back to layout ids and
 * binding ids to names, and three other mappers are handed back as dependencies.
 */
package com.misaren.baoku.album;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.binding.ActivityBgMusicBindingImpl;
import com.misaren.baoku.album.binding.ActivityCoverBindingImpl;
import com.misaren.baoku.album.binding.ActivityFamilytreeGrowupBindingImpl;
import com.misaren.baoku.album.binding.ActivityFilterBindingImpl;
import com.misaren.baoku.album.binding.ActivityHisPhotoListBindingImpl;
import com.misaren.baoku.album.binding.ActivityLocalStoryBindingImpl;
import com.misaren.baoku.album.binding.ActivityNewHisPhotoListBindingImpl;
import com.misaren.baoku.album.binding.ActivityPhotoBindingImpl;
import com.misaren.baoku.album.binding.ActivityRelevantFiguresBindingImpl;
import com.misaren.baoku.album.binding.ActivityReportBindingImpl;
import com.misaren.baoku.album.binding.ActivityShareHelpBindingImpl;
import com.misaren.baoku.album.binding.ActivitySiteSearchBindingImpl;
import com.misaren.baoku.album.binding.AddBgMusicItemBindingImpl;
import com.misaren.baoku.album.binding.AddressItemBindingImpl;
import com.misaren.baoku.album.binding.AlbumFragmentBindingImpl;
import com.misaren.baoku.album.binding.AlbumGroupBindingImpl;
import com.misaren.baoku.album.binding.AlbumSettingBindingImpl;
import com.misaren.baoku.album.binding.AlbumStoryTabBindingImpl;
import com.misaren.baoku.album.binding.AlbumTabBinding;
import com.misaren.baoku.album.binding.AlbumTitleBindingImpl;
import com.misaren.baoku.album.binding.ArticleAddBindingImpl;
import com.misaren.baoku.album.binding.ArticleCommentInputBinding;
import com.misaren.baoku.album.binding.ArticleDetailBinding2;
import com.misaren.baoku.album.binding.ArticleDetailBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailBottomCommentBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailBottomFocusBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailBottomLikeBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailBottomTipingBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailBottomWhereBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailCommentListBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailLikeBindingImpl;
import com.misaren.baoku.album.binding.ArticleDetailSimpleBinding;
import com.misaren.baoku.album.binding.ArticleEditActionBindingImpl;
import com.misaren.baoku.album.binding.ArticleEditBinding2;
import com.misaren.baoku.album.binding.ArticleEditBinding3;
import com.misaren.baoku.album.binding.ArticleEditBindingImpl;
import com.misaren.baoku.album.binding.ArticleEditFootBindingImpl;
import com.misaren.baoku.album.binding.ArticleEditTopBindingImpl;
import com.misaren.baoku.album.binding.ArticleEditVideoBindingImpl;
import com.misaren.baoku.album.binding.ArticleListBinding;
import com.misaren.baoku.album.binding.ArticleListItemBindingImpl;
import com.misaren.baoku.album.binding.ArticleListNewBindingImpl;
import com.misaren.baoku.album.binding.ArticleListNewItemBindingImpl;
import com.misaren.baoku.album.binding.ArticleListTopItemBindingImpl;
import com.misaren.baoku.album.binding.ArticleRichBinding;
import com.misaren.baoku.album.binding.ArticleSuperItemBindingImpl;
import com.misaren.baoku.album.binding.ArticleTestBinding;
import com.misaren.baoku.album.binding.AutoGallaryActivityBindingImpl;
import com.misaren.baoku.album.binding.AutoPlayItemBindingImpl;
import com.misaren.baoku.album.binding.AutoPlayPicBindingImpl;
import com.misaren.baoku.album.binding.AutoSmallPlayItemBindingImpl;
import com.misaren.baoku.album.binding.CalendarItemBindingImpl;
import com.misaren.baoku.album.binding.ChangeCoverBindingImpl;
import com.misaren.baoku.album.binding.ContentDeliveryBindingImpl;
import com.misaren.baoku.album.binding.ContentDeliveryChildBindingImpl;
import com.misaren.baoku.album.binding.ContinuousPhotographyBindingImpl;
import com.misaren.baoku.album.binding.ContinuousPhotographyTipBindingImpl;
import com.misaren.baoku.album.binding.DialogRootContactBindingImpl;
import com.misaren.baoku.album.binding.FavouriteItemBindingImpl;
import com.misaren.baoku.album.binding.FigureSelectedFooterBindingImpl;
import com.misaren.baoku.album.binding.FigureSelectedItemBindingImpl;
import com.misaren.baoku.album.binding.FilterGroupItemBindingImpl;
import com.misaren.baoku.album.binding.FilterTreeItemBindingImpl;
import com.misaren.baoku.album.binding.FooterArticleDetailBindingImpl;
import com.misaren.baoku.album.binding.FragmentRecyclerViewBindingImpl;
import com.misaren.baoku.album.binding.FragmentRecyclerViewBindingImpl2;
import com.misaren.baoku.album.binding.FriendRequestBindingImpl;
import com.misaren.baoku.album.binding.GeneralHeadMapBindingImpl;
import com.misaren.baoku.album.binding.HeaderArticleDetailBindingImpl;
import com.misaren.baoku.album.binding.HeaderLocalStoryBindingImpl;
import com.misaren.baoku.album.binding.HistoryPhotoBindingImpl;
import com.misaren.baoku.album.binding.ItemAlbumUserHeadBindingImpl;
import com.misaren.baoku.album.binding.ItemBaokuChannelBindingImpl;
import com.misaren.baoku.album.binding.ItemBaokuPicBindingImpl;
import com.misaren.baoku.album.binding.ItemBaokuWaterFallBindingImpl;
import com.misaren.baoku.album.binding.ItemContentSearchSiteBindingImpl;
import com.misaren.baoku.album.binding.ItemCoverBindingImpl;
import com.misaren.baoku.album.binding.ItemDetailPicBindingImpl;
import com.misaren.baoku.album.binding.ItemListStoryBindingImpl;
import com.misaren.baoku.album.binding.ItemStarListBindingImpl;
import com.misaren.baoku.album.binding.ItemTimeSelectBindingImpl;
import com.misaren.baoku.album.binding.ItemTippingListBindingImpl;
import com.misaren.baoku.album.binding.ItemTransferCreatorBindingImpl;
import com.misaren.baoku.album.binding.LayoutArticleDetailBottomMenuBindingImpl;
import com.misaren.baoku.album.binding.LocalStoryBindingImpl;
import com.misaren.baoku.album.binding.NewDetailBarBindingImpl;
import com.misaren.baoku.album.binding.PhotoPagerTabBinding;
import com.misaren.baoku.album.binding.PhotoShowItemBindingImpl;
import com.misaren.baoku.album.binding.PhotoTopHeadBindingImpl;
import com.misaren.baoku.album.binding.QuestionSettingBindingImpl;
import com.misaren.baoku.album.binding.RecyclerViewBindingImpl;
import com.misaren.baoku.album.binding.RelevantFiguresBindingImpl;
import com.misaren.baoku.album.binding.SeeRightBindingImpl;
import com.misaren.baoku.album.binding.SelectedUserBindingImpl;
import com.misaren.baoku.album.binding.ShareGroupItemBindingImpl;
import com.misaren.baoku.album.binding.ShareHelpBindingImpl;
import com.misaren.baoku.album.binding.StoryItemBinding;
import com.misaren.baoku.album.binding.StoryRightMenuSlideBinding;
import com.misaren.baoku.album.binding.TippingBindingImpl;
import com.misaren.baoku.album.binding.TippingListBindingImpl;
import com.misaren.baoku.album.binding.UserHeadItemBindingImpl;
import com.misaren.baoku.album.binding.ViewPagerToolbarBindingImpl;
import com.misaren.baoku.album.binding.VideoRecBindingImpl;
import com.misaren.baoku.album.binding.WeatherHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. It holds no instance state: all lookup tables are static and
 * filled once, so every instance answers the same way. The local constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP entries, the switch cases in the three factory methods and the
 * InnerLayoutIdLookup entries must all agree. A layout added to only some of them is either
 * ignored (null result) or rejected with an exception.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps up to 104. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours". The value also picks the factory group through (value - 1) / 50, so renumbering a
   * constant can move its case into a different method.
   */
  private static final int LAYOUT_ABACTIVITYALBUMEDIT = 1;
  private static final int LAYOUT_ABACTIVITYALBUMLIST = 2;
  private static final int LAYOUT_ABACTIVITYALBUMLISTNEW = 3;
  private static final int LAYOUT_ABACTIVITYALBUMSTORY = 4;
  private static final int LAYOUT_ABACTIVITYARTICLECOMMENT = 5;
  private static final int LAYOUT_ABACTIVITYARTICLEDETAIL = 6;
  private static final int LAYOUT_ABACTIVITYARTICLEDETAILNEW = 7;
  private static final int LAYOUT_ABACTIVITYARTICLEEDIT = 8;
  private static final int LAYOUT_ABACTIVITYARTICLELIST = 9;
  private static final int LAYOUT_ABACTIVITYARTICLERICH = 10;
  private static final int LAYOUT_ABACTIVITYARTICLETEST = 11;
  private static final int LAYOUT_ABACTIVITYAUTOGALLARY = 12;
  private static final int LAYOUT_ABACTIVITYAUTOPLAYPIC = 13;
  private static final int LAYOUT_ABACTIVITYBGMUSIC = 14;
  /**
   * Local numbers only label entries in the switch statements. They carry no link to the R.layout
   * integer values, which are looked up at runtime in the static block below.
   */
  private static final int LAYOUT_ABACTIVITYCHANNELSETTING = 15;
  private static final int LAYOUT_ABACTIVITYCONTENTDELIVERY = 16;
  private static final int LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHY = 17;
  private static final int LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHYTIP = 18;
  private static final int LAYOUT_ABACTIVITYCOVER = 19;
  private static final int LAYOUT_ABACTIVITYFAMILYTREEGROWUP = 20;
  private static final int LAYOUT_ABACTIVITYFILTER = 21;
  private static final int LAYOUT_ABACTIVITYHISPHOTOLIST = 22;
  private static final int LAYOUT_ABACTIVITYLIST = 23;
  private static final int LAYOUT_ABACTIVITYLOCALSTORY = 24;
  private static final int LAYOUT_ABACTIVITYNEWHISPHOTOLIST = 25;
  private static final int LAYOUT_ABACTIVITYPHOTO = 26;
  /**
   * Each constant is referenced twice: once as a value in the static block and once as a case
   * label in exactly one factory method. Both uses must name the same constant, or the layout id
   * resolves to a number the factory cannot handle.
   */
  private static final int LAYOUT_ABACTIVITYRELEVANTFIGURES = 27;
  private static final int LAYOUT_ABACTIVITYREPORT = 28;
  private static final int LAYOUT_ABACTIVITYSHAREHELP = 29;
  private static final int LAYOUT_ABACTIVITYSITESEARCH = 30;
  private static final int LAYOUT_ABACTIVITYSTORYDETAIL = 31;
  private static final int LAYOUT_ABACTIVITYTIPPING = 32;
  private static final int LAYOUT_ABACTIVITYTIPPINGLIST = 33;
  private static final int LAYOUT_ABACTIVITYVIDEOREC = 34;
  private static final int LAYOUT_ABACTIVITYWHEREMAP = 35;
  private static final int LAYOUT_ABARTICLEDETAILBOTTOMCOMMENT = 36;
  private static final int LAYOUT_ABARTICLEDETAILBOTTOMFOCUS = 37;
  private static final int LAYOUT_ABARTICLEDETAILBOTTOMLIKE = 38;
  private static final int LAYOUT_ABARTICLEDETAILBOTTOMTIPING = 39;
  /**
   * Numbers 36 to 40 cover the five ab_article_detail_bottom_* layouts. Every one of them is still
   * below 51, so by (n - 1) / 50 its case has to stay in createFirstGroupBinding.
   */
  private static final int LAYOUT_ABARTICLEDETAILBOTTOMWHERE = 40;
  private static final int LAYOUT_ABBAOKUITEMALBUMUSERHEAD = 41;
  private static final int LAYOUT_ABBAOKUITEMLISTSTORY = 42;
  private static final int LAYOUT_ABDIALOGROOTCONTACT = 43;
  private static final int LAYOUT_ABFOOTERARTICLEDETAIL = 44;
  private static final int LAYOUT_ABFRAGMENTMAINPHOTO = 45;
  private static final int LAYOUT_ABFRAGMENTRECYCLERVIEW = 46;
  private static final int LAYOUT_ABHEADERARTICLEDETAIL = 47;
  private static final int LAYOUT_ABHEADERLOCALSTORY = 48;
  private static final int LAYOUT_ABITEMADDBGMUSIC = 49;
  /**
   * 50 is the last number of the first group: (50 - 1) / 50 = 0. So ab_item_address must be
   * handled in createFirstGroupBinding, and its case is the last one there.
   */
  private static final int LAYOUT_ABITEMADDRESS = 50;
  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. Every constant from here through 100 must have
   * its case in createSecondGroupBinding.
   */
  private static final int LAYOUT_ABITEMALBUM = 51;
  private static final int LAYOUT_ABITEMALBUMGROUP = 52;
  private static final int LAYOUT_ABITEMALBUMSTORYTAB = 53;
  private static final int LAYOUT_ABITEMARTICLEADD = 54;
  private static final int LAYOUT_ABITEMARTICLEDETAILCOMMENTLIST = 55;
  private static final int LAYOUT_ABITEMARTICLEDETAILLIKE = 56;
  private static final int LAYOUT_ABITEMARTICLEEDIT = 57;
  private static final int LAYOUT_ABITEMARTICLEEDITACTION = 58;
  private static final int LAYOUT_ABITEMARTICLEEDITTOP = 59;
  private static final int LAYOUT_ABITEMARTICLEEDITVIDEO = 60;
  private static final int LAYOUT_ABITEMARTICLEHEADOPTION = 61;
  private static final int LAYOUT_ABITEMARTICLELISTBOTTOM = 62;
  private static final int LAYOUT_ABITEMARTICLELISTBOTTOMNEW = 63;
  /**
   * This is a separate layout from the one with value 63 and has its own tag string with "new1"
   * before the "_0" suffix. The two must not share a value, or the later put in the static block
   * would overwrite the earlier one.
   */
  private static final int LAYOUT_ABITEMARTICLELISTBOTTOMNEW1 = 64;
  private static final int LAYOUT_ABITEMARTICLELISTNEW = 65;
  private static final int LAYOUT_ABITEMARTICLELISTTOP = 66;
  private static final int LAYOUT_ABITEMARTICLESUPER = 67;
  private static final int LAYOUT_ABITEMAUTOPLAY = 68;
  private static final int LAYOUT_ABITEMAUTOSMALLPLAY = 69;
  private static final int LAYOUT_ABITEMAUTOPLAYPIC = 70;
  private static final int LAYOUT_ABITEMBAOKUCHANNEL = 71;
  private static final int LAYOUT_ABITEMBAOKUWATERFALL = 72;
  private static final int LAYOUT_ABITEMCONTENTSEARCHSITE = 73;
  private static final int LAYOUT_ABITEMCOVER = 74;
  private static final int LAYOUT_ABITEMDETAILPIC = 75;
  /**
   * Worked example: 76 gives (76 - 1) / 50 = 1, so the dispatcher sends ab_item_favourite to
   * createSecondGroupBinding, where the matching case builds FavouriteItemBindingImpl.
   */
  private static final int LAYOUT_ABITEMFAVOURITE = 76;
  private static final int LAYOUT_ABITEMFIGURESELECTED = 77;
  private static final int LAYOUT_ABITEMFIGURESELECTEDFOOTER = 78;
  private static final int LAYOUT_ABITEMFILTERGROUP = 79;
  private static final int LAYOUT_ABITEMFILTERTREE = 80;
  private static final int LAYOUT_ABITEMHEADSTORY = 81;
  private static final int LAYOUT_ABITEMHISPHOTO = 82;
  private static final int LAYOUT_ABITEMLISTSTORY = 83;
  private static final int LAYOUT_ABITEMLOCALSTORY = 84;
  private static final int LAYOUT_ABITEMNEWARTICLEEDITFOOT = 85;
  private static final int LAYOUT_ABITEMNEWARTICLEEDITHEAD = 86;
  private static final int LAYOUT_ABITEMNEWDETAILBAR = 87;
  private static final int LAYOUT_ABITEMRELEVANTFIGURES = 88;
  private static final int LAYOUT_ABITEMSEERIGHT = 89;
  /**
   * Numbers 88 to 95 are plain list-item layouts. Like every value from 51 to 100, they route to
   * the second factory.
   */
  private static final int LAYOUT_ABITEMSELECTEDUSER = 90;
  private static final int LAYOUT_ABITEMSHAREHELP = 91;
  private static final int LAYOUT_ABITEMSTARLIST = 92;
  private static final int LAYOUT_ABITEMTIMESELECT = 93;
  private static final int LAYOUT_ABITEMTIPPINGLIST = 94;
  private static final int LAYOUT_ABITEMTRANSFERCREATOR = 95;
  private static final int LAYOUT_ABLAYOUTARTICLEDETAILBOTTOMMENU = 96;
  private static final int LAYOUT_ABLAYOUTARTICLEDETAILTITLE = 97;
  private static final int LAYOUT_ABLAYOUTPHOTOSHOWITEM = 98;
  private static final int LAYOUT_ABLAYOUTPHOTOTOPHEAD = 99;
  /**
   * 100 is the last number of the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ABRECYCLERVIEW = 100;
  /**
   * 101 starts the third group: (101 - 1) / 50 = 2. The only layouts handled by
   * createThirdGroupBinding are 101 to 104.
   */
  private static final int LAYOUT_ABSHAREGROUPITEM = 101;
  private static final int LAYOUT_ITEMCONTENTDELIVERYCHILD = 102;
  private static final int LAYOUT_ITEMCONTENTDELIVERYLIST = 103;
  /**
   * Highest local number. A new layout numbered 105 to 150 would still route to group 2 and needs
   * a case in createThirdGroupBinding. Number 151 or above gives group 3, which the dispatcher has
   * no case for, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_LAYOUTSTORYRIGHTMENU = 104;
  /**
   * Keys are R.layout resource ids and values are local numbers 1 to 104. The capacity of 104
   * matches the number of puts in the static block, so the array is sized for every entry from the
   * start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);
  static {
    // This block runs once, when the class is initialised, and fills the id table before any
    // getDataBinder call can read it. SparseIntArray.put replaces an existing key, so two puts
    // with the same R.layout id would leave only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_album_edit, LAYOUT_ABACTIVITYALBUMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_album_list, LAYOUT_ABACTIVITYALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_album_list_new, LAYOUT_ABACTIVITYALBUMLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_album_story, LAYOUT_ABACTIVITYALBUMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_comment, LAYOUT_ABACTIVITYARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_detail, LAYOUT_ABACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_detail_new, LAYOUT_ABACTIVITYARTICLEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_edit, LAYOUT_ABACTIVITYARTICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_list, LAYOUT_ABACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_rich, LAYOUT_ABACTIVITYARTICLERICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_article_test, LAYOUT_ABACTIVITYARTICLETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_auto_gallary, LAYOUT_ABACTIVITYAUTOGALLARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_autoplay_pic, LAYOUT_ABACTIVITYAUTOPLAYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_bg_music, LAYOUT_ABACTIVITYBGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_channel_setting, LAYOUT_ABACTIVITYCHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_content_delivery, LAYOUT_ABACTIVITYCONTENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_continuous_photography, LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_continuous_photography_tip, LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_cover, LAYOUT_ABACTIVITYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_familytree_growup, LAYOUT_ABACTIVITYFAMILYTREEGROWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_filter, LAYOUT_ABACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_his_photo_list, LAYOUT_ABACTIVITYHISPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_list, LAYOUT_ABACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_local_story, LAYOUT_ABACTIVITYLOCALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_new_his_photo_list, LAYOUT_ABACTIVITYNEWHISPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_photo, LAYOUT_ABACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_relevant_figures, LAYOUT_ABACTIVITYRELEVANTFIGURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_report, LAYOUT_ABACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_share_help, LAYOUT_ABACTIVITYSHAREHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_site_search, LAYOUT_ABACTIVITYSITESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_story_detail, LAYOUT_ABACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_tipping, LAYOUT_ABACTIVITYTIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_tipping_list, LAYOUT_ABACTIVITYTIPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_video_rec, LAYOUT_ABACTIVITYVIDEOREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_activity_where_map, LAYOUT_ABACTIVITYWHEREMAP);
    // Each layout in this file has its own R.layout field, so every key is distinct and the table
    // ends with 104 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_article_detail_bottom_comment, LAYOUT_ABARTICLEDETAILBOTTOMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_article_detail_bottom_focus, LAYOUT_ABARTICLEDETAILBOTTOMFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_article_detail_bottom_like, LAYOUT_ABARTICLEDETAILBOTTOMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_article_detail_bottom_tiping, LAYOUT_ABARTICLEDETAILBOTTOMTIPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_article_detail_bottom_where, LAYOUT_ABARTICLEDETAILBOTTOMWHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_baoku_item_album_user_head, LAYOUT_ABBAOKUITEMALBUMUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_baoku_item_list_story, LAYOUT_ABBAOKUITEMLISTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_dialog_root_contact, LAYOUT_ABDIALOGROOTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_footer_article_detail, LAYOUT_ABFOOTERARTICLEDETAIL);
    // The key is a resource reference, not a literal number. If resource ids change between
    // builds, this table still matches because it reads the fields at class initialisation.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_fragment_main_photo, LAYOUT_ABFRAGMENTMAINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_fragment_recycler_view, LAYOUT_ABFRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_header_article_detail, LAYOUT_ABHEADERARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_header_local_story, LAYOUT_ABHEADERLOCALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_add_bg_music, LAYOUT_ABITEMADDBGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_address, LAYOUT_ABITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_album, LAYOUT_ABITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_album_group, LAYOUT_ABITEMALBUMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_album_story_tab, LAYOUT_ABITEMALBUMSTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_add, LAYOUT_ABITEMARTICLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_detail_comment_list, LAYOUT_ABITEMARTICLEDETAILCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_detail_like, LAYOUT_ABITEMARTICLEDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_edit, LAYOUT_ABITEMARTICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_edit_action, LAYOUT_ABITEMARTICLEEDITACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_edit_top, LAYOUT_ABITEMARTICLEEDITTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_edit_video, LAYOUT_ABITEMARTICLEEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_head_option, LAYOUT_ABITEMARTICLEHEADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_list_bottom, LAYOUT_ABITEMARTICLELISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_list_bottom_new, LAYOUT_ABITEMARTICLELISTBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_list_bottom_new1, LAYOUT_ABITEMARTICLELISTBOTTOMNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_list_new, LAYOUT_ABITEMARTICLELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_list_top, LAYOUT_ABITEMARTICLELISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_article_super, LAYOUT_ABITEMARTICLESUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_auto_play, LAYOUT_ABITEMAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_auto_small_play, LAYOUT_ABITEMAUTOSMALLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_autoplay_pic, LAYOUT_ABITEMAUTOPLAYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_baoku_channel, LAYOUT_ABITEMBAOKUCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_baoku_water_fall, LAYOUT_ABITEMBAOKUWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_content_search_site, LAYOUT_ABITEMCONTENTSEARCHSITE);
    // The table is consulted only by the two getDataBinder overloads. getLayoutId uses the
    // separate string-keyed table in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_cover, LAYOUT_ABITEMCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_detail_pic, LAYOUT_ABITEMDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_favourite, LAYOUT_ABITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_figure_selected, LAYOUT_ABITEMFIGURESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_figure_selected_footer, LAYOUT_ABITEMFIGURESELECTEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_filter_group, LAYOUT_ABITEMFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_filter_tree, LAYOUT_ABITEMFILTERTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_head_story, LAYOUT_ABITEMHEADSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_his_photo, LAYOUT_ABITEMHISPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_list_story, LAYOUT_ABITEMLISTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_local_story, LAYOUT_ABITEMLOCALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_new_article_edit_foot, LAYOUT_ABITEMNEWARTICLEEDITFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_new_article_edit_head, LAYOUT_ABITEMNEWARTICLEEDITHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_new_detail_bar, LAYOUT_ABITEMNEWDETAILBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_relevant_figures, LAYOUT_ABITEMRELEVANTFIGURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_see_right, LAYOUT_ABITEMSEERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_selected_user, LAYOUT_ABITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_share_help, LAYOUT_ABITEMSHAREHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_star_list, LAYOUT_ABITEMSTARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_time_select, LAYOUT_ABITEMTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_tipping_list, LAYOUT_ABITEMTIPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_item_transfer_creator, LAYOUT_ABITEMTRANSFERCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_layout_article_detail_bottom_menu, LAYOUT_ABLAYOUTARTICLEDETAILBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_layout_article_detail_title, LAYOUT_ABLAYOUTARTICLEDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_layout_photo_show_item, LAYOUT_ABLAYOUTPHOTOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_layout_photo_top_head, LAYOUT_ABLAYOUTPHOTOTOPHEAD);
    // Maps ab_recycler_view to 100, the last value of the second group. Its case is at the end of
    // createSecondGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_recycler_view, LAYOUT_ABRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.ab_share_group_item, LAYOUT_ABSHAREGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.item_content_delivery_child, LAYOUT_ITEMCONTENTDELIVERYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.item_content_delivery_list, LAYOUT_ITEMCONTENTDELIVERYLIST);
    // Last entry; after this put the table holds all 104 layouts, and any other R.layout id reads
    // back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.baoku.album.R.layout.layout_story_right_menu, LAYOUT_LAYOUTSTORYRIGHTMENU);
  }
  /**
   * Handles local numbers 1 to 50. Each case accepts the layout only when the view's tag equals
   * that layout's "layout/<name>_0" string. It then constructs the corresponding binding with the
   * given component and root view. A recognised number with a different tag throws
   * IllegalArgumentException that includes the received tag, and a number outside 1 to 50 falls
   * through to null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch tests only local numbers, never raw resource ids. The caller must pass the value
    // read from INTERNAL_LAYOUT_ID_LOOKUP, not layoutId itself.
    switch(localizedLayoutId) {
      case  LAYOUT_ABACTIVITYALBUMEDIT:{
        // The literal is the receiver of equals, so a null or non-String tag simply fails the test
        // instead of throwing NullPointerException. In this path getDataBinder has already
        // rejected a null tag anyway.
        if ("layout/ab_activity_album_edit_0".equals(tag)) {
          // The binding class for each layout is fixed by this line alone and does not follow from
          // the layout's name: ab_activity_album_edit yields QuestionSettingBindingImpl. To find
          // which class a layout produces, read the case rather than guessing from names.
          return new QuestionSettingBindingImpl(bindingComponent, view);
        }
        // Example: if the view's tag is "layout/ab_activity_album_list_0" but the caller passed
        // the id of ab_activity_album_edit, this message reports ab_activity_album_edit and the
        // received tag, and no binding is built.
        throw new IllegalArgumentException("The tag for ab_activity_album_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYALBUMLIST:{
        if ("layout/ab_activity_album_list_0".equals(tag)) {
          return new AlbumFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYALBUMLISTNEW:{
        if ("layout/ab_activity_album_list_new_0".equals(tag)) {
          return new ViewPagerToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_album_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYALBUMSTORY:{
        if ("layout/ab_activity_album_story_0".equals(tag)) {
          // This case builds AlbumTabBinding, whose name has no Impl suffix. The import list
          // brings in the class directly, and it is constructed with the same two arguments as the
          // Impl classes.
          return new AlbumTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_album_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLECOMMENT:{
        if ("layout/ab_activity_article_comment_0".equals(tag)) {
          return new ArticleCommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLEDETAIL:{
        if ("layout/ab_activity_article_detail_0".equals(tag)) {
          return new ArticleDetailSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLEDETAILNEW:{
        if ("layout/ab_activity_article_detail_new_0".equals(tag)) {
          // ab_activity_article_detail_new is bound by ArticleDetailBinding2, while
          // ab_activity_article_detail above gets ArticleDetailSimpleBinding and
          // ab_activity_story_detail below gets ArticleDetailBindingImpl. Three detail-like
          // layouts therefore map to three different classes.
          return new ArticleDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLEEDIT:{
        if ("layout/ab_activity_article_edit_0".equals(tag)) {
          // ab_activity_article_edit is bound by ArticleEditBinding3. ArticleEditBinding2 belongs
          // to ab_item_new_article_edit_head and ArticleEditBindingImpl to ab_item_article_edit,
          // both in the second group.
          return new ArticleEditBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLELIST:{
        if ("layout/ab_activity_article_list_0".equals(tag)) {
          return new ArticleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLERICH:{
        if ("layout/ab_activity_article_rich_0".equals(tag)) {
          return new ArticleRichBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYARTICLETEST:{
        if ("layout/ab_activity_article_test_0".equals(tag)) {
          return new ArticleTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_article_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYAUTOGALLARY:{
        if ("layout/ab_activity_auto_gallary_0".equals(tag)) {
          return new AutoGallaryActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_auto_gallary is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYAUTOPLAYPIC:{
        if ("layout/ab_activity_autoplay_pic_0".equals(tag)) {
          return new AutoPlayPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_autoplay_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYBGMUSIC:{
        if ("layout/ab_activity_bg_music_0".equals(tag)) {
          return new ActivityBgMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_bg_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYCHANNELSETTING:{
        if ("layout/ab_activity_channel_setting_0".equals(tag)) {
          // The channel-setting layout produces AlbumSettingBindingImpl; the pairing exists only
          // here.
          return new AlbumSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_channel_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYCONTENTDELIVERY:{
        if ("layout/ab_activity_content_delivery_0".equals(tag)) {
          return new ContentDeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_content_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHY:{
        if ("layout/ab_activity_continuous_photography_0".equals(tag)) {
          return new ContinuousPhotographyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_continuous_photography is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYCONTINUOUSPHOTOGRAPHYTIP:{
        if ("layout/ab_activity_continuous_photography_tip_0".equals(tag)) {
          return new ContinuousPhotographyTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_continuous_photography_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYCOVER:{
        if ("layout/ab_activity_cover_0".equals(tag)) {
          return new ActivityCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYFAMILYTREEGROWUP:{
        if ("layout/ab_activity_familytree_growup_0".equals(tag)) {
          return new ActivityFamilytreeGrowupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_familytree_growup is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYFILTER:{
        if ("layout/ab_activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYHISPHOTOLIST:{
        if ("layout/ab_activity_his_photo_list_0".equals(tag)) {
          return new ActivityHisPhotoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_his_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYLIST:{
        if ("layout/ab_activity_list_0".equals(tag)) {
          // ab_activity_list is bound by FragmentRecyclerViewBindingImpl, while
          // ab_fragment_recycler_view, number 46, uses FragmentRecyclerViewBindingImpl2. The two
          // similarly named classes serve different layouts and must not be swapped.
          return new FragmentRecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYLOCALSTORY:{
        if ("layout/ab_activity_local_story_0".equals(tag)) {
          return new ActivityLocalStoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_local_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYNEWHISPHOTOLIST:{
        if ("layout/ab_activity_new_his_photo_list_0".equals(tag)) {
          return new ActivityNewHisPhotoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_new_his_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYPHOTO:{
        if ("layout/ab_activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYRELEVANTFIGURES:{
        if ("layout/ab_activity_relevant_figures_0".equals(tag)) {
          return new ActivityRelevantFiguresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_relevant_figures is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYREPORT:{
        if ("layout/ab_activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYSHAREHELP:{
        if ("layout/ab_activity_share_help_0".equals(tag)) {
          return new ActivityShareHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_share_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYSITESEARCH:{
        if ("layout/ab_activity_site_search_0".equals(tag)) {
          return new ActivitySiteSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_site_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYSTORYDETAIL:{
        if ("layout/ab_activity_story_detail_0".equals(tag)) {
          // The story-detail activity layout is the one that yields ArticleDetailBindingImpl.
          return new ArticleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYTIPPING:{
        if ("layout/ab_activity_tipping_0".equals(tag)) {
          return new TippingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_tipping is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYTIPPINGLIST:{
        if ("layout/ab_activity_tipping_list_0".equals(tag)) {
          return new TippingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_tipping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYVIDEOREC:{
        if ("layout/ab_activity_video_rec_0".equals(tag)) {
          return new VideoRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_video_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_ABACTIVITYWHEREMAP:{
        if ("layout/ab_activity_where_map_0".equals(tag)) {
          // ab_activity_where_map is paired with GeneralHeadMapBindingImpl.
          return new GeneralHeadMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_activity_where_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ABARTICLEDETAILBOTTOMCOMMENT:{
        if ("layout/ab_article_detail_bottom_comment_0".equals(tag)) {
          return new ArticleDetailBottomCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_article_detail_bottom_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ABARTICLEDETAILBOTTOMFOCUS:{
        if ("layout/ab_article_detail_bottom_focus_0".equals(tag)) {
          return new ArticleDetailBottomFocusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_article_detail_bottom_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ABARTICLEDETAILBOTTOMLIKE:{
        if ("layout/ab_article_detail_bottom_like_0".equals(tag)) {
          return new ArticleDetailBottomLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_article_detail_bottom_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ABARTICLEDETAILBOTTOMTIPING:{
        if ("layout/ab_article_detail_bottom_tiping_0".equals(tag)) {
          return new ArticleDetailBottomTipingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_article_detail_bottom_tiping is invalid. Received: " + tag);
      }
      case  LAYOUT_ABARTICLEDETAILBOTTOMWHERE:{
        if ("layout/ab_article_detail_bottom_where_0".equals(tag)) {
          return new ArticleDetailBottomWhereBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_article_detail_bottom_where is invalid. Received: " + tag);
      }
      case  LAYOUT_ABBAOKUITEMALBUMUSERHEAD:{
        if ("layout/ab_baoku_item_album_user_head_0".equals(tag)) {
          return new ItemAlbumUserHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_baoku_item_album_user_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ABBAOKUITEMLISTSTORY:{
        if ("layout/ab_baoku_item_list_story_0".equals(tag)) {
          // ab_baoku_item_list_story produces ItemListStoryBindingImpl, whereas the similarly
          // named ab_item_list_story, number 83, produces CalendarItemBindingImpl.
          return new ItemListStoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_baoku_item_list_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABDIALOGROOTCONTACT:{
        if ("layout/ab_dialog_root_contact_0".equals(tag)) {
          return new DialogRootContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_dialog_root_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ABFOOTERARTICLEDETAIL:{
        if ("layout/ab_footer_article_detail_0".equals(tag)) {
          return new FooterArticleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_footer_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ABFRAGMENTMAINPHOTO:{
        if ("layout/ab_fragment_main_photo_0".equals(tag)) {
          // ab_fragment_main_photo is bound by PhotoPagerTabBinding, another class without the
          // Impl suffix.
          return new PhotoPagerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_fragment_main_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ABFRAGMENTRECYCLERVIEW:{
        if ("layout/ab_fragment_recycler_view_0".equals(tag)) {
          // See the ab_activity_list case: this layout takes the "2" variant of the recycler-view
          // binding class.
          return new FragmentRecyclerViewBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ABHEADERARTICLEDETAIL:{
        if ("layout/ab_header_article_detail_0".equals(tag)) {
          return new HeaderArticleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_header_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ABHEADERLOCALSTORY:{
        if ("layout/ab_header_local_story_0".equals(tag)) {
          return new HeaderLocalStoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_header_local_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMADDBGMUSIC:{
        if ("layout/ab_item_add_bg_music_0".equals(tag)) {
          return new AddBgMusicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_add_bg_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMADDRESS:{
        if ("layout/ab_item_address_0".equals(tag)) {
          return new AddressItemBindingImpl(bindingComponent, view);
        }
        // Final case of the first group; number 50 is the highest value this method can match.
        throw new IllegalArgumentException("The tag for ab_item_address is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case here. Through getDataBinder that cannot happen
    // for 1 to 50, because every number in that range has a case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same tag check and exception behaviour as the first
   * group. A number outside this range returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ABITEMALBUM:{
        if ("layout/ab_item_album_0".equals(tag)) {
          // ab_item_album is bound by AlbumTitleBindingImpl.
          return new AlbumTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMALBUMGROUP:{
        if ("layout/ab_item_album_group_0".equals(tag)) {
          return new AlbumGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_album_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMALBUMSTORYTAB:{
        if ("layout/ab_item_album_story_tab_0".equals(tag)) {
          return new AlbumStoryTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_album_story_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEADD:{
        if ("layout/ab_item_article_add_0".equals(tag)) {
          return new ArticleAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEDETAILCOMMENTLIST:{
        if ("layout/ab_item_article_detail_comment_list_0".equals(tag)) {
          return new ArticleDetailCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_detail_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEDETAILLIKE:{
        if ("layout/ab_item_article_detail_like_0".equals(tag)) {
          return new ArticleDetailLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_detail_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEEDIT:{
        if ("layout/ab_item_article_edit_0".equals(tag)) {
          // ab_item_article_edit produces ArticleEditBindingImpl. The other two edit bindings,
          // with suffixes 2 and 3, belong to different layouts.
          return new ArticleEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEEDITACTION:{
        if ("layout/ab_item_article_edit_action_0".equals(tag)) {
          return new ArticleEditActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_edit_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEEDITTOP:{
        if ("layout/ab_item_article_edit_top_0".equals(tag)) {
          return new ArticleEditTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_edit_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEEDITVIDEO:{
        if ("layout/ab_item_article_edit_video_0".equals(tag)) {
          return new ArticleEditVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_edit_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLEHEADOPTION:{
        if ("layout/ab_item_article_head_option_0".equals(tag)) {
          // The head-option item layout produces ChangeCoverBindingImpl. As elsewhere, only this
          // line establishes the pairing.
          return new ChangeCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_head_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLELISTBOTTOM:{
        if ("layout/ab_item_article_list_bottom_0".equals(tag)) {
          return new ArticleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_list_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLELISTBOTTOMNEW:{
        if ("layout/ab_item_article_list_bottom_new_0".equals(tag)) {
          // ab_item_article_list_bottom_new maps to ArticleListNewItemBindingImpl, while
          // ab_item_article_list_new below maps to ArticleListNewBindingImpl.
          return new ArticleListNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_list_bottom_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLELISTBOTTOMNEW1:{
        if ("layout/ab_item_article_list_bottom_new1_0".equals(tag)) {
          // The tag here ends in "new1_0" and yields FriendRequestBindingImpl. A view tagged
          // "layout/ab_item_article_list_bottom_new_0" would fail this check even though the names
          // differ only by the "1".
          return new FriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_list_bottom_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLELISTNEW:{
        if ("layout/ab_item_article_list_new_0".equals(tag)) {
          return new ArticleListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLELISTTOP:{
        if ("layout/ab_item_article_list_top_0".equals(tag)) {
          return new ArticleListTopItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMARTICLESUPER:{
        if ("layout/ab_item_article_super_0".equals(tag)) {
          return new ArticleSuperItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_article_super is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMAUTOPLAY:{
        if ("layout/ab_item_auto_play_0".equals(tag)) {
          return new AutoPlayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMAUTOSMALLPLAY:{
        if ("layout/ab_item_auto_small_play_0".equals(tag)) {
          return new AutoSmallPlayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_auto_small_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMAUTOPLAYPIC:{
        if ("layout/ab_item_autoplay_pic_0".equals(tag)) {
          // ab_item_autoplay_pic builds ItemBaokuPicBindingImpl, whereas the activity layout
          // ab_activity_autoplay_pic, number 13, builds AutoPlayPicBindingImpl.
          return new ItemBaokuPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_autoplay_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMBAOKUCHANNEL:{
        if ("layout/ab_item_baoku_channel_0".equals(tag)) {
          return new ItemBaokuChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_baoku_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMBAOKUWATERFALL:{
        if ("layout/ab_item_baoku_water_fall_0".equals(tag)) {
          return new ItemBaokuWaterFallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_baoku_water_fall is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMCONTENTSEARCHSITE:{
        if ("layout/ab_item_content_search_site_0".equals(tag)) {
          return new ItemContentSearchSiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_content_search_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMCOVER:{
        if ("layout/ab_item_cover_0".equals(tag)) {
          return new ItemCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMDETAILPIC:{
        if ("layout/ab_item_detail_pic_0".equals(tag)) {
          return new ItemDetailPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_detail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMFAVOURITE:{
        if ("layout/ab_item_favourite_0".equals(tag)) {
          return new FavouriteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMFIGURESELECTED:{
        if ("layout/ab_item_figure_selected_0".equals(tag)) {
          return new FigureSelectedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_figure_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMFIGURESELECTEDFOOTER:{
        if ("layout/ab_item_figure_selected_footer_0".equals(tag)) {
          return new FigureSelectedFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_figure_selected_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMFILTERGROUP:{
        if ("layout/ab_item_filter_group_0".equals(tag)) {
          return new FilterGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMFILTERTREE:{
        if ("layout/ab_item_filter_tree_0".equals(tag)) {
          return new FilterTreeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_filter_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMHEADSTORY:{
        if ("layout/ab_item_head_story_0".equals(tag)) {
          // The head-story item layout is bound by WeatherHeaderBindingImpl.
          return new WeatherHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_head_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMHISPHOTO:{
        if ("layout/ab_item_his_photo_0".equals(tag)) {
          return new HistoryPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_his_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMLISTSTORY:{
        if ("layout/ab_item_list_story_0".equals(tag)) {
          // ab_item_list_story yields CalendarItemBindingImpl; compare with
          // ab_baoku_item_list_story in the first group.
          return new CalendarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_list_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMLOCALSTORY:{
        if ("layout/ab_item_local_story_0".equals(tag)) {
          return new LocalStoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_local_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMNEWARTICLEEDITFOOT:{
        if ("layout/ab_item_new_article_edit_foot_0".equals(tag)) {
          return new ArticleEditFootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_new_article_edit_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMNEWARTICLEEDITHEAD:{
        if ("layout/ab_item_new_article_edit_head_0".equals(tag)) {
          // The new-article edit head layout uses ArticleEditBinding2, while its foot counterpart
          // just above uses ArticleEditFootBindingImpl.
          return new ArticleEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_new_article_edit_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMNEWDETAILBAR:{
        if ("layout/ab_item_new_detail_bar_0".equals(tag)) {
          return new NewDetailBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_new_detail_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMRELEVANTFIGURES:{
        if ("layout/ab_item_relevant_figures_0".equals(tag)) {
          return new RelevantFiguresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_relevant_figures is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMSEERIGHT:{
        if ("layout/ab_item_see_right_0".equals(tag)) {
          return new SeeRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_see_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMSELECTEDUSER:{
        if ("layout/ab_item_selected_user_0".equals(tag)) {
          return new SelectedUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_selected_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMSHAREHELP:{
        if ("layout/ab_item_share_help_0".equals(tag)) {
          return new ShareHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_share_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMSTARLIST:{
        if ("layout/ab_item_star_list_0".equals(tag)) {
          return new ItemStarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_star_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMTIMESELECT:{
        if ("layout/ab_item_time_select_0".equals(tag)) {
          return new ItemTimeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_time_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMTIPPINGLIST:{
        if ("layout/ab_item_tipping_list_0".equals(tag)) {
          return new ItemTippingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_tipping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ABITEMTRANSFERCREATOR:{
        if ("layout/ab_item_transfer_creator_0".equals(tag)) {
          return new ItemTransferCreatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_item_transfer_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_ABLAYOUTARTICLEDETAILBOTTOMMENU:{
        if ("layout/ab_layout_article_detail_bottom_menu_0".equals(tag)) {
          return new LayoutArticleDetailBottomMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_layout_article_detail_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ABLAYOUTARTICLEDETAILTITLE:{
        if ("layout/ab_layout_article_detail_title_0".equals(tag)) {
          // The article-detail title layout produces UserHeadItemBindingImpl.
          return new UserHeadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_layout_article_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ABLAYOUTPHOTOSHOWITEM:{
        if ("layout/ab_layout_photo_show_item_0".equals(tag)) {
          return new PhotoShowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_layout_photo_show_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ABLAYOUTPHOTOTOPHEAD:{
        if ("layout/ab_layout_photo_top_head_0".equals(tag)) {
          return new PhotoTopHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_layout_photo_top_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ABRECYCLERVIEW:{
        if ("layout/ab_recycler_view_0".equals(tag)) {
          // Number 100, the last case of the second group.
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_recycler_view is invalid. Received: " + tag);
      }
    }
    // As with the first group, getDataBinder never sends a number from 51 to 100 that lacks a
    // case, so this line is reached only by a direct call with another number.
    return null;
  }

  /**
   * Handles local numbers 101 to 104, the remainder after two full groups of fifty. Its tag check
   * and exception behaviour match the other two factories.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ABSHAREGROUPITEM:{
        if ("layout/ab_share_group_item_0".equals(tag)) {
          return new ShareGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ab_share_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTDELIVERYCHILD:{
        if ("layout/item_content_delivery_child_0".equals(tag)) {
          return new ContentDeliveryChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_content_delivery_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTDELIVERYLIST:{
        if ("layout/item_content_delivery_list_0".equals(tag)) {
          // item_content_delivery_list yields StoryItemBinding, while item_content_delivery_child
          // just above yields ContentDeliveryChildBindingImpl.
          return new StoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_content_delivery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTORYRIGHTMENU:{
        if ("layout/layout_story_right_menu_0".equals(tag)) {
          // Number 104, the highest local value, builds StoryRightMenuSlideBinding.
          return new StoryRightMenuSlideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_story_right_menu is invalid. Received: " + tag);
      }
    }
    // Returned for any number other than 101 to 104.
    return null;
  }

  /**
   * Main lookup for a single root view. The resource id becomes a local number, a missing tag is
   * rejected, the number is routed to one of three factories, and that factory builds the binding.
   * An unregistered layoutId gives null rather than an exception, so a caller can tell "not this
   * module's layout" apart from "wrong or missing tag".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Any resource id not registered in the
    // static block therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours. Zero skips the whole block and ends in the null return.
    if(localizedLayoutId > 0) {
      // The tag is read before choosing a group, so a missing tag fails the same way whichever
      // factory would have been used.
      final Object tag = view.getTag();
      // An untagged root view cannot be matched against any layout's tag string. This stops with a
      // RuntimeException before any factory runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50 give (n - 1) / 50 = 0. For example 1 gives 0/50 = 0 and 50 gives
        // 49/50 = 0.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1; for example 51 gives 50/50 = 1 and 100 gives 99/50 = 1.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 104 give 2; for example 104 gives 103/50 = 2. A result of 3 or more has
        // no case and falls out of the switch to the final null.
        case 2: {
          return createThirdGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unregistered, or when the group index has no case.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. Empty or null input returns null.
   * For a registered layout it checks that the first view carries a tag and throws if not. No
   * binding is constructed on any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Maps a tag string such as "layout/ab_item_cover_0" to its R.layout id. Both a null tag and an
   * unknown tag give 0, so callers cannot tell those two cases apart. The result can be passed to
   * getDataBinder, whose own table then converts it to a local number.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 without
    // consulting the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialisation and fills its map.
    // That table is therefore built only when this method is first called, not when the mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer; unboxing a missing value directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name through InnerBrLookup. Only id 0 is registered, giving "_all";
   * SparseArray.get returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initialises InnerBrLookup and runs its static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult. Each call builds a new list with
   * three new mapper instances and returns it; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the data binding library comes first in the list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The member module's mapper is listed second, before the base library's mapper.
    result.add(new com.misaren.baoku.member.DataBinderMapperImpl());
    // Last dependency. The list order mirrors the order of these add calls.
    result.add(new com.misaren.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the binding-id names. As a nested class it is initialised only on the first
   * read of sKeys, from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the single entry put below; SparseArray grows if more are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only registered key and names "_all". Every other id reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag-to-layout table used only by getLayoutId. Keeping it in its own
   * nested class defers building its 104 entries until that method first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings the factory methods compare against, and values
     * are R.layout ids. Each string here must match the literal in that layout's case, or the two
     * directions of lookup will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Reverse of the INTERNAL_LAYOUT_ID_LOOKUP chain: this string gives the resource id, that
      // table turns the id into local number 1, and the first factory checks the same string again
      // before building QuestionSettingBindingImpl.
      sKeys.put("layout/ab_activity_album_edit_0", com.misaren.baoku.album.R.layout.ab_activity_album_edit);
      sKeys.put("layout/ab_activity_album_list_0", com.misaren.baoku.album.R.layout.ab_activity_album_list);
      sKeys.put("layout/ab_activity_album_list_new_0", com.misaren.baoku.album.R.layout.ab_activity_album_list_new);
      sKeys.put("layout/ab_activity_album_story_0", com.misaren.baoku.album.R.layout.ab_activity_album_story);
      sKeys.put("layout/ab_activity_article_comment_0", com.misaren.baoku.album.R.layout.ab_activity_article_comment);
      sKeys.put("layout/ab_activity_article_detail_0", com.misaren.baoku.album.R.layout.ab_activity_article_detail);
      sKeys.put("layout/ab_activity_article_detail_new_0", com.misaren.baoku.album.R.layout.ab_activity_article_detail_new);
      sKeys.put("layout/ab_activity_article_edit_0", com.misaren.baoku.album.R.layout.ab_activity_article_edit);
      sKeys.put("layout/ab_activity_article_list_0", com.misaren.baoku.album.R.layout.ab_activity_article_list);
      sKeys.put("layout/ab_activity_article_rich_0", com.misaren.baoku.album.R.layout.ab_activity_article_rich);
      sKeys.put("layout/ab_activity_article_test_0", com.misaren.baoku.album.R.layout.ab_activity_article_test);
      sKeys.put("layout/ab_activity_auto_gallary_0", com.misaren.baoku.album.R.layout.ab_activity_auto_gallary);
      sKeys.put("layout/ab_activity_autoplay_pic_0", com.misaren.baoku.album.R.layout.ab_activity_autoplay_pic);
      sKeys.put("layout/ab_activity_bg_music_0", com.misaren.baoku.album.R.layout.ab_activity_bg_music);
      sKeys.put("layout/ab_activity_channel_setting_0", com.misaren.baoku.album.R.layout.ab_activity_channel_setting);
      sKeys.put("layout/ab_activity_content_delivery_0", com.misaren.baoku.album.R.layout.ab_activity_content_delivery);
      sKeys.put("layout/ab_activity_continuous_photography_0", com.misaren.baoku.album.R.layout.ab_activity_continuous_photography);
      sKeys.put("layout/ab_activity_continuous_photography_tip_0", com.misaren.baoku.album.R.layout.ab_activity_continuous_photography_tip);
      sKeys.put("layout/ab_activity_cover_0", com.misaren.baoku.album.R.layout.ab_activity_cover);
      sKeys.put("layout/ab_activity_familytree_growup_0", com.misaren.baoku.album.R.layout.ab_activity_familytree_growup);
      sKeys.put("layout/ab_activity_filter_0", com.misaren.baoku.album.R.layout.ab_activity_filter);
      sKeys.put("layout/ab_activity_his_photo_list_0", com.misaren.baoku.album.R.layout.ab_activity_his_photo_list);
      sKeys.put("layout/ab_activity_list_0", com.misaren.baoku.album.R.layout.ab_activity_list);
      sKeys.put("layout/ab_activity_local_story_0", com.misaren.baoku.album.R.layout.ab_activity_local_story);
      sKeys.put("layout/ab_activity_new_his_photo_list_0", com.misaren.baoku.album.R.layout.ab_activity_new_his_photo_list);
      sKeys.put("layout/ab_activity_photo_0", com.misaren.baoku.album.R.layout.ab_activity_photo);
      sKeys.put("layout/ab_activity_relevant_figures_0", com.misaren.baoku.album.R.layout.ab_activity_relevant_figures);
      sKeys.put("layout/ab_activity_report_0", com.misaren.baoku.album.R.layout.ab_activity_report);
      sKeys.put("layout/ab_activity_share_help_0", com.misaren.baoku.album.R.layout.ab_activity_share_help);
      sKeys.put("layout/ab_activity_site_search_0", com.misaren.baoku.album.R.layout.ab_activity_site_search);
      sKeys.put("layout/ab_activity_story_detail_0", com.misaren.baoku.album.R.layout.ab_activity_story_detail);
      sKeys.put("layout/ab_activity_tipping_0", com.misaren.baoku.album.R.layout.ab_activity_tipping);
      sKeys.put("layout/ab_activity_tipping_list_0", com.misaren.baoku.album.R.layout.ab_activity_tipping_list);
      sKeys.put("layout/ab_activity_video_rec_0", com.misaren.baoku.album.R.layout.ab_activity_video_rec);
      sKeys.put("layout/ab_activity_where_map_0", com.misaren.baoku.album.R.layout.ab_activity_where_map);
      sKeys.put("layout/ab_article_detail_bottom_comment_0", com.misaren.baoku.album.R.layout.ab_article_detail_bottom_comment);
      sKeys.put("layout/ab_article_detail_bottom_focus_0", com.misaren.baoku.album.R.layout.ab_article_detail_bottom_focus);
      sKeys.put("layout/ab_article_detail_bottom_like_0", com.misaren.baoku.album.R.layout.ab_article_detail_bottom_like);
      sKeys.put("layout/ab_article_detail_bottom_tiping_0", com.misaren.baoku.album.R.layout.ab_article_detail_bottom_tiping);
      sKeys.put("layout/ab_article_detail_bottom_where_0", com.misaren.baoku.album.R.layout.ab_article_detail_bottom_where);
      sKeys.put("layout/ab_baoku_item_album_user_head_0", com.misaren.baoku.album.R.layout.ab_baoku_item_album_user_head);
      sKeys.put("layout/ab_baoku_item_list_story_0", com.misaren.baoku.album.R.layout.ab_baoku_item_list_story);
      sKeys.put("layout/ab_dialog_root_contact_0", com.misaren.baoku.album.R.layout.ab_dialog_root_contact);
      sKeys.put("layout/ab_footer_article_detail_0", com.misaren.baoku.album.R.layout.ab_footer_article_detail);
      sKeys.put("layout/ab_fragment_main_photo_0", com.misaren.baoku.album.R.layout.ab_fragment_main_photo);
      sKeys.put("layout/ab_fragment_recycler_view_0", com.misaren.baoku.album.R.layout.ab_fragment_recycler_view);
      sKeys.put("layout/ab_header_article_detail_0", com.misaren.baoku.album.R.layout.ab_header_article_detail);
      sKeys.put("layout/ab_header_local_story_0", com.misaren.baoku.album.R.layout.ab_header_local_story);
      sKeys.put("layout/ab_item_add_bg_music_0", com.misaren.baoku.album.R.layout.ab_item_add_bg_music);
      sKeys.put("layout/ab_item_address_0", com.misaren.baoku.album.R.layout.ab_item_address);
      sKeys.put("layout/ab_item_album_0", com.misaren.baoku.album.R.layout.ab_item_album);
      sKeys.put("layout/ab_item_album_group_0", com.misaren.baoku.album.R.layout.ab_item_album_group);
      sKeys.put("layout/ab_item_album_story_tab_0", com.misaren.baoku.album.R.layout.ab_item_album_story_tab);
      sKeys.put("layout/ab_item_article_add_0", com.misaren.baoku.album.R.layout.ab_item_article_add);
      sKeys.put("layout/ab_item_article_detail_comment_list_0", com.misaren.baoku.album.R.layout.ab_item_article_detail_comment_list);
      sKeys.put("layout/ab_item_article_detail_like_0", com.misaren.baoku.album.R.layout.ab_item_article_detail_like);
      sKeys.put("layout/ab_item_article_edit_0", com.misaren.baoku.album.R.layout.ab_item_article_edit);
      sKeys.put("layout/ab_item_article_edit_action_0", com.misaren.baoku.album.R.layout.ab_item_article_edit_action);
      sKeys.put("layout/ab_item_article_edit_top_0", com.misaren.baoku.album.R.layout.ab_item_article_edit_top);
      sKeys.put("layout/ab_item_article_edit_video_0", com.misaren.baoku.album.R.layout.ab_item_article_edit_video);
      sKeys.put("layout/ab_item_article_head_option_0", com.misaren.baoku.album.R.layout.ab_item_article_head_option);
      sKeys.put("layout/ab_item_article_list_bottom_0", com.misaren.baoku.album.R.layout.ab_item_article_list_bottom);
      sKeys.put("layout/ab_item_article_list_bottom_new_0", com.misaren.baoku.album.R.layout.ab_item_article_list_bottom_new);
      // Keys differ only by the "1" in "new1". HashMap treats them as separate entries, so both
      // layouts stay reachable.
      sKeys.put("layout/ab_item_article_list_bottom_new1_0", com.misaren.baoku.album.R.layout.ab_item_article_list_bottom_new1);
      sKeys.put("layout/ab_item_article_list_new_0", com.misaren.baoku.album.R.layout.ab_item_article_list_new);
      sKeys.put("layout/ab_item_article_list_top_0", com.misaren.baoku.album.R.layout.ab_item_article_list_top);
      sKeys.put("layout/ab_item_article_super_0", com.misaren.baoku.album.R.layout.ab_item_article_super);
      sKeys.put("layout/ab_item_auto_play_0", com.misaren.baoku.album.R.layout.ab_item_auto_play);
      sKeys.put("layout/ab_item_auto_small_play_0", com.misaren.baoku.album.R.layout.ab_item_auto_small_play);
      sKeys.put("layout/ab_item_autoplay_pic_0", com.misaren.baoku.album.R.layout.ab_item_autoplay_pic);
      sKeys.put("layout/ab_item_baoku_channel_0", com.misaren.baoku.album.R.layout.ab_item_baoku_channel);
      sKeys.put("layout/ab_item_baoku_water_fall_0", com.misaren.baoku.album.R.layout.ab_item_baoku_water_fall);
      sKeys.put("layout/ab_item_content_search_site_0", com.misaren.baoku.album.R.layout.ab_item_content_search_site);
      sKeys.put("layout/ab_item_cover_0", com.misaren.baoku.album.R.layout.ab_item_cover);
      sKeys.put("layout/ab_item_detail_pic_0", com.misaren.baoku.album.R.layout.ab_item_detail_pic);
      sKeys.put("layout/ab_item_favourite_0", com.misaren.baoku.album.R.layout.ab_item_favourite);
      sKeys.put("layout/ab_item_figure_selected_0", com.misaren.baoku.album.R.layout.ab_item_figure_selected);
      sKeys.put("layout/ab_item_figure_selected_footer_0", com.misaren.baoku.album.R.layout.ab_item_figure_selected_footer);
      sKeys.put("layout/ab_item_filter_group_0", com.misaren.baoku.album.R.layout.ab_item_filter_group);
      sKeys.put("layout/ab_item_filter_tree_0", com.misaren.baoku.album.R.layout.ab_item_filter_tree);
      sKeys.put("layout/ab_item_head_story_0", com.misaren.baoku.album.R.layout.ab_item_head_story);
      sKeys.put("layout/ab_item_his_photo_0", com.misaren.baoku.album.R.layout.ab_item_his_photo);
      sKeys.put("layout/ab_item_list_story_0", com.misaren.baoku.album.R.layout.ab_item_list_story);
      sKeys.put("layout/ab_item_local_story_0", com.misaren.baoku.album.R.layout.ab_item_local_story);
      sKeys.put("layout/ab_item_new_article_edit_foot_0", com.misaren.baoku.album.R.layout.ab_item_new_article_edit_foot);
      sKeys.put("layout/ab_item_new_article_edit_head_0", com.misaren.baoku.album.R.layout.ab_item_new_article_edit_head);
      sKeys.put("layout/ab_item_new_detail_bar_0", com.misaren.baoku.album.R.layout.ab_item_new_detail_bar);
      sKeys.put("layout/ab_item_relevant_figures_0", com.misaren.baoku.album.R.layout.ab_item_relevant_figures);
      sKeys.put("layout/ab_item_see_right_0", com.misaren.baoku.album.R.layout.ab_item_see_right);
      sKeys.put("layout/ab_item_selected_user_0", com.misaren.baoku.album.R.layout.ab_item_selected_user);
      sKeys.put("layout/ab_item_share_help_0", com.misaren.baoku.album.R.layout.ab_item_share_help);
      sKeys.put("layout/ab_item_star_list_0", com.misaren.baoku.album.R.layout.ab_item_star_list);
      sKeys.put("layout/ab_item_time_select_0", com.misaren.baoku.album.R.layout.ab_item_time_select);
      sKeys.put("layout/ab_item_tipping_list_0", com.misaren.baoku.album.R.layout.ab_item_tipping_list);
      sKeys.put("layout/ab_item_transfer_creator_0", com.misaren.baoku.album.R.layout.ab_item_transfer_creator);
      sKeys.put("layout/ab_layout_article_detail_bottom_menu_0", com.misaren.baoku.album.R.layout.ab_layout_article_detail_bottom_menu);
      sKeys.put("layout/ab_layout_article_detail_title_0", com.misaren.baoku.album.R.layout.ab_layout_article_detail_title);
      sKeys.put("layout/ab_layout_photo_show_item_0", com.misaren.baoku.album.R.layout.ab_layout_photo_show_item);
      sKeys.put("layout/ab_layout_photo_top_head_0", com.misaren.baoku.album.R.layout.ab_layout_photo_top_head);
      // Tag strings keep the layout's resource name exactly, underscores included, so
      // ab_recycler_view maps under "layout/ab_recycler_view_0" and nothing shorter.
      sKeys.put("layout/ab_recycler_view_0", com.misaren.baoku.album.R.layout.ab_recycler_view);
      sKeys.put("layout/ab_share_group_item_0", com.misaren.baoku.album.R.layout.ab_share_group_item);
      sKeys.put("layout/item_content_delivery_child_0", com.misaren.baoku.album.R.layout.item_content_delivery_child);
      sKeys.put("layout/item_content_delivery_list_0", com.misaren.baoku.album.R.layout.item_content_delivery_list);
      // Last entry; afterwards the map holds all 104 tag strings, and any other string reads back
      // as null, which getLayoutId turns into 0.
      sKeys.put("layout/layout_story_right_menu_0", com.misaren.baoku.album.R.layout.layout_story_right_menu);
    }
  }
}
