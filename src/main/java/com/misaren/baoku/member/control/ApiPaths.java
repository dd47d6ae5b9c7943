/*
 * Holds the strings that name server paths, along with a few full hosts, two share-page format
 * templates, two key strings, a file name, two ints and a drawable id. Relative paths start with a
 * lower-case or camel-case module segment such as account, album, series or star, followed by an
 * optional sub-path. They have no leading slash, while baseUrl and the other writable hosts end in
 * one, so joining a host and a path leaves exactly one slash between them. baseUrl, quoteUrl,
 * poemUrl, personApiUrl and cdnUrl are the only non-final fields. They are the shared, writable
 * state, and every reader sees the last value assigned. Several constants hold identical values
 * under different names.
 */
package com.misaren.baoku.member.control;

/**
 * Every member is static, so the class is only ever used through its name and never needs an
 * instance.
 */
public class ApiPaths {
    /**
     * accountRoot, accountPath and accountBase all hold "account". They are separate constants, so
     * editing one leaves the other two unchanged.
     */
    public static final String accountRoot = "account";
    public static final String accountPath = "account";
    /**
     * A non-final field that starts at the production host and ends in a slash. Appending
     * accountPath therefore gives the host, then sgbh/, then account, with no doubled or missing
     * separator.
     */
    public static String baseUrl = "https://data.vendor.example/sgbh/";
    public static final String icarePath = "icare";
    public static final String commentPath = "comment";
    /**
     * A value with a slash names a sub-path under a module segment, here customize under account.
     * A value without one, such as accountPath, names the module root itself.
     */
    public static final String customize = "account/customize";
    public static final String seriesRoot = "series";
    public static final String rootWantedPath = "rootwanted";
    public static final String personPath = "person";
    /**
     * Same value as groupPath. groupList below is the only group sub-path other than
     * groupOwnerChange and attendPinGroup.
     */
    public static final String groupPath = "group";
    public static final String groupRootPath = "group";
    /**
     * Same value as groupMemberBase. The module segment is written as one lower-case word, unlike
     * camel-case segments such as puJuan.
     */
    public static final String groupMemberPath = "groupmember";
    public static final String familyTreePath = "familytree";
    public static final String albumPath = "album";
    /**
     * friendPath and friendBase both hold "friend".
     */
    public static final String friendPath = "friend";
    public static final String friendBase = "friend";
    /**
     * Distinct endpoints despite the similar names. friendApply ends in apply, while
     * friendApplyList ends in friendApply. Swapping them sends a request to the other endpoint.
     */
    public static final String friendApply = "friend/apply";
    public static final String friendApplyList = "friend/friendApply";
    /**
     * Same value as user2ftBase. The invite paths further down nest a third segment under this
     * one.
     */
    public static final String user2ftPath = "user2ft";
    public static final String complaintPath = "complaint";


    /**
     * albumRoot, albumBase and albumRootPath all repeat albumPath's value, so four names share the
     * single string "album".
     */
    public static final String albumRoot = "album";
    public static final String albumBase = "album";
    public static final String albumRootPath = "album";
    /**
     * seriesRoot, seriesPath and seriesBase all hold "series".
     */
    public static final String seriesPath = "series";
    /**
     * Sits under the series module even though its name starts with familyTree.
     */
    public static final String familyTreePersonTmpSeries = "series/familyTreePersonTmpSeries";
    public static final String accountBase = "account";
    public static final String gradarPath = "gradar";
    public static final String myGenealogyPath = "myGenealogy";
    public static final String ft2PedigreePath = "ft2Pedigree";
    /**
     * A second segment under ft2Pedigree. ft2PedigreePath and ft2PedigreeBase both hold the bare
     * module name.
     */
    public static final String ft2PedigreeDeleteLinkNew = "ft2Pedigree/deleteLinkNew";
    public static final String favouritePath = "favourite";
    public static final String gcatalogPath = "gcatalog";
    public static final String gcatalogCollect = "gcatalog/collect";
    public static final String gcatalogCatalogs = "gcatalog/catalogs";
    public static final String gcatalogDetail = "gcatalog/detail";
    public static final String gresourceTheme = "gresource/theme";
    public static final String getTempToken = "account/getTempToken";
    public static final String pwdSet = "account/pwdSet";
    public static final String weatherPath = "weather";
    public static final String clockPath = "clock";
    /**
     * The root for every culturesite path below. Those paths use two different spellings of the
     * organization segment.
     */
    public static final String cultureSitePath = "culturesite";


    public static final String groupList = "group/groupList";


    public static final String specialCarePath = "specialCare";
    public static final String specialCareRange = "specialCare/range";
    public static final String specialCareAddOrDelete = "specialCare/addOrDeletePersonOrUser";
    public static final String singleUserInfo = "account/singleUserInfo";
    public static final String accountVerifyCode = "account/verifyCode";
    public static final String seriesOtherList = "series/otherList";
    /**
     * A full host with a trailing slash, unlike the relative paths around it. It is also the
     * starting value of poemUrl.
     */
    public static final String jinrishiciUrl = "https://v2.jinrishici.com/";
    public static final String tokenPath = "token";
    /**
     * accountLocation and accountLocationAlt hold the same path.
     */
    public static final String accountLocation = "account/location";
    public static final String accountLocationAlt = "account/location";

    /**
     * A file name, not a path under any module segment.
     */
    public static final String oneJsonFile = "one.json";

    /**
     * A final http host whose last segment, sgbh/, matches baseUrl's. Paths written for baseUrl
     * line up the same way when appended to it.
     */
    public static final String devSgbhUrl = "http://192.168.1.139:8529/_db/TimeBox/my/sgbh/";
    /**
     * The starting value of personApiUrl. Its last segment is api/, not sgbh/.
     */
    public static final String devApiUrl = "http://192.168.1.108:8051/api/";
    /**
     * The FT in getMainFT is upper case, as in several other familytree paths. The value keeps
     * that case.
     */
    public static final String getMainFt = "familytree/getMainFT";
    public static final String getSingleAliveFtMember = "familytree/getSingleAliveFTMember";


    public static final String createStar = "star/createStar";
    public static final String isDomainExist = "star/isDomainExist";
    public static final String setStarProperty = "star/setStarProperty";
    public static final String starDetail = "star/starDetail";
    public static final String careAndMyStarDetail = "star/careAndMyDetail";

    public static final String hasFourKindRelationships = "gradar/isHasFourKindRelationships";

    /**
     * Written as one all-lower-case segment, unlike the camel-case names of most sub-paths.
     */
    public static final String userSubscribeFt = "usersubscribeft";
    public static final String familyTreeRelationshipPath = "familytree/familyTreeRelationshipPath";
    public static final String setMainFt = "familytree/setMainFT";

    /**
     * getHumanGraph and searchPersonByName carry no module segment. The next three begin with
     * capitalized segments such as Person and User. URL paths may be case-sensitive, so the case
     * must stay exactly as written.
     */
    public static final String getHumanGraph = "getHumanGraph";
    public static final String searchPersonByName = "searchPersonByName";
    public static final String personCollection = "Person/Collection";
    public static final String userCollections = "User/Collections";
    public static final String personUnCollection = "Person/UnCollection";
    public static final String checkWechatId = "account/checkWechatId";
    public static final String loginWechatByVerifyCode = "account/loginWechatByVerifyCode";
    public static final String albumApplyEdit = "album/applyEdit";
    public static final String albumExitEdit = "album/exitEdit";
    public static final String albumAcceptOrRejectSc = "album/acceptOrRejectSC";


    public static final String albumTransferCreator = "album/transferCreator";

    public static final String accountContent = "account/content";

    public static final String albumExitSc = "album/exitSC";
    /**
     * Every puJuan path shares one camel-case module segment. The segment has to match character
     * for character, including the capital J.
     */
    public static final String newUserReceivePuJuan = "puJuan/newUserReceivePuJuan";
    public static final String puJuanList = "puJuan/list";
    public static final String puJuanTotal = "puJuan/total";
    public static final String puJuanTransfer = "puJuan/transfer";
    public static final String puJuanCheck = "puJuan/check";
    public static final String buyPuJuanFromBalance = "puJuan/buyPuJuanFromBalance";
    public static final String readOrDownloadPuJuan = "puJuan/readOrDownload";
    public static final String puJuanCheckAnswer = "puJuan/checkAnswer";
    public static final String puJuanWatchGroup = "puJuan/watchGroup";
    public static final String puJuanMonthCheckList = "puJuan/monthCheckList";
    public static final String puJuanSevenDayCheckList = "puJuan/sevenDayCheckList";
    public static final String puJuanSomeDayCheckCash = "puJuan/someDayCheckPuJuanCash";
    public static final String puJuanSomeDayInfo = "puJuan/someDayInfo";
    public static final String puJuanBirthdayBlessing = "puJuan/birthdayBlessing";
    public static final String puJuanSteps = "puJuan/steps";
    /**
     * The only path with three segments that starts with gene. Its middle segment reuses the word
     * account.
     */
    public static final String geneBindUser = "gene/account/bindUser";
    /**
     * Lives under account, not album, despite its name.
     */
    public static final String albumForDate = "account/albumForDate";
    /**
     * A full host with a trailing slash. It is the starting value of quoteUrl.
     */
    public static final String hitokotoUrl = "https://v1.hitokoto.cn/";
    /**
     * The hosts HttpClient sends the quote, poem and person paths to. Not final, so that the
     * Application's server setting can point them at the same machine as baseUrl.
     */
    public static String quoteUrl = hitokotoUrl;
    public static String poemUrl = jinrishiciUrl;
    /**
     * Starts from devApiUrl. Like quoteUrl and poemUrl, it keeps that value until something
     * assigns a new one.
     */
    public static String personApiUrl = devApiUrl;
    /**
     * A complete file address rather than a host, so nothing is meant to be appended to it.
     */
    public static final String defaultRingMp3Url = "http://cdn.vendor.example/MP309.mp3";
    /**
     * The file store's host: an uploaded file is read at cdnUrl + its key. Not final, so that the
     * Application's server setting can point it at the same machine as baseUrl.
     */
    public static String cdnUrl = "http://cdn.vendor.example/";
    /**
     * Key strings in snake case, not server paths. They hold no slash and no module segment.
     */
    public static final String defaultRingUrlKey = "default_ring_url";
    public static final String noRingUrlKey = "no_ring_url";

    public static final String dealSpecialCareStar = "star/dealSpecialCareStar";
    public static final String setGag = "groupmember/setGag";
    public static final String cancelGag = "groupmember/cancelGag";
    public static final String inviteGroup = "groupmember/inviteGroup";
    public static final String agreeInviteGroup = "groupmember/agreeInviteGroup";
    public static final String starPayList = "star/starPayList";
    public static final String myAndCareStarAlbumList = "star/myAndCareStarAlbumList";
    /**
     * A subscription path placed under payment rather than series or plugin.
     */
    public static final String seriesOrPluginSubscribe = "payment/seriesOrPluginSubscribe";
    public static final String myPayList = "star/myPayList";
    public static final String seriesPayList = "series/seriesPayList";
    public static final String deleteStar = "star/deleteStar";
    public static final String pluginPath = "plugin";
    public static final String pluginQuoteSingle = "plugin/quoteSingle";
    public static final String pluginQuote = "plugin/quote";
    public static final String pluginDetail = "plugin/pluginDetail";
    public static final String myPluginQuoteList = "plugin/myQuoteList";
    /**
     * nearByStar and setPluginOrder sit under star, even though setPluginOrder names plugins.
     */
    public static final String nearByStar = "star/nearBy";
    public static final String setPluginOrder = "star/setPluginOrder";

    public static final String albumLink = "album/link";

    public static final String deleteAlbumLink = "album/deleteAlbumLink";
    public static final String checkPassOrNot = "album/checkPassOrNot";
    public static final String specialSeries = "series/special";


    /**
     * Starts with "$/" rather than a module name, as do donatePath, rechargePath, rechargeDetail,
     * withdraw, homeEnterprisePay and transferAli. The prefix is part of each value and must be
     * kept when editing.
     */
    public static final String subscribePath = "$/subscribe";
    public static final String setSeriesOrder = "star/setSeriesOrder";
    public static final String searchStar = "star/searchStar";
    public static final String seriesDistribute = "series/distribute";
    public static final String myStarList = "star/myList";
    public static final String myCareStarList = "star/myCareList";

    public static final String dealCareSeries = "series/dealCareSeries";

    public static final String seriesDetail = "series/seriesDetail";

    /**
     * The batch form of dealCareSeries. The two differ only in their final segment.
     */
    public static final String dealCareSeriesBatch = "series/dealCareSeriesBatch";

    public static final String myCareSeriesList = "series/myCareList";

    /**
     * Sits under series, while dealCareStarAllSeries further down sits under star. Despite the
     * similar names, the two are in different modules.
     */
    public static final String dealCareStar = "series/dealCareStar";

    public static final String mainStarAndDefaultSeries = "star/getMainStarAndDefaultSeries";

    public static final String listStarSelect = "star/listStarSelect";

    public static final String dealCareStarAllSeries = "star/dealCareStarAllSeries";

    public static final String myCareListAll = "star/myCareListAll";

    /**
     * Three transfer endpoints exist in different places: transferPath under transfer,
     * paymentTransfer under payment, and transferAli under the "$/" prefix.
     */
    public static final String transferPath = "transfer/transfer";

    public static final String transferInfo = "transfer/info";

    public static final String dealTransferApply = "transfer/dealTransferApply";
    public static final String searchAllStar = "star/searchAll";
    public static final String seeSeries = "series/seeSeries";
    public static final String agreeSeeSeries = "series/agreeSeeSeries";

    public static final String applySeeSeries = "series/applySeeSeries";

    public static final String seePlugin = "plugin/seePlugin";
    public static final String agreeSeePlugin = "plugin/agreeSeePlugin";
    public static final String applySeePlugin = "plugin/applySeePlugin";

    /**
     * removeGroupMember and groupMemberRemove hold the same path.
     */
    public static final String setGroupRole = "groupmember/setRole";
    public static final String removeGroupMember = "groupmember/remove";
    public static final String groupMemberRemove = "groupmember/remove";

    public static final String groupMemberBase = "groupmember";

    public static final String applySeeSeriesInfo = "series/applySeeSeriesInfo";
    public static final String applySeePluginInfo = "plugin/applySeePluginInfo";

    /**
     * Has no trailing slash, unlike baseUrl and cdnUrl. A path appended to it needs its own
     * leading slash, and fDomainUrl has the same form.
     */
    public static final String geneUrl = "http://gene.vendor.example";
    public static final String distributeList = "series/distributeList";
    public static final String distributeInfo = "series/distributeInfo";

    public static final String dealDistribute = "series/dealDistribute";
    public static final String dealSubscribe = "series/dealSubscribe";
    public static final String subscribeList = "series/subscribeList";
    /**
     * getRelation and familyTreeBase share the familytree segment with the other FT paths.
     */
    public static final String getRelation = "familytree/getRelation";
    public static final String familyTreeBase = "familytree";

    public static final String setFriendChainOrder = "star/setFriendChainOrder";
    public static final String friendChainPath = "friendChain";

    public static final String friendChainQuote = "friendChain/quote";
    public static final String myFriendChainQuoteList = "friendChain/myQuoteList";
    public static final String dealMainStarFriendChainData = "friendChain/dealMainStarFriendChainData";
    public static final String friendChainQuoteSingle = "friendChain/quoteSingle";
    public static final String searchFamilyTreeStar = "star/searchFamilyTreeStar";
    /**
     * familyTreeHomePage and the myGenealogy paths below use camel-case final segments under
     * lower-case module segments.
     */
    public static final String familyTreeHomePage = "familytree/familyTreeHomePage";
    public static final String genealogyImageAll = "myGenealogy/getImageAll";


    public static final String myCollectGenealogy = "myGenealogy/getMyCollectGenealogy";
    public static final String genealogyDetail = "myGenealogy/getGenealogyDetail";
    public static final String otherAncestorWithGenealogyKey = "gradar/otherAncestorWithGenealogyKey";
    public static final String gcVolumeImageList = "gimage/gcVolumeImageList";
    public static final String myAncestorTree = "myGenealogy/myAncestorTree";
    public static final String otherAncestor = "gradar/otherAncestor";
    public static final String genealogyOrOrgDonate = "payment/genealogyOrOrgDonate";
    public static final String donatePath = "$/donate";
    public static final String genealogyOperApply = "myGenealogy/genealogyOperApply";
    public static final String genealogyDonateList = "myGenealogy/getGenealogyDonateList";
    public static final String citangDonateList = "culturesite/getCiTangDonateList";
    public static final String genealogyDescendantAlbum = "myGenealogy/genealogyDescendantAlbum";
    public static final String relativeAlbum = "culturesite/relativeAlbum";

    public static final String genealogyFamous = "myGenealogy/genealogyFamous";
    public static final String genealogyHouYiLocation = "myGenealogy/getGenealogyHouYiLocation";
    /**
     * Uses the "orgnization" spelling, grouping it with cultureOrgPath and the other constants
     * that spell the segment the same way.
     */
    public static final String cultureOrgDetailNew = "culturesite/orgnization/detailNew";
    public static final String albumChoice = "album/albumChoice";
    public static final String newAlbum = "album/newalbum";
    public static final String foreignOpenFtList = "familytree/foreignOpenFTList";
    public static final String cultureCancelFollow = "culturesite/cancelFollow";
    public static final String relativeLocation = "culturesite/relativeLocation";


    /**
     * An int, not a path. modeOne further down is the only other plain int constant here.
     */
    public static final int modeSix = 6;
    /**
     * Sits under payment despite the account in its name. accountUpdate is under payment too.
     */
    public static final String accountInfo = "payment/accountInfo";
    public static final String versionPath = "version";
    public static final String forgetPaymentPassword = "payment/forgetPaymentPassword";

    public static final String cardApplyHandle = "friend/cardApplyHandle";


    public static final String weatherGroup = "weather/group";

    /**
     * The only sub-path under the version module, whose root is versionPath.
     */
    public static final String versionHistory = "version/history";
    public static final String gradarFriend = "gradar/friend";
    /**
     * PIN is upper case in this value, as it is in attendPinGroup, isSetPin and verifyPinToken.
     */
    public static final String gradarFriendPin = "gradar/friendPIN";
    public static final String attendPinGroup = "group/attendPINGroup";
    public static final String getUserList = "account/getUserList";
    /**
     * Uses the "organization" spelling, so it belongs with cultureOrganizationPath's group rather
     * than cultureOrgPath's.
     */
    public static final String cultureOrgAdmin = "culturesite/organization/admin";
    public static final String yaoyiyao = "gradar/yaoyiyao";
    public static final String backgroundMusicList = "album/backGroundMusicList";
    public static final String albumReward = "payment/albumReward";
    public static final String albumRewardWx = "payment/albumRewardWX";
    public static final String albumRewardList = "payment/albumRewardList";
    public static final String getTrajectory = "account/getTrajectory";
    /**
     * The only path under user, and one of the few with three segments.
     */
    public static final String loginQrcode = "user/login/qrcode";
    public static final String myInfo = "account/myInfo";
    /**
     * clockBase repeats clockPath, and clockClock is repeated again further down as clockClockAlt.
     */
    public static final String clockBase = "clock";
    public static final String clockClock = "clock/clock";
    public static final String rechargePath = "$/recharge";
    public static final String rechargeDetail = "$/rechargeDetail";
    /**
     * Combines the "$/" prefix with a payment segment, giving three segments in all.
     */
    public static final String withdraw = "$/payment/withdraw";

    public static final String homeEnterprisePay = "$/homeEnterprisePay";
    public static final String transferAli = "$/transferAli";
    public static final String clockClockAlt = "clock/clock";

    public static final String receiveTransfer = "payment/receiveTransfer";
    public static final String adminUserSearch = "account/adminUserSearch";


    public static final String getAliveFtMember = "familytree/getAliveFTMember";


    public static final String paymentTransfer = "payment/transfer";
    public static final String sendGroupRedPacket = "payment/sendGroupRedPacket";

    /**
     * receiveSingleRedPacket and receiveGroupRedPacket pair with sendSingleRedPacket and
     * sendGroupRedPacket, and all four sit under payment.
     */
    public static final String receiveSingleRedPacket = "payment/receiveSingleRedPacket";

    public static final String receiveGroupRedPacket = "payment/receiveGroupRedPacket";

    public static final String paymentDetail = "payment/detail";

    public static final String outBlackList = "friend/outBlackList";
    public static final String blackList = "friend/blackList";

    public static final String isSetPin = "payment/isSetPIN";
    /**
     * Its final segment is camel case with PIN in capitals, and must be kept exactly.
     */
    public static final String verifyPinToken = "payment/verifyPINAndGenerateToken";

    public static final String accountUpdate = "payment/accountUpdate";

    public static final String weatherFriends = "weather/friends";
    public static final String sameAncestor = "gradar/sameAncestor";

    public static final String circleGenealogy = "myGenealogy/circleUserFTGetGenealogy";
    public static final String gradarSwitch = "gradar/switch";
    public static final String ft2PedigreeBase = "ft2Pedigree";

    /**
     * The paths spelled "culturesite/orgnization" are cultureOrgPath, cultureOrgAudit,
     * cultureOrgDetail, cultureOrgDetailAdmin and cultureOrgDetailNew. The paths spelled
     * "culturesite/organization" are cultureOrganizationPath, cultureOrgFocus, cultureOrgAttend,
     * cultureOrgAdmin and cultureOrganizationBase. The two spellings are distinct paths, so
     * correcting either one sends those requests to a different endpoint.
     */
    public static final String cultureOrgPath = "culturesite/orgnization";
    public static final String cultureOrgAudit = "culturesite/orgnization/audit";
    public static final String cultureOrgDetail = "culturesite/orgnization/detail";
    public static final String cultureOrgDetailAdmin = "culturesite/orgnization/detail/admin";
    public static final String cultureFollow = "culturesite/follow";
    public static final String cultureUserApply = "culturesite/user/apply";
    public static final String cultureOrganizationPath = "culturesite/organization";
    public static final String cultureOrgFocus = "culturesite/organization/focus";
    public static final String cultureOrgAttend = "culturesite/organization/attend";

    public static final String groupOwnerChange = "group/groupOwnerChange";
    public static final String user2ftChangeOwner = "user2ft/changeOwner";

    public static final String paymentTotal = "payment/total";
    public static final String paymentList = "payment/list";
    public static final String sendSingleRedPacket = "payment/sendSingleRedPacket";

    public static final String cultureUserPath = "culturesite/user";
    public static final String cultureUserAdd = "culturesite/user/add";
    public static final String cultureSiteDetail = "culturesite/detail";
    public static final String cultureSiteTop = "culturesite/top";
    public static final String cultureSiteAudit = "culturesite/audit";
    public static final String cultureOwn = "culturesite/own";
    public static final String cultureAll = "culturesite/all";
    /**
     * Same value as cultureOrganizationPath.
     */
    public static final String cultureOrganizationBase = "culturesite/organization";

    public static final int modeOne = 1;

    /**
     * A module of its own, separate from puJuanBirthdayBlessing under puJuan.
     */
    public static final String birthdayBlessingPath = "birthdayBlessing";
    public static final String birthdayCakeList = "birthdayBlessing/cakeList";

    public static final String seriesBase = "series";

    public static final String expBaseUrl = "https://exp.vendor.example/";

    /**
     * baokuRootUrl and baokuUrl hold the same host.
     */
    public static final String baokuRootUrl = "https://app.vendor.example/";
    public static final String baokuUrl = "https://app.vendor.example/";

    /**
     * A drawable resource id read from com.misaren.baselibrary.R, not a path.
     */
    public static final int imageLoadingRes = com.misaren.baselibrary.R.drawable.image_loading;
    public static final String rootWantedFocus = "rootwanted/focus";
    public static final String rootWantedIsFocus = "rootwanted/isFocus";

    /**
     * ticketInfoUrl and shareInviteUrl are written out in full rather than built from shareUrl.
     * Changing shareUrl therefore leaves both of them unchanged.
     */
    public static final String ticketInfoUrl = "http://share.vendor.example/ticketInfo";
    public static final String shareInviteUrl = "http://share.vendor.example/invite";
    public static final String shareUrl = "http://share.vendor.example/";
    public static final String surnameDataUrl = "http://g.vendor.example/surnameData";
    /**
     * Like geneUrl, it has no trailing slash, so any path added to it must supply one.
     */
    public static final String fDomainUrl = "http://f.vendor.example";
    public static final String appIntroUrlEn = "https://www.vendor.example/p_e.html?n=DearTime";
    public static final String appIntroUrl = "https://www.vendor.example/p.html?n=\u4eb2\u65f6\u5149";

    public static final String getCustomization = "account/getCustomization";
    public static final String setAlbumProperty = "album/setAlbumProperty";
    public static final String albumDetail = "album/detail";
    public static final String albumDetailNew = "album/detailNew";
    public static final String albumCollection = "album/collection";
    public static final String personalInfoDetail="icare/personalInfoDetail";

    public static final String icareDetailList="icare/icareDetailList";


    /**
     * Three icare sub-paths are defined, and icareBeiDetailList differs from icareDetailList only
     * by its Bei infix.
     */
    public static final String icareBeiDetailList="icare/icareBeiDetailList";

    /**
     * targetUserInfo and accountTargetUserInfo hold the same path.
     */
    public static final String targetUserInfo="account/targetUserInfo";
    public static final String accountTargetUserInfo = "account/targetUserInfo";
    public static final String accountProperty = "account/property";
    public static final String accountPassword = "account/password";
    public static final String accountIcare = "account/icare";

    public static final String cardApply = "friend/cardApply";

    public static final String cardInfo = "friend/cardInfo";
    public static final String feedList = "feed/feedList";

    /**
     * toBlackList and outBlackList are paired friend paths, and blackList holds the module's list
     * path.
     */
    public static final String toBlackList = "friend/toBlackList";

    /**
     * UP is upper case in both nodeInfoUPModel and nodeUPModel.
     */
    public static final String nodeInfoUpModel="person/nodeInfoUPModel";

    public static final String nodeUpModel="person/nodeUPModel";

    /**
     * Sits under subtree, not ft2Pedigree, even though its name mentions a pedigree.
     */
    public static final String linkPedigree="subtree/linkPedigree";

    public static final String getSameGeneration="familytree/getSameGeneration";

    public static final String dealOrgTreeLinkApply="familytree/dealOrgTreeLinkApply";
    public static final String gradarAncestor="gradar/ancestor";
    public static final String addPeopleWithProperty="person/addPeopleWithProperty";
    public static final String familyTreeInfo="familytree/familyTreeInfo";

    public static final String changeFatherPath="person/changeFather";

    public static final String personNodeInfo="person/nodeInfo";

    public static final String changeClickNumber="album/changeClickNumber";


    public static final String getOrgTreeMember="familytree/getOrgTreeMember";

    public static final String orgTreeLinkApply="familytree/orgTreeLinkApply";
    public static final String orgTreeLinkApplyInfo="familytree/getOrgTreeLinkApplyInfo";
    /**
     * The value ends in deleteFT2FT, which differs from the constant's name. Callers get whatever
     * this value says.
     */
    public static final String deleteFamilyTreeData ="familytree/deleteFT2FT";

    public static final String getMailListUserInfo="account/getMailListUserInfo";

    public static final String userSearch="account/userSearch";

    public static final String user2ftBase = "user2ft";

    public static final String commentComment = "comment/comment";
    public static final String commentLike = "comment/like";
    public static final String commentLikeList = "comment/likeList";
    public static final String commentList = "comment/commentList";

    /**
     * The invite paths nest a third segment, as in bind and sure, under user2ft/inviteFriend or
     * user2ft/invite.
     */
    public static final String user2ftInviteFriend="user2ft/inviteFriend";
    public static final String user2ftInviteFriendBind = "user2ft/inviteFriend/bind";

    public static final String user2ftInvite="user2ft/invite";
    public static final String user2ftInviteSure = "user2ft/invite/sure";
    public static final String user2ftInviteBind = "user2ft/invite/bind";

    public static final String user2ftExit="user2ft/exit";

    /**
     * gradarAncestorMine uses myAncestor, while gradarAncestor further up uses the bare ancestor
     * segment.
     */
    public static final String gradarAncestorMine="gradar/myAncestor";

    public static final String qiniuUpToken = "upTokenQiniu/getQiNiuUpToken";

    /**
     * A format template. String.format(memberShareUrl, "42") puts 42 where %s stands, making it
     * the member_id query value. groupShareUrl does the same for groups_id. Each template takes
     * exactly one argument, and String.format inserts it without URL encoding.
     */
    public static final String memberShareUrl="http://scan.vendor.example/?scheme=qingtimescan&member_id=%s";
    public static final String groupShareUrl="http://scan.vendor.example/?scheme=qingtimescan&groups_id=%s";
}
