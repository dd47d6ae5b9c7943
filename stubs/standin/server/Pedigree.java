package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StandInServer): family trees (kept under "familytree", people
 * as in Kinship) joined with their links to genealogies (pedigrees), kept under "ft2Pedigree" as
 * {familyKey, pedigreeKey, gcKey, ftMemberKey, pdMemberKey}. Answers subtree/linkPedigree {key}: the
 * tree that holds person key, rooted there (linkNode), each person with its link (pedigreeKey,
 * pedigreePersonKey, pdMemberKey), merged with the people of every other tree linked to the same
 * pedigree person, whose linked person becomes this tree's one; gradar/ancestor {key}: the person's
 * line of fathers (else mothers) from the earliest down to the person, each {_key, name, level},
 * level its generation counted from 1; ft2Pedigree/deleteLinkNew {familyKey, ftMemberKey}: removes
 * that person's link and answers the person. familytree/deleteFT2FT {mainNodeKey, subNodeKey} ends a
 * tree-to-tree link: the application that joined the two nodes (familytree/orgTreeLinkApply) and
 * the main node's target go.
 */
final class Pedigree {

    private Pedigree() {
    }

    private static JSONObject people(JSONObject tree) {
        Object p = tree.get("people");
        return JSON.parseObject(p instanceof String ? (String) p : p instanceof JSONObject ? ((JSONObject) p).toJSONString() : "{}");
    }

    private static JSONObject treeWith(List<JSONObject> trees, String field, String value) {
        for (JSONObject t : trees) {
            if ("_key".equals(field) ? value.equals(t.getString("_key")) : people(t).containsKey(value)) {
                return t;
            }
        }
        return null;
    }

    /** The answer, or null when no tree holds the person. */
    static Object answer(String path, List<JSONObject> trees, List<JSONObject> links, Map<String, Object> p) {
        String key = String.valueOf(p.get(path.endsWith("deleteLinkNew") ? "ftMemberKey" : "key"));
        if (path.endsWith("deleteLinkNew")) {
            synchronized (links) {
                links.removeIf(l -> key.equals(l.getString("ftMemberKey"))
                        && String.valueOf(p.get("familyKey")).equals(l.getString("familyKey")));
            }
            JSONObject person = new JSONObject();
            person.put("_key", key);
            return person;
        }
        JSONObject tree = treeWith(trees, "person", key);
        if (tree == null) {
            return null;
        }
        JSONObject members = people(tree);
        if (path.endsWith("ancestor")) {
            List<JSONObject> line = new ArrayList<>();
            for (String at = key; members.containsKey(at) && line.size() < members.size(); ) {
                JSONObject person = members.getJSONObject(at);
                JSONObject step = new JSONObject();
                step.put("_key", at);
                step.put("name", person.getString("name"));
                line.add(0, step);
                at = person.getString(person.containsKey("fatherId") && !"".equals(person.getString("fatherId")) ? "fatherId" : "motherId");
            }
            for (int i = 0; i < line.size(); i++) {
                line.get(i).put("level", i + 1);
            }
            return line;
        }
        for (JSONObject link : new ArrayList<>(links)) {
            String mine = link.getString("ftMemberKey");
            if (!tree.getString("_key").equals(link.getString("familyKey")) || !members.containsKey(mine)) {
                continue;
            }
            JSONObject person = members.getJSONObject(mine);
            person.put("pedigreeKey", link.getString("pedigreeKey"));
            person.put("pedigreePersonKey", link.getString("pdMemberKey"));
            person.put("pdMemberKey", link.getString("pdMemberKey"));
            for (JSONObject other : new ArrayList<>(links)) {
                JSONObject otherTree = treeWith(trees, "_key", String.valueOf(other.getString("familyKey")));
                if (otherTree == null || otherTree == tree || !String.valueOf(link.get("pedigreeKey")).equals(String.valueOf(other.get("pedigreeKey")))
                        || !String.valueOf(link.get("pdMemberKey")).equals(String.valueOf(other.get("pdMemberKey")))) {
                    continue;
                }
                // the other tree's linked person is this one: every mention of its key names mine
                String theirs = other.getString("ftMemberKey");
                JSONObject joined = JSON.parseObject(people(otherTree).toJSONString().replace("\"" + theirs + "\"", "\"" + mine + "\""));
                JSONObject same = people(otherTree).getJSONObject(theirs);
                for (String k : joined.keySet()) {
                    if (!members.containsKey(k)) {
                        members.put(k, joined.getJSONObject(k));
                    }
                }
                for (String list : new String[]{"childrenIds", "spouseIds"}) {
                    JSONArray all = person.getJSONArray(list) == null ? new JSONArray() : person.getJSONArray(list);
                    for (Object id : same == null || same.getJSONArray(list) == null ? new JSONArray() : same.getJSONArray(list)) {
                        if (!all.contains(id)) {
                            all.add(id);
                        }
                    }
                    person.put(list, all);
                }
            }
        }
        JSONObject merged = new JSONObject();
        merged.putAll(tree);
        merged.remove("people");
        merged.put("linkNode", key);
        merged.put("members", members.toJSONString());
        merged.put("judgeTime", System.currentTimeMillis());
        return merged;
    }

    static void unlinkTrees(List<JSONObject> trees, List<JSONObject> applies, Map<String, Object> p) {
        String main = String.valueOf(p.get("mainNodeKey"));
        String sub = String.valueOf(p.get("subNodeKey"));
        synchronized (applies) {
            applies.removeIf(r -> main.equals(r.getString("mainNodeKey")) && sub.equals(r.getString("subNodeKey")));
        }
        JSONObject tree = treeWith(trees, "person", main);
        JSONObject people = tree == null ? null : people(tree);
        if (people != null && sub.equals(people.getJSONObject(main).getString("targetNodeKey"))) {
            for (String field : new String[]{"targetNodeKey", "targetTreeKey", "targetTreeName"}) {
                people.getJSONObject(main).remove(field);
            }
            tree.put("people", people.toJSONString());
        }
    }
}
