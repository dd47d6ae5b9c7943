/*
 * Tree member record read with fastjson that keeps a name, home ID and key in its own fields and
 * copies them into the inherited TreePeopleModel values through toTreePeopleModel. Level,
 * orgTreeKey and orgTreeName stay only here and are not copied.
 */
package com.misaren.baoku.familytree.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FamilyTreeMemberModel extends TreePeopleModel implements Serializable {
    private int level;
    private String name;
    private String homeID;
    private String orgTreeKey;
    private String orgTreeName;

    /**
     * Shadows the private _key of TreePeopleModel; JSONField ties the JSON property "_key" to this
     * field, and the overridden accessors read and write only this copy.
     */
    @JSONField(name = "_key")
    private String _key;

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

    public String getOrgTreeName() {
        return orgTreeName;
    }

    public void setOrgTreeName(String orgTreeName) {
        this.orgTreeName = orgTreeName;
    }


    /**
     * Run it after the fields are filled: it passes name to setNickName, homeID to setUserId and
     * _key to setPeopleId exactly as they are, nulls included.
     */
    public void toTreePeopleModel(){
        super.setNickName(name);
        super.setUserId(homeID);
        super.setPeopleId(_key);
    }

    public String getOrgTreeKey() {
        return orgTreeKey;
    }

    public void setOrgTreeKey(String orgTreeKey) {
        this.orgTreeKey = orgTreeKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overrides the parent's homeID accessors, so reads through a TreePeopleModel reference return
     * this field, not the parent's.
     */
    @Override
    public String getHomeID() {
        return homeID;
    }

    @Override
    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


}
