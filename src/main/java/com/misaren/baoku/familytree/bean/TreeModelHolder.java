/*
 * Wraps one FamilyTreeModel in a public field so it can be passed as a single object.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class TreeModelHolder {
    public FamilyTreeModel tree;

    public TreeModelHolder(FamilyTreeModel tree) {
        this.tree = tree;
    }
}
