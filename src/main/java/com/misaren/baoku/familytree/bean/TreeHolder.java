/*
 * Wraps one FamilyTreeModel in a public field.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class TreeHolder {
    public FamilyTreeModel tree;

    public TreeHolder(FamilyTreeModel familyTreeModel) {
        tree = familyTreeModel;
    }
}
