package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which no registry serves. A small HTTP server on a free
 * localhost port that speaks the app's envelope
 * {"statusCode":"200","msg":"","result":...,"serverTime":...}, keeps in memory what the app sends
 * and answers from it: accounts (SMS codes it issues, register, log in by phone or account id,
 * tokens, change and reset password, temp tokens), the wallet's PIN and settings, uploaded files,
 * and records per path (POST adds,
 * GET lists by the given fields and pages by curPage/perPage, PUT/PATCH updates, DELETE removes).
 * An unknown token is answered with statusCode 701.
 * The app's base URL is {@code http://127.0.0.1:<port>/sgbh/}; "$/" paths are served at the root.
 * The SMS code of a number is printed on standard output and answered by GET /_sms?mobile=...
 */
public class StandInServer {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, JSONObject> accountsByMobile = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> tempTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> records = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer server;
    private int nextIcareId = 100001;

    /** Starts on a free loopback port and returns the base URL that the app's setting takes. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sgbh/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued to a number (what a user reads on the phone). */
    public String smsCode(String mobileArea, String mobile) {
        return smsCodes.get(key(mobileArea, mobile));
    }

    /** What is kept under a path, for a caller that checks what the app sent. */
    public List<JSONObject> records(String path) {
        List<JSONObject> list = records.get(path);
        return list == null ? new ArrayList<JSONObject>() : list;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        System.out.println("stand-in server: " + s.start());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("sgbh/")) {
                path = path.substring(5);
            }
            Map<String, Object> params = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("files/")) {
                byte[] data = files.get(path.substring(6));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
                return;
            }
            if (path.equals("upload")) {
                String fileKey = String.valueOf(params.get("key"));
                files.put(fileKey, body);
                JSONObject r = new JSONObject();
                r.put("key", fileKey);
                r.put("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + fileKey);
                reply(ex, "200", "", r);
                return;
            }
            if (body.length > 0 && body[0] == '{') {
                params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.equals("_sms")) {
                reply(ex, "200", "", smsCodes.get(key(str(params, "mobileArea"), str(params, "mobile"))));
                return;
            }
            if (path.isEmpty()) {
                quote(ex, str(params, "c"));
                return;
            }
            String token = str(params, "token");
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (token.isEmpty() && cookie != null && cookie.startsWith("token=")) {
                token = cookie.substring(6);
            }
            params.remove("token");
            JSONObject user = tokens.get(token);
            if (path.equals("account") || path.equals("account/icare") || path.startsWith("account/")) {
                if (account(ex, method, path, params, token, user)) {
                    return;
                }
            }
            if (!token.isEmpty() && user == null) {
                reply(ex, "701", "登录已过期，请重新登录", null);
                return;
            }
            if (user == null) {
                reply(ex, "701", "请先登录", null);
                return;
            }
            if (user.getBooleanValue("disabled")) {
                reply(ex, "601", "账号已被禁用", null);
                return;
            }
            if (path.startsWith("friend") && friend(ex, method, path, params, user)) {
                return;
            }
            if ((path.startsWith("group/") || path.equals("group") || path.startsWith("groupmember"))
                    && group(ex, method, path, params, user)) {
                return;
            }
            if (path.equals("specialCare/addOrDeletePersonOrUser")) {
                specialCare(ex, params, user);
                return;
            }
            if (path.equals("specialCare") && "GET".equals(method)) {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject r : records("specialCare")) {
                    if (user.getString("userId").equals(r.getString("userKey"))) {
                        mine.add(r);
                    }
                }
                reply(ex, "200", "", mine);
                return;
            }
            if (path.equals("icare/icareDetailList") || path.equals("icare/icareBeiDetailList")) {
                follows(ex, path, params);
                return;
            }
            if (path.equals("account/getTrajectory")) {
                trajectory(ex, params);
                return;
            }
            if (path.equals("icare/personalInfoDetail")) {
                personalInfo(ex, str(params, "targetUKey"), user.getString("userId"));
                return;
            }
            if (path.equals("series/otherList")) {
                // a station's channels: the series records that name its starKey
                List<JSONObject> channels = channels(str(params, "starKey"));
                reply(ex, "200", "", intOf(params.get("curPage")) <= 1 ? channels : new ArrayList<JSONObject>());
                return;
            }
            if (path.startsWith("series/distribute") || path.equals("series/subscribeList") || path.equals("series/dealDistribute")
                    || path.equals("series/dealSubscribe")) {
                distribute(ex, path, params, user);
                return;
            }
            if (path.startsWith("transfer/") && transfer(ex, path, params, user)) {
                return;
            }
            if (path.equals("feed/feedList") && "GET".equals(method)) {
                params.put("receiverKey", user.getString("userId")); // a feed made for one user lists for that user alone
            }
            if (path.equals("series/applySeeSeries")) {
                // the request reaches the channel's owner as a feed (68) that names it
                JSONObject series = byKey(records("series", true), str(params, "seriesKey"));
                if (series == null) {
                    reply(ex, "404", "频道不存在", null);
                    return;
                }
                params.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                params.put("seriesName", series.getString("name"));
                JSONObject star = byKey(records("star", true), series.getString("starKey"));
                params.put("starName", star == null ? "" : star.getString("name"));
                params.put("articleNumber", records("album").stream().filter(a -> series.getString("_key").equals(a.getString("seriesKey"))).count());
                feed(user, series.getJSONObject("creator").getString("userId"), 68, str(params, "_key"));
            }
            if (path.equals("friend/cardApply")) {
                // the request reaches the card's owner as a feed (4) that names it
                params.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                feed(user, str(params, "targetUKey"), 4, str(params, "_key")).put("content", "申请查看你的名片");
            }
            if (path.equals("user2ft/invite")) {
                // the invite reaches the account with that number as a feed (7) that names it and the tree
                JSONObject to = accountsByMobile.get(key(str(params, "mobileArea"), str(params, "mobile")));
                JSONObject tree = byKey(records("familytree", true), str(params, "familyKey"));
                params.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                if (to != null) {
                    feed(user, to.getString("userId"), 7, str(params, "_key")).put("content", "邀请你加入家谱" + (tree == null ? "" : tree.getString("title")));
                }
            }
            if (path.equals("user2ft/invite/bind")) {
                // accepting settles the invitee's feed (7) of that invite, which then opens no more
                JSONObject f = byKey(records("feed/feedList", true), str(params, "feedKey"));
                if (f == null || !str(params, "inviteKey").equals(f.getString("referenceId"))
                        || !user.getString("userId").equals(f.getString("receiverKey")) || f.getIntValue("status") == 0) {
                    reply(ex, "400", "该邀请已处理或不存在", null);
                    return;
                }
                f.put("status", 0);
            }
            if (path.equals("series/dealCareSeriesBatch")) {
                // picked channels take the place of following the whole station; the picks are kept below,
                // posted by 订阅设置 or sent by the my-subscriptions list in its query (seriesKeyArray in JSON)
                Object picks = params.get("seriesKeyArray");
                params.put("seriesKeyArray", picks instanceof String ? JSON.parseArray((String) picks) : picks);
                method = "POST";
                JSONObject star = byKey(records("star", true), str(params, "starKey"));
                if (star != null && star.getJSONArray("careUsers") != null) {
                    star.getJSONArray("careUsers").remove(user.getString("userId"));
                }
            }
            if (path.startsWith("star/") && star(ex, method, path, params, user)) {
                return;
            }
            if ((path.startsWith("plugin") || path.startsWith("friendChain")) && quotes(ex, method, path, params, user)) {
                return;
            }
            if ((path.equals("album") || path.equals("album/checkPassOrNot") || path.equals("album/detailNew"))
                    && channelArticles(ex, method, path, params, user)) {
                return;
            }
            if ((path.startsWith("payment/") || path.endsWith("FromBalance")) && payment(ex, path, params, user)) {
                return;
            }
            if (path.equals("gradar") || path.equals("gradar/friend") || path.equals("gradar/friendPIN")) {
                radar(ex, method, path, params, user);
                return;
            }
            if (path.equals("gradar/yaoyiyao")) {
                shake(ex, params, user);
                return;
            }
            if (path.equals("birthdayBlessing")) {
                blessing(ex, method, params, user);
                return;
            }
            if (path.equals("gradar/switch")) {
                ancestorStep(ex, params);
                return;
            }
            if (path.equals("puJuan/check")) {
                checkIn(ex, params, user);
                return;
            }
            if (path.equals("puJuan/total") || path.equals("puJuan/transfer") || path.equals("puJuan/readOrDownload")
                    || path.equals("puJuan/newUserReceivePuJuan") || path.equals("puJuan/checkAnswer")) {
                coupons(ex, path, params, user);
                return;
            }
            if ((path.equals("gcatalog") || path.equals("myGenealogy/getMyCollectGenealogy")) && "GET".equals(method)) {
                catalogue(ex, path, params, user);
                return;
            }
            if (path.startsWith("rootwanted") && !"POST".equals(method) || path.equals("rootwanted/focus")) {
                rootWanted(ex, method, path, params, user);
                return;
            }
            if (path.equals("gimage/gcVolumeImageList") && "GET".equals(method)) {
                volumePages(ex, params, user);
                return;
            }
            if (path.equals("clock") || path.equals("clock/clock")) {
                clock(ex, method, path, params, user);
                return;
            }
            JSONObject book = path.equals("myGenealogy/getGenealogyDetail") && "GET".equals(method) ? records("myGenealogy/getGenealogyDetail")
                    .stream().filter(r -> str(params, "genealogyKey").equals(r.getString("genealogyKey"))).findFirst().orElse(null) : null;
            if (book != null) {
                // the book as its reader sees it: where its pedigree tree opens, at the reader's tree person linked to it (ft2Pedigree)
                JSONObject seen = new JSONObject();
                seen.putAll(book);
                for (JSONObject link : records("ft2Pedigree")) {
                    JSONObject tree = byKey(records("familytree", true), link.getString("familyKey"));
                    if (book.getString("genealogyKey").equals(link.getString("gcKey")) && tree != null
                            && FamilyTrees.view(tree, user.getString("userId")).getIntValue("writeable") == 1) {
                        seen.put("familyTreeAncestorKey", link.getString("ftMemberKey"));
                        seen.put("pedigreeKey", link.getString("pedigreeKey"));
                    }
                }
                sponsors(seen, "toGenealogyKey", book.getString("genealogyKey"));
                reply(ex, "200", "", seen);
                return;
            }
            if (path.equals("myGenealogy/getGenealogyHouYiLocation") || path.equals("myGenealogy/genealogyDescendantAlbum")) {
                descendants(ex, path, params);
                return;
            }
            if (path.equals("myGenealogy/getGenealogyDonateList") || path.equals("culturesite/getCiTangDonateList")) {
                donations(ex, params);
                return;
            }
            if (path.equals("culturesite/organization") && ("PUT".equals(method) || "PATCH".equals(method))) { // 编辑资料: its owner's edit of the organisation named by key
                JSONObject org = byKey(records("culturesite/orgnization", true), str(params, "key"));
                if (org == null || !isCreator(org, user)) {
                    reply(ex, "404", "机构不存在", null);
                    return;
                }
                path = "culturesite/orgnization"; // the update lands on the record kept there
            }
            if (path.equals("culturesite/organization/admin") || path.equals("culturesite/orgnization/detail/admin")
                    || path.equals("culturesite/orgnization/audit") || path.equals("culturesite/orgnization/detail") && params.containsKey("orgId") || path.equals("culturesite/orgnization/detailNew")
                    || path.startsWith("culturesite/organization") && "GET".equals(method)) {
                organisationAudit(ex, path, params, user);
                return;
            }
            if (path.equals("complaint") && "GET".equals(method)) {
                complaints(ex, params);
                return;
            }
            if (path.equals("culturesite/orgnization") && "POST".equals(method)) {
                params.put("status", 3); // a new organisation waits for the audit
                params.put("user", creatorOf(user)); // its readers take the creator as "user"
                params.put("updateTime", System.currentTimeMillis()); // the audit list shows when it was sent
                params.putIfAbsent("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                JSONObject owner = creatorOf(user); // its maker heads its member list, as the owner (1)
                owner.put("_Key", user.getString("userId"));
                owner.put("orgId", params.get("_key"));
                owner.put("role", 1);
                records("culturesite/user", true).add(owner);
            }
            if (path.equals("album/deleteAlbumLink")) { // a quote ends: the album/link named by its copy's key
                records("album/link").removeIf(l -> str(params, "deleteLinkAlbumKey").equals(l.getString("_key")) && isCreator(l, user));
            }
            if (path.equals("culturesite/cancelFollow")) { // one's follow of the organisation ends
                records("culturesite/follow").removeIf(f -> str(params, "orgId").equals(f.getString("orgId")) && isCreator(f, user));
            }
            if (path.equals("culturesite/user/apply") || path.equals("culturesite/user/add")) {
                members(path, params, user);
            }
            if (path.equals("culturesite/user") && "GET".equals(method)) { // each member with the count of its posts there
                for (JSONObject m : records("culturesite/user")) {
                    m.put("notes", posts(m.getString("orgId"), m.getString("_Key")).size());
                }
            }
            if ((path.equals("culturesite/all") || path.equals("culturesite/own")) && "GET".equals(method)) {
                // an organisation's posts: all of them (动态管理), or one member's (own: the caller's, kind 2, or userKey's)
                String writer = path.endsWith("all") ? null : "2".equals(str(params, "kind")) ? user.getString("userId") : str(params, "userKey");
                reply(ex, "200", "", page(posts(str(params, "orgId"), writer), params));
                return;
            }
            if (path.equals("culturesite/user") && ("PUT".equals(method) || "PATCH".equals(method))) { // a member's role changes on his row, found by userId and orgId
                for (JSONObject m : records("culturesite/user")) {
                    if (str(params, "userId").equals(m.getString("_Key")) && str(params, "orgId").equals(m.getString("orgId"))) {
                        m.put("role", intOf(params.get("role")));
                        reply(ex, "200", "", m);
                        return;
                    }
                }
                reply(ex, "404", "没有该成员", null);
                return;
            }
            if (path.equals("favourite") && "POST".equals(method)) {
                // a favourite row shows when it was kept and whose picture it is
                params.put("collectTime", System.currentTimeMillis());
                JSONObject source = findUser(java.util.Collections.<String, Object>singletonMap("id", str(params, "targetUKey")));
                params.put("sourceCreator", source == null ? null : creatorOf(source));
            }
            if (path.equals("album") && "POST".equals(method)) {
                params.put("userKey", user.getString("userId")); // a story the server holds is its creator's and is uploaded
                params.put("uploadState", 2);
            }
            if (path.equals("album") && "GET".equals(method) && LISTED_BY.containsKey(str(params, "type"))) {
                stories(ex, params, user);
                return;
            }
            if (path.equals("album/changeClickNumber") && byKey(records("album", true), str(params, "key")) != null) {
                JSONObject read = byKey(records("album", true), str(params, "key")); // one more reading of the story
                read.put("clickNumber", read.getIntValue("clickNumber") + intOf(params.get("value")));
                reply(ex, "200", "", read);
                return;
            }
            if (path.equals("album/acceptOrRejectSC") || path.equals("album/exitSC") || path.equals("album/transferCreator")) {
                coAuthors(ex, path, params, user);
                return;
            }
            if (path.equals("album/detailNew")) {
                JSONObject found = byKey(records("album", true), str(params, "key"));
                reply(ex, found == null ? "404" : "200", found == null ? "无该相册" : "", found == null ? null : reactions(story(found), user));
                return;
            }
            if (path.equals("comment/like") && records("comment/like", true).removeIf(r -> str(params, "key").equals(r.getString("key")) && isCreator(r, user))) {
                reply(ex, "200", "", new JSONObject()); // a second like of the same thing takes the like back
                return;
            }
            JSONObject clue = path.equals("culturesite/detail") ? byKey(records("album", true), str(params, "key")) : null;
            clue = clue == null && path.equals("culturesite/detail") ? byKey(records("culturesite", true), str(params, "key")) : clue;
            if (clue != null) { // a root-seeking post's clue, written in the story editor, which posts it to album, or an organisation's post
                reply(ex, "200", "", story(clue));
                return;
            }
            if (path.equals("account/customize") || path.equals("account/getCustomization")) {
                // one's own settings (FamilyBackgroundImage: one's timeline background): customize {key, value}
                // keeps the caller's; getCustomization {targetUKey, key} answers that user's, "" when unset
                JSONObject owner = path.endsWith("customize") ? user : findUser(java.util.Collections.<String, Object>singletonMap("id", str(params, "targetUKey")));
                JSONObject settings = owner == null || owner.getJSONObject("customization") == null ? new JSONObject() : owner.getJSONObject("customization");
                if (path.endsWith("customize")) {
                    settings.put(str(params, "key"), str(params, "value"));
                    user.put("customization", settings);
                }
                reply(ex, "200", "", str(settings, str(params, "key")));
                return;
            }
            if (path.equals("account/getMailListUserInfo")) {
                // each contact sent {mobile, mobileName}, with the account that has its number (userKey, avatar, gender) where one does
                List<JSONObject> contacts = new ArrayList<>();
                for (Object sent : new JSONObject(params).getJSONArray("inputData")) {
                    JSONObject contact = (JSONObject) sent;
                    for (JSONObject a : accountsByMobile.values()) {
                        if (str(contact, "mobile").equals(a.getString("mobile"))) {
                            contact.put("userKey", a.getString("userId"));
                            contact.put("avatar", a.getString("avatar"));
                            contact.put("gender", a.getIntValue("gender"));
                        }
                    }
                    contacts.add(contact);
                }
                reply(ex, "200", "", contacts);
                return;
            }
            if (path.equals("account/location")) {
                location(ex, method, params, user);
                return;
            }
            if (path.equals("weather") || path.equals("weather/friends") || path.equals("weather/group")) {
                weather(ex, path, params, user);
                return;
            }
            if (path.equals("gradar/isHasFourKindRelationships") || path.equals("gradar/sameAncestor")
                    || path.equals("familytree/familyTreeRelationshipPath")) {
                reply(ex, "200", "", Kinship.answer(path, records("familytree"), user.getString("userId"), params));
                return;
            }
            if (path.equals("subtree/linkPedigree") || path.equals("gradar/ancestor") || path.equals("ft2Pedigree/deleteLinkNew")) {
                Object answer = Pedigree.answer(path, records("familytree", true), records("ft2Pedigree", true), params);
                reply(ex, answer == null ? "404" : "200", answer == null ? "没有该人" : "", answer);
                return;
            }
            if (path.equals("person/addPeopleWithProperty")) {
                // the new person joins the stored tree (Kinship.addRelative); the post stays a record here under its key
                List<JSONObject> trees = records("familytree", true);
                JSONObject person;
                synchronized (trees) {
                    person = Kinship.addRelative(trees, params);
                }
                if (person == null) {
                    reply(ex, "404", "没有该人", null);
                    return;
                }
                params.put("_key", person.getString("_key"));
                List<JSONObject> posts = records(path, true);
                synchronized (posts) {
                    posts.add(new JSONObject(params));
                }
                reply(ex, "200", "", person);
                return;
            }
            if (path.equals("familytree/deleteFT2FT")) {
                Pedigree.unlinkTrees(records("familytree", true), records("familytree/orgTreeLinkApply", true), params);
                reply(ex, "200", "", new JSONObject());
                return;
            }
            if (path.startsWith("familytree") || path.equals("person/changeFather") || path.startsWith("person/node")
                    || path.equals("gcatalog/catalogs") || path.equals("user2ft") && "POST".equals(method) || path.equals("user2ft/exit")) {
                // the trees as the caller sees them, worked out in FamilyTrees; other familytree paths are records
                Object answer = FamilyTrees.answer(this, method, path, params, user);
                if (answer != FamilyTrees.NOT_MINE) {
                    reply(ex, answer == null ? "404" : "200", answer == null ? "没有该记录" : "", answer);
                    return;
                }
            }
            rest(ex, method, path, params, user);
        } catch (RuntimeException e) {
            reply(ex, "500", String.valueOf(e.getMessage()), null);
        }
    }

    /** Account paths; false when the path is an ordinary record path that needs a session. */
    private boolean account(HttpExchange ex, String method, String path, Map<String, Object> p,
                            String token, JSONObject user) throws IOException {
        String mobileKey = key(str(p, "mobileArea"), str(p, "mobile"));
        switch (path) {
            case "account/verifyCode": {
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                smsCodes.put(mobileKey, code);
                System.out.println("SMS code for " + mobileKey + ": " + code);
                reply(ex, "200", "验证码已发送", new JSONObject());
                return true;
            }
            case "account/getTempToken": {
                if (!checkCode(ex, mobileKey, p)) {
                    return true;
                }
                JSONObject account = accountsByMobile.get(mobileKey);
                if (account == null) {
                    reply(ex, "404", "该手机号未注册", null);
                    return true;
                }
                String temp = UUID.randomUUID().toString();
                tempTokens.put(temp, account);
                reply(ex, "200", "", temp);
                return true;
            }
            case "account/pwdSet": {
                JSONObject account = tempTokens.remove(str(p, "tempToken"));
                if (account == null) {
                    reply(ex, "400", "临时凭证无效", null);
                    return true;
                }
                account.put("password", str(p, "password"));
                reply(ex, "200", "", new JSONObject());
                return true;
            }
            case "account/password": {
                if (user == null) {
                    return false;
                }
                if (!str(p, "oldPasswrod").equals(user.getString("password"))) {
                    reply(ex, "400", "原密码错误", null);
                    return true;
                }
                user.put("password", str(p, "newPassword"));
                tokens.remove(token);
                reply(ex, "200", "", new JSONObject());
                return true;
            }
            case "account/myInfo":
                if (user == null) {
                    return false;
                }
                reply(ex, "200", "", publicView(user));
                return true;
            case "account/targetUserInfo":
            case "account/singleUserInfo": {
                if (user == null) {
                    return false;
                }
                JSONObject target = findUser(p);
                reply(ex, "200", "", publicView(target == null ? user : target));
                return true;
            }
            case "account/getUserList": {
                if (user == null) {
                    return false;
                }
                // the admin console's user list: every account, in registration order, paged
                List<JSONObject> all = new ArrayList<>(accountsByMobile.values());
                all.sort((a, b) -> Integer.compare(a.getIntValue("icareId"), b.getIntValue("icareId")));
                int size = intOf(p.get("perPage")) > 0 ? intOf(p.get("perPage")) : 10;
                int from = (Math.max(intOf(p.get("curPage")), 1) - 1) * size;
                List<Object> page = new ArrayList<>();
                for (int i = from; i < Math.min(all.size(), from + size); i++) {
                    page.add(publicView(all.get(i)));
                }
                reply(ex, "200", "", page);
                return true;
            }
            case "account/adminUserSearch":
            case "account/userSearch": {
                if (user == null) {
                    return false;
                }
                String word = str(p, "keyword") + str(p, "key") + str(p, "searchCondition");
                List<Object> found = new ArrayList<>();
                for (JSONObject a : accountsByMobile.values()) {
                    if (!word.isEmpty() && (word.equals(a.getString("icareId")) || word.equals(a.getString("mobile"))
                            || a.getString("nickName").contains(word))) {
                        found.add(publicView(a));
                    }
                }
                reply(ex, "200", "", found);
                return true;
            }
            case "account/checkWechatId": {
                // a WeChat identity bound to an account signs that account in; else the app asks for a phone to bind
                JSONObject bound = null;
                for (JSONObject a : accountsByMobile.values()) {
                    bound = !str(p, "uid").isEmpty() && str(p, "uid").equals(a.getString("wechatUid")) ? a : bound;
                }
                JSONObject r = bound == null ? new JSONObject() : login(bound);
                r.put("bindStatus", bound == null ? 0 : 1);
                reply(ex, "200", "", r);
                return true;
            }
            case "account/loginWechatByVerifyCode": {
                // the SMS-checked phone's account (made from the WeChat profile when there is none) is bound to the identity
                if (!checkCode(ex, mobileKey, p)) {
                    return true;
                }
                JSONObject account = accountsByMobile.get(mobileKey);
                if (account == null) {
                    account = new JSONObject();
                    account.put("mobileArea", str(p, "mobileArea"));
                    account.put("mobile", str(p, "mobile"));
                    account.put("userId", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                    account.put("_key", account.getString("userId"));
                    account.put("icareId", String.valueOf(nextIcareId++));
                    account.put("nickName", str(p, "name"));
                    account.put("avatar", str(p, "iconUrl"));
                    account.put("gender", intOf(p.get("gender")));
                    account.put("needCompleteProfile", str(p, "name").isEmpty());
                    accountsByMobile.put(mobileKey, account);
                }
                account.put("wechatUid", str(p, "uid"));
                reply(ex, "200", "", login(account));
                return true;
            }
            case "account":
            case "account/icare":
                break;
            default:
                return false;
        }
        boolean hasPassword = p.containsKey("password");
        if (path.equals("account") && "POST".equals(method) && p.containsKey("code") && hasPassword) {
            if (!checkCode(ex, mobileKey, p)) {
                return true;
            }
            if (accountsByMobile.containsKey(mobileKey)) {
                reply(ex, "400", "该手机号已注册", null);
                return true;
            }
            JSONObject account = new JSONObject();
            account.putAll(p);
            account.remove("code");
            account.put("userId", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            account.put("_key", account.getString("userId"));
            account.put("icareId", String.valueOf(nextIcareId++));
            account.put("nickName", "");
            account.put("needCompleteProfile", true);
            account.put("right", 10); // a general user; the admin rights (0 to 3) are granted, not signed up for
            account.put("createTime", System.currentTimeMillis()); // the admin console's registration date
            accountsByMobile.put(mobileKey, account);
            reply(ex, "200", "", login(account));
            return true;
        }
        if (hasPassword) {
            JSONObject account = path.equals("account/icare") ? byIcareId(str(p, "icareId"))
                    : accountsByMobile.get(mobileKey);
            if (account == null || !str(p, "password").equals(account.getString("password"))) {
                reply(ex, "400", "账号或密码错误", null);
                return true;
            }
            if (account.getBooleanValue("disabled")) {
                reply(ex, "601", "账号已被禁用", null);
                return true;
            }
            reply(ex, "200", "", login(account));
            return true;
        }
        if (user == null) {
            return false;
        }
        if (!"GET".equals(method)) {
            if (p.get("profile") instanceof Map) {
                // a profile form sends its fields nested under "profile"
                p.putAll((Map<String, Object>) p.remove("profile"));
            }
            for (Map.Entry<String, Object> e : p.entrySet()) {
                if (!e.getKey().equals("password") && !e.getKey().equals("mobile")) {
                    user.put(e.getKey(), e.getValue());
                }
            }
            if (!user.getString("nickName").isEmpty()) {
                user.put("needCompleteProfile", false);
            }
        }
        reply(ex, "200", "", publicView(user));
        return true;
    }

    /**
     * Stations: creating, reading, changing, following and deleting one (by starKey), the user's own
     * and followed lists, the domain check and the search share one collection, "star", whose
     * records are keyed by _key.
     */
    private boolean star(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        if (p.containsKey("starKey")) {
            p.put("_key", p.remove("starKey"));
        }
        switch (path) {
            case "star/createStar":
                // a new station has its three group chats: guests (with its owner), subscribers and fans
                for (String[] g : new String[][]{{"intimateGroupKey", "嘉宾群"}, {"subscribeGroupKey", "订阅群"}, {"fansGroupKey", "粉丝群"}}) {
                    p.put(g[0], groupMember(null, str(p, "name") + g[1], user.getString("userId"), g[1].equals("嘉宾群")));
                }
                // and its default channel (special 1), which getMainStarAndDefaultSeries reads with it
                p.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                JSONObject channel = new JSONObject();
                channel.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                channel.put("starKey", p.get("_key"));
                channel.put("name", "默认频道");
                channel.put("special", 1);
                channel.put("creator", creatorOf(user));
                channel.put("createTime", System.currentTimeMillis());
                records("series", true).add(channel);
                rest(ex, "POST", "star", p, user);
                return true;
            case "star/starDetail":
            case "star/getMainStarAndDefaultSeries":
            case "star/dealCareStarAllSeries":
            case "star/setStarProperty":
            case "star/setSeriesOrder":
            case "star/deleteStar": {
                JSONObject found = null;
                for (JSONObject r : records("star", true)) {
                    found = str(p, "_key").equals(r.getString("_key")) ? r : found;
                    // a user's main station: the first one that user made
                    boolean main = found == null && path.endsWith("DefaultSeries");
                    found = main && str(p, "targetUKey").equals(r.getJSONObject("creator").getString("userId")) ? r : found;
                }
                if (found == null) {
                    reply(ex, "404", "微站不存在", null);
                } else if (path.endsWith("starDetail") || path.endsWith("DefaultSeries")) {
                    // what the station is to the one who asks: its creator (role 1) or a follower
                    JSONObject mine = new JSONObject();
                    mine.putAll(found); // a copy: new JSONObject(map) would wrap the stored record
                    boolean cares = found.getJSONArray("careUsers") != null
                            && found.getJSONArray("careUsers").contains(user.getString("userId"));
                    mine.put("role", isCreator(found, user) ? 1 : 0);
                    mine.put("starChatRight", isCreator(found, user) ? 1 : cares ? 3 : 4); // guest, fan or visitor
                    mine.put("ownerKey", found.getJSONObject("creator").getString("userId"));
                    List<String> picked = picked(found.getString("_key"), user);
                    mine.put("careStar", cares || !picked.isEmpty());
                    mine.put("careStarAllSeries", cares);
                    mine.remove("careUsers");
                    mine.remove("specialUsers");
                    // its channels, each with whether the asker may see it and is its owner (role 1) or
                    // a follower (role 20, who may post there for review); the plugins and friend chains that it quotes
                    List<JSONObject> channels = channels(found.getString("_key"));
                    for (JSONObject c : channels) {
                        c.put("seeSeries", seen(c, "series", user));
                        c.put("careSeries", cares || picked.contains(c.getString("_key")));
                        c.put("role", isCreator(c, user) ? 1 : c.getBooleanValue("careSeries") ? 20 : 0);
                    }
                    mine.put("seriesInfo", channels);
                    String starKey = found.getString("_key");
                    for (String m : new String[]{"plugin", "friendChain"}) {
                        List<JSONObject> quotes = quoted(m, user);
                        quotes.removeIf(q -> !starKey.equals(q.getString("starKey")));
                        mine.put(m + "Info", quotes);
                    }
                    for (JSONObject t : found.getBooleanValue("openFamilyTree") ? records("familytree", true) : new ArrayList<JSONObject>()) {
                        // a family-tree station shows the first tree that its owner made
                        if (!mine.containsKey("familyTreeKey")
                                && found.getJSONObject("creator").getString("userId").equals(t.getString("ownerUKey"))) {
                            mine.put("familyTreeKey", t.getString("_key"));
                        }
                    }
                    reply(ex, "200", "", mine);
                } else if (path.endsWith("dealCareStarAllSeries")) {
                    // status 1 follows the station with all its channels, 2 stops following
                    if (found.getJSONArray("careUsers") == null) {
                        found.put("careUsers", new com.alibaba.fastjson.JSONArray());
                    }
                    found.getJSONArray("careUsers").remove(user.getString("userId"));
                    String key = found.getString("_key"); // and drops the channels picked one by one
                    records("series/dealCareSeriesBatch", true).removeIf(b -> key.equals(b.getString("starKey")) && isCreator(b, user));
                    if (intOf(p.get("status")) == 1) {
                        found.getJSONArray("careUsers").add(user.getString("userId"));
                    }
                    if (found.containsKey("fansGroupKey")) { // a follower is in the fans' group chat
                        groupMember(found.getString("fansGroupKey"), null, user.getString("userId"), intOf(p.get("status")) == 1);
                    }
                    reply(ex, "200", "", new JSONObject());
                } else if (path.endsWith("deleteStar")) {
                    records("star", true).remove(found);
                    reply(ex, "200", "", new JSONObject());
                } else {
                    found.putAll(p);
                    reply(ex, "200", "", found);
                }
                return true;
            }
            case "star/searchAll": {
                // searchType 1 searches stations, channels and articles together; each entry says which.
                int type = intOf(p.get("searchType"));
                String[][] kinds = {{"2", "star", "name"}, {"3", "series", "name"}, {"5", "album", "title"}};
                List<JSONObject> found = new ArrayList<>();
                for (String[] kind : kinds) {
                    for (JSONObject r : type == 1 || type == intOf(kind[0]) ? records(kind[1], true) : new ArrayList<JSONObject>()) {
                        if (String.valueOf(r.get(kind[2])).contains(str(p, "searchCondition"))) {
                            JSONObject hit = new JSONObject();
                            hit.putAll(r);
                            hit.put("searchType", intOf(kind[0]));
                            if (kind[1].equals("star")) {
                                hit.put("seriesNum", channels(r.getString("_key")).size());
                            }
                            found.add(hit);
                        }
                    }
                }
                reply(ex, "200", "", intOf(p.get("curPage")) <= 1 ? found : new ArrayList<JSONObject>());
                return true;
            }
            case "star/searchStar": {
                // the stations whose name holds the word, each with its channels, on one page
                String word = str(p, "searchCondition");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : word.isEmpty() || intOf(p.get("curPage")) > 1 ? new ArrayList<JSONObject>() : records("star", true)) {
                    if (String.valueOf(r.get("name")).contains(word)) {
                        JSONObject hit = new JSONObject();
                        hit.putAll(r);
                        hit.remove("careUsers");
                        hit.put("seriesInfo", channels(r.getString("_key")));
                        found.add(hit);
                    }
                }
                reply(ex, "200", "", found);
                return true;
            }
            case "star/careAndMyDetail":
            case "star/dealSpecialCareStar": {
                // the stations the user made or follows, each with whether the user holds it dear
                // (specialCare); dealSpecialCareStar {starKey, status 1 or 2} marks or unmarks one
                String me = user.getString("userId");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : records("star", true)) {
                    if (!r.containsKey("specialUsers")) {
                        r.put("specialUsers", new com.alibaba.fastjson.JSONArray());
                    }
                    boolean cares = r.getJSONArray("careUsers") != null && r.getJSONArray("careUsers").contains(me)
                            || !picked(r.getString("_key"), user).isEmpty();
                    if (path.endsWith("Detail") && (cares || isCreator(r, user))) {
                        JSONObject s = new JSONObject();
                        s.putAll(r);
                        s.remove("careUsers");
                        s.remove("specialUsers");
                        s.put("specialCare", r.getJSONArray("specialUsers").contains(me));
                        s.put("ownerKey", r.getJSONObject("creator").getString("userId"));
                        found.add(s);
                    } else if (str(p, "_key").equals(r.getString("_key"))) {
                        r.getJSONArray("specialUsers").remove(me);
                        if (intOf(p.get("status")) == 1) {
                            r.getJSONArray("specialUsers").add(me);
                        }
                        found.add(r);
                    }
                }
                if (path.endsWith("Detail") || !found.isEmpty()) {
                    reply(ex, "200", "", path.endsWith("Detail") ? found : new JSONObject());
                } else {
                    reply(ex, "404", "微站不存在", null);
                }
                return true;
            }
            case "star/nearBy": {
                // stations (nearByType 1, each at its owner's place) or users (2) within 50 km of where
                // the caller last was (account/location), nearest first, dis in metres; nearByGender
                // 1 or 2 keeps those whose owner is of that gender (one who gave none passes), 3 all
                JSONObject here = byKey(records("account/location", true), user.getString("userId"));
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject place : here == null ? new ArrayList<JSONObject>() : records("account/location", true)) {
                    JSONObject owner = findUser(java.util.Collections.<String, Object>singletonMap("id", place.getString("_key")));
                    double dLa = (place.getDoubleValue("la") - here.getDoubleValue("la")) * 111000;
                    double dLo = (place.getDoubleValue("lo") - here.getDoubleValue("lo")) * 111000 * Math.cos(Math.toRadians(here.getDoubleValue("la")));
                    long dis = Math.round(Math.sqrt(dLa * dLa + dLo * dLo));
                    int gender = owner == null ? 0 : owner.getIntValue("gender");
                    int wanted = intOf(p.get("nearByGender"));
                    if (owner == null || owner == user || dis > 50000 || gender != 0 && wanted != 3 && gender != wanted) {
                        continue;
                    }
                    for (JSONObject r : intOf(p.get("nearByType")) == 2 ? java.util.Collections.singletonList(owner) : records("star", true)) {
                        if (r == owner || isCreator(r, owner)) {
                            JSONObject n = new JSONObject();
                            n.put("_key", r.getString("_key"));
                            n.put("name", r == owner ? owner.getString("nickName") : r.getString("name"));
                            n.put("logo", r == owner ? owner.getString("avatar") : r.getString("logo"));
                            n.put("dis", String.valueOf(dis));
                            found.add(n);
                        }
                    }
                }
                found.sort((a, b) -> Long.compare(a.getLongValue("dis"), b.getLongValue("dis")));
                reply(ex, "200", "", intOf(p.get("curPage")) <= 1 ? found : new ArrayList<JSONObject>());
                return true;
            }
            case "star/searchFamilyTreeStar": {
                // the stations that show a family tree (made with openFamilyTree), which a friend chain may link to
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : intOf(p.get("curPage")) > 1 ? new ArrayList<JSONObject>() : records("star", true)) {
                    if (r.getBooleanValue("openFamilyTree")) {
                        JSONObject hit = (JSONObject) r.clone();
                        hit.remove("careUsers");
                        found.add(hit);
                    }
                }
                reply(ex, "200", "", found);
                return true;
            }
            case "star/listStarSelect": {
                // the stations one may put a story into: those one made (of targetUKey, or one's own), with their channels
                String owner = p.containsKey("targetUKey") ? str(p, "targetUKey") : user.getString("userId");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : intOf(p.get("curPage")) > 1 ? new ArrayList<JSONObject>() : records("star", true)) {
                    if (owner.equals(r.getJSONObject("creator").getString("userId"))) {
                        JSONObject hit = (JSONObject) r.clone(); // a copy, without who follows it
                        hit.remove("careUsers");
                        hit.put("seriesInfo", channels(r.getString("_key")));
                        found.add(hit);
                    }
                }
                reply(ex, "200", "", found);
                return true;
            }
            case "star/isDomainExist":
            case "star/myCareListAll":
            case "star/myList": {
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : records("star", true)) {
                    boolean cares = r.getJSONArray("careUsers") != null
                            && r.getJSONArray("careUsers").contains(user.getString("userId"))
                            || path.endsWith("myCareListAll") && !picked(r.getString("_key"), user).isEmpty();
                    if (path.endsWith("myCareListAll") && cares) {
                        // a followed station's row opens its channels, each with whether the user follows it
                        JSONObject mine = new JSONObject();
                        mine.putAll(r);
                        List<String> picked = picked(r.getString("_key"), user);
                        List<JSONObject> channels = channels(r.getString("_key"));
                        for (JSONObject c : channels) {
                            c.put("careSeries", picked.isEmpty() || picked.contains(c.getString("_key")));
                        }
                        mine.put("seriesInfo", channels);
                        r = mine;
                    }
                    if (path.endsWith("myList") ? isCreator(r, user) : path.endsWith("myCareListAll") ? cares
                            : str(p, "domain").equals(r.getString("domain"))) {
                        found.add(r);
                    }
                }
                boolean firstPage = intOf(p.get("curPage")) <= 1;
                reply(ex, "200", "", path.endsWith("isDomainExist") ? String.valueOf(!found.isEmpty())
                        : firstPage ? found : new ArrayList<JSONObject>());
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Plugins and friend chains quoted into a station (module "plugin" or "friendChain"): a quote is
     * the record of m/quoteSingle {starKey, <m>AppKey}, one a station and record; m/quote changes (PUT, or POST naming it by
     * friendChainKey) or removes (DELETE {key}) it; m/myQuoteList {starKey} answers the published
     * records that the station quotes, each under its quote's key with the quote's settings, as does
     * plugin/pluginDetail {pluginKey} for one. A request to see a quoted plugin makes its owner a feed (71).
     */
    private boolean quotes(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        if (!path.contains("/") && "GET".equals(method) && p.containsKey("starKey")) {
            // the published ones, each as the station's quote of it where it quotes it (isLinked), with the count of stations quoting it
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> quotes = quoted(path, user);
            for (JSONObject r : records(path)) {
                JSONObject c = new JSONObject();
                c.putAll(r);
                c.put("isLinked", false);
                int links = 0;
                for (JSONObject q : quotes) {
                    boolean same = String.valueOf(r.get(path + "AppKey")).equals(q.getString(path + "AppKey"));
                    links += same ? 1 : 0; // one quote a station and record
                    c = same && str(p, "starKey").equals(q.getString("starKey")) ? q : c;
                }
                c.put("linkCount", links);
                found.add(c);
            }
            reply(ex, "200", "", intOf(p.get("curPage")) <= 1 ? found : new ArrayList<JSONObject>());
            return true;
        }
        if (!path.contains("/")) {
            return false;
        }
        String m = path.substring(0, path.indexOf('/'));
        for (JSONObject q : path.endsWith("/quoteSingle") && "POST".equals(method) ? records(path) : new ArrayList<JSONObject>()) {
            if (str(p, "starKey").equals(q.getString("starKey")) && str(p, m + "AppKey").equals(q.getString(m + "AppKey"))) {
                reply(ex, "200", "", q); // one quote a station and chain (or plugin): a repeat changes nothing
                return true;
            }
        }
        if (path.endsWith("/quote")) {
            if (p.containsKey("friendChainKey")) {
                p.put("key", p.remove("friendChainKey"));
            }
            rest(ex, "DELETE".equals(method) ? method : "PUT", m + "/quoteSingle", p, user);
            return true;
        }
        if (path.equals("plugin/applySeePlugin")) {
            JSONObject quote = byKey(records("plugin/quoteSingle", true), str(p, "pluginKey"));
            if (quote == null) {
                reply(ex, "404", "插件不存在", null);
                return true;
            }
            p.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            for (JSONObject q : quoted("plugin", user)) {
                p.put("pluginName", quote.getString("_key").equals(q.getString("_key")) ? q.getString("pluginName") : p.get("pluginName"));
            }
            JSONObject star = byKey(records("star", true), quote.getString("starKey"));
            p.put("starName", star == null ? "" : star.getString("name"));
            feed(user, quote.getJSONObject("creator").getString("userId"), 71, str(p, "_key"));
            return false;
        }
        if (!path.endsWith("/myQuoteList") && !path.equals("plugin/pluginDetail")) {
            return false;
        }
        List<JSONObject> found = quoted(m, user);
        found.removeIf(q -> path.endsWith("Detail") ? !str(p, "pluginKey").equals(q.getString("_key"))
                : !str(p, "starKey").equals(q.getString("starKey")));
        if (path.endsWith("Detail") && found.isEmpty()) {
            return false; // a published plugin's own record
        }
        reply(ex, "200", "", path.endsWith("Detail") ? found.get(0) : found);
        return true;
    }

    /** The quotes of module m ("plugin", "friendChain"): each the published record merged with its quote, seen by the user. */
    private List<JSONObject> quoted(String m, JSONObject user) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject q : records(m + "/quoteSingle")) {
            for (JSONObject r : records(m)) {
                if (String.valueOf(r.get(m + "AppKey")).equals(q.getString(m + "AppKey"))) {
                    JSONObject c = new JSONObject();
                    c.putAll(r);
                    c.putAll(q);
                    c.put("isLinked", true);
                    c.put("seePlugin", seen(c, "plugin", user));
                    JSONObject tree = byKey(records("star", true), String.valueOf(q.get("targetFTStarKey"))); // the family-tree station a friend chain links to
                    if (tree != null) {
                        c.put("ftStarKey", tree.getString("_key"));
                        c.put("ftStarName", tree.getString("name"));
                    }
                    found.add(c);
                }
            }
        }
        return found;
    }

    /**
     * Whether the user may see a channel or quoted plugin (kind "series" or "plugin"): its owner may,
     * all may when it is public (publish 1) and not paid (subscribePay), and one who answered its question (kind/seeKind) or whom
     * its owner let in (kind/agreeSeeKind, targetUKey), or a subscriber (payment/seriesOrPluginSubscribe).
     */
    private boolean seen(JSONObject r, String kind, JSONObject user) {
        boolean seen = isCreator(r, user) || r.getIntValue("publish") <= 1 && !r.getBooleanValue("subscribePay")
                || subscribed(user, r);
        String k = kind.equals("series") ? "Series" : "Plugin";
        for (JSONObject g : records(kind + "/see" + k)) {
            seen |= r.getString("_key").equals(g.getString(kind + "Key")) && isCreator(g, user);
        }
        for (JSONObject g : records(kind + "/agreeSee" + k)) {
            seen |= r.getString("_key").equals(g.getString(kind + "Key")) && user.getString("userId").equals(g.getString("targetUKey"));
        }
        return seen;
    }

    /**
     * Articles sent to a channel (POST album naming "series"): one by someone other than the channel's
     * owner waits for review (pass 1) unless the channel shows them at once; the owner's are passed
     * (2). GET album {seriesKey} lists a channel's articles ("allSeries": the station's), with those
     * collected or quoted into it (putInto), which detailNew reads too: with type 7,
     * 6 or 8 (the review tabs) those waiting, passed or rejected, otherwise the passed ones; PATCH
     * album/checkPassOrNot {key, passOrNot 2 or 3}, by the channel's owner, passes or rejects one.
     */
    private boolean channelArticles(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        List<JSONObject> albums = records("album", true);
        if (path.equals("album/checkPassOrNot")) {
            JSONObject article = byKey(albums, str(p, "key"));
            JSONObject series = article == null ? null : byKey(records("series", true), String.valueOf(article.get("seriesKey")));
            if (series == null || !isCreator(series, user) || article.getIntValue("pass") == 0) {
                reply(ex, "404", "没有待审核的稿件", null);
            } else {
                article.put("pass", intOf(p.get("passOrNot")));
                reply(ex, "200", "", article.getString("_key"));
            }
            return true;
        }
        if ("POST".equals(method)) {
            String key = p.get("series") instanceof String ? str(p, "series") : str(p, "seriesKey");
            JSONObject series = byKey(records("series", true), key);
            if (series != null) {
                p.put("seriesKey", key);
                p.put("pass", isCreator(series, user) || series.getBooleanValue("showImmediately") ? 2 : 1);
            }
            return false;
        }
        albums = putInto(albums);
        if (path.equals("album/detailNew")) {
            // an article sent to a channel names it by key; its reader shows the channel
            JSONObject article = byKey(albums, str(p, "key"));
            if (article == null || !(article.get("series") instanceof String)) {
                return false;
            }
            JSONObject a = reactions(withSeries(article), user);
            a.put("role", isCreator(article, user) ? 1 : 0);
            reply(ex, "200", "", a);
            return true;
        }
        if (!"GET".equals(method) || !p.containsKey("seriesKey")) {
            return false;
        }
        int type = intOf(p.get("type"));
        int pass = type == 7 ? 1 : type == 6 ? 2 : type == 8 ? 3 : 2;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : albums) {
            JSONObject series = byKey(records("series", true), String.valueOf(a.get("seriesKey")));
            boolean in = series != null && (str(p, "seriesKey").equals(series.getString("_key"))
                    || str(p, "seriesKey").equals("allSeries") && str(p, "starKey").equals(series.getString("starKey")));
            if (in && (a.containsKey("pass") ? a.getIntValue("pass") : 2) == pass) {
                found.add(withSeries(a));
            }
        }
        int size = intOf(p.get("perPage")) > 0 ? intOf(p.get("perPage")) : 10;
        int from = (Math.max(intOf(p.get("curPage")), 1) - 1) * size;
        reply(ex, "200", "", from >= found.size() ? new ArrayList<JSONObject>() : found.subList(from, Math.min(found.size(), from + size)));
        return true;
    }

    /**
     * The stories, and those collected (album/collection {key, series}) or quoted (album/link
     * {linkAlbumKey, series}) into a channel each as it stands there: in that channel, a quote under
     * its own key and marked as a link.
     */
    private List<JSONObject> putInto(List<JSONObject> albums) {
        List<JSONObject> all = new ArrayList<>(albums);
        for (String put : new String[]{"album/collection", "album/link"}) {
            boolean link = put.endsWith("link");
            for (JSONObject c : records(put)) {
                JSONObject a = byKey(albums, c.getString(link ? "linkAlbumKey" : "key"));
                if (a != null) {
                    JSONObject there = (JSONObject) a.clone();
                    there.put("series", c.getString("series"));
                    there.put("seriesKey", c.getString("series"));
                    there.put("link", link);
                    there.put("_key", link ? c.getString("_key") : a.getString("_key"));
                    all.add(there);
                }
            }
        }
        return all;
    }

    /** A copy of an article whose "series" names its channel by key, with the channel {_key, name} there. */
    private JSONObject withSeries(JSONObject article) {
        JSONObject a = new JSONObject();
        a.putAll(article);
        JSONObject series = byKey(records("series", true), String.valueOf(article.get("seriesKey")));
        if (article.get("series") instanceof String && series != null) {
            JSONObject s = new JSONObject();
            s.put("_key", series.getString("_key"));
            s.put("name", series.getString("name"));
            a.put("series", s);
        }
        return a;
    }

    /**
     * Content delivery between channels. POST series/distribute {disOrSubType 1 (deliver) or 4
     * (subscribe), sourceSeriesKey, targetSeriesKey, selectOrNot 1 (ask) or 2 (withdraw)} keeps the
     * relation, pending (status 1 or 4) until the owner of the other channel agrees (2), makes that
     * owner a feed (78 or 79) and answers the status. distributeList and subscribeList answer the
     * stations on the other side of a channel's relations with their channels and each one's status;
     * distributeInfo answers the asked station's channels for its owner to pick one; dealDistribute
     * {distributeApplyKey, newTargetSeriesKey, feedKey, status} settles it, by that owner alone;
     * dealSubscribe {distributeApplyKey, feedKey, status} settles a subscription (not a delivery) the same way, into the asked channel.
     */
    private void distribute(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        List<JSONObject> relations = records("series/distribute", true);
        synchronized (records) {
            JSONObject relation = byKey(relations, str(p, "distributeApplyKey"));
            boolean deliver = relation == null ? intOf(p.get("disOrSubType")) == 1 || path.endsWith("distributeList")
                    : relation.getIntValue("disOrSubType") == 1;
            String mine = deliver ? "sourceSeriesKey" : "targetSeriesKey";
            String theirs = deliver ? "targetSeriesKey" : "sourceSeriesKey";
            if (path.equals("series/distribute")) {
                JSONObject other = byKey(records("series", true), str(p, theirs));
                if (other == null) {
                    reply(ex, "404", "频道不存在", null);
                    return;
                }
                relations.removeIf(r -> str(r, mine).equals(str(p, mine)) && str(r, theirs).equals(str(p, theirs)));
                int status = intOf(p.get("selectOrNot")) == 1 ? intOf(p.get("disOrSubType")) : 0;
                if (status != 0) {
                    JSONObject r = new JSONObject();
                    r.putAll(p);
                    r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                    r.put("creator", creatorOf(user));
                    r.put("status", status);
                    relations.add(r);
                    feed(user, other.getJSONObject("creator").getString("userId"), deliver ? 78 : 79, r.getString("_key"));
                }
                reply(ex, "200", "", String.valueOf(status));
            } else if (path.endsWith("List")) {
                Map<String, JSONObject> stations = new LinkedHashMap<>();
                for (JSONObject r : relations) {
                    JSONObject series = str(p, "seriesKey").equals(r.getString(mine)) && r.getIntValue("disOrSubType") == (deliver ? 1 : 4)
                            ? byKey(records("series", true), r.getString(theirs)) : null;
                    JSONObject star = series == null ? null : byKey(records("star", true), series.getString("starKey"));
                    if (star != null && !stations.containsKey(star.getString("_key"))) {
                        JSONObject s = new JSONObject();
                        s.put("_key", star.getString("_key"));
                        s.put("name", star.getString("name"));
                        s.put("logo", star.getString("logo"));
                        s.put("seriesInfo", channels(star.getString("_key")));
                        stations.put(star.getString("_key"), s);
                    }
                    for (Object c : star == null ? new ArrayList<>() : stations.get(star.getString("_key")).getJSONArray("seriesInfo")) {
                        if (series.getString("_key").equals(((JSONObject) c).getString("_key"))) {
                            ((JSONObject) c).put("status", r.getIntValue("status"));
                        }
                    }
                }
                reply(ex, "200", "", new ArrayList<>(stations.values()));
            } else {
                JSONObject asked = relation == null ? null : byKey(records("series", true), relation.getString(theirs));
                JSONObject picked = !path.endsWith("dealSubscribe") ? byKey(records("series", true), str(p, "newTargetSeriesKey"))
                        : deliver ? null : asked;
                if (asked == null || !isCreator(asked, user)) {
                    reply(ex, "404", "没有该投递申请", null);
                } else if (path.endsWith("distributeInfo")) {
                    List<JSONObject> options = new ArrayList<>();
                    for (JSONObject c : channels(asked.getString("starKey"))) {
                        JSONObject o = new JSONObject();
                        o.put("_key", c.getString("_key"));
                        o.put("name", c.getString("name"));
                        o.put("targetSeries", c.getString("_key").equals(asked.getString("_key")));
                        options.add(o);
                    }
                    reply(ex, "200", "", options);
                } else if (relation.getIntValue("status") != relation.getIntValue("disOrSubType") || picked == null || !isCreator(picked, user)) {
                    reply(ex, "400", "该投递已处理或频道无效", null);
                } else {
                    relation.put(theirs, picked.getString("_key"));
                    relation.put("status", intOf(p.get("status")));
                    JSONObject f = byKey(records("feed/feedList", true), str(p, "feedKey"));
                    if (f != null) {
                        f.put("status", 0); // handled
                    }
                    reply(ex, "200", "", relation.getString("_key"));
                }
            }
        }
    }

    /**
     * Handing a station (type 1) or some of its channels and plugins (type 2, transferContent
     * [{type "series" or "plugin", key}]) to a friend. POST transfer/transfer keeps the offer and
     * makes the receiver a feed (61); transfer/info answers it as the receiver's screen reads it;
     * transfer/dealTransferApply {transferApplyKey, status 2, starKey (type 2: the receiver's own
     * station)}, by the receiver alone, ends the offer; status 2 moves the owner: of the station and its channels, or
     * of the named channels and plugins, which move into that station.
     */
    private boolean transfer(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        List<JSONObject> offers = records("transfer/transfer", true);
        synchronized (records) {
            if (path.equals("transfer/transfer")) {
                JSONObject r = new JSONObject();
                r.putAll(p);
                r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                r.put("creator", creatorOf(user));
                offers.add(r);
                feed(user, str(p, "targetUKey"), 61, r.getString("_key"));
                reply(ex, "200", "", r);
                return true;
            }
            if (!path.equals("transfer/info") && !path.equals("transfer/dealTransferApply")) {
                return false;
            }
            JSONObject offer = byKey(offers, str(p, "transferApplyKey"));
            if (offer == null || !user.getString("userId").equals(offer.getString("targetUKey"))) {
                reply(ex, "404", "没有该转移申请", null);
                return true;
            }
            JSONObject star = byKey(records("star", true), offer.getString("starKey"));
            List<JSONObject> items = new ArrayList<>();
            List<String> series = new ArrayList<>();
            List<String> plugins = new ArrayList<>();
            com.alibaba.fastjson.JSONArray content = offer.getJSONArray("transferContent");
            for (int i = 0; content != null && i < content.size(); i++) {
                String type = content.getJSONObject(i).getString("type");
                JSONObject item = byKey(records(type, true), content.getJSONObject(i).getString("key"));
                if (item != null) {
                    items.add(item);
                    (type.equals("plugin") ? plugins : series).add(item.containsKey("pluginName") ? item.getString("pluginName") : item.getString("name"));
                }
            }
            if (path.equals("transfer/info")) {
                JSONObject info = new JSONObject();
                info.put("type", offer.getIntValue("type"));
                info.put("transferStarName", star == null ? "" : star.getString("name"));
                info.put("transferPeopleName", offer.getJSONObject("creator").getString("nickName"));
                info.put("transferSeries", series);
                info.put("transferPlugin", plugins);
                reply(ex, "200", "", info);
                return true;
            }
            boolean whole = offer.getIntValue("type") == 1;
            JSONObject into = whole ? star : byKey(records("star", true), str(p, "starKey"));
            if (into == null || !whole && !isCreator(into, user)) {
                reply(ex, "400", "微站无效", null);
                return true;
            }
            offers.remove(offer); // dealt with: it leaves the open offers
            if (intOf(p.get("status")) == 2) {
                for (JSONObject s : whole ? records("series", true) : new ArrayList<JSONObject>()) {
                    if (into.getString("_key").equals(s.getString("starKey"))) {
                        items.add(s);
                    }
                }
                if (whole) {
                    into.put("creator", creatorOf(user));
                }
                for (JSONObject item : items) {
                    item.put("starKey", into.getString("_key"));
                    item.put("creator", creatorOf(user));
                }
            }
            reply(ex, "200", "", offer.getString("_key"));
            return true;
        }
    }

    /** A feed for one user (receiverKey) that names a record (payloadId, referenceId), as feed/feedList lists it. */
    JSONObject feed(JSONObject from, String to, int payloadType, String key) {
        JSONObject f = new JSONObject();
        f.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        f.put("creator", creatorOf(from));
        f.getJSONObject("creator").put("userName", from.getString("nickName")); // the name a feed row shows
        f.put("receiverKey", to);
        f.put("payloadType", payloadType);
        f.put("payloadId", key);
        f.put("referenceId", key);
        f.put("status", 1);
        f.put("createTime", System.currentTimeMillis());
        records("feed/feedList", true).add(f);
        return f;
    }

    /** Takes a user into a group's members, or out; a null groupKey makes the group, with the user as its master. */
    private String groupMember(String groupKey, String name, String userId, boolean join) {
        synchronized (records) {
            if (groupKey == null) {
                JSONObject g = new JSONObject();
                groupKey = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                g.put("_key", groupKey);
                g.put("groupName", name);
                g.put("groupMaster", userId);
                g.put("createTime", System.currentTimeMillis());
                records("group", true).add(g);
            }
            String key = groupKey;
            records("groupmember", true).removeIf(m -> key.equals(m.getString("groupId")) && userId.equals(m.getString("userId")));
            if (join) {
                JSONObject m = new JSONObject();
                m.put("groupId", groupKey);
                m.put("userId", userId);
                m.put("role", name != null ? 2 : 4);
                m.put("joinTime", System.currentTimeMillis());
                records("groupmember", true).add(m);
            }
            return groupKey;
        }
    }

    /**
     * A station's channels: copies of the series records that name its key, in the order that the
     * station last set (star/setSeriesOrder); those it does not name follow in creation order.
     */
    private List<JSONObject> channels(String starKey) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : records("series", true)) {
            if (starKey.equals(r.getString("starKey"))) {
                JSONObject c = new JSONObject();
                c.putAll(r);
                list.add(c);
            }
        }
        JSONObject star = byKey(records("star", true), starKey);
        List<Object> order = star == null || star.getJSONArray("seriesOrder") == null ? new ArrayList<>() : star.getJSONArray("seriesOrder");
        list.sort(java.util.Comparator.comparingInt(c -> order.contains(c.getString("_key")) ? order.indexOf(c.getString("_key")) : order.size()));
        return list;
    }

    /** The keys of a station's channels that the user picked last (series/dealCareSeriesBatch {starKey, seriesKeyArray [{type, key}]}). */
    private List<String> picked(String starKey, JSONObject user) {
        List<String> keys = new ArrayList<>();
        for (JSONObject b : records("series/dealCareSeriesBatch", true)) {
            if (starKey.equals(b.getString("starKey")) && isCreator(b, user)) {
                keys.clear();
                for (Object m : b.getJSONArray("seriesKeyArray")) {
                    keys.add(((JSONObject) m).getString("key"));
                }
            }
        }
        return keys;
    }

    private static JSONObject byKey(List<JSONObject> list, String key) {
        for (JSONObject r : list) {
            if (key.equals(r.getString("_key"))) {
                return r;
            }
        }
        return null;
    }

    private static boolean isCreator(JSONObject record, JSONObject user) {
        return user.getString("userId").equals(record.getJSONObject("creator").getString("userId"));
    }

    /**
     * The wallet of the signed-in user: its state, the pay PIN (a payment token after a PIN check or
     * an SMS code), password-free paying, and paying from the balance, which is refused when the
     * balance is short (payment apps answer unpaid, so nothing is added to it from outside).
     */
    private boolean payment(HttpExchange ex, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        switch (path) {
            case "payment/accountInfo": {
                JSONObject r = new JSONObject();
                r.put("userId", user.getString("userId"));
                r.put("balance", user.getDoubleValue("balance"));
                r.put("income", user.getDoubleValue("income"));
                r.put("outcome", user.getDoubleValue("outcome"));
                r.put("pin", user.containsKey("paymentPIN") ? 1 : 0);
                r.put("isFreeToPayOpen", user.getIntValue("isFreeToPayOpen"));
                r.put("maxFreeToPayFee", user.getDoubleValue("freeToPayFee"));
                reply(ex, "200", "", r);
                return true;
            }
            case "payment/verifyPINAndGenerateToken":
                if (!str(p, "paymentPIN").equals(user.getString("paymentPIN"))) {
                    reply(ex, "400", "支付密码错误", null);
                    return true;
                }
                String paymentToken = UUID.randomUUID().toString();
                tempTokens.put(paymentToken, user);
                reply(ex, "200", "", paymentToken);
                return true;
            case "payment/forgetPaymentPassword": {
                if (!checkCode(ex, key(user.getString("mobileArea"), user.getString("mobile")), p)) {
                    return true;
                }
                String temp = UUID.randomUUID().toString();
                tempTokens.put(temp, user);
                reply(ex, "200", "", temp);
                return true;
            }
            case "payment/accountUpdate":
                if (user.containsKey("paymentPIN") && tempTokens.remove(str(p, "paymentToken")) != user) {
                    reply(ex, "400", "支付凭证无效", null);
                    return true;
                }
                for (String k : new String[]{"paymentPIN", "isFreeToPayOpen", "freeToPayFee"}) {
                    if (p.containsKey(k)) {
                        user.put(k, p.get(k));
                    }
                }
                reply(ex, "200", "", new JSONObject());
                return true;
            case "payment/sendSingleRedPacket":
            case "payment/sendGroupRedPacket":
            case "payment/transfer": {
                int count = path.endsWith("GroupRedPacket") ? Math.max(1, intOf(p.get("count"))) : 1;
                double each = Double.parseDouble(str(p, "amount"));
                double total = intOf(p.get("type")) == 3 ? each * count : each;
                if (!paid(ex, p, user, total)) {
                    return true;
                }
                JSONObject packet = new JSONObject();
                packet.putAll(p);
                packet.remove("paymentToken");
                packet.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                packet.put("fromUserKey", user.getString("userId"));
                packet.put("amount", total);
                packet.put("count", count);
                packet.put("left", total);
                packet.put("receive", new ArrayList<JSONObject>());
                packet.put("createTime", System.currentTimeMillis());
                records("payment/packets", true).add(packet);
                String kind = path.endsWith("transfer") ? "转账" : "红包";
                JSONObject to = packet.containsKey("groupKey") ? byKey(records("group", true), str(p, "groupKey"))
                        : findUser(java.util.Collections.<String, Object>singletonMap("id", str(p, "targetKey")));
                ledger("payment/list", user, 2, kind, str(p, "remarks"), total, to);
                reply(ex, "200", "", packet.getString("_key"));
                return true;
            }
            case "payment/receiveSingleRedPacket":
            case "payment/receiveGroupRedPacket":
            case "payment/receiveTransfer":
            case "payment/detail": {
                JSONObject packet = null;
                for (JSONObject r : records("payment/packets", true)) {
                    packet = str(p, "redPacketKey").equals(r.getString("_key")) ? r : packet;
                }
                if (packet == null) {
                    reply(ex, "404", "红包不存在", null);
                    return true;
                }
                synchronized (packet) {
                    String me = user.getString("userId");
                    List<JSONObject> got = packet.getJSONArray("receive").toJavaList(JSONObject.class);
                    boolean received = false;
                    for (JSONObject g : got) {
                        received |= me.equals(g.getString("key"));
                    }
                    boolean forMe = packet.containsKey("groupKey") || me.equals(packet.getString("targetKey"));
                    if (!path.equals("payment/detail")) {
                        if (received || !forMe || got.size() >= packet.getIntValue("count")) {
                            reply(ex, "400", received ? "已领取" : "红包已领完", null);
                            return true;
                        }
                        double left = packet.getDoubleValue("left");
                        int rest = packet.getIntValue("count") - got.size();
                        double cash = rest == 1 || intOf(packet.get("type")) == 3 ? left / rest
                                : Math.max(0.01, Math.round(left * 2 / rest * RANDOM.nextDouble() * 100) / 100.0);
                        cash = Math.min(Math.round(cash * 100) / 100.0, left - 0.01 * (rest - 1));
                        JSONObject g = new JSONObject();
                        g.put("key", me);
                        g.put("cash", cash);
                        g.put("time", System.currentTimeMillis());
                        got.add(g);
                        packet.put("receive", got);
                        packet.put("left", Math.round((left - cash) * 100) / 100.0);
                        user.put("balance", user.getDoubleValue("balance") + cash);
                        user.put("income", user.getDoubleValue("income") + cash);
                        ledger("payment/list", user, 1, path.endsWith("Transfer") ? "转账" : "红包", packet.getString("remarks"), cash,
                                findUser(java.util.Collections.<String, Object>singletonMap("id", packet.getString("fromUserKey"))));
                        reply(ex, "200", "", String.valueOf(cash));
                        return true;
                    }
                    JSONObject r = new JSONObject();
                    r.putAll(packet);
                    r.put("isReceived", received ? 1 : 0);
                    r.put("remain", packet.getIntValue("count") - got.size());
                    r.put("status", r.getIntValue("remain") > 0 ? 1 : 2);
                    reply(ex, "200", "", r);
                    return true;
                }
            }
            case "payment/genealogyOrOrgDonate":
                // a donation from the balance, paid as a transfer is, then kept as a record
                if (paid(ex, p, user, Double.parseDouble(str(p, "amount")))) {
                    p.remove("paymentToken");
                    rest(ex, "POST", path, p, user);
                }
                return true;
            case "payment/albumReward":
            case "payment/seriesOrPluginSubscribe":
                return reward(ex, path, p, user);
            case "payment/albumRewardList": {
                // an article's rewards, newest first, each with the one who gave it
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : records("payment/albumReward", true)) {
                    if (str(p, "albumKey").equals(r.getString("albumKey"))) {
                        JSONObject row = new JSONObject();
                        JSONObject giver = r.getJSONObject("creator");
                        row.put("_key", giver.getString("userId"));
                        row.put("profile", giver);
                        row.put("amount", r.getDoubleValue("amount"));
                        row.put("time", r.getLongValue("createTime"));
                        found.add(0, row);
                    }
                }
                reply(ex, "200", "", found);
                return true;
            }
            default:
                if (path.endsWith("FromBalance")) {
                    // bought with the payment token of a PIN check (or password-free), paid as a transfer is
                    double amount = Double.parseDouble(str(p, "amount"));
                    if (!paid(ex, p, user, amount)) {
                        return true;
                    }
                    p.remove("paymentToken");
                    synchronized (user) {
                        ledger("payment/list", user, 2, path.equals("puJuan/buyPuJuanFromBalance") ? "购买谱券" : "余额支付", "", amount, null);
                        if (path.equals("puJuan/buyPuJuanFromBalance")) {
                            // the coupons the buy screen announces: one per yuan plus the bonus of its tier
                            double rate = amount < 100 ? 1 : amount < 500 ? 1.2 : amount < 1000 ? 1.3 : amount < 2000 ? 1.4 : 1.5;
                            user.put("pujuan", user.getIntValue("pujuan") + (int) (amount * rate));
                            ledger("puJuan/list", user, 1, "购买谱券", "余额支付", (int) (amount * rate), null);
                        }
                    }
                }
                return false;
        }
    }

    /**
     * A reward of an article (albumReward {targetUKey, albumKey, amount}) or a subscription to a
     * channel or plugin (seriesOrPluginSubscribe {type 1 channel or 2 plugin, seriesOrPluginKey,
     * subscribeType 1 a month, 2 a year, 3 for ever or 0 the trial, amount}): paid from the
     * caller's balance and credited to the author or owner, each with a wallet record. A trial
     * costs nothing and is taken once. False when paid: the reward or subscription is then kept as
     * a record, which albumRewardList and starDetail read.
     */
    private boolean reward(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        boolean reward = path.endsWith("albumReward");
        JSONObject item = reward ? byKey(records("album", true), str(p, "albumKey"))
                : byKey(intOf(p.get("type")) == 1 ? records("series", true) : quoted("plugin", user), str(p, "seriesOrPluginKey"));
        String owner = reward ? str(p, "targetUKey") : item == null ? "" : item.getJSONObject("creator").getString("userId");
        JSONObject to = findUser(java.util.Collections.<String, Object>singletonMap("id", owner));
        if (to == null) {
            reply(ex, "404", reward ? "作者不存在" : "频道或插件不存在", null);
            return true;
        }
        boolean trial = !reward && intOf(p.get("subscribeType")) == 0;
        for (JSONObject s : trial ? records(path, true) : new ArrayList<JSONObject>()) {
            if (isCreator(s, user) && str(p, "seriesOrPluginKey").equals(s.getString("seriesOrPluginKey"))) {
                reply(ex, "400", "试用只有一次", null);
                return true;
            }
        }
        double amount = trial ? 0 : Double.parseDouble(str(p, "amount"));
        if (!trial && !paid(ex, p, user, amount)) {
            return true;
        }
        p.remove("paymentToken");
        String what = item == null ? "" : item.containsKey("pluginName") ? item.getString("pluginName")
                : item.containsKey("title") ? item.getString("title") : item.getString("name");
        synchronized (to) {
            to.put("balance", to.getDoubleValue("balance") + amount);
            to.put("income", to.getDoubleValue("income") + amount);
        }
        if (amount > 0) {
            ledger("payment/list", user, 2, reward ? "打赏" : "订阅", what, amount, to);
            ledger("payment/list", to, 1, reward ? "打赏" : "订阅", what, amount, user);
        }
        return false;
    }

    /** Whether the user holds a subscription to the channel or plugin that has not run out. */
    private boolean subscribed(JSONObject user, JSONObject item) {
        for (JSONObject s : records("payment/seriesOrPluginSubscribe", true)) {
            if (isCreator(s, user) && item.getString("_key").equals(s.getString("seriesOrPluginKey"))) {
                java.util.Calendar end = java.util.Calendar.getInstance();
                end.setTimeInMillis(s.getLongValue("createTime"));
                int type = s.getIntValue("subscribeType");
                int trialDays = item.containsKey("tryDayNumber") ? item.getIntValue("tryDayNumber") : 3;
                end.add(type == 0 ? java.util.Calendar.DATE : type == 1 ? java.util.Calendar.MONTH : java.util.Calendar.YEAR,
                        type == 0 ? trialDays : type == 3 ? 1000 : 1);
                if (end.getTimeInMillis() > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A row of one's wallet (payment/list) or coupon (puJuan/list) records, as money or coupons
     * move: type 1 in, 2 out, with the user or group on the other side.
     */
    private void ledger(String path, JSONObject owner, int type, String name, String content, double amount, JSONObject other) {
        JSONObject r = new JSONObject();
        r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        r.put("creator", creatorOf(owner));
        r.put("type", type);
        r.put("name", name);
        r.put("content", content);
        r.put("amount", amount);
        r.put("createTime", System.currentTimeMillis());
        if (other != null && other.containsKey("groupName")) {
            r.put("targetGKey", other.getString("_key"));
            r.put("groupName", other.getString("groupName"));
        } else if (other != null) {
            r.put("targetUKey", other.getString("userId"));
            r.put("userNickName", other.getString("nickName"));
            r.put("userAvatar", other.getString("avatar"));
        }
        records(path, true).add(r);
    }

    /**
     * The quote service that the greeting reads (the setting points it here): a quote of the asked
     * category ("c") from quotes.json, in the service's own form {hitokoto, type, from}; of any
     * category when it holds none of that one.
     */
    private void quote(HttpExchange ex, String category) throws IOException {
        List<JSONObject> all;
        try (InputStream in = StandInServer.class.getResourceAsStream("quotes.json")) {
            all = JSON.parseArray(new String(readAll(in), StandardCharsets.UTF_8), JSONObject.class);
        }
        List<JSONObject> asked = new ArrayList<>();
        for (JSONObject q : all) {
            if (category.equals(q.getString("type"))) {
                asked.add(q);
            }
        }
        List<JSONObject> from = asked.isEmpty() ? all : asked;
        send(ex, 200, from.get(RANDOM.nextInt(from.size())).toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes amount from the caller's balance when the request carries a payment token from a PIN
     * check (or password-free paying covers it); otherwise answers the refusal and returns false.
     */
    private boolean paid(HttpExchange ex, Map<String, Object> p, JSONObject user, double amount) throws IOException {
        boolean free = user.getIntValue("isFreeToPayOpen") == 1 && amount <= user.getDoubleValue("freeToPayFee");
        if (!free && tempTokens.remove(str(p, "paymentToken")) != user) {
            reply(ex, "400", "支付凭证无效", null);
            return false;
        }
        synchronized (user) {
            if (amount <= 0 || user.getDoubleValue("balance") < amount) {
                reply(ex, "400", "余额不足", null);
                return false;
            }
            user.put("balance", user.getDoubleValue("balance") - amount);
            user.put("outcome", user.getDoubleValue("outcome") + amount);
        }
        return true;
    }

    private void rest(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        List<JSONObject> list = records.get(path);
        if (list == null) {
            list = new ArrayList<>();
            records.put(path, list);
        }
        int curPage = intOf(p.remove("curPage"));
        int perPage = intOf(p.remove("perPage"));
        // A read of a detail under a collection ("album/detailNew", "series/seriesDetail") with a key
        // ("key" or "seriesKey") answers the collection's record with that key, when the detail path
        // keeps none of its own, with what the record is to the one who asks: its creator (role 1) or not.
        int slash = path.lastIndexOf('/');
        String detailKey = p.containsKey("key") ? str(p, "key")
                : str(p, path.substring(path.lastIndexOf('/', slash - 1) + 1, Math.max(slash, 0)) + "Key");
        if ("GET".equals(method) && slash > 0 && list.isEmpty() && !detailKey.isEmpty()
                && path.substring(slash + 1).toLowerCase().contains("detail")) {
            for (JSONObject r : records(path.substring(0, slash))) {
                if (detailKey.equals(r.getString("_key"))) {
                    JSONObject mine = new JSONObject();
                    mine.putAll(r);
                    if (!r.containsKey("role") && user != null && r.getJSONObject("creator") != null) {
                        mine.put("role", isCreator(r, user) ? 1 : 0);
                    }
                    for (int type = 1; path.equals("series/seriesDetail") && type <= 4; type += 3) { // the stations of its accepted deliveries (1) and subscriptions (4), as distributeList and subscribeList list them
                        int t = type;
                        mine.put(t == 1 ? "distributeNumber" : "subscribeNumber", records("series/distribute").stream().filter(d -> d.getIntValue("disOrSubType") == t
                                && d.getIntValue("status") == 2 && detailKey.equals(d.getString(t == 1 ? "sourceSeriesKey" : "targetSeriesKey")))
                                .map(d -> byKey(records("series"), d.getString(t == 1 ? "targetSeriesKey" : "sourceSeriesKey"))).filter(s -> s != null)
                                .map(s -> s.getString("starKey")).distinct().count());
                    }
                    reply(ex, "200", "", mine);
                    return;
                }
            }
            reply(ex, "404", "没有该记录", null);
            return;
        }
        // A read of "<module>/<thing>Info" with "<thing>Key" ("series/applySeeSeriesInfo") answers the
        // record that a POST to "<module>/<thing>" added under that key.
        String thing = path.substring(slash + 1).replaceAll("Info$", "");
        if ("GET".equals(method) && slash > 0 && list.isEmpty() && path.endsWith("Info") && p.containsKey(thing + "Key")) {
            for (JSONObject r : records(path.substring(0, slash + 1) + thing)) {
                if (str(p, thing + "Key").equals(r.getString("_key"))) {
                    reply(ex, "200", "", r);
                    return;
                }
            }
            reply(ex, "404", "没有该记录", null);
            return;
        }
        synchronized (list) {
            // A path whose last part names an add ("person/addPeople...") or a bind ("gene/account/bindUser") adds, whatever the verb.
            String last = path.substring(path.lastIndexOf('/') + 1);
            // A bind ("user2ft/inviteFriend/bind" {inviteCode}, "user2ft/invite/bind" {inviteKey}) joins the
            // caller to the record above it that one value names (a field, or a "<thing>Key" its _key)
            // and none contradicts; the answer is that record, with its creator's name.
            if ("bind".equals(last) && slash > 0 && !p.isEmpty()) {
                JSONObject found = null;
                for (JSONObject r : records(path.substring(0, slash))) {
                    boolean names = false;
                    for (Map.Entry<String, Object> e : p.entrySet()) {
                        Object v = r.get(e.getKey());
                        names |= String.valueOf(e.getValue()).equals(v == null && e.getKey().endsWith("Key")
                                ? r.getString("_key") : String.valueOf(v));
                    }
                    found = names && matches(r, p) ? r : found;
                }
                if (found == null) {
                    reply(ex, "404", "没有该记录", null);
                    return;
                }
                p.putAll(found);
                p.putAll(found.getJSONObject("creator"));
                p.remove("_key");
                JSONObject tree = path.equals("user2ft/inviteFriend/bind") ? byKey(records("familytree", true), str(p, "familyTreeKey"))
                        : path.equals("user2ft/invite/bind") ? byKey(records("familytree", true), str(p, "familyKey")) : null;
                JSONObject person = tree == null ? null : FamilyTrees.people(tree).getJSONObject(str(p, "pkey"));
                if (records(path).stream().anyMatch(b -> str(p, "inviteCode").equals(b.getString("inviteCode")))
                        || person != null && person.containsKey("homeID") && !user.getString("userId").equals(person.getString("homeID"))) {
                    reply(ex, "400", "该邀请码已被使用", null); // a code binds once, and a person bound to another user stays his
                    return;
                }
                if (tree != null && !str(p, "pkey").isEmpty()) {
                    // an invite to a person (InviteFriendDialog's pkey, or the invite by phone's) binds the caller to that person, as user2ft does
                    Map<String, Object> bind = new LinkedHashMap<>();
                    bind.put("familyTreeKey", tree.getString("_key"));
                    bind.put("personKey", str(p, "pkey"));
                    bind.put("targetUKey", user.getString("userId"));
                    FamilyTrees.answer(this, "POST", "user2ft", bind, user);
                }
                if (tree != null) {
                    // the invite's tree as the result dialog reads it: its name, its people and how many are users
                    Object people = tree.get("people");
                    JSONObject folk = people instanceof String ? JSON.parseObject((String) people) : people instanceof JSONObject ? (JSONObject) people : new JSONObject();
                    p.put("ftName", tree.getString("title"));
                    p.put("allPersonNum", folk.size());
                    p.put("allBindNum", folk.values().stream().filter(v -> !str((JSONObject) v, "homeID").isEmpty()).count());
                }
            }
            if ("POST".equals(method) || last.startsWith("add") || last.startsWith("bind")) {
                // A POST that names an existing record by "key" asks for that record (a load, not an add).
                for (JSONObject old : p.containsKey("key") ? list : new ArrayList<JSONObject>()) {
                    if (str(p, "key").equals(old.getString("_key"))) {
                        reply(ex, "200", "", old);
                        return;
                    }
                }
                JSONObject r = new JSONObject();
                r.putAll(p);
                if (!r.containsKey("_key")) {
                    r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                }
                r.put("creator", creatorOf(user));
                r.put("createTime", System.currentTimeMillis());
                if (last.startsWith("invite") && !r.containsKey("inviteCode")) {
                    r.put("inviteCode", r.getString("_key").substring(0, 6).toUpperCase()); // an invite hands out a code
                }
                list.add(r);
                reply(ex, "200", "", r);
                return;
            }
            // A list of one's own records (wallet and coupon records, favourites, one's stories by
            // type, which name no station, channel, plugin or user) holds the caller's alone.
            boolean own = path.equals("payment/list") || path.equals("puJuan/list") || path.equals("favourite")
                    || path.equals("album") && p.containsKey("type") && java.util.Collections.disjoint(p.keySet(),
                    java.util.Arrays.asList("key", "starKey", "seriesKey", "pluginKey", "targetUKey"));
            List<JSONObject> matches = new ArrayList<>();
            for (JSONObject r : list) {
                if (matches(r, p) && (!own || r.getJSONObject("creator") != null && isCreator(r, user))) {
                    matches.add(r);
                }
            }
            if ("DELETE".equals(method)) {
                // A "<thing>Key" that no record here carries names the record's own _key.
                for (Map.Entry<String, Object> e : p.entrySet()) {
                    boolean carried = false;
                    for (JSONObject r : list) {
                        carried |= r.containsKey(e.getKey());
                    }
                    if (e.getKey().endsWith("Key") && !carried) {
                        matches.removeIf(r -> !String.valueOf(e.getValue()).equals(r.getString("_key")));
                    }
                }
                list.removeAll(matches);
                reply(ex, "200", "", new JSONObject());
                return;
            }
            if ("PUT".equals(method) || "PATCH".equals(method)) {
                // An update finds its record by key: "key", or a "<thing>Key" (seriesKey) that holds
                // a record's _key; else by the "...Key" fields that it sends; the rest is the change.
                JSONObject r = null;
                String named = null;
                List<String> keys = new ArrayList<>();
                for (String k : p.keySet()) {
                    if ((k.equals("key") || k.endsWith("Key")) && keys.add(k) && r == null) {
                        r = byKey(list, str(p, k));
                        named = r == null ? null : k;
                    }
                }
                p.remove(named);
                for (JSONObject c : r == null ? list : new ArrayList<JSONObject>()) {
                    boolean same = true;
                    for (String k : keys) {
                        same &= str(p, k).equals(c.getString(k));
                    }
                    r = r == null && (keys.isEmpty() ? matches(c, p) : same) ? c : r;
                }
                if (r == null) {
                    r = new JSONObject();
                    r.put("creator", creatorOf(user));
                    list.add(r);
                }
                r.putAll(p);
                reply(ex, "200", "", r);
                return;
            }
            String lastPart = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
            if (lastPart.contains("detail") && !lastPart.contains("list") && !matches.isEmpty()) {
                // a detail read answers its record; paging there pages the record's inner list
                reply(ex, "200", "", matches.get(0));
            } else if (curPage > 0 || perPage > 0) {
                int size = perPage > 0 ? perPage : 10;
                int from = Math.max(0, (Math.max(curPage, 1) - 1) * size);
                List<JSONObject> page = from >= matches.size() ? new ArrayList<JSONObject>()
                        : matches.subList(from, Math.min(matches.size(), from + size));
                if (path.startsWith("culturesite/organization")) {
                    // the organisation lists answer a page object, as their readers parse it
                    JSONObject o = new JSONObject();
                    o.put("org", page);
                    o.put("total", matches.size());
                    reply(ex, "200", "", o);
                } else {
                    reply(ex, "200", "", page);
                }
            } else if (matches.size() == 1 && (!p.isEmpty() || matches.get(0).containsKey("list"))) {
                // one record named by the filter, or a catalogue that holds its own list ({group, list})
                reply(ex, "200", "", matches.get(0));
            } else {
                reply(ex, "200", "", matches);
            }
        }
    }

    /** The album list's "type" that names where stories are listed, with the field that selects them there. */
    private static final Map<String, String> LISTED_BY = new LinkedHashMap<>();

    static {
        LISTED_BY.put("21", "userKey"); // the caller's own timeline
        LISTED_BY.put("22", "userKey"); // another user's timeline, by targetUKey
        LISTED_BY.put("13", "series"); // a channel, by seriesKey (or "allSeries" of a station, by starKey)
        LISTED_BY.put("10", "series");
        LISTED_BY.put("2", "userKey"); // 我的故事's tabs: the caller's own stories,
        LISTED_BY.put("9", "albumUsers"); // those the caller co-edits,
        LISTED_BY.put("12", "userKey"); // and the caller's that wait for a channel's review (pass 1)
    }

    /**
     * GET album with a listing "type": the stories of that timeline, channel or tab, whatever their own
     * type (6 written in the app, 9 a web article), newest first, paged by curPage/perPage.
     */
    private void stories(HttpExchange ex, Map<String, Object> p, JSONObject user) throws IOException {
        String type = str(p, "type");
        String field = LISTED_BY.get(type);
        String value = type.equals("22") ? str(p, "targetUKey") : field.equals("series") ? str(p, "seriesKey") : user.getString("userId");
        if (value.equals("allSeries")) {
            field = "starKey";
            value = str(p, "starKey");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : records("album")) {
            boolean coEdits = false;
            for (Object u : field.equals("albumUsers") && r.getJSONArray(field) != null ? r.getJSONArray(field) : new ArrayList<>()) {
                coEdits |= value.equals(((JSONObject) u).getString("userKey"));
            }
            if (coEdits || value.equals(r.getString(field)) && (!type.equals("12") || r.getIntValue("pass") == 1)) {
                found.add(0, story(r));
            }
        }
        int size = intOf(p.get("perPage")) > 0 ? intOf(p.get("perPage")) : found.size();
        int from = (Math.max(intOf(p.get("curPage")), 1) - 1) * size;
        reply(ex, "200", "", from >= found.size() ? new ArrayList<JSONObject>() : found.subList(from, Math.min(found.size(), from + size)));
    }

    /**
     * A story's co-authors ("albumUsers" {userKey, userId, name, avatar}): one who accepts an
     * invitation (acceptOrRejectSC status 1) joins, exitSC leaves, and transferCreator makes one of
     * them the creator in the caller's place. Each names the story by albumKey.
     */
    private void coAuthors(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        JSONObject story = byKey(records("album", true), str(p, "albumKey"));
        if (story == null) {
            reply(ex, "404", "无该相册", null);
            return;
        }
        com.alibaba.fastjson.JSONArray users = story.getJSONArray("albumUsers") == null
                ? new com.alibaba.fastjson.JSONArray() : story.getJSONArray("albumUsers");
        String leaving = path.endsWith("transferCreator") ? str(p, "targetUKey") : user.getString("userId");
        if (path.endsWith("transferCreator") && !isCreator(story, user)) {
            reply(ex, "403", "不是创建者", null);
            return;
        }
        JSONObject next = null;
        for (Iterator<Object> it = users.iterator(); it.hasNext(); ) {
            JSONObject u = (JSONObject) it.next();
            if (leaving.equals(u.getString("userKey"))) {
                next = u;
                it.remove();
            }
        }
        if (path.endsWith("transferCreator") && next == null) {
            reply(ex, "404", "没有该人", null); // the new creator is one of its co-authors
            return;
        }
        if (path.endsWith("acceptOrRejectSC") && intOf(p.get("status")) == 1) {
            JSONObject me = creatorOf(user);
            me.put("userKey", user.getString("userId"));
            users.add(me);
        } else if (path.endsWith("transferCreator")) {
            story.put("creator", creatorOf(byKey(new ArrayList<>(accountsByMobile.values()), leaving)));
            story.put("userKey", leaving);
        }
        story.put("albumUsers", users);
        reply(ex, "200", "", new JSONObject());
    }

    /**
     * A story's detail with its comments and likes (commentList, likeList: the comment/comment and
     * comment/like records naming it by "key", newest first, each with its writer's userKey and
     * etc), their numbers, and islike: whether the reader likes it.
     */
    private JSONObject reactions(JSONObject story, JSONObject user) {
        for (String kind : new String[]{"comment", "like"}) {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject r : records("comment/" + kind)) {
                if (story.getString("_key").equals(r.getString("key"))) {
                    JSONObject c = new JSONObject();
                    c.putAll(r);
                    c.put("userKey", r.getJSONObject("creator").getString("userId"));
                    c.put("etc", r.getJSONObject("creator"));
                    found.add(0, c);
                }
            }
            story.put(kind + "List", found);
            story.put(kind + "Number", found.size());
            if (kind.equals("like")) {
                story.put("islike", user != null && found.stream().anyMatch(c -> isCreator(c, user)) ? 1 : 0);
            }
        }
        return story;
    }

    /** A story as its readers take it: the channel it was posted to ("series", sent as a key) as that channel's record. */
    private JSONObject story(JSONObject r) {
        JSONObject story = new JSONObject();
        story.putAll(r);
        if (r.get("series") instanceof String) {
            story.put("series", byKey(records("series", true), r.getString("series")));
        }
        return story;
    }

    /**
     * Where users checked in: a POST keeps the caller's place {la, lo, address if sent} (one place a
     * user); a GET lists the members of the group named by groupKey, or without one the caller and
     * the caller's friends, each as {_key (its user id), nickName, remarkName, avatar, gender, la,
     * lo, address}, with 0 for a user who left no place.
     */
    private void location(HttpExchange ex, String method, Map<String, Object> p, JSONObject user) throws IOException {
        String me = user.getString("userId");
        List<JSONObject> places = records("account/location", true);
        synchronized (records) {
            if (!"GET".equals(method)) {
                places.removeIf(r -> me.equals(r.getString("_key")));
                JSONObject place = new JSONObject();
                place.put("_key", me);
                place.put("la", Double.parseDouble(str(p, "la")));
                place.put("lo", Double.parseDouble(str(p, "lo")));
                if (p.containsKey("address")) {
                    place.put("address", str(p, "address"));
                }
                place.put("createTime", System.currentTimeMillis());
                places.add(place);
                reply(ex, "200", "", place);
                return;
            }
            reply(ex, "200", "", located(p, me, places));
        }
    }

    /** The people of a GET account/location (the group's members, or the caller and friends) at their places. */
    private List<JSONObject> located(Map<String, Object> p, String me, List<JSONObject> places) {
        synchronized (records) {
            Map<String, String> remarks = new LinkedHashMap<>();
            if (p.containsKey("groupKey")) {
                for (JSONObject m : records("groupmember")) {
                    if (str(p, "groupKey").equals(m.getString("groupId"))) {
                        remarks.put(m.getString("userId"), null);
                    }
                }
            } else {
                remarks.put(me, null);
                for (JSONObject f : records("friend")) {
                    if (me.equals(f.getString("_from"))) {
                        remarks.put(f.getString("_to"), f.getString("remarkName"));
                    }
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<String, String> e : remarks.entrySet()) {
                JSONObject account = findUser(java.util.Collections.<String, Object>singletonMap("id", e.getKey()));
                if (account == null) {
                    continue;
                }
                JSONObject r = new JSONObject();
                for (String k : new String[]{"nickName", "avatar", "gender"}) {
                    r.put(k, account.get(k));
                }
                r.put("_key", e.getKey());
                r.put("remarkName", e.getValue());
                r.put("la", 0);
                r.put("lo", 0);
                for (JSONObject place : places) {
                    if (e.getKey().equals(place.getString("_key"))) {
                        r.put("la", place.get("la"));
                        r.put("lo", place.get("lo"));
                        r.put("address", place.get("address"));
                    }
                }
                out.add(r);
            }
            return out;
        }
    }

    /**
     * Relatives' weather, by where each user last checked in (account/location). The weather
     * service behind the real backend is outside data: the values come from the JSON file that the
     * setting "baoku.weather" names, an array of cities {city, district, la, lo, now, dailyForecast},
     * and a place takes those of the nearest city within 50 km (its forecast dated from today on).
     * weather/friends and weather/group give one row per place for the caller's friends or
     * the group's members, the place with most of them first (the list's "friends" order), as
     * {basic: {city, district, members: [{_key, name, avatar}]}, now}, with no now where no city has values;
     * GET weather gives the weather of targetUKey, else of the caller, with the forecast for detail 1,
     * and 404 for one who left no place or whose place has no values. A place without a city is
     * named by the address the app sent with it, else by its coordinates.
     */
    private void weather(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        String me = user.getString("userId");
        List<JSONObject> people = new ArrayList<>();
        if (path.equals("weather")) {
            String who = str(p, "targetUKey").isEmpty() ? me : str(p, "targetUKey");
            for (JSONObject place : records("account/location")) {
                if (who.equals(place.getString("_key"))) {
                    people.add(place);
                }
            }
        } else {
            people = located(p, me, records("account/location", true));
        }
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        Map<String, JSONObject> values = new LinkedHashMap<>();
        for (JSONObject r : people) {
            if (r.getDoubleValue("la") == 0 && r.getDoubleValue("lo") == 0) {
                continue;
            }
            JSONObject known = weatherAt(r.getDoubleValue("la"), r.getDoubleValue("lo"));
            String city = known != null ? known.getString("city") : r.getString("address") != null ? r.getString("address")
                    : String.format(java.util.Locale.US, "%.4f,%.4f", r.getDoubleValue("la"), r.getDoubleValue("lo"));
            JSONObject basic = rows.computeIfAbsent(city, c -> new JSONObject());
            basic.put("city", city);
            if (known != null) {
                basic.put("district", known.getString("district"));
                values.put(city, known);
            }
            if (!path.equals("weather")) {
                JSONObject member = new JSONObject();
                member.put("_key", r.getString("_key"));
                member.put("name", r.getString("remarkName") != null ? r.getString("remarkName") : r.getString("nickName"));
                member.put("avatar", r.get("avatar"));
                basic.computeIfAbsent("members", m -> new com.alibaba.fastjson.JSONArray());
                basic.getJSONArray("members").add(member);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject basic : rows.values()) {
            JSONObject row = new JSONObject();
            row.put("basic", basic);
            JSONObject known = values.get(basic.getString("city"));
            if (known != null) {
                row.put("now", known.get("now"));
                if ("1".equals(str(p, "detail"))) {
                    com.alibaba.fastjson.JSONArray days = known.getJSONArray("dailyForecast");
                    for (int i = 0; days != null && i < days.size(); i++) {
                        days.getJSONObject(i).put("date", java.time.LocalDate.now().plusDays(i).toString());
                    }
                    row.put("dailyForecast", days);
                }
            }
            out.add(row);
        }
        if (!path.equals("weather")) {
            out.sort((a, b) -> b.getJSONObject("basic").getJSONArray("members").size()
                    - a.getJSONObject("basic").getJSONArray("members").size());
            reply(ex, "200", "", intOf(p.get("curPage")) <= 1 ? out : new ArrayList<JSONObject>());
        } else if (out.isEmpty()) {
            reply(ex, "404", "没有位置", null);
        } else if (!out.get(0).containsKey("now")) {
            reply(ex, "404", "没有天气", null);
        } else {
            reply(ex, "200", "", out.get(0));
        }
    }

    /** The weather of the nearest city within 50 km in the "baoku.weather" file; null without one. */
    private static JSONObject weatherAt(double la, double lo) throws IOException {
        String file = System.getProperty("baoku.weather");
        JSONObject nearest = null;
        double best = 50000;
        for (Object o : file == null ? new com.alibaba.fastjson.JSONArray()
                : JSON.parseArray(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), StandardCharsets.UTF_8))) {
            JSONObject city = (JSONObject) o;
            double dLa = (city.getDoubleValue("la") - la) * 111000;
            double dLo = (city.getDoubleValue("lo") - lo) * 111000 * Math.cos(Math.toRadians(la));
            if (Math.sqrt(dLa * dLa + dLo * dLo) <= best) {
                best = Math.sqrt(dLa * dLa + dLo * dLo);
                nearest = city;
            }
        }
        return nearest;
    }

    /**
     * Radar: a POST leaves where one is now (one place a user); a GET lists the others who left a
     * place within about a kilometre, each as {userKey, _key (its user id), userProfile}. On
     * gradar/friendPIN the place also keeps the code ("password") entered, and only the same code is listed.
     */
    private void radar(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user)
            throws IOException {
        String me = user.getString("userId");
        double la = Double.parseDouble(str(p, "la"));
        double lo = Double.parseDouble(str(p, "lo"));
        List<JSONObject> places = records(path, true);
        synchronized (places) {
            if ("POST".equals(method)) {
                places.removeIf(r -> me.equals(r.getString("userKey")));
                JSONObject place = new JSONObject();
                place.put("userKey", me);
                place.put("_key", me);
                place.put("la", la);
                place.put("lo", lo);
                place.put("password", str(p, "password"));
                JSONObject profile = new JSONObject();
                profile.put("name", user.getString("nickName"));
                profile.put("avatar", user.getString("avatar"));
                profile.put("gender", user.get("gender"));
                place.put("userProfile", profile);
                places.add(place);
                reply(ex, "200", "", place);
                return;
            }
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject r : places) {
                double dLa = (r.getDoubleValue("la") - la) * 111000;
                double dLo = (r.getDoubleValue("lo") - lo) * 111000 * Math.cos(Math.toRadians(la));
                if (!me.equals(r.getString("userKey")) && Math.sqrt(dLa * dLa + dLo * dLo) <= 1000
                        && str(p, "password").equals(r.getString("password"))) {
                    near.add(r);
                }
            }
            reply(ex, "200", "", near);
        }
    }

    /**
     * Shaking: GET gradar/yaoyiyao {la, lo} keeps the caller's shake and answers the last other user
     * who shook within 20 seconds and a kilometre, with the distance in metres; no result when none did.
     */
    private void shake(HttpExchange ex, Map<String, Object> p, JSONObject user) throws IOException {
        String me = user.getString("userId");
        double la = Double.parseDouble(str(p, "la"));
        double lo = Double.parseDouble(str(p, "lo"));
        long now = System.currentTimeMillis();
        List<JSONObject> shakes = records("gradar/yaoyiyao", true);
        JSONObject found = null;
        synchronized (shakes) {
            shakes.removeIf(r -> me.equals(r.getString("userKey")) || now - r.getLongValue("time") > 20000);
            for (JSONObject r : shakes) {
                double dLa = (r.getDoubleValue("la") - la) * 111000;
                double dLo = (r.getDoubleValue("lo") - lo) * 111000 * Math.cos(Math.toRadians(la));
                JSONObject other = findUser(java.util.Collections.<String, Object>singletonMap("id", r.getString("userKey")));
                if (other != null && Math.sqrt(dLa * dLa + dLo * dLo) <= 1000) {
                    found = publicView(other);
                    found.put("distance", (int) Math.round(Math.sqrt(dLa * dLa + dLo * dLo)));
                }
            }
            JSONObject mine = new JSONObject();
            mine.put("userKey", me);
            mine.put("la", la);
            mine.put("lo", lo);
            mine.put("time", now);
            shakes.add(mine);
        }
        reply(ex, "200", "", found);
    }

    /**
     * Birthday blessings: POST birthdayBlessing {targetUkey, giftKey, content, title} keeps the
     * blessing with its sender's name and the cake's picture (from the birthdayBlessing/cakeList
     * catalogue), makes the receiver a feed (9) that names it and answers its key; GET
     * birthdayBlessing {blessingKey} answers it to its receiver or sender. 404 for an unknown
     * receiver or blessing.
     */
    private void blessing(HttpExchange ex, String method, Map<String, Object> p, JSONObject user) throws IOException {
        List<JSONObject> blessings = records("birthdayBlessing", true);
        synchronized (blessings) {
            if (!"POST".equals(method)) {
                JSONObject b = byKey(blessings, str(p, "blessingKey"));
                boolean seen = b != null && (user.getString("userId").equals(b.getString("targetUkey")) || isCreator(b, user));
                reply(ex, seen ? "200" : "404", seen ? "" : "没有该祝福", seen ? b : null);
                return;
            }
            JSONObject to = findUser(java.util.Collections.<String, Object>singletonMap("id", str(p, "targetUkey")));
            if (to == null) {
                reply(ex, "404", "没有该用户", null);
                return;
            }
            JSONObject b = new JSONObject();
            b.putAll(p);
            b.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            b.put("creator", creatorOf(user));
            b.put("nickname", user.getString("nickName"));
            b.put("createTime", System.currentTimeMillis());
            for (JSONObject catalogue : records("birthdayBlessing/cakeList", true)) {
                for (Object cake : catalogue.getJSONArray("list") == null ? new com.alibaba.fastjson.JSONArray() : catalogue.getJSONArray("list")) {
                    if (str(p, "giftKey").equals(((JSONObject) cake).getString("_key"))) {
                        b.put("url", ((JSONObject) cake).getString("url"));
                    }
                }
            }
            blessings.add(b);
            feed(user, to.getString("userId"), 9, b.getString("_key")).put("content", str(p, "content")); // the row shows the words
            reply(ex, "200", "", b.getString("_key"));
        }
    }

    /**
     * Friendship paths: POST friend asks (an apply the target lists under friend/apply), POST
     * friend/friendApply answers it (status 2 makes both users friends), GET friend lists one's
     * friends with their current profile and birthday, PUT friend sets one's remark, DELETE friend ends it both
     * ways; friend/toBlackList, friend/blackList, friend/outBlackList keep one's blacklist.
     * False for the other friend paths, which are ordinary records.
     */
    private boolean friend(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject me)
            throws IOException {
        String myId = me.getString("userId");
        String target = str(p, "targetUKey").isEmpty() ? str(p, "key") : str(p, "targetUKey");
        List<JSONObject> applies = records("friend/apply", true);
        List<JSONObject> friends = records("friend", true);
        List<JSONObject> blocked = records("friend/blackList", true);
        List<Object> out = new ArrayList<>();
        synchronized (records) {
            if (path.equals("friend") && "POST".equals(method)) {
                JSONObject apply = new JSONObject();
                apply.putAll(p);
                apply.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                apply.put("fromUserKey", myId);
                apply.put("status", 1);
                apply.put("createTime", System.currentTimeMillis());
                applies.add(apply);
                reply(ex, "200", "", apply);
                return true;
            }
            if (path.equals("friend/cardInfo") || path.equals("friend/cardApplyHandle")) {
                // a card: the target's profile, readable (cardCredit 1) once the target granted one's
                // friend/cardApply; cardApplyHandle is the target's answer to such an apply
                JSONObject card = new JSONObject();
                for (JSONObject apply : records("friend/cardApply", true)) {
                    if (apply.getString("_key").equals(str(p, "applyKey")) && myId.equals(apply.getString("targetUKey"))) {
                        apply.put("status", intOf(p.get("status")));
                        card = apply;
                        records("feed/feedList", true).stream().filter(f -> apply.getString("_key").equals(f.getString("referenceId"))).forEach(f -> f.put("status", 0)); // its feed (4) is handled
                    }
                    if (myId.equals(apply.getJSONObject("creator").getString("userId")) && target.equals(apply.getString("targetUKey"))
                            && apply.getIntValue("status") == 2) {
                        card.put("cardCredit", 1);
                    }
                }
                if (path.endsWith("cardInfo")) {
                    JSONObject profile = findUser(p);
                    card.put("userId", target);
                    card.put("profile", profile == null ? null : publicView(profile));
                }
                reply(ex, "200", "", card);
                return true;
            }
            if (path.equals("friend/friendApply")) {
                for (JSONObject apply : applies) {
                    if (apply.getString("_key").equals(str(p, "applyKey")) && myId.equals(apply.getString("targetUKey"))) {
                        apply.put("status", intOf(p.get("status")));
                        if (intOf(p.get("status")) == 2) {
                            befriend(friends, myId, apply.getString("fromUserKey"), str(p, "remarkName"), p.get("credit"));
                            befriend(friends, apply.getString("fromUserKey"), myId, apply.getString("remarkName"), p.get("credit"));
                        }
                        reply(ex, "200", "", apply);
                        return true;
                    }
                }
                reply(ex, "404", "申请不存在", null);
                return true;
            }
            List<JSONObject> mine = path.equals("friend") ? friends : path.equals("friend/apply") ? applies
                    : path.equals("friend/toBlackList") || path.equals("friend/outBlackList") || path.equals("friend/blackList")
                    ? blocked : null;
            if (mine == null) {
                return false;
            }
            String owner = path.equals("friend/apply") ? "targetUKey" : "_from";
            String other = path.equals("friend/apply") ? "fromUserKey" : "_to";
            for (Iterator<JSONObject> it = mine.iterator(); it.hasNext(); ) {
                JSONObject r = it.next();
                boolean toTarget = target.equals(r.getString(other));
                if (path.equals("friend") && "DELETE".equals(method)) {
                    if ((myId.equals(r.getString("_from")) && toTarget) || (myId.equals(r.getString("_to")) && target.equals(r.getString("_from")))) {
                        it.remove();
                    }
                } else if (myId.equals(r.getString(owner))) {
                    if (path.equals("friend/outBlackList") && toTarget) {
                        it.remove();
                    } else if (path.equals("friend") && !"GET".equals(method) && toTarget) {
                        r.putAll(p);
                        r.remove("key");
                        out.add(r);
                    } else if ("GET".equals(method)) {
                        JSONObject view = new JSONObject();
                        view.putAll(r);
                        JSONObject user = findUser(java.util.Collections.<String, Object>singletonMap("id", r.getString(other)));
                        view.put("relationInfo", user == null ? null : publicView(user));
                        if (user != null && path.equals("friend")) { // the friend's birthday, as the relatives list reads it
                            view.put("birthday", user.get("birthday"));
                            view.put("lunarBirthday", user.get("lunarBirthday"));
                        }
                        out.add(view);
                    }
                }
            }
            if (path.equals("friend/toBlackList")) {
                JSONObject r = new JSONObject();
                r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                r.put("_from", myId);
                r.put("_to", target);
                r.put("targetUKey", target);
                blocked.add(r);
                out.add(r);
            }
        }
        reply(ex, "200", "", "GET".equals(method) ? out : out.isEmpty() ? new JSONObject() : out.get(0));
        return true;
    }

    /**
     * Groups: POST group creates one led by the caller and answers its key; POST groupmember
     * {groupKey, targetUidList:[{userKey}]} adds members; GET group/groupList lists the caller's
     * groups and GET group {key} one group, each with its members' current profiles; PATCH group
     * {key, patchData} changes a group, PATCH groupmember {groupKey, patchData} the caller's own
     * membership; POST group/attendPINGroup joins a face-to-face group by its code. The owner (member
     * role 1; others 0) hands the group on (PATCH group/groupOwnerChange {key, targetUKey}) or
     * dismisses it (DELETE group {key}); a member leaves (DELETE groupmember {groupKey}); the owner or
     * a manager removes members (DELETE groupmember/remove) and gags them (groupmember/setGag,
     * cancelGag {groupKey, targetUKeyList}); GET groupmember {groupId} pages a group's members. False
     * for the other group paths, which are ordinary records.
     */
    private boolean group(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject me)
            throws IOException {
        List<JSONObject> groups = records("group", true);
        List<JSONObject> members = records("groupmember", true);
        String myId = me.getString("userId");
        synchronized (records) {
            if (path.equals("group") && "POST".equals(method)) {
                JSONObject g = new JSONObject();
                g.putAll(p);
                g.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                g.put("groupMaster", myId);
                g.put("createTime", System.currentTimeMillis());
                groups.add(g);
                reply(ex, "200", "", g.getString("_key"));
                return true;
            }
            if (path.equals("groupmember") && "POST".equals(method)) {
                String groupKey = str(p, "groupKey");
                JSONObject g = null;
                for (JSONObject r : groups) {
                    g = groupKey.equals(r.getString("_key")) ? r : g;
                }
                if (g == null) {
                    reply(ex, "404", "群组不存在", null);
                    return true;
                }
                for (Object o : JSON.parseArray(JSON.toJSONString(p.get("targetUidList")))) {
                    String uid = ((JSONObject) o).getString("userKey");
                    boolean known = false;
                    for (JSONObject m : members) {
                        known |= groupKey.equals(m.getString("groupId")) && uid.equals(m.getString("userId"));
                    }
                    if (!known && findUser(java.util.Collections.<String, Object>singletonMap("id", uid)) != null) {
                        JSONObject m = new JSONObject();
                        m.put("groupId", groupKey);
                        m.put("userId", uid);
                        m.put("role", uid.equals(g.getString("groupMaster")) ? 1 : 0);
                        m.put("joinTime", System.currentTimeMillis());
                        members.add(m);
                    }
                }
                reply(ex, "200", "", groupKey);
                return true;
            }
            if (path.equals("groupmember/inviteGroup")) {
                // each invitee gets a feed (77) that names the invitation, kept below as any other record
                JSONObject g = byKey(groups, str(p, "groupKey"));
                p.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                for (Object uid : JSON.parseArray(JSON.toJSONString(p.get("targetUKeyList")))) {
                    feed(me, String.valueOf(uid), 77, str(p, "_key")).put("content", "邀请你加入" + (g == null ? "群组" : g.getString("groupName")));
                }
                return false;
            }
            if (path.equals("groupmember/agreeInviteGroup")) {
                // the invitee joins the invited group, and the invitation's feed is handled
                JSONObject invite = byKey(records("groupmember/inviteGroup", true), str(p, "inviteGroupKey"));
                JSONObject f = byKey(records("feed/feedList", true), str(p, "feedKey"));
                if (invite == null || f == null || !myId.equals(f.getString("receiverKey")) || f.getIntValue("status") == 0) {
                    reply(ex, "400", "该邀请已处理或不存在", null);
                    return true;
                }
                f.put("status", 0);
                JSONObject m = new JSONObject();
                m.put("groupId", invite.getString("groupKey"));
                m.put("userId", myId);
                m.put("role", 0);
                m.put("joinTime", System.currentTimeMillis());
                members.add(m);
                reply(ex, "200", "", invite.getString("groupKey"));
                return true;
            }
            if (path.equals("group/attendPINGroup")) {
                // face to face: the caller joins the group of the same code started within about a
                // kilometre, or starts it; the answer is the group
                double la = Double.parseDouble(str(p, "lat"));
                double lo = Double.parseDouble(str(p, "lon"));
                JSONObject g = null;
                for (JSONObject r : groups) {
                    double dLa = (r.getDoubleValue("la") - la) * 111000;
                    double dLo = (r.getDoubleValue("lo") - lo) * 111000 * Math.cos(Math.toRadians(la));
                    g = r.getIntValue("groupCreateType") == 1 && str(p, "password").equals(r.getString("PIN"))
                            && Math.sqrt(dLa * dLa + dLo * dLo) <= 1000 ? r : g;
                }
                if (g == null) {
                    g = new JSONObject();
                    g.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                    g.put("groupName", "面对面群" + str(p, "password"));
                    g.put("groupCreateType", 1);
                    g.put("PIN", str(p, "password"));
                    g.put("la", la);
                    g.put("lo", lo);
                    g.put("groupMaster", myId);
                    g.put("createTime", System.currentTimeMillis());
                    groups.add(g);
                }
                boolean known = false;
                for (JSONObject m : members) {
                    known |= g.getString("_key").equals(m.getString("groupId")) && myId.equals(m.getString("userId"));
                }
                if (!known) {
                    JSONObject m = new JSONObject();
                    m.put("groupId", g.getString("_key"));
                    m.put("userId", myId);
                    m.put("role", myId.equals(g.getString("groupMaster")) ? 1 : 0);
                    m.put("joinTime", System.currentTimeMillis());
                    members.add(m);
                }
                reply(ex, "200", "", g);
                return true;
            }
            String groupKey = p.containsKey("groupKey") ? str(p, "groupKey") : str(p, "key");
            JSONObject group = byKey(groups, groupKey);
            JSONObject myMembership = null;
            for (JSONObject m : members) {
                myMembership = groupKey.equals(m.getString("groupId")) && myId.equals(m.getString("userId")) ? m : myMembership;
            }
            boolean owner = group != null && myId.equals(group.getString("groupMaster"));
            boolean manager = myMembership != null && (myMembership.getIntValue("role") == 1 || myMembership.getIntValue("role") == 2);
            if (path.equals("group/groupOwnerChange")) {
                // the owner hands the group to a member: their roles swap; the answer is the new owner's id
                JSONObject target = null;
                for (JSONObject m : members) {
                    target = groupKey.equals(m.getString("groupId")) && str(p, "targetUKey").equals(m.getString("userId")) ? m : target;
                }
                if (!owner || target == null || target == myMembership) {
                    reply(ex, "403", "只有群主能转让给群成员", null);
                    return true;
                }
                group.put("groupMaster", target.getString("userId"));
                Object role = target.get("role");
                target.put("role", myMembership.get("role"));
                myMembership.put("role", role);
                reply(ex, "200", "", target.getString("userId"));
                return true;
            }
            if ("DELETE".equals(method) && (path.equals("group") || path.equals("groupmember") || path.equals("groupmember/remove"))) {
                // the owner dismisses the group; a member other than the owner leaves it; the owner or a
                // manager removes members other than the owner
                List<Object> gone = path.equals("groupmember/remove")
                        ? JSON.parseArray(JSON.toJSONString(p.get("targetUKeyList"))) : new ArrayList<Object>(java.util.Collections.singletonList(myId));
                if (group == null || myMembership == null || (path.equals("group") ? !owner : path.equals("groupmember") ? owner : !manager)) {
                    reply(ex, "403", path.equals("groupmember") ? "群主请先转让群" : "没有权限", null);
                    return true;
                }
                gone.remove(group.getString("groupMaster"));
                members.removeIf(m -> groupKey.equals(m.getString("groupId")) && (path.equals("group") || gone.contains(m.getString("userId"))));
                if (path.equals("group")) {
                    groups.remove(group);
                }
                reply(ex, "200", "", groupKey);
                return true;
            }
            if (path.equals("groupmember/setGag") || path.equals("groupmember/cancelGag")) {
                // the owner or a manager gags members (gagStatus 1) or lets them speak again
                if (!manager) {
                    reply(ex, "403", "没有权限", null);
                    return true;
                }
                List<Object> targets = JSON.parseArray(JSON.toJSONString(p.get("targetUKeyList")));
                for (JSONObject m : members) {
                    if (groupKey.equals(m.getString("groupId")) && targets.contains(m.getString("userId")) && m != myMembership) {
                        m.put("gagStatus", path.endsWith("setGag") ? 1 : 0);
                    }
                }
                reply(ex, "200", "", groupKey);
                return true;
            }
            if ("PATCH".equals(method) || "PUT".equals(method)) {
                // {key, patchData} changes a group; {groupKey, patchData} the caller's own membership
                JSONObject patch = JSON.parseObject(JSON.toJSONString(p.containsKey("patchData") ? p.get("patchData") : p));
                for (JSONObject r : path.equals("group") ? groups : path.equals("groupmember") ? members : new ArrayList<JSONObject>()) {
                    if (path.equals("group") ? str(p, "key").equals(r.getString("_key"))
                            : str(p, "groupKey").equals(r.getString("groupId")) && myId.equals(r.getString("userId"))) {
                        patch.remove("key");
                        patch.remove("groupKey");
                        r.putAll(patch);
                        reply(ex, "200", "", path.equals("group") ? str(p, "key") : str(p, "groupKey"));
                        return true;
                    }
                }
                return false;
            }
            boolean list = path.equals("group/groupList");
            boolean memberList = path.equals("groupmember") && p.containsKey("groupId");
            if (!"GET".equals(method) || !(list || memberList || path.equals("group") && p.containsKey("key"))) {
                return false;
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : groups) {
                List<JSONObject> view = new ArrayList<>();
                boolean mine = false;
                for (JSONObject m : members) {
                    JSONObject user = g.getString("_key").equals(m.getString("groupId"))
                            ? findUser(java.util.Collections.<String, Object>singletonMap("id", m.getString("userId"))) : null;
                    if (user != null) {
                        JSONObject v = publicView(user);
                        v.putAll(m);
                        v.put("nickName", "".equals(m.getString("nickName")) ? user.getString("nickName") : v.getString("nickName")); // an empty group nickname leaves the name
                        view.add(v);
                        mine |= myId.equals(m.getString("userId"));
                    }
                }
                if (memberList && str(p, "groupId").equals(g.getString("_key"))) {
                    reply(ex, "200", "", page(view, p));
                    return true;
                }
                if (list ? mine : str(p, "key").equals(g.getString("_key"))) {
                    JSONObject r = new JSONObject();
                    r.putAll(g);
                    r.put("groupMembers", view);
                    r.put("memberSum", view.size());
                    r.put("groupMemGagSum", view.stream().filter(v -> v.getIntValue("gagStatus") == 1).count());
                    r.put("role", myId.equals(g.getString("groupMaster")) ? 1 : 0);
                    out.add(r);
                }
            }
            if (!list && out.isEmpty()) {
                reply(ex, "404", "群组不存在", null);
            } else {
                reply(ex, "200", "", list ? out : out.get(0));
            }
            return true;
        }
    }

    /**
     * The caller's genealogy coupons ("pujuan", as account/myInfo shows them): puJuan/total answers
     * their count as the balance; puJuan/transfer {targetKey, amount, paymentToken} gives whole coupons to
     * another user with the payment token of a PIN check (or when password-free paying covers it), and is
     * refused when too few are left; puJuan/readOrDownload {type 1 read or 2 download, gcKey}, after the
     * app's own PIN check, which hands no token on, unlocks the book
     * for the caller (see volumePages), once: reading beyond its first 20 pages costs a coupon a page,
     * downloading five a page (four once read), the book's pages (imageNum) as its volumes give them.
     * puJuan/newUserReceivePuJuan gives the new-user gift once, puJuan/checkAnswer {checkKey, groupKey}
     * one coupon to each side when a member answers a greeting.
     */
    private void coupons(HttpExchange ex, String path, Map<String, Object> p, JSONObject me) throws IOException {
        if (path.equals("puJuan/readOrDownload")) {
            int pages = 0;
            for (JSONObject v : records("gimage/gcVolumeImageList")) {
                pages = str(p, "gcKey").equals(v.getString("gcKey")) ? Math.max(pages, v.getIntValue("imageNum")) : pages;
            }
            int type = intOf(p.get("type"));
            synchronized (records) {
                boolean read = unlocked(p, me, 1);
                int cost = unlocked(p, me, type) ? 0 : type == 1 ? Math.max(pages - 20, 0) : pages * (read ? 4 : 5);
                if (pages == 0 || me.getIntValue("pujuan") < cost) {
                    reply(ex, "400", pages == 0 ? "没有该谱" : "谱券不足", null);
                    return;
                }
                me.put("pujuan", me.getIntValue("pujuan") - cost);
                JSONObject r = new JSONObject();
                r.put("gcKey", str(p, "gcKey"));
                r.put("userKey", me.getString("userId"));
                r.put("type", type);
                r.put("amount", cost);
                records(path, true).add(r);
                JSONObject granted = new JSONObject();
                granted.put("read", read || type == 1 ? 1 : 0);
                granted.put("download", unlocked(p, me, 2) ? 1 : 0);
                granted.put("volume", 1);
                reply(ex, "200", "", granted);
            }
            return;
        }
        if (path.equals("puJuan/total")) {
            JSONObject r = new JSONObject();
            r.put("userId", me.getString("userId"));
            r.put("balance", me.getIntValue("pujuan"));
            reply(ex, "200", "", r);
            return;
        }
        if (path.equals("puJuan/newUserReceivePuJuan")) {
            // the new-user gift of 88 coupons, once a user; login answers hasReceivePuJuan from here
            synchronized (records) {
                if (me.getIntValue("hasReceivePuJuan") == 1) {
                    reply(ex, "400", "新人谱券已领取", null);
                    return;
                }
                me.put("hasReceivePuJuan", 1);
                me.put("pujuan", me.getIntValue("pujuan") + 88);
                ledger("puJuan/list", me, 1, "新人谱券", "注册礼", 88, null);
            }
            reply(ex, "200", "", "88");
            return;
        }
        if (path.equals("puJuan/checkAnswer")) {
            // a member of the group that a greeting went to answers it, once: one coupon to each side
            synchronized (records) {
                JSONObject check = byKey(records("puJuan/check", true), str(p, "checkKey"));
                JSONObject greeter = check == null ? null
                        : findUser(java.util.Collections.<String, Object>singletonMap("id", check.getString("userKey")));
                boolean member = false;
                for (JSONObject m : records("groupmember", true)) {
                    member |= str(p, "groupKey").equals(m.getString("groupId")) && me.getString("userId").equals(m.getString("userId"));
                }
                com.alibaba.fastjson.JSONArray answered = check == null ? null : check.getJSONArray("answerUsers");
                if (greeter == null || greeter == me || !member || answered != null && answered.contains(me.getString("userId"))) {
                    reply(ex, "400", greeter == null ? "问候不存在" : "不能回应这条问候", null);
                    return;
                }
                check.computeIfAbsent("answerUsers", k -> new com.alibaba.fastjson.JSONArray());
                check.getJSONArray("answerUsers").add(me.getString("userId"));
                for (JSONObject[] side : new JSONObject[][]{{me, greeter}, {greeter, me}}) {
                    side[0].put("pujuan", side[0].getIntValue("pujuan") + 1);
                    ledger("puJuan/list", side[0], 1, "问候回应", side[1].getString("nickName"), 1, side[1]);
                }
            }
            reply(ex, "200", "", "1");
            return;
        }
        JSONObject to = findUser(java.util.Collections.<String, Object>singletonMap("id", str(p, "targetKey")));
        int amount = intOf(p.get("amount"));
        boolean free = me.getIntValue("isFreeToPayOpen") == 1 && amount <= me.getDoubleValue("freeToPayFee");
        if (!free && tempTokens.remove(str(p, "paymentToken")) != me) {
            reply(ex, "400", "支付凭证无效", null);
            return;
        }
        p.remove("paymentToken");
        synchronized (records) {
            if (to == null || amount <= 0 || me.getIntValue("pujuan") < amount) {
                reply(ex, "400", to == null ? "用户不存在" : "谱券不足", null);
                return;
            }
            me.put("pujuan", me.getIntValue("pujuan") - amount);
            to.put("pujuan", to.getIntValue("pujuan") + amount);
            ledger("puJuan/list", me, 2, "转赠", to.getString("nickName"), amount, to);
            ledger("puJuan/list", to, 1, "转赠", me.getString("nickName"), amount, me);
            JSONObject r = new JSONObject();
            r.putAll(p);
            r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            r.put("fromUserKey", me.getString("userId"));
            r.put("createTime", System.currentTimeMillis());
            records("puJuan/transfer", true).add(r);
            reply(ex, "200", "", r.getString("_key"));
        }
    }

    /**
     * The stored books (gcatalog records) found by any of the search fields that the app sends
     * (surname, place, genealogyName, hall, generationName, celebrity; name among the book's
     * persons), each with isCollect for the caller, paged, the envelope's "pages" counting all the
     * books found; myGenealogy/getMyCollectGenealogy: the caller's collection, the books that the
     * caller's last gcatalog/collect {key, type} took in (type 0; 1 gives one back).
     */
    private void catalogue(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject book : records("gcatalog")) {
            boolean match = true;
            for (String f : new String[]{"surname", "place", "genealogyName", "hall", "generationName", "celebrity", "name"}) {
                match &= !p.containsKey(f) || String.valueOf(book.get(f.equals("name") ? "persons" : f)).contains(str(p, f));
            }
            boolean mine = false;
            for (JSONObject c : records("gcatalog/collect")) {
                mine = book.getString("_key").equals(c.getString("key")) && isCreator(c, user) ? "0".equals(c.getString("type")) : mine;
            }
            if (match && (mine || path.equals("gcatalog"))) {
                JSONObject b = new JSONObject();
                b.putAll(book);
                b.put("isCollect", mine);
                found.add(b);
            }
        }
        JSONObject env = new JSONObject();
        env.put("statusCode", "200");
        env.put("msg", "");
        env.put("result", page(found, p));
        env.put("pages", found.size());
        send(ex, 200, JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Root-seeking posts (rootwanted, each added by a POST as a record): GET lists them as their
     * readers take them, {publishMsg: the post (createDate its time), userId, nickName, avatar of
     * its author}, newest first, paged: all of them, the caller's own (focus 0) or those the caller
     * follows (focus 1), by surname and place (locale: its code); PUT {key, ...} changes one of the
     * caller's own; rootwanted/focus {key, type 0 follows, 1 stops} and rootwanted/isFocus {key}
     * keep and answer who follows which.
     */
    private void rootWanted(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject user) throws IOException {
        List<JSONObject> follows = records("rootwanted/focus", true);
        String me = user.getString("userId");
        synchronized (records) {
            if (path.equals("rootwanted/focus")) {
                follows.removeIf(f -> str(p, "key").equals(f.getString("key")) && me.equals(f.getString("userKey")));
                if (intOf(p.get("type")) == 0) {
                    JSONObject f = new JSONObject();
                    f.put("key", str(p, "key"));
                    f.put("userKey", me);
                    follows.add(f);
                }
                reply(ex, "200", "", "");
                return;
            }
            List<String> followed = new ArrayList<>();
            for (JSONObject f : follows) {
                if (me.equals(f.getString("userKey"))) {
                    followed.add(f.getString("key"));
                }
            }
            JSONObject post = byKey(records("rootwanted", true), str(p, "key"));
            if (path.equals("rootwanted/isFocus")) {
                reply(ex, "200", "", String.valueOf(followed.contains(str(p, "key"))));
            } else if ("PUT".equals(method)) {
                if (post == null || !isCreator(post, user)) {
                    reply(ex, "404", "没有该寻亲信息", null);
                    return;
                }
                p.remove("key");
                post.putAll(p);
                reply(ex, "200", "", post.getString("_key"));
            } else {
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject r : records("rootwanted", true)) {
                    String focus = str(p, "focus");
                    JSONObject place = r.get("locale") instanceof JSONObject ? r.getJSONObject("locale") : new JSONObject();
                    if ((focus.isEmpty() || (focus.equals("0") ? isCreator(r, user) : followed.contains(r.getString("_key"))))
                            && String.valueOf(r.get("surname")).contains(str(p, "surname"))
                            && String.valueOf(place.get("code")).startsWith(str(p, "locale"))) {
                        JSONObject msg = new JSONObject();
                        msg.putAll(r);
                        msg.put("createDate", r.getLongValue("createTime"));
                        msg.put("userId", r.getJSONObject("creator").getString("userId"));
                        JSONObject item = new JSONObject();
                        item.put("publishMsg", msg);
                        item.put("userId", r.getJSONObject("creator").getString("userId"));
                        item.put("nickName", r.getJSONObject("creator").getString("nickName"));
                        item.put("avatar", r.getJSONObject("creator").getString("avatar"));
                        found.add(0, item);
                    }
                }
                reply(ex, "200", "", page(found, p));
            }
        }
    }

    /** Whether the caller unlocked the book (gcKey) for reading (type 1) or downloading (2). */
    private boolean unlocked(Map<String, Object> p, JSONObject me, int type) {
        for (JSONObject r : records("puJuan/readOrDownload")) {
            if (str(p, "gcKey").equals(r.getString("gcKey")) && me.getString("userId").equals(r.getString("userKey"))
                    && r.getIntValue("type") == type) {
                return true;
            }
        }
        return false;
    }

    /** A volume's pages {gcKey, volume}, read and download 1 where the caller unlocked the book. */
    private void volumePages(HttpExchange ex, Map<String, Object> p, JSONObject me) throws IOException {
        for (JSONObject r : records("gimage/gcVolumeImageList")) {
            if (matches(r, p)) {
                JSONObject mine = new JSONObject();
                mine.putAll(r);
                mine.put("read", unlocked(p, me, 1) || r.getIntValue("read") == 1 ? 1 : 0);
                mine.put("download", unlocked(p, me, 2) || r.getIntValue("download") == 1 ? 1 : 0);
                reply(ex, "200", "", mine);
                return;
            }
        }
        reply(ex, "404", "没有该卷", null);
    }

    /**
     * Walking a genealogy's ancestors person by person (gradar/switch {targetUKey, familyTreeKey}),
     * worked out from the ancestors stored for that tree (myGenealogy/myAncestorTree, each {_key,
     * familyKey, name, vn, level}): the person, the father (one generation up), the first child (one
     * down) and the nearest elder and younger brothers (the same generation, before and after it).
     */
    private void ancestorStep(HttpExchange ex, Map<String, Object> p) throws IOException {
        List<JSONObject> line = new ArrayList<>();
        JSONObject person = null;
        for (JSONObject r : records("myGenealogy/myAncestorTree")) {
            if (str(p, "familyTreeKey").equals(r.getString("familyKey"))) {
                line.add(r);
                person = str(p, "targetUKey").equals(r.getString("_key")) ? r : person;
            }
        }
        if (person == null) {
            reply(ex, "404", "没有该人", null);
            return;
        }
        JSONObject step = new JSONObject();
        step.put("name", person.getString("name"));
        step.put("vn", person.getString("vn"));
        step.put("level", person.getIntValue("level"));
        int at = line.indexOf(person);
        for (int i = 0; i < line.size(); i++) {
            int up = person.getIntValue("level") - line.get(i).getIntValue("level");
            String key = line.get(i).getString("_key");
            String as = up == 1 ? "father" : up == -1 ? "child" : up != 0 || i == at ? null : i < at ? "oldBrother" : "littleBrother";
            if (as != null && (!step.containsKey(as) || as.equals("oldBrother"))) {
                step.put(as, key);
            }
        }
        reply(ex, "200", "", step);
    }

    /**
     * Greeting check-in for one day's slot {dateStr, checkType1}: a request that names the kind of
     * earning (checkType2) records a check-in, earns one coupon and names the caller's first group;
     * any other answers whether the slot is done (hasCheck 2) or not yet (0).
     */
    private void checkIn(HttpExchange ex, Map<String, Object> p, JSONObject me) throws IOException {
        List<JSONObject> checks = records("puJuan/check", true);
        String myId = me.getString("userId");
        synchronized (records) {
            int count = 0;
            boolean done = false;
            for (JSONObject r : checks) {
                if (myId.equals(r.getString("userKey"))) {
                    count++;
                    done |= str(p, "dateStr").equals(r.getString("dateStr")) && str(p, "checkType1").equals(r.getString("checkType1"));
                }
            }
            if (!p.containsKey("checkType2")) {
                JSONObject state = new JSONObject();
                state.put("hasCheck", done ? 2 : 0);
                state.put("hasCheckNum", count);
                reply(ex, "200", "", state);
                return;
            }
            if (done) {
                reply(ex, "400", "已经签到过了", null);
                return;
            }
            JSONObject r = new JSONObject();
            r.putAll(p);
            r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            r.put("checkKey", r.getString("_key"));
            r.put("userKey", myId);
            r.put("getPuJuanNum", 1);
            r.put("hasCheckNum", count + 1);
            me.put("pujuan", me.getIntValue("pujuan") + 1);
            ledger("puJuan/list", me, 1, "签到", intOf(p.get("checkType1")) == 1 ? "早安问候" : "晚安问候", 1, null);
            for (JSONObject m : records("groupmember")) {
                for (JSONObject g : myId.equals(m.getString("userId")) && !r.containsKey("groupKey") ? records("group") : new ArrayList<JSONObject>()) {
                    if (g.getString("_key").equals(m.getString("groupId"))) {
                        r.put("groupKey", g.getString("_key"));
                        r.put("groupName", g.getString("groupName"));
                    }
                }
            }
            checks.add(r);
            reply(ex, "200", "", r);
        }
    }

    /**
     * The caller's clock: GET clock answers it (made empty on first use), PUT clock sets its voice
     * alarm, PUT/POST clock/clock {clock} adds or replaces an alarm by id, DELETE clock/clock
     * {clockId} removes one. Each answers the whole clock.
     */
    private void clock(HttpExchange ex, String method, String path, Map<String, Object> p, JSONObject me)
            throws IOException {
        List<JSONObject> clocks = records("clock", true);
        synchronized (records) {
            JSONObject mine = null;
            for (JSONObject c : clocks) {
                mine = me.getString("userId").equals(c.getString("userKey")) ? c : mine;
            }
            if (mine == null) {
                mine = new JSONObject();
                mine.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                mine.put("userKey", me.getString("userId"));
                mine.put("alarm", new com.alibaba.fastjson.JSONArray());
                mine.put("createTime", System.currentTimeMillis());
                clocks.add(mine);
            }
            com.alibaba.fastjson.JSONArray alarms = mine.getJSONArray("alarm");
            JSONObject alarm = p.get("clock") == null ? null : JSON.parseObject(JSON.toJSONString(p.get("clock")));
            String id = alarm != null ? alarm.getString("id") : str(p, "clockId");
            if (path.equals("clock/clock")) {
                for (Iterator<Object> it = alarms.iterator(); it.hasNext(); ) {
                    if (id.equals(((JSONObject) it.next()).getString("id"))) {
                        it.remove();
                    }
                }
                if (alarm != null && !"DELETE".equals(method)) {
                    alarms.add(alarm);
                }
            } else if (!"GET".equals(method) && p.containsKey("voiceAlarm")) {
                mine.put("voiceAlarm", p.get("voiceAlarm"));
            }
            mine.put("updateTime", System.currentTimeMillis());
            reply(ex, "200", "", mine);
        }
    }

    /**
     * The donations made to a book (genealogyKey) or a hall (ciTangKey) from the balance, those of
     * organisations (orgOrPerson 0, a byOrgKey) or of persons (1), by their time: oldest first for
     * sortType 0, newest first for 1; each as {donateKey, donateName, amount, time}.
     */
    private void donations(HttpExchange ex, Map<String, Object> p) throws IOException {
        boolean hall = p.containsKey("ciTangKey");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : records("payment/genealogyOrOrgDonate")) {
            JSONObject org = byKey(records("culturesite/orgnization"), str(d, "byOrgKey"));
            if (str(p, hall ? "ciTangKey" : "genealogyKey").equals(d.getString(hall ? "toOrgKey" : "toGenealogyKey"))
                    && str(d, "byOrgKey").isEmpty() == (intOf(p.get("orgOrPerson")) == 1)) {
                JSONObject row = new JSONObject();
                row.put("donateKey", d.getString("_key"));
                row.put("donateName", org != null ? org.getString("orgName") : d.getJSONObject("creator").getString("nickName"));
                row.put("amount", d.getDoubleValue("amount"));
                row.put("time", d.getLongValue("createTime"));
                found.add(row);
            }
        }
        found.sort((x, y) -> Long.compare(x.getLongValue("time"), y.getLongValue("time")));
        if (intOf(p.get("sortType")) == 1) {
            java.util.Collections.reverse(found);
        }
        reply(ex, "200", "", page(found, p));
    }

    /**
     * What a book's or a hall's page shows of the donations to it, selected as donations() does:
     * the persons' and the organisations' totals (donatePersonTotalAmount, donateOrgTotalAmount)
     * and their donors (donatePerson, donateOrg), one row each with the amount given, oldest first.
     */
    private void sponsors(JSONObject into, String to, String key) {
        Map<String, JSONObject> persons = new LinkedHashMap<>(), orgs = new LinkedHashMap<>();
        for (JSONObject d : records("payment/genealogyOrOrgDonate")) {
            if (key.equals(d.getString(to))) {
                String by = str(d, "byOrgKey");
                JSONObject org = byKey(records("culturesite/orgnization"), by), giver = d.getJSONObject("creator");
                JSONObject row = (by.isEmpty() ? persons : orgs).computeIfAbsent(by.isEmpty() ? giver.getString("userId") : by, k -> new JSONObject());
                if (by.isEmpty()) {
                    row.put("userKey", giver.getString("userId"));
                    row.put("userNickName", giver.getString("nickName"));
                    row.put("userAvatar", giver.getString("avatar"));
                } else {
                    row.put("orgKey", by);
                    row.put("orgName", org != null ? org.getString("orgName") : giver.getString("nickName"));
                    row.put("orgLogo", org != null ? org.getString("logo") : null);
                }
                row.put("amount", row.getDoubleValue("amount") + d.getDoubleValue("amount"));
                row.put("time", d.getLongValue("createTime"));
            }
        }
        into.put("donatePerson", new ArrayList<>(persons.values()));
        into.put("donateOrg", new ArrayList<>(orgs.values()));
        into.put("donatePersonTotalAmount", persons.values().stream().mapToDouble(r -> r.getDoubleValue("amount")).sum());
        into.put("donateOrgTotalAmount", orgs.values().stream().mapToDouble(r -> r.getDoubleValue("amount")).sum());
    }

    /**
     * A genealogy's descendants are the users who bound a member of their tree to it (ft2Pedigree
     * {gcKey}): the map answers each at the place the user left (account/location) as {userKey,
     * userName, userAvatar, userGender, checklocation [lo, la]}; the albums are their stories.
     */
    private void descendants(HttpExchange ex, String path, Map<String, Object> p) throws IOException {
        java.util.Set<String> users = new java.util.LinkedHashSet<>();
        for (JSONObject r : records("ft2Pedigree")) {
            if (str(p, "genealogyKey").equals(r.getString("gcKey"))) {
                users.add(r.getJSONObject("creator").getString("userId"));
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : path.endsWith("Album") ? records("album") : new ArrayList<JSONObject>()) {
            if (r.getJSONObject("creator") != null && users.contains(r.getJSONObject("creator").getString("userId"))) {
                found.add(r);
            }
        }
        for (JSONObject place : path.endsWith("Album") ? new ArrayList<JSONObject>() : records("account/location")) {
            JSONObject u = users.contains(place.getString("_key"))
                    ? findUser(java.util.Collections.<String, Object>singletonMap("id", place.getString("_key"))) : null;
            if (u != null) {
                JSONObject loc = new JSONObject();
                loc.put("userKey", u.getString("userId"));
                loc.put("userName", u.getString("nickName"));
                loc.put("userAvatar", u.getString("avatar"));
                loc.put("userGender", u.getIntValue("gender"));
                loc.put("checklocation", java.util.Arrays.asList(place.getDoubleValue("lo"), place.getDoubleValue("la")));
                found.add(loc);
            }
        }
        reply(ex, "200", "", page(found, p));
    }

    /**
     * The admin console's audit of the organisations users submitted (culturesite/orgnization, made
     * waiting: status 3): the list in one state {kind} as {org, total}, one organisation {orgId} (detail, or detailNew for a hall), and
     * the decision {key, status 1 passed or 2 not passed, memo} that changes the stored state.
     */
    private void organisationAudit(HttpExchange ex, String path, Map<String, Object> p, JSONObject user) throws IOException {
        boolean discover = path.startsWith("culturesite/organization") && !path.endsWith("admin"); // the organisations of the types asked: one's own, those one follows (focus) or is a member of (attend), or those that passed the audit
        boolean list = discover || path.endsWith("organization/admin");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : records("culturesite/orgnization")) {
            if (discover ? (str(p, "orgType").isEmpty() || java.util.Arrays.asList(str(p, "orgType").split(",")).contains(r.getString("orgType")))
                    && (path.endsWith("focus") ? records("culturesite/follow").stream().anyMatch(f -> r.getString("_key").equals(f.getString("orgId")) && isCreator(f, user))
                    : path.endsWith("attend") ? records("culturesite/user").stream().anyMatch(m -> r.getString("_key").equals(m.getString("orgId")) && user.getString("userId").equals(m.getString("_Key")) && m.getIntValue("origin") == 0)
                    : "1".equals(str(p, "isMy")) ? isCreator(r, user) : "1".equals(r.getString("status")))
                    && String.valueOf(r.getString("orgName")).contains(str(p, "orgName"))
                    : list ? str(p, "kind").equals(r.getString("status")) : (str(p, "orgId") + str(p, "key")).equals(r.getString("_key"))) {
                found.add(r);
                r.put("focusNum", records("culturesite/follow").stream().filter(f -> r.getString("_key").equals(f.getString("orgId"))).count()); // its followers
            }
        }
        if (list) {
            JSONObject o = new JSONObject();
            o.put("org", page(found, p));
            o.put("total", found.size());
            reply(ex, "200", "", o);
        } else if (found.isEmpty()) {
            reply(ex, "404", "机构不存在", null);
        } else {
            if (path.endsWith("audit")) {
                found.get(0).put("status", intOf(p.get("status")));
                found.get(0).put("memo", str(p, "memo"));
            }
            JSONObject org = new JSONObject();
            org.putAll(found.get(0));
            if (path.endsWith("orgnization/detail") || path.endsWith("detailNew")) {
                org.put("role", isCreator(org, user) ? 1 : 4); // what it is to the reader: owner (1), its role as a member, or not linked (4)
                org.put("follow", records("culturesite/follow").stream().anyMatch(f -> org.getString("_key").equals(f.getString("orgId")) && isCreator(f, user)));
                org.put("cultures", page(posts(org.getString("_key"), null), p)); // its page lists its posts
                sponsors(org, "toOrgKey", org.getString("_key"));
                for (JSONObject m : records("culturesite/user")) {
                    if (org.getString("_key").equals(m.getString("orgId")) && user.getString("userId").equals(m.getString("_Key")) && m.getIntValue("origin") == 0) {
                        org.put("role", m.getIntValue("role"));
                    }
                }
            }
            reply(ex, "200", "", org);
        }
    }

    /**
     * An organisation's member list (culturesite/user, read by orgId): a request to join (apply,
     * origin 2, from the caller) or an invitation (origin 1, to userId) is a pending row that names
     * the request (origKey); its acceptance (add {origKey}) makes the row a member (origin 0), of
     * the role invited, or a plain member (3) for one who asked.
     */
    private void members(String path, Map<String, Object> p, JSONObject user) {
        if (path.endsWith("apply")) {
            JSONObject who = p.containsKey("userId") ? findUser(java.util.Collections.singletonMap("userId", p.get("userId"))) : user;
            p.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            JSONObject row = creatorOf(who == null ? user : who);
            row.put("_Key", row.getString("userId"));
            row.put("orgId", str(p, "orgId"));
            row.put("origin", intOf(p.get("origin")));
            row.put("role", intOf(p.get("role")));
            row.put("origKey", str(p, "_key"));
            records("culturesite/user", true).add(row);
            return;
        }
        for (JSONObject row : records("culturesite/user")) {
            if (str(p, "origKey").equals(row.getString("origKey"))) {
                row.put("origin", 0);
                row.put("role", row.getIntValue("role") == 4 ? 3 : row.getIntValue("role"));
            }
        }
    }

    /**
     * Reported articles: each complaint posted from the report screen (complaint {key,
     * complaintContent, complaintReason}) as the story it names, with the complaint and its maker.
     */
    private void complaints(HttpExchange ex, Map<String, Object> p) throws IOException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : records("complaint")) {
            for (JSONObject a : records("album")) {
                if (a.getString("_key").equals(c.getString("key"))) {
                    JSONObject r = new JSONObject();
                    r.putAll(a);
                    r.put("complaintContent", c.getString("complaintContent"));
                    r.put("complaintReason", c.getIntValue("complaintReason"));
                    r.put("complaintor", c.getJSONObject("creator"));
                    found.add(r);
                }
            }
        }
        reply(ex, "200", "", page(found, p));
    }

    /** The posts written for an organisation (POST culturesite {orgId}), newest first; with a writer, his alone. */
    private List<JSONObject> posts(String orgId, String writer) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : records("culturesite")) {
            if (String.valueOf(orgId).equals(c.getString("orgId")) && (writer == null || c.getJSONObject("creator") != null && writer.equals(c.getJSONObject("creator").getString("userId")))) {
                found.add(0, story(c));
            }
        }
        return found;
    }

    private static List<JSONObject> page(List<JSONObject> all, Map<String, Object> p) {
        int size = intOf(p.get("perPage")) > 0 ? intOf(p.get("perPage")) : 10;
        int from = Math.min(all.size(), (Math.max(intOf(p.get("curPage")), 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Marks (addOrDelete 0) or unmarks (1) a user or person as one of the caller's special cares. */
    private void specialCare(HttpExchange ex, Map<String, Object> p, JSONObject me) throws IOException {
        List<JSONObject> cares = records("specialCare", true);
        synchronized (records) {
            for (Iterator<JSONObject> it = cares.iterator(); it.hasNext(); ) {
                JSONObject r = it.next();
                if (me.getString("userId").equals(r.getString("userKey")) && str(p, "targetKey").equals(r.getString("targetKey"))) {
                    it.remove();
                }
            }
            if (intOf(p.get("addOrDelete")) == 0) {
                JSONObject r = new JSONObject();
                r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                r.put("userKey", me.getString("userId"));
                r.put("targetKey", str(p, "targetKey"));
                r.put("type", intOf(p.get("personOrUser")));
                cares.add(r);
            }
        }
        reply(ex, "200", "", new JSONObject());
    }

    private static void befriend(List<JSONObject> friends, String from, String to, String remark, Object credit) {
        JSONObject r = new JSONObject();
        r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        r.put("_from", from);
        r.put("_to", to);
        r.put("remarkName", remark);
        r.put("credit", credit);
        friends.add(r);
    }

    List<JSONObject> records(String path, boolean create) {
        synchronized (records) {
            List<JSONObject> list = records.get(path);
            if (list == null && create) {
                list = new ArrayList<>();
                records.put(path, list);
            }
            return list;
        }
    }

    private static boolean matches(JSONObject r, Map<String, Object> filter) {
        for (Map.Entry<String, Object> e : filter.entrySet()) {
            Object v = r.get(e.getKey());
            if (v == null && "key".equals(e.getKey())) {
                v = r.get("_key"); // the app names a record by "key", the record keeps it as "_key"
            }
            if (v != null && !String.valueOf(v).equals(String.valueOf(e.getValue()))) {
                return false;
            }
        }
        return true;
    }

    private boolean checkCode(HttpExchange ex, String mobileKey, Map<String, Object> p) throws IOException {
        String code = smsCodes.get(mobileKey);
        if (code == null || !code.equals(str(p, "code"))) {
            reply(ex, "400", "验证码错误", null);
            return false;
        }
        return true;
    }

    private JSONObject login(JSONObject account) {
        for (Iterator<Map.Entry<String, JSONObject>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == account) {
                it.remove();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        account.put("updateTime", System.currentTimeMillis()); // the last sign-in, as the admin console lists it
        JSONObject r = publicView(account);
        r.put("token", token);
        // The IM stand-in (io.rong) accepts the tokens its server would issue: "<userId>@im.token".
        r.put("rongCloudTokenSGBH", account.getString("userId") + "@im.token");
        return r;
    }

    JSONObject findUser(Map<String, Object> p) {
        for (JSONObject a : accountsByMobile.values()) {
            for (Object v : p.values()) {
                if (String.valueOf(v).equals(a.getString("userId")) || String.valueOf(v).equals(a.getString("icareId"))) {
                    return a;
                }
            }
        }
        return null;
    }

    private JSONObject byIcareId(String icareId) {
        for (JSONObject a : accountsByMobile.values()) {
            if (icareId.equals(a.getString("icareId"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * The head of a user's timeline, counted from what is kept: whom the user follows and who
     * follows the user (records under "icare" by careUserKey), the user's stories and albums, and
     * whether the one who asks follows the user.
     */
    private void personalInfo(HttpExchange ex, String target, String me) throws IOException {
        int cares = 0, fans = 0, isCare = 0;
        for (JSONObject r : records("icare")) {
            String from = r.getJSONObject("creator").getString("userId");
            boolean toTarget = target.equals(r.getString("careUserKey"));
            cares += target.equals(from) ? 1 : 0;
            fans += toTarget ? 1 : 0;
            isCare = toTarget && me.equals(from) ? 1 : isCare;
        }
        JSONObject info = new JSONObject();
        info.put("targetUid", target);
        info.put("iCareNumber", cares);
        info.put("iCareBeiNumber", fans);
        info.put("isCare", isCare);
        info.put("articlePublishNumber", countBy(records("album"), target));
        info.put("seriesNumber", countBy(records("series"), target));
        JSONObject account = findUser(java.util.Collections.<String, Object>singletonMap("id", target));
        JSONObject settings = account == null ? null : account.getJSONObject("customization");
        info.put("familyBackgroundImage", settings == null ? null : settings.getString("FamilyBackgroundImage")); // as account/customize set it
        reply(ex, "200", "", info);
    }

    /**
     * Whom a user follows (icareDetailList) or who follows the user (icareBeiDetailList), from the
     * follows kept under "icare": each as {creator: that user, articlePublishNumber}, paged.
     */
    private void follows(HttpExchange ex, String path, Map<String, Object> p) throws IOException {
        String target = str(p, "targetUKey");
        boolean fans = path.endsWith("BeiDetailList");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : records("icare")) {
            String from = r.getJSONObject("creator").getString("userId");
            String other = fans ? (target.equals(r.getString("careUserKey")) ? from : null)
                    : (target.equals(from) ? r.getString("careUserKey") : null);
            JSONObject account = other == null ? null : byKey(new ArrayList<>(accountsByMobile.values()), other);
            if (account != null) {
                JSONObject row = new JSONObject();
                row.put("creator", creatorOf(account));
                row.put("articlePublishNumber", countBy(records("album"), other));
                found.add(row);
            }
        }
        int size = intOf(p.get("perPage")) > 0 ? intOf(p.get("perPage")) : 10;
        int from = (Math.max(intOf(p.get("curPage")), 1) - 1) * size;
        reply(ex, "200", "", from >= found.size() ? new ArrayList<JSONObject>() : found.subList(from, Math.min(found.size(), from + size)));
    }

    /**
     * Where a user has been (account/getTrajectory): the place the user checked in (type 1) and the
     * user's stories that name a place (type 2, with their cover and own type as albumType).
     */
    private void trajectory(HttpExchange ex, Map<String, Object> p) throws IOException {
        String target = str(p, "targetUKey");
        List<JSONObject> found = new ArrayList<>();
        JSONObject place = byKey(records("account/location", true), target);
        if (place != null) {
            JSONObject mark = new JSONObject();
            mark.putAll(place);
            mark.put("type", 1);
            found.add(mark);
        }
        for (JSONObject r : records("album")) {
            if (target.equals(r.getString("userKey")) && r.getDoubleValue("la") != 0 && r.getDoubleValue("lo") != 0) {
                JSONObject mark = new JSONObject();
                mark.put("_key", r.getString("_key"));
                mark.put("type", 2);
                mark.put("la", r.get("la"));
                mark.put("lo", r.get("lo"));
                mark.put("cover", r.get("cover"));
                mark.put("albumType", r.get("type"));
                found.add(mark);
            }
        }
        reply(ex, "200", "", found);
    }

    private static int countBy(List<JSONObject> list, String userId) {
        int n = 0;
        for (JSONObject r : list) {
            JSONObject c = r.getJSONObject("creator");
            n += c != null && userId.equals(c.getString("userId")) ? 1 : 0;
        }
        return n;
    }

    /** The author of a record as the app's models read it: a small user object. */
    static JSONObject creatorOf(JSONObject user) {
        JSONObject c = new JSONObject();
        c.put("userId", user.getString("userId"));
        c.put("_key", user.getString("userId"));
        c.put("name", user.getString("nickName"));
        c.put("nickName", user.getString("nickName"));
        c.put("avatar", user.getString("avatar"));
        return c;
    }

    private static JSONObject publicView(JSONObject account) {
        JSONObject r = new JSONObject();
        r.putAll(account);
        r.remove("password");
        r.remove("paymentPIN");
        return r;
    }

    private static String key(String area, String mobile) {
        return area.replace("+", "") + "-" + mobile;
    }

    private static String str(Map<String, Object> p, String k) {
        Object v = p.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    private static int intOf(Object o) {
        try {
            return o == null ? 0 : Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> query(String raw) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        if (raw == null) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    private void reply(HttpExchange ex, String status, String msg, Object result) throws IOException {
        JSONObject env = new JSONObject();
        env.put("statusCode", status);
        env.put("msg", msg);
        if (result != null) {
            env.put("result", result);
        }
        env.put("serverTime", System.currentTimeMillis());
        send(ex, 200, JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.getResponseHeaders().set("Connection", "close"); // one exchange per connection: no reused connection goes stale
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        OutputStream os = ex.getResponseBody();
        os.write(data);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
