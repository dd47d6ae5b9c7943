/*
 * Holds one FamilyTreeModel in a public field.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class TreeModelWrapper {
    public FamilyTreeModel tree;

    public TreeModelWrapper(FamilyTreeModel tree) {
        this.tree = tree;
    }
}
