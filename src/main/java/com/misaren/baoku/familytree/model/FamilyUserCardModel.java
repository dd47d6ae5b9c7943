/*
 * Person card read with fastjson whose father, mother, spouse and children lists hold cards of the
 * same type, so one payload forms a nested tree of cards. toTreePeopleTempModel moves the card's
 * key and pdMemberKey into the parent model's people ID and pedigree person key.
 */
package com.misaren.baoku.familytree.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FamilyUserCardModel extends TreePeopleTempModel {
    /**
     * Own copy of the key, separate from any ancestor field; JSONField binds it to the JSON
     * property "_key".
     */
    @JSONField(name = "_key")
    private String _key;
    private String pdMemberKey;

    private List<FamilyUserCardModel> father;
    private List<FamilyUserCardModel> mother;
    private List<FamilyUserCardModel> spouse;
    private List<FamilyUserCardModel> children;

    @Override
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @Override
    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    @Override
    public String getPdMemberKey() {
        return pdMemberKey;
    }

    @Override
    public void setPdMemberKey(String pdMemberKey) {
        this.pdMemberKey = pdMemberKey;
    }

    /**
     * The parent conversion runs first and the two setters run after it, so if the parent also
     * sets these values, the ones from this card win.
     */
    public void toTreePeopleTempModel(){
        super.toTreePeopleModel();
        super.setPeopleId(_key);
        super.setPedigreePersonKey(pdMemberKey);
    }

    public List<FamilyUserCardModel> getFather() {
        return father;
    }

    public void setFather(List<FamilyUserCardModel> father) {
        this.father = father;
    }

    public List<FamilyUserCardModel> getMother() {
        return mother;
    }

    public void setMother(List<FamilyUserCardModel> mother) {
        this.mother = mother;
    }

    public List<FamilyUserCardModel> getSpouse() {
        return spouse;
    }

    public void setSpouse(List<FamilyUserCardModel> spouse) {
        this.spouse = spouse;
    }

    public List<FamilyUserCardModel> getChildren() {
        return children;
    }

    public void setChildren(List<FamilyUserCardModel> children) {
        this.children = children;
    }
}
