/*
 * Wraps one FamilyTreeModel in a mutable holder. The constructor and the setter both store the
 * given reference, and the getter returns it.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.member.model.FamilyTreeModel;

public class FamilyTreeHolder {
  private FamilyTreeModel familyTree;

  public FamilyTreeHolder(FamilyTreeModel familyTree) {
    this.familyTree = familyTree;
  }

  public FamilyTreeModel getFamilyTree() {
    return familyTree;
  }

  public void setFamilyTree(FamilyTreeModel familyTree) {
    this.familyTree = familyTree;
  }
}
