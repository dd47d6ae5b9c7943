/*
 * Person record read with fastjson whose key, name and pdMemberKey live in its own fields and are
 * copied into TreePeopleModel by toFamilyTreePeopleModel.
 */
package com.misaren.baoku.familytree.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FamilyUserInfoModel extends TreePeopleModel {
    @JSONField(name = "_key")
    private String _key;
    private String name;
    private String pdMemberKey;
    /**
     * Child IDs kept apart from the inherited childrenIds list; the conversion below does not copy
     * them.
     */
    private List<String> children;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPdMemberKey() {
        return pdMemberKey;
    }

    @Override
    public void setPdMemberKey(String pdMemberKey) {
        this.pdMemberKey = pdMemberKey;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    /**
     * Maps _key to peopleId, name to nickName and pdMemberKey to pedigreePersonKey, nulls
     * included; it never sets the parent's own _key or pdMemberKey fields.
     */
    public void toFamilyTreePeopleModel(){
        super.setPeopleId(_key);
        super.setNickName(name);
        super.setPedigreePersonKey(pdMemberKey);
    }
}
