/*
 * Adds a new person to a tree through the server and then links them into the locally cached
 * records. addPeople checks the relation and the nickname, then posts the new person's details
 * along with the current person's id and a relation action code. On success it copies the entered
 * details onto the returned record and updates the relatives' id lists according to the relation.
 * It then caches the new person and posts a PersonSelection event. Every record read and write
 * goes through the tree helper obtained from FamilyTreeViewManager.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.control.RelationHelper.RelationType;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeAddPeopleHelp {
    private Context context;

    public TreeAddPeopleHelp(Context context) {
        this.context = context;
    }

    /**
     * familyTreeModel, currentModel and newModel are dereferenced without checks. selected is only
     * forwarded in the PersonSelection event.
     */
    public void addPeople(final boolean selected ,FamilyTreeModel familyTreeModel, final TreePeopleModel currentModel,
                          final TreePeopleModel newModel, final RelationType type,
                          final ProgressDialogHandler progressDialogHandler,
                          final android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // A null type is rejected here because getActionCode would throw on it.
        if (type == null) {
            ToastUtils.showToastRes(context, R.string.ft_familytree_creat_error);
            return;
        }

        int action = RelationHelper.getActionCode(type);
        String title = newModel.getNickName();
        // An empty or null nickname shows an input prompt and sends no request.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToastRes(context, R.string.ft_familytree_menu_input);
            return;
        }
        // actionType carries the code from RelationHelper.getActionCode, for example 7 for Son.
        final Map<String, Object> parms = new HashMap<>();
        parms.put("familyKey", familyTreeModel.get_key());
        parms.put("currentKey", currentModel.getPeopleId());
        parms.put("actionType", action);
        parms.put("title", newModel.getNickName());
        parms.put("type", familyTreeModel.getType());
        parms.put("mobile", newModel.getMobile());
        parms.put("birthday", newModel.getBirthday());
        parms.put("vyj", newModel.getBirthAddress());
        parms.put("vjzd", newModel.getResidence());
        parms.put("vl", newModel.getIsAlive());
        parms.put("avatar", newModel.getAvatar());
        parms.put("post", newModel.getPost());
        // The request timeout is 50000 ms, that is 50 seconds.
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .setProgressHandler(progressDialogHandler)
                .newRequest()
                .setTimeout(50000L)
                .setUrl("person/addPeopleWithProperty")
                .setParams(parms)
                .execute(context, new ObjectCallback<TreePeopleTempModel>(context, TreePeopleTempModel
                        .class) {
                    @Override
                    public void onDataReceived(@NonNull final TreePeopleTempModel result) {
                        result.toTreePeopleModel();
                        // The details the user entered in newModel overwrite whatever the response
                        // held for these fields, so the cached record carries the entered values.
                        result.setAvatar(newModel.getAvatar());
                        result.setMobile(newModel.getMobile());
                        result.setBirthday(newModel.getBirthday());
                        result.setBirthAddress(newModel.getBirthAddress());
                        result.setResidence(newModel.getResidence());
                        result.setIsAlive(newModel.getIsAlive());
                        result.setPost(newModel.getPost());
                        // Only the relatives are updated in this switch. Me, Husband and Wife fall
                        // to default and add no link, though the new person is still cached and
                        // announced.
                        switch (type) {
                            case Spouse://配偶
                                addSpouse(currentModel, result);
                                break;
                            case LitterBrother://弟弟
                            case LitterSister://妹妹
                            case OldBrother://哥哥
                            case OldSister://姐姐
                                addSibling(currentModel, result, type);
                                break;
                            case Father://父亲
                                addFather(currentModel, result);
                                break;
                            case Mother://母亲
                                addMother(currentModel, result);
                                break;
                            case Dauther://女儿
                            case Son://儿子
                                addChild(currentModel, result);
                                break;
                            default:
                                break;
                        }
                        // This runs after the switch, so the relatives are saved before the new
                        // person.
                        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(result.getPeopleId(), result);
                        EventBus.getDefault().post(new PersonSelection(result, selected));
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * Children of model that have no mother id become the spouse's whole child id list, replacing
     * any list it had. Example: children c1 with no mother and c2 with mother m1 give the spouse
     * [c1]. The spouse id is then appended to model's spouse ids, with a new list created if model
     * has none.
     */
    private void addSpouse(TreePeopleModel model, TreePeopleModel spouse) {
        List<String> childrens = model.getChildrenIds();
        if (childrens != null) {
            List<String> spouseChilds = new ArrayList<>();
            for (String child : childrens) {
                TreePeopleModel childModel = FamilyTreeViewManager.getInstance().getTreeHelp().getPerson(child);
                if (childModel != null && TextUtils.isEmpty(childModel.getMotherId())) {
                    //如果没有母亲，数据调整
                    spouseChilds.add(childModel.getPeopleId());
                }
            }
            spouse.setChildrenIds(spouseChilds);
            FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(spouse.getPeopleId(), spouse);
        }

        //配偶处理
        List<String> spouse1Ids = model.getSpouseIds();
        if (spouse1Ids == null) {
            spouse1Ids = new ArrayList<>();
        }
        spouse1Ids.add(spouse.getPeopleId());
        model.setSpouseIds(spouse1Ids);
        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(model.getPeopleId(), model);
    }

    /**
     * Sets the father link on current only. When current already has a mother, the new father is
     * appended to her spouse ids. getPerson's result is used without a null check, so that mother
     * record must be found.
     */
    private void addFather(TreePeopleModel current, TreePeopleModel father)  {
        current.setFatherId(father.getPeopleId());
        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(current.getPeopleId(), current);
        //修改母亲
        if (!TextUtils.isEmpty(current.getMotherId())) {
            TreePeopleModel parentel = FamilyTreeViewManager.getInstance().getTreeHelp().getPerson(current.getMotherId());
            List<String> spouses = parentel.getSpouseIds();
            if (spouses == null) {
                spouses = new ArrayList<>();
            }
            spouses.add(father.getPeopleId());
            parentel.setSpouseIds(spouses);
            FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(parentel.getPeopleId(), parentel);
        }
    }

    /**
     * Mirrors addFather: the mother link is set on current, and an existing father gets the new
     * mother added to his spouse ids.
     */
    private void addMother(TreePeopleModel current, TreePeopleModel mother) {
        current.setMotherId(mother.getPeopleId());
        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(current.getPeopleId(), current);

        //修改父亲
        if (!TextUtils.isEmpty(current.getFatherId())) {
            TreePeopleModel parentel = FamilyTreeViewManager.getInstance().getTreeHelp().getPerson(current.getFatherId());
            List<String> spouses = parentel.getSpouseIds();
            if (spouses == null) {
                spouses = new ArrayList<>();
            }
            spouses.add(mother.getPeopleId());
            parentel.setSpouseIds(spouses);
            FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(parentel.getPeopleId(), parentel);
        }

    }

    /**
     * The sibling goes into one parent's child list: the father's if set, else the mother's. With
     * neither parent set, nothing is linked.
     */
    private void addSibling(TreePeopleModel current, TreePeopleModel sibling, RelationType type) {
        String parentId = current.getFatherId();
        String motherId = current.getMotherId();
        if (TextUtils.isEmpty(parentId) && TextUtils.isEmpty(motherId)) {
            return;
        }
        if (TextUtils.isEmpty(parentId)) {
            if (!TextUtils.isEmpty(motherId)) {
                parentId = motherId;
            } else {
                parentId = null;
            }
        }

        //哥哥姐姐插在当前人前面，弟弟妹妹插在后面
        int index = 0;
        // An index of 0 inserts before current, and 1 inserts after it.
        if (type == RelationType.OldBrother || type == RelationType.OldSister ) {
            index = 0;
        } else if(type == RelationType.LitterBrother || type == RelationType.LitterSister){
            index = 1;
        }

        TreePeopleModel parentel = FamilyTreeViewManager.getInstance().getTreeHelp().getPerson(parentId);
        List<String> childrens = parentel.getChildrenIds();
        if(childrens == null) {
            childrens = new ArrayList<>();
        }
        int i = 0;
        for (; i < childrens.size(); i++) {
            String key = childrens.get(i);
            if (TextUtils.equals(key, current.getPeopleId())) {
                break;
            }
        }
        // If current is not in the list, i ends at its size and the sibling is appended. Example
        // with children [a, me, b]: OldBrother x gives [a, x, me, b], and LitterSister x gives [a,
        // me, x, b].
        childrens.add(Math.min(i + index, childrens.size()), sibling.getPeopleId());
        parentel.setChildrenIds(childrens);
        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(parentel.getPeopleId(), parentel);
    }

    /**
     * The child is appended to current's ids, then to one spouse as well: the first alive spouse
     * if there is one, else the first of all spouses. With no spouse, only current is updated.
     */
    private void addChild(TreePeopleModel current, TreePeopleModel child) {
        List<String> childrenIds = current.getChildrenIds();
        if (childrenIds == null) {
            childrenIds = new ArrayList<>();
        }
        childrenIds.add(child.getPeopleId());
        current.setChildrenIds(childrenIds);
        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(current.getPeopleId(), current);
        List<String> spouseIds = current.getAliveSpouseIds();
        if (spouseIds == null || spouseIds.size() <= 0) {
            spouseIds = current.getSpouseIds();
        }
        if (spouseIds != null && spouseIds.size() > 0) {
            String spouseKey = spouseIds.get(0);
            TreePeopleModel spouse = FamilyTreeViewManager.getInstance().getTreeHelp().getPerson(spouseKey);
            List<String> spouseChildrenIds = spouse.getChildrenIds();
            if (spouseChildrenIds == null) {
                spouseChildrenIds = new ArrayList<>();
            }
            spouseChildrenIds.add(child.getPeopleId());
            spouse.setChildrenIds(spouseChildrenIds);
            FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(spouse.getPeopleId(), spouse);
        }
    }
}
