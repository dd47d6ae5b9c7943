package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
            if (path.startsWith("payment/") && payment(ex, path, params, user)) {
                return;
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
     * The wallet of the signed-in user: its state, the pay PIN (a payment token after a PIN check or
     * an SMS code), password-free paying. No payment reaches it, so the balance stays as it is.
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
            default:
                return false;
        }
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
        synchronized (list) {
            if ("POST".equals(method)) {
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
                r.put("creator", user.getString("userId"));
                r.put("createTime", System.currentTimeMillis());
                list.add(r);
                reply(ex, "200", "", r);
                return;
            }
            List<JSONObject> matches = new ArrayList<>();
            for (JSONObject r : list) {
                if (matches(r, p)) {
                    matches.add(r);
                }
            }
            if ("DELETE".equals(method)) {
                list.removeAll(matches);
                reply(ex, "200", "", new JSONObject());
                return;
            }
            if ("PUT".equals(method) || "PATCH".equals(method)) {
                JSONObject r = matches.isEmpty() ? null : matches.get(0);
                if (r == null) {
                    r = new JSONObject();
                    r.put("creator", user.getString("userId"));
                    list.add(r);
                }
                r.putAll(p);
                reply(ex, "200", "", r);
                return;
            }
            if (curPage > 0 || perPage > 0) {
                int size = perPage > 0 ? perPage : 10;
                int from = Math.max(0, (Math.max(curPage, 1) - 1) * size);
                reply(ex, "200", "", from >= matches.size() ? new ArrayList<JSONObject>()
                        : matches.subList(from, Math.min(matches.size(), from + size)));
            } else if (matches.size() == 1 && !p.isEmpty()) {
                reply(ex, "200", "", matches.get(0));
            } else {
                reply(ex, "200", "", matches);
            }
        }
    }

    /**
     * Friendship paths: POST friend asks (an apply the target lists under friend/apply), POST
     * friend/friendApply answers it (status 2 makes both users friends), GET friend lists one's
     * friends with their current profile, PUT friend sets one's remark, DELETE friend ends it both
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

    private static void befriend(List<JSONObject> friends, String from, String to, String remark, Object credit) {
        JSONObject r = new JSONObject();
        r.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        r.put("_from", from);
        r.put("_to", to);
        r.put("remarkName", remark);
        r.put("credit", credit);
        friends.add(r);
    }

    private List<JSONObject> records(String path, boolean create) {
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
        JSONObject r = publicView(account);
        r.put("token", token);
        // The IM stand-in (io.rong) accepts the tokens its server would issue: "<userId>@im.token".
        r.put("rongCloudTokenSGBH", account.getString("userId") + "@im.token");
        return r;
    }

    private JSONObject findUser(Map<String, Object> p) {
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
        send(ex, 200, JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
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
