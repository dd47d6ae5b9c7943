/*
 * Tracks which family tree and which person a FamilyTreeView shows, and serves person records from
 * an in-memory map backed by TreePeopleDao. setTree starts fresh, while refreshTree pushes the old
 * tree and person onto history stacks that popTree and popPerson later hand back. Both then
 * resolve a root key and select that person, which makes the view load from that person's id.
 * getPerson falls back to the database and fills the map, and cachePerson and removeCachedPerson
 * change the map and the database together. removePerson unlinks a person from parents, spouses
 * and children, re-saving each changed relative.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.misaren.baoku.familytree.callbacks.FindCallback;
import com.misaren.baoku.familytree.b.TreePeopleDao;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.ExecutorManager;

import java.util.List;
import java.util.Map;
import java.util.Stack;

public class FamilyTreeNavigator {
    private Context context;

    private TreeCallHelp callHelper;
    private FamilyTreeView treeView;

    private Stack<FamilyTreeModel> treeHistory;
    private Stack<TreePeopleModel> personHistory;

    private FamilyTreeModel currentTree;
    private String rootKey;
    private TreePeopleModel currentPerson;
    /**
     * setTree, refreshTree and setPeopleCache assign the caller's map here without copying it, so
     * the caller and this navigator share the same entries.
     */
    private Map<String, TreePeopleModel> peopleCache = new ArrayMap<>();
    /**
     * Cleared whenever the tree changes, and otherwise only read and removed by key.
     */
    private Map<String, TreePeopleModel> tempPeople = new ArrayMap<>();

    private String emptyKey = "";


    public FamilyTreeNavigator(Context context, FamilyTreeView treeView) {
        this.context = context;
        this.treeView = treeView;
        callHelper = new TreeCallHelp(context);
        treeHistory = new Stack<>();
        personHistory = new Stack<>();
    }

    /**
     * Both history stacks are wiped, so popTree and popPerson return null until refreshTree runs
     * again.
     */
    public void setTree(FamilyTreeModel familyTreeModel,
                         Map<String, TreePeopleModel> treePeoples) {
        treeHistory.clear();
        personHistory.clear();
        this.currentTree = familyTreeModel;
        this.rootKey = resolveRootKey(familyTreeModel);
        tempPeople.clear();
        peopleCache = treePeoples;
        callHelper.clearInfos();
        // If the root key is null or no record exists for it, nothing is selected and
        // currentPerson keeps its previous value.
        selectPersonByKey(rootKey);
    }

    public void refreshTree(FamilyTreeModel familyTreeModel
            , Map<String, TreePeopleModel> treePeoples) {
        // The old tree and person are pushed before the fields change, so both stacks stay in
        // step. currentPerson may be null if nothing was selected yet.
        treeHistory.push(currentTree);
        personHistory.push(currentPerson);

        this.currentTree = familyTreeModel;
        rootKey = resolveRootKey(familyTreeModel);
        tempPeople.clear();
        peopleCache = treePeoples;
        callHelper.clearInfos();
        selectPersonByKey(rootKey);
    }

    public TreePeopleModel popPerson() {
        if (personHistory.empty()) {
            return null;
        }
        return personHistory.pop();
    }

    public FamilyTreeModel popTree() {
        if (treeHistory.empty()) {
            return null;
        }
        return treeHistory.pop();
    }


    public TreeCallHelp getCallHelper() {
        return callHelper;
    }

    public void selectPersonByKey(String key) {
        TreePeopleModel person = getPerson(key);
        if (person != null) {
            selectPerson(person);
        }
    }

    public void selectPerson(TreePeopleModel person) {
        currentPerson = person;
        // person must be non-null, and the view receives its people id.
        treeView.loadTree(person.getPeopleId());
    }

    public FamilyTreeModel getFamilyTree() {
        return currentTree;
    }

    public TreePeopleModel getCurrentPerson() {
        return currentPerson;
    }

    /**
     * A non-empty link node wins, otherwise the first of the tree's own person keys is used,
     * otherwise null. Example: link node "" with keys ["p7","p9"] gives "p7".
     */
    public static String resolveRootKey(FamilyTreeModel familyTreeModel) {
        if (familyTreeModel == null) {
            return null;
        }
        if (!TextUtils.isEmpty(familyTreeModel.getLinkNode())) {
            return familyTreeModel.getLinkNode();
        } else if (familyTreeModel.getMyPersonKey().size() > 0) {
            return familyTreeModel.getMyPersonKey().get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the root key resolved for the current tree, not the id of the currently selected
     * person.
     */
    public String getCurrentPersonId() {
        return rootKey;
    }

    public void removeTempPerson(@NonNull String personKey) {
        tempPeople.remove(personKey);
    }

    public void discardTempPerson(@NonNull String personKey) {
        tempPeople.remove(personKey);
    }

    public TreePeopleModel getTempPerson(@NonNull String key) {
        if (!tempPeople.containsKey(key)) {
            return null;
        }
        return tempPeople.get(key);
    }

    /**
     * Writes to the map and saves through TreePeopleDao on the calling thread. It is synchronized
     * on this navigator together with getPerson and removeCachedPerson.
     */
    public synchronized void cachePerson(@NonNull String key, @NonNull TreePeopleModel person) {
        peopleCache.put(key, person);
        TreePeopleDao.saveTreePeople(context, person);
    }

    public synchronized void removeCachedPerson(@NonNull String key) {
        peopleCache.remove(key);
        TreePeopleDao.deleteByPeopleId(context, key);
    }

    public void setPeopleCache(Map<String, TreePeopleModel> peopleCache) {
        this.peopleCache = peopleCache;
    }

    /**
     * Looks in the map first, and on a miss reads through TreePeopleDao scoped to the current
     * tree's key, or null when no tree is set. A null result is stored too, but since a null entry
     * reads as a miss, the DAO is queried again on every later call for that key.
     */
    public synchronized TreePeopleModel getPerson(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        TreePeopleModel target = peopleCache.get(key);
        if (target == null) {
            target = TreePeopleDao.getTreePeople(context, key, currentTree == null ? null : currentTree.get_key());
            peopleCache.put(key, target);
        }
        return target;
    }

    /**
     * The lookup runs as a task on the executor from ExecutorManager, so the callback is invoked
     * from that executor's thread, not the caller's.
     */
    public void loadPersonThen(TreePeopleModel person, @NonNull FindCallback callback) {
        ExecutorManager.getInstance()
                .getIoPool()
                .execute(() -> notifyFound(person, callback));
    }

    private void notifyFound(TreePeopleModel person, @NonNull FindCallback callback) {
        // A null person is passed straight to the callback without any lookup.
        if (person == null) {
            callback.onFindCallBack(person);
            return;
        }
        callback.onFindCallBack(findOldestAncestor(person));
    }

    /**
     * Follows fatherId links upward until a person has no father key or the father cannot be
     * found. Example: C's father is B, B's father is A, and A has none, so the result is A. Each
     * step is a recursive call, so the father links must not form a cycle.
     */
    private TreePeopleModel findOldestAncestor(@NonNull TreePeopleModel person) {
        String key = person.getFatherId();
        if (TextUtils.isEmpty(key)) {
            return person;
        }
        if (TextUtils.isEmpty(key)) {
            return person;
        }
        TreePeopleModel father = getPerson(key);
        if (father == null) {
            return person;
        }
        return findOldestAncestor(father);
    }

    public void removePerson(TreePeopleModel person) {
        // The person leaves the map and the database first, and the steps below fix the relatives
        // that still reference it.
        removeCachedPerson(person.getPeopleId());
        String parentKey = person.getFatherId();
        if (!TextUtils.isEmpty(parentKey)) {
            TreePeopleModel parent = getPerson(parentKey);
            if (parent != null) {
                List<TreePeopleModel> parentChildrens = parent.getChildrens();
                if (parentChildrens != null) {
                    // The first child whose id matches is removed from both the model list and the
                    // id list, and the parent is re-saved. The loop then breaks, so the shifted
                    // indexes are never read.
                    for (int i = 0; i < parentChildrens.size(); i++) {
                        TreePeopleModel chrild = parentChildrens.get(i);
                        if (TextUtils.equals(chrild.getPeopleId(), person.getPeopleId())) {
                            parentChildrens.remove(chrild);
                            if(parent.getChildrenIds() != null) {
                                parent.getChildrenIds().remove(person.getPeopleId());
                            }
                            cachePerson(parent.getPeopleId(), parent);
                            break;
                        }
                    }
                }
            }
        }

        String motherKey = person.getMotherId();
        if (!TextUtils.isEmpty(motherKey)) {
            TreePeopleModel mother = getPerson(motherKey);
            if (mother != null) {
                List<TreePeopleModel> motherChildrens = mother.getChildrens();
                if (motherChildrens != null) {
                    for (int i = 0; i < motherChildrens.size(); i++) {
                        TreePeopleModel chrild = motherChildrens.get(i);
                        if (TextUtils.equals(chrild.getPeopleId(), person.getPeopleId())) {
                            motherChildrens.remove(chrild);
                            if(mother.getChildrenIds() != null) {
                                mother.getChildrenIds().remove(person.getPeopleId());
                            }
                            cachePerson(mother.getPeopleId(), mother);
                            break;
                        }
                    }
                }
            }
        }

        // Each spouse comes from this person's own list, not from getPerson. Each one loses this
        // person from its spouse list and spouse id list and is re-saved.
        List<TreePeopleModel> morethenOne = person.getSpouses();
        if (morethenOne != null) {
            for (TreePeopleModel peel : morethenOne) {
                List<TreePeopleModel> peelsPoues = peel.getSpouses();

                for (int i = 0; peelsPoues != null && i < peelsPoues.size(); i++) {
                    TreePeopleModel pou = peelsPoues.get(i);
                    if (TextUtils.equals(pou.getPeopleId(), person.getPeopleId())) {
                        peelsPoues.remove(pou);
                        if(peel.getSpouseIds()!= null) {
                            peel.getSpouseIds().remove(person.getPeopleId());
                        }
                        cachePerson(peel.getPeopleId(), peel);
                        break;
                    }
                }
            }
        }

        List<TreePeopleModel> childrens = person.getChildrens();
        if (childrens != null) {
            for (TreePeopleModel chrild : childrens) {
                // Gender decides which parent link is cleared. A gender matching neither constant
                // leaves both links, but the child is still re-saved.
                if(person.getGender() == UserManager.GENDER_MALE) {
                    chrild.setFatherId(null);
                } else if(person.getGender() == UserManager.GENDER_FEMALE){
                    chrild.setMotherId(null);
                }
                cachePerson(chrild.getPeopleId(), chrild);
            }
        }
    }
}
