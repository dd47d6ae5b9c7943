/*
 * UserModel subclass holding a _key (mapped by JSONField name), a remark name and coordinates.
 * toUserModel pushes the key and coordinates into the inherited user fields.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

public class UserLocationModel extends UserModel{
    @JSONField(name = "_key")
    private String _key;
    private String remarkName;
    private double lo;//经度
    private double la;//纬度

    /**
     * Sets the user id from _key and the check location from la and lo. remarkName is not copied.
     */
    public void toUserModel(){
        super.setUserId(_key);
        super.setCheckLocLa(la);
        super.setCheckLocLo(lo);
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }
    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    /**
     * These overrides read and write this class's own fields, so values set on the UserModel side
     * are not returned through them.
     */
    @Override
    public String getRemarkName() {
        return remarkName;
    }

    @Override
    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    @Override
    public double getLo() {
        return lo;
    }

    @Override
    public void setLo(double lo) {
        this.lo = lo;
    }

    @Override
    public double getLa() {
        return la;
    }

    @Override
    public void setLa(double la) {
        this.la = la;
    }
}
