/*
 * Derives a localized kinship title for each node of a family tree, relative to one base node.
 * setRootId seeds the base with an empty code and a fixed title. addRelation and addGenderRelation
 * then record a node by appending a step string to the code of an already recorded neighbour, so
 * nodes must be fed outward from the base in walk order. normalizeCode folds each new chain
 * through a fixed series of regex rewrites and looks the result up in the table that initNames
 * builds from string resources at construction. getCall reads a stored title back, and the enabled
 * flag gates every writing method except clearInfos.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.model.TreeCallInfoModel;
import com.misaren.baoku.member.control.UserManager;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Nothing here is static. Each instance owns its own recorded nodes in callInfos and its own title
 * table in callNames, so separate trees need separate instances, or a clearInfos and a fresh
 * setRootId between them.
 */
public class TreeCallHelp {

    /**
     * Kept for the life of the instance because setRootId calls getString on it each time a base
     * is seeded, not only during construction.
     */
    private Context context;
    /**
     * Maps a canonical code, as produced by normalizeCode, to its localized title. Only initNames
     * writes it, during construction, and only lookupName reads it. The strings are copied in at
     * that moment, so a later locale change is not reflected until a new instance is made. A code
     * with no entry gives the empty title.
     */
    private final Map<String,String> callNames = new ArrayMap<>();
    /**
     * Node key to its derived code and name. addRelation never overwrites an entry; only addBase
     * replaces one.
     */
    private final Map<String,TreeCallInfoModel> callInfos = new ArrayMap<>();
    /**
     * When false, addBase, recordCall and addRelation do nothing. getCallText and clearInfos keep
     * working on what was recorded earlier.
     */
    private boolean enabled = true;
    public boolean getEnabled() {
        return enabled;
    }
    /**
     * Disabling does not undo a walk already in progress. Nodes recorded before the switch stay. A
     * later addRelation for a node whose predecessor was skipped while disabled records nothing,
     * because that predecessor is absent from callInfos.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Builds the whole title table before returning, so the context must be non-null and able to
     * resolve every ft_call_ string. A failing lookup throws out of the constructor and no
     * instance is made.
     */
    public TreeCallHelp(Context context){
        this.context = context;
        // Must come before any addRelation call, since normalizeCode reads callNames for every
        // node it records. Filling the table eagerly costs one getString per code up front.
        initNames();
    }
    /**
     * Removes every entry, including the base, regardless of enabled. Afterwards addRelation
     * records nothing until addBase seeds a new base, since each derivation needs lastKey to be
     * present.
     */
    public void clearInfos(){
        // callNames is left alone, so clearing is cheap and no resources are read again; only the
        // recorded nodes and their titles go.
        callInfos.clear();
    }
    /**
     * Picks maleStr or femaleStr by genter and hands it to addRelation, which has the same
     * preconditions: lastKey recorded, currentKey not yet recorded.
     */
    public void addGenderRelation(String lastKey,String currentKey,int genter,
                           String maleStr,String femaleStr){
        // addRelation repeats this check, so this early return only skips the gender comparison;
        // the outcome while disabled is the same either way.
        if(!enabled){
            return;
        }
        // Only an exact match with GENDER_MALE selects maleStr; any other value, including an
        // unset or unknown gender code, takes femaleStr. For example, with maleStr "b" and
        // femaleStr "s", a node whose genter is GENDER_MALE extends its predecessor's chain by
        // "b", and every other node extends it by "s".
        if(genter==UserManager.GENDER_MALE){
            addRelation(lastKey,currentKey,maleStr);
        }else{
            addRelation(lastKey,currentKey,femaleStr);
        }
    }
    // Extends the relation code of lastKey by one step and stores the result under currentKey.
    public void addRelation(String lastKey,String currentKey,String gendterStr){
        // Repeated here so that callers who go straight to addRelation, bypassing
        // addGenderRelation, are gated as well.
        if(!enabled){
            return;
        }
        // There are two guards. If currentKey is already present, it was reached earlier in the
        // walk, so the first derivation wins and any later path to the same node is ignored. If
        // lastKey is absent, there is no chain to extend, so nothing is stored, and any node later
        // reached through currentKey is dropped too. The walk must therefore visit a node only
        // after its predecessor.
        if(!callInfos.containsKey(currentKey) && callInfos.containsKey(lastKey)){
            // Example: if lastKey's stored code is "fd" and the step is "e", the new chain is
            // "fde". normalizeCode turns that into "fbe" through the rule for b/g/d before n/e,
            // and "fbe" is a key in callNames. A null step would be appended as the text "null" by
            // Java string concatenation.
            String key = callInfos.get(lastKey).getSimple() + gendterStr;
            // The title is worked out once, at insert time, not when getCall reads it. An empty
            // result is still stored, so such a node counts as recorded: it blocks later
            // derivations for the same key, yet can still serve as lastKey for nodes further out.
            TreeCallInfoModel model = new TreeCallInfoModel(key,normalizeCode(key));
            callInfos.put(currentKey,model);
        }
    }
    /**
     * Replaces any existing entry under baseKey but leaves all other entries. When switching to
     * another base, call clearInfos first, or nodes named against the old base keep their old
     * calls, since addRelation will not overwrite them.
     */
    public void setRootId(String baseKey){
        // While disabled, the previous base and every recorded node stay as they are, so getCall
        // keeps answering from the earlier walk.
        if(!enabled){
            return;
        }
        // The base bypasses normalizeCode and gets an empty code with the fixed ft_call_ title.
        // normalizeCode returns "" for empty input, so running it here would leave the base with
        // no title.
        TreeCallInfoModel model = new TreeCallInfoModel("", context.getString(R.string.ft_call_));
        callInfos.put(baseKey,model);
    }
    /**
     * Returns the title fixed when the node was recorded, with nothing recomputed. A node
     * therefore keeps its title after a new base is seeded unless clearInfos ran in between. The
     * result is "" both for keys never recorded and for nodes whose code had no table entry, so
     * callers cannot tell those two cases apart from the result.
     */
    public String getCall(String key){
        TreeCallInfoModel model = callInfos.get(key);
        if(model==null){
            return "";
        }
        return  model.getAll();
    }
    /**
     * Returns null rather than "" for a code with no entry; normalizeCode turns that null into the
     * empty title.
     */
    private String lookupName(String key){
        return callNames.get(key);
    }
    // Replaces every match of pattern with the given group, wrapped in optional head and tail text.
    private String replaceGroup(String text,String pattern,int groupId,
                               String headStr,String tailStr){
        // TextUtils.isEmpty treats null and "" alike, so both come back unchanged before any
        // pattern is compiled.
        if(TextUtils.isEmpty(text)){
            return text;
        }
        // Compiled afresh on every call; normalizeCode makes six such calls for each recorded
        // node, each building a new Pattern.
        Pattern p = Pattern.compile(pattern);
        // The matcher stays bound to the original text, and reassigning text inside the loop does
        // not move it. Each find therefore walks the input as it was at entry, while the
        // replacements pile up in the running result.
        Matcher matcher = p.matcher(text);
        if(matcher!=null){
            // Trace "([gj])+([gj])" with group 2 on "ggf". The greedy run first takes both g's,
            // then gives one back so group 2 can match. The match is "gg", group 2 is "g", and the
            // result becomes "gf". A run of two or more letters from the class thus shrinks to its
            // last letter.
            while (matcher.find()){
                String key = "";
                // headStr and tailStr are skipped when null or empty. normalizeCode passes null
                // for most rules, "b" or "s" as the head for the two rules ending in n or e, and
                // "s" as the tail for the last rule.
                if(!TextUtils.isEmpty(headStr)){
                    key += headStr;
                }
                // With pattern "([bgd])+([ne])", group 2 and head "b" on "gn": group 2 is "n", so
                // the new text becomes "bn".
                key += matcher.group(groupId);
                if(!TextUtils.isEmpty(tailStr)){
                    key += tailStr;
                }
                // replaceAll reads the matched text as a regex and the new key as a replacement
                // string. This works only because every pattern here matches plain letters, with
                // no metacharacters, dollar signs or backslashes. It also rewrites every
                // occurrence in the running result, so a repeat of the same text elsewhere is
                // already handled by the first find.
                text = text.replaceAll(matcher.group(0), key);
            }
        }
        return text;
    }
    // Simplifies a relation code chain to a known key and returns its call name, or "" if none.
    private String normalizeCode(String code){
        // Null or empty chains give "", the same title as an unknown code.
        if(TextUtils.isEmpty(code)){
            return "";
        }
        // Each rule below rewrites the output of the one before, so the order of the calls is part
        // of the mapping. This rule shrinks a run of two or more g/j letters to its last letter,
        // so "ggf" becomes "gf" and "gj" becomes "j".
        code = replaceGroup(code,"([gj])+([gj])",2,null,null);
        // The same folding applies to runs of d/k letters: "dd" becomes "d" and "dk" becomes "k".
        // A single d or k is left for the later rules.
        code = replaceGroup(code,"([dk])+([dk])",2,null,null);
        // A run of b, g, d, s, j or k letters directly followed by f or m collapses to that f or
        // m. Continuing the trace, "gf" becomes "f", which is a key in callNames. Any other letter
        // in between, such as the w in "fbwf", stops the match, so that chain reaches the lookup
        // unchanged.
        code = replaceGroup(code,"([bgdsjk])+([fm])",2,null,null);
        // A run of b, g or d directly followed by n or e becomes "b" plus that letter, so "de"
        // turns into "be" and "gn" into "bn". This runs before the e/n steps further down, so
        // those steps see the "b" form.
        code = replaceGroup(code,"([bgd])+([ne])",2,"b",null);
        // The matching rule for s, j or k: a run of them before n or e becomes "s" plus that
        // letter, so "jn" becomes "sn" and "ke" becomes "se".
        code = replaceGroup(code,"([sjk])+([ne])",2,"s",null);
        // An f or m directly followed by s, j or k keeps the f or m and forces the next letter to
        // "s", so "fj" becomes "fs". Trace "fjn": the previous rule already made it "fsn", this
        // one rewrites "fs" to itself, and "fsn" is looked up. After any other letter, as in "hj"
        // or "wk", j and k reach the lookup untouched.
        code = replaceGroup(code,"([fm])[sjk]",1,null,"s");
        // These plain replaceAll steps run left to right on the whole string. e or n followed by
        // b, g or d becomes "e", and e or n followed by s, j or k becomes "n". A run of h/w
        // letters before e drops away. "fw" becomes "m", "mh" becomes "f", and m followed by b, g
        // or d becomes "mb". So "ebe" ends as "ee" and "ej" as "n".
        code = code.replaceAll("[en][bgd]","e").replaceAll("[en][sjk]","n")
                .replaceAll("([hw])+([e])","e").replaceAll("(fw)","m")
                .replaceAll("(mh)","f").replaceAll("m[bgd]","mb");
        // Trace "fwg": none of the grouping rules fire. Then "fw" becomes "m" to give "mg", and
        // the last step turns that into "mb", the code looked up here. Because "fw" is handled
        // before "m[bgd]", the m it produces is still seen by that step.
        final String v = lookupName(code);
        // An unknown code yields "", which addRelation stores as the node's title like any other.
        return (v==null)?"":v;
    }
    /**
     * Builds the code-to-title table with one getString call per code. Keys are compared as whole
     * strings against normalizeCode output, so an entry takes effect only when the rewrites leave
     * exactly that string. A code that has no entry resolves to "".
     */
    private void initNames() {
        // put would replace an existing key anyway, so clearing first only drops keys that are no
        // longer in the list below. A second run would rebuild the same fixed set.
        callNames.clear();
        // A pure run of f letters passes every rewrite unchanged, so each f step lengthens the key
        // by one. A longer run than any listed here resolves to "".
        callNames.put("f",context.getString(R.string.ft_call_f));
        callNames.put("ff",context.getString(R.string.ft_call_ff));
        callNames.put("fff",context.getString(R.string.ft_call_fff));
        callNames.put("ffff",context.getString(R.string.ft_call_ffff));
        callNames.put("fffff",context.getString(R.string.ft_call_fffff));
        callNames.put("ffffff",context.getString(R.string.ft_call_ffffff));
        callNames.put("fffffm",context.getString(R.string.ft_call_fffffm));
        callNames.put("fffffff",context.getString(R.string.ft_call_fffffff));
        callNames.put("ffffffm",context.getString(R.string.ft_call_ffffffm));
        callNames.put("ffffffff",context.getString(R.string.ft_call_ffffffff));
        callNames.put("fffffffm",context.getString(R.string.ft_call_fffffffm));
        callNames.put("fffffffff",context.getString(R.string.ft_call_fffffffff));
        callNames.put("ffffffffm",context.getString(R.string.ft_call_ffffffffm));
        // A trailing "fw" is folded into "m", so a chain "fffffw" becomes "ffffm" and lands on
        // this key.
        callNames.put("ffffm",context.getString(R.string.ft_call_ffffm));
        callNames.put("ffffg",context.getString(R.string.ft_call_ffffg));
        callNames.put("ffffgw",context.getString(R.string.ft_call_ffffgw));
        callNames.put("ffffd",context.getString(R.string.ft_call_ffffd));
        callNames.put("ffffdw",context.getString(R.string.ft_call_ffffdw));
        callNames.put("ffffs",context.getString(R.string.ft_call_ffffs));
        // "ffffjh" and "ffffkh" also end here: the f-before-s rule turns "fj" or "fk" into "fs",
        // and no rule touches an h that is not followed by e.
        callNames.put("ffffsh",context.getString(R.string.ft_call_ffffsh));
        callNames.put("fffm",context.getString(R.string.ft_call_fffm));
        callNames.put("fffms",context.getString(R.string.ft_call_fffms));
        callNames.put("fffmsh",context.getString(R.string.ft_call_fffmsh));
        callNames.put("fffg",context.getString(R.string.ft_call_fffg));
        callNames.put("fffgw",context.getString(R.string.ft_call_fffgw));
        callNames.put("fffd",context.getString(R.string.ft_call_fffd));
        callNames.put("fffdw",context.getString(R.string.ft_call_fffdw));
        callNames.put("fffge",context.getString(R.string.ft_call_fffge));
        callNames.put("fffgew",context.getString(R.string.ft_call_fffgew));
        callNames.put("fffde",context.getString(R.string.ft_call_fffde));
        callNames.put("fffdew",context.getString(R.string.ft_call_fffdew));
        callNames.put("fffgee",context.getString(R.string.ft_call_fffgee));
        callNames.put("fffgeew",context.getString(R.string.ft_call_fffgeew));
        callNames.put("fffdee",context.getString(R.string.ft_call_fffdee));
        callNames.put("fffdeew",context.getString(R.string.ft_call_fffdeew));
        callNames.put("fffbeee",context.getString(R.string.ft_call_fffbeee));
        callNames.put("fffbn",context.getString(R.string.ft_call_fffbn));
        callNames.put("fffbnh",context.getString(R.string.ft_call_fffbnh));
        callNames.put("fffs",context.getString(R.string.ft_call_fffs));
        callNames.put("fffsh",context.getString(R.string.ft_call_fffsh));
        callNames.put("fffse",context.getString(R.string.ft_call_fffse));
        callNames.put("fffsew",context.getString(R.string.ft_call_fffsew));
        callNames.put("fffsn",context.getString(R.string.ft_call_fffsn));
        callNames.put("fffsnh",context.getString(R.string.ft_call_fffsnh));
        // "ffmb" is reached from "ffmg" and "ffmd" through the "m[bgd]" step. It is also reached
        // from "fffwb", whose "fw" first becomes "m".
        callNames.put("ffm",context.getString(R.string.ft_call_ffm));
        callNames.put("ffmf",context.getString(R.string.ft_call_ffmf));
        callNames.put("ffmm",context.getString(R.string.ft_call_ffmm));
        callNames.put("ffmb",context.getString(R.string.ft_call_ffmb));
        callNames.put("ffmbw",context.getString(R.string.ft_call_ffmbw));
        callNames.put("ffmbe",context.getString(R.string.ft_call_ffmbe));
        callNames.put("ffmbew",context.getString(R.string.ft_call_ffmbew));
        callNames.put("ffmbn",context.getString(R.string.ft_call_ffmbn));
        callNames.put("ffmbnh",context.getString(R.string.ft_call_ffmbnh));
        callNames.put("ffms",context.getString(R.string.ft_call_ffms));
        callNames.put("ffmsh",context.getString(R.string.ft_call_ffmsh));
        callNames.put("ffmse",context.getString(R.string.ft_call_ffmse));
        callNames.put("ffmsew",context.getString(R.string.ft_call_ffmsew));
        callNames.put("ffmsn",context.getString(R.string.ft_call_ffmsn));
        callNames.put("ffmsnh",context.getString(R.string.ft_call_ffmsnh));
        // Chains with g or d before e or n land on these b forms: "ffge" becomes "ffbe" and "ffdn"
        // becomes "ffbn" through the b/g/d rule.
        callNames.put("ffb",context.getString(R.string.ft_call_ffb));
        callNames.put("ffbw",context.getString(R.string.ft_call_ffbw));
        callNames.put("ffbe",context.getString(R.string.ft_call_ffbe));
        callNames.put("ffbew",context.getString(R.string.ft_call_ffbew));
        callNames.put("ffbee",context.getString(R.string.ft_call_ffbee));
        callNames.put("ffbeew",context.getString(R.string.ft_call_ffbeew));
        callNames.put("ffbeee",context.getString(R.string.ft_call_ffbeee));
        callNames.put("ffbeeew",context.getString(R.string.ft_call_ffbeeew));
        callNames.put("ffbeeee",context.getString(R.string.ft_call_ffbeeee));
        callNames.put("ffbeeen",context.getString(R.string.ft_call_ffbeeen));
        callNames.put("ffbeen",context.getString(R.string.ft_call_ffbeen));
        callNames.put("ffbeenh",context.getString(R.string.ft_call_ffbeenh));
        callNames.put("ffben",context.getString(R.string.ft_call_ffben));
        callNames.put("ffbenh",context.getString(R.string.ft_call_ffbenh));
        callNames.put("ffbn",context.getString(R.string.ft_call_ffbn));
        callNames.put("ffbnh",context.getString(R.string.ft_call_ffbnh));
        callNames.put("ffbnn",context.getString(R.string.ft_call_ffbnn));
        callNames.put("ffg",context.getString(R.string.ft_call_ffg));
        callNames.put("ffgw",context.getString(R.string.ft_call_ffgw));
        callNames.put("ffd",context.getString(R.string.ft_call_ffd));
        callNames.put("ffdw",context.getString(R.string.ft_call_ffdw));
        // "ffj" and "ffk" also resolve to "ffs" through the f-before-s rule.
        callNames.put("ffs",context.getString(R.string.ft_call_ffs));
        callNames.put("ffsh",context.getString(R.string.ft_call_ffsh));
        callNames.put("ffse",context.getString(R.string.ft_call_ffse));
        callNames.put("ffsew",context.getString(R.string.ft_call_ffsew));
        callNames.put("ffsee",context.getString(R.string.ft_call_ffsee));
        callNames.put("ffsen",context.getString(R.string.ft_call_ffsen));
        callNames.put("ffsn",context.getString(R.string.ft_call_ffsn));
        callNames.put("ffsnh",context.getString(R.string.ft_call_ffsnh));
        callNames.put("ffsne",context.getString(R.string.ft_call_ffsne));
        callNames.put("ffsnn",context.getString(R.string.ft_call_ffsnn));
        callNames.put("fm",context.getString(R.string.ft_call_fm));
        callNames.put("fmf",context.getString(R.string.ft_call_fmf));
        callNames.put("fmff",context.getString(R.string.ft_call_fmff));
        callNames.put("fmfm",context.getString(R.string.ft_call_fmfm));
        callNames.put("fmfbe",context.getString(R.string.ft_call_fmfbe));
        callNames.put("fmfbew",context.getString(R.string.ft_call_fmfbew));
        callNames.put("fmfbn",context.getString(R.string.ft_call_fmfbn));
        callNames.put("fmfbnh",context.getString(R.string.ft_call_fmfbnh));
        callNames.put("fmfg",context.getString(R.string.ft_call_fmfg));
        callNames.put("fmfgw",context.getString(R.string.ft_call_fmfgw));
        callNames.put("fmfd",context.getString(R.string.ft_call_fmfd));
        callNames.put("fmfdw",context.getString(R.string.ft_call_fmfdw));
        callNames.put("fmfs",context.getString(R.string.ft_call_fmfs));
        callNames.put("fmfsh",context.getString(R.string.ft_call_fmfsh));
        callNames.put("fmfse",context.getString(R.string.ft_call_fmfse));
        callNames.put("fmfsew",context.getString(R.string.ft_call_fmfsew));
        callNames.put("fmm",context.getString(R.string.ft_call_fmm));
        callNames.put("fmmf",context.getString(R.string.ft_call_fmmf));
        callNames.put("fmmm",context.getString(R.string.ft_call_fmmm));
        callNames.put("fmmb",context.getString(R.string.ft_call_fmmb));
        callNames.put("fmmbw",context.getString(R.string.ft_call_fmmbw));
        callNames.put("fmmbe",context.getString(R.string.ft_call_fmmbe));
        callNames.put("fmmbew",context.getString(R.string.ft_call_fmmbew));
        callNames.put("fmmbn",context.getString(R.string.ft_call_fmmbn));
        callNames.put("fmmbnh",context.getString(R.string.ft_call_fmmbnh));
        callNames.put("fmms",context.getString(R.string.ft_call_fmms));
        callNames.put("fmmsh",context.getString(R.string.ft_call_fmmsh));
        callNames.put("fmmsn",context.getString(R.string.ft_call_fmmsn));
        callNames.put("fmmsnh",context.getString(R.string.ft_call_fmmsnh));
        callNames.put("fmmse",context.getString(R.string.ft_call_fmmse));
        callNames.put("fmmsew",context.getString(R.string.ft_call_fmmsew));
        callNames.put("fmb",context.getString(R.string.ft_call_fmb));
        callNames.put("fmbw",context.getString(R.string.ft_call_fmbw));
        callNames.put("fmbe",context.getString(R.string.ft_call_fmbe));
        callNames.put("fmbew",context.getString(R.string.ft_call_fmbew));
        callNames.put("fmbee",context.getString(R.string.ft_call_fmbee));
        callNames.put("fmben",context.getString(R.string.ft_call_fmben));
        callNames.put("fmbn",context.getString(R.string.ft_call_fmbn));
        callNames.put("fmbnh",context.getString(R.string.ft_call_fmbnh));
        callNames.put("fmbne",context.getString(R.string.ft_call_fmbne));
        callNames.put("fmbnn",context.getString(R.string.ft_call_fmbnn));
        callNames.put("fms",context.getString(R.string.ft_call_fms));
        callNames.put("fmsh",context.getString(R.string.ft_call_fmsh));
        callNames.put("fmse",context.getString(R.string.ft_call_fmse));
        callNames.put("fmsew",context.getString(R.string.ft_call_fmsew));
        callNames.put("fmsee",context.getString(R.string.ft_call_fmsee));
        callNames.put("fmsen",context.getString(R.string.ft_call_fmsen));
        callNames.put("fmsn",context.getString(R.string.ft_call_fmsn));
        callNames.put("fmsnh",context.getString(R.string.ft_call_fmsnh));
        callNames.put("fmsne",context.getString(R.string.ft_call_fmsne));
        callNames.put("fmsnn",context.getString(R.string.ft_call_fmsnn));
        // The w between b and the following f or m keeps the fold-into-f/m rule from firing, so
        // codes such as "fbwf" survive to lookup as written.
        callNames.put("fbwf",context.getString(R.string.ft_call_fbwf));
        callNames.put("fbwm",context.getString(R.string.ft_call_fbwm));
        callNames.put("fbwb",context.getString(R.string.ft_call_fbwb));
        callNames.put("fbwbw",context.getString(R.string.ft_call_fbwbw));
        callNames.put("fbws",context.getString(R.string.ft_call_fbws));
        callNames.put("fbwsh",context.getString(R.string.ft_call_fbwsh));
        callNames.put("fbe",context.getString(R.string.ft_call_fbe));
        callNames.put("fbew",context.getString(R.string.ft_call_fbew));
        callNames.put("fbee",context.getString(R.string.ft_call_fbee));
        callNames.put("fbeew",context.getString(R.string.ft_call_fbeew));
        callNames.put("fbeee",context.getString(R.string.ft_call_fbeee));
        callNames.put("fbeeew",context.getString(R.string.ft_call_fbeeew));
        callNames.put("fbeen",context.getString(R.string.ft_call_fbeen));
        callNames.put("fbeenh",context.getString(R.string.ft_call_fbeenh));
        callNames.put("fben",context.getString(R.string.ft_call_fben));
        callNames.put("fbenh",context.getString(R.string.ft_call_fbenh));
        callNames.put("fbene",context.getString(R.string.ft_call_fbene));
        callNames.put("fbenn",context.getString(R.string.ft_call_fbenn));
        callNames.put("fbn",context.getString(R.string.ft_call_fbn));
        callNames.put("fbnh",context.getString(R.string.ft_call_fbnh));
        callNames.put("fbne",context.getString(R.string.ft_call_fbne));
        callNames.put("fbnn",context.getString(R.string.ft_call_fbnn));
        callNames.put("fg",context.getString(R.string.ft_call_fg));
        callNames.put("fgw",context.getString(R.string.ft_call_fgw));
        callNames.put("fd",context.getString(R.string.ft_call_fd));
        callNames.put("fdw",context.getString(R.string.ft_call_fdw));
        callNames.put("fs",context.getString(R.string.ft_call_fs));
        callNames.put("fsh",context.getString(R.string.ft_call_fsh));
        callNames.put("fshf",context.getString(R.string.ft_call_fshf));
        callNames.put("fshm",context.getString(R.string.ft_call_fshm));
        callNames.put("fshb",context.getString(R.string.ft_call_fshb));
        callNames.put("fshbw",context.getString(R.string.ft_call_fshbw));
        callNames.put("fshs",context.getString(R.string.ft_call_fshs));
        callNames.put("fshsh",context.getString(R.string.ft_call_fshsh));
        callNames.put("fse",context.getString(R.string.ft_call_fse));
        callNames.put("fsew",context.getString(R.string.ft_call_fsew));
        callNames.put("fsee",context.getString(R.string.ft_call_fsee));
        callNames.put("fseee",context.getString(R.string.ft_call_fseee));
        callNames.put("fseeew",context.getString(R.string.ft_call_fseeew));
        callNames.put("fseen",context.getString(R.string.ft_call_fseen));
        callNames.put("fseenh",context.getString(R.string.ft_call_fseenh));
        callNames.put("fsen",context.getString(R.string.ft_call_fsen));
        callNames.put("fsene",context.getString(R.string.ft_call_fsene));
        callNames.put("fsenew",context.getString(R.string.ft_call_fsenew));
        callNames.put("fsenn",context.getString(R.string.ft_call_fsenn));
        callNames.put("fsennh",context.getString(R.string.ft_call_fsennh));
        callNames.put("fsn",context.getString(R.string.ft_call_fsn));
        callNames.put("fsnh",context.getString(R.string.ft_call_fsnh));
        callNames.put("fsne",context.getString(R.string.ft_call_fsne));
        callNames.put("fsnn",context.getString(R.string.ft_call_fsnn));
        // Chains starting with "fw" reach this group too, since that pair becomes "m". For
        // example, "fwf" resolves to "mf".
        callNames.put("m",context.getString(R.string.ft_call_m));
        callNames.put("mf",context.getString(R.string.ft_call_mf));
        callNames.put("mff",context.getString(R.string.ft_call_mff));
        callNames.put("mfff",context.getString(R.string.ft_call_mfff));
        callNames.put("mffm",context.getString(R.string.ft_call_mffm));
        callNames.put("mffbe",context.getString(R.string.ft_call_mffbe));
        callNames.put("mffbew",context.getString(R.string.ft_call_mffbew));
        callNames.put("mffbn",context.getString(R.string.ft_call_mffbn));
        callNames.put("mffbnh",context.getString(R.string.ft_call_mffbnh));
        callNames.put("mffg",context.getString(R.string.ft_call_mffg));
        callNames.put("mffgw",context.getString(R.string.ft_call_mffgw));
        callNames.put("mffd",context.getString(R.string.ft_call_mffd));
        callNames.put("mffdw",context.getString(R.string.ft_call_mffdw));
        callNames.put("mffs",context.getString(R.string.ft_call_mffs));
        callNames.put("mffsh",context.getString(R.string.ft_call_mffsh));
        callNames.put("mffse",context.getString(R.string.ft_call_mffse));
        callNames.put("mffsew",context.getString(R.string.ft_call_mffsew));
        callNames.put("mffsn",context.getString(R.string.ft_call_mffsn));
        callNames.put("mffsnh",context.getString(R.string.ft_call_mffsnh));
        callNames.put("mfm",context.getString(R.string.ft_call_mfm));
        callNames.put("mfmf",context.getString(R.string.ft_call_mfmf));
        callNames.put("mfmm",context.getString(R.string.ft_call_mfmm));
        callNames.put("mfmb",context.getString(R.string.ft_call_mfmb));
        callNames.put("mfmbw",context.getString(R.string.ft_call_mfmbw));
        callNames.put("mfmbn",context.getString(R.string.ft_call_mfmbn));
        callNames.put("mfmbnh",context.getString(R.string.ft_call_mfmbnh));
        callNames.put("mfms",context.getString(R.string.ft_call_mfms));
        callNames.put("mfmsh",context.getString(R.string.ft_call_mfmsh));
        callNames.put("mfmsn",context.getString(R.string.ft_call_mfmsn));
        callNames.put("mfmsnh",context.getString(R.string.ft_call_mfmsnh));
        callNames.put("mfb",context.getString(R.string.ft_call_mfb));
        callNames.put("mfbe",context.getString(R.string.ft_call_mfbe));
        callNames.put("mfbew",context.getString(R.string.ft_call_mfbew));
        callNames.put("mfbee",context.getString(R.string.ft_call_mfbee));
        callNames.put("mfben",context.getString(R.string.ft_call_mfben));
        callNames.put("mfbene",context.getString(R.string.ft_call_mfbene));
        callNames.put("mfbenn",context.getString(R.string.ft_call_mfbenn));
        callNames.put("mfbeee",context.getString(R.string.ft_call_mfbeee));
        callNames.put("mfbeen",context.getString(R.string.ft_call_mfbeen));
        callNames.put("mfbn",context.getString(R.string.ft_call_mfbn));
        callNames.put("mfbnh",context.getString(R.string.ft_call_mfbnh));
        callNames.put("mfbne",context.getString(R.string.ft_call_mfbne));
        callNames.put("mfbnn",context.getString(R.string.ft_call_mfbnn));
        callNames.put("mfg",context.getString(R.string.ft_call_mfg));
        callNames.put("mfgw",context.getString(R.string.ft_call_mfgw));
        callNames.put("mfd",context.getString(R.string.ft_call_mfd));
        callNames.put("mfdw",context.getString(R.string.ft_call_mfdw));
        callNames.put("mfs",context.getString(R.string.ft_call_mfs));
        callNames.put("mfsh",context.getString(R.string.ft_call_mfsh));
        callNames.put("mfse",context.getString(R.string.ft_call_mfse));
        callNames.put("mfsew",context.getString(R.string.ft_call_mfsew));
        callNames.put("mfsee",context.getString(R.string.ft_call_mfsee));
        callNames.put("mfsen",context.getString(R.string.ft_call_mfsen));
        callNames.put("mfsn",context.getString(R.string.ft_call_mfsn));
        callNames.put("mfsnh",context.getString(R.string.ft_call_mfsnh));
        callNames.put("mfsne",context.getString(R.string.ft_call_mfsne));
        callNames.put("mfsnn",context.getString(R.string.ft_call_mfsnn));
        callNames.put("mm",context.getString(R.string.ft_call_mm));
        callNames.put("mmf",context.getString(R.string.ft_call_mmf));
        callNames.put("mmff",context.getString(R.string.ft_call_mmff));
        callNames.put("mmfm",context.getString(R.string.ft_call_mmfm));
        callNames.put("mmfbe",context.getString(R.string.ft_call_mmfbe));
        callNames.put("mmfbew",context.getString(R.string.ft_call_mmfbew));
        callNames.put("mmfbn",context.getString(R.string.ft_call_mmfbn));
        callNames.put("mmfbnh",context.getString(R.string.ft_call_mmfbnh));
        callNames.put("mmfg",context.getString(R.string.ft_call_mmfg));
        callNames.put("mmfgw",context.getString(R.string.ft_call_mmfgw));
        callNames.put("mmfd",context.getString(R.string.ft_call_mmfd));
        callNames.put("mmfdw",context.getString(R.string.ft_call_mmfdw));
        callNames.put("mmfs",context.getString(R.string.ft_call_mmfs));
        callNames.put("mmfsh",context.getString(R.string.ft_call_mmfsh));
        callNames.put("mmfse",context.getString(R.string.ft_call_mmfse));
        callNames.put("mmfsew",context.getString(R.string.ft_call_mmfsew));
        callNames.put("mmfsn",context.getString(R.string.ft_call_mmfsn));
        callNames.put("mmfsnh",context.getString(R.string.ft_call_mmfsnh));
        callNames.put("mmm",context.getString(R.string.ft_call_mmm));
        callNames.put("mmmf",context.getString(R.string.ft_call_mmmf));
        callNames.put("mmmm",context.getString(R.string.ft_call_mmmm));
        callNames.put("mmmb",context.getString(R.string.ft_call_mmmb));
        callNames.put("mmmbw",context.getString(R.string.ft_call_mmmbw));
        callNames.put("mmmbe",context.getString(R.string.ft_call_mmmbe));
        callNames.put("mmmbew",context.getString(R.string.ft_call_mmmbew));
        callNames.put("mmmbn",context.getString(R.string.ft_call_mmmbn));
        callNames.put("mmmbnh",context.getString(R.string.ft_call_mmmbnh));
        callNames.put("mmms",context.getString(R.string.ft_call_mmms));
        callNames.put("mmmsh",context.getString(R.string.ft_call_mmmsh));
        callNames.put("mmmse",context.getString(R.string.ft_call_mmmse));
        callNames.put("mmmsew",context.getString(R.string.ft_call_mmmsew));
        callNames.put("mmmsn",context.getString(R.string.ft_call_mmmsn));
        callNames.put("mmmsnh",context.getString(R.string.ft_call_mmmsnh));
        callNames.put("mmb",context.getString(R.string.ft_call_mmb));
        callNames.put("mmbw",context.getString(R.string.ft_call_mmbw));
        callNames.put("mmbe",context.getString(R.string.ft_call_mmbe));
        callNames.put("mmbew",context.getString(R.string.ft_call_mmbew));
        callNames.put("mmbee",context.getString(R.string.ft_call_mmbee));
        callNames.put("mmben",context.getString(R.string.ft_call_mmben));
        callNames.put("mmbn",context.getString(R.string.ft_call_mmbn));
        callNames.put("mmbnh",context.getString(R.string.ft_call_mmbnh));
        callNames.put("mmbne",context.getString(R.string.ft_call_mmbne));
        callNames.put("mmbnn",context.getString(R.string.ft_call_mmbnn));
        callNames.put("mms",context.getString(R.string.ft_call_mms));
        callNames.put("mmsh",context.getString(R.string.ft_call_mmsh));
        callNames.put("mmse",context.getString(R.string.ft_call_mmse));
        callNames.put("mmsew",context.getString(R.string.ft_call_mmsew));
        callNames.put("mmsee",context.getString(R.string.ft_call_mmsee));
        callNames.put("mmsen",context.getString(R.string.ft_call_mmsen));
        callNames.put("mmsn",context.getString(R.string.ft_call_mmsn));
        callNames.put("mmsnh",context.getString(R.string.ft_call_mmsnh));
        callNames.put("mmsne",context.getString(R.string.ft_call_mmsne));
        callNames.put("mmsnn",context.getString(R.string.ft_call_mmsnn));
        // "mb" is also reached from "mg", "md" and "fwg" through the "m[bgd]" step traced in
        // normalizeCode.
        callNames.put("mb",context.getString(R.string.ft_call_mb));
        callNames.put("mbw",context.getString(R.string.ft_call_mbw));
        callNames.put("mbwf",context.getString(R.string.ft_call_mbwf));
        callNames.put("mbwm",context.getString(R.string.ft_call_mbwm));
        callNames.put("mbwb",context.getString(R.string.ft_call_mbwb));
        callNames.put("mbwbw",context.getString(R.string.ft_call_mbwbw));
        callNames.put("mbws",context.getString(R.string.ft_call_mbws));
        callNames.put("mbwsh",context.getString(R.string.ft_call_mbwsh));
        callNames.put("mbe",context.getString(R.string.ft_call_mbe));
        callNames.put("mbew",context.getString(R.string.ft_call_mbew));
        callNames.put("mbee",context.getString(R.string.ft_call_mbee));
        callNames.put("mbeee",context.getString(R.string.ft_call_mbeee));
        callNames.put("mbeeew",context.getString(R.string.ft_call_mbeeew));
        callNames.put("mbeen",context.getString(R.string.ft_call_mbeen));
        callNames.put("mbeenh",context.getString(R.string.ft_call_mbeenh));
        callNames.put("mben",context.getString(R.string.ft_call_mben));
        callNames.put("mbene",context.getString(R.string.ft_call_mbene));
        callNames.put("mbenew",context.getString(R.string.ft_call_mbenew));
        callNames.put("mbenn",context.getString(R.string.ft_call_mbenn));
        callNames.put("mbennh",context.getString(R.string.ft_call_mbennh));
        callNames.put("mbn",context.getString(R.string.ft_call_mbn));
        callNames.put("mbnh",context.getString(R.string.ft_call_mbnh));
        callNames.put("mbne",context.getString(R.string.ft_call_mbne));
        callNames.put("mbnn",context.getString(R.string.ft_call_mbnn));
        callNames.put("ms",context.getString(R.string.ft_call_ms));
        callNames.put("msh",context.getString(R.string.ft_call_msh));
        callNames.put("mshf",context.getString(R.string.ft_call_mshf));
        callNames.put("mshm",context.getString(R.string.ft_call_mshm));
        callNames.put("mshb",context.getString(R.string.ft_call_mshb));
        callNames.put("mshbw",context.getString(R.string.ft_call_mshbw));
        callNames.put("mshs",context.getString(R.string.ft_call_mshs));
        callNames.put("mshsh",context.getString(R.string.ft_call_mshsh));
        callNames.put("mse",context.getString(R.string.ft_call_mse));
        callNames.put("msew",context.getString(R.string.ft_call_msew));
        callNames.put("msee",context.getString(R.string.ft_call_msee));
        callNames.put("mseee",context.getString(R.string.ft_call_mseee));
        callNames.put("mseeew",context.getString(R.string.ft_call_mseeew));
        callNames.put("mseen",context.getString(R.string.ft_call_mseen));
        callNames.put("mseenh",context.getString(R.string.ft_call_mseenh));
        callNames.put("msen",context.getString(R.string.ft_call_msen));
        callNames.put("msene",context.getString(R.string.ft_call_msene));
        callNames.put("msenew",context.getString(R.string.ft_call_msenew));
        callNames.put("msenn",context.getString(R.string.ft_call_msenn));
        callNames.put("msennh",context.getString(R.string.ft_call_msennh));
        callNames.put("msn",context.getString(R.string.ft_call_msn));
        callNames.put("msnh",context.getString(R.string.ft_call_msnh));
        callNames.put("msne",context.getString(R.string.ft_call_msne));
        callNames.put("msnn",context.getString(R.string.ft_call_msnn));
        // Codes starting with h keep the h unless e follows it directly. "he" collapses to "e", so
        // no key here begins with "he".
        callNames.put("h",context.getString(R.string.ft_call_h));
        callNames.put("hf",context.getString(R.string.ft_call_hf));
        callNames.put("hff",context.getString(R.string.ft_call_hff));
        callNames.put("hffg",context.getString(R.string.ft_call_hffg));
        callNames.put("hffgw",context.getString(R.string.ft_call_hffgw));
        callNames.put("hffd",context.getString(R.string.ft_call_hffd));
        callNames.put("hffdw",context.getString(R.string.ft_call_hffdw));
        callNames.put("hfff",context.getString(R.string.ft_call_hfff));
        callNames.put("hfffg",context.getString(R.string.ft_call_hfffg));
        callNames.put("hfffgw",context.getString(R.string.ft_call_hfffgw));
        callNames.put("hfffd",context.getString(R.string.ft_call_hfffd));
        callNames.put("hfffdw",context.getString(R.string.ft_call_hfffdw));
        callNames.put("hffm",context.getString(R.string.ft_call_hffm));
        callNames.put("hfm",context.getString(R.string.ft_call_hfm));
        callNames.put("hfg",context.getString(R.string.ft_call_hfg));
        callNames.put("hfgw",context.getString(R.string.ft_call_hfgw));
        callNames.put("hfd",context.getString(R.string.ft_call_hfd));
        callNames.put("hfdw",context.getString(R.string.ft_call_hfdw));
        callNames.put("hfbe",context.getString(R.string.ft_call_hfbe));
        callNames.put("hfbew",context.getString(R.string.ft_call_hfbew));
        callNames.put("hfbee",context.getString(R.string.ft_call_hfbee));
        callNames.put("hfben",context.getString(R.string.ft_call_hfben));
        callNames.put("hfbn",context.getString(R.string.ft_call_hfbn));
        callNames.put("hfbnh",context.getString(R.string.ft_call_hfbnh));
        callNames.put("hfbne",context.getString(R.string.ft_call_hfbne));
        callNames.put("hfbnn",context.getString(R.string.ft_call_hfbnn));
        callNames.put("hfs",context.getString(R.string.ft_call_hfs));
        callNames.put("hfsh",context.getString(R.string.ft_call_hfsh));
        callNames.put("hfse",context.getString(R.string.ft_call_hfse));
        callNames.put("hfsew",context.getString(R.string.ft_call_hfsew));
        callNames.put("hfsee",context.getString(R.string.ft_call_hfsee));
        callNames.put("hfsen",context.getString(R.string.ft_call_hfsen));
        callNames.put("hfsn",context.getString(R.string.ft_call_hfsn));
        callNames.put("hfsnh",context.getString(R.string.ft_call_hfsnh));
        callNames.put("hfsne",context.getString(R.string.ft_call_hfsne));
        callNames.put("hfsnn",context.getString(R.string.ft_call_hfsnn));
        callNames.put("hm",context.getString(R.string.ft_call_hm));
        callNames.put("hmb",context.getString(R.string.ft_call_hmb));
        callNames.put("hmbw",context.getString(R.string.ft_call_hmbw));
        callNames.put("hmbe",context.getString(R.string.ft_call_hmbe));
        callNames.put("hmbew",context.getString(R.string.ft_call_hmbew));
        callNames.put("hmbee",context.getString(R.string.ft_call_hmbee));
        callNames.put("hmben",context.getString(R.string.ft_call_hmben));
        callNames.put("hmbn",context.getString(R.string.ft_call_hmbn));
        callNames.put("hmbnh",context.getString(R.string.ft_call_hmbnh));
        callNames.put("hmbne",context.getString(R.string.ft_call_hmbne));
        callNames.put("hmbnn",context.getString(R.string.ft_call_hmbnn));
        callNames.put("hms",context.getString(R.string.ft_call_hms));
        callNames.put("hmsh",context.getString(R.string.ft_call_hmsh));
        callNames.put("hmse",context.getString(R.string.ft_call_hmse));
        callNames.put("hmsew",context.getString(R.string.ft_call_hmsew));
        callNames.put("hmsee",context.getString(R.string.ft_call_hmsee));
        callNames.put("hmsen",context.getString(R.string.ft_call_hmsen));
        callNames.put("hmsn",context.getString(R.string.ft_call_hmsn));
        callNames.put("hmsnh",context.getString(R.string.ft_call_hmsnh));
        callNames.put("hmsne",context.getString(R.string.ft_call_hmsne));
        callNames.put("hmsnn",context.getString(R.string.ft_call_hmsnn));
        callNames.put("hg",context.getString(R.string.ft_call_hg));
        callNames.put("hgw",context.getString(R.string.ft_call_hgw));
        callNames.put("hd",context.getString(R.string.ft_call_hd));
        callNames.put("hdw",context.getString(R.string.ft_call_hdw));
        callNames.put("hbe",context.getString(R.string.ft_call_hbe));
        // These survive because the f-before-s rule needs f or m in front. A j or k after h is
        // never turned into s.
        callNames.put("hj",context.getString(R.string.ft_call_hj));
        callNames.put("hjh",context.getString(R.string.ft_call_hjh));
        callNames.put("hk",context.getString(R.string.ft_call_hk));
        callNames.put("hkh",context.getString(R.string.ft_call_hkh));
        callNames.put("hse",context.getString(R.string.ft_call_hse));
        callNames.put("w",context.getString(R.string.ft_call_w));
        callNames.put("wf",context.getString(R.string.ft_call_wf));
        callNames.put("wff",context.getString(R.string.ft_call_wff));
        callNames.put("wffg",context.getString(R.string.ft_call_wffg));
        callNames.put("wffgw",context.getString(R.string.ft_call_wffgw));
        callNames.put("wffd",context.getString(R.string.ft_call_wffd));
        callNames.put("wffdw",context.getString(R.string.ft_call_wffdw));
        callNames.put("wffbe",context.getString(R.string.ft_call_wffbe));
        callNames.put("wffbew",context.getString(R.string.ft_call_wffbew));
        callNames.put("wffs",context.getString(R.string.ft_call_wffs));
        callNames.put("wffsh",context.getString(R.string.ft_call_wffsh));
        callNames.put("wfm",context.getString(R.string.ft_call_wfm));
        callNames.put("wfmb",context.getString(R.string.ft_call_wfmb));
        callNames.put("wfmbw",context.getString(R.string.ft_call_wfmbw));
        callNames.put("wfms",context.getString(R.string.ft_call_wfms));
        callNames.put("wfmsh",context.getString(R.string.ft_call_wfmsh));
        callNames.put("wfbn",context.getString(R.string.ft_call_wfbn));
        callNames.put("wfg",context.getString(R.string.ft_call_wfg));
        callNames.put("wfgw",context.getString(R.string.ft_call_wfgw));
        callNames.put("wfd",context.getString(R.string.ft_call_wfd));
        callNames.put("wfdw",context.getString(R.string.ft_call_wfdw));
        callNames.put("wfs",context.getString(R.string.ft_call_wfs));
        callNames.put("wfsh",context.getString(R.string.ft_call_wfsh));
        callNames.put("wfse",context.getString(R.string.ft_call_wfse));
        callNames.put("wfsew",context.getString(R.string.ft_call_wfsew));
        callNames.put("wfsn",context.getString(R.string.ft_call_wfsn));
        callNames.put("wfsnw",context.getString(R.string.ft_call_wfsnw));
        callNames.put("wm",context.getString(R.string.ft_call_wm));
        callNames.put("wmf",context.getString(R.string.ft_call_wmf));
        callNames.put("wmm",context.getString(R.string.ft_call_wmm));
        callNames.put("wmb",context.getString(R.string.ft_call_wmb));
        callNames.put("wmbw",context.getString(R.string.ft_call_wmbw));
        callNames.put("wmbn",context.getString(R.string.ft_call_wmbn));
        callNames.put("wms",context.getString(R.string.ft_call_wms));
        callNames.put("wmsh",context.getString(R.string.ft_call_wmsh));
        callNames.put("wmse",context.getString(R.string.ft_call_wmse));
        callNames.put("wmsn",context.getString(R.string.ft_call_wmsn));
        callNames.put("wbe",context.getString(R.string.ft_call_wbe));
        callNames.put("wbew",context.getString(R.string.ft_call_wbew));
        callNames.put("wbee",context.getString(R.string.ft_call_wbee));
        callNames.put("wbeew",context.getString(R.string.ft_call_wbeew));
        callNames.put("wben",context.getString(R.string.ft_call_wben));
        callNames.put("wbenh",context.getString(R.string.ft_call_wbenh));
        callNames.put("wbn",context.getString(R.string.ft_call_wbn));
        callNames.put("wbnh",context.getString(R.string.ft_call_wbnh));
        callNames.put("wbne",context.getString(R.string.ft_call_wbne));
        callNames.put("wbnew",context.getString(R.string.ft_call_wbnew));
        callNames.put("wbnn",context.getString(R.string.ft_call_wbnn));
        callNames.put("wbnnh",context.getString(R.string.ft_call_wbnnh));
        callNames.put("wg",context.getString(R.string.ft_call_wg));
        callNames.put("wgw",context.getString(R.string.ft_call_wgw));
        callNames.put("wd",context.getString(R.string.ft_call_wd));
        callNames.put("wdw",context.getString(R.string.ft_call_wdw));
        callNames.put("wse",context.getString(R.string.ft_call_wse));
        callNames.put("wsew",context.getString(R.string.ft_call_wsew));
        callNames.put("wsee",context.getString(R.string.ft_call_wsee));
        callNames.put("wseew",context.getString(R.string.ft_call_wseew));
        callNames.put("wsen",context.getString(R.string.ft_call_wsen));
        callNames.put("wsenh",context.getString(R.string.ft_call_wsenh));
        callNames.put("wsn",context.getString(R.string.ft_call_wsn));
        callNames.put("wsnh",context.getString(R.string.ft_call_wsnh));
        callNames.put("wsne",context.getString(R.string.ft_call_wsne));
        callNames.put("wsnew",context.getString(R.string.ft_call_wsnew));
        callNames.put("wsnn",context.getString(R.string.ft_call_wsnn));
        callNames.put("wsnnh",context.getString(R.string.ft_call_wsnnh));
        callNames.put("wj",context.getString(R.string.ft_call_wj));
        callNames.put("wjh",context.getString(R.string.ft_call_wjh));
        callNames.put("wk",context.getString(R.string.ft_call_wk));
        callNames.put("wkh",context.getString(R.string.ft_call_wkh));
        // No rewrite rule names x, so the leading x stays. The letters after it are still folded,
        // so "xge" becomes "xbe".
        callNames.put("xb",context.getString(R.string.ft_call_xb));
        callNames.put("xbwf",context.getString(R.string.ft_call_xbwf));
        callNames.put("xbwm",context.getString(R.string.ft_call_xbwm));
        callNames.put("xbwb",context.getString(R.string.ft_call_xbwb));
        callNames.put("xbe",context.getString(R.string.ft_call_xbe));
        callNames.put("xbew",context.getString(R.string.ft_call_xbew));
        callNames.put("xbee",context.getString(R.string.ft_call_xbee));
        callNames.put("xbeew",context.getString(R.string.ft_call_xbeew));
        callNames.put("xbeee",context.getString(R.string.ft_call_xbeee));
        callNames.put("xbeen",context.getString(R.string.ft_call_xbeen));
        callNames.put("xben",context.getString(R.string.ft_call_xben));
        callNames.put("xbenh",context.getString(R.string.ft_call_xbenh));
        callNames.put("xbn",context.getString(R.string.ft_call_xbn));
        callNames.put("xbnh",context.getString(R.string.ft_call_xbnh));
        callNames.put("xbne",context.getString(R.string.ft_call_xbne));
        callNames.put("xbnew",context.getString(R.string.ft_call_xbnew));
        callNames.put("xbnn",context.getString(R.string.ft_call_xbnn));
        callNames.put("xbnnh",context.getString(R.string.ft_call_xbnnh));
        // A lone g or d is left as is, and runs such as "gg" or "jg" shrink to "g" first. The w in
        // "gwf" stops g from folding into the f.
        callNames.put("g",context.getString(R.string.ft_call_g));
        callNames.put("gw",context.getString(R.string.ft_call_gw));
        callNames.put("gwf",context.getString(R.string.ft_call_gwf));
        callNames.put("gwm",context.getString(R.string.ft_call_gwm));
        callNames.put("d",context.getString(R.string.ft_call_d));
        callNames.put("dw",context.getString(R.string.ft_call_dw));
        callNames.put("dwf",context.getString(R.string.ft_call_dwf));
        callNames.put("dwm",context.getString(R.string.ft_call_dwm));
        // "be" is reached from "ge", "de" and runs such as "bbe", all through the b/g/d rule.
        callNames.put("be",context.getString(R.string.ft_call_be));
        callNames.put("bew",context.getString(R.string.ft_call_bew));
        callNames.put("bee",context.getString(R.string.ft_call_bee));
        callNames.put("beew",context.getString(R.string.ft_call_beew));
        callNames.put("beee",context.getString(R.string.ft_call_beee));
        callNames.put("been",context.getString(R.string.ft_call_been));
        callNames.put("ben",context.getString(R.string.ft_call_ben));
        callNames.put("benh",context.getString(R.string.ft_call_benh));
        callNames.put("bene",context.getString(R.string.ft_call_bene));
        callNames.put("benn",context.getString(R.string.ft_call_benn));
        callNames.put("bn",context.getString(R.string.ft_call_bn));
        callNames.put("bnh",context.getString(R.string.ft_call_bnh));
        callNames.put("bne",context.getString(R.string.ft_call_bne));
        callNames.put("bnew",context.getString(R.string.ft_call_bnew));
        callNames.put("bnee",context.getString(R.string.ft_call_bnee));
        callNames.put("bnen",context.getString(R.string.ft_call_bnen));
        callNames.put("bnn",context.getString(R.string.ft_call_bnn));
        callNames.put("bnnh",context.getString(R.string.ft_call_bnnh));
        callNames.put("bnne",context.getString(R.string.ft_call_bnne));
        callNames.put("bnnn",context.getString(R.string.ft_call_bnnn));
        // "se" comes from "je" or "ke" through the s/j/k rule. The h in "shf" keeps s from folding
        // into the f.
        callNames.put("s",context.getString(R.string.ft_call_s));
        callNames.put("shf",context.getString(R.string.ft_call_shf));
        callNames.put("shm",context.getString(R.string.ft_call_shm));
        callNames.put("shb",context.getString(R.string.ft_call_shb));
        callNames.put("se",context.getString(R.string.ft_call_se));
        callNames.put("sew",context.getString(R.string.ft_call_sew));
        callNames.put("see",context.getString(R.string.ft_call_see));
        callNames.put("seew",context.getString(R.string.ft_call_seew));
        callNames.put("seee",context.getString(R.string.ft_call_seee));
        callNames.put("seen",context.getString(R.string.ft_call_seen));
        callNames.put("sen",context.getString(R.string.ft_call_sen));
        callNames.put("senh",context.getString(R.string.ft_call_senh));
        callNames.put("sene",context.getString(R.string.ft_call_sene));
        callNames.put("senn",context.getString(R.string.ft_call_senn));
        callNames.put("sn",context.getString(R.string.ft_call_sn));
        callNames.put("snh",context.getString(R.string.ft_call_snh));
        callNames.put("sne",context.getString(R.string.ft_call_sne));
        callNames.put("snew",context.getString(R.string.ft_call_snew));
        callNames.put("snee",context.getString(R.string.ft_call_snee));
        callNames.put("snen",context.getString(R.string.ft_call_snen));
        callNames.put("snn",context.getString(R.string.ft_call_snn));
        callNames.put("snnh",context.getString(R.string.ft_call_snnh));
        callNames.put("snne",context.getString(R.string.ft_call_snne));
        callNames.put("snnn",context.getString(R.string.ft_call_snnn));
        // A lone leading j or k is untouched by every rule, and so is the h after it.
        callNames.put("j",context.getString(R.string.ft_call_j));
        callNames.put("jh",context.getString(R.string.ft_call_jh));
        callNames.put("k",context.getString(R.string.ft_call_k));
        callNames.put("kh",context.getString(R.string.ft_call_kh));
        // No rule shortens a run of e letters. Only b, g, d, s, j or k right after an e or n are
        // folded, so "ebe" becomes "ee" and deeper runs land on the longer keys below.
        callNames.put("e",context.getString(R.string.ft_call_e));
        callNames.put("ew",context.getString(R.string.ft_call_ew));
        callNames.put("ewb",context.getString(R.string.ft_call_ewb));
        callNames.put("ewbe",context.getString(R.string.ft_call_ewbe));
        callNames.put("ewbn",context.getString(R.string.ft_call_ewbn));
        callNames.put("ews",context.getString(R.string.ft_call_ews));
        callNames.put("ewse",context.getString(R.string.ft_call_ewse));
        callNames.put("ewsn",context.getString(R.string.ft_call_ewsn));
        callNames.put("ee",context.getString(R.string.ft_call_ee));
        callNames.put("eew",context.getString(R.string.ft_call_eew));
        callNames.put("eee",context.getString(R.string.ft_call_eee));
        callNames.put("eeew",context.getString(R.string.ft_call_eeew));
        callNames.put("eeee",context.getString(R.string.ft_call_eeee));
        callNames.put("eeen",context.getString(R.string.ft_call_eeen));
        callNames.put("eeeee",context.getString(R.string.ft_call_eeeee));
        callNames.put("eeeen",context.getString(R.string.ft_call_eeeen));
        callNames.put("eeeeee",context.getString(R.string.ft_call_eeeeee));
        callNames.put("eeeeen",context.getString(R.string.ft_call_eeeeen));
        callNames.put("eeeeeee",context.getString(R.string.ft_call_eeeeeee));
        callNames.put("eeeeeen",context.getString(R.string.ft_call_eeeeeen));
        callNames.put("eeeeeeee",context.getString(R.string.ft_call_eeeeeeee));
        callNames.put("eeeeeeen",context.getString(R.string.ft_call_eeeeeeen));
        callNames.put("eeeeeeeee",context.getString(R.string.ft_call_eeeeeeeee));
        callNames.put("eeeeeeeen",context.getString(R.string.ft_call_eeeeeeeen));
        callNames.put("een",context.getString(R.string.ft_call_een));
        callNames.put("eenh",context.getString(R.string.ft_call_eenh));
        callNames.put("eene",context.getString(R.string.ft_call_eene));
        callNames.put("eenn",context.getString(R.string.ft_call_eenn));
        callNames.put("en",context.getString(R.string.ft_call_en));
        callNames.put("enh",context.getString(R.string.ft_call_enh));
        callNames.put("ene",context.getString(R.string.ft_call_ene));
        callNames.put("enn",context.getString(R.string.ft_call_enn));
        // "n" is reached from "ej", "ek" or "es" through the e/n step. The h in codes like "nhb"
        // keeps that step from firing on the following letter.
        callNames.put("n",context.getString(R.string.ft_call_n));
        callNames.put("nh",context.getString(R.string.ft_call_nh));
        callNames.put("nhb",context.getString(R.string.ft_call_nhb));
        callNames.put("nhbe",context.getString(R.string.ft_call_nhbe));
        callNames.put("nhbn",context.getString(R.string.ft_call_nhbn));
        callNames.put("nhs",context.getString(R.string.ft_call_nhs));
        callNames.put("nhse",context.getString(R.string.ft_call_nhse));
        callNames.put("nhsn",context.getString(R.string.ft_call_nhsn));
        callNames.put("ne",context.getString(R.string.ft_call_ne));
        callNames.put("new",context.getString(R.string.ft_call_new));
        callNames.put("nee",context.getString(R.string.ft_call_nee));
        callNames.put("nen",context.getString(R.string.ft_call_nen));
        callNames.put("nn",context.getString(R.string.ft_call_nn));
        callNames.put("nnh",context.getString(R.string.ft_call_nnh));
        callNames.put("nne",context.getString(R.string.ft_call_nne));
        callNames.put("nnn",context.getString(R.string.ft_call_nnn));
        // The w after e blocks the h/w and e/n steps, so codes such as "ewf" reach the lookup as
        // written.
        callNames.put("ewm",context.getString(R.string.ft_call_ewm));
        callNames.put("ewf",context.getString(R.string.ft_call_ewf));
        callNames.put("ewff",context.getString(R.string.ft_call_ewff));
        callNames.put("ewfm",context.getString(R.string.ft_call_ewfm));
        callNames.put("ewfg",context.getString(R.string.ft_call_ewfg));
        callNames.put("ewfd",context.getString(R.string.ft_call_ewfd));
        // The h after n likewise blocks the e/n step, so these codes are looked up as written.
        callNames.put("nhm",context.getString(R.string.ft_call_nhm));
        callNames.put("nhf",context.getString(R.string.ft_call_nhf));
        callNames.put("nhff",context.getString(R.string.ft_call_nhff));
        callNames.put("nhfm",context.getString(R.string.ft_call_nhfm));
        callNames.put("nhfg",context.getString(R.string.ft_call_nhfg));
        callNames.put("nhfd",context.getString(R.string.ft_call_nhfd));
    }
}
