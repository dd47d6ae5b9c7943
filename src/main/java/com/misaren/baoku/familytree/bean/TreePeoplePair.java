/*
 * Groups four public references, set in constructor order: two FamilyTreeModel values and two
 * TreePeopleModel values.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.model.FamilyTreeModel;

public class TreePeoplePair {
    /**
     * By type, person and childTree hold FamilyTreeModel, while parentTree and childPerson hold
     * TreePeopleModel.
     */
    public FamilyTreeModel person;
    public TreePeopleModel parentTree;
    public FamilyTreeModel childTree;
    public TreePeopleModel childPerson;

    public TreePeoplePair(FamilyTreeModel person, TreePeopleModel parentTree,
                          FamilyTreeModel childTree, TreePeopleModel childPerson) {
        this.person = person;
        this.parentTree = parentTree;
        this.childTree = childTree;
        this.childPerson = childPerson;
    }
}
