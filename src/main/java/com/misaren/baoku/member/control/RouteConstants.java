/*
 * Holds shared string constants, mostly slash-prefixed path strings for screens plus short key
 * names and small int codes, and two public static listener fields. Nothing here runs logic. The
 * listener fields are plain mutable globals, so a value assigned to either stays reachable from
 * anywhere in the process until something overwrites it.
 */
package com.misaren.baoku.member.control;

import com.misaren.baoku.member.listener.ContactSelectListener;
import com.misaren.baoku.member.listener.RelativeOrGroupSelectListener;

public class RouteConstants {
    /**
     * Path values share the form slash, group, slash, name, and most use the baoku group; a caller
     * matching on a path must use the exact string, case included.
     */
    public static final String PUBLISH_MESSAGE_ACTIVITY = "/baoku/activity/PublishMessageActivity";
    public static final String ROOT_MODEL = "rootModel";
    public static final String ARTICLE_DETAIL_MODEL = "articleDetailModel";
    public static final String TIME_ACTIVITY = "/baoku/activity/TimeActivity";
    public static final String DISCOVERY_ACTIVITY = "/baoku/activity/DiscoveryActivity";




    /**
     * SOURCE_ONE to SOURCE_THREE are the int values declared beside FROM_TYPE; they are distinct
     * constants only, and nothing in this class ties a key to its values.
     */
    public static final String FROM_TYPE = "fromType";
    public static final int SOURCE_ONE = 1;
    public static final int SOURCE_TWO = 2;
    public static final int SOURCE_THREE = 3;
    public static final String TARGET_ID = "targetId";




    public static final String SET_SEX_ACTIVITY = "/baoku/activity/SetSexActivity";
    public static final String SEX = "sex";




    public static final String MY_INFO_ACTIVITY = "/baoku/activity/MyInfoActivity";
    public static final String STRANGER_DETAIL_ACTIVITY = "/baoku/activity/StrangerDetailActivity";
    public static final String RELATIVE_DETAIL_ACTIVITY = "/baoku/activity/RelativeDetailActivity";
    public static final String FILTER_RELATIVE_ACTIVITY = "/baoku/activity/FilterRelativeActivity";
    public static final String NEW_RELATIVE_EXPLORE_ACTIVITY = "/baoku/activity/NewRelativeExploreActivity";
    public static final String ANCESTOR_ACTIVITY = "/baoku/activity/AncestorActivity";
    public static final String RELATIONSHIP_ACTIVITY_NEW = "/baoku/activity/RelationShipActivityNew";
    public static final String USER_INFO_COMPARISON_ACTIVITY = "/baoku/activity/UserInfoComparisonActivity";
    public static final String PUQUAN_ACTIVITY = "/baoku/activity/PuQuanActivity";
    public static final String INVITE_RELATIVE_ACTIVITY = "/baoku/activity/InviteRelativeActivity";
    /**
     * Unlike its neighbours this path sits under the familytree group, and the last one in this
     * block sits under icare, so copying the baoku prefix onto them would give different strings.
     */
    public static final String FOOT_PRINT_ACTIVITY = "/familytree/activity/FootPrintActivity";
    public static final String SERIES_SUBSCRIBE_MANAGER_ACTIVITY = "/baoku/activity/SeriesSubscribeManagerActivity";
    public static final String SITE_MEMBER_MANAGER_ACTIVITY = "/baoku/activity/SiteMmberManagerActivity";
    public static final String MAIN_FAMILY_TREE_ACTIVITY = "/icare/activity/MainFamilyTreeActivity";




    public static final String TITLE = "title";
    public static final String WEB_ARTICLE_SHARE_ACTIVITY = "/baoku/activity/WebArticleWithShareActivity";
    public static final String WEB_ACTIVITY = "/baoku/activity/WebActivity";
    public static final String SET_PAY_PWD_ACTIVITY = "/baoku/activity/SetPayPwdActivity";
    public static final String RECHARGE_ACTIVITY = "/baoku/activity/RechargeActivity";
    public static final String PUQUAN_BUY_ACTIVITY = "/baoku/activity/me/PuQuanBuyActivity";




    /**
     * This path is in the zxing group rather than baoku.
     */
    public static final String CAPTURE_ACTIVITY = "/zxing/activity/CaptureActivity";




    public static final String GROUP_MEMBER_INFO_ACTIVITY = "/baoku/activity/GroupMemberInfoActivity";
    public static final String QUOTE_SITE_LIST_ACTIVITY = "/baoku/activity/QuoteSiteListActivity";




    public static final String EDUCATION_HISTORY_EDIT_ACTIVITY = "/baoku/activity/EducationHistroyEditActivity";
    public static final String POSITION = "position";
    public static final String WORK_HISTORY_EDIT_ACTIVITY = "/baoku/activity/WorkHistroyEditActivity";
    public static final String INTEREST_TAG_ACTIVITY = "/baoku/activity/InterestTagActivity";




    public static final String CONTACT_LIST_ACTIVITY = "/baoku/activity/ContactListActivity";
    /**
     * Not final: any code can assign or clear this ContactSelectListener, and the reference is
     * held statically, so whatever is stored here stays alive until it is replaced or set to null.
     */
    public static ContactSelectListener defaultHelper;




    public static final String SELECT_RELATIVE_OR_GROUP_ACTIVITY = "/baoku/activity/SelectRelativeOrGroupActivity";
    /**
     * The type codes skip 2, so only 1, 3 and 4 are declared.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    /**
     * Like defaultHelper, a static mutable slot for a RelativeOrGroupSelectListener; a later
     * assignment replaces the earlier one for every reader.
     */
    public static RelativeOrGroupSelectListener secondaryHelper;




    public static final String GENEALOGY_SEARCH_ACTIVITY = "/baoku/activity/GenealogySearchActivity";
    public static final String GENEALOGY_GRID_ACTIVITY = "/baoku/activity/GenealogyGridActivity";
    public static final String DATA = "data";
    public static final String NEW_WEATHER_LIST_ACTIVITY = "/baoku/activity/NewWeatherListActivity";
    public static final String GROUP_ID = "groupId";
    public static final String ROOT_EXPLORATION_ACTIVITY = "/baoku/activity/RootExplorationActivity";




}
