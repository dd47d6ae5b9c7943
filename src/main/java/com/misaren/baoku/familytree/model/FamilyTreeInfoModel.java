/*
 * Holds a family tree key and title in fields of its own and copies them into the inherited
 * FamilyTreeModel values when toFamilyTreeModel is called.
 */
package com.misaren.baoku.familytree.model;

import android.text.TextUtils;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class FamilyTreeInfoModel extends FamilyTreeModel {
    private String familyTreeTitle;
    private String familyTreeKey;

    /**
     * Copies only non-empty values because TextUtils.isEmpty is true for both null and "": with
     * key "k1" and a null title, set_key receives "k1" and setTitle is never called.
     */
    public void toFamilyTreeModel(){
        if(!TextUtils.isEmpty(familyTreeKey)) super.set_key(familyTreeKey);
        if(!TextUtils.isEmpty(familyTreeTitle)) super.setTitle(familyTreeTitle);
    }


    public String getFamilyTreeKey() {
        return familyTreeKey;
    }

    public void setFamilyTreeKey(String familyTreeKey) {
        this.familyTreeKey = familyTreeKey;
    }

    public String getFamilyTreeTitle() {
        return familyTreeTitle;
    }

    public void setFamilyTreeTitle(String familyTreeTitle) {
        this.familyTreeTitle = familyTreeTitle;
    }

}
