/*
 * A UserModel that also carries the _key and name values read from JSON. toUserModel copies them
 * into the inherited userId and nickName, so the object can be used as an ordinary UserModel.
 * Until that call, those inherited fields stay unset.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherBasicMembersModel extends UserModel{
    /**
     * The explicit name keeps the leading underscore in the JSON key that fastjson maps.
     */
    @JSONField(name = "_key")
    private String _key;
    private String name;

    public void toUserModel() {
        super.setUserId(_key);
        super.setNickName(name);
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
