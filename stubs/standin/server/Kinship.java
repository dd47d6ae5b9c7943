package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see StandInServer): how two users are related, worked out from the
 * people of the family trees the server keeps under "familytree". A person names its parents
 * (fatherId, motherId), children (childrenIds) and spouses (spouseIds), and the user it is
 * (homeID); gender 1 is female. Answers gradar/isHasFourKindRelationships (one family relation per
 * tree that joins both users), familytree/familyTreeRelationshipPath (the shortest chain in one
 * tree, from me to the other, each person with what it is to the one before) and gradar/sameAncestor (both lines of descent from their nearest
 * common ancestor, or each one's own line when there is none). Adds people too: see addRelative.
 */
final class Kinship {

    private final JSONObject tree;
    private final JSONObject people;

    private Kinship(JSONObject tree) {
        this.tree = tree;
        Object p = tree.get("people");
        people = p instanceof String ? JSON.parseObject((String) p) : p instanceof JSONObject ? (JSONObject) p : new JSONObject();
    }

    static Object answer(String path, List<JSONObject> trees, String me, Map<String, Object> p) {
        String target = String.valueOf(p.get("targetUKey"));
        if (path.endsWith("sameAncestor")) {
            return sameAncestor(trees, me, target);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : trees) {
            Kinship k = new Kinship(t);
            List<Object[]> chain = k.path(me, target);
            if (chain == null) {
                continue;
            }
            if (path.endsWith("isHasFourKindRelationships")) {
                JSONObject r = new JSONObject();
                r.put("relationshipType", "ftRelationship");
                r.put("ftKey", t.getString("_key"));
                r.put("ftName", t.getString("title"));
                r.put("name", t.getString("title"));
                r.put("relationType", words(chain));
                r.put("gDiff", chain.get(chain.size() - 1)[2]);
                out.add(r);
            } else if (t.getString("_key").equals(String.valueOf(p.get("familyTreeKey"))) && Integer.parseInt(String.valueOf(p.getOrDefault("curPage", 1))) <= 1) {
                for (int i = 0; i < chain.size(); i++) {
                    JSONObject person = k.people.getJSONObject((String) chain.get(i)[0]);
                    JSONObject node = new JSONObject();
                    node.put("name", person.getString("name"));
                    node.put("avatar", person.getString("avatar"));
                    node.put("treeName", t.getString("title"));
                    node.put("gDiff", chain.get(i)[2]);
                    node.put("relationship", chain.get(i)[1]);
                    out.add(node);
                }
            }
        }
        return out;
    }

    /**
     * person/addPeopleWithProperty {familyKey, currentKey, actionType, title, mobile, birthday, vyj,
     * vjzd, vl, avatar, post}: adds the new person to that tree's people, linked to the current
     * person by the action (1 father, 2 mother, 3/4 older/younger brother, 5/6 older/younger sister,
     * 7 son, 8 daughter, 9 spouse, else no link). Answers the new person, or null when the tree
     * does not hold the current person.
     */
    static JSONObject addRelative(List<JSONObject> trees, Map<String, Object> p) {
        for (JSONObject t : trees) {
            Kinship k = new Kinship(t);
            String me = String.valueOf(p.get("currentKey"));
            JSONObject current = k.people.getJSONObject(me);
            if (current == null || !t.getString("_key").equals(String.valueOf(p.get("familyKey")))) {
                continue;
            }
            int action = Integer.parseInt(String.valueOf(p.get("actionType")));
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JSONObject added = new JSONObject();
            added.put("_key", key);
            added.put("name", p.get("title"));
            added.put("gender", action == 9 ? 1 - current.getIntValue("gender") : action == 2 || action == 5 || action == 6 || action == 8 ? 1 : 0);
            String[][] fields = {{"mobile", "mobile"}, {"birthday", "birthday"}, {"vyj", "birthAddress"}, {"vjzd", "residence"},
                    {"vl", "isAlive"}, {"avatar", "avatar"}, {"post", "post"}};
            for (String[] f : fields) {
                if (p.get(f[0]) != null && !"null".equals(String.valueOf(p.get(f[0])))) { // the app sends an unset field as "null"
                    added.put(f[1], p.get(f[0]));
                }
            }
            k.people.put(key, added);
            if (action == 1 || action == 2) {
                // the parent of the current person, and the spouse of its other parent
                current.put(action == 1 ? "fatherId" : "motherId", key);
                list(added, "childrenIds").add(me);
                String other = current.getString(action == 1 ? "motherId" : "fatherId");
                if (other != null && k.people.containsKey(other)) {
                    list(k.people.getJSONObject(other), "spouseIds").add(key);
                    list(added, "spouseIds").add(other);
                }
            } else if (action >= 3 && action <= 6) {
                // a child of the current person's parents: an older one before the current person, a younger one after
                for (String parent : new String[]{"fatherId", "motherId"}) {
                    String parentKey = current.getString(parent);
                    if (parentKey != null && k.people.containsKey(parentKey)) {
                        added.put(parent, parentKey);
                        List<Object> kids = list(k.people.getJSONObject(parentKey), "childrenIds");
                        int at = kids.indexOf(me);
                        kids.add(at < 0 ? kids.size() : at + (action == 3 || action == 5 ? 0 : 1), key);
                    }
                }
            } else if (action == 7 || action == 8) {
                // the child of the current person and of its first alive spouse (else its first spouse)
                k.child(me, key);
                JSONArray spouses = current.getJSONArray("aliveSpouseIds");
                spouses = spouses == null || spouses.isEmpty() ? current.getJSONArray("spouseIds") : spouses;
                if (spouses != null && !spouses.isEmpty() && k.people.containsKey(spouses.getString(0))) {
                    k.child(spouses.getString(0), key);
                }
            } else if (action == 9) {
                // the spouse, who becomes the other parent of the current person's children that lack one
                list(current, "spouseIds").add(key);
                list(added, "spouseIds").add(me);
                for (Object c : list(current, "childrenIds")) {
                    JSONObject child = k.people.getJSONObject(String.valueOf(c));
                    if (child != null && child.getString(added.getIntValue("gender") == 1 ? "motherId" : "fatherId") == null) {
                        k.child(key, String.valueOf(c));
                    }
                }
            }
            t.put("people", t.get("people") instanceof String ? k.people.toJSONString() : k.people);
            return added;
        }
        return null;
    }

    /** Makes the child a child of the parent: in the parent's childrenIds, the parent its father or mother. */
    private void child(String parent, String child) {
        list(people.getJSONObject(parent), "childrenIds").add(child);
        people.getJSONObject(child).put(people.getJSONObject(parent).getIntValue("gender") == 1 ? "motherId" : "fatherId", parent);
    }

    /** A person's list of keys, made when the person has none. */
    private static List<Object> list(JSONObject person, String field) {
        JSONArray a = person.getJSONArray(field);
        if (a == null) {
            a = new JSONArray();
            person.put(field, a);
        }
        return a;
    }

    /** The keys of the people that are this user in the tree. */
    private List<String> personsOf(String userId) {
        List<String> out = new ArrayList<>();
        for (String key : people.keySet()) {
            if (userId.equals(people.getJSONObject(key).getString("homeID"))) {
                out.add(key);
            }
        }
        return out;
    }

    private String gendered(String key, String male, String female) {
        return people.getJSONObject(key).getIntValue("gender") == 1 ? female : male;
    }

    private static boolean names(JSONObject person, String field, String key) {
        Object v = person.get(field);
        return v instanceof List ? ((List<?>) v).contains(key) : key.equals(v);
    }

    /** The people one step from a person: {key, what that one is to the person, generation change}. */
    private List<Object[]> steps(String key) {
        JSONObject me = people.getJSONObject(key);
        List<Object[]> out = new ArrayList<>();
        for (String other : people.keySet()) {
            JSONObject o = people.getJSONObject(other);
            if (other.equals(me.getString("fatherId"))) {
                out.add(new Object[]{other, "父亲", 1});
            } else if (other.equals(me.getString("motherId"))) {
                out.add(new Object[]{other, "母亲", 1});
            } else if (names(o, "fatherId", key) || names(o, "motherId", key) || names(me, "childrenIds", other)) {
                out.add(new Object[]{other, gendered(other, "儿子", "女儿"), -1});
            } else if (names(me, "spouseIds", other) || names(o, "spouseIds", key)) {
                out.add(new Object[]{other, gendered(other, "丈夫", "妻子"), 0});
            }
        }
        return out;
    }

    /**
     * The shortest chain from one of my people to one of the target's: {key, what it is to the one
     * before, generation above me}; null when none joins them.
     */
    private List<Object[]> path(String me, String target) {
        List<String> ends = personsOf(target);
        Map<String, Object[]> reached = new HashMap<>();
        ArrayDeque<String> queue = new ArrayDeque<>();
        for (String start : personsOf(me)) {
            reached.put(start, new Object[]{start, null, 0, null});
            queue.add(start);
        }
        while (!queue.isEmpty() && !ends.isEmpty()) {
            String at = queue.poll();
            if (ends.contains(at)) {
                List<Object[]> chain = new ArrayList<>();
                for (Object[] s = reached.get(at); s != null; s = s[3] == null ? null : reached.get(s[3])) {
                    chain.add(0, s);
                }
                return chain;
            }
            for (Object[] step : steps(at)) {
                if (!reached.containsKey(step[0])) {
                    reached.put((String) step[0], new Object[]{step[0], step[1], (int) reached.get(at)[2] + (int) step[2], at});
                    queue.add((String) step[0]);
                }
            }
        }
        return null;
    }

    private static String words(List<Object[]> chain) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < chain.size(); i++) {
            b.append(i > 1 ? "的" : "").append(chain.get(i)[1]);
        }
        return b.length() == 0 ? "本人" : b.toString();
    }

    /** A person's ancestors by parents, each with the child it was reached from (toward the person). */
    private Map<String, String> ancestors(String key) {
        Map<String, String> below = new HashMap<>();
        below.put(key, null);
        ArrayDeque<String> queue = new ArrayDeque<>(Collections.singleton(key));
        while (!queue.isEmpty()) {
            String at = queue.poll();
            for (String parent : new String[]{people.getJSONObject(at).getString("fatherId"), people.getJSONObject(at).getString("motherId")}) {
                if (parent != null && people.containsKey(parent) && !below.containsKey(parent)) {
                    below.put(parent, at);
                    queue.add(parent);
                }
            }
        }
        return below;
    }

    private int depth(Map<String, String> below, String key) {
        int n = 0;
        for (String k = below.get(key); k != null; k = below.get(k)) {
            n++;
        }
        return n;
    }

    /** The line from the top of the father line above the ancestor down to the person. */
    private List<JSONObject> line(String ancestor, Map<String, String> below) {
        List<String> keys = new ArrayList<>();
        for (String k = people.getJSONObject(ancestor).getString("fatherId"); k != null && people.containsKey(k) && !keys.contains(k);
             k = people.getJSONObject(k).getString("fatherId")) {
            keys.add(0, k);
        }
        for (String k = ancestor; k != null; k = below.get(k)) {
            keys.add(k);
        }
        List<JSONObject> out = new ArrayList<>();
        for (String k : keys) {
            JSONObject person = people.getJSONObject(k);
            JSONObject a = new JSONObject();
            a.put("_key", k);
            a.put("name", person.getString("name"));
            a.put("avatar", person.getString("avatar"));
            a.put("gender", person.getIntValue("gender"));
            a.put("familyKey", tree.getString("_key"));
            a.put("level", out.size() + 1);
            out.add(a);
        }
        return out;
    }

    private static JSONObject sameAncestor(List<JSONObject> trees, String me, String target) {
        JSONObject r = new JSONObject();
        int best = Integer.MAX_VALUE;
        for (JSONObject t : trees) {
            Kinship k = new Kinship(t);
            for (String mine : k.personsOf(me)) {
                r.putIfAbsent("myAncestor", k.line(mine, k.ancestors(mine)));
            }
            for (String theirs : k.personsOf(target)) {
                Map<String, String> theirLine = k.ancestors(theirs);
                r.putIfAbsent("targetAncestor", k.line(theirs, theirLine));
                for (String mine : k.personsOf(me)) {
                    Map<String, String> myLine = k.ancestors(mine);
                    for (String common : myLine.keySet()) {
                        int d = theirLine.containsKey(common) ? k.depth(myLine, common) + k.depth(theirLine, common) : best;
                        if (d < best) {
                            best = d;
                            r.put("myAncestor", k.line(common, myLine));
                            r.put("targetAncestor", k.line(common, theirLine));
                        }
                    }
                }
            }
        }
        r.putIfAbsent("myAncestor", new ArrayList<JSONObject>());
        r.putIfAbsent("targetAncestor", new ArrayList<JSONObject>());
        return r;
    }
}
