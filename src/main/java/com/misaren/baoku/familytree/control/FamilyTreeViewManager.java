/*
 * Gives app-wide access to one FamilyTreeView through a lazily created singleton. Every getter and
 * selectPerson forwards to that view or its navigator, so setTreeView must be called first or they
 * throw NullPointerException.
 */
package com.misaren.baoku.familytree.control;

import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.model.FamilyTreeModel;

public class FamilyTreeViewManager {
    private static FamilyTreeViewManager instance;
    private FamilyTreeView treeView;

    public synchronized static FamilyTreeViewManager getInstance() {
        if (instance == null) {
            instance = new FamilyTreeViewManager();
        }
        return instance;
    }

    public void setTreeView(FamilyTreeView treeView) {
        // A later call replaces the view; the singleton holds a strong reference until then.
        this.treeView = treeView;
    }

    public FamilyTreeModel getTreeModel() {
        return treeView.getTreeHelp().getFamilyTree();
    }

    public FamilyTreeView.ShowState getTreeShowState() {
        return treeView.getTreeShowState();
    }

    public FamilyTreeNavigator getTreeHelp() {
        return treeView.getTreeHelp();
    }

    public TreePeopleModel getCurrentPerson() {
        return treeView.getTreeHelp().getCurrentPerson();
    }

    public void selectPerson(TreePeopleModel model){
        treeView.setCenterPerson(model);
    }
}
