/*
 * User model keyed by a JSON field pinned to the name _key, which toUserModel copies into the
 * inherited user id.
 */
package com.misaren.baoku.member.model.baoku;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

public class InstitutionUserModel extends UserModel {
    @JSONField(name = "_key")
    private String _key;

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }
    /**
     * Call after _key is filled; before that it writes null into the user id.
     */
    public void toUserModel(){
        super.setUserId(_key);
    }
}
