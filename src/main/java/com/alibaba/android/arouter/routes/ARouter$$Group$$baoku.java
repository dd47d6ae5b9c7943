/*
 * Registers the baoku group's screens into a route table that the ARouter library passes in, keyed
 * by path string. Each entry pairs a path with a RouteMeta that names an activity class, so that
 * navigating to the path can find the class to start. ARouter$$Root$$app maps the group name
 * "baoku" to this class, and ARouter uses that mapping to call loadInto when a path in the group
 * is first requested. All 31 entries share the route type, group, parameter map, priority and
 * extra value; only the path and the destination differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misaren.baoku.activity.UserInfoComparisonActivity;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.WebArticleWithShareActivity;
import com.misaren.baoku.activity.familytree.EducationHistroyEditActivity;
import com.misaren.baoku.activity.familytree.InterestTagActivity;
import com.misaren.baoku.activity.familytree.NewRelativeExploreActivity;
import com.misaren.baoku.activity.familytree.WorkHistroyEditActivity;
import com.misaren.baoku.activity.genealogy.AncestorActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryActivity;
import com.misaren.baoku.activity.genealogy.GenealogyGridActivity;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.activity.genealogy.PublishMessageActivity;
import com.misaren.baoku.activity.genealogy.RelationShipActivityNew;
import com.misaren.baoku.activity.genealogy.RootExplorationActivity;
import com.misaren.baoku.activity.me.InviteRelativeActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.me.PuQuanActivity;
import com.misaren.baoku.activity.me.PuQuanBuyActivity;
import com.misaren.baoku.activity.me.RechargeActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.activity.me.SetSexActivity;
import com.misaren.baoku.activity.moments.NewWeatherListActivity;
import com.misaren.baoku.activity.relative.ContactListActivity;
import com.misaren.baoku.activity.relative.FilterRelativeActivity;
import com.misaren.baoku.activity.relative.GroupMemberInfoActivity;
import com.misaren.baoku.activity.relative.RelativeDetailActivity;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.activity.site.QuoteSiteListActivity;
import com.misaren.baoku.activity.site.SeriesSubscribeManagerActivity;
import com.misaren.baoku.activity.site.SiteMmberManagerActivity;

import java.util.Map;

/**
 * Keeps no state of its own, so each call to loadInto writes the same 31 paths again, each with a
 * fresh RouteMeta.
 */
public class ARouter$$Group$$baoku implements IRouteGroup {
    /**
     * Fills atlas in place and returns nothing. Every line calls put on atlas, so it must be
     * non-null and writable. Map.put overwrites an entry already stored under the same path and
     * leaves other groups' entries alone.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps the declared case, but the third argument to RouteMeta.build is the
        // same path in lower case: "/baoku/activity/AncestorActivity" becomes
        // "/baoku/activity/ancestoractivity". The remaining arguments are the group "baoku", a
        // null parameter-type map, priority -1 and Integer.MIN_VALUE as the extra value. Every
        // line below uses these same values.
        atlas.put("/baoku/activity/AncestorActivity", RouteMeta.build(RouteType.ACTIVITY, AncestorActivity.class,"/baoku/activity/ancestoractivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/ContactListActivity", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class,"/baoku/activity/contactlistactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/DiscoveryActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoveryActivity.class,"/baoku/activity/discoveryactivity","baoku",null,-1,Integer.MIN_VALUE));
        // Lookups compare the key text character for character, so callers must use the spelling
        // "Histroy" exactly as this key has it. The same holds for the work-history and
        // site-member keys below.
        atlas.put("/baoku/activity/EducationHistroyEditActivity", RouteMeta.build(RouteType.ACTIVITY, EducationHistroyEditActivity.class,"/baoku/activity/educationhistroyeditactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/FilterRelativeActivity", RouteMeta.build(RouteType.ACTIVITY, FilterRelativeActivity.class,"/baoku/activity/filterrelativeactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/GenealogyGridActivity", RouteMeta.build(RouteType.ACTIVITY, GenealogyGridActivity.class,"/baoku/activity/genealogygridactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/GenealogySearchActivity", RouteMeta.build(RouteType.ACTIVITY, GenealogySearchActivity.class,"/baoku/activity/genealogysearchactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/GroupMemberInfoActivity", RouteMeta.build(RouteType.ACTIVITY, GroupMemberInfoActivity.class,"/baoku/activity/groupmemberinfoactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/InterestTagActivity", RouteMeta.build(RouteType.ACTIVITY, InterestTagActivity.class,"/baoku/activity/interesttagactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/InviteRelativeActivity", RouteMeta.build(RouteType.ACTIVITY, InviteRelativeActivity.class,"/baoku/activity/inviterelativeactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/MyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class,"/baoku/activity/myinfoactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/NewRelativeExploreActivity", RouteMeta.build(RouteType.ACTIVITY, NewRelativeExploreActivity.class,"/baoku/activity/newrelativeexploreactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/NewWeatherListActivity", RouteMeta.build(RouteType.ACTIVITY, NewWeatherListActivity.class,"/baoku/activity/newweatherlistactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/PuQuanActivity", RouteMeta.build(RouteType.ACTIVITY, PuQuanActivity.class,"/baoku/activity/puquanactivity","baoku",null,-1,Integer.MIN_VALUE));
        // Every key here starts with "/baoku/", which matches the group argument. A path whose
        // first segment named another group would be resolved through that group's class and would
        // never reach these entries.
        atlas.put("/baoku/activity/PublishMessageActivity", RouteMeta.build(RouteType.ACTIVITY, PublishMessageActivity.class,"/baoku/activity/publishmessageactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/QuoteSiteListActivity", RouteMeta.build(RouteType.ACTIVITY, QuoteSiteListActivity.class,"/baoku/activity/quotesitelistactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class,"/baoku/activity/rechargeactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/RelationShipActivityNew", RouteMeta.build(RouteType.ACTIVITY, RelationShipActivityNew.class,"/baoku/activity/relationshipactivitynew","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/RelativeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RelativeDetailActivity.class,"/baoku/activity/relativedetailactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/RootExplorationActivity", RouteMeta.build(RouteType.ACTIVITY, RootExplorationActivity.class,"/baoku/activity/rootexplorationactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/SelectRelativeOrGroupActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRelativeOrGroupActivity.class,"/baoku/activity/selectrelativeorgroupactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/SeriesSubscribeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, SeriesSubscribeManagerActivity.class,"/baoku/activity/seriessubscribemanageractivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/SetPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class,"/baoku/activity/setpaypwdactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/SetSexActivity", RouteMeta.build(RouteType.ACTIVITY, SetSexActivity.class,"/baoku/activity/setsexactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/SiteMmberManagerActivity", RouteMeta.build(RouteType.ACTIVITY, SiteMmberManagerActivity.class,"/baoku/activity/sitemmbermanageractivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/StrangerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StrangerDetailActivity.class,"/baoku/activity/strangerdetailactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/UserInfoComparisonActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoComparisonActivity.class,"/baoku/activity/userinfocomparisonactivity","baoku",null,-1,Integer.MIN_VALUE));
        // This key is a prefix of the next one, but the two are separate entries because the map
        // matches whole paths only.
        atlas.put("/baoku/activity/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class,"/baoku/activity/webactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/WebArticleWithShareActivity", RouteMeta.build(RouteType.ACTIVITY, WebArticleWithShareActivity.class,"/baoku/activity/webarticlewithshareactivity","baoku",null,-1,Integer.MIN_VALUE));
        atlas.put("/baoku/activity/WorkHistroyEditActivity", RouteMeta.build(RouteType.ACTIVITY, WorkHistroyEditActivity.class,"/baoku/activity/workhistroyeditactivity","baoku",null,-1,Integer.MIN_VALUE));
        // This key sorts last because lowercase 'm' follows every uppercase letter in string
        // order. Its extra "/me/" segment does not change its group, since the first segment is
        // still "baoku". Its lower-cased path keeps "/me/":
        // "/baoku/activity/me/puquanbuyactivity".
        atlas.put("/baoku/activity/me/PuQuanBuyActivity", RouteMeta.build(RouteType.ACTIVITY, PuQuanBuyActivity.class,"/baoku/activity/me/puquanbuyactivity","baoku",null,-1,Integer.MIN_VALUE));

    }
}
