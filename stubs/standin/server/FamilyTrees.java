package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see StandInServer): the family trees kept under "familytree", as
 * each user sees them. A tree holds title, type (2 a family's tree, 3 and up an organisation's),
 * isOpen, owner (its owner's person), ownerUKey and people (key -> person, as in Kinship; a person
 * names the user it is by homeID, isAlive 0 is a living one). A POST with a key loads that tree, one
 * without makes a tree whose first person is its creator; the caller's view of a tree carries the
 * caller's persons (myPersonKey), writeable 1 for a member, the counts and the flat key and title.
 * Also the lists (GET familytree type 1 the caller's trees, 4 the open trees of others with the
 * caller's subscription, 8 the clans' trees; familytree/foreignOpenFTList the open trees of
 * others), the tree's info, its living members (a bound one's birthday from its user), one
 * generation's cards, an organisation tree's members, a station's related people, a person's page (person/nodeInfo...,
 * nodeUPModel), re-parenting (person/changeFather), binding a user to a person (user2ft), leaving a
 * tree (user2ft/exit) and the
 * link of a person to another organisation tree: the apply, read by the target tree's owner, who
 * agrees (the main node then names its target) or refuses. The pedigree picker's search by a tree
 * person's key (gcatalog/catalogs {name}) becomes a search by that person's name.
 */
final class FamilyTrees {

    /** What answer() gives for a path that is an ordinary record path here. */
    static final Object NOT_MINE = new Object();

    private FamilyTrees() {
    }

    static JSONObject people(JSONObject tree) {
        Object p = tree.get("people");
        return JSON.parseObject(p instanceof String ? (String) p : p instanceof JSONObject ? ((JSONObject) p).toJSONString() : "{}");
    }

    private static void store(JSONObject tree, JSONObject people) {
        tree.put("people", people.toJSONString());
    }

    static JSONObject find(List<JSONObject> trees, String key) {
        for (JSONObject t : trees) {
            if (key.equals(t.getString("_key"))) {
                return t;
            }
        }
        return null;
    }

    private static List<String> personsOf(JSONObject people, String userId) {
        List<String> out = new ArrayList<>();
        for (String key : people.keySet()) {
            if (userId.equals(people.getJSONObject(key).getString("homeID"))) {
                out.add(key);
            }
        }
        return out;
    }

    /** The tree as the user sees it. */
    static JSONObject view(JSONObject tree, String userId) {
        JSONObject v = new JSONObject();
        v.putAll(tree);
        JSONObject people = people(tree);
        List<String> mine = personsOf(people, userId);
        int bound = 0;
        for (String key : people.keySet()) {
            bound += people.getJSONObject(key).getString("homeID") == null ? 0 : 1;
        }
        v.put("people", people.toJSONString());
        v.put("myPersonKey", mine);
        if (mine.isEmpty() && !v.containsKey("linkNode")) {
            v.put("linkNode", tree.getString("owner")); // one who is not in the tree enters it at its owner
        }
        v.put("writeable", mine.isEmpty() && !userId.equals(tree.getString("ownerUKey")) ? 0 : 1);
        v.put("familyTreeKey", tree.getString("_key"));
        v.put("familyTreeTitle", tree.getString("title"));
        v.put("familyPersonCount", people.size());
        v.put("ActivateCount", bound);
        return v;
    }

    /** A new tree: the posted fields, and without people its creator as its first person and owner. */
    private static JSONObject create(Map<String, Object> p, JSONObject user) {
        JSONObject tree = new JSONObject();
        tree.putAll(p);
        tree.remove("key");
        tree.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        if (!tree.containsKey("people")) {
            JSONObject me = new JSONObject();
            me.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            me.put("name", user.getString("nickName"));
            me.put("gender", user.getIntValue("gender"));
            me.put("avatar", user.getString("avatar"));
            me.put("homeID", user.getString("userId"));
            JSONObject people = new JSONObject();
            people.put(me.getString("_key"), me);
            store(tree, people);
            tree.put("owner", me.getString("_key"));
            tree.put("ownerUKey", user.getString("userId"));
        }
        tree.put("ownerUName", user.getString("nickName"));
        tree.put("creatorName", user.getString("nickName"));
        tree.put("createUKey", user.getString("userId"));
        tree.put("createTime", System.currentTimeMillis());
        return tree;
    }

    /**
     * The answer to one of the paths above (null when the tree or person it names is not kept), or
     * NOT_MINE. The server adds the feed that an apply makes for the target tree's owner.
     */
    static Object answer(StandInServer s, String method, String path, Map<String, Object> p, JSONObject user) {
        List<JSONObject> trees = s.records("familytree", true);
        String me = user.getString("userId");
        synchronized (trees) {
            if (path.equals("familytree") && "POST".equals(method)) {
                String key = String.valueOf(p.getOrDefault("key", ""));
                if (key.isEmpty()) {
                    JSONObject tree = create(p, user);
                    trees.add(tree);
                    return view(tree, me);
                }
                JSONObject tree = find(trees, key);
                return tree == null ? null : view(tree, me);
            }
            if (path.equals("familytree") && ("PUT".equals(method) || "PATCH".equals(method))) {
                JSONObject tree = find(trees, String.valueOf(p.get("key")));
                if (tree == null) {
                    return null;
                }
                for (String field : new String[]{"title", "memo", "cover", "isOpen", "isPass"}) {
                    if (p.containsKey(field)) {
                        tree.put(field, p.get(field));
                    }
                }
                return "";
            }
            if (path.equals("familytree") && "GET".equals(method) && p.containsKey("type")) {
                return list(trees, String.valueOf(p.get("type")), me, s.records("usersubscribeft", true));
            }
            if (path.equals("familytree/foreignOpenFTList")) {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : list(trees, "4", me, new ArrayList<>())) {
                    JSONObject g = new JSONObject();
                    g.put("_key", t.getString("_key"));
                    g.put("name", t.getString("title"));
                    g.put("cover", t.getString("cover"));
                    g.put("summary", t.getString("memo"));
                    out.add(g);
                }
                return out;
            }
            if (path.equals("familytree/orgTreeLinkApply") || path.equals("familytree/getOrgTreeLinkApplyInfo")
                    || path.equals("familytree/dealOrgTreeLinkApply")) {
                return apply(s, trees, path, p, user);
            }
            if (path.equals("gcatalog/catalogs")) {
                // the pedigree picker searches by a tree person's key: the catalogs of that person's name
                for (JSONObject t : trees) {
                    JSONObject person = people(t).getJSONObject(String.valueOf(p.get("name")));
                    if (person != null) {
                        p.put("name", person.getString("name"));
                    }
                }
                return NOT_MINE;
            }
            if (path.startsWith("person/node")) {
                return person(trees, path, p, s.records("ft2Pedigree", true));
            }
            String key = String.valueOf(p.getOrDefault("familyTreeKey", p.getOrDefault("treeKey",
                    p.getOrDefault("orgTreeKey", p.getOrDefault("familyKey", "")))));
            JSONObject tree = find(trees, key);
            if (tree == null && !path.equals("familytree") && !path.startsWith("familytree/")) {
                return null;
            }
            switch (path) {
                case "familytree/familyTreeInfo":
                    return tree == null ? null : view(tree, me);
                case "familytree/getAliveFTMember":
                    return tree == null ? null : alive(tree, other -> s.records("friend", true).stream()
                            .anyMatch(f -> me.equals(f.getString("_from")) && other.equals(f.getString("_to"))),
                            other -> s.findUser(java.util.Collections.singletonMap("userId", other)));
                case "familytree/getSameGeneration":
                    return tree == null ? null : sameGeneration(tree, String.valueOf(p.get("currentKey")));
                case "familytree/getOrgTreeMember":
                    return tree == null ? null : members(tree);
                case "familytree/getRelation": {
                    // the people a story on a station can name: those of the tree that a family-tree station
                    // shows (its owner's first tree, as star/starDetail's familyTreeKey), isBind 1 for a user's
                    JSONObject star = find(s.records("star", true), String.valueOf(p.get("starKey")));
                    List<JSONObject> out = new ArrayList<>();
                    for (JSONObject t : star != null && star.getBooleanValue("openFamilyTree") ? trees : out) {
                        if (star.getJSONObject("creator").getString("userId").equals(t.getString("ownerUKey"))) {
                            for (JSONObject m : members(t)) {
                                m.put("isBind", m.containsKey("homeID") ? 1 : 0);
                                out.add(m);
                            }
                            break;
                        }
                    }
                    return out;
                }
                case "person/changeFather":
                    return changeFather(tree, String.valueOf(p.get("currentKey")), String.valueOf(p.get("newFatherKey"))) ? "" : null;
                case "user2ft": {
                    JSONObject person = people(tree).getJSONObject(String.valueOf(p.get("personKey")));
                    JSONObject account = s.findUser(java.util.Collections.singletonMap("targetUKey", p.get("targetUKey")));
                    if (person == null || account == null) {
                        return null;
                    }
                    JSONObject people = people(tree);
                    people.getJSONObject(person.getString("_key")).put("homeID", account.getString("userId"));
                    store(tree, people);
                    JSONObject bound = new JSONObject();
                    bound.putAll(account);
                    bound.remove("password");
                    bound.remove("paymentPIN");
                    bound.remove("token");
                    return bound;
                }
                case "user2ft/exit": {
                    // the caller leaves the tree: the caller's persons are no longer bound, so it leaves the caller's list
                    JSONObject people = people(tree);
                    for (String mine : personsOf(people, me)) {
                        people.getJSONObject(mine).remove("homeID");
                    }
                    store(tree, people);
                    return "";
                }
                default:
                    return NOT_MINE;
            }
        }
    }

    /**
     * person/nodeInfo and person/nodeInfoUPModel {key}: the person as its page reads it (nickName its
     * name, with its pedigree link);
     * person/nodeUPModel {key, nickName, ...}: the page's fields written to the person.
     */
    private static Object person(List<JSONObject> trees, String path, Map<String, Object> p, List<JSONObject> links) {
        String key = String.valueOf(p.get("key"));
        for (JSONObject t : trees) {
            JSONObject people = people(t);
            JSONObject person = people.getJSONObject(key);
            if (person == null) {
                continue;
            }
            if (path.endsWith("nodeUPModel")) {
                for (Map.Entry<String, Object> e : p.entrySet()) {
                    person.put("nickName".equals(e.getKey()) ? "name" : e.getKey(), e.getValue());
                }
                person.remove("key");
                store(t, people);
                return "";
            }
            JSONObject read = new JSONObject();
            read.putAll(person);
            read.put("nickName", person.getString("name"));
            for (JSONObject l : links) {
                if (key.equals(l.getString("ftMemberKey")) && t.getString("_key").equals(l.getString("familyKey"))) {
                    read.put("pedigreeKey", l.getString("pedigreeKey")); // its link to a pedigree person (ft2Pedigree)
                    read.put("pdMemberKey", l.getString("pdMemberKey"));
                }
            }
            return read;
        }
        return null;
    }

    /** Type 1: the trees the user is in or owns; 4: the open trees of others; 8: the clans' trees (type 8). */
    private static List<JSONObject> list(List<JSONObject> trees, String type, String me, List<JSONObject> subscriptions) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : trees) {
            JSONObject v = view(t, me);
            boolean mine = v.getIntValue("writeable") == 1;
            boolean take = "1".equals(type) ? mine : "4".equals(type) ? !mine && t.getIntValue("isOpen") == 1
                    : "8".equals(type) && t.getIntValue("type") == 8;
            if (!take) {
                continue;
            }
            for (JSONObject sub : subscriptions) {
                if (t.getString("_key").equals(sub.getString("familyKey")) && me.equals(sub.getJSONObject("creator").getString("userId"))) {
                    v.put("isHasSubscribe", 1);
                }
            }
            v.remove("people");
            out.add(v);
        }
        return out;
    }

    /** The living people of the tree, as the members list reads them; a bound one without a birthday has its user's. */
    private static List<JSONObject> alive(JSONObject tree, Predicate<String> isFriend, java.util.function.Function<String, JSONObject> account) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject people = people(tree);
        for (String key : people.keySet()) {
            JSONObject person = people.getJSONObject(key);
            if (person.getIntValue("isAlive") != 0) {
                continue;
            }
            JSONObject m = new JSONObject();
            m.put("_key", key);
            for (String field : new String[]{"name", "avatar", "gender", "birthday", "lunarBirthday", "homeID"}) {
                m.put(field, person.get(field));
            }
            String user = person.getString("homeID");
            m.put("isBind", user == null ? 0 : 1);
            m.put("isFriend", user != null && isFriend.test(user) ? 1 : 0);
            JSONObject bound = user == null || person.getLongValue("birthday") != 0 ? null : account.apply(user);
            if (bound != null && bound.getLongValue("birthday") != 0) {
                m.put("birthday", bound.getLongValue("birthday"));
            }
            out.add(m);
        }
        return out;
    }

    /** An organisation tree's people, each with its tree. */
    private static List<JSONObject> members(JSONObject tree) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject people = people(tree);
        for (String key : people.keySet()) {
            JSONObject m = member(tree, people, key);
            out.add(m);
        }
        return out;
    }

    private static JSONObject member(JSONObject tree, JSONObject people, String key) {
        JSONObject m = new JSONObject();
        m.putAll(people.getJSONObject(key));
        m.put("_key", key);
        m.put("orgTreeKey", tree.getString("_key"));
        m.put("orgTreeName", tree.getString("title"));
        return m;
    }

    /**
     * The cards of the current person's generation (worked out through parents, children and
     * spouses from the current person), each with its parents, spouses and children as cards.
     */
    private static List<JSONObject> sameGeneration(JSONObject tree, String current) {
        JSONObject people = people(tree);
        Map<String, Integer> level = new HashMap<>();
        ArrayDeque<String> next = new ArrayDeque<>();
        if (people.containsKey(current)) {
            level.put(current, 0);
            next.add(current);
        }
        while (!next.isEmpty()) {
            String key = next.poll();
            JSONObject person = people.getJSONObject(key);
            int at = level.get(key);
            Object[][] steps = {{person.get("fatherId"), -1}, {person.get("motherId"), -1},
                    {person.get("spouseIds"), 0}, {person.get("childrenIds"), 1}};
            for (Object[] step : steps) {
                for (Object k : step[0] instanceof List ? (List<?>) step[0] : java.util.Collections.singletonList(step[0])) {
                    if (k != null && people.containsKey(String.valueOf(k)) && !level.containsKey(String.valueOf(k))) {
                        level.put(String.valueOf(k), at + (Integer) step[1]);
                        next.add(String.valueOf(k));
                    }
                }
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : level.entrySet()) {
            if (e.getValue() != 0) {
                continue;
            }
            JSONObject person = people.getJSONObject(e.getKey());
            JSONObject card = card(people, e.getKey());
            card.put("father", cards(people, person.get("fatherId")));
            card.put("mother", cards(people, person.get("motherId")));
            card.put("spouse", cards(people, person.get("spouseIds")));
            card.put("children", cards(people, person.get("childrenIds")));
            out.add(card);
        }
        return out;
    }

    private static JSONObject card(JSONObject people, String key) {
        JSONObject card = new JSONObject();
        card.putAll(people.getJSONObject(key));
        card.put("_key", key);
        return card;
    }

    private static List<JSONObject> cards(JSONObject people, Object keys) {
        List<JSONObject> out = new ArrayList<>();
        for (Object k : keys instanceof List ? (List<?>) keys : java.util.Collections.singletonList(keys)) {
            if (k != null && people.containsKey(String.valueOf(k))) {
                out.add(card(people, String.valueOf(k)));
            }
        }
        return out;
    }

    /** Moves the person under the new parent (its father or mother by the parent's gender, 1 female). */
    private static boolean changeFather(JSONObject tree, String current, String parent) {
        JSONObject people = people(tree);
        JSONObject child = people.getJSONObject(current);
        JSONObject next = people.getJSONObject(parent);
        if (child == null || next == null || current.equals(parent)) {
            return false;
        }
        for (String field : new String[]{"fatherId", "motherId"}) {
            JSONObject old = people.getJSONObject(child.getString(field));
            if (old != null && old.getJSONArray("childrenIds") != null) {
                old.getJSONArray("childrenIds").remove(current);
            }
            child.remove(field);
        }
        child.put(next.getIntValue("gender") == 1 ? "motherId" : "fatherId", parent);
        JSONArray kids = next.getJSONArray("childrenIds");
        if (kids == null) {
            kids = new JSONArray();
            next.put("childrenIds", kids);
        }
        kids.add(current);
        store(tree, people);
        return true;
    }

    /**
     * orgTreeLinkApply {mainFamilyKey, subFamilyKey, mainNodeKey, subNodeKey, msg}: kept with status
     * 1 and a feed (11, reference 34) for the target tree's owner, who reads it by
     * getOrgTreeLinkApplyInfo {orgTreeLinkApplyKey} ({applyUserInfo, fromInfo, toInfo, msg, status})
     * and answers it by dealOrgTreeLinkApply {applyKey, status 1 refuse, 2 agree}. An agreement, or an
     * apply by that owner, makes the main node name the target tree and node (answer: the apply's
     * key, or "" when linked at once).
     */
    private static Object apply(StandInServer s, List<JSONObject> trees, String path, Map<String, Object> p, JSONObject user) {
        List<JSONObject> applies = s.records("familytree/orgTreeLinkApply", true);
        JSONObject apply = null;
        if (path.endsWith("orgTreeLinkApply")) {
            apply = new JSONObject();
            apply.putAll(p);
            apply.put("_key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            apply.put("creator", StandInServer.creatorOf(user));
            apply.put("status", 1);
            applies.add(apply);
        }
        String key = String.valueOf(p.getOrDefault("orgTreeLinkApplyKey", p.get("applyKey")));
        for (JSONObject a : applies) {
            apply = key.equals(a.getString("_key")) ? a : apply;
        }
        JSONObject from = apply == null ? null : find(trees, apply.getString("mainFamilyKey"));
        JSONObject to = apply == null ? null : find(trees, apply.getString("subFamilyKey"));
        if (from == null || to == null) {
            return apply != null && path.endsWith("orgTreeLinkApply") ? apply.getString("_key") : null;
        }
        JSONObject fromPeople = people(from);
        boolean owner = user.getString("userId").equals(to.getString("ownerUKey"));
        if (path.endsWith("getOrgTreeLinkApplyInfo")) {
            JSONObject info = new JSONObject();
            info.put("applyUserInfo", apply.getJSONObject("creator"));
            info.put("fromInfo", member(from, fromPeople, apply.getString("mainNodeKey")));
            info.put("toInfo", member(to, people(to), apply.getString("subNodeKey")));
            info.put("msg", apply.getString("msg"));
            info.put("status", apply.getIntValue("status"));
            return info;
        }
        if (path.endsWith("orgTreeLinkApply") && !owner) {
            s.feed(user, to.getString("ownerUKey"), 11, apply.getString("_key")).put("referenceType", 34);
            return apply.getString("_key");
        }
        if (!owner || apply.getIntValue("status") != 1) {
            return null;
        }
        apply.put("status", path.endsWith("orgTreeLinkApply") || "2".equals(String.valueOf(p.get("status"))) ? 2 : 3);
        if (apply.getIntValue("status") == 2) {
            JSONObject node = fromPeople.getJSONObject(apply.getString("mainNodeKey"));
            node.put("targetTreeKey", to.getString("_key"));
            node.put("targetTreeName", to.getString("title"));
            node.put("targetNodeKey", apply.getString("subNodeKey"));
            store(from, fromPeople);
        }
        return path.endsWith("orgTreeLinkApply") || apply.getIntValue("status") != 2 ? "" : apply.getString("_key");
    }
}
