/*
 * Keeps a tree title, owner key and type in local fields and pushes them into FamilyTreeModel
 * through its setters when toFamilyTreeModel is called.
 */
package com.misaren.baoku.familytree.model;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class FamilyTreeListModel extends FamilyTreeModel {
    private String familyTreeTitle;
    private String ownerUKey;
    private int type;

    /**
     * Copies all three values unchecked, nulls included; the super calls reach FamilyTreeModel's
     * own setters, not the overrides below, which only touch this class's fields.
     */
    public void toFamilyTreeModel(){
        super.setTitle(familyTreeTitle);
        super.setOwner(ownerUKey);
        super.setType(type);
    }

    public String getFamilyTreeTitle() {
        return familyTreeTitle;
    }

    public void setFamilyTreeTitle(String familyTreeTitle) {
        this.familyTreeTitle = familyTreeTitle;
    }

    @Override
    public String getOwnerUKey() {
        return ownerUKey;
    }

    @Override
    public void setOwnerUKey(String ownerUKey) {
        this.ownerUKey = ownerUKey;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
