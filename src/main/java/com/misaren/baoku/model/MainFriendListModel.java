/*
 * Extends TreePeopleTempModel with its own _key, friend flag, info-completeness value, string list
 * of children, Solar date, day-gap value and age. The overridden accessors read and write these
 * local fields. toFamilyTreePeopleModel runs the parent's toTreePeopleModel first and then sets
 * the people id from _key.
 */
package com.misaren.baoku.model;

import cn.carbs.android.gregorianlunarcalendar.library.util.Solar;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;

import java.util.List;

public class MainFriendListModel extends TreePeopleTempModel {

    private int isFriend;

    @JSONField(name = "_key")
    private String _key;

    private int infoComplete;

    private List<String> children;

    private Solar solar;

    /**
     * Starts at 100000 instead of 0, so an entry whose value was never set reads as a large gap
     * rather than as zero days.
     */
    private int daysBetweenToday = 100000;

    private int age;

    public MainFriendListModel() {
    }

    /**
     * setPeopleId runs after the parent conversion, so _key is applied after whatever
     * toTreePeopleModel sets.
     */
    public void toFamilyTreePeopleModel() {
        super.toTreePeopleModel();

        super.setPeopleId(_key);

    }

    /**
     * This override returns this class's own _key field, under the same "_key" JSON name.
     */
    @Override
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @Override
    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }


    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * This override and the ones below return only the values stored in this object's own fields.
     */
    @Override
    public int getInfoComplete() {
        return infoComplete;
    }

    @Override
    public void setInfoComplete(int infoComplete) {
        this.infoComplete = infoComplete;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    @Override
    public Solar getSolar() {
        return solar;
    }

    @Override
    public void setSolar(Solar solar) {
        this.solar = solar;
    }

    @Override
    public int getDaysBetweenToday() {
        return daysBetweenToday;
    }

    @Override
    public void setDaysBetweenToday(int daysBetweenToday) {
        this.daysBetweenToday = daysBetweenToday;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public void setAge(int age) {
        this.age = age;
    }




}
