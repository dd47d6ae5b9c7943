/*
 * Plain Serializable record that links a user (userKey) to a target (targetKey) with a display
 * name, an optional tree key and a kind held in type. type takes one of the TYPE_ constants, 0
 * through 6, and nothing in the class checks the value. _key, _id and _rev are kept as strings
 * with plain accessors and no logic.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

public class SpecialCareModel implements Serializable {


    /**
     * Values for type; an instance whose type was never set holds 0, which equals TYPE_ME.
     */
    public static final int TYPE_ME = 0;
    public static final int TYPE_ACTIVE_USER = 1;
    public static final int TYPE_TREE = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_TREE_PERSION = 4;
    public static final int TYPE_FIRENDS = 5;

    /*
     *   私有专栏，编辑器里面所选的人或队伍 是6
     */
    public static final int TYPE_BEST = 6;

    public static final int STATUS_ING = 1;
    private int type;
    private String _rev;
    private String _key;
    private String _id;
    /**
     * 关联用户id
     */
    private String userKey;

    /**
     * id
     */
    private String targetKey;

    /**
     * 名字
     */
    private String name;

    /**
     * 关联树key
     */

    private String treeKey;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_rev() {
        return _rev;
    }

    public void set_rev(String _rev) {
        this._rev = _rev;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTreeKey() {
        return treeKey;
    }

    public void setTreeKey(String treeKey) {
        this.treeKey = treeKey;
    }
}
